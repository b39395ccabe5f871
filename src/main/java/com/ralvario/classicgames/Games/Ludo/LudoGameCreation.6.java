package com.ralvario.classicgames.Games.Ludo;

import android.widget.ImageView;
import android.widget.Toast;
import com.ralvario.classicgames.R;

/*
 * Checks that decide whether a blue figure must take a turn, and move or send figures home accordingly.
 */
public class LudoGameCreation extends LudaBasicClass {

    private ImageView iv_blue1, iv_blue2, iv_blue3, iv_blue4;

    /**
     * Board position at which blue figures enter the track. It is also the limit a figure heading
     * for the finish may not reach or pass on the loop.
     */
    private int startingPointBlue = 11;

    /**
     * kicked is set whenever the selected blue figure is sent back home by these checks. The
     * ToFinish flags mark figures that are on their way to the finish slots.
     */
    private boolean kicked = false, blue1ToFinish = false, blue2ToFinish = false, blue3ToFinish = false, blue4ToFinish = false;

    /**
     * valueToGo is the rolled value to move. diceCount counts rolls in the current turn. The
     * forced-turn rules below only apply when diceCount is 1.
     */
    private int valueToGo = 0, diceCount = 0;

    /**
     * Run when blue figure 3 is the one chosen to move. Returns true when the choice was
     * overruled: for a real player, figure 3 is sent home and kicked is set. For the computer,
     * another blue figure may be moved instead. Returns false when figure 3 may make its own move.
     */
    private boolean CheckMustHaveTurnBlue3(){
        // A figure 3 that is heading for the finish and would reach or pass the start point is
        // left to the finish logic. No forced-turn rule applies to it.
        if (blue3ToFinish && getBlue3Point() != getFinish1Blue() && getBlue3Point() != getFinish2Blue() && getBlue3Point() != getFinish3Blue() && getBlue3Point() != getFinish4Blue() && startingPointBlue <= getPoint(getBlue3Point()).getPointPosition() + valueToGo){
            return false;
        }
        // Rule one: after a first roll of six with another blue figure still at home, that figure
        // must be brought out. Moving figure 3 instead is only allowed when it is at home or on
        // the start point.
        if(valueToGo == 6 && (getBlue1Point() == getHome1Blue() || getBlue2Point() == getHome2Blue() || getBlue4Point() == getHome4Blue()) && diceCount == 1 && getBlue3Point() != getHome3Blue() && getBlue3Point() != getPointByPoition(startingPointBlue).getPoint()){
            // Only a real player's choice is overruled here. For the computer this method returns
            // false, and figure 3 keeps its move.
            if (getCurrentPlayer().isRealPlayer()) {
                Toast.makeText(getContext(), R.string.start_new_figure_error, Toast.LENGTH_LONG).show();
                AnimateHome(iv_blue3, getHome3Blue());
                setBlue3Point(getHome3Blue());
                blue3ToFinish = false;
                kicked = true;
                return true;
            }
            return false;
        }
        else if ((getBlue1Point() == getPointByPoition(startingPointBlue).getPoint() || getBlue2Point() == getPointByPoition(startingPointBlue).getPoint() || getBlue4Point() == getPointByPoition(startingPointBlue).getPoint()) && diceCount == 1 && getBlue3Point() != getHome3Blue() && getBlue3Point() != getPointByPoition(startingPointBlue).getPoint()){
            if (getCurrentPlayer().isRealPlayer()){
                Toast.makeText(getContext(), R.string.starting_point_figure_error, Toast.LENGTH_LONG).show();
                AnimateHome(iv_blue3, getHome3Blue());
                setBlue3Point(getHome3Blue());
                blue3ToFinish = false;
                kicked = true;
                return true;
            }
            return false;
        }
        else if (getBlue3Point() != getHome3Blue() && getBlue3Point() != getFinish1Blue() && getBlue3Point() != getFinish2Blue() && getBlue3Point() != getFinish3Blue() && getBlue3Point() != getFinish4Blue()){
            int currentPointPosition = getPoint(getBlue3Point()).getPointPosition();
            // The track has 40 positions and wraps. Example: at 38 with a 5, 38 + 5 = 43 > 40, so
            // the position becomes -2 and the target is -2 + 5 = 3.
            if (valueToGo + currentPointPosition > 40){
                currentPointPosition = currentPointPosition - 40;
            }
            // If figure 3 itself lands on a yellow, red or green figure, moving it satisfies the
            // capture rule. That is why this returns false before the other blue figures are
            // looked at.
            if (diceCount == 1 && getBlue3Point() != getHome3Blue() && getBlue3Point() != getPointByPoition(startingPointBlue).getPoint() && (getYellow1Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow2Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow3Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow4Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint()||
                    getRed1Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getRed2Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getRed3Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getRed4Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint()||
                    getGreen1Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getGreen2Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getGreen3Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getGreen4Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint())){
                return false;
            }
        }
        // Rule three: if any other blue figure on the track could capture with this roll, that
        // capture takes priority. Figures 1, 2 and 4 are tested in that order, and the first match
        // ends the method.
        if (getBlue1Point() != getHome1Blue() && getBlue1Point() != getFinish1Blue() && getBlue1Point() != getFinish2Blue() && getBlue1Point() != getFinish3Blue() && getBlue1Point() != getFinish4Blue()){
            int currentPointPosition = getPoint(getBlue1Point()).getPointPosition();
            if (valueToGo + currentPointPosition > 40){
                currentPointPosition = currentPointPosition - 40;
            }
            // The guard tests figure 3, not figure 1. Figure 3 is the one that gets sent home, so
            // it must be on the track and off the start point.
            if (diceCount == 1 && getBlue3Point() != getHome3Blue() && getBlue3Point() != getPointByPoition(startingPointBlue).getPoint() && (getYellow1Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow2Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow3Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow4Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint()||
                    getRed1Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getRed2Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getRed3Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getRed4Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint()||
                    getGreen1Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getGreen2Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getGreen3Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getGreen4Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint())){
                if (getCurrentPlayer().isRealPlayer()){
                    Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_blue3, getHome3Blue());
                    setBlue3Point(getHome3Blue());
                    blue3ToFinish = false;
                    kicked = true;
                }else{
                    // The computer moves figure 1 to the capturing point instead. The exception is
                    // a figure heading for the finish whose wrapped target reaches the start
                    // point: it is left where it is, but true is still returned.
                    if (blue1ToFinish && startingPointBlue <= valueToGo + currentPointPosition){}
                    else{
                        setBlue1Point(getPointByPoition(valueToGo + currentPointPosition).getPoint());
                        AnimateToPoint(iv_blue1, getPointByPoition(currentPointPosition + valueToGo).getPoint());
                    }
                }
                // Returns true in both cases, so the caller treats figure 3's original move as not
                // taken.
                return true;
            }
        }
        // Same capture test for figure 2, reached only when figure 1 could not capture.
        if (getBlue2Point() != getHome2Blue() && getBlue2Point() != getFinish1Blue() && getBlue2Point() != getFinish2Blue() && getBlue2Point() != getFinish3Blue() && getBlue2Point() != getFinish4Blue()){
            int currentPointPosition = getPoint(getBlue2Point()).getPointPosition();
            if (valueToGo + currentPointPosition > 40){
                currentPointPosition = currentPointPosition - 40;
            }
            if (diceCount == 1 && getBlue3Point() != getHome3Blue() && getBlue3Point() != getPointByPoition(startingPointBlue).getPoint() && (getYellow1Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow2Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow3Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow4Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint()||
                    getRed1Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getRed2Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getRed3Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getRed4Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint()||
                    getGreen1Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getGreen2Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getGreen3Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getGreen4Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint())){
                if (getCurrentPlayer().isRealPlayer()){
                    Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_blue3, getHome3Blue());
                    setBlue3Point(getHome3Blue());
                    blue3ToFinish = false;
                    kicked = true;
                }else {
                    if (blue2ToFinish && startingPointBlue <= valueToGo + currentPointPosition) {
                    } else {
                        setBlue2Point(getPointByPoition(valueToGo + currentPointPosition).getPoint());
                        AnimateToPoint(iv_blue2, getPointByPoition(currentPointPosition + valueToGo).getPoint());
                    }
                }
                return true;
            }
        }
        // Same capture test for figure 4, the last candidate for figure 3.
        if (getBlue4Point() != getHome4Blue() && getBlue4Point() != getFinish1Blue() && getBlue4Point() != getFinish2Blue() && getBlue4Point() != getFinish3Blue() && getBlue4Point() != getFinish4Blue()){
            int currentPointPosition = getPoint(getBlue4Point()).getPointPosition();
            if (valueToGo + currentPointPosition > 40){
                currentPointPosition = currentPointPosition - 40;
            }
            if (diceCount == 1 && getBlue3Point() != getHome3Blue() && getBlue3Point() != getPointByPoition(startingPointBlue).getPoint() && (getYellow1Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow2Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow3Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow4Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint()||
                    getRed1Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getRed2Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getRed3Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getRed4Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint()||
                    getGreen1Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getGreen2Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getGreen3Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getGreen4Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint())){
                if (getCurrentPlayer().isRealPlayer()){
                    Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_blue3, getHome3Blue());
                    setBlue3Point(getHome3Blue());
                    blue3ToFinish = false;
                    kicked = true;
                }else {
                    if (blue4ToFinish && startingPointBlue <= valueToGo + currentPointPosition) {
                    } else {
                        setBlue4Point(getPointByPoition(valueToGo + currentPointPosition).getPoint());
                        AnimateToPoint(iv_blue4, getPointByPoition(currentPointPosition + valueToGo).getPoint());
                    }
                }
                return true;
            }
        }
        // No rule forced a different move, so figure 3 may move normally.
        return false;
    }

    /**
     * Mirror of the figure 3 check for blue figure 4. Figures 1, 2 and 3 are the alternatives, and
     * the return values carry the same meaning.
     */
    private boolean CheckMustHaveTurnBlue4(){
        // A figure 4 that is heading for the finish and would reach or pass the start point is
        // handed to the finish logic unchecked.
        if (blue4ToFinish && getBlue4Point() != getFinish1Blue() && getBlue4Point() != getFinish2Blue() && getBlue4Point() != getFinish3Blue() && getBlue4Point() != getFinish4Blue() && startingPointBlue <= getPoint(getBlue4Point()).getPointPosition() + valueToGo){
            return false;
        }
        // Six on the first roll while figure 1, 2 or 3 is at home: a real player moving figure 4
        // off the track has it sent home. The computer gets false.
        if (valueToGo == 6 && (getBlue1Point() == getHome1Blue() || getBlue2Point() == getHome2Blue() || getBlue3Point() == getHome3Blue()) && diceCount == 1 && getBlue4Point() != getHome4Blue() && getBlue4Point() != getPointByPoition(startingPointBlue).getPoint()){
            if (getCurrentPlayer().isRealPlayer()){
                Toast.makeText(getContext(), R.string.start_new_figure_error, Toast.LENGTH_LONG).show();
                AnimateHome(iv_blue4, getHome4Blue());
                setBlue4Point(getHome4Blue());
                blue4ToFinish = false;
                kicked = true;
                return true;
            }
            return false;
        }
        else if ((getBlue1Point() == getPointByPoition(startingPointBlue).getPoint() || getBlue2Point() == getPointByPoition(startingPointBlue).getPoint() || getBlue3Point() == getPointByPoition(startingPointBlue).getPoint()) && diceCount == 1 && getBlue4Point() != getHome4Blue() && getBlue4Point() != getPointByPoition(startingPointBlue).getPoint()){
            if (getCurrentPlayer().isRealPlayer()){
                Toast.makeText(getContext(), R.string.starting_point_figure_error, Toast.LENGTH_LONG).show();
                AnimateHome(iv_blue4, getHome4Blue());
                setBlue4Point(getHome4Blue());
                blue4ToFinish = false;
                kicked = true;
                return true;
            }
            return false;
        }
        else if (getBlue4Point() != getHome4Blue() && getBlue4Point() != getFinish1Blue() && getBlue4Point() != getFinish2Blue() && getBlue4Point() != getFinish3Blue() && getBlue4Point() != getFinish4Blue()){
            int currentPointPosition = getPoint(getBlue4Point()).getPointPosition();
            // Wrap onto the 40-position track. Example: at 37 with a 6, the position becomes -3,
            // and the target is 3.
            if (valueToGo + currentPointPosition > 40){
                currentPointPosition = currentPointPosition - 40;
            }
            if (diceCount == 1 && getBlue4Point() != getHome4Blue() && getBlue4Point() != getPointByPoition(startingPointBlue).getPoint() && (getYellow1Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow2Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow3Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow4Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint()||
                    getRed1Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getRed2Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getRed3Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getRed4Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint()||
                    getGreen1Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getGreen2Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getGreen3Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getGreen4Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint())){
                return false;
            }
        }
        // Capture priority for figures 1, 2 and 3, tested in that order. The first one that can
        // hit a yellow, red or green figure decides the outcome.
        if (getBlue1Point() != getHome1Blue() && getBlue1Point() != getFinish1Blue() && getBlue1Point() != getFinish2Blue() && getBlue1Point() != getFinish3Blue() && getBlue1Point() != getFinish4Blue()){
            int currentPointPosition = getPoint(getBlue1Point()).getPointPosition();
            // The same wrap as elsewhere, with the operands in a different order.
            if (currentPointPosition + valueToGo > 40){
                currentPointPosition = currentPointPosition - 40;
            }
            // Figure 4 is the one sent home, so the guard requires it to be on the track and off
            // the start point.
            if (diceCount == 1 && getBlue4Point() != getHome4Blue() && getBlue4Point() != getPointByPoition(startingPointBlue).getPoint() && (getYellow1Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow2Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow3Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow4Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint()||
                    getRed1Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getRed2Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getRed3Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getRed4Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint()||
                    getGreen1Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getGreen2Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getGreen3Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getGreen4Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint())){
                if (getCurrentPlayer().isRealPlayer()){
                    Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_blue4, getHome4Blue());
                    setBlue4Point(getHome4Blue());
                    blue4ToFinish = false;
                    kicked = true;
                }else {
                    // The computer moves figure 1 in place of figure 4. A finish-bound figure 1
                    // whose target reaches the start point stays put, but true is still returned.
                    if (blue1ToFinish && startingPointBlue <= valueToGo + currentPointPosition) {
                    } else {
                        setBlue1Point(getPointByPoition(valueToGo + currentPointPosition).getPoint());
                        AnimateToPoint(iv_blue1, getPointByPoition(currentPointPosition + valueToGo).getPoint());
                    }
                }
                return true;
            }
        }
        if (getBlue2Point() != getHome2Blue() && getBlue2Point() != getFinish1Blue() && getBlue2Point() != getFinish2Blue() && getBlue2Point() != getFinish3Blue() && getBlue2Point() != getFinish4Blue()){
            int currentPointPosition = getPoint(getBlue2Point()).getPointPosition();
            if (valueToGo + currentPointPosition > 40){
                currentPointPosition = currentPointPosition - 40;
            }
            if (diceCount == 1 && getBlue4Point() != getHome4Blue() && getBlue4Point() != getPointByPoition(startingPointBlue).getPoint() && (getYellow1Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow2Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow3Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow4Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint()||
                    getRed1Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getRed2Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getRed3Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getRed4Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint()||
                    getGreen1Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getGreen2Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getGreen3Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getGreen4Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint())){
                if (getCurrentPlayer().isRealPlayer()){
                    Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_blue4, getHome4Blue());
                    setBlue4Point(getHome4Blue());
                    blue4ToFinish = false;
                    kicked = true;
                }else {
                    if (blue2ToFinish && startingPointBlue <= valueToGo + currentPointPosition) {
                    } else {
                        setBlue2Point(getPointByPoition(valueToGo + currentPointPosition).getPoint());
                        AnimateToPoint(iv_blue2, getPointByPoition(currentPointPosition + valueToGo).getPoint());
                    }
                }
                return true;
            }
        }
        if (getBlue3Point() != getHome3Blue() && getBlue3Point() != getFinish1Blue() && getBlue3Point() != getFinish2Blue() && getBlue3Point() != getFinish3Blue() && getBlue3Point() != getFinish4Blue()){
            int currentPointPosition = getPoint(getBlue3Point()).getPointPosition();
            if (valueToGo + currentPointPosition > 40){
                currentPointPosition = currentPointPosition - 40;
            }
            if (diceCount == 1 && getBlue4Point() != getHome4Blue() && getBlue4Point() != getPointByPoition(startingPointBlue).getPoint() && (getYellow1Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow2Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow3Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow4Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint()||
                    getRed1Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getRed2Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getRed3Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getRed4Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint()||
                    getGreen1Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getGreen2Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getGreen3Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getGreen4Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint())){
                if (getCurrentPlayer().isRealPlayer()){
                    Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_blue4, getHome4Blue());
                    setBlue4Point(getHome4Blue());
                    blue4ToFinish = false;
                    kicked = true;
                }else {
                    if (blue3ToFinish && startingPointBlue <= valueToGo + currentPointPosition) {
                    } else {
                        setBlue3Point(getPointByPoition(valueToGo + currentPointPosition).getPoint());
                        AnimateToPoint(iv_blue3, getPointByPoition(currentPointPosition + valueToGo).getPoint());
                    }
                }
                return true;
            }
        }
        // No rule applied, so figure 4 may move normally.
        return false;
    }

}
