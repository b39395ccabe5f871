package com.ralvario.classicgames.Games.Ludo;

import android.content.Context;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvario.classicgames.Classes.CustomFunctions.GlobalValues;
import com.ralvario.classicgames.MainActivities.MainActivity;
import com.ralvario.classicgames.R;

/**
 * Lays out the ludo board as pixel points scaled from a single size value: home cells, finish
 * lanes and the 40-field track. It also holds the per-kit and per-turn state of a game.
 */
public class LudoGameCreation extends LudaBasicClass {

//    this is the main Logic Section of the Game

//    MainScreenVariables
    private ImageView iv_blue1, iv_blue2, iv_blue3, iv_blue4;
    private ImageView iv_yellow1, iv_yellow2, iv_yellow3, iv_yellow4;
    private ImageView iv_red1, iv_red2, iv_red3, iv_red4;
    private ImageView iv_green1, iv_green2, iv_green3, iv_green4;
    private ImageView iv_dice;
    private TextView tv_blue, tv_yellow, tv_red, tv_green;

//    The dimensions of the Screen itself
    private int screenWidth = 0;
    private int screenHeight = 0;

//    track position where each color enters the board
    private int startingPointBlue = 11;
    private int startingPointYellow = 1;
    private int startingPointRed = 31;
    private int startingPointGreen = 21;

    private boolean changePlayer = true;
    private boolean gameFinished = false;
    private boolean kicked = false;

//    whether a kit is on its way to the finish
    private boolean blue1ToFinish = false;
    private boolean blue2ToFinish = false;
    private boolean blue3ToFinish = false;
    private boolean blue4ToFinish = false;
    private boolean yellow1ToFinish = false;
    private boolean yellow2ToFinish = false;
    private boolean yellow3ToFinish = false;
    private boolean yellow4ToFinish = false;
    private boolean red1ToFinish = false;
    private boolean red2ToFinish = false;
    private boolean red3ToFinish = false;
    private boolean red4ToFinish = false;
    private boolean green1ToFinish = false;
    private boolean green2ToFinish = false;
    private boolean green3ToFinish = false;
    private boolean green4ToFinish = false;

