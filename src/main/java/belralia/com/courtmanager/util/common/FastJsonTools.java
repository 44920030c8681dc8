/*
 * Parses json into a bean with fastjson, turning every parse failure into null, so callers test
 * only for null.
 */
package belralia.com.courtmanager.util.common;

import com.alibaba.fastjson.JSON;

public class FastJsonTools {

    /**
     * The bean that json describes, or null when json can't be read.
     */
    public static <T> T json2Bean(String json, Class<T> cls) {
        try {
            return JSON.parseObject(json, cls);
        } catch (Exception e) {
            return null;
        }
    }
}
