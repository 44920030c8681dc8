// Stand-in for the Weex SDK's WXModule, which is not served: the host sets mWXSDKInstance.
package com.taobao.weex.common;

import com.taobao.weex.WXSDKInstance;

/**
 * Unlike Weex's WXModule, declares no activity callbacks.
 */
public class WXModule {
    public WXSDKInstance mWXSDKInstance;
}
