/*
 * checkNull returns true for a non-null argument and false for null.
 */
package belralia.com.courtmanager.okhttp;

public class Assert {
    public static boolean checkNull(Object checkable) {
        return checkable != null;
    }
}
