// Stand-in for ML Kit's com.google.mlkit.vision.common.internal.Detector (vision-common 16.x). The
// only object-detection served (16.2.3) has its ObjectDetector extend it, while the vision-common 17
// that barcode-scanning 17 needs dropped it for vision-interfaces' Detector, which this extends.
package com.google.mlkit.vision.common.internal;

public interface Detector<DetectionResultT> extends com.google.mlkit.vision.interfaces.Detector<DetectionResultT> {
}
