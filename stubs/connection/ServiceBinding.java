// Stand-in for the Dynatrace session-replay service binding (the decompiled code names it by a minified class that
// no library serves): connection is the connection to the MessengerService, bound is set while it is bound.
package connection;

import android.content.ComponentName;
import android.os.IBinder;

public class ServiceBinding {
    public boolean bound;
    public MessengerConnection connection = new MessengerConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            super.onServiceConnected(name, service);
            bound = true;
        }
    };
}
