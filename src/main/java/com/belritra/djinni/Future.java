package com.belritra.djinni;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

/**
 *
 * Generic future object.
 *
 */
public class Future<T> implements java.util.concurrent.Future<T> {
    /**
     * Shared result state; get() and then() take it out of the reference.
     */
    private AtomicReference<Promise.SharedState> state;

    /**
     * p must not be null, because every method synchronizes on it or reads its fields.
     */
    public Future(Promise.SharedState p)
    {
        state = new AtomicReference<>(p);
    }

    /**
     * Runs the handler on a future for the given state and completes the promise
     * with null, or with the exception the handler threw.
     */
    public static void invoke(FutureHandler c, Promise p, Promise.SharedState cancelToken)
    {
        runHandler(c,p,cancelToken);
    }

    /**
     * Catches Throwable, so errors as well as exceptions from the handler complete the promise
     * exceptionally. If setValue itself throws, setException is called as well.
     */
    private static void runHandler(FutureHandler c, Promise p, Promise.SharedState cancelToken)
    {
        try
        {
            c.handleResult(new Future<>(cancelToken));
            // Reached only when the handler returned normally.
            p.setValue(null);
        }
        catch (Throwable throwable)
        {
            p.setException(throwable);
        }
    }

    /**
     * Runs the handler on a future for the given state and completes the promise
     * with its return value, or with the exception the handler threw.
     */
    public static void invokeWithReturn(Promise p, FutureHandlerWithReturn c, Promise.SharedState cancelToken)
    {
        runHandlerWithReturn(p,c,cancelToken);
    }

    private static void runHandlerWithReturn(Promise p, FutureHandlerWithReturn c, Promise.SharedState cancelToken)
    {
        try
        {
            // The handler's return value, including null, becomes the promise's value.
            p.setValue(c.handleResult(new Future<>(cancelToken)));
        }
        catch (Throwable throwable)
        {
            p.setException(throwable);
        }
    }


    /**
     * Cancellation is not supported: cancel never changes state and always returns false, and
     * isCancelled is always false.
     */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone()
    {
        return isReady();
    }

    /**
     * Whether this future has a result. After isReady() returns true, get() will not block.
     */
    public boolean isReady()
    {
        Promise.SharedState p = this.state.get();
        synchronized (p)
        {
            return p.valueSet || p.exception != null;
        }
    }

    @Override
    public T get() throws InterruptedException, ExecutionException
    {
        // A zero timeout waits without limit, so it never times out.
        try {
            return get(0, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException
    {
        // Taking the state makes this Future single-use. A later get(), then() or isReady() on it
        // finds null, and synchronized throws NullPointerException. A get that times out puts the
        // state back, so the result can still be taken.
        Promise.SharedState p = this.state.getAndSet(null);
        synchronized (p)
        {
            long deadline = System.currentTimeMillis() + unit.toMillis(timeout);
            while (!p.valueSet && p.exception == null)
            {
                // wait() also returns on a spurious wakeup, and the loop re-checks. A finite
                // timeout that has run out throws TimeoutException.
                long left = deadline - System.currentTimeMillis();
                if (timeout > 0 && left <= 0) {
                    this.state.set(p);
                    throw new TimeoutException();
                }
                p.wait(timeout > 0 ? left : 0);
            }
            if (p.exception != null) {
                // The original exception stays reachable as the cause, and its message is copied
                // into the wrapper.
                throw new ExecutionException(p.exception.getMessage(), p.exception);
            }
            // Unchecked cast: a value of the wrong type fails at the caller's use of it, not here.
            return (T) p.value;
        }
    }


    /**
     * Provide a function that runs when the result is available. If the future
     * was already set, this will run on the calling thread.
     */
    public <R> Future<R> then(FutureHandlerWithReturn<T, R> callback)
    {
        Promise<R> p = new Promise<>();
        Future<R> receivedFuture = p.getFuture();
        Promise.Continuation cb = new Promise.Continuation<T, R>(p, callback);

        Promise.SharedState pImp = this.state.getAndSet(null);
        synchronized (pImp)
        {
            // Without a result yet the callback is stored; otherwise it runs below.
            if (!pImp.valueSet && pImp.exception == null) {
                pImp.callback = cb;
                // Clearing pImp stops the callback from also running below. When it does run
                // below, the monitor has been released, so the callback never runs while holding
                // the state's lock.
                pImp = null;
            }
        }
        if (pImp != null)
            cb.handle(pImp); // The result already exists, so run the callback on the caller thread.

        return receivedFuture;
    }

    /**
     * Provide a function that runs when the result is available. If the future
     * was already set, this will run on the calling thread.
     */
    public Future<Void> then(FutureHandler<T> callback)
    {
        Promise<Void> p = new Promise<>();
        Future<Void> receivedFuture = p.getFuture();
        Promise.Continuation<T, Void> cb = new Promise.Continuation<>(callback, p);

        Promise.SharedState pImp = this.state.getAndSet(null);
        synchronized (pImp)
        {
            // Without a result yet the callback is stored; otherwise it runs below.
            if (!pImp.valueSet && pImp.exception == null) {
                pImp.callback = cb;
                // As in the other then(), clearing pImp keeps the stored callback from running a
                // second time here.
                pImp = null;
            }
        }
        if (pImp != null)
            cb.handle(pImp); // The result already exists, so run the callback on the caller thread.

        return receivedFuture;
    }

    @FunctionalInterface
    public interface FutureHandler<U> {
        void handleResult(Future<U> p);
    }

    @FunctionalInterface
    public interface FutureHandlerWithReturn<U, R>
    {
        R handleResult(Future<U> p);
    }
}
