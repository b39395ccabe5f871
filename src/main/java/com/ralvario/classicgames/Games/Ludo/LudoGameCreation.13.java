package com.ralvario.classicgames.Games.Ludo;

import android.support.v4.app.FragmentManager;
import android.widget.ImageView;
import com.ralvario.classicgames.Fragments.MainFragments.GenericDialog;
import com.ralvario.classicgames.R;

/**
 * Move rules for the three blue figures. A figure is in a home slot, on a point of the 40-position
 * ring, or in one of four finish slots. Each Check method applies valueToGo to one figure.
 */
public class LudoGameCreation extends LudaBasicClass {

	private ImageView iv_blue1;
	private ImageView iv_blue2;
	private ImageView iv_blue3;
	/**
	 * Ring position where blue figures come onto the board. Once a figure's finish flag is set,
	 * ring position 10 is the last point before finish slot 1, because a sum of 11 leads into the
	 * finish.
	 */
	private int startingPointBlue = 11;
	/**
	 * Every refused move sets this to false so the same player keeps the turn. These methods never
	 * set it back to true.
	 */
	private boolean changePlayer = true;
	/**
	 * Raised when a figure lands in a finish slot from the ring, and when it reaches finish slot 4
	 * from another finish slot. It is not raised on steps from finish 1 to 2 or 3, or from finish
	 * 2 to 3.
	 */
	private boolean kicked = false;
	/**
	 * Set when a figure's move wraps past position 40. From then on, sums of 11 to 14 lead into
	 * the finish slots instead of onto the ring. Nothing here clears it.
	 */
	private boolean blue1ToFinish = false;
	private boolean blue2ToFinish = false;
	private boolean blue3ToFinish = false;
	/**
	 * Must be 6 to leave home and 1 to 3 for steps inside the finish. Any value is added to the
	 * ring position as it is.
	 */
	private int valueToGo = 0;

