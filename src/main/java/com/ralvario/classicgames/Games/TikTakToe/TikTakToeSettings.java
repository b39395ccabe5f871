/*
 * Reads two player names from the multiplayer settings screen and starts a game with them.
 * HandleSettings attaches a listener to the start button. When both name fields hold text, it
 * replaces the shared GlobalValues players with two new real players and opens a new GameFragment;
 * otherwise it shows an error dialog and stays on the screen.
 */
package com.ralvario.classicgames.Games.TikTakToe;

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

public class TikTakToeSettings extends TikTakToeBasicClass{

    public TikTakToeSettings(Context context, View parentView, MainActivity parentActivity) {
        super(context, parentView, parentActivity);
    }

    /**
     * The name fields are final so the click listener can read them; their text is read when the
     * button is clicked, not when this method runs.
     */
    public void HandleSettings()
    {
        final EditText et_player1 = (EditText) getParentView().findViewById(R.id.tikMultiplayerSettingsPlayer1Name);
        final EditText et_player2 = (EditText) getParentView().findViewById(R.id.tikMultiplayerSettingsPlayer2Name);

        TextView tv_startButton = (TextView) getParentView().findViewById(R.id.tikMultiplayerSettingsStart);
        tv_startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Length is counted in characters, so a name made only of spaces passes this
                // check.
                if(et_player1.getText().length() > 0 && et_player2.getText().length() > 0 )
                {
                    // New Player objects are made on every start, so the reference checks in the
                    // game compare against these instances.
                    GlobalValues.player1 = new Player();
                    GlobalValues.player2 = new Player();
                    // Clearing player3 and player4 leaves exactly two players in GlobalValues for
                    // this mode.
                    GlobalValues.player3 = null;
                    GlobalValues.player4 = null;
                    GlobalValues.player1.setDisplayName(et_player1.getText().toString());
                    GlobalValues.player1.setRealPlayer(true);
                    GlobalValues.player2.setDisplayName(et_player2.getText().toString());
                    GlobalValues.player2.setRealPlayer(true);
                    // The GlobalValues players are set before the fragment changes, so the game
                    // that starts next reads the new names.
                    getParentActivity().changeFragment(new GameFragment());
                }
                else
                {
                    FragmentManager manager = getParentActivity().getSupportFragmentManager();
                    GenericDialog dialog = new GenericDialog();
                    dialog.setTitle(getContext().getString(R.string.error_selection));
                    dialog.setText(getContext().getString(R.string.error_selection_multiplayer));
                    dialog.setImage(R.drawable.error);
                    dialog.setButton1(getContext().getString(R.string.ok));
                    dialog.show(manager,getContext().getString(R.string.error_selection));
                }
            }
        });
    }
}
