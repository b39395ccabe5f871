package com.ralvario.classicgames.Games.Ludo;

import android.widget.ImageView;
import android.widget.Toast;
import com.ralvario.classicgames.R;

/**
 * Rule checks for the red pieces. startingPointRed is red's entry position on a 40-position track.
 * kicked records that one of these checks sent a red piece home. The redNToFinish flags mark
 * pieces heading for their finish squares. valueToGo is the move distance, and the rules act only
 * when diceCount is 1.
 */
public class LudoGameCreation extends LudaBasicClass {
    private ImageView iv_red1;
    private ImageView iv_red2;
    private ImageView iv_red3;
    private ImageView iv_red4;
    private int startingPointRed = 31;

    private boolean kicked = false;

    private boolean red1ToFinish = false;
    private boolean red2ToFinish = false;
    private boolean red3ToFinish = false;
    private boolean red4ToFinish = false;

    private int valueToGo = 0;

    private int diceCount = 0;

    /**
     * Checks red 3 against the mandatory-move rules. It returns true when red 3 was sent home for
     * a human player, or when a computer player's red piece was moved onto a capture square. It
     * returns false otherwise.
     */
    private boolean CheckMustHaveTurnRed3() {
        // Red 3 is exempt when it is flagged as heading to its finish, is not yet on a finish
        // square, and this move reaches or passes startingPointRed. The method then returns false
        // without any other check.
        if (!red3ToFinish || getRed3Point() == getFinish1Red() || getRed3Point() == getFinish2Red() || getRed3Point() == getFinish3Red() || getRed3Point() == getFinish4Red() || startingPointRed > getPoint(getRed3Point()).getPointPosition() + valueToGo) {
            // First rule: on the first roll, a 6 while another red piece is still at home must
            // bring a new piece out. Red 3 is exempt when it is at home or already on the starting
            // point.
            if (valueToGo != 6 || (getRed1Point() != getHome1Red() && getRed2Point() != getHome2Red() && getRed4Point() != getHome4Red()) || diceCount != 1 || getRed3Point() == getHome3Red() || getRed3Point() == getPointByPoition(startingPointRed).getPoint()) {
                // Second rule: on the first roll, if another red piece occupies the starting
                // point, red 3 is penalised unless it is at home or on that point itself.
                if ((getRed1Point() != getPointByPoition(startingPointRed).getPoint() && getRed2Point() != getPointByPoition(startingPointRed).getPoint() && getRed4Point() != getPointByPoition(startingPointRed).getPoint()) || diceCount != 1 || getRed3Point() == getHome3Red() || getRed3Point() == getPointByPoition(startingPointRed).getPoint()) {
                    if (getRed3Point() != getHome3Red() && getRed3Point() != getFinish1Red() && getRed3Point() != getFinish2Red() && getRed3Point() != getFinish3Red() && getRed3Point() != getFinish4Red()) {
                        int current_point = getPoint(getRed3Point()).getPointPosition();
                        // Wraps the 40-position track. When the sum exceeds 40, the base drops by
                        // 40 so that current_point + valueToGo lands back on the board. From 38
                        // with a 5, the base becomes -2 and the target is 3. Only current_point
                        // changes, so every later lookup must add valueToGo again.
                        if (current_point + valueToGo > 40) {
                            current_point -= 40;
                        }

                        // If the square valueToGo ahead of red 3 holds a blue, yellow or green
                        // piece, the method returns false before any other red piece is checked.
                        if (diceCount == 1 && getRed3Point() != getHome3Red() && getRed3Point() != getPointByPoition(startingPointRed).getPoint() && (getBlue1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow4Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen4Point() == getPointByPoition(current_point + valueToGo).getPoint())) {
                            return false;
                        }
                    }


                    // Red 1, 2 and 4 are checked in this order. The first one whose move would
                    // land on an opponent decides the result, and later pieces are not examined.
                    if (getRed1Point() != getHome1Red() && getRed1Point() != getFinish1Red() && getRed1Point() != getFinish2Red() && getRed1Point() != getFinish3Red() && getRed1Point() != getFinish4Red()) {
                        int current_point = getPoint(getRed1Point()).getPointPosition();
                        if (current_point + valueToGo > 40) {
                            current_point -= 40;
                        }

                        // This gate tests red 3's position, not red 1's. The capture only counts
                        // while red 3 is off home and off the starting point.
                        if (diceCount == 1 && getRed3Point() != getHome3Red() && getRed3Point() != getPointByPoition(startingPointRed).getPoint() && (getBlue1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow4Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen4Point() == getPointByPoition(current_point + valueToGo).getPoint())) {
                            // For a human, red 3 goes home, its finish flag is cleared and kicked
                            // is set. For a computer player, red 1 is moved onto the capture
                            // square instead. Either way the method returns true.
                            if (getCurrentPlayer().isRealPlayer()) {
                                Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                                AnimateHome(iv_red3, getHome3Red());
                                setRed3Point(getHome3Red());
                                red3ToFinish = false;
                                kicked = true;
                            } else {
                                // The computer move is skipped when red 1 is heading to its finish
                                // and the target is at or past startingPointRed, yet true is still
                                // returned.
                                if (!(red1ToFinish && startingPointRed <= current_point + valueToGo)) {
                                    setRed1Point(getPointByPoition(current_point + valueToGo).getPoint());
                                    AnimateToPoint(iv_red1, getPointByPoition(current_point + valueToGo).getPoint());
                                }
                            }
                            return true;
                        }
                    }


                    if (getRed2Point() != getHome2Red() && getRed2Point() != getFinish1Red() && getRed2Point() != getFinish2Red() && getRed2Point() != getFinish3Red() && getRed2Point() != getFinish4Red()) {
                        int current_point = getPoint(getRed2Point()).getPointPosition();
                        if (current_point + valueToGo > 40) {
                            current_point -= 40;
                        }

                        if (diceCount == 1 && getRed3Point() != getHome3Red() && getRed3Point() != getPointByPoition(startingPointRed).getPoint() && (getBlue1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow4Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen4Point() == getPointByPoition(current_point + valueToGo).getPoint())) {
                            if (getCurrentPlayer().isRealPlayer()) {
                                Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                                AnimateHome(iv_red3, getHome3Red());
                                setRed3Point(getHome3Red());
                                red3ToFinish = false;
                                kicked = true;
                            } else {
                                // Same skip as for red 1, using red 2's finish flag.
                                if (!(red2ToFinish && startingPointRed <= current_point + valueToGo)) {
                                    setRed2Point(getPointByPoition(current_point + valueToGo).getPoint());
                                    AnimateToPoint(iv_red2, getPointByPoition(current_point + valueToGo).getPoint());
                                }
                            }
                            return true;
                        }
                    }


                    if (getRed4Point() != getHome4Red() && getRed4Point() != getFinish1Red() && getRed4Point() != getFinish2Red() && getRed4Point() != getFinish3Red() && getRed4Point() != getFinish4Red()) {
                        int current_point = getPoint(getRed4Point()).getPointPosition();
                        if (current_point + valueToGo > 40) {
                            current_point -= 40;
                        }

                        if (diceCount == 1 && getRed3Point() != getHome3Red() && getRed3Point() != getPointByPoition(startingPointRed).getPoint() && (getBlue1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow4Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen4Point() == getPointByPoition(current_point + valueToGo).getPoint())) {
                            if (getCurrentPlayer().isRealPlayer()) {
                                Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                                AnimateHome(iv_red3, getHome3Red());
                                setRed3Point(getHome3Red());
                                red3ToFinish = false;
                                kicked = true;
                            } else {
                                // Same skip as for red 1, using red 4's finish flag.
                                if (!(red4ToFinish && startingPointRed <= current_point + valueToGo)) {
                                    setRed4Point(getPointByPoition(current_point + valueToGo).getPoint());
                                    AnimateToPoint(iv_red4, getPointByPoition(current_point + valueToGo).getPoint());
                                }
                            }
                            return true;
                        }
                    }

                    // No rule applied and no red piece could capture, so nothing has changed.
                    return false;
                } else {
                    // Only a human player is penalised for ignoring the occupied starting point. A
                    // computer player gets false with no change.
                    if (getCurrentPlayer().isRealPlayer()) {
                        Toast.makeText(getContext(), R.string.starting_point_figure_error, Toast.LENGTH_LONG).show();
                        AnimateHome(iv_red3, getHome3Red());
                        setRed3Point(getHome3Red());
                        red3ToFinish = false;
                        kicked = true;
                        return true;
                    }


                    return false;
                }
            } else {
                // Only a human player is penalised for not bringing out a new piece on a 6. A
                // computer player gets false with no change.
                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.start_new_figure_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_red3, getHome3Red());
                    setRed3Point(getHome3Red());
                    red3ToFinish = false;
                    kicked = true;
                    return true;
                }


                return false;
            }

        } else {
            return false;
        }

    }

    /**
     * Applies the same rules as CheckMustHaveTurnRed3 to red 4, using early returns. The other
     * pieces examined are red 1, 2 and 3.
     */
    private boolean CheckMustHaveTurnRed4() {
        // Red 4 heading to its finish, not yet on a finish square, and reaching or passing
        // startingPointRed with this move is exempt from every rule below.
        if (red4ToFinish && !(getRed4Point() == getFinish1Red() || getRed4Point() == getFinish2Red() || getRed4Point() == getFinish3Red() || getRed4Point() == getFinish4Red()) && startingPointRed <= getPoint(getRed4Point()).getPointPosition() + valueToGo) {
            return false;
        }

        // A first-roll 6 with red 1, 2 or 3 at home requires a new piece. Red 4 is penalised
        // unless it is at home or on the starting point. Only a human player is penalised.
        if (valueToGo == 6 && (getRed1Point() == getHome1Red() || getRed2Point() == getHome2Red() || getRed3Point() == getHome3Red()) && diceCount == 1 && getRed4Point() != getHome4Red() && getRed4Point() != getPointByPoition(startingPointRed).getPoint()) {
            if (getCurrentPlayer().isRealPlayer()) {
                Toast.makeText(getContext(), R.string.start_new_figure_error, Toast.LENGTH_LONG).show();
                AnimateHome(iv_red4, getHome4Red());
                setRed4Point(getHome4Red());
                red4ToFinish = false;
                kicked = true;
                return true;
            }

            return false;
        } else if ((getRed1Point() == getPointByPoition(startingPointRed).getPoint() || getRed2Point() == getPointByPoition(startingPointRed).getPoint() || getRed3Point() == getPointByPoition(startingPointRed).getPoint()) && diceCount == 1 && !(getRed4Point() == getHome4Red()) && !(getRed4Point() == getPointByPoition(startingPointRed).getPoint())) {
            if (getCurrentPlayer().isRealPlayer()) {
                Toast.makeText(getContext(), R.string.starting_point_figure_error, Toast.LENGTH_LONG).show();
                AnimateHome(iv_red4, getHome4Red());
                setRed4Point(getHome4Red());
                red4ToFinish = false;
                kicked = true;
                return true;
            }

            return false;
        } else {
            if (!(getRed4Point() == getHome4Red() || getRed4Point() == getFinish1Red() || getRed4Point() == getFinish2Red() || getRed4Point() == getFinish3Red() || getRed4Point() == getFinish4Red())) {
                int current_point = getPoint(getRed4Point()).getPointPosition();
                // Same wrap as above: a sum above 40 shifts the base down by 40.
                if (current_point + valueToGo > 40) {
                    current_point -= 40;
                }

                // If red 4's own target square holds a blue, yellow or green piece, the method
                // returns false before the other red pieces are checked.
                if (diceCount == 1 && getRed4Point() != getHome4Red() && getRed4Point() != getPointByPoition(startingPointRed).getPoint() && (getBlue1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow4Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen4Point() == getPointByPoition(current_point + valueToGo).getPoint())) {
                    return false;
                }
            }


            // Red 1, 2 and 3 are checked in this order. The first possible capture decides the
            // result.
            if (getRed1Point() != getHome1Red() && getRed1Point() != getFinish1Red() && getRed1Point() != getFinish2Red() && getRed1Point() != getFinish3Red() && getRed1Point() != getFinish4Red()) {
                int current_point = getPoint(getRed1Point()).getPointPosition();
                if (current_point + valueToGo > 40) {
                    current_point -= 40;
                }

                // The gate tests red 4's position. The capture only counts while red 4 is off home
                // and off the starting point.
                if (diceCount == 1 && getRed4Point() != getHome4Red() && getRed4Point() != getPointByPoition(startingPointRed).getPoint() && (getBlue1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow4Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen4Point() == getPointByPoition(current_point + valueToGo).getPoint())) {
                    // For a human, red 4 is sent home, its finish flag is cleared and kicked is
                    // set. For a computer player, red 1 takes the capture square instead.
                    if (getCurrentPlayer().isRealPlayer()) {
                        Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                        AnimateHome(iv_red4, getHome4Red());
                        setRed4Point(getHome4Red());
                        red4ToFinish = false;
                        kicked = true;
                    } else {
                        // The computer move is skipped when red 1 is heading to its finish and the
                        // target is at or past startingPointRed, yet true is still returned.
                        if (!(red1ToFinish && startingPointRed <= current_point + valueToGo)) {
                            setRed1Point(getPointByPoition(current_point + valueToGo).getPoint());
                            AnimateToPoint(iv_red1, getPointByPoition(current_point + valueToGo).getPoint());
                        }
                    }
                    return true;
                }
            }


            if (getRed2Point() != getHome2Red() && getRed2Point() != getFinish1Red() && getRed2Point() != getFinish2Red() && getRed2Point() != getFinish3Red() && getRed2Point() != getFinish4Red()) {
                int current_point = getPoint(getRed2Point()).getPointPosition();
                if (current_point + valueToGo > 40) {
                    current_point -= 40;
                }

                if (diceCount == 1 && getRed4Point() != getHome4Red() && getRed4Point() != getPointByPoition(startingPointRed).getPoint() && (getBlue1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow4Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen4Point() == getPointByPoition(current_point + valueToGo).getPoint())) {
                    if (getCurrentPlayer().isRealPlayer()) {
                        Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                        AnimateHome(iv_red4, getHome4Red());
                        setRed4Point(getHome4Red());
                        red4ToFinish = false;
                        kicked = true;
                    } else {
                        if (!(red2ToFinish && startingPointRed <= current_point + valueToGo)) {
                            setRed2Point(getPointByPoition(current_point + valueToGo).getPoint());
                            AnimateToPoint(iv_red2, getPointByPoition(current_point + valueToGo).getPoint());
                        }
                    }
                    return true;
                }
            }


            if (getRed3Point() != getHome3Red() && getRed3Point() != getFinish1Red() && getRed3Point() != getFinish2Red() && getRed3Point() != getFinish3Red() && getRed3Point() != getFinish4Red()) {
                int current_point = getPoint(getRed3Point()).getPointPosition();
                if (current_point + valueToGo > 40) {
                    current_point -= 40;
                }

                if (diceCount == 1 && getRed4Point() != getHome4Red() && getRed4Point() != getPointByPoition(startingPointRed).getPoint() && (getBlue1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow4Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen4Point() == getPointByPoition(current_point + valueToGo).getPoint())) {
                    if (getCurrentPlayer().isRealPlayer()) {
                        Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                        AnimateHome(iv_red4, getHome4Red());
                        setRed4Point(getHome4Red());
                        red4ToFinish = false;
                        kicked = true;
                    } else {
                        if (!(red3ToFinish && startingPointRed <= current_point + valueToGo)) {
                            setRed3Point(getPointByPoition(current_point + valueToGo).getPoint());
                            AnimateToPoint(iv_red3, getPointByPoition(current_point + valueToGo).getPoint());
                        }
                    }
                    return true;
                }
            }

            // No rule applied and no capture was available, so no state changed.
            return false;
        }
    }



}
