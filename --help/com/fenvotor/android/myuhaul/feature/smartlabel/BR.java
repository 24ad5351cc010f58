package com.fenvotor.android.myuhaul.feature.smartlabel;

public class BR {
  /**
   * Id 0 is the catch-all id that signals every bound property changed.
   */
  public static final int _all = 0;

}
