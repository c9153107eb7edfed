package com.fenrato.emyb;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;

/**
 * Starts the app in its host, Robolectric, and saves the main screen to target/screen.png:
 * mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    // Every song lasts this long in the host
    public static final int SONG_DURATION = 200000;

    /**
     * Builds MainActivity as the device would. The host has no audio decoder: its media player is
     * given the media info of each song.
     */
    public static ActivityController<MainActivity> launch() {
        // Set before each build; every source lasts 200000 ms and prepares with no delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(SONG_DURATION, 0));
        // setup() takes the activity through create, start, resume and visible, as on a device.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void start() throws Exception {
        // NATIVE graphics mode makes draw() render real pixels.
        View screen = launch().get().getWindow().getDecorView();
        // The bitmap takes the size of the laid-out decor view.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream throws if the folder target does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
