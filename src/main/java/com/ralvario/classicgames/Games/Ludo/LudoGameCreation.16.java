package com.ralvario.classicgames.Games.Ludo;

import android.support.v4.app.FragmentManager;
import android.widget.ImageView;
import com.ralvario.classicgames.Fragments.MainFragments.GenericDialog;
import com.ralvario.classicgames.R;

/**
 * Moves green figures 2, 3 and 4 by the rolled value held in valueToGo. Each
 * CheckGreenNPossibility method applies the same rules. Only the moving figure, its three blocking
 * teammates and its ToFinish flag differ.
 */
public class LudoGameCreation extends LudaBasicClass {

    // Views
    private ImageView iv_green2;
    private ImageView iv_green3;
    private ImageView iv_green4;

    // Integers
    private int startingPointGreen = 21;

    //Booleans
    private boolean changePlayer = true;
    private boolean kicked = false;
    /**
     * Set once a move of figure 2 passes position 40, and never cleared in this class. While it is
     * set, a target of 21 to 24 means finish fields 1 to 4 instead of the track.
     */
    private boolean green2ToFinish = false;
    private boolean green3ToFinish = false;
    private boolean green4ToFinish = false;

    // Numbers of moves
    private int valueToGo = 0;

    /**
     * Tries to move green figure 2 by valueToGo. Every refused move shows the not-allowed message
     * and keeps the turn. The figure is animated to its point whether or not it moved.
     */
    private void CheckGreen2Possibility() {

        // Only the green player may move this figure. Anyone else gets the wrong-figure dialog and
        // no state changes.
        if (getCurrentPlayer().isGreenPlayer()) {

            // A figure at home leaves only on a 6, and only if no other green figure holds the
            // start square. It lands on the start square and the rest of the roll is not used.
            if (getHome2Green() == getGreen2Point()) {

                if (valueToGo == 6) {

                    // Only teammates block here. Figures of other colours are not compared.
                    if (getGreen1Point() != getPointByPoition(startingPointGreen).getPoint() &&
                            getGreen3Point() != getPointByPoition(startingPointGreen).getPoint() &&
                            getGreen4Point() != getPointByPoition(startingPointGreen).getPoint()) {
                        setGreen2Point(getPointByPoition(startingPointGreen).getPoint());
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }

            } else if (getGreen2Point() == getFinish1Green()) {
                // Inside the finish lane the figure must land exactly. From field 1 a roll of 1, 2
                // or 3 reaches field 2, 3 or 4, and any other roll is refused. The target must not
                // hold another green figure.
                if (valueToGo == 1) {
                    if (getGreen1Point() != getFinish2Green() &&
                            getGreen3Point() != getFinish2Green() &&
                            getGreen4Point() != getFinish2Green()) {
                        setGreen2Point(getFinish2Green());
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (valueToGo == 2) {
                    if (getGreen1Point() != getFinish3Green() &&
                            getGreen3Point() != getFinish3Green() &&
                            getGreen4Point() != getFinish3Green()) {
                        setGreen2Point(getFinish3Green());
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (valueToGo == 3) {
                    if (getGreen1Point() != getFinish4Green() &&
                            getGreen3Point() != getFinish4Green() &&
                            getGreen4Point() != getFinish4Green()) {
                        setGreen2Point(getFinish4Green());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (getGreen2Point() == getFinish2Green()) {

                // From finish field 2 only a 1 or a 2 fits.
                if (valueToGo == 1) {
                    if (getGreen1Point() != getFinish3Green() &&
                            getGreen3Point() != getFinish3Green() &&
                            getGreen4Point() != getFinish3Green()) {
                        setGreen2Point(getFinish3Green());
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (valueToGo == 2) {
                    if (getGreen1Point() != getFinish4Green() &&
                            getGreen3Point() != getFinish4Green() &&
                            getGreen4Point() != getFinish4Green()) {
                        setGreen2Point(getFinish4Green());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }

            } else if (getGreen2Point() == getFinish3Green()) {

                // From finish field 3 only a 1 reaches field 4.
                if (valueToGo == 1) {
                    if (getGreen1Point() != getFinish4Green() &&
                            getGreen3Point() != getFinish4Green() &&
                            getGreen4Point() != getFinish4Green()) {
                        setGreen2Point(getFinish4Green());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (getGreen2Point() == getFinish4Green()) {

                // Field 4 ends the lane, so a figure here can never move.
                ShowNotAllowedMessage();
                changePlayer = false;
            } else {

                // Board position of the figure's current point. All track arithmetic below uses
                // it.
                int pointPosition = getPoint(getGreen2Point()).getPointPosition();

                // Wraps past 40. Example: at 38 rolling 5, 43 > 40, so pointPosition becomes -2
                // and the target is -2 + 5 = 3. A sum of exactly 40 does not wrap.
                if (pointPosition + valueToGo > 40) {
                    pointPosition = pointPosition - 40;
                    green2ToFinish = true;
                }

                // With the flag set, sums 21 to 24 map to finish fields 1 to 4. Example: standing
                // at 19 after wrapping, a roll of 3 gives 22 and the figure enters field 2. These
                // tests must come before the plain track move, or the figure would land on track
                // positions 21 to 24 instead.
                if (pointPosition + valueToGo == 21 && green2ToFinish) {
                    if (getGreen1Point() != getFinish1Green() &&
                            getGreen3Point() != getFinish1Green() &&
                            getGreen4Point() != getFinish1Green()) {
                        setGreen2Point(getFinish1Green());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (pointPosition + valueToGo == 22 && green2ToFinish) {
                    if (getGreen1Point() != getFinish2Green() &&
                            getGreen3Point() != getFinish2Green() &&
                            getGreen4Point() != getFinish2Green()) {
                        setGreen2Point(getFinish2Green());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (pointPosition + valueToGo == 23 && green2ToFinish) {
                    if (getGreen1Point() != getFinish3Green() &&
                            getGreen3Point() != getFinish3Green() &&
                            getGreen4Point() != getFinish3Green()) {
                        setGreen2Point(getFinish3Green());
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (pointPosition + valueToGo == 24 && green2ToFinish) {
                    if (getGreen1Point() != getFinish4Green() &&
                            getGreen3Point() != getFinish4Green() &&
                            getGreen4Point() != getFinish4Green()) {
                        setGreen2Point(getFinish4Green());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (pointPosition + valueToGo > 24 && green2ToFinish) {

                    // Overshooting the lane is refused rather than continued on the track.
                    // Example: 19 + 6 = 25.
                    changePlayer = false;
                    ShowNotAllowedMessage();

                } else if (getGreen3Point() != getPointByPoition(pointPosition + valueToGo).getPoint() &&
                        getGreen1Point() != getPointByPoition(pointPosition + valueToGo).getPoint() &&
                        getGreen4Point() != getPointByPoition(pointPosition + valueToGo).getPoint()) {

                    // Plain track move when no teammate holds the target point.
                    setGreen2Point(getPointByPoition(pointPosition + valueToGo).getPoint());

                } else if (getGreen2Point() == getPointByPoition(startingPointGreen).getPoint()) {

                    // A figure on the start square may move even onto a point a teammate already
                    // holds.
                    setGreen2Point(getPointByPoition(pointPosition + valueToGo).getPoint());

                } else {

                    // The target is held by a teammate and the figure is not on the start square.
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            }

            // The turn passes only if no branch above refused the move. This happens before the
            // animation is started.
            if (changePlayer) {

                ChangePlayer();
            }

            // Also runs for refused moves, animating to the unchanged point.
            AnimateToPoint(iv_green2, getGreen2Point());

        } else {

            FragmentManager fragManag = getParentActivity().getSupportFragmentManager();
            GenericDialog genDialog = new GenericDialog();

            genDialog.setTitle(getContext().getString(R.string.wrong_figure));
            genDialog.setText(getContext().getString(R.string.wrong_figure_text));
            genDialog.setImage(R.drawable.info);
            genDialog.setButton1(getContext().getString(R.string.ok));

            // The dialog title string is reused as the fragment tag.
            genDialog.show(fragManag, getContext().getString(R.string.wrong_figure));
        }
    }

    /**
     * Same rules as CheckGreen2Possibility, applied to figure 3. Figures 1, 2 and 4 are the
     * blockers and green3ToFinish is the wrap flag.
     */
    private void CheckGreen3Possibility() {

        if (getCurrentPlayer().isGreenPlayer()) {

            // Leaves home only on a 6 with the start square free of other green figures.
            if (getHome3Green() == getGreen3Point()) {

                if (valueToGo == 6) {

                    if (getGreen2Point() != getPointByPoition(startingPointGreen).getPoint() &&
                            getGreen1Point() != getPointByPoition(startingPointGreen).getPoint() &&
                            getGreen4Point() != getPointByPoition(startingPointGreen).getPoint()) {
                        setGreen3Point(getPointByPoition(startingPointGreen).getPoint());
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }

            } else if (getGreen3Point() == getFinish1Green()) {
                // Exact landing inside the finish lane: 1 to 3 from field 1, 1 or 2 from field 2,
                // only 1 from field 3.
                if (valueToGo == 1) {
                    if (getGreen2Point() != getFinish2Green() &&
                            getGreen1Point() != getFinish2Green() &&
                            getGreen4Point() != getFinish2Green()) {
                        setGreen3Point(getFinish2Green());
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (valueToGo == 2) {
                    if (getGreen2Point() != getFinish3Green() &&
                            getGreen1Point() != getFinish3Green() &&
                            getGreen4Point() != getFinish3Green()) {
                        setGreen3Point(getFinish3Green());
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (valueToGo == 3) {
                    if (getGreen2Point() != getFinish4Green() &&
                            getGreen1Point() != getFinish4Green() &&
                            getGreen4Point() != getFinish4Green()) {
                        setGreen3Point(getFinish4Green());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (getGreen3Point() == getFinish2Green()) {

                if (valueToGo == 1) {
                    if (getGreen2Point() != getFinish3Green() &&
                            getGreen1Point() != getFinish3Green() &&
                            getGreen4Point() != getFinish3Green()) {
                        setGreen3Point(getFinish3Green());
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (valueToGo == 2) {
                    if (getGreen2Point() != getFinish4Green() &&
                            getGreen1Point() != getFinish4Green() &&
                            getGreen4Point() != getFinish4Green()) {
                        setGreen3Point(getFinish4Green());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }

            } else if (getGreen3Point() == getFinish3Green()) {

                if (valueToGo == 1) {
                    if (getGreen2Point() != getFinish4Green() &&
                            getGreen1Point() != getFinish4Green() &&
                            getGreen4Point() != getFinish4Green()) {
                        setGreen3Point(getFinish4Green());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (getGreen3Point() == getFinish4Green()) {

                // Field 4 is final, so no move is possible.
                ShowNotAllowedMessage();
                changePlayer = false;
            } else {

                int pointPosition = getPoint(getGreen3Point()).getPointPosition();

                // Same wrap as for figure 2. A sum above 40 subtracts 40 from the position and
                // sets green3ToFinish, which stays set afterwards.
                if (pointPosition + valueToGo > 40) {
                    pointPosition = pointPosition - 40;
                    green3ToFinish = true;
                }

                // Sums 21 to 24 become finish fields 1 to 4 only once green3ToFinish is set. They
                // must be tested before the track move.
                if (pointPosition + valueToGo == 21 && green3ToFinish) {
                    if (getGreen2Point() != getFinish1Green() &&
                            getGreen1Point() != getFinish1Green() &&
                            getGreen4Point() != getFinish1Green()) {
                        setGreen3Point(getFinish1Green());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (pointPosition + valueToGo == 22 && green3ToFinish) {
                    if (getGreen2Point() != getFinish2Green() &&
                            getGreen1Point() != getFinish2Green() &&
                            getGreen4Point() != getFinish2Green()) {
                        setGreen3Point(getFinish2Green());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (pointPosition + valueToGo == 23 && green3ToFinish) {
                    if (getGreen2Point() != getFinish3Green() &&
                            getGreen1Point() != getFinish3Green() &&
                            getGreen4Point() != getFinish3Green()) {
                        setGreen3Point(getFinish3Green());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (pointPosition + valueToGo == 24 && green3ToFinish) {
                    if (getGreen2Point() != getFinish4Green() &&
                            getGreen1Point() != getFinish4Green() &&
                            getGreen4Point() != getFinish4Green()) {
                        setGreen3Point(getFinish4Green());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (pointPosition + valueToGo > 24 && green3ToFinish) {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                } else if (getGreen2Point() != getPointByPoition(pointPosition + valueToGo).getPoint() &&
                        getGreen1Point() != getPointByPoition(pointPosition + valueToGo).getPoint() &&
                        getGreen4Point() != getPointByPoition(pointPosition + valueToGo).getPoint()) {

                    setGreen3Point(getPointByPoition(pointPosition + valueToGo).getPoint());
                } else if (getGreen3Point() == getPointByPoition(startingPointGreen).getPoint()) {

                    // On the start square the figure may move onto a teammate's point.
                    setGreen3Point(getPointByPoition(pointPosition + valueToGo).getPoint());

                } else {

                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            }

            // The turn passes only when the move was accepted.
            if (changePlayer) {

                ChangePlayer();
            }

            // Runs for refused moves as well.
            AnimateToPoint(iv_green3, getGreen3Point());

        } else {

            FragmentManager fragManag = getParentActivity().getSupportFragmentManager();
            GenericDialog genDialog = new GenericDialog();

            genDialog.setTitle(getContext().getString(R.string.wrong_figure));
            genDialog.setText(getContext().getString(R.string.wrong_figure_text));
            genDialog.setImage(R.drawable.info);
            genDialog.setButton1(getContext().getString(R.string.ok));

            genDialog.show(fragManag, getContext().getString(R.string.wrong_figure));
        }
    }

    /**
     * Same rules as CheckGreen2Possibility, applied to figure 4. Figures 1, 2 and 3 are the
     * blockers and green4ToFinish is the wrap flag.
     */
    private void CheckGreen4Possibility() {

        if (getCurrentPlayer().isGreenPlayer()) {

            // Leaves home only on a 6 with the start square free of other green figures.
            if (getHome4Green() == getGreen4Point()) {

                if (valueToGo == 6) {

                    if (getGreen2Point() != getPointByPoition(startingPointGreen).getPoint() &&
                            getGreen3Point() != getPointByPoition(startingPointGreen).getPoint() &&
                            getGreen1Point() != getPointByPoition(startingPointGreen).getPoint()) {
                        setGreen4Point(getPointByPoition(startingPointGreen).getPoint());
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }

            } else if (getGreen4Point() == getFinish1Green()) {
                // Exact landing inside the finish lane: 1 to 3 from field 1, 1 or 2 from field 2,
                // only 1 from field 3.
                if (valueToGo == 1) {
                    if (getGreen2Point() != getFinish2Green() &&
                            getGreen3Point() != getFinish2Green() &&
                            getGreen1Point() != getFinish2Green()) {
                        setGreen4Point(getFinish2Green());
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (valueToGo == 2) {
                    if (getGreen2Point() != getFinish3Green() &&
                            getGreen3Point() != getFinish3Green() &&
                            getGreen1Point() != getFinish3Green()) {
                        setGreen4Point(getFinish3Green());
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (valueToGo == 3) {
                    if (getGreen2Point() != getFinish4Green() &&
                            getGreen3Point() != getFinish4Green() &&
                            getGreen1Point() != getFinish4Green()) {
                        setGreen4Point(getFinish4Green());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (getGreen4Point() == getFinish2Green()) {

                if (valueToGo == 1) {
                    if (getGreen2Point() != getFinish3Green() &&
                            getGreen3Point() != getFinish3Green() &&
                            getGreen1Point() != getFinish3Green()) {
                        setGreen4Point(getFinish3Green());
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (valueToGo == 2) {
                    if (getGreen2Point() != getFinish4Green() &&
                            getGreen3Point() != getFinish4Green() &&
                            getGreen1Point() != getFinish4Green()) {
                        setGreen4Point(getFinish4Green());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }

            } else if (getGreen4Point() == getFinish3Green()) {

                if (valueToGo == 1) {
                    if (getGreen2Point() != getFinish4Green() &&
                            getGreen3Point() != getFinish4Green() &&
                            getGreen1Point() != getFinish4Green()) {
                        setGreen4Point(getFinish4Green());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (getGreen4Point() == getFinish4Green()) {

                // Field 4 is final, so no move is possible.
                ShowNotAllowedMessage();
                changePlayer = false;
            } else {

                int pointPosition = getPoint(getGreen4Point()).getPointPosition();

                // A sum above 40 subtracts 40 from the position and sets green4ToFinish, which
                // stays set afterwards. Example: at 37 rolling 6 the target is -3 + 6 = 3.
                if (pointPosition + valueToGo > 40) {
                    pointPosition = pointPosition - 40;
                    green4ToFinish = true;
                }

                // Sums 21 to 24 become finish fields 1 to 4 only once green4ToFinish is set. They
                // must be tested before the track move.
                if (pointPosition + valueToGo == 21 && green4ToFinish) {
                    if (getGreen2Point() != getFinish1Green() &&
                            getGreen3Point() != getFinish1Green() &&
                            getGreen1Point() != getFinish1Green()) {
                        setGreen4Point(getFinish1Green());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (pointPosition + valueToGo == 22 && green4ToFinish) {
                    if (getGreen2Point() != getFinish2Green() &&
                            getGreen3Point() != getFinish2Green() &&
                            getGreen1Point() != getFinish2Green()) {
                        setGreen4Point(getFinish2Green());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (pointPosition + valueToGo == 23 && green4ToFinish) {
                    if (getGreen2Point() != getFinish3Green() &&
                            getGreen3Point() != getFinish3Green() &&
                            getGreen1Point() != getFinish3Green()) {
                        setGreen4Point(getFinish3Green());
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (pointPosition + valueToGo == 24 && green4ToFinish) {
                    if (getGreen2Point() != getFinish4Green() &&
                            getGreen3Point() != getFinish4Green() &&
                            getGreen1Point() != getFinish4Green()) {
                        setGreen4Point(getFinish4Green());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (pointPosition + valueToGo > 24 && green4ToFinish) {
                    // Any sum above 24 after wrapping is refused.
                    changePlayer = false;
                    ShowNotAllowedMessage();
                } else if (getGreen2Point() != getPointByPoition(pointPosition + valueToGo).getPoint() &&
                        getGreen1Point() != getPointByPoition(pointPosition + valueToGo).getPoint() &&
                        getGreen3Point() != getPointByPoition(pointPosition + valueToGo).getPoint()) {

                    setGreen4Point(getPointByPoition(pointPosition + valueToGo).getPoint());
                } else if (getGreen4Point() == getPointByPoition(startingPointGreen).getPoint()) {

                    // On the start square the figure may move onto a teammate's point.
                    setGreen4Point(getPointByPoition(pointPosition + valueToGo).getPoint());

                } else {

                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            }

            // The turn passes only when the move was accepted.
            if (changePlayer) {

                ChangePlayer();
            }

            // Runs for refused moves as well.
            AnimateToPoint(iv_green4, getGreen4Point());

        } else {

            FragmentManager fragManag = getParentActivity().getSupportFragmentManager();
            GenericDialog genDialog = new GenericDialog();

            genDialog.setTitle(getContext().getString(R.string.wrong_figure));
            genDialog.setText(getContext().getString(R.string.wrong_figure_text));
            genDialog.setImage(R.drawable.info);
            genDialog.setButton1(getContext().getString(R.string.ok));

            genDialog.show(fragManag, getContext().getString(R.string.wrong_figure));
        }
    }
}
