// Stand-in for daimajia AndroidSwipeLayout's SwipeLayout (not on Maven Central): a row that is open (its
// bottom actions shown) or closed; open()/close() switch it and tell the listeners. No drag gestures.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    public enum DragEdge { Left, Right, Top, Bottom }

    public enum Status { Middle, Open, Close }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private Status status = Status.Close;
    private DragEdge dragEdge = DragEdge.Right;
    private boolean swipeEnabled = true;

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void setDragEdge(DragEdge edge) {
        dragEdge = edge;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public Status getOpenStatus() {
        return status;
    }

    public void open() {
        if (status == Status.Open) return;
        for (SwipeListener l : new ArrayList<>(listeners)) l.onStartOpen(this);
        status = Status.Open;
        for (SwipeListener l : new ArrayList<>(listeners)) l.onOpen(this);
    }

    /** Opens the row; without gestures the smooth (animated) form is the same. */
    public void open(boolean smooth) {
        open();
    }

    public void close() {
        if (status == Status.Close) return;
        for (SwipeListener l : new ArrayList<>(listeners)) l.onStartClose(this);
        status = Status.Close;
        for (SwipeListener l : new ArrayList<>(listeners)) l.onClose(this);
    }
}
