/*
 * Text helpers: one turns hex digits back into UTF-8 text, the other wraps text in an HTML font
 * tag.
 */
package belralia.com.courtmanager.util.common;

import java.nio.charset.StandardCharsets;

public class CommonUtil {

    /**
     * Turns hex, two digits a byte, into the text those bytes spell in UTF-8.
     */
    public static String getAscii(String hex) {
        // Two digits a byte: "6c6f" gives bytes 0x6c and 0x6f, which spell "lo". An odd last digit
        // is dropped, and non-hex digits throw NumberFormatException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * HTML for text in the given colour, for Html.fromHtml.
     */
    public static String getColorText(String color, String text) {
        return "<font color=\"" + color + "\">" + text + "</font>";
    }
}
