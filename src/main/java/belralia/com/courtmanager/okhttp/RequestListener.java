/*
 * Callback that receives request byte counts (total and remaining) and a finished flag.
 */
package belralia.com.courtmanager.okhttp;

public interface RequestListener {
    void onRequest(long totalBytes, long remainingBytes, boolean done);
}
