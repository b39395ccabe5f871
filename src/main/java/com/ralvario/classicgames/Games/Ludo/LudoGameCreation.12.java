package com.ralvario.classicgames.Games.Ludo;

import android.widget.ImageView;
import android.widget.Toast;
import com.ralvario.classicgames.R;

/**
 * Holds the green player's move checks. For each chosen figure, it decides whether another green
 * figure has a mandatory turn.
 */
public class LudoGameCreation extends LudaBasicClass {

    /**
     * Views of the four green figures, animated when a figure is sent home or moved by the
     * computer.
     */
    private ImageView iv_green1;
    private ImageView iv_green2;
    private ImageView iv_green3;
    private ImageView iv_green4;
    /**
     * Track position where green figures enter the board. It also bounds the moves of figures
     * flagged as heading for the finish.
     */
    private int startingPointGreen = 21;
    /**
     * Set to true whenever a penalty sends the chosen green figure back home.
     */
    private boolean kicked = false;
    /**
     * Per-figure flags for green figures heading for the finish. A figure's flag is cleared
     * whenever it is sent home.
     */
    private boolean green1ToFinish = false;
    private boolean green2ToFinish = false;
    private boolean green3ToFinish = false;
    private boolean green4ToFinish = false;
    /**
     * Steps of the current roll. A value of 6 triggers the new-figure rule, and the value is added
     * to track positions.
     */
    private int valueToGo = 0;
    /**
     * The mandatory-turn rules only apply when this equals 1.
     */
    private int diceCount = 0;

