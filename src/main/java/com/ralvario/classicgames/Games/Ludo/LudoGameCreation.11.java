package com.ralvario.classicgames.Games.Ludo;

import android.widget.ImageView;
import android.widget.Toast;
import com.ralvario.classicgames.R;

/**
 * Forced-move rules for the green figures. Each CheckMustHaveTurnGreenN checks the figure N that
 * was chosen, using the positions kept in LudaBasicClass. A real player is penalised by sending
 * the chosen figure home. For the AI, the figure that must move is moved instead.
 */
public class LudoGameCreation extends LudaBasicClass {

    /**
     * Image views moved by AnimateHome and AnimateToPoint, one per green figure; they must be kept
     * in step with the positions set through setGreenNPoint.
     */
    private ImageView iv_green1;
    private ImageView iv_green2;
    private ImageView iv_green3;
    private ImageView iv_green4;

    /**
     * Board position of green's start field (21). It also serves as the threshold at which a green
     * figure on the way to the finish leaves the 40-field loop.
     */
    private int startingPointGreen = 21;

    /**
     * Set whenever a penalty sends a green figure home during a check.
     */
    private boolean kicked = false;
    /**
     * One flag per green figure, set while that figure is on the way into the finish area. The
     * flag is cleared whenever that figure is sent home as a penalty.
     */
    private boolean green1ToFinish = false;
    private boolean green2ToFinish = false;
    private boolean green3ToFinish = false;
    private boolean green4ToFinish = false;

    /**
     * Number of fields the current throw moves, 1 to 6. A value of 6 triggers the rule that a
     * figure must come out of the house.
     */
    private int valueToGo = 0;
    /**
     * The forced-move rules apply only when this count is 1.
     */
    private int diceCount = 0;

