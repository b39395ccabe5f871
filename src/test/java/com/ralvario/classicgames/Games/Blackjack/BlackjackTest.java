package com.ralvario.classicgames.Games.Blackjack;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralvario.classicgames.AppDriver;
import com.ralvario.classicgames.Fragments.Games.GameFragment;
import com.ralvario.classicgames.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BlackjackTest {
    private AppDriver app;
    private Blackjack game;

    /** A shoe dealt from the top, whatever index the game draws. */
    private static class Shoe extends ArrayList<BlackjackCard> {
        @Override
        public BlackjackCard get(int index) {
            return super.get(0);
        }
    }

    /** Opens Blackjack from the single-player list with the given balance stored. */
    private void open(int money) {
        app = new AppDriver();
        prefs().edit().putInt("blackjack_money", money).apply();
        app.tap(R.id.homeNewGame);
        app.tapText("Blackjack");
        assertTrue(app.screen() instanceof GameFragment);
        // The game lives only in its listeners: the button's listener holds it as its outer instance.
        game = (Blackjack) get(shadowOf((View) app.view(R.id.blackjackNewCard)).getOnClickListener(), "this$0");
    }

    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("blackjack_money", Context.MODE_PRIVATE);
    }

    private static BlackjackCard card(int value) {
        int drawable = value == 11 ? R.drawable.herzass : RuntimeEnvironment.getApplication().getResources()
                .getIdentifier("herz" + value, "drawable", RuntimeEnvironment.getApplication().getPackageName());
        return new BlackjackCard(value, drawable, value);
    }

    private static List<BlackjackCard> cards(int... values) {
        List<BlackjackCard> list = new ArrayList<>();
        for (int value : values) {
            list.add(card(value));
        }
        return list;
    }

    /** Stacks the shoe and starts the round with the chips placed. */
    private void start(int... shoe) {
        Shoe stacked = new Shoe();
        stacked.addAll(cards(shoe));
        // The game draws a card before it looks whether one is wanted, so the shoe never runs dry.
        stacked.addAll(cards(2, 2, 2));
        set(game, "cards", stacked);
        press(R.id.blackjackNewCard);
        assertEquals(app.string(R.string.card), text(R.id.blackjackNewCard));
    }

    /** Bets 10, starts the round and returns once the deal shows. */
    private void dealFor10(int... shoe) {
        press(coin(10));
        start(shoe);
        AppDriver.waitFor(() -> shown(R.id.blackjackDealerCard2), 10000);
    }

    private int coin(int chip) {
        return app.activity.getResources().getIdentifier("blackjackCoin" + chip, "id", app.activity.getPackageName());
    }

    /** Taps a button as a finger would: only while it is enabled. */
    private void press(int id) {
        assertTrue(app.view(id).isEnabled());
        app.tap(id);
    }

    private boolean shown(int id) {
        return app.view(id).getVisibility() == View.VISIBLE;
    }

    private String text(int id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    /** Waits for the next round (the Start button is back), then checks the result and the balance. */
    private void nextRound(String result, int money) {
        AppDriver.waitFor(() -> app.string(R.string.start).equals(text(R.id.blackjackNewCard)), 15000);
        assertEquals(result, ShadowToast.getTextOfLatestToast());
        assertEquals(money, prefs().getInt("blackjack_money", -1));
        assertEquals("Total: " + money, text(R.id.blackjackFullMoney));
        assertEquals("Bet: 0", text(R.id.blackjackBetMoney));
        assertTrue(shown(R.id.blackjackCoinLayout));
        assertFalse(shown(R.id.blackjackPlayerCard1));
    }

    private static Object get(Object target, String name) {
        try {
            return field(target.getClass(), name).get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void set(Object target, String name, Object value) {
        try {
            field(target.getClass(), name).set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    @Test
    public void aBlackjackOnAnOddStakePaysThreeToTwoAndTheNextRoundFollows() {
        open(100);
        assertEquals("Total: 100", text(R.id.blackjackFullMoney));
        press(coin(1));
        press(coin(2));
        press(coin(5));
        assertEquals("Bet: 8", text(R.id.blackjackBetMoney));
        press(R.id.blackjackStay); // takes the 5 back
        assertEquals("Bet: 3", text(R.id.blackjackBetMoney));

        start(11, 10, 10);
        assertEquals(97, prefs().getInt("blackjack_money", -1));
        // Settled on the deal: until the next round no button takes a tap.
        AppDriver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
        for (int id : new int[]{R.id.blackjackNewCard, R.id.blackjackStay, R.id.blackjackDouble, R.id.blackjackSplit}) {
            assertFalse(app.view(id).isEnabled());
        }
        nextRound(app.string(R.string.got_blackjack), 97 + 7);
    }

    @Test
    public void aRoundLostAfterAHitAndTheDealerDrawing() {
        open(100);
        dealFor10(10, 10, 7, 6, 2, 4);
        press(R.id.blackjackNewCard);
        AppDriver.waitFor(() -> shown(R.id.blackjackPlayerCard3), 5000);
        press(R.id.blackjackStay);
        press(R.id.blackjackNewCard); // no card while the dealer draws
        nextRound(app.string(R.string.dealer_wins), 90);
    }

    @Test
    public void aPushedRoundGivesTheStakeBack() {
        open(100);
        dealFor10(10, 10, 8, 8);
        press(R.id.blackjackStay);
        nextRound(app.string(R.string.round_drawn), 100);
    }

    @Test
    public void doubleDoublesTheStakeForOneCardOnceTheDealIsDone() {
        open(100);
        press(coin(10));
        start(5, 10, 6, 7, 9);
        // Double is offered with the player's second card, while the dealer holds one card:
        // until the dealer's second card is dealt, card, stand and double do nothing.
        AppDriver.waitFor(() -> app.view(R.id.blackjackDouble).isEnabled(), 5000);
        press(R.id.blackjackNewCard);
        press(R.id.blackjackStay);
        press(R.id.blackjackDouble);
        assertEquals(1, game.getDealerCards().size());
        assertEquals("Bet: 10", text(R.id.blackjackBetMoney));
        AppDriver.waitFor(() -> shown(R.id.blackjackDealerCard2), 5000);

        press(R.id.blackjackDouble);
        assertEquals("Bet: 20", text(R.id.blackjackBetMoney));
        assertEquals("Total: 80", text(R.id.blackjackFullMoney));
        nextRound(app.string(R.string.you_won), 120);
    }

    /** Presses first on hand one, which then slides away for hand two, and second on hand two. */
    private void playSplitHands(int first, int second) {
        AppDriver.waitFor(() -> shown(R.id.blackjackPlayerCard4), 5000);
        float handOne = app.view(R.id.blackjackPlayerCard1).getTranslationX();
        press(first);
        AppDriver.waitFor(() -> app.view(R.id.blackjackPlayerCard1).getTranslationX() < handOne, 5000);
        press(second);
    }

    @Test
    public void splitPlaysTwoHandsAndDrawsTwoCardsFromTheShoe() throws Exception {
        open(100);
        dealFor10(8, 10, 8, 8, 3, 10, 10);
        press(R.id.blackjackSplit);
        assertEquals("Bet: 20", text(R.id.blackjackBetMoney));
        assertEquals("Total: 80", text(R.id.blackjackFullMoney));
        playSplitHands(R.id.blackjackNewCard, R.id.blackjackStay); // hand one: 8, 3, 10 makes 21; hand two: 8, 10 stands against the dealer's 18
        String line = System.getProperty("line.separator");
        nextRound(app.string(R.string.hand1_won) + line + app.string(R.string.hand2_draw), 110);

        // After hand one's 21 the dealer still draws below 17: hand two's 8, 9 loses to 10, 2, 2, 5.
        dealFor10(8, 10, 8, 2, 3, 9, 10, 2, 5);
        press(R.id.blackjackSplit);
        playSplitHands(R.id.blackjackNewCard, R.id.blackjackStay);
        nextRound(app.string(R.string.hand1_won) + line + app.string(R.string.hand2_lost), 110);

        // Hand one stands on 8, 10; after hand two's 8, 5, 10 busts, the dealer's 10, 2 draws a 6.
        dealFor10(8, 10, 8, 2, 10, 5, 10, 6);
        press(R.id.blackjackSplit);
        playSplitHands(R.id.blackjackStay, R.id.blackjackNewCard);
        nextRound(app.string(R.string.hand1_draw) + line + app.string(R.string.hand2_lost), 100);

        // The split deals one card to each hand, so both cards come out of the shoe whichever
        // card is drawn first.
        Method handleNextCard = Blackjack.class.getDeclaredMethod("HandleNextCard");
        handleNextCard.setAccessible(true);
        for (int i = 0; i < 20; i++) {
            set(game, "cards", new ArrayList<>(cards(2, 3)));
            set(game, "splitCardsSecond", new ArrayList<>(cards(8)));
            for (String flag : new String[]{"turnIsRunning", "first", "automaticCardsDone", "splitMode", "handlePlayerCards"}) {
                set(game, flag, true);
            }
            handleNextCard.invoke(game);
            assertTrue(game.getCards().isEmpty());
            assertEquals(2, ((List<?>) get(game, "splitCardsSecond")).size());
            AppDriver.waitFor(() -> (boolean) get(game, "splitFirst"), 5000);
            set(game, "splitFirst", false);
        }
    }

    @Test
    public void atZeroChipsTheRefillDialogGivesAHundred() {
        open(10);
        dealFor10(10, 10, 6, 9, 10);
        press(R.id.blackjackNewCard); // 26: bust
        nextRound(app.string(R.string.dealer_wins), 100);
        assertEquals(app.string(R.string.new_money_text), app.dialogText(app.string(R.string.no_chips), R.id.dialogText));
    }

    @Test
    public void anAceCountsElevenOrOneWhileTheHandWouldBeOver21() throws Exception {
        Blackjack blackjack = new Blackjack(RuntimeEnvironment.getApplication(), null, null);
        Method checkHand = Blackjack.class.getDeclaredMethod("CheckHand", List.class);
        checkHand.setAccessible(true);
        int[][] hands = {{11, 11}, {11, 6, 11}, {11, 10}, {10, 11, 5}, {11, 11, 9}, {11, 11, 11, 11, 10}, {10, 9, 5}, {5, 6}};
        int[] values = {12, 18, 21, 16, 21, 14, 24, 11};
        for (int i = 0; i < hands.length; i++) {
            assertEquals(Arrays.toString(hands[i]), values[i], checkHand.invoke(blackjack, cards(hands[i])));
        }
    }
}
