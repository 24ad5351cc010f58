package com.fenvotor.robolectric;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.view.CameraController;
import androidx.camera.view.PreviewView;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Stand-in for the device's camera, which the JVM does not have (CameraX finds no camera, so a PreviewView never
 * streams and its getBitmap answers null): the preview shows a plain grey frame of the view's size, which getBitmap
 * hands out. Nothing else of the camera is stood in (no analysis frames). Tests and the start command
 * opt in with {@code @Config(shadows = CameraShadow.class)}; {@link Capture} is its still capture.
 */
@Implements(PreviewView.class)
public class CameraShadow extends ShadowViewGroup {
    @Implementation
    protected Bitmap getBitmap() {
        PreviewView view = (PreviewView) realView;
        Bitmap frame = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        return frame;
    }

    /** The camera's still capture: a CameraController's takePicture hands its callback a grey 640x480 frame. */
    @Implements(CameraController.class)
    public static class Capture {
        @Implementation
        protected void takePicture(Executor executor, ImageCapture.OnImageCapturedCallback callback) {
            Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GRAY);
            executor.execute(() -> callback.onCaptureSuccess(new ImageProxy() {
                @Override public void close() {}
                @Override public Rect getCropRect() { return new Rect(0, 0, 640, 480); }
                @Override public void setCropRect(Rect rect) {}
                @Override public int getFormat() { return android.graphics.PixelFormat.RGBA_8888; }
                @Override public int getHeight() { return 480; }
                @Override public int getWidth() { return 640; }
                @Override public PlaneProxy[] getPlanes() { return new PlaneProxy[0]; }
                @Override public ImageInfo getImageInfo() { return null; }
                @Override public Image getImage() { return null; }
                @Override public Bitmap toBitmap() { return frame; }
            }));
        }
    }
}
