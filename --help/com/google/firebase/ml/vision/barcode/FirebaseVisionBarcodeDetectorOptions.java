// Stand-in for Firebase ML Vision's detector options (not on Maven Central): the formats to look for.
package com.google.firebase.ml.vision.barcode;

public class FirebaseVisionBarcodeDetectorOptions {
  private final int[] formats;

  private FirebaseVisionBarcodeDetectorOptions(int[] formats) { this.formats = formats; }

  public int[] getBarcodeFormats() { return formats; }

  public static class Builder {
    private int[] formats = new int[0];

    public Builder setBarcodeFormats(int format, int... moreFormats) {
      formats = new int[moreFormats.length + 1];
      formats[0] = format;
      System.arraycopy(moreFormats, 0, formats, 1, moreFormats.length);
      return this;
    }

    public FirebaseVisionBarcodeDetectorOptions build() { return new FirebaseVisionBarcodeDetectorOptions(formats); }
  }
}
