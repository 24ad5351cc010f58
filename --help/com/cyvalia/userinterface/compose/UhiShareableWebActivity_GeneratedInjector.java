package com.cyvalia.userinterface.compose;

/**
 * inject() casts the activity's component to this type, so the component must implement it.
 */
public interface UhiShareableWebActivity_GeneratedInjector {
  void injectUhiShareableWebActivity(UhiShareableWebActivity uhiShareableWebActivity);
}
