package com.ralvario.classicgames.Games.Ludo;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvario.classicgames.Classes.CustomFunctions.GlobalValues;
import com.ralvario.classicgames.Classes.DataClasses.Player;
import com.ralvario.classicgames.Fragments.GameSelectionFragments.GameSelectionFragment;
import com.ralvario.classicgames.Fragments.MainFragments.GenericDialog;
import com.ralvario.classicgames.R;

import java.util.Random;

/**
 * Ludo screen logic covering moves of red figure 4, turn rotation, the animated dice throw, and
 * the rule and winner dialogs.
 */
public class LudoGameCreation extends LudaBasicClass {

    private TextView tv_green;
    private TextView tv_blue;
    private TextView tv_yellow;
    private TextView tv_red;

    private ImageView iv_red4;

    //points where to start (check, if something is in the way)
    private int startingPointRed = 31;

    /**
     * True means the last move was accepted. Every rejected move sets it to false; each throw and
     * each passed turn set it back to true.
     */
    private boolean changePlayer = true;
    private boolean gameFinished = false;
    /**
     * While true, the next ChangePlayer passes the turn regardless of the thrown value. It is
     * cleared only when the turn passes.
     */
    private boolean kicked = false;
    //set once red figure 4 has passed the end of the board
    private boolean red4ToFinish = false;

    /**
     * Holds 1 to 6 after RandomThrow and 0 before the first throw.
     */
    private int valueToGo = 0;
    /**
     * Reset to 0 whenever the turn passes.
     */
    private int diceCount = 0;
    //create media player for thrown
    private MediaPlayer mediaPlayer = MediaPlayer.create(getParentActivity(), R.raw.dice1);

