package com.ralvario.classicgames.Games.Ludo;

import android.support.v4.app.FragmentManager;
import android.widget.ImageView;
import com.ralvario.classicgames.Fragments.MainFragments.GenericDialog;
import com.ralvario.classicgames.R;

/**
 * Move rules for the red figures on a loop of positions 1 to 40 plus a four-square finish lane.
 * Each CheckRedNPossibility applies valueToGo to one figure. It refuses illegal moves with a
 * message, then animates that figure. The red4 point is only read here, as a blocker.
 */
public class LudoGameCreation extends LudaBasicClass {

    private ImageView iv_red1, iv_red2, iv_red3;

    /**
     * Loop position where a red figure enters from home, and only with a 6.
     */
    private int startingPointRed = 31;

    /**
     * Cleared on every refused move so the same player chooses again. The Check methods here only
     * ever clear it, never set it back to true.
     */
    private boolean changePlayer = true; // decides if the next players has to take the move

    /**
     * Set by moves that end in the finish lane and never cleared by these methods. The branches
     * below show which moves set it.
     */
    private boolean kicked = false;
    /**
     * Set once a roll carries red1 past position 40. From then on, sums of 31 to 34 lead into the
     * finish lane instead of the loop. Nothing here resets it.
     */
    private boolean red1ToFinish = false; // indicate if the red figure is near the finish
    private boolean red2ToFinish = false; // indicate if the red figure is near the finish
    private boolean red3ToFinish = false; // indicate if the red figure is near the finish

    private int valueToGo = 0; // seleceted value to go

