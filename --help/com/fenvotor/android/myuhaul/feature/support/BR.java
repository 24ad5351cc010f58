package com.fenvotor.android.myuhaul.feature.support;

public class BR {
  /**
   * Id 0 stands for every bindable property, and DataBinderMapperImpl maps it back to the name
   * "_all".
   */
  public static final int _all = 0;
}