    // Checks whether green figure 3 may be moved or another green figure has a mandatory turn
    // (new figure on a six, clearing the starting point, kicking an opponent).
    private boolean CheckMustHaveTurnGreen3(){

        if (green3ToFinish && getGreen3Point()!=getFinish1Green() && getGreen3Point()!=getFinish2Green() && getGreen3Point()!=getFinish3Green() && getGreen3Point()!=getFinish4Green()){

            // A figure on its way to the finish may not reach or pass the green starting position.
            // With startingPointGreen 21, position 18 and a roll of 4, the target is 22, so figure
            // 3 gets no mandatory-turn handling and the method returns false at once.
            if (startingPointGreen <=getPoint(getGreen3Point()).getPointPosition()+valueToGo) {
                return false;
            }
        }

        // Rolling a six while another green figure is still at home makes bringing a new figure
        // out mandatory. This only applies when diceCount is 1 and figure 3 is neither at home nor
        // on the starting point. A real player who moves figure 3 instead has it sent back home.
        if (valueToGo ==6 && (getGreen1Point()==getHome1Green() || getGreen2Point()==getHome2Green() || getGreen4Point()==getHome4Green()) && diceCount==1 && getGreen3Point()!=getHome3Green() && getGreen3Point()!=getPointByPoition(startingPointGreen).getPoint()){
            if (getCurrentPlayer().isRealPlayer()){

                // The penalty always runs in the same order: message, animation, reset to the home
                // field, cleared finish flag, and kicked set to true.
                Toast.makeText(getContext(), R.string.start_new_figure_error, Toast.LENGTH_LONG).show();
                AnimateHome(iv_green3, getHome3Green());
                setGreen3Point(getHome3Green());
                green3ToFinish = false;
                kicked = true;
                return true;
            } else {
                // A computer player gets no penalty here, and false lets the move go ahead.
                return false;
            }

        } else if ((getGreen1Point()==getPointByPoition(startingPointGreen).getPoint() || getGreen2Point()==getPointByPoition(startingPointGreen).getPoint() || getGreen4Point()==getPointByPoition(startingPointGreen).getPoint()) && diceCount==1 && getGreen3Point()!=getHome3Green() && getGreen3Point()!=getPointByPoition(startingPointGreen).getPoint()){

            // Another green figure is blocking the starting point, so clearing it comes first. A
            // real player who moves figure 3 instead has it sent home.
            if (getCurrentPlayer().isRealPlayer()){
                Toast.makeText(getContext(), R.string.starting_point_figure_error, Toast.LENGTH_LONG).show();
                AnimateHome(iv_green3, getHome3Green());
                setGreen3Point(getHome3Green());
                green3ToFinish = false;
                kicked = true;
                return true;
            } else {
                return false;
            }

        } else {

            // Only figures on the track are checked here. Figures at home or in any of the four
            // finish fields are excluded.
            if (getGreen3Point()!=getHome3Green() && getGreen3Point()!=getFinish1Green() && getGreen3Point()!=getFinish2Green() && getGreen3Point()!=getFinish3Green() && getGreen3Point()!=getFinish4Green()){
                Point position = getPoint(getGreen3Point());
                int posValue = position.getPointPosition();
                // Track positions wrap after 40, so the base is shifted down by 40 before the roll
                // is added. With posValue 38 and valueToGo 5, posValue becomes -2 and the target
                // is position 3.
                if (posValue+valueToGo>40){
                    posValue=posValue-40;
                }
                // If figure 3 can itself land on a blue, yellow or red figure, moving it is the
                // mandatory kick. The method returns false, so no other figure is checked and no
                // penalty is given.
                if (diceCount==1 && getGreen3Point()!=getHome3Green() && getGreen3Point()!=getPointByPoition(startingPointGreen).getPoint() && (getBlue1Point()==getPointByPoition(posValue+valueToGo).getPoint() || getBlue2Point()==getPointByPoition(posValue+valueToGo).getPoint() || getBlue3Point()==getPointByPoition(posValue+valueToGo).getPoint() || getBlue4Point()==getPointByPoition(posValue+valueToGo).getPoint() || getYellow1Point()==getPointByPoition(posValue+valueToGo).getPoint() || getYellow2Point()==getPointByPoition(posValue+valueToGo).getPoint() || getYellow3Point()==getPointByPoition(posValue+valueToGo).getPoint() || getYellow4Point()==getPointByPoition(posValue+valueToGo).getPoint() || getRed1Point()==getPointByPoition(posValue+valueToGo).getPoint() || getRed2Point()==getPointByPoition(posValue+valueToGo).getPoint() || getRed3Point()==getPointByPoition(posValue+valueToGo).getPoint() || getRed4Point()==getPointByPoition(posValue+valueToGo).getPoint())){
                    return false;
                }
            }

            // The other green figures are checked in the order 1, 2, 4. The first one whose target
            // holds an opponent decides the result, so changing this order changes which figure is
            // forced.
            if (getGreen1Point()!=getHome1Green() && getGreen1Point()!=getFinish1Green() && getGreen1Point()!=getFinish2Green() && getGreen1Point()!=getFinish3Green() && getGreen1Point()!=getFinish4Green()) {
                Point position = getPoint(getGreen1Point());
                int posValue = position.getPointPosition();
                if (posValue + valueToGo > 40) {
                    posValue = posValue - 40;
                }
                // If figure 1 could kick an opponent, a real player who chose figure 3 loses it to
                // home. The computer moves figure 1 instead.
                if (diceCount == 1 && getGreen3Point() != getHome3Green() && getGreen3Point() != getPointByPoition(startingPointGreen).getPoint() && (getBlue1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow4Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed4Point() == getPointByPoition(posValue + valueToGo).getPoint())) {
                    if (getCurrentPlayer().isRealPlayer()) {

                        Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                        AnimateHome(iv_green3, getHome3Green());
                        setGreen3Point(getHome3Green());
                        green3ToFinish = false;
                        kicked = true;
                    } else {
                        // The computer's figure 1 only moves if it is not heading for the finish
                        // or stays short of the starting position. The method still returns true
                        // when it does not move, so the turn counts as handled.
                        if (!green1ToFinish || startingPointGreen > posValue + valueToGo) {
                            setGreen1Point(getPointByPoition(posValue + valueToGo).getPoint());
                            AnimateToPoint(iv_green1, getPointByPoition(posValue + valueToGo).getPoint());
                        }
                    }
                    return true;
                }
            }

            if (getGreen2Point()!=getHome2Green() && getGreen2Point()!=getFinish1Green() && getGreen2Point()!=getFinish2Green() && getGreen2Point()!=getFinish3Green() && getGreen2Point()!=getFinish4Green()) {

                Point position = getPoint(getGreen2Point());
                int posValue = position.getPointPosition();
                if (posValue + valueToGo > 40) {
                    posValue = posValue - 40;
                }
                if (diceCount == 1 && getGreen3Point() != getHome3Green() && getGreen3Point() != getPointByPoition(startingPointGreen).getPoint() && (getBlue1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow4Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed4Point() == getPointByPoition(posValue + valueToGo).getPoint())) {
                    if (getCurrentPlayer().isRealPlayer()) {

                        Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                        AnimateHome(iv_green3, getHome3Green());
                        setGreen3Point(getHome3Green());
                        green3ToFinish = false;
                        kicked = true;
                    } else {
                        if (!green2ToFinish || startingPointGreen > posValue + valueToGo) {
                            setGreen2Point(getPointByPoition(posValue + valueToGo).getPoint());
                            AnimateToPoint(iv_green2, getPointByPoition(posValue + valueToGo).getPoint());
                        }
                    }
                    return true;
                }

            }

            if (getGreen4Point()!=getHome4Green() && getGreen4Point()!=getFinish1Green() && getGreen4Point()!=getFinish2Green() && getGreen4Point()!=getFinish3Green() && getGreen4Point()!=getFinish4Green()) {
                Point position = getPoint(getGreen4Point());
                int posValue = position.getPointPosition();
                if (posValue + valueToGo > 40) {
                    posValue = posValue - 40;
                }
                if (diceCount == 1 && getGreen3Point() != getHome3Green() && getGreen3Point() != getPointByPoition(startingPointGreen).getPoint() && (getBlue1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow4Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed4Point() == getPointByPoition(posValue + valueToGo).getPoint())) {
                    if (getCurrentPlayer().isRealPlayer()) {

                        Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                        AnimateHome(iv_green3, getHome3Green());
                        setGreen3Point(getHome3Green());
                        green3ToFinish = false;
                        kicked = true;
                    } else {
                        if (!green4ToFinish || startingPointGreen > posValue + valueToGo) {
                            setGreen4Point(getPointByPoition(posValue + valueToGo).getPoint());
                            AnimateToPoint(iv_green4, getPointByPoition(posValue + valueToGo).getPoint());
                        }
                    }
                    return true;
                }
            }
            // No mandatory rule applied, so figure 3 may be moved as chosen.
            return false;
        }
    }

