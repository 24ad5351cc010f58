package com.fenvotor.robolectric;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.camera.view.PreviewView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Stand-in for the device's camera, which the JVM does not have (CameraX finds no camera, so a PreviewView never
 * streams and its getBitmap answers null): the preview shows a plain grey frame of the view's size, which getBitmap
 * hands out. Nothing else of the camera is stood in (no analysis frames, no captures). Tests and the start command
 * opt in with {@code @Config(shadows = CameraShadow.class)}.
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
}
