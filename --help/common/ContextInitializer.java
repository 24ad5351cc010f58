// Stand-in for the Dynatrace session-replay context holder (scrambled here as common.ContextInitializer; the SDK
// part is not on Maven Central): keeps the application context for the session-replay services.
package common;

import android.content.Context;

public final class ContextInitializer {
    public static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }
}
