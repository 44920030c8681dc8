/*
 * Builds a titleless Dialog around an inflated layout once, in the constructor. showDialog calls
 * the subclass's convert before each show, so the views are bound again on every show. The setters
 * return this so that calls can be chained.
 */
package belralia.com.courtmanager.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

/**
 * A dialog showing a layout; subclasses bind its views in convert, which runs when it shows.
 */
public abstract class XXDialog {
    private Dialog mDialog;
    private DialogViewHolder mViewHolder;

    public XXDialog(Context context, int layoutId) {
        mViewHolder = new DialogViewHolder(LayoutInflater.from(context).inflate(layoutId, null));
        mDialog = new Dialog(context);
        // Android requires window features to be requested before setContentView; otherwise it
        // throws.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mViewHolder.getConvertView());
    }

    public abstract void convert(DialogViewHolder holder);

    public XXDialog setWidthAndHeight(int width, int height) {
        mDialog.getWindow().setLayout(width, height);
        return this;
    }

    public XXDialog showDialog() {
        convert(mViewHolder);
        mDialog.show();
        return this;
    }

    public XXDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
