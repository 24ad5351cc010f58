// Stand-in for the djinni support library of the closed capture SDK (not served by Maven Central).
package com.snapchat.djinni;

public final class NativeObjectManager {
    /** Registers a proxy so its native object is freed with it; the stand-in has no native objects. */
    public static void register(Object proxy, long nativeRef) {
    }
}
