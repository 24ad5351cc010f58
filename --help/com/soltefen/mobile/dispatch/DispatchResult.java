package com.soltefen.mobile.dispatch;

/**
 * Represents the outcome of a {@link RequestHandler#dispatch} call.
 *
 * <p>Provides the success flag, an optional message and metrics of the dispatch.
 * Shared instances are exposed for plain success and failure.</p>
 */
public class DispatchResult {
    /**
     * These instances are shared. Calling markFlushed on one sets the flag for every holder.
     */
    public static final DispatchResult SUCCESS = new DispatchResult(true);
    public static final DispatchResult FAILURE = new DispatchResult(false);

    /**
     * Only success is final. All other fields stay writable after construction.
     */
    public final boolean success;
    public int sentCount = 0;
    public int newSize;
    /**
     * This is stored as int, and the dispatcher narrows its long total before storing it.
     */
    public int newDuration;
    public String message;
    public boolean flushed = false;

    public DispatchResult(boolean success) {
        this.success = success;
    }

    /**
     * Builds a success/failure descriptor.
     *
     * @param success whether the batch was sent
     * @param sentCount number of messages sent
     */
    public DispatchResult(boolean success, int sentCount) {
        this(success);
        this.sentCount = sentCount;
    }

    /**
     * Constructs a dispatch result containing the measured metrics.
     *
     * @param success whether the batch was sent
     * @param sentCount number of messages sent
     * @param newSize aggregate payload size
     * @param newDuration aggregate duration
     */
    public DispatchResult(boolean success, int sentCount, int newSize, int newDuration) {
        this(success, sentCount);
        this.newSize = newSize;
        this.newDuration = newDuration;
    }

    /**
     * Creates a dispatch result with a message.
     *
     * @param success whether the batch was sent
     * @param message detail of the result
     */
    public DispatchResult(boolean success, String message) {
        // This constructor does not chain to the others. sentCount, newSize and newDuration
        // therefore stay 0, and flushed stays false.
        this.success = success;
        this.message = message;
    }

    /**
     * Message describing the result.
     *
     * @return optional detail of the result
     */
    public String getMessage() {
        return message;
    }

    /**
     * Number of messages sent.
     *
     * @return count of dispatched messages
     */
    public int getSentCount() {
        return sentCount;
    }

    /**
     * Duration recorded during the dispatch loop.
     *
     * @return aggregate duration
     */
    public int getNewDuration() {
        return newDuration;
    }

    /**
     * Payload size processed by the dispatcher.
     *
     * @return aggregate size for the dispatch attempt
     */
    public int getNewSize() {
        return newSize;
    }

    /**
     * Whether {@link #markFlushed()} was called.
     *
     * @return the flushed flag
     */
    public boolean isFlushed() {
        return flushed;
    }

    /**
     * Whether the dispatch attempt succeeded.
     *
     * @return {@code true} if the batch was sent
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * Sets the flushed flag.
     */
    public void markFlushed() {
        flushed = true;
    }
}
