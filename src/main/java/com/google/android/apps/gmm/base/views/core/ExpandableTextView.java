/*
 * Text view that switches between an unlimited line count and a collapsed limit read from XML. The
 * limit is reapplied whenever the text changes, and expandLocked freezes the current state.
 */
package com.google.android.apps.gmm.base.views.core;

import clicks.ViewClickListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.c0_2;

import com.google.android.libraries.navigation.internal.f.j_2;

public final class ExpandableTextView extends c0_2 {
    public int collapsedMaxLines;
    public boolean expandLocked;
    public boolean expanded;

    public ExpandableTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The collapsed limit defaults to 0 when the attribute is absent; the TypedArray is
        // recycled once it has been read.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, j_2.i);
        this.collapsedMaxLines = obtainStyledAttributes.getInt(j_2.j, 0);
        obtainStyledAttributes.recycle();
        setOnClickListener(new ViewClickListener(this, 0));
    }

    public final void setExpanded$ar$ds(boolean expanded) {
        // Calls made while locked, or with the state already in place, change nothing.
        if (this.expandLocked || expanded == this.expanded) {
            return;
        }
        this.expanded = expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : this.collapsedMaxLines);
    }

    @Override // androidx.appcompat.widget.c0_2, android.widget.TextView
    public final void onTextChanged(CharSequence charSequence, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(charSequence, start, lengthBefore, lengthAfter);
        // Reapplies the limit for the current state, so new text follows it too.
        setMaxLines(true != this.expanded ? this.collapsedMaxLines : Integer.MAX_VALUE);
    }
}
