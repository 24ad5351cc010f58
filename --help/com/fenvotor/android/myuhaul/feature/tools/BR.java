package com.fenvotor.android.myuhaul.feature.tools;

/**
 * BR is a registry of fields used by the data binding runtime to find associations between variables in the
 * layouts and fields in activities and view models. The BR files are generated from the {@link #_all}
 * value as well as the fields included in data-binding layout files.
 */
public class BR {
    /**
     * Zero stays reserved for _all; notifying it refreshes every binding of an observable at once.
     */
    public static final int _all = 0;
}
