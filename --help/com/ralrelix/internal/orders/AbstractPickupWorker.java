package com.ralrelix.internal.orders;

import com.ralrelix.internal.core.ComponentContainer;
import com.ralrelix.internal.core.ContextInitializer;
import com.ralrelix.internal.core.Logger;
import com.ralrelix.internal.core.ServiceLocator;
import com.ralrelix.internal.rest.HttpResult;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker.Result;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ralrelix.proguard.Keep;

import java.io.IOException;

/**
 * Base for pickup work. Maps server and I/O outcomes to a Result and broadcasts pickups or
 * errors through the central manager.
 */
public abstract class AbstractPickupWorker extends Worker implements Keep {

    private static final Logger privateLogger = new Logger(AbstractPickupWorker.class.getName());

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
    public Result failure(@NonNull String reason) {
        privateLogger.getClass();
        return new Result.Failure();
    }

    public Result resultForException(InternalPickup pickup, HttpResult response) {
        Result workResult;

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

    public Result resultForException(InternalPickup pickup, IOException e) {
        Result workResult;

        privateLogger.getClass();
        // Every I/O failure is retried and never broadcast as an error.
        workResult = retry("Error persisting Pickup " + pickup.getPickupUuid());

        return workResult;
    }

    public Result retry(@NonNull String reason) {
        privateLogger.getClass();
        return new Result.Retry();
    }

    public Result success(@NonNull InternalPickup pickup) {
        privateLogger.getClass();
        return new Result.Success();
    }

}
