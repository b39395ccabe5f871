/*
 * Drives a Robolectric-built MainActivity the way a test user would. The constructor builds, sets
 * up and idles the activity, and every tap calls performClick and then drains the main looper, so
 * work posted by the click is done before the test asserts. Views are looked up in the fragment
 * tagged "fragment", in the whole window, or inside a dialog fragment found by tag, and text
 * lookup walks only the visible tree. waitFor covers work that finishes later or on other threads
 * by sleeping and advancing the looper clock in turns.
 */
package com.ralvario.classicgames;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvario.classicgames.MainActivities.MainActivity;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user would: starts MainActivity, taps views by id or by the text they show.
 */
public class AppDriver {
    public final MainActivity activity;

    public AppDriver() {
        // setup() takes the activity through its lifecycle to resumed and visible, and the
        // following idle runs what startup posted to the main looper.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, letting background threads run. */
    public static void waitFor(BooleanSupplier condition, long timeoutMs) {
        // The deadline is wall-clock time, and fail throws, which ends the loop. Each pass sleeps
        // 20 ms so other threads progress, then moves the looper clock 50 ms so delayed posts come
        // due; a 5000 ms timeout allows at most about 250 passes.
        long end = System.currentTimeMillis() + timeoutMs;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in " + timeoutMs + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    public View root() {
        return activity.getWindow().getDecorView();
    }

    public Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentByTag("fragment");
    }

    public String title() {
        return ((TextView) activity.findViewById(R.id.side_name)).getText().toString();
    }

    public <T extends View> T view(int id) {
        // Searches only the shown screen's views, so title-bar or dialog ids are not found here; a
        // miss fails with the id's resource name.
        T view = screen().getView().findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        return view;
    }

    public void tap(int id) {
        // Unlike view(), this looks in the whole activity, so title-bar buttons can be tapped.
        tap(activity.findViewById(id));
    }

    public static void tap(View view) {
        assertNotNull(view);
        // performClick calls the listener even on a disabled view, so callers that want a finger's
        // behaviour check isEnabled first.
        view.performClick();
        idle();
    }

    /** Taps the nearest clickable view around the shown text, as a finger on that text would. */
    public void tapText(String text) {
        tapText(root(), text);
    }

    public static void tapText(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no view shows " + text, view);
        // Climbs from the matched text to its first clickable ancestor, such as a list row whose
        // label has no listener of its own.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    public static View findText(View view, String text) {
        // A view that is invisible or gone hides its whole subtree, so only text a user could see
        // matches.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A match needs the full text to be equal; children are searched depth-first in order and
        // the first hit wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls a list as a finger would, so that the given row is shown. */
    public void scrollTo(int listId, int position) {
        ((RecyclerView) view(listId)).scrollToPosition(position);
        idle();
    }

    /** The dialog shown under the given tag, or null. */
    public DialogFragment dialog(String tag) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // A fragment still registered under the tag but whose dialog is gone or hidden counts as
        // no dialog.
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing() ? dialog : null;
    }

    public String dialogText(String tag, int id) {
        DialogFragment dialog = dialog(tag);
        assertNotNull("no dialog " + tag, dialog);
        return ((TextView) dialog.getView().findViewById(id)).getText().toString();
    }

    public void tapInDialog(String tag, int id) {
        DialogFragment dialog = dialog(tag);
        assertNotNull("no dialog " + tag, dialog);
        tap(dialog.getView().findViewById(id));
    }

    public String string(int id) {
        return activity.getString(id);
    }
}
