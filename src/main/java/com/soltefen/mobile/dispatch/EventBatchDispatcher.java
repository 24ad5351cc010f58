package com.soltefen.mobile.dispatch;

import android.content.Context;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.message.DispatchMessage;
import com.soltefen.mobile.network.Transport;
import com.soltefen.mobile.task.TaskProcessor;

import java.util.Collection;
import java.util.List;

/**
 * Dispatcher that sends events one by one, sharing a single {@link TimingCounters}
 * instance across the whole batch.
 */
public class EventBatchDispatcher<D extends DispatchMessage> extends BaseDispatcher<D> implements TaskProcessor {

    public static final Logger logger = LogFactory.getLogger(EventBatchDispatcher.class);

    /**
     * The sink that receives the events once they were all sent.
     */
    public final BatchSink<D> sink;

    public EventBatchDispatcher(Context context, Transport transport, BatchSink<D> sink) {
        super(context, transport);
        this.sink = sink;
    }

    /**
     * Sends each message in the supplied collection, stopping at the first failure.
     * When all were sent and the sink has pending work, the events are handed to the sink.
     *
     * @param events queued messages to send sequentially
     * @return aggregated dispatch result with sent counters and payload metrics
     */
    public DispatchResult sendEvents(Collection<D> events) {
        TimingCounters timings = new TimingCounters();
        int newSize = 0, oldSize = 0;
        long newDuration = 0, oldDuration = 0;
        logger.log('d', new StringBuilder("DispatchEventsRequest : events total num: ").append(events.size()).toString());
        int eventNo = 0;
        // With an empty collection nothing is sent. The result is success with sentCount 0, and
        // the sink may still be flushed with the empty collection.
        for (D event : events) {
            long start = System.currentTimeMillis();
            long durationBefore = timings.getDuration();
            long sizeBefore = timings.getSize();
            if (!sendEvent(event, timings)) {
                logger.log('w', "Failed sending event %s to server", event);
                // The failing event is not counted, so eventNo equals the number sent before it. A
                // failure on the third event returns sentCount 2, and the sink is never consulted.
                return new DispatchResult(false, eventNo);
            }
            // metrics are only collected for events of type 1
            if (event.getType() == 1) {
                // The old figures are measured here around the whole send. The new figures are
                // read from what send recorded in the shared counters.
                long localDuration = System.currentTimeMillis() - start;
                oldDuration += localDuration;
                newDuration += timings.getDuration() - durationBefore;
                oldSize += event.getSize();
                newSize += timings.getSize() - sizeBefore;
            }
            eventNo++;
            // After every 10th successful event the thread sleeps 500 ms. With 25 events that
            // gives two pauses, after the 10th and the 20th.
            if (eventNo % 10 == 0) {
                pause(500);
            }
        }
        // The sink is reached only after every event succeeded. It receives the whole original
        // collection.
        boolean hasPending = sink.hasPending();
        if (hasPending) {
            sink.flush(events);
        }
        logger.log('d', "sending event new duration %s , old duration %s,  new size %s , old size %s", newDuration, oldDuration, newSize, oldSize);
        // Size and duration cover only type-1 events, while sentCount counts all of them. The long
        // duration is narrowed to int here.
        return new DispatchResult(true, eventNo, newSize, (int) newDuration);
    }

    /**
     * Sends the given list through {@link #sendEvents(Collection)}.
     *
     * @param requestBatch batch assembled by {@link RequestHandler#dispatch}
     * @return result of {@link #sendEvents(Collection)}
     */
    @Override
    public DispatchResult dispatchBatch(List<D> requestBatch) {
        return sendEvents(requestBatch);
    }

    /**
     * Coerces the supplied batch into a collection of events.
     *
     * @param batch list of events
     * @return the batch as returned by {@link #asCollection(List)}
     * @throws Exception declared by {@link TaskProcessor}
     */
    @Override
    public Object process(Object batch) throws Exception {
        // The cast is unchecked. A non-List argument throws ClassCastException, and element types
        // are not verified.
        return asCollection((List<D>) batch);
    }

    /**
     * Dispatches a single event message through the transport.
     *
     * @param message one message of type {@code <D>}
     * @param counters counters shared across the batch
     * @return true if the message was sent successfully
     */
    public final boolean sendEvent(final D message, final TimingCounters counters) {
        boolean isMessageSent = message.send(transport, counters);
        if (!isMessageSent) {
            logger.log('e', "Failed sending Message event object to exampleco server");
        }
        return isMessageSent;
    }

    /**
     * Exposes the given list as a collection.
     *
     * @param batch list of events
     * @return the same batch expressed as a collection
     */
    public Collection<D> asCollection(List<D> batch) {
        return batch;
    }

    /**
     * Receiver of the events once the dispatcher has sent all of them.
     */
    public interface BatchSink<D extends DispatchMessage> {
        /**
         * Indicates whether the sink wants to receive the sent events.
         *
         * @return {@code true} when {@link #flush(Iterable)} should be invoked
         */
        boolean hasPending();

        /**
         * Receives the events that were sent.
         *
         * @param messages the sent events
         */
        void flush(Iterable<D> messages);
    }
}
