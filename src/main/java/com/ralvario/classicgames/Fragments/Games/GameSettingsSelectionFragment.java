/*
 * Shows the pre-game settings screen for the selected game. onCreateView picks a layout from
 * GlobalValues.selectedGame and GlobalValues.multiPlayer. setUpViews then titles the host menu
 * with the game name, and setDefaultValues passes the inflated view to the game's settings helper,
 * choosing single or multiplayer setup where the helper offers both. For Blackjack no settings
 * layout is inflated, and the fragment at once swaps itself for GameFragment through the host
 * activity.
 */
package com.ralvario.classicgames.Fragments.Games;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdView;
import com.ralvario.classicgames.Classes.CustomFunctions.GlobalValues;
import com.ralvario.classicgames.Games.CardDuell.CardDuellSettingFunctions;
import com.ralvario.classicgames.Games.Ludo.LudoSettingFunctions;
import com.ralvario.classicgames.Games.Memory.MemorySettings;
import com.ralvario.classicgames.Games.RealYahtzee.RealYahtzeeFunctions;
import com.ralvario.classicgames.Games.TikTakToe.TikTakToeSettings;
import com.ralvario.classicgames.Games.Yahtzee.YahtzeeFunctions;
import com.ralvario.classicgames.MainActivities.MainActivity;
import com.ralvario.classicgames.Menu.ResideMenu;
import com.ralvario.classicgames.R;

public class GameSettingsSelectionFragment extends android.support.v4.app.Fragment {

