/*
 * Turns the Ludo setup screen into player data and starts the game. CreateSettingsView must run
 * first: it looks up sixteen colour checkboxes into fields, makes each player's four boxes act as
 * a single choice, and installs a start-button handler that reads those fields when clicked. The
 * handler checks the shared GlobalValues.multiPlayer flag to choose between fixed names (one
 * human, three computers) and names typed into edit texts. It then clears GlobalValues.player1 to
 * player4, rebuilds them in player order while tracking which colours are taken, and either
 * switches to GameFragment or shows an error dialog.
 */
package com.ralvario.classicgames.Games.Ludo;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvario.classicgames.Classes.CustomFunctions.GlobalValues;
import com.ralvario.classicgames.Classes.DataClasses.Player;
import com.ralvario.classicgames.Fragments.Games.GameFragment;
import com.ralvario.classicgames.Fragments.MainFragments.GenericDialog;
import com.ralvario.classicgames.MainActivities.MainActivity;
import com.ralvario.classicgames.R;

/**
 * Holds one checkbox field per player and colour, so the listeners and the start handler can reach
 * any box after the view lookup.
 */
public class LudoSettingFunctions extends LudaBasicClass {
    //region Objects
    CheckBox cb_player1Blue, cb_player1Green, cb_player1Yellow, cb_player1Red,
            cb_player2Blue, cb_player2Green, cb_player2Yellow, cb_player2Red,
            cb_player3Blue, cb_player3Green, cb_player3Yellow, cb_player3Red,
            cb_player4Blue, cb_player4Green, cb_player4Yellow, cb_player4Red;
    //endregion

    public LudoSettingFunctions(Context context, View view, MainActivity mainActivity) {
        // Context, view and activity go to the base class, which later provides them through
        // getContext, getParentView and getParentActivity.
        super(context, view, mainActivity);
    }

