package com.cyvalia.uh2.generated.callback;

import com.dynatrace.android.callback.Callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The finally block pairs every onClick_enter with onClick_exit, even when the listener
        // throws, so the click tracking always gets closed.
        Callback.onClick_enter(callbackArg_0) ;
        try {
            mListener._internalCallbackOnClick(mSourceId , callbackArg_0); 

        } finally {
            Callback.onClick_exit();
        }
    }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
