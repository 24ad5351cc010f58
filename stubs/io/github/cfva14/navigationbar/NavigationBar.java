// Stand-in for the cfva14 navigationbar library's NavigationBar (not on Maven Central): a bottom bar whose tabs
// are known by id; selecting one asks the interceptor, then tells the listener. The tabs are the bar's own children
// as the layout gives them (each a word over its icon, its id the tab's id): touching one selects it as selectTabWithId
// does, and the selected tab takes the active text and icon colours.
package io.github.cfva14.navigationbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

public class NavigationBar extends LinearLayout {
    private int selectedTabId = View.NO_ID;
    private int activeTabIconColor;
    private int activeTabTextColor;
    private boolean activeColorsSet;
    private OnTabSelectListener listener;
    private TabSelectionInterceptor interceptor;

    public NavigationBar(Context context) {
        super(context);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final View tab = getChildAt(i);
            if (tab.getId() == View.NO_ID) continue;
            tab.setClickable(true);
            tab.setOnClickListener(v -> selectTabWithId(v.getId()));
            if (tab instanceof TextView) {
                // the colours the layout gave the tab stand for "not selected"
                tab.setTag(((TextView) tab).getTextColors());
            }
        }
    }

    public void setTabSelectionInterceptor(TabSelectionInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener, boolean shouldFireInitially) {
        this.listener = listener;
        if (shouldFireInitially && selectedTabId != View.NO_ID) listener.onTabSelected(selectedTabId);
    }

    public void selectTabWithId(int tabId) {
        if (interceptor != null && interceptor.shouldInterceptTabSelection(selectedTabId, tabId)) return;
        selectedTabId = tabId;
        showSelection();
        if (listener != null) listener.onTabSelected(tabId);
    }

    public int getCurrentTabId() {
        return selectedTabId;
    }

    public void setActiveTabIconColor(int color) {
        activeTabIconColor = color;
        activeColorsSet = true;
        showSelection();
    }

    public void setActiveTabTextColor(int color) {
        activeTabTextColor = color;
        activeColorsSet = true;
        showSelection();
    }

    /** The selected tab in the active colours, the others as the layout drew them. */
    private void showSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            if (!(tab instanceof TextView) || !(tab.getTag() instanceof ColorStateList)) continue;
            TextView text = (TextView) tab;
            boolean active = tab.getId() == selectedTabId && activeColorsSet;
            tab.setSelected(tab.getId() == selectedTabId);
            text.setTextColor(active ? ColorStateList.valueOf(activeTabTextColor) : (ColorStateList) tab.getTag());
            TextViewCompat.setCompoundDrawableTintList(text, active ? ColorStateList.valueOf(activeTabIconColor) : null);
        }
    }
}
