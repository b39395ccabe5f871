/*
 * Holds the shared state of a Card Duell game: the deck of card numbers that can still be drawn,
 * the deck size it was built from, and one hand list per player. The three-argument constructor
 * reads the deck size from GlobalValues.cardDuellCards and fills possibleCards with card numbers
 * in 1..80. getCardByNumber turns those numbers into drawable resource IDs, and callers take cards
 * out of the deck by index through removePossibleCards. The deck is built only once, so
 * GlobalValues.cardDuellCards must be set before the object is created.
 */
package com.ralvario.classicgames.Games.CardDuell;

import android.content.Context;
import android.view.View;

import com.ralvario.classicgames.Classes.CustomFunctions.GlobalValues;
import com.ralvario.classicgames.Classes.DataClasses.GameBasicClass;
import com.ralvario.classicgames.MainActivities.MainActivity;
import com.ralvario.classicgames.R;

import java.util.ArrayList;
import java.util.List;

/**
 * basic class and values for Card Duell
 */
public class CardDuellBasicClass extends GameBasicClass {

    /**
     * Card numbers not yet drawn; only the three-argument constructor fills it, so after the
     * no-argument constructor it stays empty.
     */
    private List<Integer> possibleCards = new ArrayList<>();
    /**
     * Read from the global when the object is created, so a later change of
     * GlobalValues.cardDuellCards does not affect an existing instance.
     */
    private int availableCards = GlobalValues.cardDuellCards;
    /**
     * One hand per player; nothing in this class fills them, and all four lists exist even in a
     * two-player game.
     */
    public List<Integer> player1Cards = new ArrayList<>(), player2Cards = new ArrayList<>(), player3Cards = new ArrayList<>(), player4Cards = new ArrayList<>();

    public CardDuellBasicClass() {}

    public CardDuellBasicClass(Context context, View parentView, MainActivity parentActivity) {
        super(context, parentView, parentActivity);

        // The loop runs availableCards times, so the deck holds exactly that many numbers; with 0
        // or a negative count it stays empty.
        for (int i = 1; i <= availableCards; i++) {

            // With 80, every number from 1 to 80 is used unchanged.
            if (availableCards == 80)
                possibleCards.add(i);
            else if (availableCards == 40) {

                // For 40 the deck is 1..20 plus 41..60: i = 21 becomes 41 and i = 40 becomes 60,
                // so it takes the first twenty cards of each drawable group in getCardByNumber.
                if (i < 21)
                    possibleCards.add(i);
                else
                    possibleCards.add(i+20);
            } else {

                // Any other size, such as 20, gives 1..10 plus 41..50: i = 11 becomes 41 and i =
                // 20 becomes 50, so again both drawable groups are used equally.
                if (i < 11)
                    possibleCards.add(i);
                else
                    possibleCards.add(i+30);
            }
        }
    }

    /**
     * Returns the live list, not a copy, so changes made by callers alter this deck directly.
     */
    public List<Integer> getPossibleCards() {
        return possibleCards;
    }

    /**
     * List.remove(int) removes by index, not by card value, and shifts later cards down one place;
     * an index outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public void removePossibleCards(int deletePosition) {
        possibleCards.remove(deletePosition);
    }

    public int getAvailableCards() {
        return availableCards;
    }

    /**
     * Only updates the stored count; possibleCards is not rebuilt to match it.
     */
    public void setAvailableCards(int availableCards) {
        this.availableCards = availableCards;
    }