    private int valueToGo = 0;
    private int diceCount = 0;
    /**
     * Field initializers run right after super(...) returns, so getParentActivity() is called
     * after the base constructor but before screenWidth or any board point is set.
     * MediaPlayer.create returns null when the sound cannot be prepared, so any use of this field
     * has to allow for null.
     */
    private MediaPlayer mediaPlayer = MediaPlayer.create(getParentActivity(), R.raw.dice1);

//    From here on the first initialisation of all the moving Kits
    public LudoGameCreation(Context context, View parentView, MainActivity parentActivity, int size) {
        super(context, parentView, parentActivity);

        // Width and height both take size, so the board is square and one unit serves both axes.
        this.screenWidth = size;
        this.screenHeight = size;

//    home kits for blue player
        setHome1Blue(new Point(screenWidth - screenWidth / 11, screenHeight / 2));
        setHome2Blue(new Point(screenWidth - screenWidth / 11 * 2, screenHeight / 2));
        setHome3Blue(new Point(screenWidth - screenWidth / 11, screenHeight / 2 - screenHeight / 11));
        setHome4Blue(new Point(screenWidth - screenWidth / 11 * 2, screenHeight / 2 - screenHeight / 11));

//    home kits for yellow player
        setHome1Yellow(new Point(screenWidth - screenWidth / 11 * 10, screenHeight / 2));
        setHome2Yellow(new Point(screenWidth - screenWidth / 11 * 11, screenHeight / 2));
        setHome3Yellow(new Point(screenWidth - screenWidth / 11 * 10, screenHeight / 2 - screenHeight / 11));
        setHome4Yellow(new Point(screenWidth - screenWidth / 11 * 11, screenHeight / 2 - screenHeight / 11));

//    home kits for red player
        setHome1Red(new Point(screenWidth - screenWidth / 11 * 10, screenHeight / 2 - screenHeight / 11 * 9));
        setHome2Red(new Point(screenWidth - screenWidth / 11 * 11, screenHeight / 2 - screenHeight / 11 * 9));
        setHome3Red(new Point(screenWidth - screenWidth / 11 * 10, screenHeight / 2 - screenHeight / 11 * 10));
        setHome4Red(new Point(screenWidth - screenWidth / 11 * 11, screenHeight / 2 - screenHeight / 11 * 10));

//    home kits for green player
        setHome1Green(new Point(screenWidth - screenWidth / 11, screenHeight / 2 - screenHeight / 11 * 9));
        setHome2Green(new Point(screenWidth - screenWidth / 11 * 2, screenHeight / 2 - screenHeight / 11 * 9));
        setHome3Green(new Point(screenWidth - screenWidth / 11, screenHeight / 2 - screenHeight / 11 * 10));
        setHome4Green(new Point(screenWidth - screenWidth / 11 * 2, screenHeight / 2 - screenHeight / 11 * 10));

//    route to finishing point for each player and for each kit
        setFinish1Blue(new Point(screenWidth - screenWidth / 11 * 6, screenHeight / 2 - screenHeight / 11));
        setFinish2Blue(new Point(screenWidth - screenWidth / 11 * 6, screenHeight / 2 - screenHeight / 11 * 2));
        setFinish3Blue(new Point(screenWidth - screenWidth / 11 * 6, screenHeight / 2 - screenHeight / 11 * 3));
        setFinish4Blue(new Point(screenWidth - screenWidth / 11 * 6, screenHeight / 2 - screenHeight / 11 * 4));

        // Yellow's lane runs rightwards along row 5 from column 10, beside field 40. Because the
        // track wraps from 40 to 1, field 40 is the field just before yellow's start at 1.
        setFinish1Yellow(new Point(screenWidth - screenWidth / 11 * 10, screenHeight / 2 - screenHeight / 11 * 5));
        setFinish2Yellow(new Point(screenWidth - screenWidth / 11 * 9, screenHeight / 2 - screenHeight / 11 * 5));
        setFinish3Yellow(new Point(screenWidth - screenWidth / 11 * 8, screenHeight / 2 - screenHeight / 11 * 5));
        setFinish4Yellow(new Point(screenWidth - screenWidth / 11 * 7, screenHeight / 2 - screenHeight / 11 * 5));

        // Green's cells are set from 4 down to 1, but they still run inward from column 2, beside
        // field 20, to column 5.
        setFinish4Green(new Point(screenWidth - screenWidth / 11 * 5, screenHeight / 2 - screenHeight / 11 * 5));
        setFinish3Green(new Point(screenWidth - screenWidth / 11 * 4, screenHeight / 2 - screenHeight / 11 * 5));
        setFinish2Green(new Point(screenWidth - screenWidth / 11 * 3, screenHeight / 2 - screenHeight / 11 * 5));
        setFinish1Green(new Point(screenWidth - screenWidth / 11 * 2, screenHeight / 2 - screenHeight / 11 * 5));

        // Red's lane runs down column 6 from row 9, beside field 30, to row 6.
        setFinish1Red(new Point(screenWidth - screenWidth / 11 * 6, screenHeight / 2 - screenHeight / 11 * 9));
        setFinish2Red(new Point(screenWidth - screenWidth / 11 * 6, screenHeight / 2 - screenHeight / 11 * 8));
        setFinish3Red(new Point(screenWidth - screenWidth / 11 * 6, screenHeight / 2 - screenHeight / 11 * 7));
        setFinish4Red(new Point(screenWidth - screenWidth / 11 * 6, screenHeight / 2 - screenHeight / 11 * 6));

//    the 40 fields of the track, numbered in walking order
        PlaceToStay placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 11, screenHeight / 2 - screenHeight / 11 * 4));
        placeToStay.setPointPosition(1);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 10, screenHeight / 2 - screenHeight / 11 * 4));
        placeToStay.setPointPosition(2);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 9, screenHeight / 2 - screenHeight / 11 * 4));
        placeToStay.setPointPosition(3);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 8, screenHeight / 2 - screenHeight / 11 * 4));
        placeToStay.setPointPosition(4);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 7, screenHeight / 2 - screenHeight / 11 * 4));
        placeToStay.setPointPosition(5);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 7, screenHeight / 2 - screenHeight / 11 * 3));
        placeToStay.setPointPosition(6);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 7, screenHeight / 2 - screenHeight / 11 * 2));
        placeToStay.setPointPosition(7);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 7, screenHeight / 2 - screenHeight / 11));
        placeToStay.setPointPosition(8);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 7, screenHeight / 2));
        placeToStay.setPointPosition(9);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 6, screenHeight / 2));
        placeToStay.setPointPosition(10);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 5, screenHeight / 2));
        placeToStay.setPointPosition(11);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 5, screenHeight / 2 - screenHeight / 11));
        placeToStay.setPointPosition(12);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 5, screenHeight / 2 - screenHeight / 11 * 2));
        placeToStay.setPointPosition(13);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 5, screenHeight / 2 - screenHeight / 11 * 3));
        placeToStay.setPointPosition(14);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 5, screenHeight / 2 - screenHeight / 11 * 4));
        placeToStay.setPointPosition(15);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 4, screenHeight / 2 - screenHeight / 11 * 4));
        placeToStay.setPointPosition(16);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 3, screenHeight / 2 - screenHeight / 11 * 4));
        placeToStay.setPointPosition(17);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 2, screenHeight / 2 - screenHeight / 11 * 4));
        placeToStay.setPointPosition(18);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11, screenHeight / 2 - screenHeight / 11 * 4));
        placeToStay.setPointPosition(19);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11, screenHeight / 2 - screenHeight / 11 * 5));
        placeToStay.setPointPosition(20);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11, screenHeight / 2 - screenHeight / 11 * 6));
        placeToStay.setPointPosition(21);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 2, screenHeight / 2 - screenHeight / 11 * 6));
        placeToStay.setPointPosition(22);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 3, screenHeight / 2 - screenHeight / 11 * 6));
        placeToStay.setPointPosition(23);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 4, screenHeight / 2 - screenHeight / 11 * 6));
        placeToStay.setPointPosition(24);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 5, screenHeight / 2 - screenHeight / 11 * 6));
        placeToStay.setPointPosition(25);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 5, screenHeight / 2 - screenHeight / 11 * 7));
        placeToStay.setPointPosition(26);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 5, screenHeight / 2 - screenHeight / 11 * 8));
        placeToStay.setPointPosition(27);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 5, screenHeight / 2 - screenHeight / 11 * 9));
        placeToStay.setPointPosition(28);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 5, screenHeight / 2 - screenHeight / 11 * 10));
        placeToStay.setPointPosition(29);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 6, screenHeight / 2 - screenHeight / 11 * 10));
        placeToStay.setPointPosition(30);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 7, screenHeight / 2 - screenHeight / 11 * 10));
        placeToStay.setPointPosition(31);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 7, screenHeight / 2 - screenHeight / 11 * 9));
        placeToStay.setPointPosition(32);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 7, screenHeight / 2 - screenHeight / 11 * 8));
        placeToStay.setPointPosition(33);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 7, screenHeight / 2 - screenHeight / 11 * 7));
        placeToStay.setPointPosition(34);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 7, screenHeight / 2 - screenHeight / 11 * 6));
        placeToStay.setPointPosition(35);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 8, screenHeight / 2 - screenHeight / 11 * 6));
        placeToStay.setPointPosition(36);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 9, screenHeight / 2 - screenHeight / 11 * 6));
        placeToStay.setPointPosition(37);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 10, screenHeight / 2 - screenHeight / 11 * 6));
        placeToStay.setPointPosition(38);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 11, screenHeight / 2 - screenHeight / 11 * 6));
        placeToStay.setPointPosition(39);
        addPoints(placeToStay);

        placeToStay = new PlaceToStay();
        placeToStay.setPoint(new Point(screenWidth - screenWidth / 11 * 11, screenHeight / 2 - screenHeight / 11 * 5));
        placeToStay.setPointPosition(40);
        addPoints(placeToStay);


        // The first turn is given to player1 only after all forty track fields and every home and
        // finish point exist.
        setCurrentPlayer(GlobalValues.player1);
    }
}