    private View parentView;
    private ResideMenu resideMenu;
    MainActivity parentActivity;
    private AdView adView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both Yahtzee variants reuse the same pair of layouts, one for multiplayer and one for
        // single player. They differ only in which helper class fills the view in
        // setDefaultValues.
        if(GlobalValues.selectedGame.equals(getString(R.string.yahtzee))) {
            if(GlobalValues.multiPlayer) {
                parentView = inflater.inflate(R.layout.yahtzee_multiplayer_settings, container, false);
            } else {
                parentView = inflater.inflate(R.layout.yahtzee_settings, container, false);
            }
        } else if(GlobalValues.selectedGame.equals(getString(R.string.real_yahtzee))) {
            if(GlobalValues.multiPlayer) {
                parentView = inflater.inflate(R.layout.yahtzee_multiplayer_settings, container, false);
            } else {
                parentView = inflater.inflate(R.layout.yahtzee_settings, container, false);
            }
        } else if(GlobalValues.selectedGame.equals(getString(R.string.card_duell))) {
            if(GlobalValues.multiPlayer) {
                parentView = inflater.inflate(R.layout.cardduell_multiplayer_settings, container, false);
            } else {
                parentView = inflater.inflate(R.layout.cardduell_settings, container, false);
            }
        } else if(GlobalValues.selectedGame.equals(getString(R.string.ludo))) {
            if(GlobalValues.multiPlayer) {
                parentView = inflater.inflate(R.layout.ludo_multiplayer_settings, container, false);
            } else {
                parentView = inflater.inflate(R.layout.ludo_settings, container, false);
            }
        } else if(GlobalValues.selectedGame.equals(getString(R.string.ludo_maja))) {
            if(GlobalValues.multiPlayer) {
                parentView = inflater.inflate(R.layout.ludo_maja_multiplayer_settings, container, false);
            } else {
                parentView = inflater.inflate(R.layout.ludo_maja_settings, container, false);
            }
        } else if(GlobalValues.selectedGame.equals(getString(R.string.ludo_smurfs))) {
            if(GlobalValues.multiPlayer) {
                parentView = inflater.inflate(R.layout.ludo_schlumpf_multiplayer_settings, container, false);
            } else {
                parentView = inflater.inflate(R.layout.ludo_schlumpf_settings, container, false);
            }
        } else if(GlobalValues.selectedGame.equals(getString(R.string.tik_tak_toe))) {
            // Tic-tac-toe has a layout only for multiplayer. In single-player mode, and for
            // Blackjack, nothing is inflated here, so parentView keeps whatever value the field
            // already holds.
            if(GlobalValues.multiPlayer) {
                parentView = inflater.inflate(R.layout.tik_multiplayer_settings, container, false);
            }
        } else if(GlobalValues.selectedGame.equals(getString(R.string.memory))) {
            if(GlobalValues.multiPlayer) {
                parentView = inflater.inflate(R.layout.memory_multiplayer_settings, container, false);
            } else {
                parentView = inflater.inflate(R.layout.memory_settings, container, false);
            }
        }
        // Must follow inflation, since the settings helpers receive parentView.
        setUpViews();
        return parentView;
    }

    private void setUpViews() {
        parentActivity = (MainActivity) getActivity();
        resideMenu = parentActivity.getResideMenu();
        parentActivity.setMenuPrimaryWithText(GlobalValues.selectedGame);

        setDefaultValues();
    }

    /**
     * The selected game is checked against string resources in the same order as in onCreateView,
     * plus a Blackjack branch; a name matching no branch does nothing.
     */
    private void setDefaultValues() {
        if(GlobalValues.selectedGame.equals(getString(R.string.yahtzee))) {
            YahtzeeFunctions function = new YahtzeeFunctions(getContext(), parentView, parentActivity);
            if (GlobalValues.multiPlayer) {
                function.CreateMultiplayerSettingsView();
            } else {
                function.CreateSettingsView();
            }
        } else if(GlobalValues.selectedGame.equals(getString(R.string.real_yahtzee))) {
            RealYahtzeeFunctions function = new RealYahtzeeFunctions(getContext(), parentView, parentActivity);
            if (GlobalValues.multiPlayer) {
                function.CreateMultiplayerSettingsView();
            } else {
                function.CreateSettingsView();
            }
        } else if(GlobalValues.selectedGame.equals(getString(R.string.card_duell))) {
            // Card duel and the three Ludo variants call only CreateSettingsView. Any single or
            // multiplayer difference for them comes from the layout chosen in onCreateView or from
            // state the helper reads itself.
            CardDuellSettingFunctions function = new CardDuellSettingFunctions(getContext(), parentView, parentActivity);
            function.CreateSettingsView();
        } else if(GlobalValues.selectedGame.equals(getString(R.string.ludo))) {
            LudoSettingFunctions function = new LudoSettingFunctions(getContext(), parentView, parentActivity);
            function.CreateSettingsView();
        } else if(GlobalValues.selectedGame.equals(getString(R.string.ludo_maja))) {
            LudoSettingFunctions function = new LudoSettingFunctions(getContext(), parentView, parentActivity);
            function.CreateSettingsView();
        } else if(GlobalValues.selectedGame.equals(getString(R.string.ludo_smurfs))) {
            LudoSettingFunctions function = new LudoSettingFunctions(getContext(), parentView, parentActivity);
            function.CreateSettingsView();
        } else if(GlobalValues.selectedGame.equals(getString(R.string.tik_tak_toe))) {
            // TikTakToeSettings uses HandleSettings instead of a Create method and is called in
            // both modes, even though onCreateView inflates a layout only in multiplayer.
            TikTakToeSettings setting = new TikTakToeSettings(getContext(), parentView, parentActivity);
            setting.HandleSettings();
        } else if(GlobalValues.selectedGame.equals(getString(R.string.memory))) {
            MemorySettings setting = new MemorySettings(getContext(), parentView, parentActivity);
            if (GlobalValues.multiPlayer) {
                setting.CreateMultiplayerSettingsView();
            } else {
                setting.CreateSettingsView();
            }
        } else if(GlobalValues.selectedGame.equals(getString(R.string.blackjack))) {
            // Blackjack skips settings entirely: the host replaces this fragment with a new
            // GameFragment, which resets player1 and starts the game.
            parentActivity.changeFragment(new GameFragment());
        }
    }
}
