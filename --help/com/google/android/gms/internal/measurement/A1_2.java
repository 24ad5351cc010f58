// Stand-in for the Dynatrace session-replay service binding (the decompiled code names it
// com.google.android.gms.internal.measurement.A1_2; no such class is served): k1 is the connection, b is set while
// it is bound.
package com.google.android.gms.internal.measurement;

import android.content.ComponentName;
import android.os.IBinder;

import connection.MessengerConnection;

public class A1_2 {
    public boolean b;
    public Object k1 = new MessengerConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            super.onServiceConnected(name, service);
            b = true;
        }
    };

    public A1_2(int kind) {
    }
}
