package com.fenvotor.robolectric;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import standin.keystore.AndroidKeyStoreStandIn;

/**
 * The device's part before any application starts: its Android Keystore exists. Robolectric calls this before it
 * creates the Application (registered in META-INF/services), so an application that opens key-protected stores in
 * onCreate (the legacy module's Realm) finds the key store stand-in installed.
 */
public final class KeyStoreAtBoot implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        AndroidKeyStoreStandIn.INSTANCE.install();
    }
}
