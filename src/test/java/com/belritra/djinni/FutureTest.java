package com.belritra.djinni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.Test;

/** The capture engine's futures: a timed get gives up on a result that is not set in time, which can still be taken later. */
public class FutureTest {
    @Test(timeout = 10_000)
    public void timedGetTimesOutThenTakesTheLaterResult() throws Exception {
        Promise<String> promise = new Promise<>();
        Future<String> future = promise.getFuture();
        assertThrows(TimeoutException.class, () -> future.get(100, TimeUnit.MILLISECONDS));
        promise.setValue("front side read");
        assertEquals("front side read", future.get(100, TimeUnit.MILLISECONDS));
    }
}
