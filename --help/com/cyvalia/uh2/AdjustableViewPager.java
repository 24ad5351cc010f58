package com.cyvalia.uh2;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class AdjustableViewPager extends ViewPager {
    private int mTallestChildHeight = 0;
    private boolean mMatchParent = false;
    private boolean mDisableSwipe = false;

    public AdjustableViewPager(Context context, AttributeSet attrs) {
        super (context, attrs);

        setupCustomAttrs(context, attrs, 0);
    }

    public AdjustableViewPager(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMeasureSpecAdj = widthMeasureSpec;
        int heightMeasureSpecAdj = heightMeasureSpec;

        if (!mMatchParent) {
            // The height is measured only while the cached value is 0 and is never reset. Pages
            // added or resized later keep the first tallest height. If every child measures 0, it
            // is measured again on each pass.
            if (mTallestChildHeight == 0) {
                for (int i=0; i<getChildCount();i++) {
                    View view = getChildAt(i);

                    //measure with unconstrained height to find each child's natural height
                    view.measure(widthMeasureSpecAdj, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    int childHeight = view.getMeasuredHeight();
                    if (childHeight > mTallestChildHeight) {
                        mTallestChildHeight = childHeight;
                    }
                }
            }

            // EXACTLY forces the pager to the tallest child's height, whatever height the parent
            // offered.
            heightMeasureSpecAdj = MeasureSpec.makeMeasureSpec(mTallestChildHeight, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpecAdj, heightMeasureSpecAdj);
    }

    private void setupCustomAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        Resources.Theme theme = context.getTheme();

        TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.AdjustableViewPager, defStyleAttr, 0);

        try {
            //styleable indices: 1 = match parent, 0 = disable swipe
            mMatchParent = typedArray.getBoolean(1, false);
            mDisableSwipe = typedArray.getBoolean(0, false);
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading an attribute
            // throws.
            typedArray.recycle();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false from both touch handlers lets touches through without paging, so swiping
        // is off.
        if (mDisableSwipe) {
            return false;
        } else {
            return super.onInterceptTouchEvent(event);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDisableSwipe) {
            return false;
        } else {
            return super.onTouchEvent(event);
        }
    }

    public void setSwipeEnabled(boolean enabled) {
        mDisableSwipe = !enabled;
    }

    public boolean isSwipeEnabled() {
        return !mDisableSwipe;
    }
}
