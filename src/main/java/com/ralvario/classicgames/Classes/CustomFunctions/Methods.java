/*
 * Supplies the game catalogue for each of four categories, plus a helper that makes a window
 * fullscreen. GetGames builds a fresh list of new Game objects on every call. Each entry has a
 * numeric id, a localized name and a drawable resource id looked up by name. A given id keeps the
 * same name and image in every category. The static flag GlobalValues.multiPlayer, read at call
 * time, decides which games appear in the NewGame and AllGames lists, so it must be set before
 * those lists are requested.
 */
package com.ralvario.classicgames.Classes.CustomFunctions;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.ralvario.classicgames.Classes.DataClasses.Game;
import com.ralvario.classicgames.R;

import java.util.ArrayList;
import java.util.List;

public class Methods {
    /**
     * Selects which list GetGames returns; each constant has its own fixed entry order.
     */
    public enum GamesType
    {
        NewGame,
        SpecialGame,
        AllGames,
        ComingSoon
    }
    /**
     * List order follows the order of the add calls. NewGame gives 4 entries in single-player mode
     * and 5 in multiplayer, SpecialGame 3, AllGames 7 or 9, and ComingSoon 2.
     */
    public static List<Game> GetGames(Context context, GamesType type)
    {
        List<Game> games = new ArrayList<>();
        Game mGame;
        switch (type)
        {
            case NewGame:
                mGame = new Game();
                mGame.setId(11);
                mGame.setName(context.getString(R.string.blackjack));
                // getIdentifier finds the drawable by name in the app package at runtime and
                // yields 0 when no drawable of that name exists, so renaming an image file changes
                // the stored value without a compile error.
                mGame.setImage(context.getResources().getIdentifier("blackjack", "drawable", "com.ralvario.classicgames"));
                games.add(mGame);

                mGame = new Game();
                mGame.setId(10);
                mGame.setName(context.getString(R.string.real_yahtzee));
                mGame.setImage(context.getResources().getIdentifier("real_yahtzee", "drawable", "com.ralvario.classicgames"));
                games.add(mGame);

                mGame = new Game();
                mGame.setId(9);
                mGame.setName(context.getString(R.string.ludo_smurfs));
                mGame.setImage(context.getResources().getIdentifier("schlumpf2", "drawable", "com.ralvario.classicgames"));
                games.add(mGame);

                // Id 6 is added here only outside multiplayer, while ids 7 and 5 below are added
                // only in multiplayer, so the two modes never share these three entries.
                if(!GlobalValues.multiPlayer)
                {
                    mGame = new Game();
                    mGame.setId(6);
                    mGame.setName(context.getString(R.string.ludo_maja));
                    mGame.setImage(context.getResources().getIdentifier("maja", "drawable", "com.ralvario.classicgames"));
                    games.add(mGame);
                }

                if(GlobalValues.multiPlayer)
                {
                    mGame = new Game();
                    mGame.setId(7);
                    mGame.setName(context.getString(R.string.memory));
                    mGame.setImage(context.getResources().getIdentifier("memory_game", "drawable", "com.ralvario.classicgames"));
                    games.add(mGame);
                }

                if(GlobalValues.multiPlayer)
                {
                    mGame = new Game();
                    mGame.setId(5);
                    mGame.setName(context.getString(R.string.tik_tak_toe));
                    mGame.setImage(context.getResources().getIdentifier("tik_tak_toe", "drawable", "com.ralvario.classicgames"));
                    games.add(mGame);
                }
                break;
            case SpecialGame:
                // The special list holds ids 2, 6 and 9 in that order, with no dependence on the
                // multiplayer flag.
                mGame = new Game();
                mGame.setId(2);
                mGame.setName(context.getString(R.string.card_duell));
                mGame.setImage(context.getResources().getIdentifier("card_duell", "drawable", "com.ralvario.classicgames"));
                games.add(mGame);

                mGame = new Game();
                mGame.setId(6);
                mGame.setName(context.getString(R.string.ludo_maja));
                mGame.setImage(context.getResources().getIdentifier("maja", "drawable", "com.ralvario.classicgames"));
                games.add(mGame);

                mGame = new Game();
                mGame.setId(9);
                mGame.setName(context.getString(R.string.ludo_smurfs));
                mGame.setImage(context.getResources().getIdentifier("schlumpf2", "drawable", "com.ralvario.classicgames"));
                games.add(mGame);
                break;

            case AllGames:
                mGame = new Game();
                mGame.setId(11);
                mGame.setName(context.getString(R.string.blackjack));
                mGame.setImage(context.getResources().getIdentifier("blackjack", "drawable", "com.ralvario.classicgames"));
                games.add(mGame);

                mGame = new Game();
                mGame.setId(6);
                mGame.setName(context.getString(R.string.ludo_maja));
                mGame.setImage(context.getResources().getIdentifier("maja", "drawable", "com.ralvario.classicgames"));
                games.add(mGame);

                mGame = new Game();
                mGame.setId(9);
                mGame.setName(context.getString(R.string.ludo_smurfs));
                mGame.setImage(context.getResources().getIdentifier("schlumpf2", "drawable", "com.ralvario.classicgames"));
                games.add(mGame);

                mGame = new Game();
                mGame.setId(10);
                mGame.setName(context.getString(R.string.real_yahtzee));
                mGame.setImage(context.getResources().getIdentifier("real_yahtzee", "drawable", "com.ralvario.classicgames"));
                games.add(mGame);

                mGame = new Game();
                mGame.setId(1);
                mGame.setName(context.getString(R.string.yahtzee));
                mGame.setImage(context.getResources().getIdentifier("yahtzee", "drawable", "com.ralvario.classicgames"));
                games.add(mGame);

                // As in NewGame, ids 7 and 5 are added only in multiplayer mode, at fixed
                // positions; unlike NewGame, id 6 stays in this list in both modes.
                if(GlobalValues.multiPlayer)
                {
                    mGame = new Game();
                    mGame.setId(7);
                    mGame.setName(context.getString(R.string.memory));
                    mGame.setImage(context.getResources().getIdentifier("memory_game", "drawable", "com.ralvario.classicgames"));
                    games.add(mGame);
                }

                mGame = new Game();
                mGame.setId(3);
                mGame.setName(context.getString(R.string.ludo));
                mGame.setImage(context.getResources().getIdentifier("mensch_game", "drawable", "com.ralvario.classicgames"));
                games.add(mGame);

                mGame = new Game();
                mGame.setId(2);
                mGame.setName(context.getString(R.string.card_duell));
                mGame.setImage(context.getResources().getIdentifier("card_duell", "drawable", "com.ralvario.classicgames"));
                games.add(mGame);

                if(GlobalValues.multiPlayer)
                {
                    mGame = new Game();
                    mGame.setId(5);
                    mGame.setName(context.getString(R.string.tik_tak_toe));
                    mGame.setImage(context.getResources().getIdentifier("tik_tak_toe", "drawable", "com.ralvario.classicgames"));
                    games.add(mGame);
                }
                break;
            case ComingSoon:
                mGame = new Game();
                mGame.setId(8);
                mGame.setName(context.getString(R.string.horse_race));
                // Both upcoming entries use the shared logo drawable as their image.
                mGame.setImage(context.getResources().getIdentifier("logo", "drawable", "com.ralvario.classicgames"));
                games.add(mGame);

                mGame = new Game();
                mGame.setId(12);
                // Unlike every other entry, this name is a literal string, so it is not localized
                // through string resources.
                mGame.setName("Monopoly");
                mGame.setImage(context.getResources().getIdentifier("logo", "drawable", "com.ralvario.classicgames"));
                games.add(mGame);
                break;
        }
        return games;
    }

    /**
     * Passes FLAG_FULLSCREEN as both value and mask, so only that flag is set and the other window
     * flags keep their state.
     */
    public static void SetFullscreen(Window window) {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
