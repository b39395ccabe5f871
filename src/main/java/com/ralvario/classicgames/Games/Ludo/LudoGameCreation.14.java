package com.ralvario.classicgames.Games.Ludo;

import android.support.v4.app.FragmentManager;
import android.widget.ImageView;
import com.ralvario.classicgames.Fragments.MainFragments.GenericDialog;
import com.ralvario.classicgames.R;

/**
 * Move checks for blue figure 4 and yellow figures 1 and 2. Each check tries to move the figure
 * valueToGo steps. A move that is not allowed leaves the figure in place, shows a message and
 * keeps the turn with the current player.
 */
public class LudoGameCreation extends LudaBasicClass {

    private ImageView iv_blue4, iv_yellow1, iv_yellow2;
    /**
     * Race-line position where blue enters from home. After passing position 40, blue targets 11
     * to 14 lead into finish points 1 to 4 instead of the race line.
     */
    private int startingPointBlue = 11;
    /**
     * Race-line position where yellow enters from home. After passing position 40, yellow targets
     * 1 to 4 lead into finish points 1 to 4.
     */
    private int startingPointYellow = 1;
    /**
     * Cleared on every rejected move, so that ChangePlayer is skipped and the same player moves
     * again.
     */
    private boolean changePlayer = true;
    /**
     * Set when a figure moves from the race line into its finish lane, or reaches finish point 4
     * from within the lane. Moves to finish points 2 and 3 inside the lane leave it unchanged.
     */
    private boolean kicked = false;
    /**
     * Set the first time a move of that figure passes position 40, and not cleared in these
     * methods. While set, targets in the finish range go to the finish lane instead of the race
     * line.
     */
    private boolean blue4ToFinish = false, yellow1ToFinish = false, yellow2ToFinish = false;
    /**
     * Dice value for the current move. Leaving home needs exactly 6. Inside the finish lane, only
     * values that land on finish point 4 or earlier are accepted.
     */
    private int valueToGo = 0;

