/*
 * Bridges Weex JS calls to native Android actions: finishing activities, a photo window, user
 * binding, a map screen, a progress dialog, vibration and a timed QR code dialog. The QR path runs
 * from qrcodeData to showQrcodeWindow, which parses the JSON, encodes the code into a bitmap,
 * shows the dialog and then calls timePay. timePay's one-thread scheduler lowers the shared
 * countDownTime each second and posts messages to the handler built in the dialog. That handler
 * redraws the remaining time, or at zero stops the scheduler and dismisses the dialog. Share
 * buttons render an offscreen card, save it and hand it to ShareLoginSDK.
 */
package belralia.com.courtmanager.module;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taobao.weex.AppContextUtils;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.app.ACache;
import com.taobao.weex.app.BitmapUtil;
import com.taobao.weex.common.WXModule;

import belralia.com.courtmanager.R;
import belralia.com.courtmanager.activity.GroundMapActivity;
import belralia.com.courtmanager.activity.MainActivity;
import belralia.com.courtmanager.app.Config;
import belralia.com.courtmanager.app.QrcodeBean;
import belralia.com.courtmanager.app.ShareListener;
import belralia.com.courtmanager.qrcode.scanner.WriterException;
import belralia.com.courtmanager.qrcode.view.QrcodeUtils;
import belralia.com.courtmanager.util.common.CommonUtil;
import belralia.com.courtmanager.util.common.FastJsonTools;
import belralia.com.courtmanager.util.common.LogUtil;
import belralia.com.courtmanager.util.common.ScreenUtil;
import belralia.com.courtmanager.widget.DialogViewHolder;
import belralia.com.courtmanager.widget.SpaceSelectPhotoWindow;
import belralia.com.courtmanager.widget.XXDialog;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import junechiu.cn.shareloginlib.ShareLoginSDK;
import junechiu.cn.shareloginlib.content.ShareContentPic;

public class WXAndroidModule extends WXModule {
    /**
     * Set by showQrcodeWindow and lowered by the scheduler thread once per tick. At 0 each tick
     * sends the close message instead.
     */
    private long countDownTime = 0;//计时时间  秒
    /**
     * HTML-coloured countdown text, rebuilt on every tick and passed along when a share button is
     * tapped. It stays empty until the first tick.
     */
    private String timeStr = "";//有效期时间


    //kill weex ground
    @JSMethod
    public void popToRootViewController() {
        AppContextUtils.finishAllActivity();
    }


    //sport ground album click
    @JSMethod
    public void openAlbum(String[] urls) {
        // The cast throws unless the context is an Activity. With null or empty urls nothing is
        // cached and no size is set, but the window still shows.
        SpaceSelectPhotoWindow popupWindow = new SpaceSelectPhotoWindow((Activity) mWXSDKInstance.getContext());
        if (urls != null && urls.length > 0) {
            // The whole array is cached under the key "urls"; the window itself only gets the
            // count.
            ACache.get(mWXSDKInstance.getContext()).put("urls", urls);
            popupWindow.setUrlSize(urls.length);
        }
        popupWindow.show();
    }

    //bind user

    @JSMethod
    public void getUserid(final long userid) {


        ((MainActivity) mWXSDKInstance.getContext()).bindUser(userid);
    }

    //open ground space map
    @JSMethod
    public void openMap(String location, double lngX, double latY) {
        Intent intent = new Intent();
        intent.putExtra("location", location);
        intent.putExtra("lngX", lngX);
        intent.putExtra("latY", latY);
        // Request code 1001 identifies the map result when it returns to the host activity's
        // onActivityResult.
        intent.setClass(mWXSDKInstance.getContext(), GroundMapActivity.class);
        ((Activity) mWXSDKInstance.getContext()).startActivityForResult(intent, 1001);
    }


    /**
     * Tracks at most one progress dialog; null when none is showing.
     */
    private ProgressDialog progressDialog;

