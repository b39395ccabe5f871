/*
 * Runs a two-player tic-tac-toe round on a three-by-three grid of image views. StartGame makes
 * GlobalValues.player1 the current player, highlights their panel, shows both names, and gives
 * every cell a click listener. A click on an empty cell stores the current Player in that cell's
 * field and draws X or O. ChangePlayer then passes the turn and calls CheckWinner, which opens a
 * winner or draw dialog; a click on a taken cell opens an error dialog instead.
 * GlobalValues.player1 and player2 must be set before StartGame runs.
 */
package com.ralvario.classicgames.Games.TikTakToe;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvario.classicgames.Classes.CustomFunctions.GlobalValues;
import com.ralvario.classicgames.Classes.DataClasses.Player;
import com.ralvario.classicgames.Fragments.GameSelectionFragments.GameSelectionFragment;
import com.ralvario.classicgames.Fragments.Games.GameFragment;
import com.ralvario.classicgames.Fragments.MainFragments.GenericDialog;
import com.ralvario.classicgames.MainActivities.MainActivity;
import com.ralvario.classicgames.R;

public class TikTakToeGame extends TikTakToeBasicClass {

    /**
     * Each field holds the Player who claimed that cell, or null while it is empty. Going by the
     * line checks in CheckWinner, cells run row by row: one to three on top, four to six in the
     * middle, seven to nine at the bottom.
     */
    private Player firstPlayer = null;
    private Player secondPlayer = null;
    private Player thirdPlayer = null;
    private Player fourthPlayer = null;
    private Player fifthPlayer = null;
    private Player sixthPlayer = null;
    private Player seventhPlayer = null;
    private Player eightPlayer = null;
    private Player ninethPlayer = null;

    /**
     * Field initializers run only after the superclass constructor returns, so getParentView must
     * already give the inflated game layout here; tikGameImage1 to 9 map to the cell fields in the
     * same order.
     */
    private ImageView iv_first = (ImageView) getParentView().findViewById(R.id.tikGameImage1);
    private ImageView iv_second = (ImageView) getParentView().findViewById(R.id.tikGameImage2);
    private ImageView iv_third = (ImageView) getParentView().findViewById(R.id.tikGameImage3);
    private ImageView iv_fourth = (ImageView) getParentView().findViewById(R.id.tikGameImage4);
    private ImageView iv_fifth = (ImageView) getParentView().findViewById(R.id.tikGameImage5);
    private ImageView iv_six = (ImageView) getParentView().findViewById(R.id.tikGameImage6);
    private ImageView iv_seven = (ImageView) getParentView().findViewById(R.id.tikGameImage7);
    private ImageView iv_eight = (ImageView) getParentView().findViewById(R.id.tikGameImage8);
    private ImageView iv_nine = (ImageView) getParentView().findViewById(R.id.tikGameImage9);

    /**
     * The panel with the accent background marks whose turn it is, and the other gets the primary
     * background; StartGame and ChangePlayer keep exactly one panel accented.
     */
    private LinearLayout ll_player1 = (LinearLayout) getParentView().findViewById(R.id.tikGamePlayer1);
    private LinearLayout ll_player2 = (LinearLayout) getParentView().findViewById(R.id.tikGamePlayer2);

    public TikTakToeGame(Context context, View parentView, MainActivity parentActivity) {
        super(context, parentView, parentActivity);
    }

