// Stand-in for the cfva14 navigationbar library (not on Maven Central): true keeps the old tab selected.
package io.github.cfva14.navigationbar;

public interface TabSelectionInterceptor {
    boolean shouldInterceptTabSelection(int oldTabId, int newTabId);
}
