// Stand-in for the Zebra Scanner Control SDK's com.zebra.scannercontrol.FirmwareUpdateEvent (passed to delegates only).
package com.zebra.scannercontrol;

public class FirmwareUpdateEvent {
}
