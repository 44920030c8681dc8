/*
 * A bottom popup over an activity with two choices. Album starts the system image picker for a
 * result on that activity; cancel starts nothing. The picker's answer arrives in that activity's
 * onActivityResult under REQUEST_ALBUM, so the activity must handle that code, as MainActivity
 * does.
 */
package belralia.com.courtmanager.widget;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import belralia.com.courtmanager.R;

/**
 * The popup of the ground's album: picking from the album starts the system image picker, whose
 * result comes back to the activity with REQUEST_ALBUM.
 */
public class SpaceSelectPhotoWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Must differ from the activity's other request codes; openMap uses 1001.
     */
    public static final int REQUEST_ALBUM = 1002;
    private Activity mActivity;
    private int urlSize;

    public SpaceSelectPhotoWindow(Activity activity) {
        // Inflated without a parent; the popup spans the full width and is as tall as its content.
        super(LayoutInflater.from(activity).inflate(R.layout.window_select_photo, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mActivity = activity;
        getContentView().findViewById(R.id.album_text).setOnClickListener(this);
        getContentView().findViewById(R.id.cancel_text).setOnClickListener(this);
    }

    public void setUrlSize(int urlSize) {
        this.urlSize = urlSize;
    }

    public void show() {
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.album_text) {
            mActivity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM);
        }
        // Runs for both choices, after the picker has been started, so the popup closes either
        // way.
        dismiss();
    }
}
