/*
 * Lays out children one after another along a single axis, with orientation 0 answering d() and 1
 * answering e(), and centers each child across that axis. pendingScrollPosition and
 * pendingScrollOffset record the first child's position and start after each recycleAndFill, and a
 * rebuild starts from them alone. h0 clamps that state and rebuilds. t0 and v0 send scrolling on
 * the active axis to scrollInternalBy. It clamps the delta at either end, passes it to the
 * orientation helper, and calls recycleAndFill to add children at open edges and recycle those out
 * of range.
 */
package com.google.android.apps.gmm.base.views.layoutmanagers;

import android.view.View;

import androidx.recyclerview.widget.A0_2;
import androidx.recyclerview.widget.H0_2;
import androidx.recyclerview.widget.Z_2;
import androidx.recyclerview.widget.s0_2;
import androidx.recyclerview.widget.t0_2;

public class CenterOrientedLinearLayoutManager extends s0_2 {
    /**
     * Start of the first child along the scrolling axis, as recycleAndFill last saw it; u0 resets
     * it to 0.
     */
    public int pendingScrollOffset = 0;
    /**
     * Adapter position of the first child; h0 clamps it into range and u0 sets it.
     */
    public int pendingScrollPosition = 0;
    public int orientation = 0;
    public Z_2 orientationHelper = Z_2.a(this, 0);

    @Override // androidx.recyclerview.widget.s0_2
    public final boolean d() {
        return orientation == 0;
    }

    @Override // androidx.recyclerview.widget.s0_2
    public final boolean e() {
        return orientation == 1;
    }

    /**
     * Adds children from position, stepping down when backward and up otherwise, each placed at
     * the running edge. It stops when the edge passes 0 going backward or end going forward, or
     * when position leaves 0 to F() - 1. Example: with end 1000, a forward fill at edge 900 lays
     * one view of size 150, the edge becomes 1050, and the loop stops.
     */
    public final void fillInDirection(A0_2 recycler, int position, int edge, boolean backward) {
        int end = orientationHelper.f();
        while (position >= 0 && position < F()) {
            if (backward && edge <= 0) {
                return;
            }
            if (!backward && edge >= end) {
                return;
            }
            View view = recycler.d(position);
            measureChild(view);
            if (backward) {
                b(view, 0, false);
            } else {
                b(view, -1, false);
            }
            edge = layoutViewAt(view, edge, backward);
            if (backward) {
                position--;
            } else {
                position++;
            }
        }
    }

    public final int layoutViewAt(View view, int offset, boolean backward) {
        t0_2 params = (t0_2) view.getLayoutParams();
        // Sizes include margins so that the centering accounts for them.
        int width = s0_2.C(view) + params.leftMargin + params.rightMargin;
        t0_2 params2 = (t0_2) view.getLayoutParams();
        int height = s0_2.B(view) + params2.topMargin + params2.bottomMargin;
        int left = 0;
        int top;
        // Center the view across the scrolling axis.
        if (orientation == 0) {
            // Example: o_3 of 500, J() of 10, G() of 10 and height 100 give spare 190 and top 200.
            int spare = (o_3 - J() - G() - height) / 2;
            top = J() + spare;
        } else {
            int spare = (n - H() - I() - width) / 2;
            left = H() + spare;
            top = 0;
        }
        int size = orientationHelper.c(view);
        s0_2.R(view, left, top, width + left, height + top);
        // Backward layout ends the view at offset and returns its new start; forward layout starts
        // it at offset and returns offset + size, the edge for the next view.
        if (backward) {
            int start = offset - size;
            orientationHelper.n(start, view);
            return start;
        }
        orientationHelper.n(offset, view);
        return offset + size;
    }

    public final void measureChild(View view) {
        t0_2 params = (t0_2) view.getLayoutParams();
        int width = this.n;
        // Both specs combine the parent size, the space used by the H()/I() or J()/G() calls plus
        // margins, and the child's own layout-param size.
        int horizontalMargins = params.leftMargin + params.rightMargin;
        int horizontalUsed = H() + horizontalMargins;
        // 1073741824 is MeasureSpec.EXACTLY.
        int widthSpec = s0_2.w(false, width, 1073741824, I() + horizontalUsed, params.width);
        int height = this.o_3;
        int verticalMargins = params.topMargin + params.bottomMargin;
        int verticalUsed = J() + verticalMargins;
        view.measure(widthSpec, s0_2.w(false, height, 1073741824, G() + verticalUsed, params.height));
    }

