package com.ralvario.classicgames.Games.Ludo;

import android.widget.ImageView;
import android.widget.Toast;
import com.ralvario.classicgames.R;

/**
 * Holds the yellow figures' views and the per-turn state that the forced-move checks read and
 * change. Each CheckMustHaveTurn method looks at one chosen yellow figure and returns true when
 * the rules override that choice. For a real player the chosen figure is sent home; for the AI
 * another figure may be moved instead.
 */
public class LudoGameCreation extends LudaBasicClass {
    //Global variables and Objects
    //All Imageviews of all figures
    private ImageView iv_yellow1, iv_yellow2, iv_yellow3, iv_yellow4;

    //Attributs
    private int startingPointYellow = 1;
    //Help Vallues
    private boolean kicked = false;
    /**
     * Whenever a check sends a figure home, that figure's flag goes back to false. The AI moves a
     * kicking figure whose flag is set only if its target, computed after wrapping, is at most 40.
     */
    private boolean yellow1ToFinish = false,
            yellow2ToFinish = false,
            yellow3ToFinish = false,
            yellow4ToFinish = false;
    /**
     * The dice value for the current move. Only a value of exactly 6 enables the
     * start-a-new-figure rule.
     */
    private int valueToGo = 0;
    /**
     * Every forced-move rule below requires this to be exactly 1, so none of them applies on any
     * other count.
     */
    private int diceCount = 0;

