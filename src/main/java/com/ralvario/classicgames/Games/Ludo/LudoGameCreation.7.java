package com.ralvario.classicgames.Games.Ludo;
import android.widget.ImageView;
import android.widget.Toast;
import com.ralvario.classicgames.R;

/**
 * Yellow-side turn rules. Each CheckMustHaveTurnYellowN runs before yellow figure N moves and
 * enforces the compulsory moves: bring a new figure out on a 6, clear the starting point, and kick
 * an opponent when a yellow figure can.
 */
public class LudoGameCreation extends LudaBasicClass {

    private ImageView iv_yellow1, iv_yellow2, iv_yellow3, iv_yellow4;

    /**
     * Position of yellow's starting field on the 40-field loop, looked up with getPointByPoition.
     * The wrap tests below subtract 40, so positions are taken to run 1 to 40.
     */
    private int startingPointYellow = 1;
    /**
     * Set whenever a real player's figure is sent back home as a penalty. It is never reset in
     * these methods.
     */
    private boolean kicked = false;

    /**
     * Marks a yellow figure as headed for the finish. The computer-side moves below leave such a
     * figure still if the step would pass position 40.
     */
    private boolean yellow1ToFinish = false, yellow2ToFinish = false, yellow3ToFinish = false, yellow4ToFinish = false;

    /**
     * Steps of the current roll. It is used both as the move length and, when equal to 6, as the
     * trigger for the new-figure rule.
     */
    private int valueToGo = 0;
    /**
     * The penalty rules only fire while this is 1.
     */
    private int diceCount = 0;

