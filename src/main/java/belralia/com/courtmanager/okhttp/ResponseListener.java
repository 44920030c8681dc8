/*
 * Callback that receives response byte counts (total and remaining) and a finished flag.
 */
package belralia.com.courtmanager.okhttp;

public interface ResponseListener {
    void onResponse(long totalBytes, long remainingBytes, boolean done);
}