    //checks if figure must have turn for yellow player
    private boolean CheckMustHaveTurnYellow3() {
        // A figure on the track that would pass its starting point is not forced into a turn
        if (getYellow3Point() != getFinish1Yellow()
                && getYellow3Point() != getFinish2Yellow()
                && getYellow3Point() != getFinish3Yellow()
                && getYellow3Point() != getFinish4Yellow()
                && getYellow3Point() != getHome3Yellow()
                && startingPointYellow
                <= getPoint(getYellow3Point()).getPointPosition() + valueToGo - 40) {
            // Example with startingPointYellow 1: a figure at position 38 rolling 3 gives 38 + 3 -
            // 40 = 1, and 1 <= 1, so the method ends here with no forced turn. At position 30 with
            // a 6 it gives -4, and the remaining rules are checked.
            return false;
        }
        // On smaller rolls this rule is skipped, and checking goes straight to the starting-point
        // rule.
        if (valueToGo == 6) {
            //if other figures are at house and ur only one not on the starting point u must start a new figure
            if ((getYellow1Point() == getHome1Yellow() || getYellow2Point() == getHome2Yellow() || getYellow4Point() == getHome4Yellow()) && diceCount == 1 && (getYellow3Point() != getHome3Yellow()) && (getYellow3Point() != getPointByPoition(startingPointYellow).getPoint())) {
                // Only a real player is penalised. Figure 3 goes back home and kicked records it.
                // For the AI the method returns false, so its chosen move stands.
                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.start_new_figure_error, Toast.LENGTH_LONG).show();
                    // The view is animated to the home point and the stored point is set to match,
                    // so both agree once true is returned.
                    AnimateHome(iv_yellow3, getHome3Yellow());
                    setYellow3Point(getHome3Yellow());
                    // A figure sent home no longer counts as heading for the finish.
                    yellow3ToFinish = false;
                    kicked = true;
                    return true;
                } else {
                    return false;
                }
            }
        }

        //if another figure is on the starting point, that figure has to be moved
        if ((getYellow1Point() == getPointByPoition(startingPointYellow).getPoint()
                || getYellow2Point() == getPointByPoition(startingPointYellow).getPoint()
                || getYellow4Point() == getPointByPoition(startingPointYellow).getPoint())
                && (diceCount == 1)
                && (getYellow3Point() != getHome3Yellow())
                && (getYellow3Point() != getPointByPoition(startingPointYellow).getPoint())) {
            // The start is taken by yellow figure 1, 2 or 4 while figure 3 is neither at home nor
            // on the start, so moving figure 3 is refused with the same penalty as above.
            if (getCurrentPlayer().isRealPlayer()) {
                Toast.makeText(getContext(), R.string.starting_point_figure_error, Toast.LENGTH_LONG).show();
                AnimateHome(iv_yellow3, getHome3Yellow());
                setYellow3Point(getHome3Yellow());
                yellow3ToFinish = false;
                kicked = true;
                return true;
            } else {
                return false;
            }
        }

        //if the figure is on the track
        if (!((getYellow3Point() == getHome3Yellow())
                || (getYellow3Point() == getFinish1Yellow())
                || (getYellow3Point() == getFinish2Yellow())
                || (getYellow3Point() == getFinish3Yellow())
                || (getYellow3Point() == getFinish4Yellow()))) {
            // Track positions run from 1 to 40. When the move would pass 40, the start is shifted
            // down by 40 so that valueToGo + startingPosition lands back on the track. For
            // example, position 38 with a 5 becomes -2, which gives target position 3.
            int startingPosition = getPoint(getYellow3Point()).getPointPosition();
            if (startingPosition + valueToGo > 40) {
                startingPosition = startingPosition - 40;
            }
            //this figure kicks with its own move, so no other turn is forced
            if ((diceCount == 1) && (getYellow3Point() != getHome3Yellow()) && (getYellow3Point() != getPointByPoition(startingPointYellow).getPoint()) && ((getBlue1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue4Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed4Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen4Point() == getPointByPoition(valueToGo + startingPosition).getPoint()))) {

                // Figure 3 itself lands on a blue, red or green figure, so its own move already
                // kicks and the other yellow figures are not tested.
                return false;
            }
        }
        //kick control
        //Check if kick is allowed
        //first test figure 1 or the figure can move
        if (!((getYellow1Point() == getHome1Yellow())
                || (getYellow1Point() == getFinish1Yellow())
                || (getYellow1Point() == getFinish2Yellow())
                || (getYellow1Point() == getFinish3Yellow())
                || (getYellow1Point() == getFinish4Yellow()))) {
            // Only figures on the track are tested. A figure at home or on any finish point cannot
            // kick.
            int startingPosition = getPoint(getYellow1Point()).getPointPosition();
            // Same wrap as for figure 3: 36 with a 6 becomes -4, target 2.
            if (startingPosition + valueToGo > 40) {
                startingPosition = startingPosition - 40;
            }
            //if figure 1 could kick another player's figure, it must do so
            if ((diceCount == 1) && (getYellow3Point() != getHome3Yellow()) && (getYellow3Point() != getPointByPoition(startingPointYellow).getPoint()) && ((getBlue1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue4Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed4Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen4Point() == getPointByPoition(valueToGo + startingPosition).getPoint()))) {
                // This kick rule applies only while figure 3 is neither at home nor on the
                // starting point. A real player who moves figure 3 instead of the kicking figure 1
                // loses figure 3 to home.
                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_yellow3, getHome3Yellow());
                    setYellow3Point(getHome3Yellow());
                    yellow3ToFinish = false;
                    kicked = true;
                } else if (!yellow1ToFinish || startingPosition + valueToGo <= 40) {
                    //the AI makes the kicking move itself
                    setYellow1Point(getPointByPoition(valueToGo + startingPosition).getPoint());
                    // The AI moves figure 1 onto the target point in place of figure 3.
                    AnimateToPoint(iv_yellow1, getPointByPoition(startingPosition + valueToGo).getPoint());
                }
                // Returns true in both branches, even when the AI skips the move because figure 1
                // is flagged for the finish and its target passes 40.
                return true;
            }
        }

        //2nd. test figure 2
        if (!((getYellow2Point() == getHome2Yellow())
                || (getYellow2Point() == getFinish1Yellow())
                || (getYellow2Point() == getFinish2Yellow())
                || (getYellow2Point() == getFinish3Yellow())
                || (getYellow2Point() == getFinish4Yellow()))) {
            int startingPosition = getPoint(getYellow2Point()).getPointPosition();
            if (startingPosition + valueToGo > 40) {
                startingPosition = startingPosition - 40;
            }
            // Figures are tested in the order 1, 2, 4, and the first one that can kick decides.
            // Later figures are not looked at.
            if ((diceCount == 1) && (getYellow3Point() != getHome3Yellow()) && (getYellow3Point() != getPointByPoition(startingPointYellow).getPoint()) && ((getBlue1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue4Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed4Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen4Point() == getPointByPoition(valueToGo + startingPosition).getPoint()))) {
                // A real player loses figure 3 for not moving the kicking figure 2.
                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_yellow3, getHome3Yellow());
                    setYellow3Point(getHome3Yellow());
                    yellow3ToFinish = false;
                    kicked = true;
                } else if (!yellow2ToFinish || startingPosition + valueToGo <= 40) {
                    //the AI makes the kicking move itself
                    setYellow2Point(getPointByPoition(valueToGo + startingPosition).getPoint());
                    AnimateToPoint(iv_yellow2, getPointByPoition(startingPosition + valueToGo).getPoint());
                }
                return true;
            }
        }

        //third. test figure 4
        if (!((getYellow4Point() == getHome4Yellow())
                || (getYellow4Point() == getFinish1Yellow())
                || (getYellow4Point() == getFinish2Yellow())
                || (getYellow4Point() == getFinish3Yellow())
                || (getYellow4Point() == getFinish4Yellow()))) {
            // Figure 4 is tested last and only if neither figure 1 nor figure 2 could kick.
            int startingPosition = getPoint(getYellow4Point()).getPointPosition();
            if (startingPosition + valueToGo > 40) {
                startingPosition = startingPosition - 40;
            }
            if ((diceCount == 1) && (getYellow3Point() != getHome3Yellow()) && (getYellow3Point() != getPointByPoition(startingPointYellow).getPoint()) && ((getBlue1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue4Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed4Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen4Point() == getPointByPoition(valueToGo + startingPosition).getPoint()))) {
                // A real player loses figure 3 for not moving the kicking figure 4.
                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_yellow3, getHome3Yellow());
                    setYellow3Point(getHome3Yellow());
                    yellow3ToFinish = false;
                    kicked = true;
                } else if (!yellow4ToFinish || startingPosition + valueToGo <= 40) {
                    //the AI makes the kicking move itself
                    setYellow4Point(getPointByPoition(valueToGo + startingPosition).getPoint());
                    AnimateToPoint(iv_yellow4, getPointByPoition(startingPosition + valueToGo).getPoint());
                }
                return true;
            }
        }
        // No rule forces a different move, so figure 3 may move as rolled.
        return false;
    }

    //checks if figure must have turn for yellow player
    private boolean CheckMustHaveTurnYellow4() {
        // A figure on the track that would pass its starting point is not forced into a turn
        if (getYellow4Point() != getFinish1Yellow()
                && getYellow4Point() != getFinish2Yellow()
                && getYellow4Point() != getFinish3Yellow()
                && getYellow4Point() != getFinish4Yellow()
                && getYellow4Point() != getHome4Yellow()
                && startingPointYellow
                <= getPoint(getYellow4Point()).getPointPosition() + valueToGo - 40) {
            // Mirror of the figure 3 check with figure 4 as the chosen figure. The same example
            // applies: position 38 with a 3 and starting point 1 ends here.
            return false;
        }
        // The other figures are tested in the order 1, 2, 3, and every penalty sends figure 4
        // home.
        if (valueToGo == 6) {
            //if other figures are at house and ur only one not on the starting point u must start a new figure
            if ((getYellow1Point() == getHome1Yellow() || getYellow2Point() == getHome2Yellow() || getYellow3Point() == getHome3Yellow()) && diceCount == 1 && (getYellow4Point() != getHome4Yellow()) && (getYellow4Point() != getPointByPoition(startingPointYellow).getPoint())) {
                // Only a real player is penalised. For the AI false is returned and its chosen
                // move stands.
                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.start_new_figure_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_yellow4, getHome4Yellow());
                    setYellow4Point(getHome4Yellow());
                    yellow4ToFinish = false;
                    kicked = true;
                    return true;
                } else {
                    return false;
                }
            }
        }

        //if another figure is on the starting point, that figure has to be moved
        if ((getYellow1Point() == getPointByPoition(startingPointYellow).getPoint()
                || getYellow2Point() == getPointByPoition(startingPointYellow).getPoint()
                || getYellow3Point() == getPointByPoition(startingPointYellow).getPoint())
                && (diceCount == 1)
                && (getYellow4Point() != getHome4Yellow())
                && (getYellow4Point() != getPointByPoition(startingPointYellow).getPoint())) {
            // The start is taken by yellow figure 1, 2 or 3 while figure 4 is neither at home nor
            // on the start, so moving figure 4 is refused.
            if (getCurrentPlayer().isRealPlayer()) {
                Toast.makeText(getContext(), R.string.starting_point_figure_error, Toast.LENGTH_LONG).show();
                AnimateHome(iv_yellow4, getHome4Yellow());
                setYellow4Point(getHome4Yellow());
                yellow4ToFinish = false;
                kicked = true;
                return true;
            } else {
                return false;
            }
        }

        //if the figure is on the track
        if (!((getYellow4Point() == getHome4Yellow())
                || (getYellow4Point() == getFinish1Yellow())
                || (getYellow4Point() == getFinish2Yellow())
                || (getYellow4Point() == getFinish3Yellow())
                || (getYellow4Point() == getFinish4Yellow()))) {
            // Positions wrap at 40, so a figure at 39 with a 4 targets position 3.
            int startingPosition = getPoint(getYellow4Point()).getPointPosition();
            if (startingPosition + valueToGo > 40) {
                startingPosition = startingPosition - 40;
            }
            //this figure kicks with its own move, so no other turn is forced
            if ((diceCount == 1) && (getYellow4Point() != getHome4Yellow()) && (getYellow4Point() != getPointByPoition(startingPointYellow).getPoint()) && ((getBlue1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue4Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed4Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen4Point() == getPointByPoition(startingPosition + valueToGo).getPoint()))) {

                // Figure 4 itself lands on a blue, red or green figure, so no other yellow figure
                // is tested.
                return false;
            }
        }
        //kick control
        //Check if kick is allowed
        //first test figure 1 or the figure can move
        if (!((getYellow1Point() == getHome1Yellow())
                || (getYellow1Point() == getFinish1Yellow())
                || (getYellow1Point() == getFinish2Yellow())
                || (getYellow1Point() == getFinish3Yellow())
                || (getYellow1Point() == getFinish4Yellow()))) {
            // Figures at home or on a finish point are skipped, since they cannot kick.
            int startingPosition = getPoint(getYellow1Point()).getPointPosition();
            if (startingPosition + valueToGo > 40) {
                startingPosition = startingPosition - 40;
            }
            //if figure 1 could kick another player's figure, it must do so
            if ((diceCount == 1) && (getYellow4Point() != getHome4Yellow()) && (getYellow4Point() != getPointByPoition(startingPointYellow).getPoint()) && ((getBlue1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue4Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed4Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen4Point() == getPointByPoition(valueToGo + startingPosition).getPoint()))) {
                // The kick rule applies only while figure 4 is neither at home nor on the starting
                // point. A real player loses figure 4 for not moving the kicking figure 1.
                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_yellow4, getHome4Yellow());
                    setYellow4Point(getHome4Yellow());
                    yellow4ToFinish = false;
                    kicked = true;
                } else if (!yellow1ToFinish || startingPosition + valueToGo <= 40) {
                    //the AI makes the kicking move itself
                    setYellow1Point(getPointByPoition(valueToGo + startingPosition).getPoint());
                    // The AI moves figure 1 onto the target point in place of figure 4.
                    AnimateToPoint(iv_yellow1, getPointByPoition(startingPosition + valueToGo).getPoint());
                }
                // Returns true even when the AI skips the move because figure 1 is flagged for the
                // finish and its target passes 40.
                return true;
            }

        }

        //2nd. test figure 2
        if (!((getYellow2Point() == getHome2Yellow())
                || (getYellow2Point() == getFinish1Yellow())
                || (getYellow2Point() == getFinish2Yellow())
                || (getYellow2Point() == getFinish3Yellow())
                || (getYellow2Point() == getFinish4Yellow()))) {
            int startingPosition = getPoint(getYellow2Point()).getPointPosition();
            if (startingPosition + valueToGo > 40) {
                startingPosition = startingPosition - 40;
            }
            // Reached only when figure 1 could not kick. The first kicking figure in order 1, 2, 3
            // decides.
            if ((diceCount == 1) && (getYellow4Point() != getHome4Yellow()) && (getYellow4Point() != getPointByPoition(startingPointYellow).getPoint()) && ((getBlue1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue4Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed4Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen4Point() == getPointByPoition(valueToGo + startingPosition).getPoint()))) {
                // A real player loses figure 4 for not moving the kicking figure 2.
                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_yellow4, getHome4Yellow());
                    setYellow4Point(getHome4Yellow());
                    yellow4ToFinish = false;
                    kicked = true;
                } else if (!yellow2ToFinish || startingPosition + valueToGo <= 40) {
                    //the AI makes the kicking move itself
                    setYellow2Point(getPointByPoition(valueToGo + startingPosition).getPoint());
                    AnimateToPoint(iv_yellow2, getPointByPoition(startingPosition + valueToGo).getPoint());
                }
                return true;
            }
        }

        //third. test figure 3
        if (!((getYellow3Point() == getHome3Yellow())
                || (getYellow3Point() == getFinish1Yellow())
                || (getYellow3Point() == getFinish2Yellow())
                || (getYellow3Point() == getFinish3Yellow())
                || (getYellow3Point() == getFinish4Yellow()))) {
            int startingPosition = getPoint(getYellow3Point()).getPointPosition();
            if (startingPosition + valueToGo > 40) {
                startingPosition = startingPosition - 40;
            }
            // Figure 3 is tested last here, after figures 1 and 2.
            if ((diceCount == 1) && (getYellow4Point() != getHome4Yellow()) && (getYellow4Point() != getPointByPoition(startingPointYellow).getPoint()) && ((getBlue1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue4Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed4Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen4Point() == getPointByPoition(valueToGo + startingPosition).getPoint()))) {
                // A real player loses figure 4 for not moving the kicking figure 3.
                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_yellow4, getHome4Yellow());
                    setYellow4Point(getHome4Yellow());
                    yellow4ToFinish = false;
                    kicked = true;
                } else if (!yellow3ToFinish || startingPosition + valueToGo <= 40) {
                    //the AI makes the kicking move itself
                    setYellow3Point(getPointByPoition(valueToGo + startingPosition).getPoint());
                    // The AI moves figure 3 onto the target point in place of figure 4.
                    AnimateToPoint(iv_yellow3, getPointByPoition(startingPosition + valueToGo).getPoint());
                }
                return true;
            }
        }
        // No rule forces a different move, so figure 4 may move as rolled.
        return false;
    }
}
