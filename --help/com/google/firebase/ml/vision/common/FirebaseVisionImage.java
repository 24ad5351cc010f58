// Stand-in for Firebase ML Vision's input image (not on Maven Central): wraps a camera frame and
// gives it back as a bitmap (blank, of the frame's size: there is no YUV decoder here).
package com.google.firebase.ml.vision.common;

import android.graphics.Bitmap;
import android.media.Image;

public class FirebaseVisionImage {
  private final Image image;

  private FirebaseVisionImage(Image image) { this.image = image; }

  public static FirebaseVisionImage fromMediaImage(Image image, int rotation) { return new FirebaseVisionImage(image); }

  public Bitmap getBitmap() {
    return Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
  }
}
