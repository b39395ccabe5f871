package com.ralvario.classicgames.Games.Ludo;

import android.widget.ImageView;
import android.widget.Toast;
import com.ralvario.classicgames.R;

public class LudoGameCreation extends LudaBasicClass {
    private ImageView iv_red1, iv_red2, iv_red3, iv_red4;

    //
    // +++++++++++++++++++++++++   Variablen in denen die Abfolge der Spielzüge Gespeichert werden   +++++++++++++++++++++++++
    //

    private int startingPointRed = 31;
    private boolean kicked = false,
            red1ToFinish = false, red2ToFinish = false, red3ToFinish = false, red4ToFinish = false;
    private int valueToGo = 0, diceCount = 0;


    //
    // +++++++++++++++++++++++++   KI Spielzug Überprüfungen Rot (CheckMustHaveTurnRed)   +++++++++++++++++++++++++
    //

    //Prüfen ob Rot 1 einen Pflichtzug ausgelassen hat und dafür zurück nach Hause muss
    private boolean CheckMustHaveTurnRed1() {
        int position;

        //Wenn die Figur auf dem Weg ins Ziel ist und mit dem Würfelwert den Zielbereich erreicht
        if (red1ToFinish && getRed1Point() != getFinish1Red() && getRed1Point() != getFinish2Red() &&
                getRed1Point() != getFinish3Red() && getRed1Point() != getFinish4Red() && startingPointRed <= getPoint(getRed1Point()).getPointPosition() + valueToGo) {
            return false;
        }
        //Neue Figur raus bringen
        if (valueToGo == 6 && (getRed2Point() == getHome2Red() || getRed3Point() == getHome3Red() || getRed4Point() == getHome4Red()) && diceCount == 1 && getRed1Point() != getHome1Red() && getRed1Point() != getPointByPoition(startingPointRed).getPoint()) {
            if (getCurrentPlayer().isRealPlayer()) {
                Toast.makeText(getContext(), R.string.start_new_figure_error, Toast.LENGTH_LONG).show();
                AnimateHome(iv_red1, getHome1Red());
                setRed1Point(getHome1Red());
                red1ToFinish = false;
                return kicked = true;
            } else {
                return false;
            }
        }
        //Wenn eine Farbe auf dem Start steht
        else if (getRed2Point() == getPointByPoition(startingPointRed).getPoint() || getRed3Point() == getPointByPoition(startingPointRed).getPoint() || getRed4Point() == getPointByPoition(startingPointRed).getPoint()) {
            if (diceCount == 1 && getRed1Point() != getHome1Red() && getRed1Point() != getPointByPoition(startingPointRed).getPoint()) {
                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.starting_point_figure_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_red1, getHome1Red());
                    setRed1Point(getHome1Red());
                    red1ToFinish = false;
                    return kicked = true;
                } else {
                    return false;
                }
            }
        }
        //Rot 1 zieht
        if (getRed1Point() != getHome1Red() && getRed1Point() != getFinish1Red() && getRed1Point() != getFinish2Red() && getRed1Point() != getFinish3Red() &&
                getRed1Point() != getFinish4Red()) {

            if (getPoint(getRed1Point()).getPointPosition() + valueToGo > 40) {
                position = getPoint(getRed1Point()).getPointPosition() - 40;
            } else {
                position = getPoint(getRed1Point()).getPointPosition();
            }
            //Wenn die Zahl des Würfels durch KI an Roter Figur 1 Passt
            if (diceCount == 1 && getRed1Point() != getHome1Red() && getRed1Point() != getPointByPoition(startingPointRed).getPoint() &&
                    (getBlue1Point() == getPointByPoition(valueToGo + position).getPoint() || getBlue2Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getBlue3Point() == getPointByPoition(valueToGo + position).getPoint() || getBlue4Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getYellow1Point() == getPointByPoition(valueToGo + position).getPoint() || getYellow2Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getYellow3Point() == getPointByPoition(valueToGo + position).getPoint() || getYellow4Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getGreen1Point() == getPointByPoition(valueToGo + position).getPoint() || getGreen2Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getGreen3Point() == getPointByPoition(valueToGo + position).getPoint() || getGreen4Point() == getPointByPoition(valueToGo + position).getPoint())) {

                return false;

            }
        }
        //Wenn eine andere Rote Figur eine fremde Figur schlagen kann
        //Rot 2 zieht
        if (getRed2Point() != getHome2Red() && getRed2Point() != getFinish1Red() && getRed2Point() != getFinish2Red() && getRed2Point() != getFinish3Red() &&
                getRed2Point() != getFinish4Red()) {

            if (getPoint(getRed2Point()).getPointPosition() + valueToGo > 40) {
                position = getPoint(getRed2Point()).getPointPosition() - 40;
            } else {
                position = getPoint(getRed2Point()).getPointPosition();
            }

            if (diceCount == 1 && getRed1Point() != getHome1Red() && getRed1Point() != getPointByPoition(startingPointRed).getPoint() &&
                    (getBlue1Point() == getPointByPoition(valueToGo + position).getPoint() || getBlue2Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getBlue3Point() == getPointByPoition(valueToGo + position).getPoint() || getBlue4Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getYellow1Point() == getPointByPoition(valueToGo + position).getPoint() || getYellow2Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getYellow3Point() == getPointByPoition(valueToGo + position).getPoint() || getYellow4Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getGreen1Point() == getPointByPoition(valueToGo + position).getPoint() || getGreen2Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getGreen3Point() == getPointByPoition(valueToGo + position).getPoint() || getGreen4Point() == getPointByPoition(valueToGo + position).getPoint())) {
                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_red1, getHome1Red());
                    setRed1Point(getHome1Red());
                    red1ToFinish = false;
                    kicked = true;
                } else if (!red2ToFinish || startingPointRed > valueToGo + position) {
                    setRed2Point(getPointByPoition(valueToGo + position).getPoint());

                    AnimateToPoint(iv_red2, getPointByPoition(position + valueToGo).getPoint());
                }
                return true;
            }
        }
        //Roten 3 zieht
        if (getRed3Point() != getHome3Red() && getRed3Point() != getFinish1Red() && getRed3Point() != getFinish2Red() && getRed3Point() != getFinish3Red() &&
                getRed3Point() != getFinish4Red()) {

            if (getPoint(getRed3Point()).getPointPosition() + valueToGo > 40) {
                position = getPoint(getRed3Point()).getPointPosition() - 40;
            } else {
                position = getPoint(getRed3Point()).getPointPosition();
            }

            if (diceCount == 1 && getRed1Point() != getHome1Red() && getRed1Point() != getPointByPoition(startingPointRed).getPoint() &&
                    (getBlue1Point() == getPointByPoition(valueToGo + position).getPoint() || getBlue2Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getBlue3Point() == getPointByPoition(valueToGo + position).getPoint() || getBlue4Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getYellow1Point() == getPointByPoition(valueToGo + position).getPoint() || getYellow2Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getYellow3Point() == getPointByPoition(valueToGo + position).getPoint() || getYellow4Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getGreen1Point() == getPointByPoition(valueToGo + position).getPoint() || getGreen2Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getGreen3Point() == getPointByPoition(valueToGo + position).getPoint() || getGreen4Point() == getPointByPoition(valueToGo + position).getPoint())) {
                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_red1, getHome1Red());
                    setRed1Point(getHome1Red());
                    red1ToFinish = false;
                    kicked = true;
                } else if (!red3ToFinish || startingPointRed > valueToGo + position) {
                    setRed3Point(getPointByPoition(valueToGo + position).getPoint());

                    AnimateToPoint(iv_red3, getPointByPoition(position + valueToGo).getPoint());
                }
                return true;
            }
        }
        //Roten 4 zieht
        if (getRed4Point() != getHome4Red() && getRed4Point() != getFinish1Red() && getRed4Point() != getFinish2Red() && getRed4Point() != getFinish3Red() &&
                getRed4Point() != getFinish4Red()) {

            if (getPoint(getRed4Point()).getPointPosition() + valueToGo > 40) {
                position = getPoint(getRed4Point()).getPointPosition() - 40;
            } else {
                position = getPoint(getRed4Point()).getPointPosition();
            }

            if (diceCount == 1 && getRed1Point() != getHome1Red() && getRed1Point() != getPointByPoition(startingPointRed).getPoint() &&
                    (getBlue1Point() == getPointByPoition(valueToGo + position).getPoint() || getBlue2Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getBlue3Point() == getPointByPoition(valueToGo + position).getPoint() || getBlue4Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getYellow1Point() == getPointByPoition(valueToGo + position).getPoint() || getYellow2Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getYellow3Point() == getPointByPoition(valueToGo + position).getPoint() || getYellow4Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getGreen1Point() == getPointByPoition(valueToGo + position).getPoint() || getGreen2Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getGreen3Point() == getPointByPoition(valueToGo + position).getPoint() || getGreen4Point() == getPointByPoition(valueToGo + position).getPoint())) {
                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_red1, getHome1Red());
                    setRed1Point(getHome1Red());
                    red1ToFinish = false;
                    kicked = true;
                } else if (!red4ToFinish || startingPointRed > valueToGo + position) {
                    setRed4Point(getPointByPoition(valueToGo + position).getPoint());

                    AnimateToPoint(iv_red4, getPointByPoition(position + valueToGo).getPoint());
                }
                return true;
            }

        }
        return false;
    }

    //Prüfen ob Rot 2 einen Pflichtzug ausgelassen hat und dafür zurück nach Hause muss (Code analog zu CheckMustHaveTurnRed1)
    private boolean CheckMustHaveTurnRed2() {
        int position;

        if (red2ToFinish && getRed2Point() != getFinish1Red() && getRed2Point() != getFinish2Red() && getRed2Point() != getFinish3Red()
                && getRed2Point() != getFinish4Red() && startingPointRed <= getPoint(getRed2Point()).getPointPosition() + valueToGo) {
            return false;
        }
        //Neue Figur raus bringen
        if (valueToGo == 6 && (getRed1Point() == getHome1Red() || getRed3Point() == getHome3Red() || getRed4Point() == getHome4Red()) && diceCount == 1 && getRed2Point() != getHome2Red() && getRed2Point() != getPointByPoition(startingPointRed).getPoint()) {
            if (getCurrentPlayer().isRealPlayer()) {
                Toast.makeText(getContext(), R.string.start_new_figure_error, Toast.LENGTH_LONG).show();
                AnimateHome(iv_red2, getHome2Red());
                setRed2Point(getHome2Red());
                red2ToFinish = false;
                return kicked = true;
            } else {
                return false;
            }
        }
        //Wenn eine Farbe auf dem Start steht
        else if (getRed1Point() == getPointByPoition(startingPointRed).getPoint() || getRed3Point() == getPointByPoition(startingPointRed).getPoint() || getRed4Point() == getPointByPoition(startingPointRed).getPoint()) {
            if (diceCount == 1 && getRed2Point() != getHome2Red() && getRed2Point() != getPointByPoition(startingPointRed).getPoint()) {
                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.starting_point_figure_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_red2, getHome2Red());
                    setRed2Point(getHome2Red());
                    red2ToFinish = false;
                    return kicked = true;
                } else {
                    return false;
                }
            }
        }
        //Roten 2 zieht
        if (getRed2Point() != getHome2Red() && getRed2Point() != getFinish1Red() && getRed2Point() != getFinish2Red() && getRed2Point() != getFinish3Red() &&
                getRed2Point() != getFinish4Red()) {

            if (getPoint(getRed2Point()).getPointPosition() + valueToGo > 40) {
                position = getPoint(getRed2Point()).getPointPosition() - 40;
            } else {
                position = getPoint(getRed2Point()).getPointPosition();
            }

            if (diceCount == 1 && getRed2Point() != getHome2Red() && getRed2Point() != getPointByPoition(startingPointRed).getPoint() &&
                    (getBlue1Point() == getPointByPoition(valueToGo + position).getPoint() || getBlue2Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getBlue3Point() == getPointByPoition(valueToGo + position).getPoint() || getBlue4Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getYellow1Point() == getPointByPoition(valueToGo + position).getPoint() || getYellow2Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getYellow3Point() == getPointByPoition(valueToGo + position).getPoint() || getYellow4Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getGreen1Point() == getPointByPoition(valueToGo + position).getPoint() || getGreen2Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getGreen3Point() == getPointByPoition(valueToGo + position).getPoint() || getGreen4Point() == getPointByPoition(valueToGo + position).getPoint())) {

                return false;

            }
        }
        //Rot 1 zieht
        if (getRed1Point() != getHome1Red() && getRed1Point() != getFinish1Red() && getRed1Point() != getFinish2Red() && getRed1Point() != getFinish3Red() &&
                getRed1Point() != getFinish4Red()) {
            if (getPoint(getRed1Point()).getPointPosition() + valueToGo > 40) {
                position = getPoint(getRed1Point()).getPointPosition() - 40;
            } else {
                position = getPoint(getRed1Point()).getPointPosition();
            }

            if (diceCount == 1 && getRed2Point() != getHome2Red() && getRed2Point() != getPointByPoition(startingPointRed).getPoint() &&
                    (getBlue1Point() == getPointByPoition(valueToGo + position).getPoint() || getBlue2Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getBlue3Point() == getPointByPoition(valueToGo + position).getPoint() || getBlue4Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getYellow1Point() == getPointByPoition(valueToGo + position).getPoint() || getYellow2Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getYellow3Point() == getPointByPoition(valueToGo + position).getPoint() || getYellow4Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getGreen1Point() == getPointByPoition(valueToGo + position).getPoint() || getGreen2Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getGreen3Point() == getPointByPoition(valueToGo + position).getPoint() || getGreen4Point() == getPointByPoition(valueToGo + position).getPoint())) {
                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_red2, getHome2Red());
                    setRed2Point(getHome2Red());
                    red2ToFinish = false;
                    kicked = true;
                } else if (!red1ToFinish || startingPointRed > valueToGo + position) {

                    setRed1Point(getPointByPoition(valueToGo + position).getPoint());

                    AnimateToPoint(iv_red1, getPointByPoition(position + valueToGo).getPoint());
                }
                return true;
            }
        }
        //Roten 3 zieht
        if (getRed3Point() != getHome3Red() && getRed3Point() != getFinish1Red() && getRed3Point() != getFinish2Red() && getRed3Point() != getFinish3Red() &&
                getRed3Point() != getFinish4Red()) {
            if (getPoint(getRed3Point()).getPointPosition() + valueToGo > 40) {
                position = getPoint(getRed3Point()).getPointPosition() - 40;
            } else {
                position = getPoint(getRed3Point()).getPointPosition();
            }

            if (diceCount == 1 && getRed2Point() != getHome2Red() && getRed2Point() != getPointByPoition(startingPointRed).getPoint() &&
                    (getBlue1Point() == getPointByPoition(valueToGo + position).getPoint() || getBlue2Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getBlue3Point() == getPointByPoition(valueToGo + position).getPoint() || getBlue4Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getYellow1Point() == getPointByPoition(valueToGo + position).getPoint() || getYellow2Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getYellow3Point() == getPointByPoition(valueToGo + position).getPoint() || getYellow4Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getGreen1Point() == getPointByPoition(valueToGo + position).getPoint() || getGreen2Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getGreen3Point() == getPointByPoition(valueToGo + position).getPoint() || getGreen4Point() == getPointByPoition(valueToGo + position).getPoint())) {
                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_red2, getHome2Red());
                    setRed2Point(getHome2Red());
                    red2ToFinish = false;
                    kicked = true;
                } else if (!red3ToFinish || startingPointRed > valueToGo + position) {
                    setRed3Point(getPointByPoition(valueToGo + position).getPoint());

                    AnimateToPoint(iv_red3, getPointByPoition(position + valueToGo).getPoint());
                }
                return true;
            }
        }
        //Roten 4 zieht
        if (getRed4Point() != getHome4Red() && getRed4Point() != getFinish1Red() && getRed4Point() != getFinish2Red() && getRed4Point() != getFinish3Red() &&
                getRed4Point() != getFinish4Red()) {
            if (getPoint(getRed4Point()).getPointPosition() + valueToGo > 40) {
                position = getPoint(getRed4Point()).getPointPosition() - 40;
            } else {
                position = getPoint(getRed4Point()).getPointPosition();
            }

            if (diceCount == 1 && getRed2Point() != getHome2Red() && getRed2Point() != getPointByPoition(startingPointRed).getPoint() &&
                    (getBlue1Point() == getPointByPoition(valueToGo + position).getPoint() || getBlue2Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getBlue3Point() == getPointByPoition(valueToGo + position).getPoint() || getBlue4Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getYellow1Point() == getPointByPoition(valueToGo + position).getPoint() || getYellow2Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getYellow3Point() == getPointByPoition(valueToGo + position).getPoint() || getYellow4Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getGreen1Point() == getPointByPoition(valueToGo + position).getPoint() || getGreen2Point() == getPointByPoition(valueToGo + position).getPoint() ||
                            getGreen3Point() == getPointByPoition(valueToGo + position).getPoint() || getGreen4Point() == getPointByPoition(valueToGo + position).getPoint())) {
                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_red2, getHome2Red());
                    setRed2Point(getHome2Red());
                    red2ToFinish = false;
                    kicked = true;
                } else if (!red4ToFinish || startingPointRed > valueToGo + position) {
                    setRed4Point(getPointByPoition(valueToGo + position).getPoint());

                    AnimateToPoint(iv_red4, getPointByPoition(position + valueToGo).getPoint());
                }
                return true;
            }
        }
        return false;
    }
}
