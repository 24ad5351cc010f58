package com.cyvalia.userinterface.compose.webview;

public final class UhiWebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Must match UhiWebViewViewModel's fully qualified name. Update it on any move or rename.
     */
    public static String lazyClassKeyName = "com.cyvalia.userinterface.compose.webview.UhiWebViewViewModel";
    static UhiWebViewViewModel keepFieldType;
}
