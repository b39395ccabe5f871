/*
 * Plays Card Duel through AppDriver from the settings screen to the result dialog. Each test
 * starts a new MainActivity, opens the settings from a home tile and starts a game, then takes the
 * running CardDuellGameCreation from the top-figure button's click listener, whose enclosing
 * instance it is. The tests then refill the hands in place to fix each round's outcome. Computer
 * turns and round resolution happen later on the looper, so tapUntil waits for the expected
 * current seat before the next tap, and results are read from card counts, hands, toasts and
 * dialogs found by tag.
 */
package com.ralvario.classicgames.Games.CardDuell;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvario.classicgames.AppDriver;
import com.ralvario.classicgames.Classes.CustomFunctions.GlobalValues;
import com.ralvario.classicgames.Classes.DataClasses.Player;
import com.ralvario.classicgames.Fragments.GameSelectionFragments.GameSelectionFragment;
import com.ralvario.classicgames.Fragments.Games.GameFragment;
import com.ralvario.classicgames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Card Duel driven from MainActivity: the settings, a game against computers to the result, a round
 * between two people, and the round rules with hands set by the test (the deal is random).
 */
@RunWith(RobolectricTestRunner.class)
public class CardDuellTest {
    /**
     * Tags of the end-of-game dialog and of the player-count error dialog, as dialogText and
     * tapInDialog look them up.
     */
    private static final String RESULT = "Result", PLAYERS = "Players";
    private AppDriver app;

    @Before
    public void start() {
        app = new AppDriver();
    }

    /** Home tile -> game list -> the Card Duel row -> its settings. */
    private void openSettings(int homeTile) {
        app.tap(homeTile);
        app.tapText(app.string(R.string.card_duell));
    }

    private void names(String... names) {
        int[] ids = {R.id.cardDuellMultiplayerSettingPlayer1Name, R.id.cardDuellMultiplayerSettingPlayer2Name,
                R.id.cardDuellMultiplayerSettingPlayer3Name, R.id.cardDuellMultiplayerSettingPlayer4Name};
        // Fills all four name fields and clears those past the given names, so names("Ann") leaves
        // three empty fields and no earlier entry counts.
        for (int i = 0; i < ids.length; i++) {
            ((EditText) app.view(ids[i])).setText(i < names.length ? names[i] : "");
        }
    }

    /** The game the shown screen plays: the one the top-figure button belongs to. */
    private CardDuellGameCreation game() throws Exception {
        Object listener = shadowOf((View) app.view(R.id.cardDuellUseTopFigure)).getOnClickListener();
        // this$0 is the synthetic field through which an inner-class listener reaches its
        // enclosing game.
        Field game = listener.getClass().getDeclaredField("this$0");
        game.setAccessible(true);
        return (CardDuellGameCreation) game.get(listener);
    }

    private static void hand(List<Integer> cards, Integer... newCards) {
        // Works on the list the game holds, so the given cards become that player's hand; the
        // first listed card is played first, as the rounds below show.
        cards.clear();
        cards.addAll(Arrays.asList(newCards));
    }

    /** Taps a view and lets the played turn finish, until the given player is to play. */
    private void tapUntil(int id, CardDuellGameCreation game, Player next) {
        app.tap(id);
        // The seat is compared by identity with the shared GlobalValues player objects.
        AppDriver.waitFor(() -> game.getCurrentPlayer() == next, 5000);
    }

