package com.fenvotor.android.myuhaul;

public class BR {
  /**
   * Id 0 stands for all bindable properties and is the only id defined.
   */
  public static final int _all = 0;
}
