// Stand-in for the Dynatrace session-replay message handler (scrambled as messaging.IncomingHandler): hands every
// message a client sends to the MessengerService on to the shared handler.
package messaging;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class IncomingHandler extends Handler {
    private final Handler target;

    public IncomingHandler(Handler target) {
        super(Looper.getMainLooper());
        this.target = target;
    }

    @Override
    public void handleMessage(Message msg) {
        target.sendMessage(Message.obtain(msg));
    }
}
