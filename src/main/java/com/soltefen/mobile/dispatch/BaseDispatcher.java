package com.soltefen.mobile.dispatch;

import android.content.Context;

import com.soltefen.mobile.message.DispatchMessage;
import com.soltefen.mobile.network.DispatchRequest;
import com.soltefen.mobile.network.Transport;

import java.util.List;

/**
 * Abstract dispatcher holding the transport and context used to deliver
 * {@link DispatchMessage} instances.
 *
 * <p>Concrete implementations deliver the messages of a request through
 * {@link #dispatchBatch(List)}.</p>
 */
public abstract class BaseDispatcher<D extends DispatchMessage> implements RequestHandler<D> {
    /**
     * Both fields are public and mutable after construction. Subclasses send through transport.
     */
    public Transport transport;
    public Context context;

    public BaseDispatcher(Context context, Transport transport) {
        this.transport = transport;
        this.context = context;
    }

    /**
     * Dispatches the messages carried by the given request.
     *
     * @param request request holding the messages to dispatch
     * @return {@link DispatchResult} returned by {@link #dispatchBatch(List)}
     */
    @Override
    public DispatchResult dispatch(DispatchRequest<D> request) {
        // Only the message list reaches subclasses. No other part of the request is passed on.
        return dispatchBatch(request.getMessages());
    }

    /**
     * Hook implemented by subclasses to deliver a list of messages.
     *
     * @param requestBatch list of messages to dispatch
     * @return outcome of the dispatch attempt
     */
    public abstract DispatchResult dispatchBatch(List<D> requestBatch);

    /**
     * Suspends the current thread to throttle requests.
     *
     * @param millis number of milliseconds to sleep before continuing
     */
    public void pause(int millis) {
        try {
            // An interrupt cuts the wait short. The interrupt status is restored so the caller
            // can observe it.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
