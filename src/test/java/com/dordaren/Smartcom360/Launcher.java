/*
 * Boots the app under Robolectric with native graphics. It prints the top page and every visible
 * text, then draws the activity's decor view into a PNG under target.
 */
package com.dordaren.Smartcom360;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import beacon.StandInBeacon;

/**
 * Starts the program under Robolectric, its host here: the launcher's stand-in beacons, then the real main
 * activity; prints the texts of the first screen and saves it as target/screen.png.
 * Run with: mvn -B test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void start() throws Exception {
        StandInBeacon.setUpDefaults();
        AppRun app = new AppRun();
        System.out.println("Page on top: " + AppRun.topPage());
        for (String t : app.texts())
            System.out.println(t);
        View decor = app.activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and Bitmap.createBitmap throws if
        // either side is zero, so the window must already be measured here.
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }
}
