/*
 * Holds one player's score sheet: a Player reference plus ten integer slots, six for the face rows
 * (nine, ten, jack, madame, king, ass) and four for the combinations street, full house, poker and
 * grande. The constructor sets every slot to zero, and after that each slot changes only through
 * its own setter. No setter checks its argument, so any int, negatives included, is stored as
 * given. The class computes no score itself; callers work out each value and write it here.
 */
package com.ralvario.classicgames.Games.Yahtzee;

import com.ralvario.classicgames.Classes.DataClasses.Player;

/**
 * Class for Game "Escalero"
 */

public class YahtzeeGame
{
    //<editor-fold desc="private variables">

    private Player player;

    /**
     * Face rows. Zero is both the starting value and a real score of zero, and the class does not
     * tell these apart.
     */
    private int ninePoints;
    private int tenPoints;
    private int jackPoints;
    private int madamePoints;
    private int kingPoints;
    private int assPoints;
    /**
     * Combination rows, stored and reset the same way as the face rows.
     */
    private int street;
    private int fullHouse;
    private int poker;
    private int grande;

    //</editor-fold>

    //<editor-fold desc="Constructor">

    public YahtzeeGame(Player player)
    {
        // The player can be swapped later through setPlayer, but the ten slots are reset only
        // here.
        this.player = player;

        ninePoints = 0;
        tenPoints = 0;
        jackPoints = 0;
        madamePoints = 0;
        kingPoints = 0;
        assPoints = 0;
        street = 0;
        fullHouse = 0;
        poker = 0;
        grande = 0;
    }

    //</editor-fold>

    //<editor-fold desc="Getters">

    public int getAssPoints()
    {
        return assPoints;
    }

    public int getStreet()
    {
        return street;
    }

    public int getFullHouse()
    {
        return fullHouse;
    }

    public int getGrande()
    {
        return grande;
    }

    public int getJackPoints()
    {
        return jackPoints;
    }

    public int getKingPoints()
    {
        return kingPoints;
    }

    public int getMadamePoints()
    {
        return madamePoints;
    }

    public int getNinePoints()
    {
        return ninePoints;
    }

    public int getPoker()
    {
        return poker;
    }

    public int getTenPoints()
    {
        return tenPoints;
    }

    //</editor-fold>

    //<editor-fold desc="Setters">

    public void setAssPoints(int assPoints)
    {
        this.assPoints = assPoints;
    }

    public void setStreet(int street)
    {
        this.street = street;
    }

    public void setFullHouse(int fullHouse)
    {
        this.fullHouse = fullHouse;
    }

    public void setGrande(int grande)
    {
        this.grande = grande;
    }

    public void setJackPoints(int jackPoints)
    {
        this.jackPoints = jackPoints;
    }

    public void setKingPoints(int kingPoints)
    {
        this.kingPoints = kingPoints;
    }

    public void setMadamePoints(int madamePoints)
    {
        this.madamePoints = madamePoints;
    }

    public void setNinePoints(int ninePoints)
    {
        this.ninePoints = ninePoints;
    }

    public void setPoker(int poker)
    {
        this.poker = poker;
    }

    public void setTenPoints(int tenPoints)
    {
        this.tenPoints = tenPoints;
    }

    //</editor-fold>

    //<editor-fold desc="other methods">

    public Player getPlayer()
    {
        return player;
    }

    public void setPlayer(Player player)
    {
        this.player = player;
    }

    //</editor-fold>
}
