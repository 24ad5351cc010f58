// Stand-in for the Glassbox SDK's Transport: the channel a DispatchMessage sends itself through to the report server.
package com.soltefen.mobile.network;

public interface Transport {
}
