package com.fenvotor.android.myuhaul;

/**
 * Marker class for data binding code generation.
 */
public class DataBindingTriggerClass {
}
