/*
 * Starts BelritraActivity under Robolectric from the intent that BelritraResultContract builds for
 * a driver-licence front scan, then drains the main looper. It feeds the recorded result code and
 * intent back through parseResult and expects a HasError with the same scan type and the message
 * onIdRejected. App hands Hilt a Graph that acts as all of its own builder and component
 * interfaces, so the real wiring sits in injectBelritraActivity.
 */
package com.cyvalia.belritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.cyvalia.belritra.models.BelritraError;
import com.cyvalia.belritra.models.ScanType;
import com.cyvalia.fenvotor.utility.location.AndroidLocationService;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.InstanceFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A front-of-licence scan launched through the result contract; the licence is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BelritraResultContractTest.App.class)
public class BelritraResultContractTest {

    @Test
    public void refusedLicenceComesBackAsBelritraError() {
        Application app = ApplicationProvider.getApplicationContext();
        // The grant is made before the activity is built, because setup() runs onCreate through
        // onResume at once, so the permission is in place before any lifecycle callback runs.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The assertions expect a contract built with this key to end in the onIdRejected error.
        BelritraResultContract contract = new BelritraResultContract("no-valid-key");
        // This same instance is later compared with the error's scan type, which shows the scan
        // type survives the trip out through the intent and back through the result.
        ScanType scanType = new ScanType.DriverLicenseFront(null);

        Activity activity = Robolectric.buildActivity(BelritraActivity.class, contract.createIntent(app, scanType))
                .setup().get();
        // Runs the tasks the activity queued on the main looper, so the refusal and finish() have
        // happened before the assertions read them.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        BelritraResultContract.State state = contract.parseResult(shadowOf(activity).getResultCode(), result);
        // The cast also acts as an assertion: any other State fails the test with a
        // ClassCastException.
        BelritraError error = ((BelritraResultContract.State.HasError) state).getBelritraError();
        assertEquals(scanType, error.getScanType());
        assertEquals("onIdRejected", error.getErrorMessage());
    }

    /**
     * The Hilt graph BelritraActivity needs, wired as the generated component wires it (that component is
     * not in the build yet): the manager factory is BelritraManagerFactory_Impl over BelritraManager_Factory.
     */
    public static class App extends Application implements GeneratedComponentManager<Object> {
        @Override
        public Object generatedComponent() {
            return new Graph(this);
        }
    }

    static final class Graph implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ActivityRetainedComponentBuilder, ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityComponentBuilder, ActivityComponent,
            BelritraActivity_GeneratedInjector, GeneratedComponent {
        private final Application app;

        Graph(Application app) { this.app = app; }

        /**
         * Every builder step returns this, and the holder and activity passed in are dropped, so
         * one object serves as both builders and both components.
         */
        @Override public ActivityRetainedComponentBuilder retainedComponentBuilder() { return this; }
        @Override public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) { return this; }
        @Override public ActivityComponentBuilder activityComponentBuilder() { return this; }
        @Override public ActivityComponentBuilder activity(Activity activity) { return this; }
        @Override public Graph build() { return this; }

        @Override
        public void injectBelritraActivity(BelritraActivity activity) {
            // A new manager factory is built on every injection, and InstanceFactory wraps the
            // application and the location service as providers that hand back those same
            // instances.
            BelritraManager_Factory managerFactory = BelritraManager_Factory.create(
                    InstanceFactory.create(app), InstanceFactory.create(new AndroidLocationService(app)));
            BelritraActivity_MembersInjector.create(BelritraManagerFactory_Impl.createFactoryProvider(managerFactory))
                    .injectMembers(activity);
        }
    }
}
