// Stand-in for daimajia AndroidSwipeLayout's SwipeLayout (not on Maven Central): a row that is open (its
// bottom actions shown) or closed; open()/close() switch it and tell the listeners. No drag gestures.
// As in the library, the last child is the surface and the children before it are the bottom views: they
// show only while the row is open, with the surface moved aside by their width (to the right for DragEdge.Left).
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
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

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showBottomViews();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int count = getChildCount();
        if (count < 2) return;
        int width = 0;
        for (int i = 0; i < count - 1; i++) {
            View under = getChildAt(i);
            if (under.getVisibility() == GONE) continue;
            // the bottom views lie against the row's drag edge, side by side
            under.offsetLeftAndRight(dragEdge == DragEdge.Right ? getWidth() - width - under.getRight() : width - under.getLeft());
            width += under.getWidth();
        }
        getChildAt(count - 1).setTranslationX(dragEdge == DragEdge.Right ? -width : width);
    }

    private void showBottomViews() {
        for (int i = 0; i < getChildCount() - 1; i++) getChildAt(i).setVisibility(status == Status.Open ? VISIBLE : GONE);
        requestLayout();
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void setDragEdge(DragEdge edge) {
        dragEdge = edge;
        requestLayout();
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
        showBottomViews();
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
        showBottomViews();
        for (SwipeListener l : new ArrayList<>(listeners)) l.onClose(this);
    }
}
