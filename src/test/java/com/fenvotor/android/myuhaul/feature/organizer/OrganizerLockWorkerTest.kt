/*
 * Checks that the organizer lock countdown, once its delay is over, runs OrganizerLockWorker and
 * leaves the organizer locked. setUp builds the worker through its generated assisted factory
 * around a settings repository. It then registers a test WorkManager whose worker factory hands
 * out that worker. The test unlocks the organizer, schedules the countdown and looks up the single
 * unique work it enqueued. It then marks that work's initial delay as met, which runs the worker
 * at once, and reads the stored lock state back.
 */
package com.fenvotor.android.myuhaul.feature.organizer

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.fenvotor.android.myuhaul.encryptedshared.EncryptedSharedPreferencesImpl
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerSettingRepoImpl
import dagger.internal.InstanceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.keystore.AndroidKeyStoreStandIn

/** The organizer's countdown ends in OrganizerLockWorker, which locks the organizer (kept in encrypted prefs). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrganizerLockWorkerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Each call builds a new repository over the same encrypted preferences, so the instance given
     * to the worker and the ones the test builds read and write one lock state. The Unconfined
     * scope runs whatever the repository launches on the calling thread until its first
     * suspension.
     */
    private fun settings() = OrganizerSettingRepoImpl(CoroutineScope(Dispatchers.Unconfined), context, EncryptedSharedPreferencesImpl(context))

    @Before
    fun setUp() {
        // Installed before any encrypted preferences are opened, including those behind the
        // settings() built a few lines below.
        AndroidKeyStoreStandIn.install()
        // The worker is built the way the app's Hilt graph builds it: through its generated assisted factory.
        val assisted = OrganizerLockWorker_AssistedFactory_Impl(OrganizerLockWorker_Factory.create(InstanceFactory.create(settings())))
        // Returning null for any other class name leaves construction to WorkManager's default, so
        // only OrganizerLockWorker receives the injected settings.
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
                if (workerClassName == OrganizerLockWorker::class.java.name) assisted.create(appContext, workerParameters) else null
        }
        // With SynchronousExecutor, work runs inline, so by the time setInitialDelayMet returns
        // the worker has already finished and its final state can be read.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context,
            Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory(factory).build(),
        )
    }

    @Test
    fun countdownEndLocksTheOrganizer() {
        // Starting unlocked means the final check can only pass if the worker locks the organizer.
        settings().unlock()
        assertFalse(settings().getLockState().value)

        OrganizerLockCountdownManager(context).schedule()
        // single() also fails the test unless schedule() enqueued exactly one request under this
        // unique name.
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("organizer_lock_countdown_timer").get().single()
        WorkManagerTestInitHelper.getTestDriver(context)!!.setInitialDelayMet(work.id)

        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(context).getWorkInfoById(work.id).get()!!.state)
        // A fresh repository reads the lock that the worker wrote into the shared encrypted
        // preferences.
        assertTrue(settings().getLockState().value)
    }
}
