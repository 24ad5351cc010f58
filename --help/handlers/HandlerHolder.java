// Stand-in for the Dynatrace session-replay handler holder (scrambled as handlers.HandlerHolder): the one handler
// all MessengerService clients post to (main looper).
package handlers;

import android.os.Handler;
import android.os.Looper;

public final class HandlerHolder {
    public static Handler handler = new Handler(Looper.getMainLooper());
}
