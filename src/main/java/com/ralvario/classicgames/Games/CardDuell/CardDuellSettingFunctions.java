/*
 * Drives the Card Duell settings screen by turning taps into the global values the game reads.
 * CreateSettingsView first clears GlobalValues.player1..player4, then wires either the two/four
 * player choice against computer opponents or, in multiplayer, the four name fields; after that it
 * wires the three deck size choices and the start button. Choice handlers write the players and
 * GlobalValues.cardDuellCards at once and record the choice in private flags. The start handler
 * checks those flags and the names, shows an error dialog for the first problem found, and
 * otherwise switches to GameFragment. The settings layout must already be inside the parent view,
 * because every view is looked up there by ID.
 */
package com.ralvario.classicgames.Games.CardDuell;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvario.classicgames.Classes.CustomFunctions.GlobalValues;
import com.ralvario.classicgames.Classes.DataClasses.Player;
import com.ralvario.classicgames.Fragments.Games.GameFragment;
import com.ralvario.classicgames.Fragments.MainFragments.GenericDialog;
import com.ralvario.classicgames.MainActivities.MainActivity;
import com.ralvario.classicgames.R;

/**
 * settings functions for Card Duell
 */
public class CardDuellSettingFunctions extends CardDuellBasicClass {

    /**
     * Record which deck size and player count were picked; the start button uses them only to
     * check that a choice was made, since the actual values already live in GlobalValues.
     */
    private boolean short20Selected = false, shortSelected = false, longSelected = false;
    private boolean players2 = false, players4 = false;
    /**
     * Name fields, assigned only in multiplayer mode; they stay null otherwise.
     */
    private EditText tv_player1, tv_player2, tv_player3, tv_player4;

    public CardDuellSettingFunctions(Context context, View parentView, MainActivity parentActivity) {
        super(context, parentView, parentActivity);
    }

