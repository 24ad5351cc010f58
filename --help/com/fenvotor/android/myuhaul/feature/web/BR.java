package com.fenvotor.android.myuhaul.feature.web;

/**
 * BR is a registry of fields used by the data binding runtime to find associations between variables in the
 * layouts and fields in activities and view models. The BR files are generated from the {@link #_all}
 * value as well as the fields included in data-binding layout files.
 */
public class BR {
    /**
     * Must stay 0 to match the 0 -> "_all" entry in DataBinderMapperImpl's BR lookup.
     */
    public static final int _all = 0;
}
