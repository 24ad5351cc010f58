package com.fenvotor.android.myuhaul.feature.login;

/**
 * Only _all is declared. Id 0 stands for every bindable property at once.
 */
public class BR {
  public static final int _all = 0;
}
