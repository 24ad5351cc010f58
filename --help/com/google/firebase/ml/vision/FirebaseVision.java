// Stand-in for Firebase ML Vision (com.google.firebase:firebase-ml-vision, not on Maven Central):
// only what the UI kit's barcode camera calls. Its detector finds no barcode in any image.
package com.google.firebase.ml.vision;

import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions;

public class FirebaseVision {
  private static final FirebaseVision INSTANCE = new FirebaseVision();

  public static FirebaseVision getInstance() { return INSTANCE; }

  public FirebaseVisionBarcodeDetector getVisionBarcodeDetector(FirebaseVisionBarcodeDetectorOptions options) {
    return new FirebaseVisionBarcodeDetector(options);
  }
}
