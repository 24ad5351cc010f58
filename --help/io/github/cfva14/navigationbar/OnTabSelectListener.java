// Stand-in for the cfva14 navigationbar library (not on Maven Central): told the id of the selected tab.
package io.github.cfva14.navigationbar;

public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
