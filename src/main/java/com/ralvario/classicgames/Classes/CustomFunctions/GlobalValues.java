package com.ralvario.classicgames.Classes.CustomFunctions;

import com.ralvario.classicgames.Classes.DataClasses.Player;
import com.ralvario.classicgames.Games.RealYahtzee.RealYahtzeeGame;
import com.ralvario.classicgames.Games.Yahtzee.YahtzeeGame;

import java.util.List;

/**
 * State shared between the screens: the seated players, the mode and the chosen game.
 */
public class GlobalValues {
    public static Player player1;
    public static Player player2;
    public static Player player3;
    public static Player player4;

    public static boolean multiPlayer;
    public static boolean onlineMode;

    /**
     * Name of the game chosen in the game list; the screens compare it with the game strings.
     */
    public static String selectedGame;

    /**
     * The final sheets of the last dice game, shown by the result screen.
     */
    public static List<YahtzeeGame> yahtzeeGameResults;
    public static List<RealYahtzeeGame> realYahtzeeGameResults;

    /**
     * Number of cards of a Card Duell game (20, 40 or 80).
     */
    public static int cardDuellCards;
}
