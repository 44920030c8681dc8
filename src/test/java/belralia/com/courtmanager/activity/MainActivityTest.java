/*
 * Robolectric tests that drive WXAndroidModule as a Weex page would, then check what reaches the
 * page through MainActivity's instance, which records each fired event and its params. setUp
 * builds a fresh MainActivity through create, start and resume. It then creates the module from
 * the class MainActivity registered and gives it the activity's instance. Because every test
 * starts from a fresh activity, firedEvents and firedParams begin empty.
 */
package belralia.com.courtmanager.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.app.ACache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import belralia.com.courtmanager.R;
import belralia.com.courtmanager.app.Config;
import belralia.com.courtmanager.eventbus.EventBus;
import belralia.com.courtmanager.eventbus.SelectGroundEvent;
import belralia.com.courtmanager.module.WXAndroidModule;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private WXAndroidModule module;

    // Does the Weex host's part: creates the registered module on MainActivity's instance.
    @Before
    public void setUp() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Made by reflection from the class under that name, so the setup fails if MainActivity
        // did not register it.
        module = (WXAndroidModule) WXSDKEngine.modules.get("WXAndroidModule").getDeclaredConstructor().newInstance();
        module.mWXSDKInstance = activity.mWXSDKInstance;
    }

    @Test
    public void start() {
        EventBus.INSTANCE.post(new SelectGroundEvent("a", "b", 1, 2));
        // Exactly one event, which shows that the activity subscribed once and forwarded the post.
        assertEquals(Arrays.asList("selectGround"), activity.mWXSDKInstance.firedEvents);
        // destroy runs onDestroy, which unregisters the activity, so the second post adds nothing
        // and the size stays 1.
        controller.destroy();
        EventBus.INSTANCE.post(new SelectGroundEvent("a", "b", 1, 2));
        assertEquals(1, activity.mWXSDKInstance.firedEvents.size());
    }

    @Test
    public void popToRootViewControllerFinishesEveryActivity() {
        // A second activity joins AppContextUtils' list through its own onCreate, so both must be
        // finishing afterwards.
        Activity map = Robolectric.buildActivity(GroundMapActivity.class).setup().get();
        module.popToRootViewController();
        assertTrue(activity.isFinishing());
        assertTrue(map.isFinishing());
    }

    @Test
    public void getUseridKeepsTheId() {
        // Passed as an int; the cached value must read back as the Long 42L.
        module.getUserid(42);
        assertEquals(42L, ACache.get(activity).getAsObject("userid"));
    }

    @Test
    public void progressHUDShowsThenHides() {
        // An empty message still shows a ProgressDialog.
        module.showProgressHUD("");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog && dialog.isShowing());
        module.hideProgressHUD();
        assertFalse(dialog.isShowing());
        // Hiding again, with no dialog showing, must not throw.
        module.hideProgressHUD();
    }

    @Test
    public void phoneShakeVibrates500ms() {
        module.phoneShake();
        // The shadow vibrator keeps the duration of the last vibrate call.
        assertEquals(500, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    /**
     * Hex-encodes the UTF-8 bytes of text ("lock" becomes 6c6f636b), places them as data.code in
     * json, and returns the dialog that qrcodeData opens.
     */
    private Dialog showQrcode(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : text.getBytes("UTF-8")) hex.append(String.format("%02x", b));
        module.qrcodeData("{\"data\":{\"code\":\"" + hex + "\"}}", "1号场");
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void qrcodeDataShowsTheCodeAndCountsDown() throws Exception {
        Dialog dialog = showQrcode("场地:lock-7");
        // Reads the shown bitmap back and decodes it with zxing's reader, which proves the hex was
        // turned back into the same UTF-8 text before encoding.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.qrcode_img)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        assertEquals("场地:lock-7", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());

        TextView time = dialog.findViewById(R.id.time_text);
        // The sleeps let real time pass; idling the main looper then runs the countdown's pending
        // updates.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // Half a second in, the text shows the full 15 minutes; one second later it shows 14
        // minutes 59 seconds.
        assertEquals("有效时间：15分00秒", time.getText().toString());
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("有效时间：14分59秒", time.getText().toString());

        // The close icon must dismiss the dialog.
        dialog.findViewById(R.id.close_dialog_icon).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void qrcodeDataWithoutACodeShowsNothing() {
        // Empty input, non-json, json without data, and an empty code each open no dialog.
        module.qrcodeData("", "");
        module.qrcodeData("not json", "");
        module.qrcodeData("{}", "");
        module.qrcodeData("{\"data\":{\"code\":\"\"}}", "");
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void shareButtonsSaveThePictureAndReachTheListener() throws Exception {
        Dialog dialog = showQrcode("lock-7");
        dialog.findViewById(R.id.weixin_layout).performClick();
        // Sharing first saves the dialog's picture as lockcode.png under DOWNLOAD_PATH.
        assertTrue(new File(Config.DOWNLOAD_PATH + "lockcode.png").length() > 0);
        // The toast shows the text that the share library reported to ShareListener.
        assertEquals("微信不可用，分享失败", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.qqshare_layout).performClick();
        assertEquals("QQ不可用，分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openAlbumPicksAPhotoForThePage() {
        // The page passes in the urls it already holds; onActivityResult later appends to the
        // cached copy.
        module.openAlbum(new String[]{"a", "b"});
        PopupWindow window = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        window.getContentView().findViewById(R.id.album_text).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        // Returns a picked image through onActivityResult under the request code the picker was
        // started with.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/7")));
        // The picked uri is appended after the two cached urls.
        assertArrayEquals(new String[]{"a", "b", "content://media/7"}, (String[]) activity.mWXSDKInstance.firedParams.get(0).get("urls"));

        // An empty array leaves the cache as it was, so the earlier ["a","b"] stays.
        module.openAlbum(new String[0]);
        assertArrayEquals(new String[]{"a", "b"}, (String[]) ACache.get(activity).getAsObject("urls"));
        window = shadowOf(activity.getApplication()).getLatestPopupWindow();
        window.getContentView().findViewById(R.id.cancel_text).performClick();
        assertFalse(window.isShowing());
        // Cancel must dismiss the popup without starting a picker.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void openMapReturnsTheGroundToThePage() {
        module.openMap("朝阳区", 116.40, 39.91);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // openMap's request code, 1001, differs from REQUEST_ALBUM's 1002.
        assertEquals(1001, started.requestCode);
        // Built from the very intent openMap started, so the extras carry the place.
        ActivityController<GroundMapActivity> map = Robolectric.buildActivity(GroundMapActivity.class, started.intent).setup();
        ((EditText) map.get().findViewById(R.id.sub_address_edit)).setText("3号场");
        map.get().findViewById(R.id.confirm_button).performClick();
        // Values come in the insertion order of onSelectGround's LinkedHashMap: address,
        // sub-address, lngX, latY.
        assertEquals(Arrays.asList("朝阳区", "3号场", 116.40, 39.91), Arrays.asList(activity.mWXSDKInstance.firedParams.get(0).values().toArray()));
        assertEquals(Activity.RESULT_OK, shadowOf(map.get()).getResultCode());
        assertTrue(map.get().isFinishing());
    }
}
