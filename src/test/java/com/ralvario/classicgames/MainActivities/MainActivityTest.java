/*
 * Checks MainActivity's navigation through AppDriver: left-menu entries and home tiles swap the
 * shown fragment and set GlobalValues.multiPlayer; the right menu opens the rules dialogs; game
 * rows open their settings or a coming-soon dialog; and back goes home before leaving. Other tests
 * follow an uncaught exception to ErrorActivity and its restart into StartScreen, check that the
 * background thread MainActivity starts ends on destroy, and check that ImagePicker gives null for
 * files it can't use.
 */
package com.ralvario.classicgames.MainActivities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.ralvario.classicgames.AppDriver;
import com.ralvario.classicgames.Classes.AndroidFunctions.ImagePicker;
import com.ralvario.classicgames.Classes.CustomFunctions.GlobalValues;
import com.ralvario.classicgames.Fragments.GameSelectionFragments.GameSelectionFragment;
import com.ralvario.classicgames.Fragments.Games.GameFragment;
import com.ralvario.classicgames.Fragments.Games.GameSettingsSelectionFragment;
import com.ralvario.classicgames.Fragments.MainFragments.AboutFragment;
import com.ralvario.classicgames.Fragments.MainFragments.HomeFragment;
import com.ralvario.classicgames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private AppDriver app;

    @Before
    public void start() {
        app = new AppDriver();
    }

    /**
     * Opens the left menu from the title bar, then taps the entry whose text matches the given
     * string.
     */
    private void leftMenu(int item) {
        app.tap(R.id.title_bar_left_menu);
        app.tapText(app.string(item));
    }

    @Test
    public void leftMenuItemsOpenTheirScreens() {
        assertTrue(app.screen() instanceof HomeFragment);

        leftMenu(R.string.about);
        assertTrue(app.screen() instanceof AboutFragment);
        assertEquals("About", app.title());

        leftMenu(R.string.new_single_player);
        assertTrue(app.screen() instanceof GameSelectionFragment);
        assertFalse(GlobalValues.multiPlayer);
        assertEquals("Game selection", app.title());

        leftMenu(R.string.multiplayer);
        assertTrue(GlobalValues.multiPlayer);
        assertEquals("Multiplayer games", app.title());

        leftMenu(R.string.home);
        assertTrue(app.screen() instanceof HomeFragment);

        leftMenu(R.string.online_mode);
        // Online mode only shows a dialog, and the home screen stays.
        assertEquals("Online mode is coming soon.", app.dialogText("Coming soon", R.id.dialogText));
        assertTrue(app.screen() instanceof HomeFragment);
    }

    @Test
    public void eachRulesDialogOpensFromTheRightMenu() {
        // Pairs of a right-menu entry title and the rules text its dialog must show.
        int[][] rules = {{R.string.rules_escalero, R.string.rule_eskalero}, {R.string.rules_ludo, R.string.rule_ludo},
                {R.string.rules_card_duell, R.string.rule_card_duell}, {R.string.rules_yahtzee, R.string.rule_yahtzee}};
        for (int[] rule : rules) {
            String title = app.string(rule[0]);
            app.tap(R.id.title_bar_settings);
            app.tapText(title);
            assertEquals(title, app.dialogText(title, R.id.rules_dialog_title));
            assertEquals(app.string(rule[1]), app.dialogText(title, R.id.rules_dialog_text));
            app.tapInDialog(title, R.id.rules_dialog_cancel);
            // After Cancel the dialog is gone, so the next pass can only find its own dialog.
            assertNull(app.dialog(title));
        }
    }

    @Test
    public void homeTilesOpenTheGameListInTheirModeOrTheComingSoonDialog() {
        app.tap(R.id.homeMultiplayer);
        assertTrue(app.screen() instanceof GameSelectionFragment);
        assertTrue(GlobalValues.multiPlayer);

        leftMenu(R.string.home);
        app.tap(R.id.homeNewGame);
        assertTrue(app.screen() instanceof GameSelectionFragment);
        assertFalse(GlobalValues.multiPlayer);

        leftMenu(R.string.home);
        app.tap(R.id.homeOnlineMode);
        assertNotNull(app.dialog("Coming soon"));
    }

    @Test
    public void gameRowsOpenTheSettingsAndTheBackArrowReturnsToTheList() {
        app.tap(R.id.homeMultiplayer);
        // A game that isn't available yet shows the coming-soon dialog instead of settings.
        app.tapText("Monopoly");
        assertEquals("This game is coming soon.", app.dialogText("Coming soon", R.id.dialogText));
        app.tapInDialog("Coming soon", R.id.dialogCancel);

        // Position 4 of the first list has to be scrolled into view before Tic Tac Toe can be
        // tapped by its text.
        app.scrollTo(R.id.gameSelectionRecyclerView, 4);
        app.tapText("Tic Tac Toe");
        assertTrue(app.screen() instanceof GameSettingsSelectionFragment);
        assertEquals("Tic Tac Toe", GlobalValues.selectedGame);
        assertEquals("Tic Tac Toe", app.title());
        app.tap(R.id.title_bar_left_menu);
        assertTrue(app.screen() instanceof GameSelectionFragment);

        app.scrollTo(R.id.gameSelectionRecyclerView, 4);
        app.tapText("Tic Tac Toe");
        ((EditText) app.view(R.id.tikMultiplayerSettingsPlayer1Name)).setText("Ann");
        ((EditText) app.view(R.id.tikMultiplayerSettingsPlayer2Name)).setText("Bob");
        app.tap(R.id.tikMultiplayerSettingsStart);
        assertTrue(app.screen() instanceof GameFragment);
        app.tap(R.id.title_bar_left_menu);
        assertTrue(app.screen() instanceof GameSelectionFragment);
        // After leaving a started game, only one fragment remains in the manager, so the game
        // screen is not kept behind the list.
        assertEquals(1, app.activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void anUncaughtExceptionReachesTheErrorScreenWhoseButtonRestarts() {
        // Calls the default handler that is in place once the activity is up, as a crash on this
        // thread would. It must start ErrorActivity and put the exception text in the
        // "uncaughtException" extra.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        Intent error = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(ErrorActivity.class.getName(), error.getComponent().getClassName());
        assertTrue(error.getStringExtra("uncaughtException").contains("boom"));

        // The error screen is built from the very intent the handler sent, so it sees the same
        // extra.
        ErrorActivity errorActivity = Robolectric.buildActivity(ErrorActivity.class, error).setup().get();
        AppDriver.tapText(errorActivity.getWindow().getDecorView(), "Restart");
        Intent restart = shadowOf(errorActivity).getNextStartedActivity();
        assertEquals(StartScreen.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void backFromAScreenReturnsHomeAndBackOnHomeLeavesTheApp() {
        leftMenu(R.string.about);
        app.activity.onBackPressed();
        // Idling lets the fragment change run before the home screen is checked; a second back on
        // home must finish the activity.
        AppDriver.idle();
        assertTrue(app.screen() instanceof HomeFragment);
        assertFalse(app.activity.isFinishing());
        app.activity.onBackPressed();
        assertTrue(app.activity.isFinishing());
    }

    @Test
    public void theAdThreadEndsWhenItsScreenIsDestroyed() {
        // A snapshot taken before setup lets the test count only the threads this one activity
        // starts.
        Set<Thread> before = adThreads();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        Set<Thread> started = adThreads();
        started.removeAll(before);
        // Exactly one new thread with a class nested in MainActivity must appear.
        assertEquals(1, started.size());
        screen.pause().stop().destroy();
        // After destroy, the test waits up to 2000 ms for that thread to stop.
        AppDriver.waitFor(() -> !started.iterator().next().isAlive(), 2000);
    }

    /**
     * Matches threads whose class name begins with "MainActivity$", that is, Thread subclasses
     * nested in MainActivity; a plain Thread running a Runnable would not match.
     */
    private static Set<Thread> adThreads() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.getClass().getName().startsWith(MainActivity.class.getName() + "$"))
                .collect(Collectors.toSet());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedFileThatCannotBeOpenedOrDecodedGivesNoImage() throws Exception {
        // The file is not created at first, which covers a pick that can't be opened. Writing
        // non-image bytes then covers one that opens but can't be decoded; NATIVE graphics makes
        // the decode run for real.
        File file = new File(app.activity.getCacheDir(), "picked.jpg");
        Intent picked = new Intent().setData(Uri.fromFile(file));
        assertNull(ImagePicker.getImageFromResult(app.activity, Activity.RESULT_OK, picked));
        Files.write(file.toPath(), "no image".getBytes());
        assertNull(ImagePicker.getImageFromResult(app.activity, Activity.RESULT_OK, picked));
    }
}