    /**
     * The branch order matters: wrong player, home, finish points 1 to 4, then the race line. The
     * race-line branch is reached only when blue 4 is neither at home nor on a finish point.
     */
    private void CheckBlue4Possibility() {
        //check that current player is the blue one
        if (!getCurrentPlayer().isBluePlayer()) {
            // Wrong colour: the dialog is shown and the method returns before ChangePlayer and the
            // animation, so the turn and all figures stay as they are.
            FragmentManager fragmentManager = getParentActivity().getSupportFragmentManager();
            GenericDialog genericDialog = new GenericDialog();
            genericDialog.setTitle(getContext().getString(R.string.wrong_figure));
            String text = getContext().getString(R.string.wrong_figure_text);
            genericDialog.setText(text);
            genericDialog.setImage(R.drawable.info);
            genericDialog.setButton1(getContext().getString(R.string.ok));
            genericDialog.show(fragmentManager, getContext().getString(R.string.wrong_figure));
            return;
        //check if blue_4 not yet moved from home point
        } else if (getHome4Blue() == getBlue4Point()) {
            //check if value to go is 6, if not => not allow
            if (valueToGo == 6) {
                //check if blue_4 can go to the first Ludo point on the line, if yes -> allow
                if (getBlue2Point() != getPointByPoition(startingPointBlue).getPoint() && getBlue3Point() != getPointByPoition(startingPointBlue).getPoint() && getBlue1Point() != getPointByPoition(startingPointBlue).getPoint()) {
                    // Only the other blue figures can block the start point. Figures of other
                    // colours there are not checked.
                    setBlue4Point(getPointByPoition(startingPointBlue).getPoint());
                } else {
                    // Start point is taken by another blue figure. The move is rejected and the
                    // same player keeps the turn.
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else {
                // Any value other than 6 cannot leave home.
                changePlayer = false;
                ShowNotAllowedMessage();
            }
        //check if blue_4 already at first finish point => if 1 to 3 => allow if not occupied
        } else if (getBlue4Point() == getFinish1Blue()) {
            // From finish point 1, values 1 to 3 reach finish points 2 to 4. Any larger value
            // overshoots the lane and is rejected.
            if (valueToGo == 1) {
                if (getBlue2Point() != getFinish2Blue() && getBlue3Point() != getFinish2Blue() && getBlue1Point() != getFinish2Blue()) {
                    setBlue4Point(getFinish2Blue());
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (valueToGo == 2) {
                if (getBlue2Point() != getFinish3Blue() && getBlue3Point() != getFinish3Blue() && getBlue1Point() != getFinish3Blue()) {
                    setBlue4Point(getFinish3Blue());
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (valueToGo == 3) {
                if (getBlue2Point() != getFinish4Blue() && getBlue3Point() != getFinish4Blue() && getBlue1Point() != getFinish4Blue()) {
                    setBlue4Point(getFinish4Blue());
                    // Only reaching finish point 4 sets kicked here. Steps to points 2 and 3 do
                    // not.
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else {
                changePlayer = false;
                ShowNotAllowedMessage();
            }
            //check if blue_4 already at second finish point => if 1 or 2 => allow if not occupied
        } else if (getBlue4Point() == getFinish2Blue()) {
            // From finish point 2, only 1 or 2 stay inside the lane.
            if (valueToGo == 1) {
                if (getBlue2Point() != getFinish3Blue() && getBlue3Point() != getFinish3Blue() && getBlue1Point() != getFinish3Blue()) {
                    setBlue4Point(getFinish3Blue());
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (valueToGo == 2) {
                if (getBlue2Point() != getFinish4Blue() && getBlue3Point() != getFinish4Blue() && getBlue1Point() != getFinish4Blue()) {
                    setBlue4Point(getFinish4Blue());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else {
                changePlayer = false;
                ShowNotAllowedMessage();
            }
            //check if blue_4 already at third finish point => if 1 => allow if not occupied
        } else if (getBlue4Point() == getFinish3Blue()) {
            // From finish point 3, only a 1 reaches finish point 4.
            if (valueToGo == 1) {
                if (getBlue2Point() != getFinish4Blue() && getBlue3Point() != getFinish4Blue() && getBlue1Point() != getFinish4Blue()) {
                    setBlue4Point(getFinish4Blue());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else {
                changePlayer = false;
                ShowNotAllowedMessage();
            }
            //check if blue_4 is already at fourth finish point
        } else if (getBlue4Point() == getFinish4Blue()) {
                // A figure on finish point 4 has no further move.
                ShowNotAllowedMessage();
            changePlayer = false;
        }
        //check if blue_4 is on the race line
        else {
            // Race-line positions run 1 to 40 and wrap after 40.
            int indexOfCurrentPoint = getPoint(getBlue4Point()).getPointPosition();
            //check if the point location is around the whole board => convert
            if (indexOfCurrentPoint + valueToGo > 40) {
                // Wrap example: blue at 36 rolls 6. 42 > 40, so the index becomes -4 and the
                // target is position 2 on the race line. blue4ToFinish is now set.
                indexOfCurrentPoint = indexOfCurrentPoint - 40;
                blue4ToFinish = true;
            }
            //check if index of current point to move to is marker point
            if (indexOfCurrentPoint + valueToGo == 11 && blue4ToFinish) {
                if (getBlue2Point() != getFinish1Blue() && getBlue3Point() != getFinish1Blue() && getBlue1Point() != getFinish1Blue()) {
                    setBlue4Point(getFinish1Blue());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (indexOfCurrentPoint + valueToGo == 12 && blue4ToFinish) {
                if (getBlue2Point() != getFinish2Blue() && getBlue3Point() != getFinish2Blue() && getBlue1Point() != getFinish2Blue()) {
                    setBlue4Point(getFinish2Blue());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (indexOfCurrentPoint + valueToGo == 13 && blue4ToFinish) {
                if (getBlue2Point() != getFinish3Blue() && getBlue3Point() != getFinish3Blue() && getBlue1Point() != getFinish3Blue()) {
                    setBlue4Point(getFinish3Blue());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (indexOfCurrentPoint + valueToGo == 14 && blue4ToFinish) {
                if (getBlue2Point() != getFinish4Blue() && getBlue3Point() != getFinish4Blue() && getBlue1Point() != getFinish4Blue()) {
                    setBlue4Point(getFinish4Blue());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (indexOfCurrentPoint + valueToGo > 14 && blue4ToFinish) {
                changePlayer = false;
                ShowNotAllowedMessage();
            } else {
                // The target is free of other blue figures. Figures of other colours on it are not
                // checked here.
                if (getBlue2Point() != getPointByPoition(indexOfCurrentPoint + valueToGo).getPoint() && getBlue1Point() != getPointByPoition(indexOfCurrentPoint + valueToGo).getPoint() && getBlue3Point() != getPointByPoition(indexOfCurrentPoint + valueToGo).getPoint()) {
                    setBlue4Point(getPointByPoition(indexOfCurrentPoint + valueToGo).getPoint());
                } else {
                    // Blocked by its own figure: the move still goes ahead if blue 4 stands on the
                    // start point, so two blue figures may then share the target point.
                    if (getBlue4Point() == getPointByPoition(startingPointBlue).getPoint()) {
                setBlue4Point(getPointByPoition(indexOfCurrentPoint + valueToGo).getPoint());
                    }
                    else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                }
            }
        }

        // The animation runs even after a rejected move. The figure is then animated to the point
        // it already holds.
        if (changePlayer) ChangePlayer();
        AnimateToPoint(iv_blue4, getBlue4Point());
    }

    /**
     * Same rules as CheckBlue4Possibility, for yellow figure 1, whose start point is 1 and whose
     * finish entry directly follows position 40.
     */
    private void CheckYellow1Possibility() {
        //check that current player is the yellow one
        if (!getCurrentPlayer().isYellowPlayer()) {
            // Wrong colour: the method returns before ChangePlayer and the animation, so the turn
            // stays with the current player and nothing moves.
            FragmentManager fragmentManager = getParentActivity().getSupportFragmentManager();
            GenericDialog genericDialog = new GenericDialog();
            genericDialog.setTitle(getContext().getString(R.string.wrong_figure));
            String text = getContext().getString(R.string.wrong_figure_text);
            genericDialog.setText(text);
            genericDialog.setImage(R.drawable.info);
            genericDialog.setButton1(getContext().getString(R.string.ok));
            genericDialog.show(fragmentManager, getContext().getString(R.string.wrong_figure));
            return;
            //check if yellow_1 not yet moved from home point
        } else if (getHome1Yellow() == getYellow1Point()) {
            //check if value to go is 6, if not => not allow
            if (valueToGo == 6) {
                //check if yellow_1 can go to the first Ludo point on the line, if yes -> allow
                if (getYellow2Point() != getPointByPoition(startingPointYellow).getPoint() && getYellow3Point() != getPointByPoition(startingPointYellow).getPoint() && getYellow4Point() != getPointByPoition(startingPointYellow).getPoint()) {
                    // Only the other yellow figures are checked for the start point.
                    setYellow1Point(getPointByPoition(startingPointYellow).getPoint());
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else {
                changePlayer = false;
                ShowNotAllowedMessage();
            }
            //check if yellow_1 already at first finish point => if 1 to 3 => allow if not occupied
        } else if (getYellow1Point() == getFinish1Yellow()) {
            // From finish point 1, values 1 to 3 reach finish points 2 to 4. Larger values are
            // rejected.
            if (valueToGo == 1) {
                if (getYellow2Point() != getFinish2Yellow() && getYellow3Point() != getFinish2Yellow() && getYellow4Point() != getFinish2Yellow()) {
                    setYellow1Point(getFinish2Yellow());
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (valueToGo == 2) {
                if (getYellow2Point() != getFinish3Yellow() && getYellow3Point() != getFinish3Yellow() && getYellow4Point() != getFinish3Yellow()) {
                    setYellow1Point(getFinish3Yellow());
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (valueToGo == 3) {
                if (getYellow2Point() != getFinish4Yellow() && getYellow3Point() != getFinish4Yellow() && getYellow4Point() != getFinish4Yellow()) {
                    setYellow1Point(getFinish4Yellow());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else {
                changePlayer = false;
                ShowNotAllowedMessage();
            }
            //check if yellow_1 already at second finish point => if 1 or 2 => allow if not occupied
        } else if (getYellow1Point() == getFinish2Yellow()) {
            // From finish point 2, only 1 or 2 stay inside the lane.
            if (valueToGo == 1) {
                if (getYellow2Point() != getFinish3Yellow() && getYellow3Point() != getFinish3Yellow() && getYellow4Point() != getFinish3Yellow()) {
                    setYellow1Point(getFinish3Yellow());
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (valueToGo == 2) {
                if (getYellow2Point() != getFinish4Yellow() && getYellow3Point() != getFinish4Yellow()&& getYellow4Point() != getFinish4Yellow()) {
                    setYellow1Point(getFinish4Yellow());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else {
                changePlayer = false;
                ShowNotAllowedMessage();
            }
            //check if yellow_1 already at third finish point => if 1 => allow if not occupied
        } else if (getYellow1Point() == getFinish3Yellow()) {
            // From finish point 3, only a 1 reaches finish point 4.
            if (valueToGo == 1) {
                if (getYellow2Point() != getFinish4Yellow() && getYellow3Point() != getFinish4Yellow() && getYellow4Point() != getFinish4Yellow()) {
                    setYellow1Point(getFinish4Yellow());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else {
                changePlayer = false;
                ShowNotAllowedMessage();
            }
            //check if yellow_1 is already at fourth finish point
        } else if (getYellow1Point() == getFinish4Yellow()) {
            // A figure on finish point 4 has no further move.
            ShowNotAllowedMessage();
            changePlayer = false;
        }
        //check if yellow_1 is on the race line
        else {
            // Race-line positions run 1 to 40.
            int indexOfCurrentPoint = getPoint(getYellow1Point()).getPointPosition();
            //check if the point location is around the whole board => convert
            if (indexOfCurrentPoint + valueToGo > 40) {
                // Yellow wraps straight into its finish range. Example: position 38 plus 3 = 41,
                // so the index becomes -2 and the target 1 goes to finish point 1. Position 34
                // plus 6 = 40 does not wrap.
                indexOfCurrentPoint = indexOfCurrentPoint - 40;
                yellow1ToFinish = true;
            }
            //check if index of current point to move to is marker point
            if (indexOfCurrentPoint + valueToGo == 1  && yellow1ToFinish) {
                if (getYellow2Point() != getFinish1Yellow() && getYellow3Point() != getFinish1Yellow() && getYellow4Point() != getFinish1Yellow()) {
                    setYellow1Point(getFinish1Yellow());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (indexOfCurrentPoint + valueToGo == 2 && yellow1ToFinish) {
                if (getYellow2Point() != getFinish2Yellow() && getYellow3Point() != getFinish2Yellow() && getYellow4Point() != getFinish2Yellow()) {
                    setYellow1Point(getFinish2Yellow());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (indexOfCurrentPoint + valueToGo == 3 && yellow1ToFinish) {
                if (getYellow2Point() != getFinish3Yellow() && getYellow3Point() != getFinish3Yellow() && getYellow4Point() != getFinish3Yellow()) {
                    setYellow1Point(getFinish3Yellow());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (indexOfCurrentPoint + valueToGo == 4 && yellow1ToFinish) {
                if (getYellow2Point() != getFinish4Yellow() && getYellow3Point() != getFinish4Yellow() && getYellow4Point() != getFinish4Yellow()) {
                    setYellow1Point(getFinish4Yellow());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (indexOfCurrentPoint + valueToGo > 4 && yellow1ToFinish) {
                changePlayer = false;
                ShowNotAllowedMessage();
            } else {
                // Only the other yellow figures can block the target.
                if (getYellow2Point() != getPointByPoition(indexOfCurrentPoint + valueToGo).getPoint() && getYellow3Point() != getPointByPoition(indexOfCurrentPoint + valueToGo).getPoint() && getYellow4Point() != getPointByPoition(indexOfCurrentPoint + valueToGo).getPoint()) {
                    setYellow1Point(getPointByPoition(indexOfCurrentPoint + valueToGo).getPoint());
                } else {
                    // A figure standing on the start point may move even onto a point held by its
                    // own figure.
                    if (getYellow1Point() == getPointByPoition(startingPointYellow).getPoint()) {
                        setYellow1Point(getPointByPoition(indexOfCurrentPoint + valueToGo).getPoint());
                    }
                    else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                }
            }
        }

        // The animation also runs after a rejected move, back to the unchanged point.
        if (changePlayer) ChangePlayer();
        AnimateToPoint(iv_yellow1, getYellow1Point());
    }

    /**
     * Same rules as CheckYellow1Possibility, for yellow figure 2, with its own yellow2ToFinish
     * flag.
     */
    private void CheckYellow2Possibility() {
        //check that current player is the yellow one
        if (!getCurrentPlayer().isYellowPlayer()) {
            // Wrong colour: the method returns before ChangePlayer and the animation.
            FragmentManager fragmentManager = getParentActivity().getSupportFragmentManager();
            GenericDialog genericDialog = new GenericDialog();
            genericDialog.setTitle(getContext().getString(R.string.wrong_figure));
            String text = getContext().getString(R.string.wrong_figure_text);
            genericDialog.setText(text);
            genericDialog.setImage(R.drawable.info);
            genericDialog.setButton1(getContext().getString(R.string.ok));
            genericDialog.show(fragmentManager, getContext().getString(R.string.wrong_figure));
            return;
            //check if yellow_2 not yet moved from home point
        } else if (getHome2Yellow() == getYellow2Point()) {
            //check if value to go is 6, if not => not allow
            if (valueToGo == 6) {
                //check if yellow_2 can go to the first Ludo point on the line, if yes -> allow
                if (getYellow1Point() != getPointByPoition(startingPointYellow).getPoint() && getYellow3Point() != getPointByPoition(startingPointYellow).getPoint() && getYellow4Point() != getPointByPoition(startingPointYellow).getPoint()) {
                    // Only the other yellow figures are checked for the start point.
                    setYellow2Point(getPointByPoition(startingPointYellow).getPoint());
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else {
                changePlayer = false;
                ShowNotAllowedMessage();
            }
            //check if yellow_2 already at first finish point => if 1 to 3 => allow if not occupied
        } else if (getYellow2Point() == getFinish1Yellow()) {
            // From finish point 1, values 1 to 3 reach finish points 2 to 4. Larger values are
            // rejected.
            if (valueToGo == 1) {
                if (getYellow1Point() != getFinish2Yellow() && getYellow3Point() != getFinish2Yellow() && getYellow4Point() != getFinish2Yellow()) {
                    setYellow2Point(getFinish2Yellow());
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (valueToGo == 2) {
                if (getYellow1Point() != getFinish3Yellow() && getYellow3Point() != getFinish3Yellow() && getYellow4Point() != getFinish3Yellow()) {
                    setYellow2Point(getFinish3Yellow());
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (valueToGo == 3) {
                if (getYellow1Point() != getFinish4Yellow() && getYellow3Point() != getFinish4Yellow() && getYellow4Point() != getFinish4Yellow()) {
                    setYellow2Point(getFinish4Yellow());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else {
                changePlayer = false;
                ShowNotAllowedMessage();
            }
            //check if yellow_2 already at second finish point => if 1 or 2 => allow if not occupied
        } else if (getYellow2Point() == getFinish2Yellow()) {
            // From finish point 2, only 1 or 2 stay inside the lane.
            if (valueToGo == 1) {
                if (getYellow1Point() != getFinish3Yellow() && getYellow3Point() != getFinish3Yellow() && getYellow4Point() != getFinish3Yellow()) {
                    setYellow2Point(getFinish3Yellow());
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (valueToGo == 2) {
                if (getYellow1Point() != getFinish4Yellow() && getYellow3Point() != getFinish4Yellow() && getYellow4Point() != getFinish4Yellow()) {
                    setYellow2Point(getFinish4Yellow());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else {
                changePlayer = false;
                ShowNotAllowedMessage();
            }
            //check if yellow_2 already at third finish point => if 1 => allow if not occupied
        } else if (getYellow2Point() == getFinish3Yellow()) {
            // From finish point 3, only a 1 reaches finish point 4.
            if (valueToGo == 1) {
                if (getYellow1Point() != getFinish4Yellow() && getYellow3Point() != getFinish4Yellow() && getYellow4Point() != getFinish4Yellow()) {
                    setYellow2Point(getFinish4Yellow());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else {
                changePlayer = false;
                ShowNotAllowedMessage();
            }
            //check if yellow_2 is already at fourth finish point
        } else if (getYellow2Point() == getFinish4Yellow()) {
            // A figure on finish point 4 has no further move.
            ShowNotAllowedMessage();
            changePlayer = false;
        }
        //check if yellow_2 is on the race line
        else {
            int indexOfCurrentPoint = getPoint(getYellow2Point()).getPointPosition();
            //check if the point location is around the whole board => convert
            if (indexOfCurrentPoint + valueToGo > 40) {
                // Example: position 39 plus 4 = 43, so the index becomes -1 and the target 3 goes
                // to finish point 3.
                indexOfCurrentPoint = indexOfCurrentPoint - 40;
                yellow2ToFinish = true;
            }
            //check if index of current point to move to is marker point
            if (indexOfCurrentPoint + valueToGo == 1  && yellow2ToFinish) {
                if (getYellow1Point() != getFinish1Yellow() && getYellow3Point() != getFinish1Yellow() && getYellow4Point() != getFinish1Yellow()) {
                    setYellow2Point(getFinish1Yellow());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (indexOfCurrentPoint + valueToGo == 2 && yellow2ToFinish) {
                if (getYellow1Point() != getFinish2Yellow() && getYellow3Point() != getFinish2Yellow() && getYellow4Point() != getFinish2Yellow()) {
                    setYellow2Point(getFinish2Yellow());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (indexOfCurrentPoint + valueToGo == 3 && yellow2ToFinish) {
                if (getYellow1Point() != getFinish3Yellow() && getYellow3Point() != getFinish3Yellow() && getYellow4Point() != getFinish3Yellow()) {
                    setYellow2Point(getFinish3Yellow());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (indexOfCurrentPoint + valueToGo == 4 && yellow2ToFinish) {
                if (getYellow1Point() != getFinish4Yellow() && getYellow3Point() != getFinish4Yellow() && getYellow4Point() != getFinish4Yellow()) {
                    setYellow2Point(getFinish4Yellow());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (indexOfCurrentPoint + valueToGo > 4 && yellow2ToFinish) {
                changePlayer = false;
                ShowNotAllowedMessage();
            } else {
                // Only the other yellow figures can block the target.
                if (getYellow3Point() != getPointByPoition(indexOfCurrentPoint + valueToGo).getPoint() && getYellow1Point() != getPointByPoition(indexOfCurrentPoint + valueToGo).getPoint() && getYellow4Point() != getPointByPoition(indexOfCurrentPoint + valueToGo).getPoint()) {
                    setYellow2Point(getPointByPoition(indexOfCurrentPoint + valueToGo).getPoint());
                } else {
                    // A figure standing on the start point may move even onto a point held by its
                    // own figure.
                    if (getYellow2Point() == getPointByPoition(startingPointYellow).getPoint()) {
                        setYellow2Point(getPointByPoition(indexOfCurrentPoint + valueToGo).getPoint());
                    }
                    else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                }
            }
        }

        // The animation also runs after a rejected move, back to the unchanged point.
        if (changePlayer) ChangePlayer();
        AnimateToPoint(iv_yellow2, getYellow2Point());
    }
}