    // Checks whether moving yellow figure 1 skips a move the rules demand (new figure out, clear the
    // starting point, kick). A real player's figure 1 is then sent back home; the computer makes the kick itself.
    private boolean CheckMustHaveTurnYellow1() {
        // The rules apply only when figure 1 is home, on a finish field, or its move stays within
        // the loop. With startingPointYellow at 1, the last test holds when position + valueToGo
        // is 40 or less: 36 + 4 - 40 = 0 < 1 holds, but 37 + 4 - 40 = 1 does not. Because ||
        // short-circuits, the position lookup runs only for a figure that is on the track.
        if (getYellow1Point() == getFinish1Yellow() || getYellow1Point() == getFinish2Yellow() || getYellow1Point() == getFinish3Yellow() || getYellow1Point() == getFinish4Yellow() ||
                getYellow1Point() == getHome1Yellow() ||
                startingPointYellow > getPoint(getYellow1Point()).getPointPosition() + valueToGo - 40) {
            // New-figure rule: a 6 was rolled while another yellow figure waits at home, yet
            // figure 1 is moved from a field other than the start. This check comes before the
            // kick checks, so figure 1 is penalised here even if its own move would kick.
            if (valueToGo == 6 && (getYellow2Point() == getHome2Yellow() || getYellow3Point() == getHome3Yellow() || getYellow4Point() == getHome4Yellow()) &&
                    diceCount == 1 && getYellow1Point() != getHome1Yellow() && getYellow1Point() != getPointByPoition(startingPointYellow).getPoint()) {
                // Only a real player is punished. For the computer the method returns false and
                // leaves the board as it is.
                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.start_new_figure_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_yellow1, getHome1Yellow());
                    setYellow1Point(getHome1Yellow());
                    // The figure is home again, so it must no longer count as heading for the
                    // finish.
                    yellow1ToFinish = false;
                    kicked = true;
                    return true;
                } else {
                    return false;
                }
            }
            // Starting-point rule: another yellow figure occupies the starting field, and figure 1
            // is moved from elsewhere instead of clearing it.
            if ((getYellow2Point() == getPointByPoition(startingPointYellow).getPoint() || getYellow3Point() == getPointByPoition(startingPointYellow).getPoint() || getYellow4Point() == getPointByPoition(startingPointYellow).getPoint()) &&
                    diceCount == 1 && getYellow1Point() != getHome1Yellow() && getYellow1Point() != getPointByPoition(startingPointYellow).getPoint()) {
                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.starting_point_figure_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_yellow1, getHome1Yellow());
                    setYellow1Point(getHome1Yellow());
                    yellow1ToFinish = false;
                    kicked = true;
                    return true;
                } else {
                    return false;
                }
            }

            // Home and finish fields have no loop position, so they are excluded before
            // getPointByPoition arithmetic.
            if (getYellow1Point() != getHome1Yellow() && getYellow1Point() != getFinish1Yellow() && getYellow1Point() != getFinish2Yellow() && getYellow1Point() != getFinish3Yellow() && getYellow1Point() != getFinish4Yellow()) {
                int valuePositionAfterDiceYellow1 = getPoint(getYellow1Point()).getPointPosition();
                // Wraps the target back onto the loop. For example, position 38 with a 5 becomes
                // 38 - 40 = -2, and the target is -2 + 5 = 3. The wrap happens before the
                // addition, so the target stays within 1 to 40.
                if (valuePositionAfterDiceYellow1 + valueToGo > 40) {
                    valuePositionAfterDiceYellow1 -= 40;
                }
                // figure 1 kicks itself, so its move is allowed
                if (diceCount == 1 && getYellow1Point() != getHome1Yellow() && getYellow1Point() != getPointByPoition(startingPointYellow).getPoint() &&
                        (getBlue1Point() == getPointByPoition(valuePositionAfterDiceYellow1 + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(valuePositionAfterDiceYellow1 + valueToGo).getPoint() ||
                                getBlue3Point() == getPointByPoition(valuePositionAfterDiceYellow1 + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(valuePositionAfterDiceYellow1 + valueToGo).getPoint() ||
                                getRed1Point() == getPointByPoition(valuePositionAfterDiceYellow1 + valueToGo).getPoint() || getRed2Point() == getPointByPoition(valuePositionAfterDiceYellow1 + valueToGo).getPoint() ||
                                getRed3Point() == getPointByPoition(valuePositionAfterDiceYellow1 + valueToGo).getPoint() || getRed4Point() == getPointByPoition(valuePositionAfterDiceYellow1 + valueToGo).getPoint() ||
                                getGreen1Point() == getPointByPoition(valuePositionAfterDiceYellow1 + valueToGo).getPoint() || getGreen2Point() == getPointByPoition(valuePositionAfterDiceYellow1 + valueToGo).getPoint() ||
                                getGreen3Point() == getPointByPoition(valuePositionAfterDiceYellow1 + valueToGo).getPoint() || getGreen4Point() == getPointByPoition(valuePositionAfterDiceYellow1 + valueToGo).getPoint())) {
                    return false;
                }
            }

            // Figures 2, 3 and 4 are tried in that order, and the first one whose roll lands on a
            // blue, red or green figure decides the outcome. Figure 1's own kick was already
            // checked above, so it is exempt from this penalty.
            if (getYellow2Point() != getHome2Yellow() && getYellow2Point() != getFinish1Yellow() && getYellow2Point() != getFinish2Yellow() && getYellow2Point() != getFinish3Yellow() && getYellow2Point() != getFinish4Yellow()) {
                int valuePositionAfterDiceYellow2 = getPoint(getYellow2Point()).getPointPosition();
                if (valuePositionAfterDiceYellow2 + valueToGo > 40) {
                    valuePositionAfterDiceYellow2 -= 40;
                }
                if (diceCount == 1 && getYellow1Point() != getHome1Yellow() && getYellow1Point() != getPointByPoition(startingPointYellow).getPoint() &&
                        (getBlue1Point() == getPointByPoition(valuePositionAfterDiceYellow2 + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(valuePositionAfterDiceYellow2 + valueToGo).getPoint() ||
                                getBlue3Point() == getPointByPoition(valuePositionAfterDiceYellow2 + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(valuePositionAfterDiceYellow2 + valueToGo).getPoint() ||
                                getRed1Point() == getPointByPoition(valuePositionAfterDiceYellow2 + valueToGo).getPoint() || getRed2Point() == getPointByPoition(valuePositionAfterDiceYellow2 + valueToGo).getPoint() ||
                                getRed3Point() == getPointByPoition(valuePositionAfterDiceYellow2 + valueToGo).getPoint() || getRed4Point() == getPointByPoition(valuePositionAfterDiceYellow2 + valueToGo).getPoint() ||
                                getGreen1Point() == getPointByPoition(valuePositionAfterDiceYellow2 + valueToGo).getPoint() || getGreen2Point() == getPointByPoition(valuePositionAfterDiceYellow2 + valueToGo).getPoint() ||
                                getGreen3Point() == getPointByPoition(valuePositionAfterDiceYellow2 + valueToGo).getPoint() || getGreen4Point() == getPointByPoition(valuePositionAfterDiceYellow2 + valueToGo).getPoint())) {
                    // A real player who passes up the kick loses figure 1 to home. For the
                    // computer, the kick is made with figure 2 instead.
                    if (getCurrentPlayer().isRealPlayer()) {
                        Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                        AnimateHome(iv_yellow1, getHome1Yellow());
                        setYellow1Point(getHome1Yellow());
                        yellow1ToFinish = false;
                        kicked = true;
                    } else if (!yellow2ToFinish || valuePositionAfterDiceYellow2 + valueToGo <= 40) {
                        setYellow2Point(getPointByPoition(valueToGo + valuePositionAfterDiceYellow2).getPoint());
                        AnimateToPoint(iv_yellow2, getPointByPoition(valueToGo + valuePositionAfterDiceYellow2).getPoint());
                    }
                    // True means this method already settled the turn: figure 1 was sent home or
                    // another yellow figure moved.
                    return true;
                }
            }

            // Same kick check for figure 3. It is reached only when figure 2 had no kick.
            if (getYellow3Point() != getHome3Yellow() && getYellow3Point() != getFinish1Yellow() && getYellow3Point() != getFinish2Yellow() && getYellow3Point() != getFinish3Yellow() && getYellow3Point() != getFinish4Yellow()) {
                int valuePositionAfterDiceYellow3 = getPoint(getYellow3Point()).getPointPosition();
                if (valuePositionAfterDiceYellow3 + valueToGo > 40) {
                    valuePositionAfterDiceYellow3 -= 40;
                }
                if (diceCount == 1 && getYellow1Point() != getHome1Yellow() && getYellow1Point() != getPointByPoition(startingPointYellow).getPoint() &&
                        (getBlue1Point() == getPointByPoition(valuePositionAfterDiceYellow3 + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(valuePositionAfterDiceYellow3 + valueToGo).getPoint() ||
                                getBlue3Point() == getPointByPoition(valuePositionAfterDiceYellow3 + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(valuePositionAfterDiceYellow3 + valueToGo).getPoint() ||
                                getRed1Point() == getPointByPoition(valuePositionAfterDiceYellow3 + valueToGo).getPoint() || getRed2Point() == getPointByPoition(valuePositionAfterDiceYellow3 + valueToGo).getPoint() ||
                                getRed3Point() == getPointByPoition(valuePositionAfterDiceYellow3 + valueToGo).getPoint() || getRed4Point() == getPointByPoition(valuePositionAfterDiceYellow3 + valueToGo).getPoint() ||
                                getGreen1Point() == getPointByPoition(valuePositionAfterDiceYellow3 + valueToGo).getPoint() || getGreen2Point() == getPointByPoition(valuePositionAfterDiceYellow3 + valueToGo).getPoint() ||
                                getGreen3Point() == getPointByPoition(valuePositionAfterDiceYellow3 + valueToGo).getPoint() || getGreen4Point() == getPointByPoition(valuePositionAfterDiceYellow3 + valueToGo).getPoint())) {
                    if (getCurrentPlayer().isRealPlayer()) {
                        Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                        AnimateHome(iv_yellow1, getHome1Yellow());
                        setYellow1Point(getHome1Yellow());
                        yellow1ToFinish = false;
                        kicked = true;
                    } else if (!yellow3ToFinish || valuePositionAfterDiceYellow3 + valueToGo <= 40) {
                        setYellow3Point(getPointByPoition(valueToGo + valuePositionAfterDiceYellow3).getPoint());
                        AnimateToPoint(iv_yellow3, getPointByPoition(valueToGo + valuePositionAfterDiceYellow3).getPoint());
                    }
                    return true;
                }
            }

            // Same kick check for figure 4. It is reached only when figures 2 and 3 had no kick.
            if (getYellow4Point() != getHome4Yellow() && getYellow4Point() != getFinish1Yellow() && getYellow4Point() != getFinish2Yellow() && getYellow4Point() != getFinish3Yellow() && getYellow4Point() != getFinish4Yellow()) {
                int valuePositionAfterDiceYellow4 = getPoint(getYellow4Point()).getPointPosition();
                if (valuePositionAfterDiceYellow4 + valueToGo > 40) {
                    valuePositionAfterDiceYellow4 -= 40;
                }
                if (diceCount == 1 && getYellow1Point() != getHome1Yellow() && getYellow1Point() != getPointByPoition(startingPointYellow).getPoint() &&
                        (getBlue1Point() == getPointByPoition(valuePositionAfterDiceYellow4 + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(valuePositionAfterDiceYellow4 + valueToGo).getPoint() ||
                                getBlue3Point() == getPointByPoition(valuePositionAfterDiceYellow4 + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(valuePositionAfterDiceYellow4 + valueToGo).getPoint() ||
                                getRed1Point() == getPointByPoition(valuePositionAfterDiceYellow4 + valueToGo).getPoint() || getRed2Point() == getPointByPoition(valuePositionAfterDiceYellow4 + valueToGo).getPoint() ||
                                getRed3Point() == getPointByPoition(valuePositionAfterDiceYellow4 + valueToGo).getPoint() || getRed4Point() == getPointByPoition(valuePositionAfterDiceYellow4 + valueToGo).getPoint() ||
                                getGreen1Point() == getPointByPoition(valuePositionAfterDiceYellow4 + valueToGo).getPoint() || getGreen2Point() == getPointByPoition(valuePositionAfterDiceYellow4 + valueToGo).getPoint() ||
                                getGreen3Point() == getPointByPoition(valuePositionAfterDiceYellow4 + valueToGo).getPoint() || getGreen4Point() == getPointByPoition(valuePositionAfterDiceYellow4 + valueToGo).getPoint())) {
                    if (getCurrentPlayer().isRealPlayer()) {
                        Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                        AnimateHome(iv_yellow1, getHome1Yellow());
                        setYellow1Point(getHome1Yellow());
                        yellow1ToFinish = false;
                        kicked = true;
                    } else if (!yellow4ToFinish || valuePositionAfterDiceYellow4 + valueToGo <= 40) {
                        setYellow4Point(getPointByPoition(valueToGo + valuePositionAfterDiceYellow4).getPoint());
                        AnimateToPoint(iv_yellow4, getPointByPoition(valueToGo + valuePositionAfterDiceYellow4).getPoint());
                    }
                    return true;
                }
            }
        }
        // No rule was broken, or figure 1 kicks by itself. Nothing on the board was changed here.
        return false;
    }

    // Same check as CheckMustHaveTurnYellow1, for yellow figure 2.
    private boolean CheckMustHaveTurnYellow2() {
        // Same entry test as for figure 1, using figure 2's position. For example, position 35
        // with a 5 gives 35 + 5 - 40 = 0 < 1, so the rules apply.
        if (getYellow2Point() == getFinish1Yellow() || getYellow2Point() == getFinish2Yellow() || getYellow2Point() == getFinish3Yellow() || getYellow2Point() == getFinish4Yellow() ||
                getYellow2Point() == getHome2Yellow() ||
                startingPointYellow > getPoint(getYellow2Point()).getPointPosition() + valueToGo - 40) {
            // A 6 with figure 1, 3 or 4 still at home obliges bringing that figure out instead of
            // moving figure 2.
            if (valueToGo == 6 && (getYellow1Point() == getHome1Yellow() || getYellow3Point() == getHome3Yellow() || getYellow4Point() == getHome4Yellow()) &&
                    diceCount == 1 && getYellow2Point() != getHome2Yellow() && getYellow2Point() != getPointByPoition(startingPointYellow).getPoint()) {
                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.start_new_figure_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_yellow2, getHome2Yellow());
                    setYellow2Point(getHome2Yellow());
                    // Reset so the figure sent home is not treated as heading for the finish.
                    yellow2ToFinish = false;
                    kicked = true;
                    return true;
                } else {
                    return false;
                }
            }
            // Figure 2 may move freely only if it is itself the one standing on the starting
            // field.
            if ((getYellow1Point() == getPointByPoition(startingPointYellow).getPoint() || getYellow3Point() == getPointByPoition(startingPointYellow).getPoint() || getYellow4Point() == getPointByPoition(startingPointYellow).getPoint()) &&
                    diceCount == 1 && getYellow2Point() != getHome2Yellow() && getYellow2Point() != getPointByPoition(startingPointYellow).getPoint()) {
                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.starting_point_figure_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_yellow2, getHome2Yellow());
                    setYellow2Point(getHome2Yellow());
                    yellow2ToFinish = false;
                    kicked = true;
                    return true;
                } else {
                    return false;
                }
            }


            // Figure 2's own kick is checked first; if its move lands on an opponent, no penalty
            // follows.
            if (getYellow2Point() != getHome2Yellow() && getYellow2Point() != getFinish1Yellow() && getYellow2Point() != getFinish2Yellow() && getYellow2Point() != getFinish3Yellow() && getYellow2Point() != getFinish4Yellow()) {
                int valuePositionAfterDiceYellow2 = getPoint(getYellow2Point()).getPointPosition();
                if (valuePositionAfterDiceYellow2 + valueToGo > 40) {
                    valuePositionAfterDiceYellow2 -= 40;
                }
                // figure 2 kicks itself, so its move is allowed
                if (diceCount == 1 && getYellow2Point() != getHome2Yellow() && getYellow2Point() != getPointByPoition(startingPointYellow).getPoint() &&
                        (getBlue1Point() == getPointByPoition(valuePositionAfterDiceYellow2 + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(valuePositionAfterDiceYellow2 + valueToGo).getPoint() ||
                                getBlue3Point() == getPointByPoition(valuePositionAfterDiceYellow2 + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(valuePositionAfterDiceYellow2 + valueToGo).getPoint() ||
                                getRed1Point() == getPointByPoition(valuePositionAfterDiceYellow2 + valueToGo).getPoint() || getRed2Point() == getPointByPoition(valuePositionAfterDiceYellow2 + valueToGo).getPoint() ||
                                getRed3Point() == getPointByPoition(valuePositionAfterDiceYellow2 + valueToGo).getPoint() || getRed4Point() == getPointByPoition(valuePositionAfterDiceYellow2 + valueToGo).getPoint() ||
                                getGreen1Point() == getPointByPoition(valuePositionAfterDiceYellow2 + valueToGo).getPoint() || getGreen2Point() == getPointByPoition(valuePositionAfterDiceYellow2 + valueToGo).getPoint() ||
                                getGreen3Point() == getPointByPoition(valuePositionAfterDiceYellow2 + valueToGo).getPoint() || getGreen4Point() == getPointByPoition(valuePositionAfterDiceYellow2 + valueToGo).getPoint())) {
                    return false;
                }
            }

            // The other yellow figures are then tried in order 1, 3, 4, and the first that could
            // kick decides.
            if (getYellow1Point() != getHome1Yellow() && getYellow1Point() != getFinish1Yellow() && getYellow1Point() != getFinish2Yellow() && getYellow1Point() != getFinish3Yellow() && getYellow1Point() != getFinish4Yellow()) {
                int valuePositionAfterDiceYellow1 = getPoint(getYellow1Point()).getPointPosition();
                if (valuePositionAfterDiceYellow1 + valueToGo > 40) {
                    valuePositionAfterDiceYellow1 -= 40;
                }
                if (diceCount == 1 && getYellow2Point() != getHome2Yellow() && getYellow2Point() != getPointByPoition(startingPointYellow).getPoint() &&
                        (getBlue1Point() == getPointByPoition(valuePositionAfterDiceYellow1 + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(valuePositionAfterDiceYellow1 + valueToGo).getPoint() ||
                                getBlue3Point() == getPointByPoition(valuePositionAfterDiceYellow1 + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(valuePositionAfterDiceYellow1 + valueToGo).getPoint() ||
                                getRed1Point() == getPointByPoition(valuePositionAfterDiceYellow1 + valueToGo).getPoint() || getRed2Point() == getPointByPoition(valuePositionAfterDiceYellow1 + valueToGo).getPoint() ||
                                getRed3Point() == getPointByPoition(valuePositionAfterDiceYellow1 + valueToGo).getPoint() || getRed4Point() == getPointByPoition(valuePositionAfterDiceYellow1 + valueToGo).getPoint() ||
                                getGreen1Point() == getPointByPoition(valuePositionAfterDiceYellow1 + valueToGo).getPoint() || getGreen2Point() == getPointByPoition(valuePositionAfterDiceYellow1 + valueToGo).getPoint() ||
                                getGreen3Point() == getPointByPoition(valuePositionAfterDiceYellow1 + valueToGo).getPoint() || getGreen4Point() == getPointByPoition(valuePositionAfterDiceYellow1 + valueToGo).getPoint())) {
                    // A real player loses figure 2 to home for skipping the kick. The computer
                    // instead moves figure 1 onto the opponent.
                    if (getCurrentPlayer().isRealPlayer()) {
                        Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                        AnimateHome(iv_yellow2, getHome2Yellow());
                        setYellow2Point(getHome2Yellow());
                        yellow2ToFinish = false;
                        kicked = true;
                    } else if (!yellow1ToFinish || valuePositionAfterDiceYellow1 + valueToGo <= 40) {
                        setYellow1Point(getPointByPoition(valueToGo + valuePositionAfterDiceYellow1).getPoint());
                        AnimateToPoint(iv_yellow1, getPointByPoition(valueToGo + valuePositionAfterDiceYellow1).getPoint());
                    }
                    return true;
                }
            }
            if (getYellow3Point() != getHome3Yellow() && getYellow3Point() != getFinish1Yellow() && getYellow3Point() != getFinish2Yellow() && getYellow3Point() != getFinish3Yellow() && getYellow3Point() != getFinish4Yellow()) {
                int valuePositionAfterDiceYellow3 = getPoint(getYellow3Point()).getPointPosition();
                if (valuePositionAfterDiceYellow3 + valueToGo > 40) {
                    valuePositionAfterDiceYellow3 -= 40;
                }
                if (diceCount == 1 && getYellow2Point() != getHome2Yellow() && getYellow2Point() != getPointByPoition(startingPointYellow).getPoint() &&
                        (getBlue1Point() == getPointByPoition(valuePositionAfterDiceYellow3 + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(valuePositionAfterDiceYellow3 + valueToGo).getPoint() ||
                                getBlue3Point() == getPointByPoition(valuePositionAfterDiceYellow3 + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(valuePositionAfterDiceYellow3 + valueToGo).getPoint() ||
                                getRed1Point() == getPointByPoition(valuePositionAfterDiceYellow3 + valueToGo).getPoint() || getRed2Point() == getPointByPoition(valuePositionAfterDiceYellow3 + valueToGo).getPoint() ||
                                getRed3Point() == getPointByPoition(valuePositionAfterDiceYellow3 + valueToGo).getPoint() || getRed4Point() == getPointByPoition(valuePositionAfterDiceYellow3 + valueToGo).getPoint() ||
                                getGreen1Point() == getPointByPoition(valuePositionAfterDiceYellow3 + valueToGo).getPoint() || getGreen2Point() == getPointByPoition(valuePositionAfterDiceYellow3 + valueToGo).getPoint() ||
                                getGreen3Point() == getPointByPoition(valuePositionAfterDiceYellow3 + valueToGo).getPoint() || getGreen4Point() == getPointByPoition(valuePositionAfterDiceYellow3 + valueToGo).getPoint())) {
                    if (getCurrentPlayer().isRealPlayer()) {
                        Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                        AnimateHome(iv_yellow2, getHome2Yellow());
                        setYellow2Point(getHome2Yellow());
                        yellow2ToFinish = false;
                        kicked = true;
                    } else if (!yellow3ToFinish || valuePositionAfterDiceYellow3 + valueToGo <= 40) {
                        setYellow3Point(getPointByPoition(valueToGo + valuePositionAfterDiceYellow3).getPoint());
                        AnimateToPoint(iv_yellow3, getPointByPoition(valueToGo + valuePositionAfterDiceYellow3).getPoint());
                    }
                    return true;
                }
            }

            if (getYellow4Point() != getHome4Yellow() && getYellow4Point() != getFinish1Yellow() && getYellow4Point() != getFinish2Yellow() && getYellow4Point() != getFinish3Yellow() && getYellow4Point() != getFinish4Yellow()) {
                int valuePositionAfterDiceYellow4 = getPoint(getYellow4Point()).getPointPosition();
                if (valuePositionAfterDiceYellow4 + valueToGo > 40) {
                    valuePositionAfterDiceYellow4 -= 40;
                }
                if (diceCount == 1 && getYellow2Point() != getHome2Yellow() && getYellow2Point() != getPointByPoition(startingPointYellow).getPoint() &&
                        (getBlue1Point() == getPointByPoition(valuePositionAfterDiceYellow4 + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(valuePositionAfterDiceYellow4 + valueToGo).getPoint() ||
                                getBlue3Point() == getPointByPoition(valuePositionAfterDiceYellow4 + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(valuePositionAfterDiceYellow4 + valueToGo).getPoint() ||
                                getRed1Point() == getPointByPoition(valuePositionAfterDiceYellow4 + valueToGo).getPoint() || getRed2Point() == getPointByPoition(valuePositionAfterDiceYellow4 + valueToGo).getPoint() ||
                                getRed3Point() == getPointByPoition(valuePositionAfterDiceYellow4 + valueToGo).getPoint() || getRed4Point() == getPointByPoition(valuePositionAfterDiceYellow4 + valueToGo).getPoint() ||
                                getGreen1Point() == getPointByPoition(valuePositionAfterDiceYellow4 + valueToGo).getPoint() || getGreen2Point() == getPointByPoition(valuePositionAfterDiceYellow4 + valueToGo).getPoint() ||
                                getGreen3Point() == getPointByPoition(valuePositionAfterDiceYellow4 + valueToGo).getPoint() || getGreen4Point() == getPointByPoition(valuePositionAfterDiceYellow4 + valueToGo).getPoint())) {
                    if (getCurrentPlayer().isRealPlayer()) {
                        Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                        AnimateHome(iv_yellow2, getHome2Yellow());
                        setYellow2Point(getHome2Yellow());
                        yellow2ToFinish = false;
                        kicked = true;
                    } else if (!yellow4ToFinish || valuePositionAfterDiceYellow4 + valueToGo <= 40) {
                        setYellow4Point(getPointByPoition(valueToGo + valuePositionAfterDiceYellow4).getPoint());
                        AnimateToPoint(iv_yellow4, getPointByPoition(valueToGo + valuePositionAfterDiceYellow4).getPoint());
                    }
                    return true;
                }
            }
        }
        // No rule applied to figure 2's move, so the board is left unchanged.
        return false;
    }

}
