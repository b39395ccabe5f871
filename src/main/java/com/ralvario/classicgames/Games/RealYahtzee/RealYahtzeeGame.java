/*
 * Holds one player's score sheet for a dice game: a Player reference plus one int per scoring box,
 * all starting at 0. It computes nothing itself. Callers work out a box's value, store it through
 * its setter and read it back through its getter. No flag records whether a box has been filled,
 * so a stored 0 and an untouched box read the same.
 */
package com.ralvario.classicgames.Games.RealYahtzee;

import com.ralvario.classicgames.Classes.DataClasses.Player;

public class RealYahtzeeGame
{
    private Player player;
    /**
     * The setters store any int without range checks, so keeping scores valid is up to the caller.
     */
    private int ones, twos, threes, fours, fives, sixes, bonusTop, littleStreet, bigStreet, threePash, fourPash , fullHouse, yahtzee, chance;

    /**
     * The player is stored as given, without a null check. The zero assignments repeat Java's int
     * default, so every box of a new sheet reads 0.
     */
    public RealYahtzeeGame(Player player)
    {
        this.player = player;
        this.ones = 0;
        this.twos = 0;
        this.threes = 0;
        this.fours = 0;
        this.fives = 0;
        this.sixes = 0;
        this.bonusTop = 0;
        this.littleStreet = 0;
        this.bigStreet = 0;
        this.threePash = 0;
        this.fourPash = 0;
        this.fullHouse = 0;
        this.yahtzee = 0;
        this.chance = 0;
    }

    public int getBigStreet()
    {
        return bigStreet;
    }

    public int getBonusTop()
    {
        return bonusTop;
    }

    public int getChance()
    {
        return chance;
    }

    public int getFives()
    {
        return fives;
    }

    public int getFourPash()
    {
        return fourPash;
    }

    public int getFours()
    {
        return fours;
    }

    public int getFullHouse()
    {
        return fullHouse;
    }

    public int getLittleStreet()
    {
        return littleStreet;
    }

    public int getOnes()
    {
        return ones;
    }

    public int getSixes()
    {
        return sixes;
    }

    public int getThreePash()
    {
        return threePash;
    }

    public int getThrees()
    {
        return threes;
    }

    public int getTwos()
    {
        return twos;
    }

    public int getYahtzee()
    {
        return yahtzee;
    }

    public Player getPlayer()
    {
        return player;
    }

    public void setBigStreet(int bigStreet)
    {
        this.bigStreet = bigStreet;
    }

    public void setBonusTop(int bonusTop)
    {
        this.bonusTop = bonusTop;
    }

    public void setChance(int chance)
    {
        this.chance = chance;
    }

    public void setFives(int fives)
    {
        this.fives = fives;
    }

    public void setFourPash(int fourPash)
    {
        this.fourPash = fourPash;
    }

    public void setFours(int fours)
    {
        this.fours = fours;
    }

    public void setFullHouse(int fullHouse)
    {
        this.fullHouse = fullHouse;
    }

    public void setLittleStreet(int littleStreet)
    {
        this.littleStreet = littleStreet;
    }

    public void setOnes(int ones)
    {
        this.ones = ones;
    }

    /**
     * This points the sheet at another player but keeps all stored box values.
     */
    public void setPlayer(Player player)
    {
        this.player = player;
    }

    public void setSixes(int sixes)
    {
        this.sixes = sixes;
    }

    public void setThreePash(int threePash)
    {
        this.threePash = threePash;
    }

    public void setThrees(int threes)
    {
        this.threes = threes;
    }

    public void setTwos(int twos)
    {
        this.twos = twos;
    }

    public void setYahtzee(int yahtzee)
    {
        this.yahtzee = yahtzee;
    }
}
