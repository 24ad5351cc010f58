/*
 * Lets the Hilt component inject members into UIBaseActivity.
 */
package com.cyvalia.userinterface.ui;

public interface UIBaseActivity_GeneratedInjector {
  void injectUIBaseActivity(UIBaseActivity uIBaseActivity);
}
