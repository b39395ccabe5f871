/*
 * Checks the game lists that Methods.GetGames returns for each section in single- and multi-player
 * mode, with the exact order pinned. The helper sets the static GlobalValues.multiPlayer flag
 * before each call, so each list reflects the mode passed in, and the flag stays as last set
 * afterwards. It also requires every game's image id to be nonzero and to resolve to a drawable,
 * and the last check keeps names unique across AllGames and ComingSoon.
 */
package com.ralvario.classicgames.Classes.CustomFunctions;

import android.content.Context;

import com.ralvario.classicgames.Classes.DataClasses.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class MethodsTest {

    private List<String> names(Methods.GamesType type, boolean multiPlayer) {
        GlobalValues.multiPlayer = multiPlayer;
        Context context = RuntimeEnvironment.getApplication();
        List<String> names = new ArrayList<>();
        for (Game game : Methods.GetGames(context, type)) {
            assertNotEquals("no image for " + game.getName(), 0, game.getImage());
            // getDrawable throws if the id names no resource, which fails the test.
            assertNotNull(context.getResources().getDrawable(game.getImage(), null));
            names.add(game.getName());
        }
        return names;
    }

    @Test
    public void everySectionListsItsGamesWithImagesAndDistinctNames() {
        assertEquals(Arrays.asList("Blackjack", "Yahtzee", "Ludo Smurfs", "Ludo Maja"),
                names(Methods.GamesType.NewGame, false));
        assertEquals(Arrays.asList("Blackjack", "Yahtzee", "Ludo Smurfs", "Memory", "Tic Tac Toe"),
                names(Methods.GamesType.NewGame, true));
        // These two sections come out the same in both modes.
        for (boolean multiPlayer : new boolean[]{false, true}) {
            assertEquals(Arrays.asList("Card Duel", "Ludo Maja", "Ludo Smurfs"),
                    names(Methods.GamesType.SpecialGame, multiPlayer));
            assertEquals(Arrays.asList("Horse Race", "Monopoly"),
                    names(Methods.GamesType.ComingSoon, multiPlayer));
        }
        assertEquals(Arrays.asList("Blackjack", "Ludo Maja", "Ludo Smurfs", "Yahtzee", "Escalero", "Ludo", "Card Duel"),
                names(Methods.GamesType.AllGames, false));
        List<String> all = names(Methods.GamesType.AllGames, true);
        assertEquals(Arrays.asList("Blackjack", "Ludo Maja", "Ludo Smurfs", "Yahtzee", "Escalero", "Memory", "Ludo",
                "Card Duel", "Tic Tac Toe"), all);
        all.addAll(names(Methods.GamesType.ComingSoon, true));
        // A repeated name makes the set smaller: 9 multiplayer games plus 2 coming soon give 11
        // names, so the set must also hold 11.
        assertEquals("the screens choose a game by its name", all.size(), new HashSet<>(all).size());
    }
}
