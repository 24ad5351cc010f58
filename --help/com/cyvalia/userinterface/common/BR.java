package com.cyvalia.userinterface.common;

public class BR {
  /**
   * Id 0 stands for every bindable property at once. DataBinderMapperImpl maps 0 back to "_all".
   */
  public static final int _all = 0;
}
