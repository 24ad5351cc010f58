package com.fenvotor.robolectric;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Stand-in for the app store's update service (Play's real AppUpdateManager never answers off a device): while
 * {@link #offeredVersionCode} is set, AppUpdateManagerFactory.create hands out Play's own FakeAppUpdateManager
 * offering that version as an immediate update; otherwise the real manager. Opt in with
 * {@code @Config(shadows = AppUpdateShadow.class)}; the start command sets the version from -Dstart.update.
 */
@Implements(AppUpdateManagerFactory.class)
public class AppUpdateShadow {
    public static Integer offeredVersionCode;

    @Implementation
    protected static AppUpdateManager create(Context context) {
        if (offeredVersionCode == null) return reflector(Factory.class).create(context);
        FakeAppUpdateManager store = new FakeAppUpdateManager(context);
        store.setUpdateAvailable(offeredVersionCode, AppUpdateType.IMMEDIATE);
        return store;
    }

    @ForType(AppUpdateManagerFactory.class)
    interface Factory {
        @Static
        @Direct
        AppUpdateManager create(Context context);
    }
}
