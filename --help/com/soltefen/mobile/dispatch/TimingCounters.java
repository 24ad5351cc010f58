package com.soltefen.mobile.dispatch;

/**
 * Mutable holder used to accumulate timing and size information while sending
 * a queue of messages.
 *
 * <p>It is passed to {@link com.soltefen.mobile.message.DispatchMessage#send}
 * so metrics can be aggregated across a batch.</p>
 */
public class TimingCounters {
    /**
     * Cumulative duration.
     */
    public long duration;

    /**
     * Cumulative payload size.
     */
    public long size;

    /**
     * Returns the total duration.
     *
     * @return aggregated duration
     */
    public long getDuration() {
        return duration;
    }

    /**
     * Adds to the total duration.
     *
     * @param d duration to add
     */
    public void addDuration(long d){
        // No method here resets the totals. A new instance starts both at zero.
        duration += d;
    }

    /**
     * Returns the cumulative payload size.
     *
     * @return aggregated size
     */
    public long getSize() {
        return  size;
    }

    /**
     * Adds to the cumulative payload size.
     *
     * @param s size to add
     */
    public void addSize(long s){
        // The dispatcher adds this long into an int total, which narrows it implicitly.
        size += s;
    }
}
