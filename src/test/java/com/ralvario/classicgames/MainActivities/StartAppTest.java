/*
 * Launches StartScreen, waits for the intent it sends, builds MainActivity from that intent and
 * checks that a HomeFragment is shown under the tag "fragment". A second test pauses the splash at
 * once and checks that nothing is launched. Native graphics and a fixed 360x640dp xhdpi screen
 * give the decor view a real size to draw into the saved picture.
 */
package com.ralvario.classicgames.MainActivities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvario.classicgames.AppDriver;
import com.ralvario.classicgames.Fragments.MainFragments.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app as Android would (the splash, then the MainActivity it starts), prints
 * what the main screen shows and saves a picture of it as target/main_screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {

    @Test
    public void theSplashStartsTheMainScreen() throws Exception {
        StartScreen splash = Robolectric.buildActivity(StartScreen.class).setup().get();
        final Intent[] next = new Intent[1];
        // Polls for up to 10000 ms. The lambda writes into a one-element array because a lambda
        // can't assign a local variable.
        AppDriver.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null, 10000);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        // Idling first lets the home fragment's transaction run before it is looked up by tag.
        AppDriver.idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("fragment") instanceof HomeFragment);

        List<String> texts = new ArrayList<>();
        collectTexts(main.getWindow().getDecorView(), texts);
        System.out.println("Main screen shows: " + texts);
        assertTrue(texts.contains("Single player") && texts.contains("Multiplayer") && texts.contains("Online mode"));

        savePicture(main, "target/main_screen.png");
    }

    @Test
    public void aSplashLeftWithinItsThreeSecondsStartsNothing() throws Exception {
        // The splash is paused right after setup, then 3.5 s of real time pass, beyond its three
        // seconds. Idling then runs anything it posted, so a launch that was not cancelled would
        // show up.
        StartScreen splash = Robolectric.buildActivity(StartScreen.class).setup().pause().get();
        Thread.sleep(3500);
        AppDriver.idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    private static void collectTexts(View view, List<String> texts) {
        // An invisible view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text views with empty text are not collected.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void savePicture(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes its size from the laid-out decor view; a zero width or height would
        // make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist; PNG is lossless, so the quality value 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the main screen: " + path);
    }
}
