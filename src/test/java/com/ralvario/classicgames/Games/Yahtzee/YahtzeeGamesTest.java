/*
 * Drives the Escalero and Yahtzee screens through AppDriver under Robolectric: it opens a game
 * from the list, rolls with the start button, taps sheet cells and checks dialogs, highlights and
 * the result screen. Private helpers use reflection to reach the game's functions object: the
 * adapter's "yahtzeeMethods" field, that object's "games" list and the private GetField method.
 * Through it the tests read the current player, dice and marks, or plant dice and a fresh sheet
 * and then call SetPoints directly to check scoring. Each test builds a new AppDriver in start().
 * game() and sheets() must be called while a game or result screen is showing, because they read
 * the sheet list's adapter.
 */
package com.ralvario.classicgames.Games.Yahtzee;

import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvario.classicgames.AppDriver;
import com.ralvario.classicgames.Classes.CustomFunctions.GlobalValues;
import com.ralvario.classicgames.Classes.DataClasses.Player;
import com.ralvario.classicgames.Fragments.GameSelectionFragments.GameSelectionFragment;
import com.ralvario.classicgames.Fragments.Games.GameFragment;
import com.ralvario.classicgames.Fragments.Games.GameResultFragment;
import com.ralvario.classicgames.Fragments.Games.GameSettingsSelectionFragment;
import com.ralvario.classicgames.Games.RealYahtzee.RealYahtzeeFunctions;
import com.ralvario.classicgames.Games.RealYahtzee.RealYahtzeeFunctions.PointType;
import com.ralvario.classicgames.Games.RealYahtzee.RealYahtzeeGame;
import com.ralvario.classicgames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class YahtzeeGamesTest {
    /**
     * Escalero cells in the order player 1 fills them. playToTheResultScreen plays one turn per
     * entry, so these ten entries make ten turns, and entries 0 and 1 also serve the entry_exists
     * and points_are_set_before checks.
     */
    private static final int[] ESCALERO_FIELDS = {R.id.yahtzeeRow9, R.id.yahtzeeRow10, R.id.yahtzeeRowBube, R.id.yahtzeeRowDame,
            R.id.yahtzeeRowKing, R.id.yahtzeeRowAss, R.id.yahtzeeRowStreet, R.id.yahtzeeRowFull, R.id.yahtzeeRowPoker, R.id.yahtzeeRowGrande};
    /**
     * Yahtzee's thirteen cells, used the same way as ESCALERO_FIELDS, one turn each.
     */
    private static final int[] YAHTZEE_FIELDS = {R.id.yahtzeeRow9, R.id.yahtzeeRow10, R.id.yahtzeeRowBube, R.id.yahtzeeRowDame,
            R.id.yahtzeeRowKing, R.id.yahtzeeRowAss, R.id.yahtzeeRow3Pash, R.id.yahtzeeRow4Pash, R.id.yahtzeeRowFull,
            R.id.yahtzeeRowSmallStreet, R.id.yahtzeeRowLargeStreet, R.id.yahtzeeRowYahtzee, R.id.yahtzeeRowChance};
    private AppDriver app;

    @Before
    public void start() {
        // Every data source handed to a MediaPlayer gets an empty MediaInfo, so the shadow player
        // can prepare the throw sound of any game.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        app = new AppDriver();
    }

    /** Opens a game from the game list: Escalero is in the third row, Yahtzee in the first. */
    private void open(String game) {
        if (game.equals("Escalero")) {
            // Position 4 of the third game list has to be scrolled into view before tapText can
            // find Escalero; Yahtzee is reached without scrolling.
            app.scrollTo(R.id.gameSelectionRecyclerView3, 4);
        }
        app.tapText(game);
        assertTrue(app.screen() instanceof GameSettingsSelectionFragment);
    }

    private RecyclerView sheets() {
        // The result screen shows its sheets in a list with its own id, so every sheet helper
        // works on both the game and the result screen.
        return app.view(app.screen() instanceof GameResultFragment ? R.id.yahtzeeResultRecyclerView : R.id.yahtzeeRecyclerView);
    }

    private View sheet(int position) {
        // The list scrolls and the looper idles so the holder for this position gets laid out;
        // findViewHolderForAdapterPosition returns null for a position with no bound holder, and
        // the next line would then throw.
        sheets().scrollToPosition(position);
        AppDriver.idle();
        return sheets().findViewHolderForAdapterPosition(position).itemView;
    }

    private void tapField(int position, int id) {
        AppDriver.tap(sheet(position).findViewById(id));
    }

    /** The game's functions object, which every sheet adapter holds. */
    private YahtzeeBase game() throws Exception {
        return (YahtzeeBase) get(sheets().getAdapter(), "yahtzeeMethods");
    }

    /**
     * getDeclaredField looks only in the runtime class of owner, not in its superclasses, so the
     * field must be declared there; a wrong name throws NoSuchFieldException.
     */
    private static Object get(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private void roll() {
        // The one start button rolls, takes the chosen points and passes the turn, its label
        // moving through wuerfeln, set_points and go_on as the turn goes on.
        app.tap(R.id.yahtzeeStartRun);
    }

    private void assertDialogAndClose(int title) {
        assertNotNull(app.dialog(app.string(title)));
        app.tapInDialog(app.string(title), R.id.dialogCancel);
    }

    /**
     * A sheet counts as highlighted when its yahtzeeRow background is a ColorDrawable in
     * colorLightYellow; any other kind of background makes the cast throw.
     */
    private boolean highlighted(View sheet) {
        return ((ColorDrawable) sheet.findViewById(R.id.yahtzeeRow).getBackground()).getColor()
                == app.activity.getResources().getColor(R.color.colorLightYellow);
    }

    /**
     * Player 1 plays every field in turn, the first two turns also going through the three dialogs
     * and a kept die; the start button passes each computer's turn on until player 1 is back.
     */
    private void playToTheResultScreen(int[] fields) throws Exception {
        for (int turn = 0; turn < fields.length; turn++) {
            YahtzeeBase game = game();
            assertSame(GlobalValues.player1, game.currentPlayer);
            // Player 1's sheet sits at position 0, and its highlight marks whose turn it is.
            assertTrue(highlighted(sheet(0)));
            assertEquals(app.string(R.string.wuerfeln), ((TextView) app.view(R.id.yahtzeeStartRun)).getText().toString());
            roll();
            // First turn only: the first die is tapped to keep it, two more rolls leave its value
            // unchanged, the button then reads set_points, and one more tap with no cell chosen
            // must open the no_points_selected dialog.
            if (turn == 0) {
                app.tap(R.id.yahtzeeFirst);
                int kept = game.firstValue;
                roll();
                roll();
                assertEquals(kept, game.firstValue);
                assertEquals(app.string(R.string.set_points), ((TextView) app.view(R.id.yahtzeeStartRun)).getText().toString());
                roll();
                assertDialogAndClose(R.string.no_points_selected);
            }
            if (turn == 1) {
                // On the second turn fields[0] already holds the first turn's entry, so tapping it
                // again must open entry_exists.
                tapField(0, fields[0]);
                assertDialogAndClose(R.string.entry_exists);
            }
            // Entering this turn's cell turns the button to go_on.
            tapField(0, fields[turn]);
            assertEquals(app.string(R.string.go_on), ((TextView) app.view(R.id.yahtzeeStartRun)).getText().toString());
            if (turn == 0) {
                // Once points are set, a tap on another cell in the same turn must open
                // points_are_set_before.
                tapField(0, fields[1]);
                assertDialogAndClose(R.string.points_are_set_before);
            }
            // go_on passes the turn on.
            roll();
            // Each further tap lets the next computer take its turn. The loop stops when a real
            // player is back or the result screen appears, and it is capped at 10 taps so the test
            // still ends if the turn never returns.
            for (int i = 0; i < 10 && app.screen() instanceof GameFragment && !game.currentPlayer.isRealPlayer(); i++) {
                roll();
            }
        }
        // After player 1's last cell and the computers' final turns, the game has moved on to the
        // result screen.
        assertTrue(app.screen() instanceof GameResultFragment);
        assertEquals(app.string(R.string.results), app.title());
    }

    /**
     * Each sheet shows its total, the highest (the first on a tie) highlighted, and a tap on a cell
     * changes nothing; Finish leaves.
     */
    private void assertResultScreen(int[] totals, String[] names) {
        // A tap on a cell of the finished sheet must leave the result screen in place.
        tapField(0, R.id.yahtzeeRowFull);
        assertTrue(app.screen() instanceof GameResultFragment);
        // The strict greater-than keeps the earlier index on a tie: totals {40, 52, 52} give
        // winner 1.
        int winner = 0;
        for (int i = 0; i < totals.length; i++) {
            winner = totals[i] > totals[winner] ? i : winner;
        }
        assertEquals(totals.length, sheets().getAdapter().getItemCount());
        for (int i = 0; i < totals.length; i++) {
            View sheet = sheet(i);
            assertEquals(names[i], ((TextView) sheet.findViewById(R.id.yahtzeeRowName)).getText().toString());
            assertEquals(View.VISIBLE, sheet.findViewById(R.id.yahtzeeRowResult).getVisibility());
            assertEquals(String.valueOf(totals[i]), ((TextView) sheet.findViewById(R.id.yahtzeeRowValueResult)).getText().toString());
            assertEquals(i == winner, highlighted(sheet));
        }
        app.tap(R.id.yahtzeeResultFinish);
        assertTrue(app.screen() instanceof GameSelectionFragment);
    }

    /**
     * Sums one Escalero result sheet. Every cell must be non-zero because the game filled it, and
     * negative entries count as 0 through Math.max: {12, -1, 25} adds up to 37.
     */
    private static int escaleroTotal(YahtzeeGame g) {
        int[] fields = {g.getNinePoints(), g.getTenPoints(), g.getJackPoints(), g.getMadamePoints(), g.getKingPoints(),
                g.getAssPoints(), g.getStreet(), g.getFullHouse(), g.getPoker(), g.getGrande()};
        int total = 0;
        for (int field : fields) {
            assertTrue(field != 0);
            total += Math.max(field, 0);
        }
        return total;
    }

    /**
     * Calls the private GetField(sheet, type) on the functions object to read the value of one
     * cell of a Yahtzee sheet.
     */
    private static int yahtzeeField(RealYahtzeeFunctions game, RealYahtzeeGame sheet, PointType type) throws Exception {
        Method getField = RealYahtzeeFunctions.class.getDeclaredMethod("GetField", RealYahtzeeGame.class, PointType.class);
        getField.setAccessible(true);
        return (int) getField.invoke(game, sheet, type);
    }

    @Test
    public void escaleroSinglePlayerWithThreeComputersPlaysToTheResultScreen() throws Exception {
        app.tap(R.id.homeNewGame);
        open("Escalero");
        app.tapText(app.string(R.string.players_4));
        // Choosing four players in single player gives four sheets, with the last one named
        // "Computer 3".
        assertEquals(4, sheets().getAdapter().getItemCount());
        assertEquals("Computer 3", ((TextView) sheet(3).findViewById(R.id.yahtzeeRowName)).getText().toString());

        playToTheResultScreen(ESCALERO_FIELDS);
        // The expected totals are computed from the sheets the game stored in GlobalValues and
        // then compared with what each result row shows.
        List<YahtzeeGame> results = GlobalValues.yahtzeeGameResults;
        int[] totals = new int[results.size()];
        for (int i = 0; i < totals.length; i++) {
            totals[i] = escaleroTotal(results.get(i));
        }
        assertResultScreen(totals, new String[]{"Player", "Computer 1", "Computer 2", "Computer 3"});
    }

    @Test
    public void yahtzeeSinglePlayerSeatsComputersAndPlaysToTheResultScreen() throws Exception {
        app.tap(R.id.homeNewGame);
        open("Yahtzee");
        // With two players in single player, player 2 is a computer and no third player exists.
        app.tapText(app.string(R.string.players_2));
        assertEquals(2, sheets().getAdapter().getItemCount());
        assertFalse(GlobalValues.player2.isRealPlayer());
        assertNull(GlobalValues.player3);
        // The back arrow returns to the game list, so the game can be opened again with three
        // players.
        app.tap(R.id.title_bar_left_menu);
        open("Yahtzee");
        app.tapText(app.string(R.string.players_3));
        assertEquals(3, sheets().getAdapter().getItemCount());
        // The functions object is taken while the game screen shows and is used after play to read
        // every result sheet's cells through GetField.
        RealYahtzeeFunctions game = (RealYahtzeeFunctions) game();

        playToTheResultScreen(YAHTZEE_FIELDS);
        List<RealYahtzeeGame> results = GlobalValues.realYahtzeeGameResults;
        int[] totals = new int[results.size()];
        for (int i = 0; i < totals.length; i++) {
            // The upper bonus counts like a cell: it must be non-zero, and a negative value adds
            // 0.
            totals[i] = Math.max(results.get(i).getBonusTop(), 0);
            assertTrue(results.get(i).getBonusTop() != 0);
            // Every PointType adds its own cell, so no field of a finished sheet is left out.
            for (PointType type : PointType.values()) {
                int field = yahtzeeField(game, results.get(i), type);
                assertTrue(field != 0);
                totals[i] += Math.max(field, 0);
            }
        }
        assertResultScreen(totals, new String[]{"Player", "Computer 1", "Computer 2"});
    }

    /** In both games a thrown die is drawn lifted; a finger on it there marks it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aTapWhereAThrownDieIsDrawnMarksIt() throws Exception {
        app.tap(R.id.homeNewGame);
        for (String name : new String[]{"Escalero", "Yahtzee"}) {
            open(name);
            app.tapText(app.string(R.string.players_2));
            roll();
            // One second of main-looper time lets the throw animation run until the die is drawn
            // lifted, with a negative translationY.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            View die = app.view(R.id.yahtzeeFirst);
            assertTrue(die.getTranslationY() < 0);
            int[] row = new int[2];
            ((View) die.getParent()).getLocationInWindow(row);
            float x = row[0] + die.getLeft() + die.getWidth() / 2f + die.getTranslationX();
            float y = row[1] + die.getTop() + die.getHeight() / 2f + die.getTranslationY();
            // A DOWN and an UP at the same point, dispatched from the root view, form one tap.
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                long now = SystemClock.uptimeMillis();
                app.root().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
            }
            AppDriver.idle();
            // The game name is the assertion message, so a failure shows which game it came from.
            assertTrue(name, game().firstMarked);
            // Returning to the list lets the next game open.
            app.tap(R.id.title_bar_left_menu);
        }
    }

    /** In both games a sheet row that is rebound to another player shows that player's open cell empty. */
    @Test
    public void aReboundSheetRowShowsItsOwnPlayersCells() throws Exception {
        app.tap(R.id.homeNewGame);
        for (String name : new String[]{"Escalero", "Yahtzee"}) {
            open(name);
            app.tapText(app.string(R.string.players_2));
            // Player 1 rolls and enters Full, so that cell has text on sheet 0 while player 2's
            // Full cell is still open.
            roll();
            tapField(0, R.id.yahtzeeRowFull);
            RecyclerView.Adapter adapter = sheets().getAdapter();
            // A holder created outside the list lets the test bind it to any position directly.
            // Binding position 0 and then position 1 into the same holder checks that the second
            // bind clears player 1's text instead of leaving it.
            RecyclerView.ViewHolder row = adapter.createViewHolder(sheets(), 0);
            TextView full = row.itemView.findViewById(R.id.yahtzeeRowValueFull);
            adapter.bindViewHolder(row, 0);
            assertFalse(name, full.getText().toString().isEmpty());
            adapter.bindViewHolder(row, 1);
            assertEquals(name, "", full.getText().toString());
            app.tap(R.id.title_bar_left_menu);
        }
    }

    /** Each throw's sound player is released once the sound has played. */
    @Test
    public void aThrowsSoundPlayerIsReleasedWhenTheSoundEnds() throws Exception {
        app.tap(R.id.homeNewGame);
        open("Escalero");
        app.tapText(app.string(R.string.players_2));
        roll();
        // The field is declared on YahtzeeBase itself, so it is looked up there rather than on the
        // runtime class of game().
        Field field = YahtzeeBase.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        MediaPlayer player = (MediaPlayer) field.get(game());
        assertTrue(player.isPlaying());
        // Five seconds of main-looper time is meant to carry the player well past the end of the
        // sound; END is the shadow state a MediaPlayer enters once release() is called.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    /**
     * In each game, a missing first or second name shows the error and starts nothing; names 1, 2
     * and 4 seat three humans, and player 2 passes to player 4 past the empty seat 3.
     */
    @Test
    public void multiplayerNeedsTwoNamesAndSeatsOnlyTheNamedHumans() throws Exception {
        // Each case leaves one of the two required names empty: the first case the first name, the
        // second case the second.
        String[][] cases = {{"Escalero", "", "Bob"}, {"Yahtzee", "Ann", ""}};
        app.tap(R.id.homeMultiplayer);
        for (String[] input : cases) {
            open(input[0]);
            ((EditText) app.view(R.id.yahtzeeMultiplayerSettingPlayer1Name)).setText(input[1]);
            ((EditText) app.view(R.id.yahtzeeMultiplayerSettingPlayer2Name)).setText(input[2]);
            app.tap(R.id.yahtzeeMultiplayerSettingStartGame);
            // The error dialog must show, the settings screen stays, and no player 1 is set, so
            // nothing has started.
            assertEquals(app.string(R.string.error_selection_multiplayer), app.dialogText(app.string(R.string.error_selection), R.id.dialogText));
            app.tapInDialog(app.string(R.string.error_selection), R.id.dialogCancel);
            assertTrue(app.screen() instanceof GameSettingsSelectionFragment);
            assertNull(GlobalValues.player1);

            ((EditText) app.view(R.id.yahtzeeMultiplayerSettingPlayer1Name)).setText("Ann");
            ((EditText) app.view(R.id.yahtzeeMultiplayerSettingPlayer2Name)).setText("Bob");
            ((EditText) app.view(R.id.yahtzeeMultiplayerSettingPlayer4Name)).setText("Dan");
            app.tap(R.id.yahtzeeMultiplayerSettingStartGame);
            assertTrue(app.screen() instanceof GameFragment);
            // Expected order of turns: the turn skips the empty seat, goes from Bob to Dan, then
            // comes back to Ann.
            String[] seats = {"Ann", "Bob", "Dan", "Ann"};
            for (int seat = 0; seat < seats.length; seat++) {
                Player current = game().currentPlayer;
                assertEquals(seats[seat], current.getDisplayName());
                assertTrue(current.isRealPlayer());
                // There are three sheets, not four, because seat 3 is empty. seat % 3 maps seats
                // 0, 1 and 2 to sheets 0, 1 and 2, and the fourth turn (Ann again) back to sheet
                // 0.
                assertTrue(highlighted(sheet(seat % 3)));
                // Each of the first three seats rolls, enters Full on its own sheet and passes;
                // the fourth pass only checks that the turn has come back.
                if (seat < 3) {
                    roll();
                    tapField(seat, R.id.yahtzeeRowFull);
                    roll();
                }
            }
            app.tap(R.id.title_bar_left_menu);
        }
    }

    /**
     * Puts a fresh sheet in place of player 1's sheet in the private games list, plants five dice
     * and the throw number in rounds, then enters field code on that sheet through SetPoints. The
     * sum of all the fresh sheet's fields reports the one value just entered.
     */
    private int escalero(YahtzeeFunctions game, int code, int rounds, int... dice) throws Exception {
        @SuppressWarnings("unchecked")
        List<YahtzeeGame> games = (List<YahtzeeGame>) get(game, "games");
        YahtzeeGame sheet = new YahtzeeGame(GlobalValues.player1);
        games.set(0, sheet);
        game.firstValue = dice[0];
        game.secondValue = dice[1];
        game.thirdValue = dice[2];
        game.fourthValue = dice[3];
        game.fifthValue = dice[4];
        game.rounds = rounds;
        game.setBlocked = false;
        game.SetPoints(GlobalValues.player1, code);
        return sheet.getNinePoints() + sheet.getTenPoints() + sheet.getJackPoints() + sheet.getMadamePoints() + sheet.getKingPoints()
                + sheet.getAssPoints() + sheet.getStreet() + sheet.getFullHouse() + sheet.getPoker() + sheet.getGrande();
    }

    @Test
    public void escaleroScoresFacesAndFiguresWithMoreOnTheFirstThrow() throws Exception {
        app.tap(R.id.homeNewGame);
        open("Escalero");
        app.tapText(app.string(R.string.players_2));
        YahtzeeFunctions game = (YahtzeeFunctions) game();

        // Face codes count the dice showing that face: three 4s give 12, one 6 gives 6, and no 1
        // gives -1.
        assertEquals(12, escalero(game, 4, 1, 4, 4, 2, 4, 6));
        assertEquals(6, escalero(game, 6, 3, 4, 4, 2, 4, 6));
        assertEquals(-1, escalero(game, 1, 2, 4, 4, 2, 4, 6));

        // Code 20 with five dice in a run scores 25 on throw 1 and 20 on throw 2; 1-2-3-4-6 breaks
        // the run and gives -1.
        assertEquals(25, escalero(game, 20, 1, 2, 3, 4, 5, 6));
        assertEquals(20, escalero(game, 20, 2, 1, 2, 3, 4, 5));
        assertEquals(-1, escalero(game, 20, 1, 1, 2, 3, 4, 6));

        // Code 30 with three of one value and two of another scores 35 on throw 1 and 30 on throw
        // 3; 2-2-5-5-1 gives -1.
        assertEquals(35, escalero(game, 30, 1, 5, 2, 5, 2, 5));
        assertEquals(30, escalero(game, 30, 3, 2, 2, 5, 5, 5));
        assertEquals(-1, escalero(game, 30, 1, 2, 2, 5, 5, 1));

        // Code 40 with four of a kind scores 45 on throw 1 and 40 on throw 2; only three 5s give
        // -1.
        assertEquals(45, escalero(game, 40, 1, 3, 5, 5, 5, 5));
        assertEquals(40, escalero(game, 40, 2, 5, 5, 3, 5, 5));
        assertEquals(-1, escalero(game, 40, 1, 3, 3, 5, 5, 5));

        // Code 50 with all five alike scores 80 on throw 1 and 50 on throw 3; one odd die gives
        // -1, and so do all-zero dice at throw 0.
        assertEquals(80, escalero(game, 50, 1, 6, 6, 6, 6, 6));
        assertEquals(50, escalero(game, 50, 3, 2, 2, 2, 2, 2));
        assertEquals(-1, escalero(game, 50, 1, 6, 6, 6, 6, 5));
        assertEquals(-1, escalero(game, 50, 0, 0, 0, 0, 0, 0));
    }

    /**
     * Works like escalero, but the field is chosen through pointType, rounds is always 1, and the
     * result is read back through GetField instead of by summing the sheet.
     */
    private int yahtzee(RealYahtzeeFunctions game, RealYahtzeeGame sheet, PointType type, int... dice) throws Exception {
        @SuppressWarnings("unchecked")
        List<RealYahtzeeGame> games = (List<RealYahtzeeGame>) get(game, "games");
        games.set(0, sheet);
        game.firstValue = dice[0];
        game.secondValue = dice[1];
        game.thirdValue = dice[2];
        game.fourthValue = dice[3];
        game.fifthValue = dice[4];
        game.rounds = 1;
        game.setBlocked = false;
        game.pointType = type;
        game.SetPoints(GlobalValues.player1);
        return yahtzeeField(game, sheet, type);
    }

    /**
     * Same as the four-argument overload, on a new empty sheet for player 1.
     */
    private int yahtzee(RealYahtzeeFunctions game, PointType type, int... dice) throws Exception {
        return yahtzee(game, new RealYahtzeeGame(GlobalValues.player1), type, dice);
    }

    /** A sheet with ones to fives filled as given and sixes open. */
    private static RealYahtzeeGame upper(int ones, int twos, int threes, int fours, int fives) {
        RealYahtzeeGame sheet = new RealYahtzeeGame(GlobalValues.player1);
        sheet.setOnes(ones);
        sheet.setTwos(twos);
        sheet.setThrees(threes);
        sheet.setFours(fours);
        sheet.setFives(fives);
        return sheet;
    }

    @Test
    public void yahtzeeScoresEachFieldCrossesOutMissingPatternsAndGivesTheBonus() throws Exception {
        app.tap(R.id.homeNewGame);
        open("Yahtzee");
        app.tapText(app.string(R.string.players_2));
        RealYahtzeeFunctions game = (RealYahtzeeFunctions) game();

        // Upper cells count only their own face: three 3s give 9, one 5 gives 5, and no 6 gives
        // -1.
        assertEquals(9, yahtzee(game, PointType.threes, 3, 3, 3, 5, 1));
        assertEquals(5, yahtzee(game, PointType.fifths, 3, 3, 3, 5, 1));
        assertEquals(-1, yahtzee(game, PointType.sixes, 3, 3, 3, 5, 1));
        // Three and four of a kind score the sum of all dice: 2+5+2+6+2 = 17 and 4+4+1+4+4 = 17; a
        // missing pattern gives -1.
        assertEquals(17, yahtzee(game, PointType.threePash, 2, 5, 2, 6, 2));
        assertEquals(-1, yahtzee(game, PointType.threePash, 2, 5, 2, 6, 1));
        assertEquals(17, yahtzee(game, PointType.fourPash, 4, 4, 1, 4, 4));
        assertEquals(-1, yahtzee(game, PointType.fourPash, 4, 4, 1, 4, 1));
        assertEquals(25, yahtzee(game, PointType.full, 3, 2, 3, 2, 2));
        assertEquals(-1, yahtzee(game, PointType.full, 3, 2, 3, 2, 1));
        // Any four faces in a row is a small street: 1-2-3-4, or 3-4-5-6 from 6,3,5,6,4. 1-2-3-5-6
        // has no such run.
        assertEquals(30, yahtzee(game, PointType.smallStreet, 1, 2, 3, 4, 6));
        assertEquals(30, yahtzee(game, PointType.smallStreet, 6, 3, 5, 6, 4));
        assertEquals(-1, yahtzee(game, PointType.smallStreet, 1, 2, 3, 5, 6));
        assertEquals(40, yahtzee(game, PointType.largeStreet, 2, 3, 4, 5, 6));
        assertEquals(-1, yahtzee(game, PointType.largeStreet, 1, 2, 3, 4, 6));
        assertEquals(50, yahtzee(game, PointType.yahtzee, 6, 6, 6, 6, 6));
        assertEquals(-1, yahtzee(game, PointType.yahtzee, 6, 6, 6, 6, 5));
        // Chance adds all dice whatever they show: 6+1+6+1+5 = 19.
        assertEquals(19, yahtzee(game, PointType.chance, 6, 1, 6, 1, 5));

        // Ones to fives make 3+6+9+12+15 = 45, and three 6s add 18, for 63 in the upper part; the
        // bonus becomes 35.
        RealYahtzeeGame sheet = upper(3, 6, 9, 12, 15);
        assertEquals(18, yahtzee(game, sheet, PointType.sixes, 6, 6, 6, 1, 2));
        assertEquals(35, sheet.getBonusTop());
        // A crossed-out upper cell (-1) turns the bonus to -1.
        sheet = upper(-1, 6, 9, 12, 15);
        yahtzee(game, sheet, PointType.sixes, 6, 6, 6, 1, 2);
        assertEquals(-1, sheet.getBonusTop());
        // With fives at 0 and five 6s (30) the upper cells add up to 60, and the bonus stays 0.
        sheet = upper(3, 6, 9, 12, 0);
        yahtzee(game, sheet, PointType.sixes, 6, 6, 6, 6, 6);
        assertEquals(0, sheet.getBonusTop());
    }
}
