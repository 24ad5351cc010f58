package com.fenvotor.android.myuhaul.feature.location;

public class BR {
  /**
   * Zero is the id that signals every bindable property changed at once.
   */
  public static final int _all = 0;
}
