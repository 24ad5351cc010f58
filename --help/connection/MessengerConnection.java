// Stand-in for the Dynatrace session-replay connection to its MessengerService (scrambled as
// connection.MessengerConnection): keeps the service's Messenger while bound.
package connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

public class MessengerConnection implements ServiceConnection {
    public Messenger messenger;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        messenger = new Messenger(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        messenger = null;
    }
}
