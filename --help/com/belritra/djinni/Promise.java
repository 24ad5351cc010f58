// Stand-in for the djinni support library bundled with the closed capture SDK (not served by Maven
// Central): the writing side of com.belritra.djinni.Future, its shared result state and the
// continuation Future.then stores in it.
package com.belritra.djinni;

public class Promise<T> {
    private final SharedState<T> state = new SharedState<>();
    private final Future<T> future = new Future<>(state);

    public Future<T> getFuture() {
        return future;
    }

    public void setValue(T value) {
        Continuation<T, ?> callback;
        synchronized (state) {
            state.value = value;
            state.valueSet = true;
            callback = state.take();
        }
        if (callback != null) callback.handle(state);
    }

    public void setException(Throwable exception) {
        Continuation<T, ?> callback;
        synchronized (state) {
            state.exception = exception;
            callback = state.take();
        }
        if (callback != null) callback.handle(state);
    }

    /** The result a Future waits for; guarded by its own monitor. */
    static final class SharedState<T> {
        boolean valueSet;
        T value;
        Throwable exception;
        Continuation<T, ?> callback;

        private Continuation<T, ?> take() {
            notifyAll();
            Continuation<T, ?> c = callback;
            callback = null;
            return c;
        }
    }

    /** A handler stored by Future.then, run with the result and completing the next promise. */
    static final class Continuation<T, R> {
        private final Promise<R> promise;
        private final Future.FutureHandlerWithReturn<T, R> withReturn;
        private final Future.FutureHandler<T> handler;

        Continuation(Promise<R> promise, Future.FutureHandlerWithReturn<T, R> withReturn) {
            this.promise = promise;
            this.withReturn = withReturn;
            this.handler = null;
        }

        Continuation(Future.FutureHandler<T> handler, Promise<R> promise) {
            this.promise = promise;
            this.withReturn = null;
            this.handler = handler;
        }

        void handle(SharedState<T> state) {
            if (withReturn != null) Future.invokeWithReturn(promise, withReturn, state);
            else Future.invoke(handler, promise, state);
        }
    }
}