    // Checks whether green figure 4 may be moved or another green figure has a mandatory turn
    // (new figure on a six, clearing the starting point, kicking an opponent).
    private boolean CheckMustHaveTurnGreen4(){

        // Same finish-approach limit as for figure 3. Figure 4 gets no mandatory-turn handling if
        // the roll would reach startingPointGreen.
        if (green4ToFinish && getGreen4Point()!=getFinish1Green() && getGreen4Point()!=getFinish2Green() && getGreen4Point()!=getFinish3Green() && getGreen4Point()!=getFinish4Green()){

            if (startingPointGreen <=getPoint(getGreen4Point()).getPointPosition()+valueToGo) {
                return false;
            }
        }

        // Same new-figure-on-six rule as for figure 3, with figures 1, 2 and 3 as the ones that
        // may still be at home.
        if (valueToGo ==6 && (getGreen1Point()==getHome1Green() || getGreen2Point()==getHome2Green() || getGreen3Point()==getHome3Green()) && diceCount==1 && getGreen4Point()!=getHome4Green() && getGreen4Point()!=getPointByPoition(startingPointGreen).getPoint()){
            if (getCurrentPlayer().isRealPlayer()){
                Toast.makeText(getContext(), R.string.start_new_figure_error, Toast.LENGTH_LONG).show();
                AnimateHome(iv_green4, getHome4Green());
                setGreen4Point(getHome4Green());
                green4ToFinish = false;
                kicked = true;
                return true;
            } else {
                return false;
            }

        } else if ((getGreen1Point()==getPointByPoition(startingPointGreen).getPoint() || getGreen2Point()==getPointByPoition(startingPointGreen).getPoint() || getGreen3Point()==getPointByPoition(startingPointGreen).getPoint()) && diceCount==1 && getGreen4Point()!=getHome4Green() && getGreen4Point()!=getPointByPoition(startingPointGreen).getPoint()){

            // Same starting-point rule as for figure 3: a real player's figure 4 goes home, while
            // the computer branch returns false without a penalty.
            if (getCurrentPlayer().isRealPlayer()){
                Toast.makeText(getContext(), R.string.starting_point_figure_error, Toast.LENGTH_LONG).show();
                AnimateHome(iv_green4, getHome4Green());
                setGreen4Point(getHome4Green());
                green4ToFinish = false;
                kicked = true;
            } else {
                return false;
            }

            // Reached only by the real-player branch above, after figure 4 has been sent home.
            return true;

        } else {

            if (getGreen4Point()!=getHome4Green() && getGreen4Point()!=getFinish1Green() && getGreen4Point()!=getFinish2Green() && getGreen4Point()!=getFinish3Green() && getGreen4Point()!=getFinish4Green()){
                Point position = getPoint(getGreen4Point());
                int posValue = position.getPointPosition();
                if (posValue+valueToGo>40){
                    posValue=posValue-40;
                }
                // Figure 4 can itself land on a figure in the listed colours, so moving it is
                // allowed. The method returns false before any other green figure is checked.
                if (diceCount==1 && getGreen4Point()!=getHome4Green() && getGreen4Point()!=getPointByPoition(startingPointGreen).getPoint() && (getBlue1Point()==getPointByPoition(posValue+valueToGo).getPoint() || getBlue2Point()==getPointByPoition(posValue+valueToGo).getPoint() || getBlue3Point()==getPointByPoition(posValue+valueToGo).getPoint() || getBlue4Point()==getPointByPoition(posValue+valueToGo).getPoint() || getYellow1Point()==getPointByPoition(posValue+valueToGo).getPoint() || getYellow2Point()==getPointByPoition(posValue+valueToGo).getPoint() || getYellow3Point()==getPointByPoition(posValue+valueToGo).getPoint() || getYellow4Point()==getPointByPoition(posValue+valueToGo).getPoint() || getGreen1Point()==getPointByPoition(posValue+valueToGo).getPoint() || getGreen2Point()==getPointByPoition(posValue+valueToGo).getPoint() || getGreen3Point()==getPointByPoition(posValue+valueToGo).getPoint() || getGreen4Point()==getPointByPoition(posValue+valueToGo).getPoint())){
                    return false;
                }
            }

            if (getGreen1Point()!=getHome1Green() && getGreen1Point()!=getFinish1Green() && getGreen1Point()!=getFinish2Green() && getGreen1Point()!=getFinish3Green() && getGreen1Point()!=getFinish4Green()) {
                Point position = getPoint(getGreen1Point());
                int posValue = position.getPointPosition();
                if (posValue + valueToGo > 40) {
                    posValue = posValue - 40;
                }
                // The checks on figures 1, 2 and 3 compare against the same colour list as the
                // own-move check above. Figure 4 stays the one sent home for a real player.
                if (diceCount == 1 && getGreen4Point() != getHome4Green() && getGreen4Point() != getPointByPoition(startingPointGreen).getPoint() && (getBlue1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow4Point() == getPointByPoition(posValue + valueToGo).getPoint() || getGreen1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getGreen2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getGreen3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getGreen4Point() == getPointByPoition(posValue + valueToGo).getPoint())) {
                    if (getCurrentPlayer().isRealPlayer()) {

                        Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                        AnimateHome(iv_green4, getHome4Green());
                        setGreen4Point(getHome4Green());
                        green4ToFinish = false;
                        kicked = true;
                    } else {
                        if (!green1ToFinish || startingPointGreen > posValue + valueToGo) {
                            setGreen1Point(getPointByPoition(posValue + valueToGo).getPoint());
                            AnimateToPoint(iv_green1, getPointByPoition(posValue + valueToGo).getPoint());
                        }
                    }
                    return true;
                }
            }

            if (getGreen2Point()!=getHome2Green() && getGreen2Point()!=getFinish1Green() && getGreen2Point()!=getFinish2Green() && getGreen2Point()!=getFinish3Green() && getGreen2Point()!=getFinish4Green()) {

                Point position = getPoint(getGreen2Point());
                int posValue = position.getPointPosition();
                if (posValue + valueToGo > 40) {
                    posValue = posValue - 40;
                }
                if (diceCount == 1 && getGreen4Point() != getHome4Green() && getGreen4Point() != getPointByPoition(startingPointGreen).getPoint() && (getBlue1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow4Point() == getPointByPoition(posValue + valueToGo).getPoint() || getGreen1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getGreen2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getGreen3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getGreen4Point() == getPointByPoition(posValue + valueToGo).getPoint())) {
                    if (getCurrentPlayer().isRealPlayer()) {

                        Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                        AnimateHome(iv_green4, getHome4Green());
                        setGreen4Point(getHome4Green());
                        green4ToFinish = false;
                        kicked = true;
                    } else {
                        if (!green2ToFinish || startingPointGreen > posValue + valueToGo) {
                            setGreen2Point(getPointByPoition(posValue + valueToGo).getPoint());
                            AnimateToPoint(iv_green2, getPointByPoition(posValue + valueToGo).getPoint());
                        }
                    }
                    return true;
                }

            }

            if (getGreen3Point()!=getHome3Green() && getGreen3Point()!=getFinish1Green() && getGreen3Point()!=getFinish2Green() && getGreen3Point()!=getFinish3Green() && getGreen3Point()!=getFinish4Green()) {
                Point position = getPoint(getGreen3Point());
                int posValue = position.getPointPosition();
                if (posValue + valueToGo > 40) {
                    posValue = posValue - 40;
                }
                if (diceCount == 1 && getGreen4Point() != getHome4Green() && getGreen4Point() != getPointByPoition(startingPointGreen).getPoint() && (getBlue1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow4Point() == getPointByPoition(posValue + valueToGo).getPoint() || getGreen1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getGreen2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getGreen3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getGreen4Point() == getPointByPoition(posValue + valueToGo).getPoint())) {
                    if (getCurrentPlayer().isRealPlayer()) {

                        Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                        AnimateHome(iv_green4, getHome4Green());
                        setGreen4Point(getHome4Green());
                        green4ToFinish = false;
                        kicked = true;
                    } else {
                        if (!green3ToFinish || startingPointGreen > posValue + valueToGo) {
                            setGreen3Point(getPointByPoition(posValue + valueToGo).getPoint());
                            AnimateToPoint(iv_green3, getPointByPoition(posValue + valueToGo).getPoint());
                        }
                    }
                    return true;
                }
            }

            // No mandatory rule applied, so figure 4 may be moved as chosen.
            return false;
        }
    }


}
