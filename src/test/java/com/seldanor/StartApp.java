/*
 * Launches the app's launcher activity, then for eight seconds of real time moves the main looper
 * on in half-second steps and switches to any activity the current screen starts, so screens that
 * open other screens are followed. Afterwards it drains the looper and draws the reached screen's
 * decor view into a bitmap, saved as a PNG.
 */
package com.seldanor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command (README): launches the manifest's launcher in Robolectric, follows the screens
 * it opens for a while, and writes the screen it reaches to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity screen = AppHost.launch();
        // Wall-clock deadline, so the loop ends after 8000 ms whatever the screens do; only the
        // newest screen is polled for started intents.
        long end = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < end) {
            AppHost.idleFor(500);
            Intent intent = shadowOf(screen).getNextStartedActivity();
            if (intent != null) {
                screen = AppHost.start(intent);
            }
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
        View root = screen.getWindow().getDecorView();
        // Before layout the decor view can measure 0 by 0, and createBitmap rejects a zero side,
        // so each side is clamped to at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(screen.getClass().getSimpleName() + " shown; screen written to " + png.getAbsolutePath());
    }
}
