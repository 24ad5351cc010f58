package com.cyvalia.userinterface.compose.webview;

public final class UhiWebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * Must equal UhiWebViewViewModel's fully qualified name. Moving or renaming the class needs
     * this string changed too.
     */
    public static String lazyClassKeyName = "com.cyvalia.userinterface.compose.webview.UhiWebViewViewModel";
    static UhiWebViewViewModel keepFieldType;
}
