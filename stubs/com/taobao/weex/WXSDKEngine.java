// Stand-in for the Weex SDK's WXSDKEngine, which is not served: keeps each registered module's
// name and class, for the host to create the module from.
package com.taobao.weex;

import com.taobao.weex.common.WXModule;

import java.util.HashMap;
import java.util.Map;

public class WXSDKEngine {
    public static final Map<String, Class<? extends WXModule>> modules = new HashMap<>();

    /**
     * Only stores the class; Weex also exposes it to pages.
     */
    public static void registerModule(String moduleName, Class<? extends WXModule> moduleClass) {
        modules.put(moduleName, moduleClass);
    }
}