    private String text(int id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    private boolean shown(int id) {
        return app.view(id).getVisibility() == View.VISIBLE;
    }

    private int resultDialogs() {
        int count = 0;
        for (android.support.v4.app.Fragment fragment : app.activity.getSupportFragmentManager().getFragments()) {
            // Counts every fragment tagged Result, so a result shown twice is caught.
            count += RESULT.equals(fragment.getTag()) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void settingsRefuseMissingChoicesAndDealTheChosenLength() throws Exception {
        openSettings(R.id.homeNewGame);
        // Start with nothing chosen asks for the player count; after that, with no length chosen,
        // it asks for the game length.
        app.tap(R.id.cardDuellSettingStartGame);
        assertEquals(app.string(R.string.select_players_count_text), app.dialogText(PLAYERS, R.id.dialogText));
        app.tapInDialog(PLAYERS, R.id.dialogCancel);
        app.tapText(app.string(R.string.players_4));
        app.tap(R.id.cardDuellSettingStartGame);
        assertEquals(app.string(R.string.select_option_game_text), app.dialogText("Game length missing", R.id.dialogText));
        app.tapInDialog("Game length missing", R.id.dialogCancel);
        app.tapText(app.string(R.string.length_long));
        app.tap(R.id.cardDuellSettingStartGame);
        assertTrue(app.screen() instanceof GameFragment);
        // Against computers, seats 2 to 4 are named Computer 1 to 3, and the long game deals 20
        // cards to each of four.
        assertEquals("Computer 3", text(R.id.cardDuellPlayer4Name));
        for (int id : new int[]{R.id.cardDuellPlayer1Count, R.id.cardDuellPlayer2Count, R.id.cardDuellPlayer3Count, R.id.cardDuellPlayer4Count}) {
            assertEquals("20 cards", text(id));
        }

        app.tap(R.id.title_bar_left_menu);
        app.tap(R.id.title_bar_left_menu);
        // Leaves the game through the title bar and the Home entry to reach the multiplayer tile.
        app.tapText("Home");
        openSettings(R.id.homeMultiplayer);
        app.tapText(app.string(R.string.length_short20));
        // One name is refused, three names get the 2-or-4 message, and two names start a short20
        // game of 10 cards each with seats 3 and 4 hidden.
        names("Ann");
        app.tap(R.id.cardDuellSettingStartGame);
        assertEquals(app.string(R.string.error_selection_multiplayer), app.dialogText(PLAYERS, R.id.dialogText));
        app.tapInDialog(PLAYERS, R.id.dialogCancel);
        names("Ann", "Bob", "Cy");
        app.tap(R.id.cardDuellSettingStartGame);
        assertEquals(app.string(R.string.only_2_or_4), app.dialogText(PLAYERS, R.id.dialogText));
        app.tapInDialog(PLAYERS, R.id.dialogCancel);
        names("Ann", "Bob");
        app.tap(R.id.cardDuellSettingStartGame);
        assertEquals("Bob", text(R.id.cardDuellPlayer2Name));
        assertEquals("10 cards", text(R.id.cardDuellPlayer1Count));
        assertEquals("10 cards", text(R.id.cardDuellPlayer2Count));
        assertFalse(shown(R.id.cardDuellPlayer3Layout));
        assertFalse(shown(R.id.cardDuellPlayer4Layout));
    }

    /** A short multiplayer game of Ann, Bob, Cy and Dee. */
    private CardDuellGameCreation multiplayerGameOfFour() throws Exception {
        openSettings(R.id.homeMultiplayer);
        names("Ann", "Bob", "Cy", "Dee");
        app.tapText(app.string(R.string.length_short20));
        app.tap(R.id.cardDuellSettingStartGame);
        CardDuellGameCreation game = game();
        return game;
    }

    /** A short single-player game against three computers, the player holding only a 5. */
    private CardDuellGameCreation singlePlayerGameOfFour() throws Exception {
        openSettings(R.id.homeNewGame);
        app.tapText(app.string(R.string.players_4));
        app.tapText(app.string(R.string.length_short20));
        app.tap(R.id.cardDuellSettingStartGame);
        CardDuellGameCreation game = game();
        // With a single card the player is out after leading once.
        hand(game.player1Cards, 5);
        return game;
    }

    @Test
    public void singlePlayerGameIsPlayedToTheResultAndFinishReturnsToTheList() throws Exception {
        CardDuellGameCreation game = singlePlayerGameOfFour();
        hand(game.player2Cards, 30);
        hand(game.player3Cards, 6);
        hand(game.player4Cards, 7);

        app.tap(R.id.cardDuellAllCardsPlayer1);
        assertTrue(shown(R.id.cardDuellFigureSelectionLayout));
        // Calling the top figure hands the turn to Computer 1; the computers then play on without
        // taps.
        tapUntil(R.id.cardDuellUseTopFigure, game, GlobalValues.player2);
        assertEquals(app.string(R.string.top_is_called), ShadowToast.getTextOfLatestToast());
        assertFalse(shown(R.id.cardDuellCardPlayer2));
        assertEquals(1, game.player2Cards.size());

        AppDriver.waitFor(() -> app.dialog(RESULT) != null, 15000);
        assertEquals("Computer 1 has won the game!", app.dialogText(RESULT, R.id.dialogText));
        // Computer 1's 30 took the round and the cards are gathered in seat order, 5, 30, 6, 7;
        // every other hand is then empty, so it wins.
        assertEquals(Arrays.asList(5, 30, 6, 7), game.player2Cards);
        assertFalse(shown(R.id.cardDuellPlayer1Layout));
        // Lets about three seconds of wall time and looper work pass, then checks that the
        // finished game neither changed the hand nor showed a second result.
        long end = System.currentTimeMillis() + 3000;
        AppDriver.waitFor(() -> System.currentTimeMillis() > end, 5000);
        assertEquals(4, game.player2Cards.size());
        assertEquals(1, resultDialogs());

        app.tapInDialog(RESULT, R.id.dialogCancel);
        // Cancelling the result dialog leaves the game for the game selection list.
        assertTrue(app.screen() instanceof GameSelectionFragment);
    }

    @Test
    public void aComputerCallsOnlyWhenItLeadsAndCard40IsBlueForIt() throws Exception {
        CardDuellGameCreation game = singlePlayerGameOfFour();
        hand(game.player2Cards, 10, 45);
        hand(game.player3Cards, 39, 40);
        hand(game.player4Cards, 20, 30);

        // Computer 2 takes the first round with 39 and leads 40: top, higher wins. 40 beats
        // Computer 3's 30 and Computer 1's 45 (counting 5); Computer 1, after the player who is
        // out, calls nothing.
        app.tap(R.id.cardDuellAllCardsPlayer1);
        app.tap(R.id.cardDuellUseTopFigure);
        // The sum reaches 7 only once the second round's cards are gathered to Computer 2 and
        // Computer 1 holds none.
        AppDriver.waitFor(() -> game.player2Cards.size() + game.player3Cards.size() == 7, 20000);
        // Gathered cards are appended in seat order, not play order: Computer 2 led 40, yet
        // Computer 1's 45 comes first.
        assertEquals(Arrays.asList(5, 10, 39, 20, 45, 40, 30), game.player3Cards);
        AppDriver.waitFor(() -> app.dialog(RESULT) != null, 5000);
        assertEquals("Computer 2 has won the game!", app.dialogText(RESULT, R.id.dialogText));
    }

    @Test
    public void twoPeoplePlayARoundInTurn() throws Exception {
        openSettings(R.id.homeMultiplayer);
        names("Ann", "Bob");
        app.tapText(app.string(R.string.length_short));
        app.tap(R.id.cardDuellSettingStartGame);
        assertEquals("20 cards", text(R.id.cardDuellPlayer1Count));
        CardDuellGameCreation game = game();
        // Fixes each top card, the one played first: Ann leads 38 and Bob answers 12.
        game.player1Cards.set(0, 38);
        game.player2Cards.set(0, 12);

        app.tap(R.id.cardDuellAllCardsPlayer2);
        // Bob's pile on Ann's turn opens the Not your turn dialog instead of playing.
        assertNotNull(app.dialog("Not your turn"));
        app.tapInDialog("Not your turn", R.id.dialogCancel);
        app.tap(R.id.cardDuellAllCardsPlayer1);
        ImageView played = app.view(R.id.cardDuellCardPlayer1);
        // The played card's image is the drawable made from card 38's resource.
        assertEquals(R.drawable.b38_3, shadowOf(played.getDrawable()).getCreatedFromResId());
        tapUntil(R.id.cardDuellUseBottomFigure, game, GlobalValues.player2);
        assertFalse(shown(R.id.cardDuellFigureSelectionLayout));

        app.tap(R.id.cardDuellAllCardsPlayer2);
        // Bob's 19 remaining cards plus the two played make 21, and Ann is down to 19.
        AppDriver.waitFor(() -> game.player2Cards.size() == 21, 5000);
        assertEquals("Round winner: Bob", ShadowToast.getTextOfLatestToast());
        assertEquals("19 cards", text(R.id.cardDuellPlayer1Count));
        assertEquals("21 cards", text(R.id.cardDuellPlayer2Count));
        // The taken cards go to the end in seat order.
        assertEquals(Arrays.asList(38, 12), game.player2Cards.subList(19, 21));
        app.tap(R.id.cardDuellAllCardsPlayer2);
        // As round winner Bob leads next, so his pile opens the figure choice.
        assertTrue(shown(R.id.cardDuellFigureSelectionLayout));
    }

    @Test
    public void roundRulesHigherAndLowerTopAndBottomAndGoingOut() throws Exception {
        CardDuellGameCreation game = multiplayerGameOfFour();
        hand(game.player1Cards, 10);
        hand(game.player2Cards, 30, 45);
        hand(game.player3Cards, 20, 50, 15);
        hand(game.player4Cards, 25, 60, 35);

        // blue lead, top called: the highest top figure wins; Ann's last card is gone, so she is out
        app.tap(R.id.cardDuellAllCardsPlayer1);
        tapUntil(R.id.cardDuellUseTopFigure, game, GlobalValues.player2);
        tapUntil(R.id.cardDuellAllCardsPlayer2, game, GlobalValues.player3);
        tapUntil(R.id.cardDuellAllCardsPlayer3, game, GlobalValues.player4);
        tapUntil(R.id.cardDuellAllCardsPlayer4, game, GlobalValues.player2);
        // Bob keeps his 45 and gathers 10, 30, 20, 25 in seat order.
        assertEquals(Arrays.asList(45, 10, 30, 20, 25), game.player2Cards);
        assertFalse(shown(R.id.cardDuellPlayer1Layout));

        // green lead, top called: the lowest wins (45 counts 5, 50 counts 10, 60 counts 20); Ann
        // is skipped and takes nothing
        app.tap(R.id.cardDuellAllCardsPlayer2);
        tapUntil(R.id.cardDuellUseTopFigure, game, GlobalValues.player3);
        tapUntil(R.id.cardDuellAllCardsPlayer3, game, GlobalValues.player4);
        tapUntil(R.id.cardDuellAllCardsPlayer4, game, GlobalValues.player2);
        assertEquals(Arrays.asList(10, 30, 20, 25, 45, 50, 60), game.player2Cards);
        assertTrue(game.player1Cards.isEmpty());

        // blue lead, bottom called: 10 counts 31, 15 counts 26, 35 counts 6, so the leader wins and
        // the last player holding cards wins the game
        app.tap(R.id.cardDuellAllCardsPlayer2);
        tapUntil(R.id.cardDuellUseBottomFigure, game, GlobalValues.player3);
        tapUntil(R.id.cardDuellAllCardsPlayer3, game, GlobalValues.player4);
        // The last card ends the game, so no next seat is waited for; the result dialog is awaited
        // instead.
        app.tap(R.id.cardDuellAllCardsPlayer4);
        AppDriver.waitFor(() -> app.dialog(RESULT) != null, 5000);
        assertEquals("Bob has won the game!", app.dialogText(RESULT, R.id.dialogText));
        // Bob ends holding all nine cards of the game, the third round's 10, 15, 35 added in seat
        // order.
        assertEquals(Arrays.asList(30, 20, 25, 45, 50, 60, 10, 15, 35), game.player2Cards);
    }

    @Test
    public void aTieGoesToTheSeatThatPlayedFirst() throws Exception {
        CardDuellGameCreation game = multiplayerGameOfFour();
        hand(game.player1Cards, 10, 3, 7);
        hand(game.player2Cards, 30, 12, 2);
        hand(game.player3Cards, 20, 52, 4);
        hand(game.player4Cards, 25, 5, 47);
        int[] piles = {R.id.cardDuellAllCardsPlayer1, R.id.cardDuellAllCardsPlayer2, R.id.cardDuellAllCardsPlayer3, R.id.cardDuellAllCardsPlayer4};
        Player[] seats = {GlobalValues.player1, GlobalValues.player2, GlobalValues.player3, GlobalValues.player4};

        // Each round, top called, higher wins: Bob takes the first with 30 and leads the next two.
        // Bob's 12 and Cy's 52 (top 12) tie, and Bob played first; Dee's 47 (top 7) and Ann's 7
        // tie, and Dee played first.
        int[] leaders = {0, 1, 1};
        // leaders and winners hold one seat index per round, and seat i plays pile i.
        int[] winners = {1, 1, 3};
        for (int round = 0; round < 3; round++) {
            app.tap(piles[leaders[round]]);
            // After the call the turn passes clockwise, to seat (leader + 1) mod 4.
            tapUntil(R.id.cardDuellUseTopFigure, game, seats[(leaders[round] + 1) % 4]);
            for (int i = 1; i < 4; i++) {
                int seat = (leaders[round] + i) % 4;
                // Each later card passes the turn on, and the fourth hands it to the round winner;
                // in round 2, led by Bob, Ann plays last and the wait is for Bob.
                tapUntil(piles[seat], game, i < 3 ? seats[(seat + 1) % 4] : seats[winners[round]]);
            }
            assertEquals("Round winner: " + seats[winners[round]].getDisplayName(), ShadowToast.getTextOfLatestToast());
        }
        // Dee won only the last round and had played her whole hand, so she holds exactly its
        // cards in seat order: Ann's 7, Bob's 2, Cy's 4, her 47.
        assertEquals(Arrays.asList(7, 2, 4, 47), game.player4Cards);
    }
}
