package com.ralrelix.internal.orders;

import B8.ContextInitializer;
import B8.ServiceLocator;

import Fc.ComponentContainer;

import I7.PickupBroadcaster;

import J8.HttpResult;

import W7.CentralPickupManager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import b9.Logger2;

import com.ralrelix.proguard.Keep;

import java.io.IOException;

import p4.FailureResult;
import p4.RetryResult;
import p4.SuccessResult;
import p4.WorkResult;

/**
 * Base for pickup work. Maps server and I/O outcomes to a WorkResult and broadcasts pickups or
 * errors through the central manager.
 */
abstract class AbstractPickupWorker extends Worker implements Keep {

    private static final Logger2 privateLogger = new Logger2(AbstractPickupWorker.class.getName());

    public CentralPickupManager centralPickupManager;

    public AbstractPickupWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        ContextInitializer.initialize(context);
        ComponentContainer container = ServiceLocator.getInstance().getComponentContainer();
        // created lazily on first use
        if (container.centralPickupManager == null) {
            container.centralPickupManager = new CentralPickupManager((Context) container.context, container);
        }
        centralPickupManager = (CentralPickupManager) container.centralPickupManager;
    }

    public void emitError(InternalPickup pickup, String msg) {
        PickupBroadcaster.broadcast(centralPickupManager.eventTarget, pickup, msg);
    }

    public void emitPickup(InternalPickup pickup) {
        // A null message marks a normal pickup update rather than an error.
        PickupBroadcaster.broadcast(centralPickupManager.eventTarget, pickup, null);
    }

    /**
     * The reason string is not kept in the returned result.
     */
    public WorkResult failure(@NonNull String reason) {
        privateLogger.getClass();
        return new FailureResult();
    }

    public WorkResult resultForException(InternalPickup pickup, HttpResult response) {
        WorkResult workResult;

        final int statusCode = response.statusCode;

        // Only 5xx responses are retried, with nothing broadcast. For example, 503 retries, while
        // 404 broadcasts an error and fails for good.
        if (statusCode >= 500 && statusCode < 600) {
            workResult = retry("received HTTP " + response.statusCode);
        } else {
            emitError(pickup, "Failed to communicate with server");
            workResult = failure("received HTTP " + response.statusCode);
        }

        return workResult;
    }

    public WorkResult resultForException(InternalPickup pickup, IOException e) {
        WorkResult workResult;

        privateLogger.getClass();
        // Every I/O failure is retried and never broadcast as an error.
        workResult = retry("Error persisting Pickup " + pickup.getPickupUuid());

        return workResult;
    }

    public WorkResult retry(@NonNull String reason) {
        privateLogger.getClass();
        return new RetryResult();
    }

    public WorkResult success(@NonNull InternalPickup pickup) {
        privateLogger.getClass();
        return new SuccessResult();
    }

}