    /**
     * Returns a corresponding resource ID for a given card number
     * @param cardNumber the number of the card
     * @return corresponding resource ID for the given card number; otherwise 0
     */
    public int getCardByNumber(int cardNumber) {

        // Numbers 1..40 map to the b drawables and 41..80 to the g drawables in the same order, so
        // card 41 is the first g image just as card 1 is the first b image.
        switch (cardNumber) {

            case 1:
                return R.drawable.b1_40;
            case 2:
                return R.drawable.b2_39;
            case 3:
                return R.drawable.b3_38;
            case 4:
                return R.drawable.b4_37;
            case 5:
                return R.drawable.b5_36;
            case 6:
                return R.drawable.b6_35;
            case 7:
                return R.drawable.b7_34;
            case 8:
                return R.drawable.b8_33;
            case 9:
                return R.drawable.b9_32;
            case 10:
                return R.drawable.b10_31;
            case 11:
                return R.drawable.b11_30;
            case 12:
                return R.drawable.b12_29;
            case 13:
                return R.drawable.b13_28;
            case 14:
                return R.drawable.b14_27;
            case 15:
                return R.drawable.b15_26;
            case 16:
                return R.drawable.b16_25;
            case 17:
                return R.drawable.b17_24;
            case 18:
                return R.drawable.b18_23;
            case 19:
                return R.drawable.b19_22;
            case 20:
                return R.drawable.b20_21;
            case 21:
                return R.drawable.b21_20;
            case 22:
                return R.drawable.b22_19;
            case 23:
                return R.drawable.b23_18;
            case 24:
                return R.drawable.b24_17;
            case 25:
                return R.drawable.b25_16;
            case 26:
                return R.drawable.b26_15;
            case 27:
                return R.drawable.b27_14;
            case 28:
                return R.drawable.b28_13;
            case 29:
                return R.drawable.b29_12;
            case 30:
                return R.drawable.b30_11;
            case 31:
                return R.drawable.b31_10;
            case 32:
                return R.drawable.b32_9;
            case 33:
                return R.drawable.b33_8;
            case 34:
                return R.drawable.b34_7;
            case 35:
                return R.drawable.b35_6;
            case 36:
                return R.drawable.b36_5;
            case 37:
                return R.drawable.b37_4;
            case 38:
                return R.drawable.b38_3;
            case 39:
                return R.drawable.b39_2;
            case 40:
                return R.drawable.b40_1;
            case 41:
                return R.drawable.g1_40;
            case 42:
                return R.drawable.g2_39;
            case 43:
                return R.drawable.g3_38;
            case 44:
                return R.drawable.g4_37;
            case 45:
                return R.drawable.g5_36;
            case 46:
                return R.drawable.g6_35;
            case 47:
                return R.drawable.g7_34;
            case 48:
                return R.drawable.g8_33;
            case 49:
                return R.drawable.g9_32;
            case 50:
                return R.drawable.g10_31;
            case 51:
                return R.drawable.g11_30;
            case 52:
                return R.drawable.g12_29;
            case 53:
                return R.drawable.g13_28;
            case 54:
                return R.drawable.g14_27;
            case 55:
                return R.drawable.g15_26;
            case 56:
                return R.drawable.g16_25;
            case 57:
                return R.drawable.g17_24;
            case 58:
                return R.drawable.g18_23;
            case 59:
                return R.drawable.g19_22;
            case 60:
                return R.drawable.g20_21;
            case 61:
                return R.drawable.g21_20;
            case 62:
                return R.drawable.g22_19;
            case 63:
                return R.drawable.g23_18;
            case 64:
                return R.drawable.g24_17;
            case 65:
                return R.drawable.g25_16;
            case 66:
                return R.drawable.g26_15;
            case 67:
                return R.drawable.g27_14;
            case 68:
                return R.drawable.g28_13;
            case 69:
                return R.drawable.g29_12;
            case 70:
                return R.drawable.g30_11;
            case 71:
                return R.drawable.g31_10;
            case 72:
                return R.drawable.g32_9;
            case 73:
                return R.drawable.g33_8;
            case 74:
                return R.drawable.g34_7;
            case 75:
                return R.drawable.g35_6;
            case 76:
                return R.drawable.g36_5;
            case 77:
                return R.drawable.g37_4;
            case 78:
                return R.drawable.g38_3;
            case 79:
                return R.drawable.g39_2;
            case 80:
                return R.drawable.g40_1;
        }

        // Any number outside 1..80, including 0 and negatives, falls through to 0, which is not a
        // valid resource ID.
        return 0;
    }
}
