/*
 * Drives the Memory game through the app's screens and checks its rules: fewer than two names are
 * refused, a found pair stays open and scores, a miss turns back and passes the turn, empty seats
 * are skipped, the computer plays from cards it remembers, and the last pair opens a winner or
 * draw dialog. Each test starts from the multiplayer Memory settings reached in start. names
 * begins a game, pairs reads the dealt board from the tags of the face images, and turn taps two
 * backs and then calls elapse. elapse runs the held pause tasks and advances the main looper, so
 * each pair is judged before the next tap.
 */
package com.ralvario.classicgames.Games.Memory;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvario.classicgames.AppDriver;
import com.ralvario.classicgames.Classes.CustomFunctions.GlobalValues;
import com.ralvario.classicgames.Fragments.GameSelectionFragments.GameSelectionFragment;
import com.ralvario.classicgames.Fragments.Games.GameFragment;
import com.ralvario.classicgames.Fragments.Games.GameSettingsSelectionFragment;
import com.ralvario.classicgames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MemoryGameTest {
    private AppDriver app;
    /**
     * Tasks handed to the AsyncTask executor are collected here instead of running; elapse runs
     * them in the order they arrived.
     */
    private final List<Runnable> pauses = new ArrayList<>();

    @Before
    public void start() {
        // RunTask sleeps 1500 ms before the pair is judged and goes on at once when interrupted:
        // the test holds each task and lets that time pass when it chooses (elapse).
        ShadowPausedAsyncTask.overrideExecutor(pauses::add);
        app = new AppDriver();
        // The game list is scrolled before the tap so that the Memory entry can be found by its
        // text.
        app.tap(R.id.homeMultiplayer);
        app.scrollTo(R.id.gameSelectionRecyclerView, 3);
        app.tapText("Memory");
    }

    /**
     * Fills the four name fields in seat order and blanks any seat beyond the given names, then
     * taps start; an empty string leaves that seat empty.
     */
    private void names(String... names) {
        int[] ids = {R.id.memoryMultiplayerSettingPlayer1Name, R.id.memoryMultiplayerSettingPlayer2Name,
                R.id.memoryMultiplayerSettingPlayer3Name, R.id.memoryMultiplayerSettingPlayer4Name};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) app.view(ids[i])).setText(i < names.length ? names[i] : "");
        }
        app.tap(R.id.memoryMultiplayerSettingStartGame);
    }

    /**
     * Finds a slot's view by its resource name: side "" gives the face image and "Back" the card's
     * back, so slot 7 with "Back" looks up memoryImage7Back.
     */
    private ImageView card(int slot, String side) {
        return app.view(app.activity.getResources().getIdentifier("memoryImage" + slot + side, "id", app.activity.getPackageName()));
    }

    private boolean open(int slot) {
        // A card counts as open only when its face is fully shown and its back fully hidden; an
        // alpha in between, as during a flip, is neither open nor face down.
        return card(slot, "").getAlpha() == 1f && card(slot, "Back").getAlpha() == 0f;
    }

    private boolean faceDown(int slot) {
        return card(slot, "").getAlpha() == 0f && card(slot, "Back").getAlpha() == 1f;
    }

    /** The slots grouped by the image they show: each entry is one pair. */
    private List<List<Integer>> pairs() {
        // The face image's tag is the grouping key, and the LinkedHashMap keeps the groups in
        // order of first slot, so pairs().get(0) is the pair that holds slot 1.
        Map<Object, List<Integer>> byImage = new LinkedHashMap<>();
        for (int slot = 1; slot <= 36; slot++) {
            byImage.computeIfAbsent(card(slot, "").getTag(), image -> new ArrayList<>()).add(slot);
        }
        return new ArrayList<>(byImage.values());
    }

    private void elapse() {
        // The list is checked again after every task, so a task queued while another runs is run
        // as well.
        while (!pauses.isEmpty()) {
            // The interrupt flag makes the task's sleep return at once, and Thread.interrupted
            // clears the flag afterwards so the test thread does not stay interrupted.
            Thread.currentThread().interrupt();
            pauses.remove(0).run();
            Thread.interrupted();
        }
        // Advances the main looper by 600 ms so that work posted by the tasks, and anything
        // scheduled within that time, is handled before the next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /**
     * Taps two face-down cards as one move and waits until the pair is judged: cards of one image
     * score, and any other two turn back and pass the turn.
     */
    private void turn(int first, int second) {
        AppDriver.tap(card(first, "Back"));
        AppDriver.tap(card(second, "Back"));
        elapse();
    }

    /**
     * from is inclusive and to exclusive, so turnPairs(pairs, 1, 11) finds ten pairs.
     */
    private void turnPairs(List<List<Integer>> pairs, int from, int to) {
        for (int i = from; i < to; i++) {
            turn(pairs.get(i).get(0), pairs.get(i).get(1));
        }
    }

    private String label(int id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    /**
     * The player whose panel background is the accent drawable is the one whose turn it is.
     */
    private boolean hasTurn(int id) {
        return shadowOf(app.view(id).getBackground()).getCreatedFromResId() == R.drawable.layout_round_accent;
    }

    @Test
    public void namesStartTheBoardAndFindingEveryPairEndsInTheWinnerDialog() {
        // A single name is refused, and cancelling the dialog leaves the settings screen open.
        names("Ann");
        assertEquals(app.string(R.string.error_selection_multiplayer), app.dialogText("Invalid selection", R.id.dialogText));
        app.tapInDialog("Invalid selection", R.id.dialogCancel);
        assertTrue(app.screen() instanceof GameSettingsSelectionFragment);

        names("Ann", "Bob");
        assertTrue(app.screen() instanceof GameFragment);
        List<List<Integer>> pairs = pairs();
        assertEquals(18, pairs.size());
        for (int slot = 1; slot <= 36; slot++) {
            assertTrue(faceDown(slot));
        }
        assertEquals("Ann 0 pairs", label(R.id.memoryPlayer1));
        assertEquals(View.GONE, app.view(R.id.memoryPlayer3).getVisibility());

        // Ann 1 pair, a miss; Bob 10 pairs, a miss; Ann the last 7: Bob wins with 10 to 8.
        turnPairs(pairs, 0, 1);
        turn(pairs.get(1).get(0), pairs.get(2).get(0));
        turnPairs(pairs, 1, 11);
        turn(pairs.get(11).get(0), pairs.get(12).get(0));
        turnPairs(pairs, 11, 18);
        assertEquals("Ann 8 pairs", label(R.id.memoryPlayer1));
        assertEquals("Bob 10 pairs", label(R.id.memoryPlayer2));
        assertEquals("The winner is: Bob", app.dialogText("Game over", R.id.dialogText));

        // OK starts a new round on the same screen with the scores back at zero, and the pairs are
        // read again from the new board.
        app.tapInDialog("Game over", R.id.dialogOk);
        assertNull(app.dialog("Game over"));
        assertEquals("Ann 0 pairs", label(R.id.memoryPlayer1));
        pairs = pairs();
        assertTrue(faceDown(pairs.get(0).get(0)));
        turnPairs(pairs, 0, 18);
        assertEquals("The winner is: Ann", app.dialogText("Game over", R.id.dialogText));
        app.tapInDialog("Game over", R.id.dialogCancel);
        assertTrue(app.screen() instanceof GameSelectionFragment);
    }

    @Test
    public void evenCountsEndInADraw() {
        names("Ann", "Bob");
        List<List<Integer>> pairs = pairs();
        // Ann finds pairs 0 to 8, misses with the first cards of pairs 9 and 10, and Bob then
        // finds the other nine: 9 to 9 is a draw.
        turnPairs(pairs, 0, 9);
        turn(pairs.get(9).get(0), pairs.get(10).get(0));
        turnPairs(pairs, 9, 18);
        assertEquals("Bob 9 pairs", label(R.id.memoryPlayer2));
        assertEquals(app.string(R.string.drawn_message), app.dialogText("Game over", R.id.dialogText));
    }

    @Test
    public void theComputerTurnsTwoCardsAndItsPairStaysFound() throws Exception {
        // No menu lists Memory against the computer; its settings screen is opened directly.
        GlobalValues.multiPlayer = false;
        app.activity.changeFragment(new GameSettingsSelectionFragment());
        AppDriver.idle();
        app.tap(R.id.memorySetting2Players);
        // The click listener is an inner class of MemoryGame, and its this$0 field leads to the
        // running game, whose memory of cards is filled here.
        Object listener = shadowOf(card(1, "Back")).getOnClickListener();
        Field outer = listener.getClass().getDeclaredField("this$0");
        outer.setAccessible(true);
        MemoryGame game = (MemoryGame) outer.get(listener);
        List<List<Integer>> pairs = pairs();
        int p = pairs.get(2).get(0), p2 = pairs.get(2).get(1), q = pairs.get(3).get(0), r = pairs.get(4).get(0);
        // The computer remembers p twice, then p2, q and r: it turns p and p2, then q and r.
        for (int slot : new int[]{p, p, p2, q, r}) {
            game.AddOpenedMemoryCard(slot);
        }

        // The player misses with the first cards of pairs 0 and 1, which hands the turn to the
        // computer.
        turn(pairs.get(0).get(0), pairs.get(1).get(0));
        // The computer's moves run through queued pause tasks and delayed posts, so elapse is
        // repeated until both of its turns have played out.
        for (int step = 0; step < 4; step++) {
            elapse();
        }
        assertEquals("Computer 1 1 pairs", label(R.id.memoryPlayer2));
        assertTrue(open(p) && open(p2) && faceDown(q) && faceDown(r));
        assertTrue(hasTurn(R.id.memoryPlayer1));
        // Tapping the pair the computer has already found scores nothing for the player.
        turn(p, p2);
        assertEquals("Player 0 pairs", label(R.id.memoryPlayer1));
    }

    @Test
    public void aPairStaysOpenAndScoresAMissTurnsBackAndPassesTheTurnPastAnEmptySeat() {
        // Seat 3 is left blank, so three players take part.
        names("Ann", "Bob", "", "Dan");
        List<List<Integer>> pairs = pairs();
        int a = pairs.get(0).get(0), a2 = pairs.get(0).get(1), b = pairs.get(1).get(0), b2 = pairs.get(1).get(1);
        int c = pairs.get(2).get(0), d = pairs.get(3).get(0);

        // One card tapped twice is no pair; a third card waits until the open pair is judged.
        AppDriver.tap(card(a, "Back"));
        AppDriver.tap(card(a, "Back"));
        AppDriver.tap(card(a2, "Back"));
        AppDriver.tap(card(b, "Back"));
        elapse();
        assertTrue(open(a) && open(a2));
        assertTrue(faceDown(b));
        assertEquals("Ann 1 pairs", label(R.id.memoryPlayer1));
        assertTrue(hasTurn(R.id.memoryPlayer1));

        // A found card cannot be turned again.
        AppDriver.tap(card(a, "Back"));
        turn(b, b2);
        assertEquals("Ann 2 pairs", label(R.id.memoryPlayer1));

        // The first cards of pairs 2 and 3 show different images, which makes this a miss.
        turn(c, d);
        assertEquals("No match!", ShadowToast.getTextOfLatestToast());
        assertTrue(faceDown(c) && faceDown(d));
        assertEquals("Ann 2 pairs", label(R.id.memoryPlayer1));
        assertTrue(hasTurn(R.id.memoryPlayer2) && !hasTurn(R.id.memoryPlayer1));

        // Bob misses with the same two cards, and the turn skips the hidden seat 3 and goes to
        // Dan.
        turn(c, d);
        assertEquals(View.GONE, app.view(R.id.memoryPlayer3).getVisibility());
        assertTrue(hasTurn(R.id.memoryPlayer4) && !hasTurn(R.id.memoryPlayer2));
        // Dan finds pair 2 and keeps the turn; his miss then wraps the turn back to Ann.
        turnPairs(pairs, 2, 3);
        assertEquals("Dan 1 pairs", label(R.id.memoryPlayer4));
        assertTrue(hasTurn(R.id.memoryPlayer4));
        turn(d, pairs.get(4).get(0));
        assertTrue(hasTurn(R.id.memoryPlayer1));
        assertFalse(hasTurn(R.id.memoryPlayer4));
    }
}
