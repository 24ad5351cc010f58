package com.fenvotor.android.myuhaul.feature.selfcheckout;

/**
 * Id 0 signals a change to every bindable property at once.
 */
public class BR {
  public static final int _all = 0;
}
