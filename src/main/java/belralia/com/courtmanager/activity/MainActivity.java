/*
 * Relays native results to the Weex page as global events. onCreate creates the page instance,
 * registers WXAndroidModule by name and joins the EventBus. onDestroy leaves the bus first, so a
 * destroyed activity fires nothing more. A picked album image arrives in onActivityResult, is
 * appended to the url list cached in ACache, and is posted as a SpaceAlbumEvent that this same
 * activity receives and fires as "spaceAlbum". A SelectGroundEvent from GroundMapActivity fires as
 * "selectGround".
 */
package belralia.com.courtmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.squareup.otto.Subscribe;
import com.taobao.weex.AppContextUtils;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.app.ACache;

import belralia.com.courtmanager.eventbus.EventBus;
import belralia.com.courtmanager.eventbus.SelectGroundEvent;
import belralia.com.courtmanager.eventbus.SpaceAlbumEvent;
import belralia.com.courtmanager.module.WXAndroidModule;
import belralia.com.courtmanager.widget.SpaceSelectPhotoWindow;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Hosts the Weex page, whose calls reach WXAndroidModule; bus events go back to the page.
 */
public class MainActivity extends Activity {
    /**
     * Package-visible, so the test can read its recorded events and hand it to the module.
     */
    WXSDKInstance mWXSDKInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppContextUtils.addActivity(this);
        mWXSDKInstance = new WXSDKInstance(this);
        WXSDKEngine.registerModule("WXAndroidModule", WXAndroidModule.class);
        EventBus.INSTANCE.register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.INSTANCE.unregister(this);
        AppContextUtils.removeActivity(this);
        super.onDestroy();
    }

    public void bindUser(long userid) {
        // The long is boxed to a Long, so it reads back as a Long.
        ACache.get(this).put("userid", userid);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SpaceSelectPhotoWindow.REQUEST_ALBUM && resultCode == RESULT_OK && data != null) {
            String[] urls = (String[]) ACache.get(this).getAsObject("urls");
            // A missing or unreadable cached list counts as empty.
            if (urls == null) urls = new String[0];
            urls = Arrays.copyOf(urls, urls.length + 1);
            urls[urls.length - 1] = data.getData().toString();
            EventBus.INSTANCE.post(new SpaceAlbumEvent(urls));
        }
    }

    @Subscribe
    public void onSpaceAlbum(SpaceAlbumEvent event) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("urls", event.urls);
        mWXSDKInstance.fireGlobalEventCallback("spaceAlbum", params);
    }

    @Subscribe
    public void onSelectGround(SelectGroundEvent event) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("address", event.address);
        params.put("subAddress", event.subAddress);
        params.put("lngX", event.lngX);
        params.put("latY", event.latY);
        mWXSDKInstance.fireGlobalEventCallback("selectGround", params);
    }
}
