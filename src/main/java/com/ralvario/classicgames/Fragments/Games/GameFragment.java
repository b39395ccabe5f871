/*
 * Hosts a running game: the selected game name in GlobalValues picks both the layout to inflate
 * and the game class that drives it. onCreateView inflates the layout, then setUpViews sets the
 * host title and calls setDefaultValues, which builds the matching game object from the context,
 * the inflated view and the MainActivity and starts it. The three Ludo variants also measure the
 * screen width and pass a reduced width to LudoGameCreation. While the fragment is visible,
 * setUserVisibleHint locks the screen to portrait only for plain Ludo.
 */
package com.ralvario.classicgames.Fragments.Games;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdView;
import com.ralvario.classicgames.Classes.CustomFunctions.GlobalValues;
import com.ralvario.classicgames.Classes.DataClasses.Player;
import com.ralvario.classicgames.Games.Blackjack.Blackjack;
import com.ralvario.classicgames.Games.CardDuell.CardDuellGameCreation;
import com.ralvario.classicgames.Games.Ludo.LudaBasicClass;
import com.ralvario.classicgames.Games.Ludo.LudoGameCreation;
import com.ralvario.classicgames.Games.Memory.MemoryGame;
import com.ralvario.classicgames.Games.RealYahtzee.RealYahtzeeFunctions;
import com.ralvario.classicgames.Games.TikTakToe.TikTakToeGame;
import com.ralvario.classicgames.Games.Yahtzee.YahtzeeFunctions;
import com.ralvario.classicgames.MainActivities.MainActivity;
import com.ralvario.classicgames.Menu.ResideMenu;
import com.ralvario.classicgames.R;

public class GameFragment extends android.support.v4.app.Fragment {

    private View parentView;
    private ResideMenu resideMenu;
    MainActivity parentActivity;
    private AdView adView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each branch compares GlobalValues.selectedGame with a localized string resource, so the
        // stored name must match the current resource text exactly. A name matching none of the
        // branches leaves parentView unassigned, and setDefaultValues also finds no match for it.
        if(GlobalValues.selectedGame.equals(getString(R.string.yahtzee))) {
            parentView = inflater.inflate(R.layout.yahtzee, container, false);
        } else if(GlobalValues.selectedGame.equals(getString(R.string.real_yahtzee))) {
            parentView = inflater.inflate(R.layout.real_yahtzee, container, false);
        } else if(GlobalValues.selectedGame.equals(getString(R.string.card_duell))) {
            parentView = inflater.inflate(R.layout.cardduell, container, false);
        } else if(GlobalValues.selectedGame.equals(getString(R.string.ludo))) {
            parentView = inflater.inflate(R.layout.ludo, container, false);
        } else if(GlobalValues.selectedGame.equals(getString(R.string.ludo_maja))) {
            parentView = inflater.inflate(R.layout.ludo_maja, container, false);
        } else if (GlobalValues.selectedGame.equals(getString(R.string.ludo_smurfs))) {
            parentView = inflater.inflate(R.layout.ludo_schlumpf, container, false);
        } else if (GlobalValues.selectedGame.equals(getString(R.string.tik_tak_toe))) {
            parentView = inflater.inflate(R.layout.tik_game, container, false);
        } else if (GlobalValues.selectedGame.equals(getString(R.string.memory))) {
            parentView = inflater.inflate(R.layout.memory_game, container, false);
        } else if (GlobalValues.selectedGame.equals(getString(R.string.blackjack))) {
            parentView = inflater.inflate(R.layout.blackjack, container, false);
        }
        // setUpViews must run after inflation because every game class below is handed parentView
        // to find its views.
        setUpViews();

