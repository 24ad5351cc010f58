// Stand-in for the Glassbox SDK's DispatchMessage: one queued event that sends itself through a Transport.
package com.soltefen.mobile.message;

import com.soltefen.mobile.dispatch.TimingCounters;
import com.soltefen.mobile.network.Transport;

public interface DispatchMessage {
    int getType();

    int getSize();

    boolean send(Transport transport, TimingCounters counters);
}