    public final void recycleAndFill(A0_2 recycler) {
        if (v() == 0) {
            // With no children, fills forward from the saved position and offset, then backward
            // from the position before it toward 0.
            fillInDirection(recycler, this.pendingScrollPosition, this.pendingScrollOffset, false);
            fillInDirection(recycler, this.pendingScrollPosition - 1, this.pendingScrollOffset, true);
            View first = u(0);
            View last = u(v() - 1);
            // A positive gap means the content ends short of g(). Earlier items are then added
            // before the first child until their sizes cover the gap or position 0 is passed.
            int gap = this.orientationHelper.g() - this.orientationHelper.b(last);
            if (gap > 0) {
                int start = this.orientationHelper.e(first);
                int filled = 0;
                for (int position = s0_2.K(u(0)) - 1; position >= 0 && gap > filled; position--) {
                    View view = recycler.d(position);
                    b(view, 0, false);
                    measureChild(view);
                    int size = this.orientationHelper.c(view);
                    start -= size;
                    layoutViewAt(view, start, false);
                    filled += size;
                }
                // Shifts by at most the gap. Example: a gap of 120 with two earlier items of size
                // 80 fills 160 and shifts by 120; a single item of 80 shifts by 80.
                this.orientationHelper.o(Math.min(gap, filled));
            }
        } else {
            View first = u(0);
            View last = u(v() - 1);
            int start = this.orientationHelper.e(first);
            int end = this.orientationHelper.b(last);
            // With children present, only the open ends are extended, starting just past the last
            // child and just before the first.
            fillInDirection(recycler, s0_2.K(last) + 1, end, false);
            fillInDirection(recycler, s0_2.K(first) - 1, start, true);
        }
        int limit = this.orientationHelper.f();
        // Walks backward so that removing a child does not shift the indices still to be visited.
        for (int index = v() - 1; index >= 0; index--) {
            View child = u(index);
            int childStart = this.orientationHelper.e(child);
            int childEnd = this.orientationHelper.b(child);
            // Recycle children that lie entirely outside the visible range.
            if (childStart >= limit || childEnd <= 0) {
                u(index);
                a.m(index);
                recycler.h(child);
            }
        }
        // Saves the first child's position and start for the next rebuild or scroll, or zeros when
        // nothing is laid out.
        if (v() == 0) {
            this.pendingScrollPosition = 0;
            this.pendingScrollOffset = 0;
        } else {
            this.pendingScrollPosition = s0_2.K(u(0));
            this.pendingScrollOffset = this.orientationHelper.e(u(0));
        }
    }

    public final int scrollInternalBy(int delta, A0_2 recycler) {
        if (v() == 0) {
            return 0;
        }
        // Clamps the delta at both ends before any child moves; the returned delta is the distance
        // actually scrolled.
        int newOffset = this.pendingScrollOffset - delta;
        if (delta < 0) {
            // Example: offset -30 and delta -50 give newOffset 20, so delta becomes -30 and the
            // first item stops at 0.
            if (this.pendingScrollPosition == 0 && newOffset >= 0) {
                delta = this.pendingScrollOffset;
            }
        } else {
            View last = u(v() - 1);
            // The end clamp applies only when the last child's position is F() - 1. Example: end
            // 1100, limit 1000 and delta 300 give newEnd 800, so delta becomes 100. An end already
            // at or before the limit allows no scroll.
            if (s0_2.K(last) == F() - 1) {
                int end = this.orientationHelper.b(last);
                int newEnd = end - delta;
                int limit = this.orientationHelper.f();
                if (end > limit) {
                    if (newEnd <= limit) {
                        delta = end - limit;
                    }
                } else {
                    delta = 0;
                }
            }
        }
        // Moves the children and the saved offset by the same amount before refilling, so
        // recycleAndFill works from the new layout.
        this.orientationHelper.o(-delta);
        this.pendingScrollOffset -= delta;
        recycleAndFill(recycler);
        return delta;
    }

    @Override // androidx.recyclerview.widget.s0_2
    public final t0_2 r() {
        return new t0_2(-2, -2);
    }

    @Override // androidx.recyclerview.widget.s0_2
    public final void h0(A0_2 recycler, H0_2 state) {
        int count = F();
        // Clamps the saved position to 0 for zero or one item, and to count - 1 when it lies past
        // the end.
        if (count <= 1) {
            this.pendingScrollPosition = 0;
        } else {
            int position = this.pendingScrollPosition;
            if (position >= count) {
                this.pendingScrollPosition = count - 1;
            }
        }
        if (F() == 0) {
            p(recycler);
            return;
        }
        // p() runs before the refill; recycleAndFill rebuilds from the saved state if no children
        // remain.
        p(recycler);
        recycleAndFill(recycler);
    }

    @Override // androidx.recyclerview.widget.s0_2
    public final void U() {
        // Runs from the last index down to 0.
        for (int index = v() - 1; index >= 0; index--) {
            a.H(index);
        }
    }

    @Override // androidx.recyclerview.widget.s0_2
    public final int t0(int delta, A0_2 recycler, H0_2 state) {
        // Scrolls only on the axis matching orientation; the other axis reports 0 consumed.
        if (d()) {
            return scrollInternalBy(delta, recycler);
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.s0_2
    public final void u0(int position) {
        // Out-of-range positions leave the saved state unchanged. A valid one puts that item first
        // at offset 0 and calls s0().
        if (position < 0 || position >= F()) {
            F();
            return;
        }
        this.pendingScrollPosition = position;
        this.pendingScrollOffset = 0;
        s0();
    }

    @Override // androidx.recyclerview.widget.s0_2
    public final int v0(int delta, A0_2 recycler, H0_2 state) {
        if (e()) {
            return scrollInternalBy(delta, recycler);
        }
        return 0;
    }
}