    /* Zug erzwingen für Spieler Grün und AI figur 1 */
    private boolean CheckMustHaveTurnGreen1() {

        // Figur Grün 1 ist auf dem Weg ins Ziel und erreicht mit diesem Wurf den Zielbereich.
        if (green1ToFinish && getGreen1Point() != getFinish1Green() && getGreen1Point() != getFinish2Green() &&
                getGreen1Point() != getFinish3Green() && getGreen1Point() != getFinish4Green() &&
                startingPointGreen <= getPoint(getGreen1Point()).getPointPosition()+valueToGo){
            // When green1ToFinish is set and this throw brings the figure to position 21
            // (startingPointGreen) or beyond, it is entering the finish area. No forced-move rule
            // applies and the normal move goes ahead. Example: position 18 with a 3 gives 21,
            // which counts; position 17 with a 3 does not.
            return false;
        }

        // Zug nach Sechs, wenn noch eigene Figuren im Haus sind. Nicht am Homefeld/ Startfeld
        if (valueToGo == 6 &&
                (getGreen2Point() == getHome2Green() || getGreen3Point() == getHome3Green() || getGreen4Point() == getHome4Green())
                && diceCount == 1 && getGreen1Point() != getHome1Green() && getGreen1Point() != getPointByPoition(startingPointGreen).getPoint()) {

            // The penalty applies only to a real player. For the AI the method returns false and
            // nothing is changed, so this rule does not block an AI move.
            if (getCurrentPlayer().isRealPlayer()) {
                Toast.makeText(getContext(), R.string.start_new_figure_error, Toast.LENGTH_LONG).show();
                // Penalty order: figure 1 is animated home, its position is reset, green1ToFinish
                // is cleared so later checks do not treat it as being on the way to the finish,
                // and kicked is set. Returning true reports that the rule fired.
                AnimateHome(iv_green1, getHome1Green());
                setGreen1Point(getHome1Green());
                green1ToFinish = false;
                kicked = true;
                return true;
            }
            // For the AI the six rule is reported as not applying.
            return false;
        }

        // Eine andere Figur steht auf dem Startfeld => sie muss zuerst ziehen.
        if (diceCount == 1 && (getGreen2Point() == getPointByPoition(startingPointGreen).getPoint()
                || getGreen3Point() == getPointByPoition(startingPointGreen).getPoint() || getGreen4Point() == getPointByPoition(startingPointGreen).getPoint())
                && getGreen1Point() != getHome1Green() && getGreen1Point() != getPointByPoition(startingPointGreen).getPoint()) {
            // A figure standing on the start field must leave it first on diceCount 1. A real
            // player who moves figure 1 instead loses it; for the AI the method returns false.
            if (getCurrentPlayer().isRealPlayer()) {
                Toast.makeText(getContext(), R.string.starting_point_figure_error, Toast.LENGTH_LONG).show();
                AnimateHome(iv_green1, getHome1Green());
                setGreen1Point(getHome1Green());
                green1ToFinish = false;
                kicked = true;
                return true;
            }
            // For the AI the start-field rule is reported as not applying.
            return false;
        }

        // Figur Grün 1 kann selbst eine gegnerische Figur schlagen => kein Zwang.
        if (getGreen1Point() != getHome1Green() &&
                getGreen1Point() != getFinish1Green() && getGreen1Point() != getFinish2Green() &&
                getGreen1Point() != getFinish3Green() && getGreen1Point() != getFinish4Green()){
            int point = getPoint(getGreen1Point()).getPointPosition();

            // Positions run 1 to 40. When a move would pass 40, 40 is taken off the start value so
            // that point + valueToGo lands back on the board. Example: a figure on 38 with a 5
            // gives 43, so point becomes -2 and the target looked up is position 3.
            if (point + valueToGo > 40){
                point = point - 40;
            }
            if (diceCount == 1 && getGreen1Point() != getHome1Green() && getGreen1Point() != getPointByPoition(startingPointGreen).getPoint()
                    && (getBlue1Point() == getPointByPoition(point + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getBlue3Point() == getPointByPoition(point + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getYellow1Point() == getPointByPoition(point + valueToGo).getPoint() || getYellow2Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getYellow3Point() == getPointByPoition(point + valueToGo).getPoint() || getYellow4Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getRed1Point() == getPointByPoition(point + valueToGo).getPoint() || getRed2Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getRed3Point() == getPointByPoition(point + valueToGo).getPoint() || getRed4Point() == getPointByPoition(point + valueToGo).getPoint())) {
                // Figure 1 can hit an opposing figure itself, so no other figure is forced to move
                // and the normal move goes ahead. This check comes before the checks for figures 2
                // to 4, so a hit by the chosen figure takes priority.
                return false;
            }
        }

        // Andere Figur (Grün 2) kann eine gegnerische Figur schlagen => Sie muss ziehen.
        if (getGreen2Point() != getHome2Green() &&
                getGreen2Point() != getFinish1Green() && getGreen2Point() != getFinish2Green() &&
                getGreen2Point() != getFinish3Green() && getGreen2Point() != getFinish4Green()){
            int point = getPoint(getGreen2Point()).getPointPosition();

            if (point + valueToGo > 40){
                point = point - 40;
            }
            // The test for a hitting figure runs only on diceCount 1. It also requires the chosen
            // figure (green 1) to be off its home field and off the start field. The target field
            // is then compared against all twelve blue, yellow and red figures.
            if (diceCount == 1 && getGreen1Point() != getHome1Green() && getGreen1Point() != getPointByPoition(startingPointGreen).getPoint()
                    && (getBlue1Point() == getPointByPoition(point + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getBlue3Point() == getPointByPoition(point + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getYellow1Point() == getPointByPoition(point + valueToGo).getPoint() || getYellow2Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getYellow3Point() == getPointByPoition(point + valueToGo).getPoint() || getYellow4Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getRed1Point() == getPointByPoition(point + valueToGo).getPoint() || getRed2Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getRed3Point() == getPointByPoition(point + valueToGo).getPoint() || getRed4Point() == getPointByPoition(point + valueToGo).getPoint())) {

                // A real player who ignores a possible hit loses figure 1, the figure that was
                // chosen, not the figure that could have hit.
                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_green1, getHome1Green());
                    setGreen1Point(getHome1Green());
                    green1ToFinish = false;
                    kicked = true;
                }
                else if (!green2ToFinish || startingPointGreen > point + valueToGo) {
                    setGreen2Point(getPointByPoition(point + valueToGo).getPoint());
                    AnimateToPoint(iv_green2, getPointByPoition(point + valueToGo).getPoint());
                }
                // True is returned whether or not the AI move above was carried out.
                return true;
            }
        }

        // Gleiche Bedingung für Grün 3.
        if (getGreen3Point() != getHome3Green() &&
                getGreen3Point() != getFinish1Green() && getGreen3Point() != getFinish2Green() &&
                getGreen3Point() != getFinish3Green() && getGreen3Point() != getFinish4Green()){
            int point = getPoint(getGreen3Point()).getPointPosition();

            if (point + valueToGo > 40){
                point = point - 40;
            }
            if (diceCount == 1 && getGreen1Point() != getHome1Green() && getGreen1Point() != getPointByPoition(startingPointGreen).getPoint()
                    && (getBlue1Point() == getPointByPoition(point + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getBlue3Point() == getPointByPoition(point + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getYellow1Point() == getPointByPoition(point + valueToGo).getPoint() || getYellow2Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getYellow3Point() == getPointByPoition(point + valueToGo).getPoint() || getYellow4Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getRed1Point() == getPointByPoition(point + valueToGo).getPoint() || getRed2Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getRed3Point() == getPointByPoition(point + valueToGo).getPoint() || getRed4Point() == getPointByPoition(point + valueToGo).getPoint())) {

                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_green1, getHome1Green());
                    setGreen1Point(getHome1Green());
                    green1ToFinish = false;
                    kicked = true;
                }
                else if (!green3ToFinish || startingPointGreen > point + valueToGo) {
                    setGreen3Point(getPointByPoition(point + valueToGo).getPoint());
                    AnimateToPoint(iv_green3, getPointByPoition(point + valueToGo).getPoint());
                }
                // Same outcome as for figure 2: figure 1 is sent home for a real player, or figure
                // 3 is moved by the AI, and true is returned either way.
                return true;
            }
        }

        // Gleiche Bedingung für Grün 4.
        if (getGreen4Point() != getHome4Green() &&
                getGreen4Point() != getFinish1Green() && getGreen4Point() != getFinish2Green() &&
                getGreen4Point() != getFinish3Green() && getGreen4Point() != getFinish4Green()){
            int point = getPoint(getGreen4Point()).getPointPosition();

            if (point + valueToGo > 40){
                point = point - 40;
            }
            if (diceCount == 1 && getGreen1Point() != getHome1Green() && getGreen1Point() != getPointByPoition(startingPointGreen).getPoint()
                    && (getBlue1Point() == getPointByPoition(point + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getBlue3Point() == getPointByPoition(point + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getYellow1Point() == getPointByPoition(point + valueToGo).getPoint() || getYellow2Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getYellow3Point() == getPointByPoition(point + valueToGo).getPoint() || getYellow4Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getRed1Point() == getPointByPoition(point + valueToGo).getPoint() || getRed2Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getRed3Point() == getPointByPoition(point + valueToGo).getPoint() || getRed4Point() == getPointByPoition(point + valueToGo).getPoint())) {

                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_green1, getHome1Green());
                    setGreen1Point(getHome1Green());
                    green1ToFinish = false;
                    kicked = true;
                }
                else if (!green4ToFinish || startingPointGreen > point + valueToGo) {
                    setGreen4Point(getPointByPoition(point + valueToGo).getPoint());
                    AnimateToPoint(iv_green4, getPointByPoition(point + valueToGo).getPoint());
                }
                // Same outcome as for figure 2, with figure 4 moved by the AI.
                return true;
            }
        }

        // No forced-move rule applies to figure 1 with this throw.
        return false;

    }

    /* Zug erzwingen für Spieler Grün und AI Figur 2 */
    private boolean CheckMustHaveTurnGreen2() {

        // Figur Grün 2 ist auf dem Weg ins Ziel und erreicht mit diesem Wurf den Zielbereich.
        if (green2ToFinish && getGreen2Point() != getFinish1Green() && getGreen2Point() != getFinish2Green() &&
                getGreen2Point() != getFinish3Green() && getGreen2Point() != getFinish4Green() &&
                startingPointGreen <= getPoint(getGreen2Point()).getPointPosition() + valueToGo){
            // Mirror of CheckMustHaveTurnGreen1 with figures 1 and 2 swapped. Here figure 2 is the
            // chosen figure and the one that receives any penalty.
            return false;
        }

        // Zug nach Sechs, wenn noch eigene Figuren im Haus sind. Nicht am Homefeld/ Startfeld
        if (valueToGo == 6 &&
                (getGreen1Point() == getHome1Green() || getGreen3Point() == getHome3Green() || getGreen4Point() == getHome4Green())
                && diceCount == 1 && getGreen2Point() != getHome2Green() && getGreen2Point() != getPointByPoition(startingPointGreen).getPoint()) {
            // A real player who moves figure 2 after a six, while another green figure is still at
            // home, loses figure 2. For the AI the method returns false.
            if (getCurrentPlayer().isRealPlayer()) {
                Toast.makeText(getContext(), R.string.start_new_figure_error, Toast.LENGTH_LONG).show();
                AnimateHome(iv_green2, getHome2Green());
                setGreen2Point(getHome2Green());
                green2ToFinish = false;
                kicked = true;
                return true;
            }
            return false;
        }

        // Eine andere Figur steht auf dem Startfeld => sie muss zuerst ziehen.
        if (diceCount == 1 && (getGreen1Point() == getPointByPoition(startingPointGreen).getPoint() || getGreen3Point() == getPointByPoition(startingPointGreen).getPoint()
                || getGreen4Point() == getPointByPoition(startingPointGreen).getPoint())
                && getGreen2Point() != getHome2Green() && getGreen2Point() != getPointByPoition(startingPointGreen).getPoint()) {
            // Figure 2 is sent home for a real player when another green figure occupies the start
            // field.
            if (getCurrentPlayer().isRealPlayer()) {
                Toast.makeText(getContext(), R.string.starting_point_figure_error, Toast.LENGTH_LONG).show();
                AnimateHome(iv_green2, getHome2Green());
                setGreen2Point(getHome2Green());
                green2ToFinish = false;
                kicked = true;
                return true;
            }
            return false;
        }

        // Figur Grün 2 kann selbst eine gegnerische Figur schlagen => kein Zwang.
        if (getGreen2Point() != getHome2Green() &&
                getGreen2Point() != getFinish1Green() && getGreen2Point() != getFinish2Green() &&
                getGreen2Point() != getFinish3Green() && getGreen2Point() != getFinish4Green()){
            int point = getPoint(getGreen2Point()).getPointPosition();

            if (point + valueToGo > 40){
                point = point - 40;
            }
            if (diceCount == 1 && getGreen2Point() != getHome2Green() && getGreen2Point() != getPointByPoition(startingPointGreen).getPoint()
                    && (getBlue1Point() == getPointByPoition(point + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getBlue3Point() == getPointByPoition(point + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getYellow1Point() == getPointByPoition(point + valueToGo).getPoint() || getYellow2Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getYellow3Point() == getPointByPoition(point + valueToGo).getPoint() || getYellow4Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getRed1Point() == getPointByPoition(point + valueToGo).getPoint() || getRed2Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getRed3Point() == getPointByPoition(point + valueToGo).getPoint() || getRed4Point() == getPointByPoition(point + valueToGo).getPoint())) {
                // Figure 2 can hit by itself, so no other figure is forced.
                return false;
            }
        }

        // Andere Figur (Grün 1) kann eine gegnerische Figur schlagen => Sie muss ziehen.
        if (getGreen1Point() != getHome1Green() &&
                getGreen1Point() != getFinish1Green() && getGreen1Point() != getFinish2Green() &&
                getGreen1Point() != getFinish3Green() && getGreen1Point() != getFinish4Green()){
            int point = getPoint(getGreen1Point()).getPointPosition();

            if (point + valueToGo > 40){
                point = point - 40;
            }
            if (diceCount == 1 && getGreen2Point() != getHome2Green() && getGreen2Point() != getPointByPoition(startingPointGreen).getPoint()
                    && (getBlue1Point() == getPointByPoition(point + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getBlue3Point() == getPointByPoition(point + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getYellow1Point() == getPointByPoition(point + valueToGo).getPoint() || getYellow2Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getYellow3Point() == getPointByPoition(point + valueToGo).getPoint() || getYellow4Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getRed1Point() == getPointByPoition(point + valueToGo).getPoint() || getRed2Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getRed3Point() == getPointByPoition(point + valueToGo).getPoint() || getRed4Point() == getPointByPoition(point + valueToGo).getPoint())) {

                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_green2, getHome2Green());
                    setGreen2Point(getHome2Green());
                    green2ToFinish = false;
                    kicked = true;
                }
                else if (!green1ToFinish || startingPointGreen > point + valueToGo) {
                    setGreen1Point(getPointByPoition(point + valueToGo).getPoint());
                    AnimateToPoint(iv_green1, getPointByPoition(point + valueToGo).getPoint());
                }
                // True is returned even when the AI move above is skipped.
                return true;
            }
        }

        // Gleiche Bedingung für Grün 3.
        if (getGreen3Point() != getHome3Green() &&
                getGreen3Point() != getFinish1Green() && getGreen3Point() != getFinish2Green() &&
                getGreen3Point() != getFinish3Green() && getGreen3Point() != getFinish4Green()){
            int point = getPoint(getGreen3Point()).getPointPosition();

            if (point + valueToGo > 40){
                point = point - 40;
            }
            if (diceCount == 1 && getGreen2Point() != getHome2Green() && getGreen2Point() != getPointByPoition(startingPointGreen).getPoint()
                    && (getBlue1Point() == getPointByPoition(point + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getBlue3Point() == getPointByPoition(point + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getYellow1Point() == getPointByPoition(point + valueToGo).getPoint() || getYellow2Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getYellow3Point() == getPointByPoition(point + valueToGo).getPoint() || getYellow4Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getRed1Point() == getPointByPoition(point + valueToGo).getPoint() || getRed2Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getRed3Point() == getPointByPoition(point + valueToGo).getPoint() || getRed4Point() == getPointByPoition(point + valueToGo).getPoint())) {

                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_green2, getHome2Green());
                    setGreen2Point(getHome2Green());
                    green2ToFinish = false;
                    kicked = true;
                }
                else if (!green3ToFinish || startingPointGreen > point + valueToGo) {
                    setGreen3Point(getPointByPoition(point + valueToGo).getPoint());
                    AnimateToPoint(iv_green3, getPointByPoition(point + valueToGo).getPoint());
                }
                return true;
            }
        }

        // Gleiche Bedingung für Grün 4.
        if (getGreen4Point() != getHome4Green() &&
                getGreen4Point() != getFinish1Green() && getGreen4Point() != getFinish2Green() &&
                getGreen4Point() != getFinish3Green() && getGreen4Point() != getFinish4Green()){
            int point = getPoint(getGreen4Point()).getPointPosition();

            if (point + valueToGo > 40){
                point = point - 40;
            }
            if (diceCount == 1 && getGreen2Point() != getHome2Green() && getGreen2Point() != getPointByPoition(startingPointGreen).getPoint()
                    && (getBlue1Point() == getPointByPoition(point + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getBlue3Point() == getPointByPoition(point + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getYellow1Point() == getPointByPoition(point + valueToGo).getPoint() || getYellow2Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getYellow3Point() == getPointByPoition(point + valueToGo).getPoint() || getYellow4Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getRed1Point() == getPointByPoition(point + valueToGo).getPoint() || getRed2Point() == getPointByPoition(point + valueToGo).getPoint()
                    || getRed3Point() == getPointByPoition(point + valueToGo).getPoint() || getRed4Point() == getPointByPoition(point + valueToGo).getPoint())) {

                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_green2, getHome2Green());
                    setGreen2Point(getHome2Green());
                    green2ToFinish = false;
                    kicked = true;
                }
                else if (!green4ToFinish || startingPointGreen > point + valueToGo) {
                    setGreen4Point(getPointByPoition(point + valueToGo).getPoint());
                    AnimateToPoint(iv_green4, getPointByPoition(point + valueToGo).getPoint());
                }
                return true;
            }
        }

        // No forced-move rule applies to figure 2 with this throw.
        return false;
    }
}
