/*
 * Wraps one inflated layout and sets text, images and click listeners on its child views by id.
 * Each call looks the view up afresh. An id that is not in the layout gives a
 * NullPointerException, and a view of another type gives a ClassCastException.
 */
package belralia.com.courtmanager.widget;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Finds the views of an XXDialog's layout by id and binds them.
 */
public class DialogViewHolder {
    private View mConvertView;

    public DialogViewHolder(View convertView) {
        mConvertView = convertView;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public void setOnClick(int viewId, View.OnClickListener listener) {
        mConvertView.findViewById(viewId).setOnClickListener(listener);
    }

    public void setText(int viewId, CharSequence text) {
        ((TextView) mConvertView.findViewById(viewId)).setText(text);
    }

    public void setBitmap(int viewId, Bitmap bitmap) {
        ((ImageView) mConvertView.findViewById(viewId)).setImageBitmap(bitmap);
    }
}
