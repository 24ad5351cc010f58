// Stand-in for Firebase ML Vision's image metadata (not on Maven Central): size, rotation, format.
package com.google.firebase.ml.vision.common;

public class FirebaseVisionImageMetadata {
  public static final int IMAGE_FORMAT_YV12 = 842094169;
  public static final int ROTATION_0 = 0;
  public static final int ROTATION_90 = 1;
  public static final int ROTATION_180 = 2;
  public static final int ROTATION_270 = 3;

  private final int width, height, rotation, format;

  private FirebaseVisionImageMetadata(int width, int height, int rotation, int format) {
    this.width = width; this.height = height; this.rotation = rotation; this.format = format;
  }

  public int getWidth() { return width; }
  public int getHeight() { return height; }
  public int getRotation() { return rotation; }
  public int getFormat() { return format; }

  public static class Builder {
    private int width, height, rotation, format;

    public Builder setWidth(int width) { this.width = width; return this; }
    public Builder setHeight(int height) { this.height = height; return this; }
    public Builder setRotation(int rotation) { this.rotation = rotation; return this; }
    public Builder setFormat(int format) { this.format = format; return this; }
    public FirebaseVisionImageMetadata build() { return new FirebaseVisionImageMetadata(width, height, rotation, format); }
  }
}
