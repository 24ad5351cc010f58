package com.ralrelix.internal.orders

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker.Result
import androidx.work.testing.TestListenableWorkerBuilder
import com.fenvotor.backend.BackendStandIn
import com.ralrelix.android.PickupState
import com.ralrelix.internal.core.ComponentContainer
import com.ralrelix.internal.core.ContextInitializer
import java.net.URL
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** PickupSyncWorker posts a pickup's queued state changes to the server (backend stand-in). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PickupSyncWorkerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var base: String

    @Before
    fun start() {
        base = BackendStandIn.start()
        ContextInitializer.initialize(context)
    }

    @After
    fun stop() = BackendStandIn.stop()

    private fun storedPickup(vararg states: PickupState) = InternalPickup().apply {
        pickupUuid = UUID.randomUUID().toString()
        placeUuid = "place-1"
        attributes = hashMapOf("vehicle" to "truck")
        states.forEach { setAndEnqueueState(it) }
        ComponentContainer.getInstance().pickupRepository.save(this)
    }

    private fun sync(pickup: InternalPickup): Pair<Result, List<String?>> {
        val request = PickupSyncWorker.buildRequest(pickup.pickupUuid!!)
        val worker = TestListenableWorkerBuilder.from(context, PickupSyncWorker::class.java)
            .setInputData(request.workSpec.input).build() as PickupSyncWorker
        val events = mutableListOf<String?>()
        worker.centralPickupManager.eventTarget.add { _, message -> events += message }
        return worker.doWork() to events
    }

    @Test
    fun queuedChangesReachTheServerInOrderAndLeaveThePickupInSync() {
        val pickup = storedPickup(PickupState.ON_THE_WAY, PickupState.ARRIVED)

        val (result, events) = sync(pickup)

        assertEquals(Result.success(), result)
        assertEquals(listOf<String?>(null), events)
        assertTrue(URL("${base}v1/pickups/${pickup.pickupUuid}").readText().contains("\"state\":\"ARRIVED\""))
        assertTrue(ComponentContainer.getInstance().pickupRepository.find<InternalPickup>(pickup.pickupUuid)!!.isServerInSync)
    }

    @Test
    fun aRejectedChangeFailsWithAnErrorAndStaysQueued() {
        val pickup = storedPickup(PickupState.COMPLETED)
        assertEquals(Result.success(), sync(pickup).first)
        val stored = ComponentContainer.getInstance().pickupRepository.find<InternalPickup>(pickup.pickupUuid)!!
        stored.setAndEnqueueState(PickupState.ARRIVED)
        ComponentContainer.getInstance().pickupRepository.save(stored)

        val (result, events) = sync(stored)

        assertEquals(Result.failure(), result)
        assertEquals(listOf("Failed to communicate with server"), events)
        val after = ComponentContainer.getInstance().pickupRepository.find<InternalPickup>(pickup.pickupUuid)!!
        assertEquals(PickupState.ARRIVED, after.peekPendingStateChange()!!.pendingState)
    }
}
