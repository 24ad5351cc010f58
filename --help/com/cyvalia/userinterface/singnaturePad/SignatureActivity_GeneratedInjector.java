package com.cyvalia.userinterface.singnaturePad;

/**
 * generatedComponent must implement this interface, or the cast in inject throws
 * ClassCastException.
 */
public interface SignatureActivity_GeneratedInjector {
  void injectSignatureActivity(SignatureActivity signatureActivity);
}
