/*
 * Builds the Memory settings screens. Each option fills the static player slots in GlobalValues
 * and then asks the activity to switch to a new GameFragment. CreateSettingsView sets up three
 * options where player 1 is the human and one to three computer players follow, with any unused
 * slots set to null. CreateMultiplayerSettingsView reads up to four typed names and needs the
 * first two, showing an error dialog otherwise. Both methods call setOnClickListener on their
 * findViewById results straight away, so the parent view must already contain those ids or a
 * NullPointerException follows.
 */
package com.ralvario.classicgames.Games.Memory;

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

public class MemorySettings extends MemoryBasicClass
{
    private boolean short20Selected = false;
    private boolean shortSelected = false;
    private boolean longSelected = false;
    private boolean players2 = false;
    private boolean players4 = false;

    private EditText tv_player1, tv_player2, tv_player3, tv_player4;

    public MemorySettings(Context ctx, View parentView, MainActivity act)
    {
        super(ctx, parentView, act, true);
    }

    /**
     * The three listeners differ only in how many computer opponents they create. Each click
     * builds new Player objects and does not reuse ones from an earlier selection.
     */
    public void CreateSettingsView()
    {
        TextView settings2Players = getParentView().findViewById(R.id.memorySetting2Players);
        settings2Players.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Player 1 is the only real player in these modes, and its label comes from a
                // string resource, so it follows the app's current locale.
                GlobalValues.player1 = new Player();
                GlobalValues.player1.setDisplayName(getContext().getString(R.string.player));
                GlobalValues.player1.setRealPlayer(true);

                GlobalValues.player2 = new Player();
                GlobalValues.player2.setDisplayName(getContext().getString(R.string.computer1));
                GlobalValues.player2.setRealPlayer(false);

                // GlobalValues is static, so without these nulls the slots would keep players from
                // an earlier 3- or 4-player selection.
                GlobalValues.player3 = null;
                GlobalValues.player4 = null;

                // Every slot is assigned before the fragment switch, so no slot is left over from
                // a previous setup when the GameFragment is created.
                getParentActivity().changeFragment(new GameFragment());
            }
        });

        TextView settings3Players = getParentView().findViewById(R.id.memorySetting3Players);
        settings3Players.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                GlobalValues.player1 = new Player();
                GlobalValues.player1.setDisplayName(getContext().getString(R.string.player));
                GlobalValues.player1.setRealPlayer(true);

                GlobalValues.player2 = new Player();
                GlobalValues.player2.setDisplayName(getContext().getString(R.string.computer1));
                GlobalValues.player2.setRealPlayer(false);

                GlobalValues.player3 = new Player();
                GlobalValues.player3.setDisplayName(getContext().getString(R.string.computer2));
                GlobalValues.player3.setRealPlayer(false);

                // Only slot 4 needs clearing here, because slots 1 to 3 were just replaced.
                GlobalValues.player4 = null;

                getParentActivity().changeFragment(new GameFragment());
            }
        });

        TextView settings4Players = getParentView().findViewById(R.id.memorySetting4Players);
        settings4Players.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                GlobalValues.player1 = new Player();
                GlobalValues.player1.setDisplayName(getContext().getString(R.string.player));
                GlobalValues.player1.setRealPlayer(true);

                GlobalValues.player2 = new Player();
                GlobalValues.player2.setDisplayName(getContext().getString(R.string.computer1));
                GlobalValues.player2.setRealPlayer(false);

                GlobalValues.player3 = new Player();
                GlobalValues.player3.setDisplayName(getContext().getString(R.string.computer2));
                GlobalValues.player3.setRealPlayer(false);

                GlobalValues.player4 = new Player();
                GlobalValues.player4.setDisplayName(getContext().getString(R.string.computer3));
                GlobalValues.player4.setRealPlayer(false);

                getParentActivity().changeFragment(new GameFragment());
            }
        });
    }

    public void CreateMultiplayerSettingsView()
    {
        // These EditText references are local and captured by the listener, so their text is read
        // when Start is clicked, not when the view is set up.
        EditText et_player1 = getParentView().findViewById(R.id.memoryMultiplayerSettingPlayer1Name);
        EditText et_player2 = getParentView().findViewById(R.id.memoryMultiplayerSettingPlayer2Name);
        EditText et_player3 = getParentView().findViewById(R.id.memoryMultiplayerSettingPlayer3Name);
        EditText et_player4 = getParentView().findViewById(R.id.memoryMultiplayerSettingPlayer4Name);

        TextView tv_startGame = getParentView().findViewById(R.id.memoryMultiplayerSettingStartGame);
        tv_startGame.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // All slots are reset first so that a failed check leaves no players set, and
                // blank optional seats end up null rather than holding earlier players.
                GlobalValues.player1 = null;
                GlobalValues.player2 = null;
                GlobalValues.player3 = null;
                GlobalValues.player4 = null;

                // The first two names are required, players 3 and 4 are optional
                if (et_player1.getText().length() != 0 && et_player2.getText().length() != 0)
                {
                    GlobalValues.player1 = new Player();
                    GlobalValues.player1.setDisplayName(et_player1.getText().toString());
                    GlobalValues.player1.setRealPlayer(true);

                    GlobalValues.player2 = new Player();
                    GlobalValues.player2.setDisplayName(et_player2.getText().toString());
                    GlobalValues.player2.setRealPlayer(true);

                    // Optional names are checked on their own, so seats can have gaps: names "A",
                    // "B", "", "D" give slots A, B, null, D. A name made only of spaces has a
                    // nonzero length and is accepted.
                    if (et_player3.getText().length() > 0)
                    {
                        GlobalValues.player3 = new Player();
                        GlobalValues.player3.setDisplayName(et_player3.getText().toString());
                        GlobalValues.player3.setRealPlayer(true);
                    }

                    if (et_player4.getText().length() > 0)
                    {
                        GlobalValues.player4 = new Player();
                        GlobalValues.player4.setDisplayName(et_player4.getText().toString());
                        GlobalValues.player4.setRealPlayer(true);
                    }

                    // The screen changes only in this branch, so an invalid entry keeps the user
                    // on the form.
                    getParentActivity().changeFragment(new GameFragment());
                }
                else
                {
                    // The error title string is also used as the dialog fragment's tag.
                    FragmentManager fm = getParentActivity().getSupportFragmentManager();
                    GenericDialog genericDialog = new GenericDialog();
                    genericDialog.setTitle(getContext().getString(R.string.error_selection));
                    genericDialog.setText(getContext().getString(R.string.error_selection_multiplayer));
                    genericDialog.setImage(R.drawable.error);
                    genericDialog.setButton1(getContext().getString(R.string.ok));
                    genericDialog.show(fm, getContext().getString(R.string.error_selection));
                }
            }
        });
    }
}