        return parentView;
    }

    /**
     * Only plain Ludo forces portrait; every other game, including the Maja and Smurfs Ludo
     * variants, gets FULL_SENSOR so rotation follows the device. Nothing changes when the fragment
     * becomes invisible. getActivity can be null if the hint arrives before the fragment is
     * attached, hence the null checks.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser) {
            if(GlobalValues.selectedGame.equals(getString(R.string.ludo))) {
                Activity activity = getActivity();
                if(activity != null) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            } else {
                Activity activity = getActivity();
                if(activity != null) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Uses setMenuPrimaryWithText with the game name as the title, unlike the selection and result
     * screens, which use the normal menu.
     */
    private void setUpViews() {
        parentActivity = (MainActivity) getActivity();
        resideMenu = parentActivity.getResideMenu();
        parentActivity.setMenuPrimaryWithText(GlobalValues.selectedGame);

        setDefaultValues();
    }

    /**
     * Every branch builds its game from the same context, view and activity. Card duel deals cards
     * with CreateCardsForPlayers and then calls StartGame, and Ludo calls CreateGameStartPosition
     * before StartGame.
     */
    private void setDefaultValues() {
        if(GlobalValues.selectedGame.equals(getString(R.string.yahtzee))) {
            YahtzeeFunctions function = new YahtzeeFunctions(getContext(), parentView, parentActivity);
            function.CreateYahtzeeGame();
        } else if (GlobalValues.selectedGame.equals(getString(R.string.real_yahtzee))) {
            RealYahtzeeFunctions function = new RealYahtzeeFunctions(getContext(), parentView, parentActivity);
            function.CreateYahtzeeGame();
        } else if (GlobalValues.selectedGame.equals(getString(R.string.card_duell))) {
            CardDuellGameCreation game = new CardDuellGameCreation(getContext(), parentView, parentActivity);
            game.CreateCardsForPlayers();
            game.StartGame();
        } else if (GlobalValues.selectedGame.equals(getString(R.string.tik_tak_toe))) {
            TikTakToeGame game = new TikTakToeGame(getContext(), parentView, parentActivity);
            game.StartGame();
        } else if (GlobalValues.selectedGame.equals(getString(R.string.memory))) {
            MemoryGame game = new MemoryGame(getContext(), parentView, parentActivity);
            game.StartGame();
        } else if (GlobalValues.selectedGame.equals(getString(R.string.ludo))) {
            // The board width starts from the full display width in pixels, as reported by the
            // default display's metrics.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            parentActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;

            // The screen size class is read by masking screenLayout. LARGE subtracts 15 pixels,
            // XLARGE 20, and every other size 20 in total, since width drops by 10 and the
            // constructor call takes a further 10. A 1080 pixel wide normal screen passes 1060 to
            // the game; a large one passes 1065.
            if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE){
                width = width - 15;
                LudoGameCreation game = new LudoGameCreation(getContext(), parentView, parentActivity, width);
                game.CreateGameStartPosition();
                game.StartGame();
            } else if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE){
                width -= 20;
                LudoGameCreation game = new LudoGameCreation(getContext(), parentView, parentActivity, width);
                game.CreateGameStartPosition();
                game.StartGame();
            } else {
                width -= 10;
                // Passes width - 10 after width was already reduced, so LudoGameCreation receives
                // the display width minus 20.
                LudoGameCreation game = new LudoGameCreation(getContext(), parentView, parentActivity, width - 10);
                game.CreateGameStartPosition();
                game.StartGame();
            }
        } else if (GlobalValues.selectedGame.equals(getString(R.string.ludo_maja))) {
            // Same sizing as plain Ludo, but the Maja game type is passed to LudoGameCreation.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            parentActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;

            if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE){
                width = width - 15;
                LudoGameCreation game = new LudoGameCreation(getContext(), parentView, parentActivity, width, LudaBasicClass.LudoGameType.Maja);
                game.CreateGameStartPosition();
                game.StartGame();
            } else if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE){
                // Here the 20 pixels are subtracted inline, leaving the width variable itself
                // unchanged.
                LudoGameCreation game = new LudoGameCreation(getContext(), parentView, parentActivity, width - 20, LudaBasicClass.LudoGameType.Maja);
                game.CreateGameStartPosition();
                game.StartGame();
            } else {
                width -= 10;
                LudoGameCreation game = new LudoGameCreation(getContext(), parentView, parentActivity, width - 10, LudaBasicClass.LudoGameType.Maja);
                game.CreateGameStartPosition();
                game.StartGame();
            }
        } else if (GlobalValues.selectedGame.equals(getString(R.string.ludo_smurfs))) {
            // Same sizing again, with the Schlumpf game type selecting the Smurfs variant.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            parentActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;

            if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE){
                width = width - 15;
                LudoGameCreation game = new LudoGameCreation(getContext(), parentView, parentActivity, width, LudaBasicClass.LudoGameType.Schlumpf);
                game.CreateGameStartPosition();
                game.StartGame();
            } else if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE){
                LudoGameCreation game = new LudoGameCreation(getContext(), parentView, parentActivity, width - 20, LudaBasicClass.LudoGameType.Schlumpf);
                game.CreateGameStartPosition();
                game.StartGame();
            } else {
                width -= 10;
                LudoGameCreation game = new LudoGameCreation(getContext(), parentView, parentActivity, width - 10, LudaBasicClass.LudoGameType.Schlumpf);
                game.CreateGameStartPosition();
                game.StartGame();
            }
        } else if (GlobalValues.selectedGame.equals(getString(R.string.blackjack))) {
            // Blackjack replaces the shared player1 with a new Player named by the player string
            // resource before the game starts. Any earlier player1 data, including a multiplayer
            // display name, is overwritten.
            GlobalValues.player1 = new Player();
            GlobalValues.player1.setDisplayName(getString(R.string.player));
            Blackjack game = new Blackjack(getContext(), parentView, parentActivity);
            game.StartGame();
        }
    }
}
