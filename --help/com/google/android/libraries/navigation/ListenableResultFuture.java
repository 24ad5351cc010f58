// Stand-in for the Google Navigation SDK (com.google.android.libraries.navigation, Google Maven only, not served
// by Maven Central): written from the callers in this tree, only the members they use.
package com.google.android.libraries.navigation;

/** A result that arrives later; the listener gets it once it is there. */
public class ListenableResultFuture<T> {
    public interface OnResultListener<T> {
        void onResult(T result);
    }

    private T result;
    private boolean done;
    private OnResultListener<T> listener;

    public void setOnResultListener(OnResultListener<T> listener) {
        this.listener = listener;
        if (done) listener.onResult(result);
    }

    void set(T result) {
        this.result = result;
        done = true;
        if (listener != null) listener.onResult(result);
    }
}
