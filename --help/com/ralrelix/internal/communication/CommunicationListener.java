// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// an entry of the communication manager's listener registry.
package com.ralrelix.internal.communication;

public interface CommunicationListener {
}
