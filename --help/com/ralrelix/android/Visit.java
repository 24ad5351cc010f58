// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// one visit to a place: its id, the place, arrival and departure times.
package com.ralrelix.android;

public class Visit {
    private String visitID;
    private Place place;
    private long arrivalTimeInMillis;
    private long departureTimeInMillis;

    public String getVisitID() {
        return visitID;
    }

    public Place getPlace() {
        return place;
    }

    public long getDwellTimeInMillis() {
        long end = departureTimeInMillis == 0L ? System.currentTimeMillis() : departureTimeInMillis;
        return end - arrivalTimeInMillis;
    }
}
