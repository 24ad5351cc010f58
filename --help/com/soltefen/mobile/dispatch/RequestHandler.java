package com.soltefen.mobile.dispatch;

import com.soltefen.mobile.message.DispatchMessage;
import com.soltefen.mobile.network.DispatchRequest;

/**
 * Contract implemented by every dispatcher responsible for delivering
 * buffered {@link DispatchMessage} instances.
 */
public interface RequestHandler<D extends DispatchMessage> {

    /**
     * Dispatches the messages of the provided request.
     *
     * @param r the queued events to dispatch
     * @return a {@link DispatchResult} describing the outcome
     */
    DispatchResult dispatch(DispatchRequest<D> r);
}