    /**
     * Player one always moves first. The name views are looked up once here and not kept, since
     * only their text is set.
     */
    public void StartGame() {
        setCurrentPlayer(GlobalValues.player1);
        ll_player1.setBackgroundResource(R.drawable.layout_round_accent);
        ll_player2.setBackgroundResource(R.drawable.layout_round_primary);

        TextView tv_player1 =  (TextView) getParentView().findViewById(R.id.tikGamePlayer1Name);
        tv_player1.setText(GlobalValues.player1.getDisplayName());
        TextView tv_player2 =  (TextView) getParentView().findViewById(R.id.tikGamePlayer2Name);
        tv_player2.setText(GlobalValues.player2.getDisplayName());

        iv_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This null check is the only thing that stops a cell from being overwritten; a
                // click on a taken cell leaves the board and the turn unchanged.
                if (firstPlayer == null) {
                    firstPlayer = getCurrentPlayer();
                    // The symbol is chosen by reference identity with GlobalValues.player1, so any
                    // other Player object, player2 included, is drawn as O.
                    if (getCurrentPlayer() == GlobalValues.player1) {
                        iv_first.setImageResource(R.drawable.tik_tak_toe_x);
                    } else {
                        iv_first.setImageResource(R.drawable.tik_tak_toe_o);
                    }
                    // The animation is loaded anew on every move from the platform's built-in
                    // fade-in resource.
                    Animation fade_in = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
                    iv_first.startAnimation(fade_in);
                    // ChangePlayer has to run after the cell field is set, because it ends in
                    // CheckWinner, which reads the fields to find a completed line.
                    ChangePlayer();
                } else {
                    ShowErrorMessageSelected();
                }
            }
        });

        // The remaining eight listeners repeat the first cell's steps, each with its own Player
        // field and image view; a change to the move logic has to be made in all nine.
        iv_second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (secondPlayer == null) {
                    secondPlayer = getCurrentPlayer();
                    if (getCurrentPlayer() == GlobalValues.player1) {
                        iv_second.setImageResource(R.drawable.tik_tak_toe_x);
                    } else {
                        iv_second.setImageResource(R.drawable.tik_tak_toe_o);
                    }
                    Animation fade_in = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
                    iv_second.startAnimation(fade_in);
                    ChangePlayer();
                } else {
                    ShowErrorMessageSelected();
                }
            }
        });

        iv_third.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (thirdPlayer == null) {
                    thirdPlayer = getCurrentPlayer();
                    if (getCurrentPlayer() == GlobalValues.player1) {
                        iv_third.setImageResource(R.drawable.tik_tak_toe_x);
                    } else {
                        iv_third.setImageResource(R.drawable.tik_tak_toe_o);
                    }
                    Animation fade_in = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
                    iv_third.startAnimation(fade_in);
                    ChangePlayer();
                } else {
                    ShowErrorMessageSelected();
                }
            }
        });

        iv_fourth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fourthPlayer == null) {
                    fourthPlayer = getCurrentPlayer();
                    if (getCurrentPlayer() == GlobalValues.player1) {
                        iv_fourth.setImageResource(R.drawable.tik_tak_toe_x);
                    } else {
                        iv_fourth.setImageResource(R.drawable.tik_tak_toe_o);
                    }
                    Animation fade_in = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
                    iv_fourth.startAnimation(fade_in);
                    ChangePlayer();
                } else {
                    ShowErrorMessageSelected();
                }
            }
        });

        iv_fifth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fifthPlayer == null) {
                    fifthPlayer = getCurrentPlayer();
                    if (getCurrentPlayer() == GlobalValues.player1) {
                        iv_fifth.setImageResource(R.drawable.tik_tak_toe_x);
                    } else {
                        iv_fifth.setImageResource(R.drawable.tik_tak_toe_o);
                    }
                    Animation fade_in = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
                    iv_fifth.startAnimation(fade_in);
                    ChangePlayer();
                } else {
                    ShowErrorMessageSelected();
                }
            }
        });

        iv_six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sixthPlayer == null) {
                    sixthPlayer = getCurrentPlayer();
                    if (getCurrentPlayer() == GlobalValues.player1) {
                        iv_six.setImageResource(R.drawable.tik_tak_toe_x);
                    } else {
                        iv_six.setImageResource(R.drawable.tik_tak_toe_o);
                    }
                    Animation fade_in = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
                    iv_six.startAnimation(fade_in);
                    ChangePlayer();
                } else {
                    ShowErrorMessageSelected();
                }
            }
        });

        iv_seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (seventhPlayer == null) {
                    seventhPlayer = getCurrentPlayer();
                    if (getCurrentPlayer() == GlobalValues.player1) {
                        iv_seven.setImageResource(R.drawable.tik_tak_toe_x);
                    } else {
                        iv_seven.setImageResource(R.drawable.tik_tak_toe_o);
                    }
                    Animation fade_in = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
                    iv_seven.startAnimation(fade_in);
                    ChangePlayer();
                } else {
                    ShowErrorMessageSelected();
                }
            }
        });

        iv_eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eightPlayer == null) {
                    eightPlayer = getCurrentPlayer();
                    if (getCurrentPlayer() == GlobalValues.player1) {
                        iv_eight.setImageResource(R.drawable.tik_tak_toe_x);
                    } else {
                        iv_eight.setImageResource(R.drawable.tik_tak_toe_o);
                    }
                    Animation fade_in = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
                    iv_eight.startAnimation(fade_in);
                    ChangePlayer();
                } else {
                    ShowErrorMessageSelected();
                }
            }
        });

        iv_nine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ninethPlayer == null) {
                    ninethPlayer = getCurrentPlayer();
                    if (getCurrentPlayer() == GlobalValues.player1) {
                        iv_nine.setImageResource(R.drawable.tik_tak_toe_x);
                    } else {
                        iv_nine.setImageResource(R.drawable.tik_tak_toe_o);
                    }
                    Animation fade_in = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
                    iv_nine.startAnimation(fade_in);
                    ChangePlayer();
                } else {
                    ShowErrorMessageSelected();
                }
            }
        });
    }

    /**
     * The turn switches before CheckWinner runs, so the winner is taken from the cell fields and
     * not from the current player. Example: player one fills cells one, two and three; after the
     * third click the current player is player two, but CheckWinner reports firstPlayer, which is
     * player one.
     */
    private void ChangePlayer() {
        if (getCurrentPlayer() == GlobalValues.player1) {
            setCurrentPlayer(GlobalValues.player2);
            ll_player1.setBackgroundResource(R.drawable.layout_round_primary);
            ll_player2.setBackgroundResource(R.drawable.layout_round_accent);
        } else {
            setCurrentPlayer(GlobalValues.player1);
            ll_player2.setBackgroundResource(R.drawable.layout_round_primary);
            ll_player1.setBackgroundResource(R.drawable.layout_round_accent);
        }
        CheckWinner();
    }

    /**
     * The eight lines are tested as an else-if chain, so at most one dialog opens per move.
     * Players are compared with ==, so a line counts only when the same Player object holds all
     * three cells. Each test first checks its starting cell for null, because three empty cells
     * would otherwise match as null == null.
     */
    private void CheckWinner() {
        //check horizontal top
        if (firstPlayer != null && firstPlayer == secondPlayer && firstPlayer == thirdPlayer) {
            ShowWinnerMessage(firstPlayer);
        }
        //check vertical left
        else if (firstPlayer != null && firstPlayer == fourthPlayer && firstPlayer == seventhPlayer) {
            ShowWinnerMessage(firstPlayer);
        }
        //check diagonal left
        else if (firstPlayer != null && firstPlayer == fifthPlayer && firstPlayer == ninethPlayer) {
            ShowWinnerMessage(firstPlayer);
        }
        //check vertical from middle
        else if (secondPlayer != null && secondPlayer == fifthPlayer && secondPlayer == eightPlayer) {
            ShowWinnerMessage(secondPlayer);
        }
        //check diagonal from right to left
        else if (thirdPlayer != null && thirdPlayer == fifthPlayer && thirdPlayer == seventhPlayer) {
            ShowWinnerMessage(thirdPlayer);
        }
        //check vertical right
        else if (thirdPlayer != null && thirdPlayer == sixthPlayer && thirdPlayer == ninethPlayer) {
            ShowWinnerMessage(thirdPlayer);
        }
        //check Horizontal middle
        else if (fourthPlayer != null && fourthPlayer == fifthPlayer && fourthPlayer == sixthPlayer) {
            ShowWinnerMessage(fourthPlayer);
        }
        // check Horizontal bottom
        else if (seventhPlayer != null && seventhPlayer == eightPlayer && seventhPlayer == ninethPlayer) {
            ShowWinnerMessage(seventhPlayer);
        }
        //check Map Full
        else if (firstPlayer != null && secondPlayer != null && thirdPlayer != null && fourthPlayer != null && fifthPlayer != null && sixthPlayer != null && seventhPlayer != null && eightPlayer != null && ninethPlayer != null) {
            // This dialog matches the winner dialog except for the text; it is given a
            // GameSelectionFragment and a fresh GameFragment, and what each button does with them
            // is up to GenericDialog.
            FragmentManager manager = getParentActivity().getSupportFragmentManager();
            GenericDialog dialog = new GenericDialog();
            dialog.setTitle(getContext().getString(R.string.game_finished));
            dialog.setText(getContext().getString(R.string.drawn_message));
            dialog.setImage(R.drawable.winner);
            dialog.setButton1(getContext().getString(R.string.cancel));
            dialog.setButton2(getContext().getString(R.string.new_game));
            dialog.setParentActivity(getParentActivity());
            dialog.setFragment(new GameSelectionFragment());
            dialog.setFragment2(new GameFragment());
            dialog.show(manager, getContext().getString(R.string.game_finished));
        }
    }

    /**
     * Winner is never null here, because each caller passes a cell field that it has just checked
     * for null.
     */
    private void ShowWinnerMessage(Player Winner) {
        FragmentManager manager = getParentActivity().getSupportFragmentManager();
        GenericDialog dialog = new GenericDialog();
        dialog.setTitle(getContext().getString(R.string.game_finished));
        // The display name is appended straight after the game_finished_text string, so any space
        // or punctuation between them must come from that string resource.
        dialog.setText(getContext().getString(R.string.game_finished_text) + Winner.getDisplayName());
        dialog.setImage(R.drawable.winner);
        dialog.setButton1(getContext().getString(R.string.cancel));
        dialog.setButton2(getContext().getString(R.string.new_game));
        dialog.setParentActivity(getParentActivity());
        dialog.setFragment(new GameSelectionFragment());
        dialog.setFragment2(new GameFragment());
        dialog.show(manager, getContext().getString(R.string.game_finished));
    }

    /**
     * Shown when a click lands on a taken cell; it has a single OK button and is given no
     * fragments, so the round goes on with the same player to move.
     */
    private void ShowErrorMessageSelected() {
        FragmentManager manager = getParentActivity().getSupportFragmentManager();
        GenericDialog dialog = new GenericDialog();
        dialog.setTitle(getContext().getString(R.string.entry_selected));
        dialog.setText(getContext().getString(R.string.entry_selected_text));
        dialog.setImage(R.drawable.error);
        dialog.setButton1(getContext().getString(R.string.ok));
        dialog.show(manager, getContext().getString(R.string.entry_selected));
    }

}
