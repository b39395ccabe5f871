package com.ralvario.classicgames.Games.Ludo;

import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvario.classicgames.AppDriver;
import com.ralvario.classicgames.Classes.CustomFunctions.GlobalValues;
import com.ralvario.classicgames.Classes.DataClasses.Player;
import com.ralvario.classicgames.Fragments.GameSelectionFragments.GameSelectionFragment;
import com.ralvario.classicgames.Fragments.Games.GameFragment;
import com.ralvario.classicgames.Fragments.Games.GameSettingsSelectionFragment;
import com.ralvario.classicgames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The three Ludo variants driven from the app's start: settings, board, the move rules, computers'
 * turns and a whole game to its winner.
 */
@RunWith(RobolectricTestRunner.class)
public class LudoGameTest {
    private static final String[] COLOURS = {"Blue", "Yellow", "Red", "Green"};
    private AppDriver app;
    private LudoGameCreation game;

    @Before
    public void start() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        app = new AppDriver();
    }

    @Test
    public void ludoStartsWithItsBoardAndPiecesAndRefusesAColourChosenTwiceOrNoneForPlayer1() throws Exception {
        openSettings(R.id.homeNewGame, R.id.gameSelectionRecyclerView3, "Ludo");
        // Blue for both players, then Yellow for player 2 and Blue unticked for player 1.
        for (int[] boxes : new int[][]{{R.id.ludoPlayer2Blue}, {R.id.ludoPlayer2Yellow, R.id.ludoPlayer1Blue}}) {
            for (int box : boxes) {
                app.tap(box);
            }
            app.tap(R.id.ludoStartGame);
            assertEquals(app.string(R.string.error_selection_text), app.dialogText("Invalid selection", R.id.dialogText));
            app.tapInDialog("Invalid selection", R.id.dialogCancel);
            assertTrue(app.screen() instanceof GameSettingsSelectionFragment);
        }

        app.tap(R.id.ludoPlayer1Blue);
        startGame();
        assertBoard(R.drawable.ludo_board, "Player", "Computer 1", null, null);
        assertFalse(GlobalValues.player2.isRealPlayer());
    }

    @Test
    public void ludoMajaSeatsComputersOnTheFreeSeatsAndTheyTakeTheirTurns() throws Exception {
        openSettings(R.id.homeNewGame, R.id.gameSelectionRecyclerView, "Ludo Maja");
        app.tap(R.id.ludoPlayer2Yellow);
        app.tap(R.id.ludoPlayer3Red);
        app.tap(R.id.ludoPlayer4Green);
        startGame();
        // Played alone, the Maja labels keep their colour names.
        assertBoard(R.drawable.ludo_board_maja, "Blue", null, "Red", "Green");
        assertEquals("Computer 2", GlobalValues.player3.getDisplayName());
        assertFalse(GlobalValues.player3.isRealPlayer() || GlobalValues.player4.isRealPlayer());

        // Seat 2 is empty: the skip hands the dice to seat 3, and both computers play back to seat 1.
        game.setRed1Point(field(35));
        game.setGreen1Point(field(25));
        String before = pieces("Red") + pieces("Green");
        app.tap(R.id.ludoSkip);
        assertSame(GlobalValues.player3, game.getCurrentPlayer());
        AppDriver.waitFor(() -> game.getCurrentPlayer() == GlobalValues.player1, 60000);
        assertNotEquals(before, pieces("Red") + pieces("Green"));
    }

    @Test
    public void ludoSmurfsInMultiplayerNamesItsPlayersAndPlaysToAWinner() throws Exception {
        openSettings(R.id.homeMultiplayer, R.id.gameSelectionRecyclerView, "Ludo Smurfs");
        app.tap(R.id.ludoStartGame);
        assertEquals(app.string(R.string.error_selection_multiplayer), app.dialogText("Invalid selection", R.id.dialogText));
        app.tapInDialog("Invalid selection", R.id.dialogCancel);

        ((EditText) app.view(R.id.ludoMultiplayerSettingsPlayer1Name)).setText("Ann");
        ((EditText) app.view(R.id.ludoMultiplayerSettingsPlayer2Name)).setText("Bob");
        ((EditText) app.view(R.id.ludoMultiplayerSettingsPlayer4Name)).setText("Dan");
        app.tap(R.id.ludoPlayer4Green);
        startGame();
        assertBoard(R.drawable.ludo_board_schlumpf, "Ann", "Bob", null, "Dan");

        // Seat 3 is empty: the turn goes from Bob to Dan, then back to Ann.
        for (Player next : new Player[]{GlobalValues.player2, GlobalValues.player4, GlobalValues.player1}) {
            app.tap(R.id.ludoSkip);
            assertSame(next, game.getCurrentPlayer());
        }

        for (int turn = 0; turn < 3000 && app.dialog("Game over") == null; turn++) {
            playTurn();
        }
        // The one whose four pieces are all in the finish lane is named the winner.
        String text = app.dialogText("Game over", R.id.dialogText);
        int winners = 0;
        for (Player player : new Player[]{GlobalValues.player1, GlobalValues.player2, GlobalValues.player4}) {
            if (pieces(colour(player)).matches("F\\d( F\\d){3}")) {
                winners++;
                assertEquals(app.string(R.string.game_finished_text) + player.getDisplayName(), text);
            }
        }
        assertEquals(1, winners);
        app.tapInDialog("Game over", R.id.dialogCancel);
        assertTrue(app.screen() instanceof GameSelectionFragment);
    }

    @Test
    public void aPieceComesOutOnASixCapturesAndIsSentHomeForBreakingADuty() throws Exception {
        startTwoPlayerLudo();
        roll(3);
        app.tap(R.id.ludoBlue1);
        assertEquals(app.string(R.string.move_not_allowed_text), app.dialogText("Move not allowed", R.id.dialogText));
        assertSame(game.getHome1Blue(), game.getBlue1Point());
        app.tap(R.id.ludoDice);
        assertNotNull(app.dialog("Move a piece first"));
        set("valueToGo", 6);
        app.tap(R.id.ludoBlue1);
        assertSame(field(11), game.getBlue1Point());
        assertSame(GlobalValues.player1, game.getCurrentPlayer());

        // Landing on a piece sends it home.
        game.setYellow1Point(field(14));
        roll(3);
        app.tap(R.id.ludoBlue1);
        assertSame(field(14), game.getBlue1Point());
        assertSame(game.getHome1Yellow(), game.getYellow1Point());
        assertSame(GlobalValues.player2, game.getCurrentPlayer());

        // Bob moves another piece while his start field is taken: that piece goes home.
        game.setYellow1Point(field(1));
        game.setYellow2Point(field(20));
        roll(2);
        app.tap(R.id.ludoYellow2);
        assertEquals(app.string(R.string.starting_point_figure_error), ShadowToast.getTextOfLatestToast());
        assertSame(game.getHome2Yellow(), game.getYellow2Point());
        assertSame(GlobalValues.player1, game.getCurrentPlayer());

        // Ann moves a piece that cannot capture while another one can: the moved one goes home.
        game.setBlue2Point(field(30));
        game.setYellow3Point(field(33));
        roll(3);
        app.tap(R.id.ludoBlue1);
        assertEquals(app.string(R.string.figure_kick_error), ShadowToast.getTextOfLatestToast());
        assertSame(game.getHome1Blue(), game.getBlue1Point());
        assertSame(field(33), game.getYellow3Point());
        assertSame(GlobalValues.player2, game.getCurrentPlayer());

        // Bob throws a 6 and moves a piece on the track while one waits at home: it goes home.
        game.setYellow1Point(field(5));
        roll(6);
        app.tap(R.id.ludoYellow3);
        assertEquals(app.string(R.string.start_new_figure_error), ShadowToast.getTextOfLatestToast());
        assertSame(game.getHome3Yellow(), game.getYellow3Point());
        assertSame(GlobalValues.player1, game.getCurrentPlayer());
    }

    @Test
    public void aPieceWhoseThrowGoesIntoItsFinishLaneIsNoDutyToCapture() throws Exception {
        startTwoPlayerLudo();
        // Blue 2 has gone round: its 4 takes it from field 8 into the lane, not onto Bob's piece on 12.
        game.setBlue1Point(field(20));
        game.setBlue2Point(field(8));
        set("blue2ToFinish", true);
        game.setYellow1Point(field(12));
        roll(4);
        app.tap(R.id.ludoBlue1);
        assertSame(field(24), game.getBlue1Point());
        assertSame(GlobalValues.player2, game.getCurrentPlayer());

        // Yellow's lane lies past field 40: a 5 from 38 goes into it, not onto Ann's piece on 3.
        game.setYellow1Point(field(20));
        game.setYellow2Point(field(38));
        game.setBlue3Point(field(3));
        roll(5);
        app.tap(R.id.ludoYellow1);
        assertSame(field(25), game.getYellow1Point());
        assertSame(field(3), game.getBlue3Point());
        assertSame(GlobalValues.player1, game.getCurrentPlayer());
    }

    @Test
    public void aSecondThrowPlaysTheDiceSoundAgain() throws Exception {
        startTwoPlayerLudo();
        MediaPlayer sound = (MediaPlayer) get("mediaPlayer");
        // As on a device, a call in a state that does not allow it puts the player in its error state.
        shadowOf(sound).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        roll(6);
        app.tap(R.id.ludoDice);
        assertTrue(sound.isPlaying());
    }

    @Test
    public void aPieceGoesRoundIntoItsFinishLaneAndTheLastOneInWins() throws Exception {
        startTwoPlayerLudo();
        game.setBlue1Point(field(38));
        roll(5);
        app.tap(R.id.ludoBlue1);
        assertSame(field(3), game.getBlue1Point());

        // Past its start field the piece may only go into the lane, and no further than its end.
        app.tap(R.id.ludoSkip);
        game.setBlue1Point(field(9));
        game.setBlue2Point(game.getFinish4Blue());
        game.setBlue3Point(game.getFinish3Blue());
        game.setBlue4Point(game.getFinish1Blue());
        roll(6);
        app.tap(R.id.ludoBlue1);
        assertEquals(app.string(R.string.move_not_allowed_text), app.dialogText("Move not allowed", R.id.dialogText));
        assertSame(field(9), game.getBlue1Point());
        set("valueToGo", 3);
        app.tap(R.id.ludoBlue1);
        assertSame(game.getFinish2Blue(), game.getBlue1Point());

        assertEquals(app.string(R.string.game_finished_text) + "Ann", app.dialogText("Game over", R.id.dialogText));
        app.tapInDialog("Game over", R.id.dialogCancel);
        assertTrue(app.screen() instanceof GameSelectionFragment);
    }

    /** Ann (blue) and Bob (yellow) in multiplayer Ludo: both real, so no computer interferes. */
    private void startTwoPlayerLudo() throws Exception {
        openSettings(R.id.homeMultiplayer, R.id.gameSelectionRecyclerView3, "Ludo");
        ((EditText) app.view(R.id.ludoMultiplayerSettingsPlayer1Name)).setText("Ann");
        ((EditText) app.view(R.id.ludoMultiplayerSettingsPlayer2Name)).setText("Bob");
        startGame();
    }

    private void openSettings(int homeTile, int row, String variant) {
        app.tap(homeTile);
        for (int i = 0; i < 10 && AppDriver.findText(app.root(), variant) == null; i++) {
            app.scrollTo(row, i);
        }
        app.tapText(variant);
    }

    private void startGame() throws Exception {
        app.tap(R.id.ludoStartGame);
        assertTrue(app.screen() instanceof GameFragment);
        game = (LudoGameCreation) get(shadowOf((View) app.view(R.id.ludoDice)).getOnClickListener(), "this$0");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
    }

    /** The board picture, each colour's label (null: not seated) and its pieces shown at home. */
    private void assertBoard(int board, String... labels) throws Exception {
        ImageView boardView = (ImageView) ((ViewGroup) app.view(R.id.ludoBlue1).getParent()).getChildAt(0);
        assertEquals(board, shadowOf(boardView.getDrawable()).getCreatedFromResId());
        int[] labelIds = {R.id.ludoPlayerBlue, R.id.ludoPlayerYellow, R.id.ludoPlayerRed, R.id.ludoPlayerGreen};
        for (int c = 0; c < 4; c++) {
            TextView label = app.view(labelIds[c]);
            assertEquals(COLOURS[c], labels[c] == null ? View.GONE : View.VISIBLE, label.getVisibility());
            if (labels[c] != null) {
                assertEquals(labels[c], label.getText().toString());
            }
            for (int i = 1; i <= 4; i++) {
                View piece = app.view(R.id.class.getField("ludo" + COLOURS[c] + i).getInt(null));
                Point home = (Point) call("getHome" + i + COLOURS[c]);
                assertEquals(labels[c] == null ? View.INVISIBLE : View.VISIBLE, piece.getVisibility());
                assertEquals(home.x, piece.getTranslationX(), 0.5);
                assertEquals(-home.y, piece.getTranslationY(), 0.5);
            }
        }
    }

    /** One throw of the player at turn and the move a user would make with it. */
    private void playTurn() throws Exception {
        Player player = game.getCurrentPlayer();
        int count = (int) get("diceCount");
        app.tap(R.id.ludoDice);
        if (game.getCurrentPlayer() != player || app.dialog("Game over") != null) {
            return;
        }
        if ((int) get("diceCount") == count) {
            app.tapInDialog("Move a piece first", R.id.dialogCancel);
            app.tap(R.id.ludoSkip);
            return;
        }
        String colour = colour(player);
        String places = pieces(colour);
        boolean six = (int) get("valueToGo") == 6;
        if (!six && places.matches("(H )*H")) {
            return;
        }
        // After a 6 a piece at home comes out; otherwise the piece on the start field moves first.
        String first = six ? "H" : String.valueOf(get("startingPoint" + colour));
        String[] at = places.split(" ");
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 1; i <= 4; i++) {
                if ((pass == 0) == at[i - 1].equals(first)) {
                    app.tap(R.id.class.getField("ludo" + colour + i).getInt(null));
                    if ((boolean) get("changePlayer")) {
                        return;
                    }
                    app.tapInDialog("Move not allowed", R.id.dialogCancel);
                }
            }
        }
        app.tap(R.id.ludoSkip);
    }

    /** Where a colour's pieces stand: H at home, F1 to F4 in the finish lane, else the field. */
    private String pieces(String colour) throws Exception {
        StringBuilder places = new StringBuilder();
        for (int i = 1; i <= 4; i++) {
            Point point = (Point) call("get" + colour + i + "Point");
            String place = point == call("getHome" + i + colour) ? "H" : null;
            for (int f = 1; f <= 4; f++) {
                place = point == call("getFinish" + f + colour) ? "F" + f : place;
            }
            places.append(i > 1 ? " " : "").append(place != null ? place : String.valueOf(game.getPoint(point).getPointPosition()));
        }
        return places.toString();
    }

    private static String colour(Player player) {
        return player.isBluePlayer() ? "Blue" : player.isYellowPlayer() ? "Yellow" : player.isRedPlayer() ? "Red" : "Green";
    }

    private Point field(int position) {
        return game.getPointByPoition(position).getPoint();
    }

    /** Throws the dice as the player at turn, then makes the throw the given value. */
    private void roll(int value) throws Exception {
        app.tap(R.id.ludoDice);
        set("valueToGo", value);
    }

    private Object call(String method) throws Exception {
        return LudaBasicClass.class.getMethod(method).invoke(game);
    }

    private Object get(String name) throws Exception {
        return get(game, name);
    }

    private static Object get(Object object, String name) throws Exception {
        Field field = object.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(object);
    }

    private void set(String name, Object value) throws Exception {
        Field field = LudoGameCreation.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(game, value);
    }
}
