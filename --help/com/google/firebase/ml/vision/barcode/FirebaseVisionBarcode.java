// Stand-in for Firebase ML Vision's detected barcode (not on Maven Central): value and format.
package com.google.firebase.ml.vision.barcode;

public class FirebaseVisionBarcode {
  private final String rawValue;
  private final int format;

  public FirebaseVisionBarcode(String rawValue, int format) { this.rawValue = rawValue; this.format = format; }

  public String getRawValue() { return rawValue; }

  public int getFormat() { return format; }
}