    public void CreateSettingsView() {

        //remove all possible players
        GlobalValues.player1 = null;
        // Clearing all four slots first means players from an earlier game do not carry over; in
        // multiplayer, slots that get no name at start stay null, so a two-player game leaves
        // player3 and player4 null.
        GlobalValues.player2 = null;
        GlobalValues.player3 = null;
        GlobalValues.player4 = null;

        //if multiplayer not selected
        if (!GlobalValues.multiPlayer) {

            // The player count views are only looked up and wired outside multiplayer; in
            // multiplayer the count follows from how many names are typed.
            final TextView tv_2players = (TextView) getParentView().findViewById(R.id.cardDuellSetting2Players),
                    tv_4players = (TextView) getParentView().findViewById(R.id.cardDuellSetting4Players);

            //add all listener to the textViews for selecting the players
            tv_2players.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    //add the current amount of players
                    GlobalValues.player1 = new Player();
                    // Each tap builds new Player objects that replace any from an earlier tap;
                    // player1 is always the human player.
                    GlobalValues.player1.setDisplayName(getContext().getString(R.string.player));
                    GlobalValues.player1.setRealPlayer(true);

                    GlobalValues.player2 = new Player();
                    GlobalValues.player2.setDisplayName(getContext().getString(R.string.computer1));
                    GlobalValues.player2.setRealPlayer(false);

                    // Clearing the last two slots undoes an earlier tap on the four-player option.
                    GlobalValues.player3 = null;
                    GlobalValues.player4 = null;

                    // Flags and backgrounds keep the two choices exclusive: the chosen view gets
                    // the primary background and the other gets the dark one.
                    players2 = true;
                    players4 = false;
                    tv_2players.setBackgroundResource(R.drawable.layout_round_primary);
                    tv_4players.setBackgroundResource(R.drawable.layout_round_dark);
                }
            });

            tv_4players.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    //add the current amount of players
                    GlobalValues.player1 = new Player();
                    GlobalValues.player1.setDisplayName(getContext().getString(R.string.player));
                    GlobalValues.player1.setRealPlayer(true);

                    GlobalValues.player2 = new Player();
                    GlobalValues.player2.setDisplayName(getContext().getString(R.string.computer1));
                    GlobalValues.player2.setRealPlayer(false);

                    // In four-player mode all three opponents are computer players, each with its
                    // own display name.
                    GlobalValues.player3 = new Player();
                    GlobalValues.player3.setDisplayName(getContext().getString(R.string.computer2));
                    GlobalValues.player3.setRealPlayer(false);

                    GlobalValues.player4 = new Player();
                    GlobalValues.player4.setDisplayName(getContext().getString(R.string.computer3));
                    GlobalValues.player4.setRealPlayer(false);

                    players2 = false;
                    players4 = true;
                    tv_4players.setBackgroundResource(R.drawable.layout_round_primary);
                    tv_2players.setBackgroundResource(R.drawable.layout_round_dark);
                }
            });
        } else { //in case that multiplayer was selected

            //init the edit text views
            tv_player1 = (EditText) getParentView().findViewById(R.id.cardDuellMultiplayerSettingPlayer1Name);
            tv_player2 = (EditText) getParentView().findViewById(R.id.cardDuellMultiplayerSettingPlayer2Name);
            tv_player3 = (EditText) getParentView().findViewById(R.id.cardDuellMultiplayerSettingPlayer3Name);
            tv_player4 = (EditText) getParentView().findViewById(R.id.cardDuellMultiplayerSettingPlayer4Name);
        }

        // The deck size views are wired in both single-player and multiplayer mode.
        final TextView tv_short = (TextView) getParentView().findViewById(R.id.cardDuellSettingShort),
                tv_long = (TextView) getParentView().findViewById(R.id.cardDuellSettingLong),
                tv_short20 = (TextView) getParentView().findViewById(R.id.cardDuellSettingShort20);

        tv_short.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //add the correct amount of cards
                GlobalValues.cardDuellCards = 40;

                // With 40, a CardDuellBasicClass created afterwards holds cards 1..20 and 41..60;
                // this object's own deck was built at construction and does not change.
                shortSelected = true;
                longSelected = false;
                short20Selected = false;

                tv_short.setBackgroundResource(R.drawable.layout_round_primary);
                tv_long.setBackgroundResource(R.drawable.layout_round_dark);
                tv_short20.setBackgroundResource(R.drawable.layout_round_dark);
            }
        });

        tv_long.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //add the correct amount of cards
                GlobalValues.cardDuellCards = 80;

                // With 80, a CardDuellBasicClass created afterwards holds every card from 1 to 80.
                shortSelected = false;
                longSelected = true;
                short20Selected = false;

                tv_short.setBackgroundResource(R.drawable.layout_round_dark);
                tv_long.setBackgroundResource(R.drawable.layout_round_primary);
                tv_short20.setBackgroundResource(R.drawable.layout_round_dark);
            }
        });

        tv_short20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With 20, a CardDuellBasicClass created afterwards holds cards 1..10 and 41..50.
                GlobalValues.cardDuellCards = 20;

                shortSelected = false;
                longSelected = false;
                short20Selected = true;

                tv_short.setBackgroundResource(R.drawable.layout_round_dark);
                tv_long.setBackgroundResource(R.drawable.layout_round_dark);
                tv_short20.setBackgroundResource(R.drawable.layout_round_primary);
            }
        });

        TextView startGame = (TextView) getParentView().findViewById(R.id.cardDuellSettingStartGame);
        startGame.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                //if no amount of players was selected
                if (!players2 && !players4 && !GlobalValues.multiPlayer) {

                    // The checks run in a fixed order and only the first failure shows a dialog;
                    // the player count check is skipped in multiplayer because players2 and
                    // players4 are never set there.
                    FragmentManager fragmentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog genericDialog = new GenericDialog(); //init error dialog
                    genericDialog.setTitle(getContext().getString(R.string.select_players_count));
                    genericDialog.setText(getContext().getString(R.string.select_players_count_text));
                    genericDialog.setImage(R.drawable.error);
                    genericDialog.setButton1(getContext().getString(R.string.ok));
                    genericDialog.show(fragmentManager, getContext().getString(R.string.select_players_count));
                } else if (!shortSelected && !longSelected && !short20Selected) {
                    FragmentManager fragmentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog genericDialog = new GenericDialog(); //init error dialog
                    genericDialog.setTitle(getContext().getString(R.string.game_option_missing));
                    genericDialog.setText(getContext().getString(R.string.select_option_game_text));
                    genericDialog.setImage(R.drawable.error);
                    genericDialog.setButton1(getContext().getString(R.string.ok));
                    genericDialog.show(fragmentManager, getContext().getString(R.string.game_option_missing));
                } else if (GlobalValues.multiPlayer && ((tv_player1 != null && tv_player1.getText().length() <= 0) || (tv_player2 != null && tv_player2.getText().length() <= 0))) {

                    FragmentManager fragmentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog genericDialog = new GenericDialog(); //init error dialog
                    genericDialog.setTitle(getContext().getString(R.string.select_players_count));
                    genericDialog.setText(getContext().getString(R.string.error_selection_multiplayer));
                    genericDialog.setImage(R.drawable.error);
                    genericDialog.setButton1(getContext().getString(R.string.ok));
                    genericDialog.show(fragmentManager, getContext().getString(R.string.select_players_count));
                } else if (GlobalValues.multiPlayer && tv_player3 != null && tv_player3.getText().length() > 0 && tv_player4 != null && tv_player4.getText().length() <= 0) {

                    FragmentManager fragmentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog genericDialog = new GenericDialog(); //init error dialog
                    genericDialog.setTitle(getContext().getString(R.string.select_players_count));
                    genericDialog.setText(getContext().getString(R.string.only_2_or_4));
                    genericDialog.setImage(R.drawable.error);
                    genericDialog.setButton1(getContext().getString(R.string.ok));
                    genericDialog.show(fragmentManager, getContext().getString(R.string.select_players_count));
                } else if (GlobalValues.multiPlayer && tv_player4 != null && tv_player4.getText().length() > 0 && tv_player3 != null && tv_player3.getText().length() <= 0) {

                    FragmentManager fragmentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog genericDialog = new GenericDialog(); //init error dialog
                    genericDialog.setTitle(getContext().getString(R.string.select_players_count));
                    genericDialog.setText(getContext().getString(R.string.only_2_or_4));
                    genericDialog.setImage(R.drawable.error);
                    genericDialog.setButton1(getContext().getString(R.string.ok));
                    genericDialog.show(fragmentManager, getContext().getString(R.string.select_players_count));
                }

                else { //in this case valid selections were made

                    // Only multiplayer builds players here, and every named player is human; in
                    // single player the players were already created by the count taps.
                    if (GlobalValues.multiPlayer) {
                        //add all available players
                        if (tv_player1.getText().length() > 0) {
                            GlobalValues.player1 = new Player();
                            GlobalValues.player1.setDisplayName(tv_player1.getText().toString());
                            GlobalValues.player1.setRealPlayer(true);
                        }

                        if (tv_player2.getText().length() > 0) {
                            GlobalValues.player2 = new Player();
                            GlobalValues.player2.setDisplayName(tv_player2.getText().toString());
                            GlobalValues.player2.setRealPlayer(true);
                        }

                        // Reaching this branch means names three and four are both filled or both
                        // empty, so this test only decides whether to add both players.
                        if (tv_player3.getText().length() > 0 && tv_player4.getText().length() > 0) {
                            GlobalValues.player3 = new Player();
                            GlobalValues.player3.setDisplayName(tv_player3.getText().toString());
                            GlobalValues.player3.setRealPlayer(true);

                            GlobalValues.player4 = new Player();
                            GlobalValues.player4.setDisplayName(tv_player4.getText().toString());
                            GlobalValues.player4.setRealPlayer(true);
                        }
                    }

                    // The switch happens only after the globals are written, so the players and
                    // deck size are in place before GameFragment is created.
                    getParentActivity().changeFragment(new GameFragment());
                }
            }
        });
    }
}
