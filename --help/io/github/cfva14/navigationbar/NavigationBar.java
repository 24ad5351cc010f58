// Stand-in for the cfva14 navigationbar library's NavigationBar (not on Maven Central): a bottom bar whose tabs
// are known by id; selecting one asks the interceptor, then tells the listener. Draws no tabs.
package io.github.cfva14.navigationbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class NavigationBar extends LinearLayout {
    private int selectedTabId = View.NO_ID;
    private int activeTabIconColor;
    private int activeTabTextColor;
    private OnTabSelectListener listener;
    private TabSelectionInterceptor interceptor;

    public NavigationBar(Context context) {
        super(context);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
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
        if (listener != null) listener.onTabSelected(tabId);
    }

    public int getCurrentTabId() {
        return selectedTabId;
    }

    public void setActiveTabIconColor(int color) {
        activeTabIconColor = color;
    }

    public void setActiveTabTextColor(int color) {
        activeTabTextColor = color;
    }
}