    /**
     * Applies valueToGo to blue figure 1. Every target is checked only against blue figures 2 to
     * 4. If one of them holds the target, the move is refused, the message is shown and the turn
     * stays.
     */
    private void CheckBlue1Possibility() {
        // When a non-blue player taps a blue figure, only the dialog appears. The return also
        // skips the turn change and the animation at the end.
        if (!getCurrentPlayer().isBluePlayer()) {
            FragmentManager fragmentManager = getParentActivity().getSupportFragmentManager();
            GenericDialog genericDialog = new GenericDialog();
            genericDialog.setTitle(getContext().getString(R.string.wrong_figure));
            genericDialog.setText(getContext().getString(R.string.wrong_figure_text));
            genericDialog.setImage(R.drawable.info);
            genericDialog.setButton1(getContext().getString(R.string.ok));
            genericDialog.show(fragmentManager, getContext().getString(R.string.wrong_figure));
            return;
        } else {
            // A figure leaves home only with exactly a 6, and only if no other blue figure holds
            // the start square.
            if (getHome1Blue() == getBlue1Point()) {
                if (valueToGo == 6) {
                    if (getBlue2Point() != getPointByPoition(startingPointBlue).getPoint()
                            && getBlue3Point() != getPointByPoition(startingPointBlue).getPoint()
                            && getBlue4Point() != getPointByPoition(startingPointBlue).getPoint()) {
                        setBlue1Point(getPointByPoition(startingPointBlue).getPoint());
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (getBlue1Point() == getFinish1Blue()) {
                if (valueToGo == 1) {
                    if (getBlue2Point() != getFinish2Blue() &&
                            getBlue3Point() != getFinish2Blue() &&
                            getBlue4Point() != getFinish2Blue()) {
                        setBlue1Point(getFinish2Blue());
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (valueToGo == 2) {
                    if (getBlue2Point() != getFinish3Blue() &&
                            getBlue3Point() != getFinish3Blue() &&
                            getBlue4Point() != getFinish3Blue()) {
                        setBlue1Point(getFinish3Blue());
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (valueToGo == 3) {
                    if (getBlue2Point() != getFinish4Blue() &&
                            getBlue3Point() != getFinish4Blue() &&
                            getBlue4Point() != getFinish4Blue()) {
                        setBlue1Point(getFinish4Blue());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (getBlue1Point() == getFinish2Blue()) {
                if (valueToGo == 1) {
                    if (getBlue2Point() != getFinish3Blue() &&
                            getBlue3Point() != getFinish3Blue() &&
                            getBlue4Point() != getFinish3Blue()) {
                        setBlue1Point(getFinish3Blue());
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (valueToGo == 2) {
                    if (getBlue2Point() != getFinish4Blue() &&
                            getBlue3Point() != getFinish4Blue() &&
                            getBlue4Point() != getFinish4Blue()) {
                        setBlue1Point(getFinish4Blue());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (getBlue1Point() == getFinish3Blue()) {
                if (valueToGo == 1) {
                    if (getBlue2Point() != getFinish4Blue() &&
                            getBlue3Point() != getFinish4Blue() &&
                            getBlue4Point() != getFinish4Blue()) {
                        setBlue1Point(getFinish4Blue());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (getBlue1Point() == getFinish4Blue()) {
                ShowNotAllowedMessage();
                changePlayer = false;
            } else {
                // The figure is on the ring. Its position plus valueToGo gives the target
                // position.
                int pointPosition = getPoint(getBlue1Point()).getPointPosition();
                // Only a sum above 40 wraps. A sum of exactly 40 puts the figure on position 40
                // and leaves the flag unset.
                if ((valueToGo + pointPosition) > 40) {
                    // The shifted position can go negative. Example: position 38 with a 4 gives
                    // -2, so the sum is 2 and the figure moves to ring position 2 with the flag
                    // now set.
                    pointPosition = pointPosition - 40;
                    blue1ToFinish = true;
                }

                // With the flag set, sums 11, 12, 13 and 14 map to finish slots 1 to 4. Example:
                // from position 9 a roll of 3 gives 12, which is finish slot 2.
                if ((valueToGo + pointPosition) == 11 && blue1ToFinish == true) {
                    if (getBlue2Point() != getFinish1Blue() &&
                            getBlue3Point() != getFinish1Blue() &&
                            getBlue4Point() != getFinish1Blue()) {
                        setBlue1Point(getFinish1Blue());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if ((valueToGo + pointPosition) == 12 && blue1ToFinish == true) {
                    if (getBlue2Point() != getFinish2Blue() &&
                            getBlue3Point() != getFinish2Blue() &&
                            getBlue4Point() != getFinish2Blue()) {
                        setBlue1Point(getFinish2Blue());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if ((valueToGo + pointPosition) == 13 && blue1ToFinish == true) {
                    if (getBlue2Point() != getFinish3Blue() &&
                            getBlue3Point() != getFinish3Blue() &&
                            getBlue4Point() != getFinish3Blue()) {
                        setBlue1Point(getFinish3Blue());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if ((valueToGo + pointPosition) == 14 && blue1ToFinish == true) {
                    if (getBlue2Point() != getFinish4Blue() &&
                            getBlue3Point() != getFinish4Blue() &&
                            getBlue4Point() != getFinish4Blue()) {
                        setBlue1Point(getFinish4Blue());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if ((valueToGo + pointPosition) > 14 && blue1ToFinish == true) {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                } else {
                    // The figure stays on the ring at the summed position. This covers any sum
                    // before the flag is set, and sums up to 10 after it.
                    if ((getBlue2Point() != getPointByPoition(valueToGo + pointPosition).getPoint() &&
                            getBlue3Point() != getPointByPoition(valueToGo + pointPosition).getPoint() &&
                            getBlue4Point() != getPointByPoition(valueToGo + pointPosition).getPoint())) {
                        setBlue1Point(getPointByPoition(pointPosition + valueToGo).getPoint());
                    } else if (getBlue1Point() == getPointByPoition(startingPointBlue).getPoint()) {
                        setBlue1Point(getPointByPoition(pointPosition + valueToGo).getPoint());
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                }
            }
        }
        // Reached after every allowed or refused move. A refused move has already set changePlayer
        // to false.
        if (changePlayer) {
            ChangePlayer();
        }
        // Also runs after a refused move, so the figure is animated to the point it already holds.
        AnimateToPoint(iv_blue1, getBlue1Point());
    }

    /**
     * Same rules as CheckBlue1Possibility, applied to blue figure 2. Targets are checked against
     * figures 1, 3 and 4, and the wrap is tracked in blue2ToFinish.
     */
    private void CheckBlue2Possibility() {
        if (!getCurrentPlayer().isBluePlayer()) {
            FragmentManager fragmentManager = getParentActivity().getSupportFragmentManager();
            GenericDialog genericDialog = new GenericDialog();
            genericDialog.setTitle(getContext().getString(R.string.wrong_figure));
            genericDialog.setText(getContext().getString(R.string.wrong_figure_text));
            genericDialog.setImage(R.drawable.info);
            genericDialog.setButton1(getContext().getString(R.string.ok));
            genericDialog.show(fragmentManager, getContext().getString(R.string.wrong_figure));
            return;
        } else {
            // Leaving home needs exactly a 6 and a start square free of the other blue figures.
            if (getHome2Blue() == getBlue2Point()) {
                if (valueToGo == 6) {
                    if (getBlue1Point() != getPointByPoition(startingPointBlue).getPoint()
                            && getBlue3Point() != getPointByPoition(startingPointBlue).getPoint()
                            && getBlue4Point() != getPointByPoition(startingPointBlue).getPoint()) {
                        setBlue2Point(getPointByPoition(startingPointBlue).getPoint());
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (getBlue2Point() == getFinish1Blue()) {
                if (valueToGo == 1) {
                    if (getBlue1Point() != getFinish2Blue() &&
                            getBlue3Point() != getFinish2Blue() &&
                            getBlue4Point() != getFinish2Blue()) {
                        setBlue2Point(getFinish2Blue());
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (valueToGo == 2) {
                    if (getBlue1Point() != getFinish3Blue() &&
                            getBlue3Point() != getFinish3Blue() &&
                            getBlue4Point() != getFinish3Blue()) {
                        setBlue2Point(getFinish3Blue());
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (valueToGo == 3) {
                    if (getBlue1Point() != getFinish4Blue() &&
                            getBlue3Point() != getFinish4Blue() &&
                            getBlue4Point() != getFinish4Blue()) {
                        setBlue2Point(getFinish4Blue());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (getBlue2Point() == getFinish2Blue()) {
                if (valueToGo == 1) {
                    if (getBlue1Point() != getFinish3Blue() &&
                            getBlue3Point() != getFinish3Blue() &&
                            getBlue4Point() != getFinish3Blue()) {
                        setBlue2Point(getFinish3Blue());
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (valueToGo == 2) {
                    if (getBlue1Point() != getFinish4Blue() &&
                            getBlue3Point() != getFinish4Blue() &&
                            getBlue4Point() != getFinish4Blue()) {
                        setBlue2Point(getFinish4Blue());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (getBlue2Point() == getFinish3Blue()) {
                if (valueToGo == 1) {
                    if (getBlue1Point() != getFinish4Blue() &&
                            getBlue3Point() != getFinish4Blue() &&
                            getBlue4Point() != getFinish4Blue()) {
                        setBlue2Point(getFinish4Blue());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (getBlue2Point() == getFinish4Blue()) {
                ShowNotAllowedMessage();
                changePlayer = false;
            } else {
                int pointPosition = getPoint(getBlue2Point()).getPointPosition();
                // Only a sum above 40 wraps. The shifted position may go negative, e.g. 38 with a
                // 4 leads to ring position 2.
                if ((valueToGo + pointPosition) > 40) {
                    pointPosition = pointPosition - 40;
                    blue2ToFinish = true;
                }

                // With blue2ToFinish set, sums 11 to 14 map to finish slots 1 to 4, and a sum
                // above 14 is refused.
                if ((valueToGo + pointPosition) == 11 && blue2ToFinish == true) {
                    if (getBlue1Point() != getFinish1Blue() &&
                            getBlue3Point() != getFinish1Blue() &&
                            getBlue4Point() != getFinish1Blue()) {
                        setBlue2Point(getFinish1Blue());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if ((valueToGo + pointPosition) == 12 && blue2ToFinish == true) {
                    if (getBlue1Point() != getFinish2Blue() &&
                            getBlue3Point() != getFinish2Blue() &&
                            getBlue4Point() != getFinish2Blue()) {
                        setBlue2Point(getFinish2Blue());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if ((valueToGo + pointPosition) == 13 && blue2ToFinish == true) {
                    if (getBlue1Point() != getFinish3Blue() &&
                            getBlue3Point() != getFinish3Blue() &&
                            getBlue4Point() != getFinish3Blue()) {
                        setBlue2Point(getFinish3Blue());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if ((valueToGo + pointPosition) == 14 && blue2ToFinish == true) {
                    if (getBlue1Point() != getFinish4Blue() &&
                            getBlue3Point() != getFinish4Blue() &&
                            getBlue4Point() != getFinish4Blue()) {
                        setBlue2Point(getFinish4Blue());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if ((valueToGo + pointPosition) > 14 && blue2ToFinish == true) {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                } else {
                    if ((getBlue3Point() != getPointByPoition(valueToGo + pointPosition).getPoint() &&
                            getBlue1Point() != getPointByPoition(valueToGo + pointPosition).getPoint() &&
                            getBlue4Point() != getPointByPoition(valueToGo + pointPosition).getPoint())) {
                        setBlue2Point(getPointByPoition(pointPosition + valueToGo).getPoint());
                    } else if (getBlue2Point() == getPointByPoition(startingPointBlue).getPoint()) {
                        setBlue2Point(getPointByPoition(pointPosition + valueToGo).getPoint());
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                }
            }
        }
        // A refused move has already set changePlayer to false, so the turn stays.
        if (changePlayer) {
            ChangePlayer();
        }
        // Also runs after a refused move, animating to the unchanged point.
        AnimateToPoint(iv_blue2, getBlue2Point());
    }

    /**
     * Same rules as CheckBlue1Possibility, applied to blue figure 3. Targets are checked against
     * figures 1, 2 and 4, and the wrap is tracked in blue3ToFinish.
     */
    private void CheckBlue3Possibility() {
        if (!getCurrentPlayer().isBluePlayer()) {
            FragmentManager fragmentManager = getParentActivity().getSupportFragmentManager();
            GenericDialog genericDialog = new GenericDialog();
            genericDialog.setTitle(getContext().getString(R.string.wrong_figure));
            genericDialog.setText(getContext().getString(R.string.wrong_figure_text));
            genericDialog.setImage(R.drawable.info);
            genericDialog.setButton1(getContext().getString(R.string.ok));
            genericDialog.show(fragmentManager, getContext().getString(R.string.wrong_figure));
            return;
        } else {
            // Leaving home needs exactly a 6 and a start square free of the other blue figures.
            if (getHome3Blue() == getBlue3Point()) {
                if (valueToGo == 6) {
                    if (getBlue2Point() != getPointByPoition(startingPointBlue).getPoint()
                            && getBlue1Point() != getPointByPoition(startingPointBlue).getPoint()
                            && getBlue4Point() != getPointByPoition(startingPointBlue).getPoint()) {
                        setBlue3Point(getPointByPoition(startingPointBlue).getPoint());
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (getBlue3Point() == getFinish1Blue()) {
                if (valueToGo == 1) {
                    if (getBlue2Point() != getFinish2Blue() &&
                            getBlue1Point() != getFinish2Blue() &&
                            getBlue4Point() != getFinish2Blue()) {
                        setBlue3Point(getFinish2Blue());
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (valueToGo == 2) {
                    if (getBlue2Point() != getFinish3Blue() &&
                            getBlue1Point() != getFinish3Blue() &&
                            getBlue4Point() != getFinish3Blue()) {
                        setBlue3Point(getFinish3Blue());
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (valueToGo == 3) {
                    if (getBlue2Point() != getFinish4Blue() &&
                            getBlue1Point() != getFinish4Blue() &&
                            getBlue4Point() != getFinish4Blue()) {
                        setBlue3Point(getFinish4Blue());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (getBlue3Point() == getFinish2Blue()) {
                if (valueToGo == 1) {
                    if (getBlue2Point() != getFinish3Blue() &&
                            getBlue1Point() != getFinish3Blue() &&
                            getBlue4Point() != getFinish3Blue()) {
                        setBlue3Point(getFinish3Blue());
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (valueToGo == 2) {
                    if (getBlue2Point() != getFinish4Blue() &&
                            getBlue1Point() != getFinish4Blue() &&
                            getBlue4Point() != getFinish4Blue()) {
                        setBlue3Point(getFinish4Blue());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (getBlue3Point() == getFinish3Blue()) {
                if (valueToGo == 1) {
                    if (getBlue2Point() != getFinish4Blue() &&
                            getBlue1Point() != getFinish4Blue() &&
                            getBlue4Point() != getFinish4Blue()) {
                        setBlue3Point(getFinish4Blue());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (getBlue3Point() == getFinish4Blue()) {
                ShowNotAllowedMessage();
                changePlayer = false;
            } else {
                int pointPosition = getPoint(getBlue3Point()).getPointPosition();
                // Only a sum above 40 wraps. The shifted position may go negative, e.g. 38 with a
                // 4 leads to ring position 2.
                if ((valueToGo + pointPosition) > 40) {
                    pointPosition = pointPosition - 40;
                    blue3ToFinish = true;
                }

                // With blue3ToFinish set, sums 11 to 14 map to finish slots 1 to 4, and a sum
                // above 14 is refused.
                if ((valueToGo + pointPosition) == 11 && blue3ToFinish == true) {
                    if (getBlue2Point() != getFinish1Blue() &&
                            getBlue1Point() != getFinish1Blue() &&
                            getBlue4Point() != getFinish1Blue()) {
                        setBlue3Point(getFinish1Blue());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if ((valueToGo + pointPosition) == 12 && blue3ToFinish == true) {
                    if (getBlue2Point() != getFinish2Blue() &&
                            getBlue1Point() != getFinish2Blue() &&
                            getBlue4Point() != getFinish2Blue()) {
                        setBlue3Point(getFinish2Blue());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if ((valueToGo + pointPosition) == 13 && blue3ToFinish == true) {
                    if (getBlue2Point() != getFinish3Blue() &&
                            getBlue1Point() != getFinish3Blue() &&
                            getBlue4Point() != getFinish3Blue()) {
                        setBlue3Point(getFinish3Blue());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if ((valueToGo + pointPosition) == 14 && blue3ToFinish == true) {
                    if (getBlue2Point() != getFinish4Blue() &&
                            getBlue1Point() != getFinish4Blue() &&
                            getBlue4Point() != getFinish4Blue()) {
                        setBlue3Point(getFinish4Blue());
                        kicked = true;
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if ((valueToGo + pointPosition) > 14 && blue3ToFinish == true) {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                } else {
                    if ((getBlue2Point() != getPointByPoition(valueToGo + pointPosition).getPoint() &&
                            getBlue1Point() != getPointByPoition(valueToGo + pointPosition).getPoint() &&
                            getBlue4Point() != getPointByPoition(valueToGo + pointPosition).getPoint())) {
                        setBlue3Point(getPointByPoition(pointPosition + valueToGo).getPoint());
                    } else if (getBlue3Point() == getPointByPoition(startingPointBlue).getPoint()) {
                        setBlue3Point(getPointByPoition(pointPosition + valueToGo).getPoint());
                    } else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                }
            }
        }
        // A refused move has already set changePlayer to false, so the turn stays.
        if (changePlayer) {
            ChangePlayer();
        }
        // Also runs after a refused move, animating to the unchanged point.
        AnimateToPoint(iv_blue3, getBlue3Point());
    }

}
