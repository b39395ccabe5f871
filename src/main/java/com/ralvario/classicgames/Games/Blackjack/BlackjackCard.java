/*
 * Immutable holder for one card: an ID unique within the shoe BlackjackBase builds, a drawable
 * resource ID for its image, and its point value.
 */
package com.ralvario.classicgames.Games.Blackjack;

public class BlackjackCard {

    private int CardID;
    private int Drawable;
    private int Value;

    public BlackjackCard(int CardID, int drawable, int value)
    {
        this.CardID = CardID;
        this.Drawable = drawable;
        this.Value  = value;
    }

    public int getCardID() {
        return CardID;
    }

    public int getDrawable() {
        return Drawable;
    }

    public int getValue() {
        return Value;
    }
}