    //moves red figure 4 if the thrown value allows it
    private void CheckRed4Possibility() {

        //check if player, which clicks, is allowed to use the figure
        if (getCurrentPlayer().isRedPlayer()) {

            //check if the figure is at its home position
            if (getHome4Red() == getRed4Point()) {
                //check if 6 was thrown
                if (valueToGo == 6) {
                    //check if streets in the way are free
                    if (getRed2Point() != getPointByPoition(startingPointRed).getPoint() && getRed3Point() != getPointByPoition(startingPointRed).getPoint() && getRed1Point() != getPointByPoition(startingPointRed).getPoint()) {
                        //move figure to starting position
                        setRed4Point(getPointByPoition(startingPointRed).getPoint());
                    } else {
                        //user is not allowed to make a move --> show message
                        changePlayer = false;
                        // For computer players ShowNotAllowedMessage shows nothing. The rejection
                        // then only clears changePlayer, and the turn is not passed.
                        ShowNotAllowedMessage();
                    }
                } else {
                    //user is not allowed to make a move --> show message
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
                //check if figure is arrived at first square
            } else if (getRed4Point() == getFinish1Red()) {
                //if dice value is 1 move to second square
                if (valueToGo == 1) {
                    //check if other red figures are on the way
                    if (getRed2Point() != getFinish2Red() && getRed3Point() != getFinish2Red() && getRed1Point() != getFinish2Red()) {
                        //move figure to second square
                        setRed4Point(getFinish2Red());
                    } else {
                        //user is not allowed to make a move --> show message
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                    //if dice value is 2 move to third square
                } else if (valueToGo == 2) {
                    //check if other red figures are on the way
                    if (getRed2Point() != getFinish3Red() && getRed3Point() != getFinish3Red() && getRed1Point() != getFinish3Red()) {
                        //move figure to third square
                        setRed4Point(getFinish3Red());
                    } else {
                        //user is not allowed to make a move --> show message
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                    //if dice value is 3 move to forth square
                } else if (valueToGo == 3) {
                    //check if other red figures are on the way
                    if (getRed2Point() != getFinish4Red() && getRed3Point() != getFinish4Red() && getRed1Point() != getFinish4Red()) {
                        //move figure to forth square
                        setRed4Point(getFinish4Red());
                        // Setting kicked makes ChangePlayer pass the turn even after a 6. Here it
                        // is set on every move into the fourth finish square and on every entry
                        // into the finish from the board.
                        kicked = true;
                    } else {
                        //user is not allowed to make a move --> show message
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                    //dice value is not 1,2 or 3 --> can't make move
                } else {
                    //user is not allowed to make a move --> show message
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (getRed4Point() == getFinish2Red()) {
                //check second square
                //if dice value is 1 move to third square
                if (valueToGo == 1) {
                    //check if other red figures are on the way
                    if (getRed2Point() != getFinish3Red() && getRed3Point() != getFinish3Red() && getRed1Point() != getFinish3Red()) {
                        //move figure to third square
                        setRed4Point(getFinish3Red());
                    } else {
                        //user is not allowed to make a move --> show message
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                    //if dice value is 2 move to forth square
                } else if (valueToGo == 2) {
                    //check other red figures are on the way
                    if (getRed2Point() != getFinish4Red() && getRed3Point() != getFinish4Red() && getRed1Point() != getFinish4Red()) {
                        //move figure to forth square
                        setRed4Point(getFinish4Red());
                        kicked = true;
                    } else {
                        //user is not allowed to make a move --> show message
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }

                } else {
                    //user is not allowed to make a move --> show message
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }

            } else if (getRed4Point() == getFinish3Red()) {
                //check third square
                //if dice value is 1 move to forth square
                if (valueToGo == 1) {
                    //check other red figures are on the way
                    if (getRed2Point() != getFinish4Red() && getRed3Point() != getFinish4Red() && getRed1Point() != getFinish4Red()) {
                        //move figure to forth square
                        setRed4Point(getFinish4Red());
                        kicked = true;
                    } else {
                        //user is not allowed to make a move --> show message
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else {
                    //user is not allowed to make a move --> show message
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }

            } else if (getRed4Point() == getFinish4Red()) {
                //check forth square
                //every other dice value is not move to a allowed position
                //user is not allowed to make a move --> show message
                ShowNotAllowedMessage();
                changePlayer = false;
            } else {

                //current position is a normal point on the board
                //get point position from current point entry
                int posAktuell = getPoint(getRed4Point()).getPointPosition();

                //check if the figure passes the end of the board --> then it continues towards the finish
                if (posAktuell + valueToGo > 40) {
                    // A move past position 40 wraps around: 40 is subtracted and the figure counts
                    // as heading for the finish. Example: at 38 with a 5, posAktuell becomes -2
                    // and the target is 3. Because the sum was above 40, the wrapped target is
                    // always between 1 and 6.
                    posAktuell = posAktuell - 40;
                    red4ToFinish = true;
                }

                //get targeted point position
                if (posAktuell + valueToGo == 31 && red4ToFinish) {
                    if (getRed2Point() != getFinish1Red() && getRed3Point() != getFinish1Red() && getRed1Point() != getFinish1Red()) {
                        //move figure into first finish square
                        setRed4Point(getFinish1Red());
                        kicked = true;
                    } else {
                        //user is not allowed to make a move --> show message
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (posAktuell + valueToGo == 32 && red4ToFinish) {
                    if (getRed2Point() != getFinish2Red() && getRed3Point() != getFinish2Red() && getRed1Point() != getFinish2Red()) {
                        //move figure into second finish square
                        setRed4Point(getFinish2Red());
                        kicked = true;
                    } else {
                        //user is not allowed to make a move --> show message
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (posAktuell + valueToGo == 33 && red4ToFinish) {
                    if (getRed2Point() != getFinish3Red() && getRed3Point() != getFinish3Red() && getRed1Point() != getFinish3Red()) {
                        //move figure into third finish square
                        setRed4Point(getFinish3Red());
                        kicked = true;
                    } else {
                        //user is not allowed to make a move --> show message
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (posAktuell + valueToGo == 34 && red4ToFinish) {
                    if (getRed2Point() != getFinish4Red() && getRed3Point() != getFinish4Red() && getRed1Point() != getFinish4Red()) {
                        //move figure into forth finish square
                        setRed4Point(getFinish4Red());
                        kicked = true;
                    } else {
                        //user is not allowed to make a move --> show message
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                    //dice value is too high to stay inside the finish
                } else if (posAktuell + valueToGo > 34 && red4ToFinish) {
                    //user is not allowed to make a move --> show message
                    changePlayer = false;
                    ShowNotAllowedMessage();
                } else {

                    // The target is blocked only by red figures 1 to 3.
                    if (getRed2Point() != getPointByPoition(valueToGo + posAktuell).getPoint() && getRed1Point() != getPointByPoition(valueToGo + posAktuell).getPoint() && getRed3Point() != getPointByPoition(valueToGo + posAktuell).getPoint()) {
                        //move figure to selected pint
                        setRed4Point(getPointByPoition(posAktuell + valueToGo).getPoint());
                    } else {
                        //check if figure stands on the starting point
                        if (getRed4Point() == getPointByPoition(startingPointRed).getPoint()) {
                            //move figure to selected pint
                            setRed4Point(getPointByPoition(posAktuell + valueToGo).getPoint());
                        } else {
                            //user is not allowed to make a move --> show message
                            changePlayer = false;
                            ShowNotAllowedMessage();
                        }
                    }
                }
            }

            //If player is allowed to make a move, change player
            if (changePlayer) {
                // ChangePlayer runs only for an accepted move. The figure is animated to its point
                // in either case, and after a rejected move that point is unchanged.
                ChangePlayer();
            }
            //animate figure to new position
            AnimateToPoint(iv_red4, getRed4Point());
        } else {
            //figure belongs to another player --> show message
            FragmentManager fm = getParentActivity().getSupportFragmentManager();
            // This dialog is shown whatever kind of player is current, unlike
            // ShowNotAllowedMessage, which shows only for real players.
            GenericDialog wrongFigure = new GenericDialog();
            wrongFigure.setTitle(getContext().getString(R.string.wrong_figure));
            wrongFigure.setText(getContext().getString(R.string.wrong_figure_text));
            wrongFigure.setImage(R.drawable.info);
            wrongFigure.setButton1(getContext().getString(R.string.ok));
            wrongFigure.show(fm, getContext().getString(R.string.wrong_figure));
        }
    }

    private void ChangePlayer() {

        boolean getSixImtimes = CheckDiceCount();

        // The turn passes only if the throw was not a 6 and CheckDiceCount returned false, or if
        // kicked is set. Otherwise the same player throws again, and diceCount, changePlayer and
        // kicked keep their values.
        if ((valueToGo != 6 && !getSixImtimes) || kicked) {
            //change player
            if (getCurrentPlayer() == GlobalValues.player1) {
                setCurrentPlayer(GlobalValues.player2);
            } else if (getCurrentPlayer() == GlobalValues.player2) {
                // A player slot counts as empty when it is null or has no display name. Play then
                // returns to player1, so the order is 1, 2, 3, 4 with the missing slots skipped.
                if (GlobalValues.player3 == null || GlobalValues.player3.getDisplayName() == null) {
                    setCurrentPlayer(GlobalValues.player1);
                } else {
                    setCurrentPlayer(GlobalValues.player3);
                }
            } else if (getCurrentPlayer() == GlobalValues.player3) {
                if (GlobalValues.player4 == null || GlobalValues.player4.getDisplayName() == null) {
                    setCurrentPlayer(GlobalValues.player1);
                } else {
                    setCurrentPlayer(GlobalValues.player4);
                }
            } else if (getCurrentPlayer() == GlobalValues.player4) {
                setCurrentPlayer(GlobalValues.player1);
            }
            //reset dice count
            diceCount = 0;
            //reset boolean
            changePlayer = true;
            //reset kicked
            kicked = false;
        }


        // The label highlight always follows the current player, whether or not the turn passed.
        if (getCurrentPlayer().isGreenPlayer()) {
            tv_green.setBackgroundResource(R.drawable.layout_round_light);
            tv_blue.setBackgroundResource(R.drawable.layout_round_primary);
            tv_yellow.setBackgroundResource(R.drawable.layout_round_primary);
            tv_red.setBackgroundResource(R.drawable.layout_round_primary);
        } else if (getCurrentPlayer().isBluePlayer()) {
            tv_blue.setBackgroundResource(R.drawable.layout_round_light);
            tv_green.setBackgroundResource(R.drawable.layout_round_primary);
            tv_yellow.setBackgroundResource(R.drawable.layout_round_primary);
            tv_red.setBackgroundResource(R.drawable.layout_round_primary);
        } else if (getCurrentPlayer().isYellowPlayer()) {
            tv_yellow.setBackgroundResource(R.drawable.layout_round_light);
            tv_green.setBackgroundResource(R.drawable.layout_round_primary);
            tv_blue.setBackgroundResource(R.drawable.layout_round_primary);
            tv_red.setBackgroundResource(R.drawable.layout_round_primary);
        } else if (getCurrentPlayer().isRedPlayer()) {
            tv_red.setBackgroundResource(R.drawable.layout_round_light);
            tv_green.setBackgroundResource(R.drawable.layout_round_primary);
            tv_blue.setBackgroundResource(R.drawable.layout_round_primary);
            tv_yellow.setBackgroundResource(R.drawable.layout_round_primary);
        }

        // Computer players get an AutomaticRun every time ChangePlayer runs, including when the
        // same player keeps the turn after a 6. None is started once the game is finished.
        if (!getCurrentPlayer().isRealPlayer()) {
            if (!gameFinished) {
                new AutomaticRun(this).execute();
            }
        }

    }


    private void RandomThrow(ImageView iv_throw) {

        //implement new random class
        Random rand = new Random();
        //get random number between 1 and 6
        valueToGo = rand.nextInt(6) + 1;

        //set boolean to true for changeButton
        changePlayer = true;

        //change image
        switch (valueToGo) {
            case 1:
                iv_throw.setImageResource(R.drawable.dice1);
                break;
            case 2:
                iv_throw.setImageResource(R.drawable.dice2);
                break;
            case 3:
                iv_throw.setImageResource(R.drawable.dice3);
                break;
            case 4:
                iv_throw.setImageResource(R.drawable.dice4);
                break;
            case 5:
                iv_throw.setImageResource(R.drawable.dice5);
                break;
            case 6:
                iv_throw.setImageResource(R.drawable.dice6);
                break;
        }

        //set image to start position
        ObjectAnimator resetRotationDice = ObjectAnimator.ofFloat(iv_throw, "rotation", 0f);
        resetRotationDice.setDuration(1);
        ObjectAnimator resetTranslationDiceV = ObjectAnimator.ofFloat(iv_throw, "translationY", 0f);
        resetTranslationDiceV.setDuration(1);
        ObjectAnimator resetTranslationDiceH = ObjectAnimator.ofFloat(iv_throw, "translationX", 0f);
        resetTranslationDiceH.setDuration(1);

        AnimatorSet asPonderResetDice = new AnimatorSet();
        //start reset
        asPonderResetDice.playTogether(resetTranslationDiceV, resetTranslationDiceH, resetRotationDice);
        asPonderResetDice.start();

        //Start animation
        //stop currently playing one
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        //start sound
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }

        //random number between 0 and 1 --> to decide left or right
        int DirectionToDirect = rand.nextInt(2);

        //create new animation to rotate image
        ObjectAnimator animationRotateDice = ObjectAnimator.ofFloat(iv_throw, "rotation", new Random().nextInt(360 - 4) + 5);
        animationRotateDice.setDuration(250);
        //create new animation to rise image
        ObjectAnimator animationTranslationDiceV = ObjectAnimator.ofFloat(iv_throw, "translationY", -((new Random().nextInt(231 - 120) + 120)));
        animationTranslationDiceV.setDuration(200);
        ObjectAnimator animationTranslationDiceH;
        //check if dice should fly to the left or right and animate it to left or right
        if (DirectionToDirect == 1) {
            // nextInt(101) + 100 gives a sideways offset of 100 to 200. It goes to the right when
            // DirectionToDirect is 1 and to the left otherwise.
            animationTranslationDiceH = ObjectAnimator.ofFloat(iv_throw, "translationX", (new Random().nextInt(201 - 100) + 100));
        } else {
            animationTranslationDiceH = ObjectAnimator.ofFloat(iv_throw, "translationX", -((new Random().nextInt(201 - 100) + 100)));

        }
        animationTranslationDiceH.setDuration(200);

        AnimatorSet asPonderDice = new AnimatorSet();
        //start ponder animation
        asPonderDice.playTogether(animationRotateDice, animationTranslationDiceV, animationTranslationDiceH);
        asPonderDice.start();

    }

    private void ShowNotAllowedMessage() {
        //show error message
        if (getCurrentPlayer().isRealPlayer()) {
            FragmentManager fm = getParentActivity().getSupportFragmentManager();
            GenericDialog moveNotAllowed = new GenericDialog();
            moveNotAllowed.setTitle(getContext().getString(R.string.move_not_allowed));
            moveNotAllowed.setText(getContext().getString(R.string.move_not_allowed_text));
            moveNotAllowed.setImage(R.drawable.info);
            moveNotAllowed.setButton1(getContext().getString(R.string.ok));
            moveNotAllowed.show(fm, getContext().getString(R.string.move_not_allowed));
        }
    }

    private void ShowWinnerMessage(Player winningPlayer) {
        // The field is set before the dialog so that ChangePlayer starts no further AutomaticRun
        // and doInBackground skips its wait. From the next line on, the name gameFinished refers
        // to the local dialog, not to this field.
        gameFinished = true;
        FragmentManager fm = getParentActivity().getSupportFragmentManager();
        GenericDialog gameFinished = new GenericDialog();
        gameFinished.setTitle(getContext().getString(R.string.game_finished));
        gameFinished.setText(getContext().getString(R.string.game_finished_text) + winningPlayer.getDisplayName());
        gameFinished.setImage(R.drawable.winner);
        gameFinished.setButton1(getContext().getString(R.string.ok));
        gameFinished.setFragment(new GameSelectionFragment());
        gameFinished.setParentActivity(getParentActivity());
        gameFinished.show(fm, getContext().getString(R.string.game_finished));
    }

    /**
     * Being static, the task holds only the game instance passed to its constructor.
     */
    private static class AutomaticRun extends AsyncTask<Void, Void, Boolean> {
        private LudoGameCreation ludoGame;

        AutomaticRun(LudoGameCreation instance) {
            this.ludoGame = instance;
        }

        @Override
        protected Boolean doInBackground(Void... args) {
            try {
                if (!ludoGame.gameFinished) {
                    Thread.sleep(2500);
                }
                return true;
            } catch (InterruptedException e) {
                Log.e("TAG", e.toString());
                return false;
            }
        }

    }
}