    /**
     * Tries to move the first red figure by valueToGo. The order of cases is home, then finish
     * squares 1 to 3, then the last finish square, then the loop. On any refusal the figure stays
     * put and the turn is kept.
     */
    private void CheckRed1Possibility(){
        // Only the red player may move red figures. Anyone else gets a dialog, and the board,
        // changePlayer and the animation are left untouched.
        if (!getCurrentPlayer().isRedPlayer()){
            FragmentManager fm = getParentActivity().getSupportFragmentManager();
            GenericDialog dialog = new GenericDialog();
            dialog.setTitle(getContext().getString(R.string.wrong_figure));
            dialog.setText(getContext().getString(R.string.wrong_figure_text));
            dialog.setImage(R.drawable.info);
            dialog.setButton1(getContext().getString(R.string.ok));
            dialog.show(fm, getContext().getString(R.string.wrong_figure));
        } else {
            // A figure at home can leave only with a 6. It lands on startingPointRed, but only if
            // no other red figure already stands there.
            if (getHome1Red() == getRed1Point()){
                if (valueToGo == 6){
                    if (!(getRed2Point() == getPointByPoition(startingPointRed).getPoint())
                            && !(getRed3Point() == getPointByPoition(startingPointRed).getPoint())
                            && !(getRed4Point() == getPointByPoition(startingPointRed).getPoint())){
                        setRed1Point(getPointByPoition(startingPointRed).getPoint());
                    } else {
                        // Refusal keeps the turn: changePlayer false means ChangePlayer is skipped
                        // below.
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else {
                // Inside the finish lane the roll must land exactly on a later finish square. From
                // Finish1 only 1 to 3 is allowed, from Finish2 only 1 or 2, from Finish3 only 1.
                // Anything larger is refused rather than wrapped back to the loop, and the target
                // must be free of other red figures.
                if(getRed1Point() == getFinish1Red()){
                    if (valueToGo == 1){
                        if (!(getRed2Point() == getFinish2Red())
                                && !(getRed3Point() == getFinish2Red())
                                && !(getRed4Point() == getFinish2Red())) {
                            setRed1Point(getFinish2Red());
                        } else {
                            changePlayer = false;
                            ShowNotAllowedMessage();
                        }
                    } else if (valueToGo == 2) {
                        if (!(getRed2Point() == getFinish3Red())
                                && !(getRed3Point() == getFinish3Red())
                                && !(getRed4Point() == getFinish3Red())) {
                            setRed1Point(getFinish3Red());
                        } else {
                            changePlayer = false;
                            ShowNotAllowedMessage();
                        }
                    } else if (valueToGo == 3) {
                        if (!(getRed2Point() == getFinish4Red())
                                && !(getRed3Point() == getFinish4Red())
                                && !(getRed4Point() == getFinish4Red())) {
                            setRed1Point(getFinish4Red());
                            // Inside the lane, only arrival on Finish4 sets kicked. Moves to
                            // Finish2 or Finish3 leave it as it was.
                            kicked = true;
                        } else {
                            changePlayer = false;
                            ShowNotAllowedMessage();
                        }
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if(getRed1Point() == getFinish2Red()) {
                    if (valueToGo == 1){
                        if (!(getRed2Point() == getFinish3Red())
                                && !(getRed3Point() == getFinish3Red())
                                && !(getRed4Point() == getFinish3Red())) {
                            setRed1Point(getFinish3Red());
                        } else {
                            changePlayer = false;
                            ShowNotAllowedMessage();
                        }
                    } else if (valueToGo == 2) {
                        if (!(getRed2Point() == getFinish4Red())
                                && !(getRed3Point() == getFinish4Red())
                                && !(getRed4Point() == getFinish4Red())) {
                            setRed1Point(getFinish4Red());
                            kicked = true;
                        } else {
                            changePlayer = false;
                            ShowNotAllowedMessage();
                        }
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if(getRed1Point() == getFinish3Red()) {
                    if (valueToGo == 1){
                        if (!(getRed2Point() == getFinish4Red())
                                && !(getRed3Point() == getFinish4Red())
                                && !(getRed4Point() == getFinish4Red())) {
                            setRed1Point(getFinish4Red());
                            kicked = true;
                        } else {
                            changePlayer = false;
                            ShowNotAllowedMessage();
                        }
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else {
                    // A figure on the last finish square has no legal move.
                    if (getRed1Point() == getFinish4Red()){
                        ShowNotAllowedMessage();
                        changePlayer = false;
                    } else {
                        // Work in loop positions so the roll can be added directly.
                        int tmpRed1Point = getPoint(getRed1Point()).getPointPosition();
                        // A sum above 40 wraps and marks the figure as past the end of the loop.
                        // Example: from 38 with a 5, tmp becomes -2 and the target is -2 + 5 = 3.
                        // A sum of exactly 40 does not wrap. The flag is set before the target is
                        // checked, so it stays set even if this move is then refused.
                        if (tmpRed1Point+valueToGo > 40){
                            tmpRed1Point = tmpRed1Point - 40;
                            red1ToFinish = true;
                        }
                        // Once the flag is set, a sum of 31 to 34 enters finish squares 1 to 4
                        // instead of loop positions 31 to 34. Example: from 29 with a 4, the
                        // figure goes to Finish4 via 33? No: 29 + 4 = 33 goes to Finish3. The
                        // literals equal startingPointRed and the three positions after it, but
                        // are not derived from it. Without the flag, the same sums are ordinary
                        // loop moves.
                        if(tmpRed1Point+valueToGo == 31 && red1ToFinish){
                            if (!(getRed2Point() == getFinish1Red())
                                    && !(getRed3Point() == getFinish1Red())
                                    && !(getRed4Point() == getFinish1Red())) {
                                setRed1Point(getFinish1Red());
                                kicked = true;
                            } else {
                                changePlayer = false;
                                ShowNotAllowedMessage();
                            }
                        } else if(tmpRed1Point+valueToGo == 32 && red1ToFinish){
                            if (!(getRed2Point() == getFinish2Red())
                                    && !(getRed3Point() == getFinish2Red())
                                    && !(getRed4Point() == getFinish2Red())) {
                                setRed1Point(getFinish2Red());
                                kicked = true;
                            } else {
                                changePlayer = false;
                                ShowNotAllowedMessage();
                            }
                        } else if(tmpRed1Point+valueToGo == 33 && red1ToFinish){
                            if (!(getRed2Point() == getFinish3Red())
                                    && !(getRed3Point() == getFinish3Red())
                                    && !(getRed4Point() == getFinish3Red())) {
                                setRed1Point(getFinish3Red());
                                kicked = true;
                            } else {
                                changePlayer = false;
                                ShowNotAllowedMessage();
                            }
                        } else if(tmpRed1Point+valueToGo == 34 && red1ToFinish){
                            if (!(getRed2Point() == getFinish4Red())
                                    && !(getRed3Point() == getFinish4Red())
                                    && !(getRed4Point() == getFinish4Red())) {
                                setRed1Point(getFinish4Red());
                                kicked = true;
                            } else {
                                changePlayer = false;
                                ShowNotAllowedMessage();
                            }
                        } else if(tmpRed1Point+valueToGo > 34 && red1ToFinish){
                            changePlayer = false;
                            ShowNotAllowedMessage();
                        } else if ((!(getRed2Point() == getPointByPoition(tmpRed1Point+valueToGo).getPoint()))
                                && !(getRed3Point() == getPointByPoition(tmpRed1Point+valueToGo).getPoint())
                                && !(getRed4Point() == getPointByPoition(tmpRed1Point+valueToGo).getPoint())) {
                            // Ordinary loop move, taken when no other red figure holds the target
                            // position.
                            setRed1Point(getPointByPoition(tmpRed1Point + valueToGo).getPoint());
                        } else if (getRed1Point() == getPointByPoition(startingPointRed).getPoint()){
                            setRed1Point(getPointByPoition(tmpRed1Point + valueToGo).getPoint());
                        } else {
                            changePlayer = false;
                            ShowNotAllowedMessage();
                        }
                    }
                }
            }
            // The turn passes only if no branch above refused the move.
            if (changePlayer){
                ChangePlayer();
            }
            // Runs for refused moves too, and then animates the figure to the point it already
            // holds.
            AnimateToPoint(iv_red1, getRed1Point());
         }
    }

    /**
     * Same rules as CheckRed1Possibility, applied to the second red figure. Red1, red3 and red4
     * act as blockers, and red2ToFinish is its wrap flag.
     */
    private void CheckRed2Possibility(){
        if (!getCurrentPlayer().isRedPlayer()){
            FragmentManager fm = getParentActivity().getSupportFragmentManager();
            GenericDialog dialog = new GenericDialog();
            dialog.setTitle(getContext().getString(R.string.wrong_figure));
            dialog.setText(getContext().getString(R.string.wrong_figure_text));
            dialog.setImage(R.drawable.info);
            dialog.setButton1(getContext().getString(R.string.ok));
            dialog.show(fm, getContext().getString(R.string.wrong_figure));
        } else {
            // Leaving home needs a 6 and a free starting point.
            if (getHome2Red() == getRed2Point()){
                if (valueToGo == 6){
                    if (!(getRed1Point() == getPointByPoition(startingPointRed).getPoint())
                            && !(getRed3Point() == getPointByPoition(startingPointRed).getPoint())
                            && !(getRed4Point() == getPointByPoition(startingPointRed).getPoint())){
                        setRed2Point(getPointByPoition(startingPointRed).getPoint());
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else {
                // Finish lane: exact landing only. From Finish1 a roll of 1 to 3 is allowed, from
                // Finish2 1 or 2, from Finish3 only 1.
                if(getRed2Point() == getFinish1Red()){
                    if (valueToGo == 1){
                        if (!(getRed1Point() == getFinish2Red())
                                && !(getRed3Point() == getFinish2Red())
                                && !(getRed4Point() == getFinish2Red())) {
                            setRed2Point(getFinish2Red());
                        } else {
                            changePlayer = false;
                            ShowNotAllowedMessage();
                        }
                    } else if (valueToGo == 2) {
                        if (!(getRed1Point() == getFinish3Red())
                                && !(getRed3Point() == getFinish3Red())
                                && !(getRed4Point() == getFinish3Red())) {
                            setRed2Point(getFinish3Red());
                        } else {
                            changePlayer = false;
                            ShowNotAllowedMessage();
                        }
                    } else if (valueToGo == 3) {
                        if (!(getRed1Point() == getFinish4Red())
                                && !(getRed3Point() == getFinish4Red())
                                && !(getRed4Point() == getFinish4Red())) {
                            setRed2Point(getFinish4Red());
                            kicked = true;
                        } else {
                            changePlayer = false;
                            ShowNotAllowedMessage();
                        }
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if(getRed2Point() == getFinish2Red()){
                    if (valueToGo == 1){
                        if (!(getRed1Point() == getFinish3Red())
                                && !(getRed3Point() == getFinish3Red())
                                && !(getRed4Point() == getFinish3Red())) {
                            setRed2Point(getFinish3Red());
                        } else {
                            changePlayer = false;
                            ShowNotAllowedMessage();
                        }
                    } else if (valueToGo == 2) {
                        if (!(getRed1Point() == getFinish4Red())
                                && !(getRed3Point() == getFinish4Red())
                                && !(getRed4Point() == getFinish4Red())) {
                            setRed2Point(getFinish4Red());
                            kicked = true;
                        } else {
                            changePlayer = false;
                            ShowNotAllowedMessage();
                        }
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if(getRed2Point() == getFinish3Red()){
                    if (valueToGo == 1){
                        if (!(getRed1Point() == getFinish4Red())
                                && !(getRed3Point() == getFinish4Red())
                                && !(getRed4Point() == getFinish4Red())) {
                            setRed2Point(getFinish4Red());
                            kicked = true;
                        } else {
                            changePlayer = false;
                            ShowNotAllowedMessage();
                        }
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else {
                    // No move is possible from the last finish square.
                    if (getRed2Point() == getFinish4Red()){
                        ShowNotAllowedMessage();
                        changePlayer = false;
                    } else {
                        int tmpRed2Point = getPoint(getRed2Point()).getPointPosition();
                        // Wrap past 40. Example: from 37 with a 6, tmp becomes -3 and the target
                        // is 3. The flag is set before the target is checked.
                        if (tmpRed2Point+valueToGo > 40){
                            tmpRed2Point = tmpRed2Point - 40;
                            red2ToFinish = true;
                        }
                        // With the flag set, sums 31 to 34 map to Finish1 to Finish4, and any sum
                        // over 34 is refused.
                        if (tmpRed2Point+valueToGo == 31 && red2ToFinish){
                            if (!(getRed1Point() == getFinish1Red())
                                    && !(getRed3Point() == getFinish1Red())
                                    && !(getRed4Point() == getFinish1Red())) {
                                setRed2Point(getFinish1Red());
                                kicked = true;
                            } else {
                                changePlayer = false;
                                ShowNotAllowedMessage();
                            }
                        } else if (tmpRed2Point+valueToGo == 32 && red2ToFinish){
                            if (!(getRed1Point() == getFinish2Red())
                                    && !(getRed3Point() == getFinish2Red())
                                    && !(getRed4Point() == getFinish2Red())) {
                                setRed2Point(getFinish2Red());
                                kicked = true;
                            } else {
                                changePlayer = false;
                                ShowNotAllowedMessage();
                            }
                        } else if (tmpRed2Point+valueToGo == 33 && red2ToFinish){
                            if (!(getRed1Point() == getFinish3Red())
                                    && !(getRed3Point() == getFinish3Red())
                                    && !(getRed4Point() == getFinish3Red())) {
                                setRed2Point(getFinish3Red());
                                kicked = true;
                            } else {
                                changePlayer = false;
                                ShowNotAllowedMessage();
                            }
                        } else if (tmpRed2Point+valueToGo == 34 && red2ToFinish){
                            if (!(getRed1Point() == getFinish4Red())
                                    && !(getRed3Point() == getFinish4Red())
                                    && !(getRed4Point() == getFinish4Red())) {
                                setRed2Point(getFinish4Red());
                                kicked = true;
                            } else {
                                changePlayer = false;
                                ShowNotAllowedMessage();
                            }
                        } else if (tmpRed2Point+valueToGo > 34 && red2ToFinish){
                            changePlayer = false;
                            ShowNotAllowedMessage();
                        } else if ((!(getRed3Point() == getPointByPoition(tmpRed2Point+valueToGo).getPoint()))
                                && !(getRed1Point() == getPointByPoition(tmpRed2Point+valueToGo).getPoint())
                                && !(getRed4Point() == getPointByPoition(tmpRed2Point+valueToGo).getPoint())) {
                            // Ordinary loop move onto a position no other red figure holds.
                            setRed2Point(getPointByPoition(tmpRed2Point + valueToGo).getPoint());
                        } else if (getRed2Point() == getPointByPoition(startingPointRed).getPoint()){
                            setRed2Point(getPointByPoition(tmpRed2Point + valueToGo).getPoint());
                        } else {
                            changePlayer = false;
                            ShowNotAllowedMessage();
                        }
                    }
                }
            }
            // The turn passes only when no branch refused the move.
            if (changePlayer){
                ChangePlayer();
            }
            // Animates even after a refusal, to the unchanged point.
            AnimateToPoint(iv_red2, getRed2Point());
        }
    }

    /**
     * Same rules as CheckRed1Possibility, applied to the third red figure. Red1, red2 and red4 act
     * as blockers, and red3ToFinish is its wrap flag.
     */
    private void CheckRed3Possibility(){
        if (!getCurrentPlayer().isRedPlayer()){
            FragmentManager fm = getParentActivity().getSupportFragmentManager();
            GenericDialog dialog = new GenericDialog();
            dialog.setTitle(getContext().getString(R.string.wrong_figure));
            dialog.setText(getContext().getString(R.string.wrong_figure_text));
            dialog.setImage(R.drawable.info);
            dialog.setButton1(getContext().getString(R.string.ok));
            dialog.show(fm, getContext().getString(R.string.wrong_figure));
        } else {
            // Leaving home needs a 6 and a free starting point.
            if (getHome3Red() == getRed3Point()){
                if (valueToGo == 6){
                    if (!(getRed2Point() == getPointByPoition(startingPointRed).getPoint())
                            && !(getRed1Point() == getPointByPoition(startingPointRed).getPoint())
                            && !(getRed4Point() == getPointByPoition(startingPointRed).getPoint())){
                        setRed3Point(getPointByPoition(startingPointRed).getPoint());
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else {
                // Finish lane: exact landing only. From Finish1 a roll of 1 to 3 is allowed, from
                // Finish2 1 or 2, from Finish3 only 1.
                if(getRed3Point() == getFinish1Red()){
                    if (valueToGo == 1){
                        if (!(getRed2Point() == getFinish2Red())
                                && !(getRed1Point() == getFinish2Red())
                                && !(getRed4Point() == getFinish2Red())) {
                            setRed3Point(getFinish2Red());
                        } else {
                            changePlayer = false;
                            ShowNotAllowedMessage();
                        }
                    } else if (valueToGo == 2) {
                        if (!(getRed2Point() == getFinish3Red())
                                && !(getRed1Point() == getFinish3Red())
                                && !(getRed4Point() == getFinish3Red())) {
                            setRed3Point(getFinish3Red());
                        } else {
                            changePlayer = false;
                            ShowNotAllowedMessage();
                        }
                    } else if (valueToGo == 3) {
                        if (!(getRed2Point() == getFinish4Red())
                                && !(getRed1Point() == getFinish4Red())
                                && !(getRed4Point() == getFinish4Red())) {
                            setRed3Point(getFinish4Red());
                            kicked = true;
                        } else {
                            changePlayer = false;
                            ShowNotAllowedMessage();
                        }
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if(getRed3Point() == getFinish2Red()){
                    if (valueToGo == 1){
                        if (!(getRed2Point() == getFinish3Red())
                                && !(getRed1Point() == getFinish3Red())
                                && !(getRed4Point() == getFinish3Red())) {
                            setRed3Point(getFinish3Red());
                        } else {
                            changePlayer = false;
                            ShowNotAllowedMessage();
                        }
                    } else if (valueToGo == 2) {
                        if (!(getRed2Point() == getFinish4Red())
                                && !(getRed1Point() == getFinish4Red())
                                && !(getRed4Point() == getFinish4Red())) {
                            setRed3Point(getFinish4Red());
                            kicked = true;
                        } else {
                            changePlayer = false;
                            ShowNotAllowedMessage();
                        }
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if(getRed3Point() == getFinish3Red()){
                    if (valueToGo == 1){
                        if (!(getRed2Point() == getFinish4Red())
                                && !(getRed1Point() == getFinish4Red())
                                && !(getRed4Point() == getFinish4Red())) {
                            setRed3Point(getFinish4Red());
                            kicked = true;
                        } else {
                            changePlayer = false;
                            ShowNotAllowedMessage();
                        }
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else {
                    // No move is possible from the last finish square.
                    if (getRed3Point() == getFinish4Red()){
                        ShowNotAllowedMessage();
                        changePlayer = false;
                    } else {
                        int tmpRed3Point = getPoint(getRed3Point()).getPointPosition();
                        // Wrap past 40. Example: from 36 with a 5, tmp becomes -4 and the target
                        // is 1. A sum of exactly 40 stays on position 40.
                        if (tmpRed3Point+valueToGo > 40){
                            tmpRed3Point = tmpRed3Point - 40;
                            red3ToFinish = true;
                        }
                        // With the flag set, sums 31 to 34 map to Finish1 to Finish4. Unlike the
                        // same step for red1 and red2, entering Finish1 here does not set kicked.
                        if(tmpRed3Point+valueToGo == 31 && red3ToFinish){
                            if (!(getRed2Point() == getFinish1Red())
                                    && !(getRed1Point() == getFinish1Red())
                                    && !(getRed4Point() == getFinish1Red())) {
                                setRed3Point(getFinish1Red());
                            } else {
                                changePlayer = false;
                                ShowNotAllowedMessage();
                            }
                        } else if(tmpRed3Point+valueToGo == 32 && red3ToFinish){
                            if (!(getRed2Point() == getFinish2Red())
                                    && !(getRed1Point() == getFinish2Red())
                                    && !(getRed4Point() == getFinish2Red())) {
                                setRed3Point(getFinish2Red());
                                kicked = true;
                            } else {
                                changePlayer = false;
                                ShowNotAllowedMessage();
                            }
                        } else if(tmpRed3Point+valueToGo == 33 && red3ToFinish){
                            if (!(getRed2Point() == getFinish3Red())
                                    && !(getRed1Point() == getFinish3Red())
                                    && !(getRed4Point() == getFinish3Red())) {
                                setRed3Point(getFinish3Red());
                                kicked = true;
                            } else {
                                changePlayer = false;
                                ShowNotAllowedMessage();
                            }
                        } else if(tmpRed3Point+valueToGo == 34 && red3ToFinish){
                            if (!(getRed2Point() == getFinish4Red())
                                    && !(getRed1Point() == getFinish4Red())
                                    && !(getRed4Point() == getFinish4Red())) {
                                setRed3Point(getFinish4Red());
                                kicked = true;
                            } else {
                                changePlayer = false;
                                ShowNotAllowedMessage();
                            }
                        } else if(tmpRed3Point+valueToGo > 34 && red3ToFinish){
                            changePlayer = false;
                            ShowNotAllowedMessage();
                        } else if ((!(getRed2Point() == getPointByPoition(tmpRed3Point+valueToGo).getPoint()))
                                && !(getRed1Point() == getPointByPoition(tmpRed3Point+valueToGo).getPoint())
                                && !(getRed4Point() == getPointByPoition(tmpRed3Point+valueToGo).getPoint())) {
                            // Ordinary loop move onto a position no other red figure holds.
                            setRed3Point(getPointByPoition(tmpRed3Point + valueToGo).getPoint());
                        } else if (getRed3Point() == getPointByPoition(startingPointRed).getPoint()){
                            setRed3Point(getPointByPoition(tmpRed3Point + valueToGo).getPoint());
                        } else {
                            changePlayer = false;
                            ShowNotAllowedMessage();
                        }
                    }
                }
            }
            // The turn passes only when no branch refused the move.
            if (changePlayer){
                ChangePlayer();
            }
            // Animates even after a refusal, to the unchanged point.
            AnimateToPoint(iv_red3, getRed3Point());
        }
    }
}
