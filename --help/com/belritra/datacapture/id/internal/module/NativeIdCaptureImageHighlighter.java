package com.belritra.datacapture.id.internal.module;

import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Has no CppProxy, so the implementation is a Java class. It takes and returns images as byte
 * arrays and may throw IOException.
 */
@DjinniGenerated
public abstract class NativeIdCaptureImageHighlighter {

    public abstract byte[] highlight(byte[] originalImagePNG, ArrayList<Quadrilateral> quadrilaterals) throws IOException;
}
