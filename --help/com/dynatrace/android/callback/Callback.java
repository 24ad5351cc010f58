// Stand-in for Dynatrace's click instrumentation (com.dynatrace.android.callback.Callback, not served on Maven Central):
// the instrumented data-binding listener brackets each click with these calls; nothing is recorded here.
package com.dynatrace.android.callback;

public final class Callback {
    private Callback() {}

    public static void onClick_enter(android.view.View view) {}

    public static void onClick_exit() {}
}
