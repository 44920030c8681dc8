/*
 * Prints the tag, title and message, space-separated, to standard output.
 */
package belralia.com.courtmanager.util.common;

public class LogUtil {

    public static void syso(String tag, String title, String msg) {
        System.out.println(tag + " " + title + " " + msg);
    }
}