    /**
     * uiThread = true asks Weex to run this on the UI thread, where the dialog is created and
     * shown.
     */
    @JSMethod(uiThread = true)
    public void showProgressHUD(String msg) {

        // A dialog from an earlier call is dismissed before the field is replaced. Without a
        // message the fixed loading text shows.
        hideProgressHUD();
        progressDialog = new ProgressDialog(mWXSDKInstance.getContext());
        progressDialog.setMessage(TextUtils.isEmpty(msg) ? "加载中..." : msg);
        progressDialog.show();
    }

    @JSMethod(uiThread = true)
    public void hideProgressHUD() {
        // Because of the null check, a second call, or a call with no dialog shown, does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @JSMethod
    public void share(int type) {

    }


    @JSMethod
    public void qrcodeData(String json, String groundName) {
        LogUtil.syso("qrcodeData", "", "json:" + json);
        showQrcodeWindow(json, groundName);
    }

    /**
     * Built inside the dialog's convert with that thread's Looper. The scheduler thread posts
     * ticks to it, so text updates and dismissal run on the Looper thread.
     */
    private Handler handler;
    /**
     * At most one live countdown scheduler. timePay replaces it, and the handler's close message
     * shuts it down.
     */
    private ScheduledExecutorService scheduledExecutorService;

    @JSMethod
    public void phoneShake() {
        Vibrator vibrator = (Vibrator) mWXSDKInstance.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 500 milliseconds.
        vibrator.vibrate(500);
        LogUtil.syso("phoneShake", "phoneShake", "phoneShakephoneShake");
    }


    public void showQrcodeWindow(String json, final String groundName) {
        // Empty JSON, a null bean or a bean without data ends the call with no dialog and no
        // change to the countdown.
        if (TextUtils.isEmpty(json)) return;
        QrcodeBean bean = FastJsonTools.json2Bean(json, QrcodeBean.class);
        if (bean == null || bean.data == null) return;
        // 900 seconds is 15 minutes. Resetting it here makes a reopened dialog start again from
        // the full time.
        countDownTime = 900;    //二维码有效时间 秒
        try {
            // If encoding throws, no dialog appears and no countdown starts.
            final Bitmap qrCode = QrcodeUtils.createQRCode(hexToString(bean.data.code), ScreenUtil.dp2px(160));
            new XXDialog(mWXSDKInstance.getContext(), R.layout.dialog_show_qrcode) {
                @Override
                public void convert(DialogViewHolder holder) {
                    holder.setOnClick(R.id.close_dialog_icon, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                        }
                    });

                    // Both share buttons pass the current timeStr and the same QR bitmap; only the
                    // flag differs.
                    holder.setOnClick(R.id.weixin_layout, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            share(0, groundName, timeStr, qrCode);
                        }
                    });
                    holder.setOnClick(R.id.qqshare_layout, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            share(1, groundName, timeStr, qrCode);
                        }
                    });


                    // what 0 stops the scheduler and dismisses the dialog; what 1 carries "mm ss"
                    // text and redraws the time label.
                    handler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            switch (msg.what) {
                                case 0:
                                    // Stopping the scheduler here ends the close messages that a
                                    // zero count would otherwise keep sending every second.
                                    if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
                                        scheduledExecutorService.shutdown();
                                        scheduledExecutorService = null;
                                    }
                                    dismiss();
                                    break;
                                case 1:
                                    // For obj "14 59" the split gives "14" and "59", shown as
                                    // 14分59秒 with the numbers in red.
                                    String[] minuteAndSecond = msg.obj.toString().split(" ");
                                    // “有效时间：10分15秒”

                                    timeStr = CommonUtil.getColorText("#333333", "有效时间：") + CommonUtil.getColorText("#F14B4B", minuteAndSecond[0]) + CommonUtil.getColorText("#333333", "分") + CommonUtil.getColorText("#F14B4B", minuteAndSecond[1]) + CommonUtil.getColorText("#333333", "秒");

                                    holder.setText(R.id.time_text, Html.fromHtml(timeStr));
                                    break;
                            }
                        }
                    };

                    holder.setBitmap(R.id.qrcode_img, qrCode);
                }
            }.setWidthAndHeight(ScreenUtil.dp2px(285), ScreenUtil.dp2px(270)).showDialog().setCanceledOnTouchOutside(true);
            // Started once convert has built handler, so the first tick is not dropped.
            timePay();
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    public String hexToString(String code) {

        return CommonUtil.getAscii(code);
    }


    /***
     * 倒计时
     */
    public void timePay() {
        // A countdown that is already running is shut down first, so a reopened dialog never
        // leaves two schedulers lowering countDownTime.
        if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
            scheduledExecutorService.shutdown();
            scheduledExecutorService = null;
            scheduledExecutorService = Executors.newScheduledThreadPool(1);
        } else {
            scheduledExecutorService = Executors.newScheduledThreadPool(1);
        }
        // The first tick runs at once, then one runs every second on the scheduler's own thread.
        scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {

                if (countDownTime > 0) {
                    // For 900: 900 % 3600 / 60 = 15 and 900 % 60 = 0, giving "15 00". The count
                    // then drops to 899, which the next tick shows as "14 59".
                    long minute = countDownTime % 3600 / 60;
                    long seconds = countDownTime % 60;
                    String m = minute + "";
                    String s = seconds + "";
                    // Both values stay below 60, so the leading zero always makes each part two
                    // digits.
                    if (minute <= 9) {
                        m = "0" + minute;
                    }
                    if (seconds <= 9) {
                        s = "0" + seconds;
                    }
                    countDownTime -= 1;
                    Message message = new Message();
                    message.what = 1;
                    message.obj = m + " " + s;
                    // Ticks that arrive before convert has created the handler are dropped.
                    if (handler != null)
                        handler.sendMessage(message);
                } else {
                    // At zero, message 0 asks the handler to stop the scheduler and close the
                    // dialog.
                    if (handler != null)
                        handler.sendEmptyMessage(0);
                }
            }
        }, 0, 1, TimeUnit.SECONDS);
    }


    public void share(int flag, String name, String timeStr, Bitmap qrCodeImg) {
        // Inflated without a parent, the view has no size until layoutView sets it to 265 by 270
        // dp, and loadBitmapFromView needs that size.
        View view = LayoutInflater.from(mWXSDKInstance.getContext()).inflate(R.layout.view_share_qrcode, null);
        layoutView(view, ScreenUtil.dp2px(265), ScreenUtil.dp2px(270));
        TextView groundName = view.findViewById(R.id.ground_name);

        groundName.setText(name);
        ImageView qrcodeImg = view.findViewById(R.id.qrcode_img);
        qrcodeImg.setImageBitmap(qrCodeImg);

        // The rendered card is written as lockcode.png under Config.DOWNLOAD_PATH at quality 100.
        // The same bitmap is used for both ShareContentPic arguments.
        Bitmap viewBitmap = BitmapUtil.loadBitmapFromView(view);
        BitmapUtil.saveImage(viewBitmap, Config.DOWNLOAD_PATH + "lockcode.png", 100);
        LogUtil.syso("viewBitmap", ":", "viewBitmap:" + viewBitmap);
        // flag 0 shares to WeChat, 1 to QQ.
        ShareLoginSDK.share((Activity) mWXSDKInstance.getContext(), flag,
                new ShareContentPic(viewBitmap, viewBitmap), new ShareListener((Activity) mWXSDKInstance.getContext()));

    }


    /**
     * Sizes a view that has no parent. The EXACTLY specs force the measured size to width by
     * height, so the final layout bounds match those values before the view is drawn to a bitmap.
     */
    private void layoutView(View v, int width, int height) {
        // 整个View的大小 参数是左上角 和右下角的坐标
        v.layout(0, 0, width, height);
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        // measure完后，并不会实际改变View的尺寸，需要调用View.layout方法去进行布局。
        v.measure(measuredWidth, measuredHeight);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

}
