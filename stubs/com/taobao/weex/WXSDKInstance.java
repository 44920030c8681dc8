// Stand-in for the Weex SDK's WXSDKInstance, which is not served: it renders no page, and keeps
// each global event the page would receive, in order.
package com.taobao.weex;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WXSDKInstance {
    public final List<String> firedEvents = new ArrayList<>();
    public final List<Map<String, Object>> firedParams = new ArrayList<>();
    private Context mContext;

    public WXSDKInstance(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Only records the event, where Weex delivers it to the page's script.
     */
    public void fireGlobalEventCallback(String eventName, Map<String, Object> params) {
        firedEvents.add(eventName);
        firedParams.add(params);
    }
}
