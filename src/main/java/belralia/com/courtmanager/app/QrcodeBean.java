/*
 * Filled by fastjson; fields absent from the json stay null.
 */
package belralia.com.courtmanager.app;

/**
 * The json qrcodeData receives: data.code is the QR code's text in hex.
 */
public class QrcodeBean {
    public Data data;

    public static class Data {
        public String code;
    }
}
