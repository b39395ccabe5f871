package com.ralvario.classicgames.Games.Ludo;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.ralvario.classicgames.Fragments.MainFragments.GenericDialog;
import com.ralvario.classicgames.R;

/**
 * Wires the Ludo board: one dice view, sixteen figure views (four per colour) and a skip button.
 * Turn flow is kept in changePlayer, diceCount and valueToGo.
 */
public class LudoGameCreation extends LudaBasicClass {

    private ImageView iv_dice, iv_blue1, iv_blue2, iv_blue3, iv_blue4, iv_red1, iv_red2, iv_red3, iv_red4,
        iv_yellow1, iv_yellow2, iv_yellow3, iv_yellow4, iv_green1, iv_green2, iv_green3, iv_green4;
    /**
     * changePlayer true lets the dice be rolled. False blocks the dice and keeps figure clicks
     * active even when diceCount is 0. kicked is raised when a real player skips.
     */
    private boolean changePlayer = true, kicked = false;
    /**
     * valueToGo holds the current dice value and is tested against 6. diceCount counts rolls in
     * the current turn and is reset only by a figure click, in the handlers below.
     */
    private int valueToGo = 0, diceCount = 0;

    /**
     * Start the ludo game.
     */
    public void StartGame()
    {
        // Every listener below runs on the UI thread and shares the same turn fields. The order in
        // which the player clicks the dice and the figures therefore decides the flow of a turn.
        iv_dice = (ImageView) getParentView().findViewById(R.id.ludoDice);
        iv_dice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While changePlayer is false, dice clicks never roll. They only repeat the "no
                // move completed" dialog.
                if(changePlayer)
                {
                    // Dice clicks are ignored on a turn that does not belong to a real player.
                    if (getCurrentPlayer().isRealPlayer())
                    {
                        // noMove is computed before the roll so that a player with no move open
                        // may roll even without a 6.
                        boolean noMove = CheckDiceCount();
                        // The dice only rolls when the last value was a 6 or CheckDiceCount
                        // reports no move. Otherwise the click either warns or passes the turn,
                        // depending on diceCount.
                        if(valueToGo == 6 || noMove)//Roll the dice once more
                        {
                            RandomThrow(iv_dice);
                            diceCount++;
                            // Recomputed after the throw because the earlier result belongs to the
                            // previous value.
                            noMove = CheckDiceCount();
                            // The turn passes here only when three rolls have been made, the third
                            // is not a 6, and it leaves a move open. If noMove stays true after
                            // the roll, the turn does not pass here even at diceCount 3.
                            if(valueToGo != 6 && !noMove)
                            {
                                // diceCount counts up 0, 1, 2, 3 within a turn. Only the value 3
                                // triggers the change at this point.
                                if(diceCount == 3)//change player when there was the third time of clicking
                                    ChangePlayer();
                            }
                        }
                        else if(diceCount == 1)
                        {
                            FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                            GenericDialog selection = new GenericDialog();
                            selection.setTitle(getContext().getString(R.string.no_move_completed));
                            selection.setText(getContext().getString(R.string.no_move_completed_text));
                            selection.setImage(R.drawable.error);
                            selection.setButton1(getContext().getString(R.string.ok));
                            // The title string doubles as the fragment tag, so every dialog of
                            // this kind shares one tag.
                            selection.show(parentManager, getContext().getString(R.string.no_move_completed));
                        }
                        else
                        {
                            // Reached with diceCount 0 or 2 or more when the value is not a 6 and
                            // a move exists. For example, with valueToGo 4 and diceCount 2,
                            // clicking the dice passes the turn instead of showing the dialog that
                            // diceCount 1 would give.
                            ChangePlayer();
                        }
                    }
                }
                else if(!changePlayer)
                {
                    FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog selection = new GenericDialog();
                    selection.setTitle(getContext().getString(R.string.no_move_completed));
                    selection.setText(getContext().getString(R.string.no_move_completed_text));
                    selection.setImage(R.drawable.error);
                    selection.setButton1(getContext().getString(R.string.ok));
                    selection.show(parentManager, getContext().getString(R.string.no_move_completed));
                }
            }
        });
        //Add on click listener to all 16 figures
        iv_blue1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentPlayer().isBluePlayer()) {
                    // A figure click is acted on only after at least one roll this turn (diceCount
                    // above 0), or while changePlayer is false. Otherwise the click does nothing,
                    // with no dialog.
                    if(diceCount != 0 || !changePlayer) {
                        // Set to true before the checks run, so it stays true unless something
                        // during the move clears it.
                        changePlayer = true;
                        // When CheckMustHaveTurnBlue1 returns true, the turn passes at once and
                        // this figure is not moved.
                        if(!CheckMustHaveTurnBlue1())
                            CheckBlue1Possibility();
                        else
                            ChangePlayer();
                        // diceCount returns to 0 only if changePlayer is still true after the
                        // move. A move that leaves it false keeps the roll count for the next dice
                        // click.
                        if(changePlayer)
                            diceCount = 0;
                    }
                }
                else
                {
                    FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog selection = new GenericDialog();
                    selection.setTitle(getContext().getString(R.string.wrong_figure));
                    selection.setText(getContext().getString(R.string.wrong_figure_text));
                    selection.setImage(R.drawable.error);
                    selection.setButton1(getContext().getString(R.string.ok));
                    selection.show(parentManager, getContext().getString(R.string.wrong_figure));
                }
            }
        });
        iv_blue2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentPlayer().isBluePlayer()) {
                    if(diceCount != 0 || !changePlayer) {
                        changePlayer = true;
                        if(!CheckMustHaveTurnBlue2())
                            CheckBlue2Possibility();
                        else
                            ChangePlayer();
                        if(changePlayer)
                            diceCount = 0;
                    }
                }
                else
                {
                    FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog selection = new GenericDialog();
                    selection.setTitle(getContext().getString(R.string.wrong_figure));
                    selection.setText(getContext().getString(R.string.wrong_figure_text));
                    selection.setImage(R.drawable.error);
                    selection.setButton1(getContext().getString(R.string.ok));
                    selection.show(parentManager, getContext().getString(R.string.wrong_figure));
                }
            }
        });
        iv_blue3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentPlayer().isBluePlayer()) {
                    if(diceCount != 0 || !changePlayer) {
                        changePlayer = true;
                        if(!CheckMustHaveTurnBlue3())
                            CheckBlue3Possibility();
                        else
                            ChangePlayer();
                        if(changePlayer)
                            diceCount = 0;
                    }
                }
                else
                {
                    FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog selection = new GenericDialog();
                    selection.setTitle(getContext().getString(R.string.wrong_figure));
                    selection.setText(getContext().getString(R.string.wrong_figure_text));
                    selection.setImage(R.drawable.error);
                    selection.setButton1(getContext().getString(R.string.ok));
                    selection.show(parentManager, getContext().getString(R.string.wrong_figure));
                }
            }
        });
        iv_blue4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentPlayer().isBluePlayer()) {
                    if(diceCount != 0 || !changePlayer) {
                        changePlayer = true;
                        if(!CheckMustHaveTurnBlue4())
                            CheckBlue4Possibility();
                        else
                            ChangePlayer();
                        if(changePlayer)
                            diceCount = 0;
                    }
                }
                else
                {
                    FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog selection = new GenericDialog();
                    selection.setTitle(getContext().getString(R.string.wrong_figure));
                    selection.setText(getContext().getString(R.string.wrong_figure_text));
                    selection.setImage(R.drawable.error);
                    selection.setButton1(getContext().getString(R.string.ok));
                    selection.show(parentManager, getContext().getString(R.string.wrong_figure));
                }
            }
        });
        // Same as the blue handlers, gated on isYellowPlayer and using the Yellow1 to Yellow4
        // checks.
        iv_yellow1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentPlayer().isYellowPlayer()) {
                    if(diceCount != 0 || !changePlayer) {
                        changePlayer = true;
                        if(!CheckMustHaveTurnYellow1())
                            CheckYellow1Possibility();
                        else
                            ChangePlayer();
                        if(changePlayer)
                            diceCount = 0;
                    }
                }
                else
                {
                    FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog selection = new GenericDialog();
                    selection.setTitle(getContext().getString(R.string.wrong_figure));
                    selection.setText(getContext().getString(R.string.wrong_figure_text));
                    selection.setImage(R.drawable.error);
                    selection.setButton1(getContext().getString(R.string.ok));
                    selection.show(parentManager, getContext().getString(R.string.wrong_figure));
                }
            }
        });
        iv_yellow2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentPlayer().isYellowPlayer()) {
                    if(diceCount != 0 || !changePlayer) {
                        changePlayer = true;
                        if(!CheckMustHaveTurnYellow2())
                            CheckYellow2Possibility();
                        else
                            ChangePlayer();
                        if(changePlayer)
                            diceCount = 0;
                    }
                }
                else
                {
                    FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog selection = new GenericDialog();
                    selection.setTitle(getContext().getString(R.string.wrong_figure));
                    selection.setText(getContext().getString(R.string.wrong_figure_text));
                    selection.setImage(R.drawable.error);
                    selection.setButton1(getContext().getString(R.string.ok));
                    selection.show(parentManager, getContext().getString(R.string.wrong_figure));
                }
            }
        });
        iv_yellow3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentPlayer().isYellowPlayer()) {
                    if(diceCount != 0 || !changePlayer) {
                        changePlayer = true;
                        if(!CheckMustHaveTurnYellow3())
                            CheckYellow3Possibility();
                        else
                            ChangePlayer();
                        if(changePlayer)
                            diceCount = 0;
                    }
                }
                else
                {
                    FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog selection = new GenericDialog();
                    selection.setTitle(getContext().getString(R.string.wrong_figure));
                    selection.setText(getContext().getString(R.string.wrong_figure_text));
                    selection.setImage(R.drawable.error);
                    selection.setButton1(getContext().getString(R.string.ok));
                    selection.show(parentManager, getContext().getString(R.string.wrong_figure));
                }
            }
        });
        iv_yellow4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentPlayer().isYellowPlayer()) {
                    if(diceCount != 0 || !changePlayer) {
                        changePlayer = true;
                        if(!CheckMustHaveTurnYellow4())
                            CheckYellow4Possibility();
                        else
                            ChangePlayer();
                        if(changePlayer)
                            diceCount = 0;
                    }
                }
                else
                {
                    FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog selection = new GenericDialog();
                    selection.setTitle(getContext().getString(R.string.wrong_figure));
                    selection.setText(getContext().getString(R.string.wrong_figure_text));
                    selection.setImage(R.drawable.error);
                    selection.setButton1(getContext().getString(R.string.ok));
                    selection.show(parentManager, getContext().getString(R.string.wrong_figure));
                }
            }
        });
        // Same as the blue handlers, gated on isGreenPlayer and using the Green1 to Green4 checks.
        iv_green1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentPlayer().isGreenPlayer()) {
                    if(diceCount != 0 || !changePlayer) {
                        changePlayer = true;
                        if(!CheckMustHaveTurnGreen1())
                            CheckGreen1Possibility();
                        else
                            ChangePlayer();
                        if(changePlayer)
                            diceCount = 0;
                    }
                }
                else
                {
                    FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog selection = new GenericDialog();
                    selection.setTitle(getContext().getString(R.string.wrong_figure));
                    selection.setText(getContext().getString(R.string.wrong_figure_text));
                    selection.setImage(R.drawable.error);
                    selection.setButton1(getContext().getString(R.string.ok));
                    selection.show(parentManager, getContext().getString(R.string.wrong_figure));
                }
            }
        });
        iv_green2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentPlayer().isGreenPlayer()) {
                    if(diceCount != 0 || !changePlayer) {
                        changePlayer = true;
                        if(!CheckMustHaveTurnGreen2())
                            CheckGreen2Possibility();
                        else
                            ChangePlayer();
                        if(changePlayer)
                            diceCount = 0;
                    }
                }
                else
                {
                    FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog selection = new GenericDialog();
                    selection.setTitle(getContext().getString(R.string.wrong_figure));
                    selection.setText(getContext().getString(R.string.wrong_figure_text));
                    selection.setImage(R.drawable.error);
                    selection.setButton1(getContext().getString(R.string.ok));
                    selection.show(parentManager, getContext().getString(R.string.wrong_figure));
                }
            }
        });
        iv_green3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentPlayer().isGreenPlayer()) {
                    if(diceCount != 0 || !changePlayer) {
                        changePlayer = true;
                        if(!CheckMustHaveTurnGreen3())
                            CheckGreen3Possibility();
                        else
                            ChangePlayer();
                        if(changePlayer)
                            diceCount = 0;
                    }
                }
                else
                {
                    FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog selection = new GenericDialog();
                    selection.setTitle(getContext().getString(R.string.wrong_figure));
                    selection.setText(getContext().getString(R.string.wrong_figure_text));
                    selection.setImage(R.drawable.error);
                    selection.setButton1(getContext().getString(R.string.ok));
                    selection.show(parentManager, getContext().getString(R.string.wrong_figure));
                }
            }
        });
        iv_green4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentPlayer().isGreenPlayer()) {
                    if(diceCount != 0 || !changePlayer) {
                        changePlayer = true;
                        if(!CheckMustHaveTurnGreen4())
                            CheckGreen4Possibility();
                        else
                            ChangePlayer();
                        if(changePlayer)
                            diceCount = 0;
                    }
                }
                else
                {
                    FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog selection = new GenericDialog();
                    selection.setTitle(getContext().getString(R.string.wrong_figure));
                    selection.setText(getContext().getString(R.string.wrong_figure_text));
                    selection.setImage(R.drawable.error);
                    selection.setButton1(getContext().getString(R.string.ok));
                    selection.show(parentManager, getContext().getString(R.string.wrong_figure));
                }
            }
        });
        // Same as the blue handlers, gated on isRedPlayer and using the Red1 to Red4 checks.
        iv_red1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentPlayer().isRedPlayer()) {
                    if(diceCount != 0 || !changePlayer) {
                        changePlayer = true;
                        if(!CheckMustHaveTurnRed1())
                            CheckRed1Possibility();
                        else
                            ChangePlayer();
                        if(changePlayer)
                            diceCount = 0;
                    }
                }
                else
                {
                    FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog selection = new GenericDialog();
                    selection.setTitle(getContext().getString(R.string.wrong_figure));
                    selection.setText(getContext().getString(R.string.wrong_figure_text));
                    selection.setImage(R.drawable.error);
                    selection.setButton1(getContext().getString(R.string.ok));
                    selection.show(parentManager, getContext().getString(R.string.wrong_figure));
                }
            }
        });
        iv_red2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentPlayer().isRedPlayer()) {
                    if(diceCount != 0 || !changePlayer) {
                        changePlayer = true;
                        if(!CheckMustHaveTurnRed2())
                            CheckRed2Possibility();
                        else
                            ChangePlayer();
                        if(changePlayer)
                            diceCount = 0;
                    }
                }
                else
                {
                    FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog selection = new GenericDialog();
                    selection.setTitle(getContext().getString(R.string.wrong_figure));
                    selection.setText(getContext().getString(R.string.wrong_figure_text));
                    selection.setImage(R.drawable.error);
                    selection.setButton1(getContext().getString(R.string.ok));
                    selection.show(parentManager, getContext().getString(R.string.wrong_figure));
                }
            }
        });
        iv_red3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentPlayer().isRedPlayer()) {
                    if(diceCount != 0 || !changePlayer) {
                        changePlayer = true;
                        if(!CheckMustHaveTurnRed3())
                            CheckRed3Possibility();
                        else
                            ChangePlayer();
                        if(changePlayer)
                            diceCount = 0;
                    }
                }
                else
                {
                    FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog selection = new GenericDialog();
                    selection.setTitle(getContext().getString(R.string.wrong_figure));
                    selection.setText(getContext().getString(R.string.wrong_figure_text));
                    selection.setImage(R.drawable.error);
                    selection.setButton1(getContext().getString(R.string.ok));
                    selection.show(parentManager, getContext().getString(R.string.wrong_figure));
                }
            }
        });
        iv_red4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentPlayer().isRedPlayer()) {
                    if(diceCount != 0 || !changePlayer) {
                        changePlayer = true;
                        if(!CheckMustHaveTurnRed4())
                            CheckRed4Possibility();
                        else
                            ChangePlayer();
                        if(changePlayer)
                            diceCount = 0;
                    }
                }
                else
                {
                    FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog selection = new GenericDialog();
                    selection.setTitle(getContext().getString(R.string.wrong_figure));
                    selection.setText(getContext().getString(R.string.wrong_figure_text));
                    selection.setImage(R.drawable.error);
                    selection.setButton1(getContext().getString(R.string.ok));
                    selection.show(parentManager, getContext().getString(R.string.wrong_figure));
                }
            }
        });
        // The skip button passes the turn without rolling, which leaves diceCount and changePlayer
        // as they are.
        TextView skip = (TextView) getParentView().findViewById(R.id.ludoSkip);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a real player's turn can be skipped. On other turns the click does nothing.
                if(getCurrentPlayer().isRealPlayer()) {
                    // kicked is raised before ChangePlayer runs and is not cleared here.
                    kicked = true;
                    ChangePlayer();
                }
            }
        });
    }
}
