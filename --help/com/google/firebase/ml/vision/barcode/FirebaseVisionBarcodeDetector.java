// Stand-in for Firebase ML Vision's barcode detector (not on Maven Central): no on-device model
// here, so every image completes with an empty list of barcodes.
package com.google.firebase.ml.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import java.util.Collections;
import java.util.List;

public class FirebaseVisionBarcodeDetector {
  private final FirebaseVisionBarcodeDetectorOptions options;

  public FirebaseVisionBarcodeDetector(FirebaseVisionBarcodeDetectorOptions options) { this.options = options; }

  public Task<List<FirebaseVisionBarcode>> detectInImage(FirebaseVisionImage image) {
    return Tasks.forResult(Collections.<FirebaseVisionBarcode>emptyList());
  }
}
