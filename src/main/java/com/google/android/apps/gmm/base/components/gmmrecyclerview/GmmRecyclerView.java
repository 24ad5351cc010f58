/*
 * Extends the RecyclerView so that code-driven scrolls first offer their distance to a
 * nested-scrolling parent, and so that touch interception gives way on drags across the layout's
 * only scrolling axis. scrollBy and o0 share the same pre-scroll step. That step starts a nested
 * scroll if none is active, lets the parent consume part of the delta, scrolls by the remainder,
 * then stops. onInterceptTouchEvent keeps the down position in downX and downY between events. It
 * applies its axis check only while addedListeners is empty, a list kept in step by the j and i0
 * overrides.
 */
package com.google.android.apps.gmm.base.components.gmmrecyclerview;

import nestedscroll.NestedScrolling;
import nestedscroll.ViewCache;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w0_2;

import com.google.android.libraries.navigation.internal.k.a_2;
import com.google.android.libraries.navigation.internal.mj.dc_2;
import com.google.android.libraries.navigation.internal.mj.t_2;
import com.google.android.libraries.navigation.internal.mj.y_2;
import com.google.android.libraries.navigation.internal.mo.f_2;
import com.google.android.libraries.navigation.internal.mo.m_2;
import com.google.android.libraries.navigation.internal.mq.e_2;
import com.google.android.libraries.navigation.internal.mq.g_2;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class GmmRecyclerView extends RecyclerView {
    /**
     * Mirrors the w0_2 listeners passed through j and i0; a listener added twice appears twice,
     * and each i0 call removes one entry.
     */
    public final ArrayList addedListeners;
    /**
     * Set on action 0 and read on action 2 to measure the drag since the down event.
     */
    public float downX;
    public float downY;

    public GmmRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.addedListeners = new ArrayList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView
    public final void j(w0_2 listener) {
        super.j(listener);
        this.addedListeners.add(listener);
    }

    @Override // androidx.recyclerview.widget.RecyclerView, android.view.View
    public final void scrollBy(int dx, int dy) {
        WeakHashMap views = ViewCache.views;
        boolean started = false;
        // Axes bitmask: 1 = horizontal, 2 = vertical.
        if (!NestedScrolling.hasNestedScrollingParent(this) && NestedScrolling.startNestedScroll(this, (dx != 0 ? 1 : 0) | (dy != 0 ? 2 : 0))) {
            // Runs only when no nested scroll was already active, so a scroll started elsewhere is
            // neither restarted nor stopped here. Example: dy = 30 with the parent consuming 10
            // leaves 20 for this view.
            int[] consumed = new int[2];
            NestedScrolling.dispatchNestedPreScroll(this, dx, dy, consumed, null);
            dx -= consumed[0];
            dy -= consumed[1];
            started = true;
        }
        super.scrollBy(dx, dy);
        // Stops only the nested scroll that this call started.
        if (started) {
            NestedScrolling.stopNestedScroll(this);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView
    public final void o0(int dx, int dy) {
        WeakHashMap views = ViewCache.views;
        boolean started = false;
        if (!NestedScrolling.hasNestedScrollingParent(this) && NestedScrolling.startNestedScroll(this, (dx != 0 ? 1 : 0) | (dy != 0 ? 2 : 0))) {
            int[] consumed = new int[2];
            NestedScrolling.dispatchNestedPreScroll(this, dx, dy, consumed, null);
            dx -= consumed[0];
            dy -= consumed[1];
            started = true;
        }
        // Same pre-scroll step as scrollBy, but the remainder goes to p0 with false.
        p0(dx, dy, false);
        if (started) {
            NestedScrolling.stopNestedScroll(this);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Any added listener disables the axis check below, leaving every event to the superclass.
        if (!this.addedListeners.isEmpty()) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action != 2) {
                return super.onInterceptTouchEvent(motionEvent);
            }
            boolean verticalOnly = true;
            boolean horizontalOnly = getLayoutManager().d() && !getLayoutManager().e();
            if (getLayoutManager().d() || !getLayoutManager().e()) {
                verticalOnly = false;
            }
            float abs = Math.abs(this.downX - motionEvent.getX());
            float abs2 = Math.abs(this.downY - motionEvent.getY());
            // Example: with horizontalOnly set, a down at (100, 100) and a move to (110, 140) give
            // 10 against 40, so this view does not intercept the mostly vertical drag.
            if (horizontalOnly && abs < abs2) {
                return false;
            }
            if (verticalOnly && abs > abs2) {
                return false;
            }
            return super.onInterceptTouchEvent(motionEvent);
        }
        // Action 0 records the start point for the later move events.
        this.downX = motionEvent.getX();
        this.downY = motionEvent.getY();
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override // androidx.recyclerview.widget.RecyclerView
    public final void i0(w0_2 listener) {
        this.addedListeners.remove(listener);
        super.i0(listener);
    }

    public static f_2 createElementFactory(dc_2 config, m_2... extras) {
        // Builds the factory from a_2.a and two fixed m_2 entries, one from e_2(1) and one
        // wrapping config in y_2, then passes the caller's extras to e().
        f_2 factory = new f_2(a_2.a, new m_2[]{g_2.c(new e_2(1)), t_2.aa(new y_2(config))});
        factory.e(extras);
        return factory;
    }
}