    /**
     * Call this only after the parent view contains the Ludo settings layout. A missing id would
     * leave a field null and make the listener setup below fail with a NullPointerException.
     */
    public void CreateSettingsView() {
        // The lookup order is player 1 to 4, each with blue, green, yellow and red; the listeners
        // and the start handler use the same ids.
        cb_player1Blue = getParentView().findViewById(R.id.ludoPlayer1Blue);
        cb_player1Green = getParentView().findViewById(R.id.ludoPlayer1Green);
        cb_player1Yellow = getParentView().findViewById(R.id.ludoPlayer1Yellow);
        cb_player1Red = getParentView().findViewById(R.id.ludoPlayer1Red);

        cb_player2Blue = getParentView().findViewById(R.id.ludoPlayer2Blue);
        cb_player2Green = getParentView().findViewById(R.id.ludoPlayer2Green);
        cb_player2Yellow = getParentView().findViewById(R.id.ludoPlayer2Yellow);
        cb_player2Red = getParentView().findViewById(R.id.ludoPlayer2Red);

        cb_player3Blue = getParentView().findViewById(R.id.ludoPlayer3Blue);
        cb_player3Green = getParentView().findViewById(R.id.ludoPlayer3Green);
        cb_player3Yellow = getParentView().findViewById(R.id.ludoPlayer3Yellow);
        cb_player3Red = getParentView().findViewById(R.id.ludoPlayer3Red);

        cb_player4Blue = getParentView().findViewById(R.id.ludoPlayer4Blue);
        cb_player4Green = getParentView().findViewById(R.id.ludoPlayer4Green);
        cb_player4Yellow = getParentView().findViewById(R.id.ludoPlayer4Yellow);
        cb_player4Red = getParentView().findViewById(R.id.ludoPlayer4Red);

        // Each listener acts only when its box becomes checked, and then unchecks that player's
        // other three boxes. Those unchecks fire their own listeners with isChecked false, which
        // do nothing, so there is no chain of callbacks. For example, checking player 1 green
        // while blue is checked clears blue and leaves only green checked.
        cb_player1Blue.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_player1Green.setChecked(false);
                cb_player1Yellow.setChecked(false);
                cb_player1Red.setChecked(false);
            }
        });
        cb_player1Green.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_player1Blue.setChecked(false);
                cb_player1Yellow.setChecked(false);
                cb_player1Red.setChecked(false);
            }
        });
        cb_player1Yellow.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_player1Blue.setChecked(false);
                cb_player1Green.setChecked(false);
                cb_player1Red.setChecked(false);
            }
        });
        cb_player1Red.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_player1Blue.setChecked(false);
                cb_player1Yellow.setChecked(false);
                cb_player1Green.setChecked(false);
            }
        });

        // Player 2 uses the same pattern: checking one colour clears the other three.
        cb_player2Blue.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_player2Green.setChecked(false);
                cb_player2Yellow.setChecked(false);
                cb_player2Red.setChecked(false);
            }
        });
        cb_player2Green.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_player2Blue.setChecked(false);
                cb_player2Yellow.setChecked(false);
                cb_player2Red.setChecked(false);
            }
        });
        cb_player2Yellow.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_player2Blue.setChecked(false);
                cb_player2Green.setChecked(false);
                cb_player2Red.setChecked(false);
            }
        });
        // A view keeps a single OnCheckedChangeListener, so for player 2 blue this registration
        // replaces the one set a few lines above. Both clear the same three boxes.
        cb_player2Blue.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_player2Yellow.setChecked(false);
                cb_player2Green.setChecked(false);
                cb_player2Red.setChecked(false);
            }
        });
        cb_player2Red.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_player2Blue.setChecked(false);
                cb_player2Yellow.setChecked(false);
                cb_player2Green.setChecked(false);
            }
        });

        // Player 3 uses the same one-colour-at-a-time rule.
        cb_player3Blue.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_player3Green.setChecked(false);
                cb_player3Yellow.setChecked(false);
                cb_player3Red.setChecked(false);
            }
        });
        cb_player3Green.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_player3Blue.setChecked(false);
                cb_player3Yellow.setChecked(false);
                cb_player3Red.setChecked(false);
            }
        });
        cb_player3Yellow.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_player3Blue.setChecked(false);
                cb_player3Green.setChecked(false);
                cb_player3Red.setChecked(false);
            }
        });
        cb_player3Red.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_player3Blue.setChecked(false);
                cb_player3Yellow.setChecked(false);
                cb_player3Green.setChecked(false);
            }
        });

        // Player 4 uses the same rule. Boxes belonging to different players are never linked here,
        // so two players can still tick the same colour; the start handler catches that case.
        cb_player4Blue.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_player4Green.setChecked(false);
                cb_player4Yellow.setChecked(false);
                cb_player4Red.setChecked(false);
            }
        });
        cb_player4Green.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_player4Blue.setChecked(false);
                cb_player4Yellow.setChecked(false);
                cb_player4Red.setChecked(false);
            }
        });
        cb_player4Yellow.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_player4Blue.setChecked(false);
                cb_player4Green.setChecked(false);
                cb_player4Red.setChecked(false);
            }
        });
        cb_player4Red.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_player4Blue.setChecked(false);
                cb_player4Yellow.setChecked(false);
                cb_player4Green.setChecked(false);
            }
        });


        // The start control is a TextView used as a button. All validation and game setup happen
        // inside its click handler.
        TextView startGame = getParentView().findViewById(R.id.ludoStartGame);
        // The handler works in three stages: resolve names and which players are human, rebuild
        // the four global players from the colour boxes, then start the game or report an invalid
        // choice.
        startGame.setOnClickListener(v -> {
            // Set display names
            String player1Name = getContext().getString(R.string.player);
            // These defaults apply in single-player mode. Players 2 to 4 keep computer names and
            // stay non-real unless the multiplayer branch changes them.
            String player2Name = getContext().getString(R.string.computer1);
            String player3Name = getContext().getString(R.string.computer2);
            String player4Name = getContext().getString(R.string.computer3);
            // The real-player flags for players 2 to 4 start false. Player 1 is always created as
            // a real player further down.
            boolean player2Real = false;
            boolean player3Real = false;
            boolean player4Real = false;
            // If multiplayer is selected
            if (GlobalValues.multiPlayer) {
                // get players names from EditTexts
                EditText player1NameET = getParentView().findViewById(R.id.ludoMultiplayerSettingsPlayer1Name);
                // The edit texts are looked up on each click, so the names are read at the moment
                // the button is pressed.
                EditText player2NameET = getParentView().findViewById(R.id.ludoMultiplayerSettingsPlayer2Name);
                EditText player3NameET = getParentView().findViewById(R.id.ludoMultiplayerSettingsPlayer3Name);
                EditText player4NameET = getParentView().findViewById(R.id.ludoMultiplayerSettingsPlayer4Name);
                // If player 1 or 2 has no name
                if (player1NameET.getText().length() == 0 || player2NameET.getText().length() == 0) {
                    // Launch generic dialog with info
                    FragmentManager manager = getParentActivity().getSupportFragmentManager();
                    // This early exit runs before the global players are cleared. A missing name
                    // for player 1 or 2 therefore leaves GlobalValues as it was and shows the
                    // multiplayer-specific message.
                    GenericDialog dialog = new GenericDialog();
                    dialog.setTitle(getContext().getString(R.string.error_selection));
                    dialog.setText(getContext().getString(R.string.error_selection_multiplayer));
                    dialog.setImage(R.drawable.error);
                    dialog.setButton1(getContext().getString(R.string.ok));
                    // The title string also serves as the fragment tag.
                    dialog.show(manager, getContext().getString(R.string.error_selection));
                    // Returning here skips the colour checks entirely.
                    return;
                }
                // Set names
                player1Name = player1NameET.getText().toString();
                // Players 1 and 2 are known to have non-empty names at this point. Players 3 and 4
                // are optional.
                player2Name = player2NameET.getText().toString();
                // A typed name makes player 3 human. With an empty field, player 3 keeps its
                // computer name and stays non-real.
                if (player3NameET.getText().length() != 0) {
                    player3Name = player3NameET.getText().toString();
                    player3Real = true;
                }
                // Player 4 follows the same rule as player 3.
                if (player4NameET.getText().length() != 0) {
                    player4Name = player4NameET.getText().toString();
                    player4Real = true;
                }
                // In multiplayer, player 2 is always human because its name was required above.
                player2Real = true;
            }

            // reset players
            GlobalValues.player1 = null;
            // Clearing all four players matters: a player who picks no colour stays null, and the
            // check near the end relies on player1 being null when player 1 picked nothing.
            GlobalValues.player2 = null;
            GlobalValues.player3 = null;
            GlobalValues.player4 = null;

            // variables for fast checks
            boolean blueTaken = false;
            // Each flag records whether an earlier player has already claimed that colour.
            boolean redTaken = false;
            boolean greenTaken = false;
            boolean yellowTaken = false;
            // The error flag becomes true when a later player picks a colour that is already
            // taken.
            boolean error = false;
            // Check players; a colour already taken by an earlier player is an error
            if (cb_player1Blue.isChecked()) {
                // The else-if order (blue, red, green, yellow) decides which colour wins only if
                // more than one box were checked; the listeners normally prevent that. Player 1 is
                // always real and cannot clash, since no player comes before it.
                GlobalValues.player1 = new Player();
                GlobalValues.player1.setDisplayName(player1Name);
                GlobalValues.player1.setRealPlayer(true);

                GlobalValues.player1.setBluePlayer(true);
                blueTaken = true;
            } else if (cb_player1Red.isChecked()) {
                GlobalValues.player1 = new Player();
                GlobalValues.player1.setDisplayName(player1Name);
                GlobalValues.player1.setRealPlayer(true);

                GlobalValues.player1.setRedPlayer(true);
                redTaken = true;
            } else if (cb_player1Green.isChecked()) {
                GlobalValues.player1 = new Player();
                GlobalValues.player1.setDisplayName(player1Name);
                GlobalValues.player1.setRealPlayer(true);

                GlobalValues.player1.setGreenPlayer(true);
                greenTaken = true;
            } else if (cb_player1Yellow.isChecked()) {
                GlobalValues.player1 = new Player();
                GlobalValues.player1.setDisplayName(player1Name);
                GlobalValues.player1.setRealPlayer(true);

                GlobalValues.player1.setYellowPlayer(true);
                yellowTaken = true;
            }
            // For player 2, error is set by plain assignment from the taken flag. This is enough
            // because only player 1 can have claimed a colour before it.
            if (cb_player2Blue.isChecked()) {
                GlobalValues.player2 = new Player();
                GlobalValues.player2.setDisplayName(player2Name);
                GlobalValues.player2.setRealPlayer(player2Real);

                GlobalValues.player2.setBluePlayer(true);
                // Example: player 1 blue, then player 2 blue gives error = true; player 2 red
                // gives error = false.
                error = blueTaken;
                blueTaken = true;
            } else if (cb_player2Red.isChecked()) {
                GlobalValues.player2 = new Player();
                GlobalValues.player2.setDisplayName(player2Name);
                GlobalValues.player2.setRealPlayer(player2Real);

                GlobalValues.player2.setRedPlayer(true);
                error = redTaken;
                redTaken = true;
            } else if (cb_player2Green.isChecked()) {
                GlobalValues.player2 = new Player();
                GlobalValues.player2.setDisplayName(player2Name);
                GlobalValues.player2.setRealPlayer(player2Real);

                GlobalValues.player2.setGreenPlayer(true);
                error = greenTaken;
                greenTaken = true;
            } else if (cb_player2Yellow.isChecked()) {
                GlobalValues.player2 = new Player();
                GlobalValues.player2.setDisplayName(player2Name);
                GlobalValues.player2.setRealPlayer(player2Real);

                GlobalValues.player2.setYellowPlayer(true);
                error = yellowTaken;
                yellowTaken = true;
            }

            // Players 3 and 4 only ever set error to true, never back to false, so a clash found
            // earlier is kept.
            if (cb_player3Blue.isChecked()) {
                // Example: player 1 blue, player 2 red, player 3 blue gives blueTaken true here,
                // so error becomes true and the dialog is shown. The player object is still built
                // first.
                if (blueTaken) {
                    error = true;
                }

                GlobalValues.player3 = new Player();
                GlobalValues.player3.setDisplayName(player3Name);
                GlobalValues.player3.setRealPlayer(player3Real);

                GlobalValues.player3.setBluePlayer(true);
                blueTaken = true;
            } else if (cb_player3Red.isChecked()) {
                if (redTaken) {
                    error = true;
                }

                GlobalValues.player3 = new Player();
                GlobalValues.player3.setDisplayName(player3Name);
                GlobalValues.player3.setRealPlayer(player3Real);

                GlobalValues.player3.setRedPlayer(true);
                redTaken = true;
            } else if (cb_player3Green.isChecked()) {
                if (greenTaken) {
                    error = true;
                }

                GlobalValues.player3 = new Player();
                GlobalValues.player3.setDisplayName(player3Name);
                GlobalValues.player3.setRealPlayer(player3Real);

                GlobalValues.player3.setGreenPlayer(true);
                greenTaken = true;
            } else if (cb_player3Yellow.isChecked()) {
                if (yellowTaken) {
                    error = true;
                }

                GlobalValues.player3 = new Player();
                GlobalValues.player3.setDisplayName(player3Name);
                GlobalValues.player3.setRealPlayer(player3Real);

                GlobalValues.player3.setYellowPlayer(true);
                yellowTaken = true;
            }

            // Player 4 is checked last and updates no taken flags, since no player follows it.
            if (cb_player4Blue.isChecked()) {
                // Example: player 1 green, player 4 green sets error true, even when players 2 and
                // 3 picked nothing and stayed null.
                if (blueTaken) {
                    error = true;
                }

                GlobalValues.player4 = new Player();
                GlobalValues.player4.setDisplayName(player4Name);
                GlobalValues.player4.setRealPlayer(player4Real);

                // Players 2 to 4 with no ticked colour stay null. Only player 1 is required below.
                GlobalValues.player4.setBluePlayer(true);
            } else if (cb_player4Red.isChecked()) {
                if (redTaken) {
                    error = true;
                }

                GlobalValues.player4 = new Player();
                GlobalValues.player4.setDisplayName(player4Name);
                GlobalValues.player4.setRealPlayer(player4Real);

                GlobalValues.player4.setRedPlayer(true);
            } else if (cb_player4Green.isChecked()) {
                if (greenTaken) {
                    error = true;
                }

                GlobalValues.player4 = new Player();
                GlobalValues.player4.setDisplayName(player4Name);
                GlobalValues.player4.setRealPlayer(player4Real);

                GlobalValues.player4.setGreenPlayer(true);
            } else if (cb_player4Yellow.isChecked()) {
                if (yellowTaken) {
                    error = true;
                }

                GlobalValues.player4 = new Player();
                GlobalValues.player4.setDisplayName(player4Name);
                GlobalValues.player4.setRealPlayer(player4Real);

                GlobalValues.player4.setYellowPlayer(true);
            }

            // If no error occured and player 1 has a colour
            if (!error && GlobalValues.player1 != null) {
                // The game starts only with no clash and a colour for player 1; GameFragment then
                // finds the rebuilt players in GlobalValues. Example: player 1 none and player 2
                // red leaves player1 null, so the dialog appears instead.
                getParentActivity().changeFragment(new GameFragment());
            } else {
                // Launch generic dialog (Invalid selection)
                FragmentManager manager = getParentActivity().getSupportFragmentManager();
                // On this path the players built above stay in GlobalValues, so the next click
                // starts again by clearing them.
                GenericDialog dialog = new GenericDialog();
                dialog.setTitle(getContext().getString(R.string.error_selection));
                dialog.setText(getContext().getString(R.string.error_selection_text));
                dialog.setImage(R.drawable.error);
                dialog.setButton1(getContext().getString(R.string.ok));
                // The message here is the general invalid-selection text, unlike the multiplayer
                // name message earlier.
                dialog.show(manager, getContext().getString(R.string.error_selection));
            }
        });
    }
}
