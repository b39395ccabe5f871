package com.ralvario.classicgames.Games.Ludo;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvario.classicgames.Classes.CustomFunctions.GlobalValues;
import com.ralvario.classicgames.Classes.DataClasses.Player;
import com.ralvario.classicgames.Fragments.GameSelectionFragments.GameSelectionFragment;
import com.ralvario.classicgames.Fragments.MainFragments.GenericDialog;
import com.ralvario.classicgames.MainActivities.MainActivity;
import com.ralvario.classicgames.R;

import java.util.Random;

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

    /**
     * Builds the board through the shorter constructor, then applies the game type. Maja is the
     * only type that needs extra setup here.
     */
    public LudoGameCreation(Context _context, View _parentView, MainActivity _activity, int size, LudoGameType _gameType) {

        // The game type is set only after the delegated constructor has run, so that constructor
        // cannot see it.
        this(_context, _parentView, _activity, size);
        this.setGameType(_gameType);

        switch (getGameType()) {

            case Maja:

                // Each Maja special field lies four positions past a colour's starting point. For
                // example, blue starts at 11, so its special field is position 15.
                setSpecialMajaField1(getPointByPoition(startingPointBlue + 4).getPoint());
                setSpecialMajaField2(getPointByPoition(startingPointGreen + 4).getPoint());
                setSpecialMajaField3(getPointByPoition(startingPointRed + 4).getPoint());
                setSpecialMajaField4(getPointByPoition(startingPointYellow + 4).getPoint());

                break;

        }

    }

    /**
     * Resets the board for a new game. Every label is hidden first, and then only colours held by
     * player1 to player4 are shown again. Every piece is sent to its home field, and its stored
     * point is updated to match.
     */
    public void CreateGameStartPosition() {

        tv_blue = (TextView) getParentView().findViewById(R.id.ludoPlayerBlue);
        tv_yellow = (TextView) getParentView().findViewById(R.id.ludoPlayerYellow);
        tv_red = (TextView) getParentView().findViewById(R.id.ludoPlayerRed);
        tv_green = (TextView) getParentView().findViewById(R.id.ludoPlayerGreen);
        tv_blue.setVisibility(View.GONE);
        tv_yellow.setVisibility(View.GONE);
        tv_red.setVisibility(View.GONE);
        tv_green.setVisibility(View.GONE);

        // player1 is dereferenced here without a null check, unlike players 2 to 4 below.
        if (GlobalValues.player1.isGreenPlayer()) {

            // In a Maja game played locally, the colour label keeps its existing text instead of
            // showing the player's name.
            if (this.getGameType() != LudoGameType.Maja || GlobalValues.multiPlayer) {

                tv_green.setText(GlobalValues.player1.getDisplayName());

            }

            // Only player1's label gets the light rounded background, which marks the local
            // player's colour.
            tv_green.setBackgroundResource(R.drawable.layout_round_light);
            tv_green.setVisibility(View.VISIBLE);


        }
        else if (GlobalValues.player1.isBluePlayer()) {

            if (this.getGameType() != LudoGameType.Maja || GlobalValues.multiPlayer) {

                tv_blue.setText(GlobalValues.player1.getDisplayName());

            }

            tv_blue.setBackgroundResource(R.drawable.layout_round_light);
            tv_blue.setVisibility(View.VISIBLE);


        }
        else if (GlobalValues.player1.isYellowPlayer()) {

            if (this.getGameType() != LudoGameType.Maja || GlobalValues.multiPlayer) {

                tv_yellow.setText(GlobalValues.player1.getDisplayName());

            }

            tv_yellow.setBackgroundResource(R.drawable.layout_round_light);
            tv_yellow.setVisibility(View.VISIBLE);


        }
        else if (GlobalValues.player1.isRedPlayer()) {

            if (this.getGameType() != LudoGameType.Maja || GlobalValues.multiPlayer) {

                tv_red.setText(GlobalValues.player1.getDisplayName());

            }

            tv_red.setBackgroundResource(R.drawable.layout_round_light);
            tv_red.setVisibility(View.VISIBLE);

        }

        // Players 2 to 4 are optional. A null slot leaves that colour's label hidden.
        if (GlobalValues.player2 != null) {

            if (GlobalValues.player2.isGreenPlayer()) {

                if (this.getGameType() != LudoGameType.Maja || GlobalValues.multiPlayer) {

                    tv_green.setText(GlobalValues.player2.getDisplayName());

                }

                tv_green.setVisibility(View.VISIBLE);


            }
            else if (GlobalValues.player2.isBluePlayer()) {

                if (this.getGameType() != LudoGameType.Maja || GlobalValues.multiPlayer) {

                    tv_blue.setText(GlobalValues.player2.getDisplayName());

                }

                tv_blue.setVisibility(View.VISIBLE);


            }
            else if (GlobalValues.player2.isYellowPlayer()) {

                if (this.getGameType() != LudoGameType.Maja || GlobalValues.multiPlayer) {

                    tv_yellow.setText(GlobalValues.player2.getDisplayName());

                }

                tv_yellow.setVisibility(View.VISIBLE);


            }
            else if (GlobalValues.player2.isRedPlayer()) {

                if (this.getGameType() != LudoGameType.Maja || GlobalValues.multiPlayer) {

                    tv_red.setText(GlobalValues.player2.getDisplayName());

                }

                tv_red.setVisibility(View.VISIBLE);

            }

        }

        if (GlobalValues.player3 != null) {

            if (GlobalValues.player3.isGreenPlayer()) {

                if (this.getGameType() != LudoGameType.Maja || GlobalValues.multiPlayer) {

                    tv_green.setText(GlobalValues.player3.getDisplayName());

                }

                tv_green.setVisibility(View.VISIBLE);


            }
            else if (GlobalValues.player3.isBluePlayer()) {

                if (this.getGameType() != LudoGameType.Maja || GlobalValues.multiPlayer) {

                    tv_blue.setText(GlobalValues.player3.getDisplayName());

                }

                tv_blue.setVisibility(View.VISIBLE);


            }
            else if (GlobalValues.player3.isYellowPlayer()) {

                if (this.getGameType() != LudoGameType.Maja || GlobalValues.multiPlayer) {

                    tv_yellow.setText(GlobalValues.player3.getDisplayName());

                }

                tv_yellow.setVisibility(View.VISIBLE);


            }
            else if (GlobalValues.player3.isRedPlayer()) {

                if (this.getGameType() != LudoGameType.Maja || GlobalValues.multiPlayer) {

                    tv_red.setText(GlobalValues.player3.getDisplayName());

                }

                tv_red.setVisibility(View.VISIBLE);

            }

        }

        if (GlobalValues.player4 != null) {

            if (GlobalValues.player4.isGreenPlayer()) {

                if (this.getGameType() != LudoGameType.Maja || GlobalValues.multiPlayer) {

                    tv_green.setText(GlobalValues.player4.getDisplayName());

                }

                tv_green.setVisibility(View.VISIBLE);


            }
            else if (GlobalValues.player4.isBluePlayer()) {

                if (this.getGameType() != LudoGameType.Maja || GlobalValues.multiPlayer) {

                    tv_blue.setText(GlobalValues.player4.getDisplayName());

                }

                tv_blue.setVisibility(View.VISIBLE);


            }
            else if (GlobalValues.player4.isYellowPlayer()) {

                if (this.getGameType() != LudoGameType.Maja || GlobalValues.multiPlayer) {

                    tv_yellow.setText(GlobalValues.player4.getDisplayName());

                }

                tv_yellow.setVisibility(View.VISIBLE);


            }
            else if (GlobalValues.player4.isRedPlayer()) {

                if (this.getGameType() != LudoGameType.Maja || GlobalValues.multiPlayer) {

                    tv_red.setText(GlobalValues.player4.getDisplayName());

                }

                tv_red.setVisibility(View.VISIBLE);

            }

        }

        // Each piece is animated home before its stored point is set. During the animation's
        // knock-back check, the piece's previous stored position is still the one in effect.
        iv_blue1 = (ImageView) getParentView().findViewById(R.id.ludoBlue1);
        AnimateToPoint(iv_blue1, getHome1Blue());
        setBlue1Point(getHome1Blue());

        iv_blue2 = (ImageView) getParentView().findViewById(R.id.ludoBlue2);
        AnimateToPoint(iv_blue2, getHome2Blue());
        setBlue2Point(getHome2Blue());

        iv_blue3 = (ImageView) getParentView().findViewById(R.id.ludoBlue3);
        AnimateToPoint(iv_blue3, getHome3Blue());
        setBlue3Point(getHome3Blue());

        iv_blue4 = (ImageView) getParentView().findViewById(R.id.ludoBlue4);
        AnimateToPoint(iv_blue4, getHome4Blue());
        setBlue4Point(getHome4Blue());

        iv_yellow1 = (ImageView) getParentView().findViewById(R.id.ludoYellow1);
        AnimateToPoint(iv_yellow1, getHome1Yellow());
        setYellow1Point(getHome1Yellow());

        iv_yellow2 = (ImageView) getParentView().findViewById(R.id.ludoYellow2);
        AnimateToPoint(iv_yellow2, getHome2Yellow());
        setYellow2Point(getHome2Yellow());

        iv_yellow3 = (ImageView) getParentView().findViewById(R.id.ludoYellow3);
        AnimateToPoint(iv_yellow3, getHome3Yellow());
        setYellow3Point(getHome3Yellow());

        iv_yellow4 = (ImageView) getParentView().findViewById(R.id.ludoYellow4);
        AnimateToPoint(iv_yellow4, getHome4Yellow());
        setYellow4Point(getHome4Yellow());

        iv_red1 = (ImageView) getParentView().findViewById(R.id.ludoRed1);
        AnimateToPoint(iv_red1, getHome1Red());
        setRed1Point(getHome1Red());

        iv_red2 = (ImageView) getParentView().findViewById(R.id.ludoRed2);
        AnimateToPoint(iv_red2, getHome2Red());
        setRed2Point(getHome2Red());

        iv_red3 = (ImageView) getParentView().findViewById(R.id.ludoRed3);
        AnimateToPoint(iv_red3, getHome3Red());
        setRed3Point(getHome3Red());

        iv_red4 = (ImageView) getParentView().findViewById(R.id.ludoRed4);
        AnimateToPoint(iv_red4, getHome4Red());
        setRed4Point(getHome4Red());

        iv_green1 = (ImageView) getParentView().findViewById(R.id.ludoGreen1);
        AnimateToPoint(iv_green1, getHome1Green());
        setGreen1Point(getHome1Green());

        iv_green2 = (ImageView) getParentView().findViewById(R.id.ludoGreen2);
        AnimateToPoint(iv_green2, getHome2Green());
        setGreen2Point(getHome2Green());

        iv_green3 = (ImageView) getParentView().findViewById(R.id.ludoGreen3);
        AnimateToPoint(iv_green3, getHome3Green());
        setGreen3Point(getHome3Green());

        iv_green4 = (ImageView) getParentView().findViewById(R.id.ludoGreen4);
        AnimateToPoint(iv_green4, getHome4Green());
        setGreen4Point(getHome4Green());

        // Only seated colours have their pieces made visible. Pieces of other colours keep
        // whatever visibility they already have.
        if (GlobalValues.player1 != null) {

            if (GlobalValues.player1.isBluePlayer()) {

                iv_blue1.setVisibility(View.VISIBLE);
                iv_blue2.setVisibility(View.VISIBLE);
                iv_blue3.setVisibility(View.VISIBLE);
                iv_blue4.setVisibility(View.VISIBLE);

            }
            else if (GlobalValues.player1.isGreenPlayer()) {

                iv_green1.setVisibility(View.VISIBLE);
                iv_green2.setVisibility(View.VISIBLE);
                iv_green3.setVisibility(View.VISIBLE);
                iv_green4.setVisibility(View.VISIBLE);

            }
            else if (GlobalValues.player1.isYellowPlayer()) {

                iv_yellow1.setVisibility(View.VISIBLE);
                iv_yellow2.setVisibility(View.VISIBLE);
                iv_yellow3.setVisibility(View.VISIBLE);
                iv_yellow4.setVisibility(View.VISIBLE);

            }
            else if (GlobalValues.player1.isRedPlayer()) {

                iv_red1.setVisibility(View.VISIBLE);
                iv_red2.setVisibility(View.VISIBLE);
                iv_red3.setVisibility(View.VISIBLE);
                iv_red4.setVisibility(View.VISIBLE);

            }

        }
        if (GlobalValues.player2 != null) {

            if (GlobalValues.player2.isBluePlayer()) {

                iv_blue1.setVisibility(View.VISIBLE);
                iv_blue2.setVisibility(View.VISIBLE);
                iv_blue3.setVisibility(View.VISIBLE);
                iv_blue4.setVisibility(View.VISIBLE);

            }
            else if (GlobalValues.player2.isGreenPlayer()) {

                iv_green1.setVisibility(View.VISIBLE);
                iv_green2.setVisibility(View.VISIBLE);
                iv_green3.setVisibility(View.VISIBLE);
                iv_green4.setVisibility(View.VISIBLE);

            }
            else if (GlobalValues.player2.isYellowPlayer()) {

                iv_yellow1.setVisibility(View.VISIBLE);
                iv_yellow2.setVisibility(View.VISIBLE);
                iv_yellow3.setVisibility(View.VISIBLE);
                iv_yellow4.setVisibility(View.VISIBLE);

            }
            else if (GlobalValues.player2.isRedPlayer()) {

                iv_red1.setVisibility(View.VISIBLE);
                iv_red2.setVisibility(View.VISIBLE);
                iv_red3.setVisibility(View.VISIBLE);
                iv_red4.setVisibility(View.VISIBLE);

            }

        }
        if (GlobalValues.player3 != null) {

            if (GlobalValues.player3.isBluePlayer()) {

                iv_blue1.setVisibility(View.VISIBLE);
                iv_blue2.setVisibility(View.VISIBLE);
                iv_blue3.setVisibility(View.VISIBLE);
                iv_blue4.setVisibility(View.VISIBLE);

            }
            else if (GlobalValues.player3.isGreenPlayer()) {

                iv_green1.setVisibility(View.VISIBLE);
                iv_green2.setVisibility(View.VISIBLE);
                iv_green3.setVisibility(View.VISIBLE);
                iv_green4.setVisibility(View.VISIBLE);

            }
            else if (GlobalValues.player3.isYellowPlayer()) {

                iv_yellow1.setVisibility(View.VISIBLE);
                iv_yellow2.setVisibility(View.VISIBLE);
                iv_yellow3.setVisibility(View.VISIBLE);
                iv_yellow4.setVisibility(View.VISIBLE);

            }
            else if (GlobalValues.player3.isRedPlayer()) {

                iv_red1.setVisibility(View.VISIBLE);
                iv_red2.setVisibility(View.VISIBLE);
                iv_red3.setVisibility(View.VISIBLE);
                iv_red4.setVisibility(View.VISIBLE);

            }

        }
        if (GlobalValues.player4 != null) {

            if (GlobalValues.player4.isBluePlayer()) {

                iv_blue1.setVisibility(View.VISIBLE);
                iv_blue2.setVisibility(View.VISIBLE);
                iv_blue3.setVisibility(View.VISIBLE);
                iv_blue4.setVisibility(View.VISIBLE);

            }
            else if (GlobalValues.player4.isGreenPlayer()) {

                iv_green1.setVisibility(View.VISIBLE);
                iv_green2.setVisibility(View.VISIBLE);
                iv_green3.setVisibility(View.VISIBLE);
                iv_green4.setVisibility(View.VISIBLE);

            }
            else if (GlobalValues.player4.isYellowPlayer()) {

                iv_yellow1.setVisibility(View.VISIBLE);
                iv_yellow2.setVisibility(View.VISIBLE);
                iv_yellow3.setVisibility(View.VISIBLE);
                iv_yellow4.setVisibility(View.VISIBLE);

            }
            else if (GlobalValues.player4.isRedPlayer()) {

                iv_red1.setVisibility(View.VISIBLE);
                iv_red2.setVisibility(View.VISIBLE);
                iv_red3.setVisibility(View.VISIBLE);
                iv_red4.setVisibility(View.VISIBLE);

            }

        }

    }

    /**
     * Moves a piece to newPoint by animating its translation. If another piece's stored point is
     * the very same Point instance, that piece is sent back to its home field. The moved piece's
     * own stored point is not updated here, so the caller has to set it.
     */
    private void AnimateToPoint(ImageView _imageView, Point newPoint) {

        // Stay null when no other piece stands on newPoint, and then no knock-back animation runs.
        ImageView toImageView = null;
        Point toPoint = null;

        // Resets any rotation left over from an earlier knock-back. The 1 ms duration makes the
        // reset effectively immediate.
        ObjectAnimator iconAnimation = ObjectAnimator.ofFloat(
                _imageView, "rotation", 0);
        iconAnimation.setDuration(1);

        // translationX/Y are offsets from the view's laid-out position, so Points are relative to
        // where the piece sits in the layout, not absolute screen coordinates.
        ObjectAnimator iconTranslationX = ObjectAnimator.ofFloat(
                _imageView, "translationX", newPoint.x);
        iconTranslationX.setDuration(1500);

        // The y value is negated because Android's view y axis grows downward, while Point y is
        // treated as growing upward.
        ObjectAnimator iconTranslationY = ObjectAnimator.ofFloat(
                _imageView, "translationY", -newPoint.y);
        iconTranslationY.setDuration(1500);

        AnimatorSet animSetXY = new AnimatorSet();
        animSetXY.playTogether(iconAnimation, iconTranslationX, iconTranslationY);
        animSetXY.start();

        // Another piece already standing on the target point is sent back to its home field
        if (iv_blue1 != _imageView && getBlue1Point() == newPoint) {
            toImageView = iv_blue1;
            toPoint = getHome1Blue();
            // The stored point changes at once, before the return animation has finished, so game
            // logic sees the piece at home immediately.
            setBlue1Point(toPoint);
            // Clearing the flag means a knocked-back piece has to start its run toward the finish
            // over again.
            blue1ToFinish = false;
        }
        else if (iv_blue2 != _imageView && getBlue2Point() == newPoint) {
            toImageView = iv_blue2;
            toPoint = getHome2Blue();
            setBlue2Point(toPoint);
            blue2ToFinish = false;
        }
        else if (iv_blue3 != _imageView && getBlue3Point() == newPoint) {
            toImageView = iv_blue3;
            toPoint = getHome3Blue();
            setBlue3Point(toPoint);
            blue3ToFinish = false;
        }
        else if (iv_blue4 != _imageView && getBlue4Point() == newPoint) {
            toImageView = iv_blue4;
            toPoint = getHome4Blue();
            setBlue4Point(toPoint);
            blue4ToFinish = false;
        }
        else if (iv_green1 != _imageView && getGreen1Point() == newPoint) {
            toImageView = iv_green1;
            toPoint = getHome1Green();
            setGreen1Point(toPoint);
            green1ToFinish = false;
        }
        else if (iv_green2 != _imageView && getGreen2Point() == newPoint) {
            toImageView = iv_green2;
            toPoint = getHome2Green();
            setGreen2Point(toPoint);
            green2ToFinish = false;
        }
        else if (iv_green3 != _imageView && getGreen3Point() == newPoint) {
            toImageView = iv_green3;
            toPoint = getHome3Green();
            setGreen3Point(toPoint);
            green3ToFinish = false;
        }
        else if (iv_green4 != _imageView && getGreen4Point() == newPoint) {
            toImageView = iv_green4;
            toPoint = getHome4Green();
            setGreen4Point(toPoint);
            green4ToFinish = false;
        }
        else if (iv_yellow1 != _imageView && getYellow1Point() == newPoint) {
            toImageView = iv_yellow1;
            toPoint = getHome1Yellow();
            setYellow1Point(toPoint);
            yellow1ToFinish = false;
        }
        else if (iv_yellow2 != _imageView && getYellow2Point() == newPoint) {
            toImageView = iv_yellow2;
            toPoint = getHome2Yellow();
            setYellow2Point(toPoint);
            yellow2ToFinish = false;
        }
        else if (iv_yellow3 != _imageView && getYellow3Point() == newPoint) {
            toImageView = iv_yellow3;
            toPoint = getHome3Yellow();
            setYellow3Point(toPoint);
            yellow3ToFinish = false;
        }
        else if (iv_yellow4 != _imageView && getYellow4Point() == newPoint) {
            toImageView = iv_yellow4;
            toPoint = getHome4Yellow();
            setYellow4Point(toPoint);
            yellow4ToFinish = false;
        }
        else if (iv_red1 != _imageView && getRed1Point() == newPoint) {
            toImageView = iv_red1;
            toPoint = getHome1Red();
            setRed1Point(toPoint);
            red1ToFinish = false;
        }
        else if (iv_red2 != _imageView && getRed2Point() == newPoint) {
            toImageView = iv_red2;
            toPoint = getHome2Red();
            setRed2Point(toPoint);
            red2ToFinish = false;
        }
        else if (iv_red3 != _imageView && getRed3Point() == newPoint) {
            toImageView = iv_red3;
            toPoint = getHome3Red();
            setRed3Point(toPoint);
            red3ToFinish = false;
        }
        else if (iv_red4 != _imageView && getRed4Point() == newPoint) {
            toImageView = iv_red4;
            toPoint = getHome4Red();
            setRed4Point(toPoint);
            red4ToFinish = false;
        }

        // toPoint is always set whenever toImageView is, so this only separates "a piece was hit"
        // from "no piece was hit".
        if (toImageView != null && toPoint != null) {

            // The knocked piece spins to 720 degrees, two full turns, over the same 1500 ms as its
            // move home. That rotation is undone by the 0-degree reset the next time the piece is
            // moved.
            ObjectAnimator iconAnimation1 = ObjectAnimator.ofFloat(
                    toImageView, "rotation", 720);
            iconAnimation1.setDuration(1500);

            ObjectAnimator iconTranslationX1 = ObjectAnimator.ofFloat(
                    toImageView, "translationX", toPoint.x);
            iconTranslationX1.setDuration(1500);

            ObjectAnimator iconTranslationY1 = ObjectAnimator.ofFloat(
                    toImageView, "translationY", -toPoint.y);
            iconTranslationY1.setDuration(1500);

            AnimatorSet animSetXY1 = new AnimatorSet();
            animSetXY1.playTogether(iconAnimation1, iconTranslationX1, iconTranslationY1);
            animSetXY1.start();

        }
    }

    /**
     * Start the ludo game.
     */
    public void StartGame()
    {
        // Every listener below runs on the UI thread and shares the same turn fields. The order in
        // which the player clicks the dice and the figures therefore decides the flow of a turn.
        iv_dice = (ImageView) getParentView().findViewById(R.id.ludoDice);
        iv_dice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While changePlayer is false, dice clicks never roll. They only repeat the "no
                // move completed" dialog.
                if(changePlayer)
                {
                    // Dice clicks are ignored on a turn that does not belong to a real player.
                    if (getCurrentPlayer().isRealPlayer())
                    {
                        // noMove is computed before the roll so that a player with no move open
                        // may roll even without a 6.
                        boolean noMove = CheckDiceCount();
                        // The dice only rolls when the last value was a 6 or CheckDiceCount
                        // reports no move. Otherwise the click either warns or passes the turn,
                        // depending on diceCount.
                        if(valueToGo == 6 || noMove)//Roll the dice once more
                        {
                            RandomThrow(iv_dice);
                            diceCount++;
                            // Recomputed after the throw because the earlier result belongs to the
                            // previous value.
                            noMove = CheckDiceCount();
                            // The turn passes here only when three rolls have been made, the third
                            // is not a 6, and it leaves a move open. If noMove stays true after
                            // the roll, the turn does not pass here even at diceCount 3.
                            if(valueToGo != 6 && !noMove)
                            {
                                // diceCount counts up 0, 1, 2, 3 within a turn. Only the value 3
                                // triggers the change at this point.
                                if(diceCount == 3)//change player when there was the third time of clicking
                                    ChangePlayer();
                            }
                        }
                        else if(diceCount == 1)
                        {
                            FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                            GenericDialog selection = new GenericDialog();
                            selection.setTitle(getContext().getString(R.string.no_move_completed));
                            selection.setText(getContext().getString(R.string.no_move_completed_text));
                            selection.setImage(R.drawable.error);
                            selection.setButton1(getContext().getString(R.string.ok));
                            // The title string doubles as the fragment tag, so every dialog of
                            // this kind shares one tag.
                            selection.show(parentManager, getContext().getString(R.string.no_move_completed));
                        }
                        else
                        {
                            // Reached with diceCount 0 or 2 or more when the value is not a 6 and
                            // a move exists. For example, with valueToGo 4 and diceCount 2,
                            // clicking the dice passes the turn instead of showing the dialog that
                            // diceCount 1 would give.
                            ChangePlayer();
                        }
                    }
                }
                else if(!changePlayer)
                {
                    FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog selection = new GenericDialog();
                    selection.setTitle(getContext().getString(R.string.no_move_completed));
                    selection.setText(getContext().getString(R.string.no_move_completed_text));
                    selection.setImage(R.drawable.error);
                    selection.setButton1(getContext().getString(R.string.ok));
                    selection.show(parentManager, getContext().getString(R.string.no_move_completed));
                }
            }
        });
        //Add on click listener to all 16 figures
        iv_blue1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentPlayer().isBluePlayer()) {
                    // A figure click is acted on only after at least one roll this turn (diceCount
                    // above 0), or while changePlayer is false. Otherwise the click does nothing,
                    // with no dialog.
                    if(diceCount != 0 || !changePlayer) {
                        // Set to true before the checks run, so it stays true unless something
                        // during the move clears it.
                        changePlayer = true;
                        // When CheckMustHaveTurnBlue1 returns true, the turn passes at once and
                        // this figure is not moved.
                        if(!CheckMustHaveTurnBlue1())
                            CheckBlue1Possibility();
                        else
                            ChangePlayer();
                        // diceCount returns to 0 only if changePlayer is still true after the
                        // move. A move that leaves it false keeps the roll count for the next dice
                        // click.
                        if(changePlayer)
                            diceCount = 0;
                    }
                }
                else
                {
                    FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog selection = new GenericDialog();
                    selection.setTitle(getContext().getString(R.string.wrong_figure));
                    selection.setText(getContext().getString(R.string.wrong_figure_text));
                    selection.setImage(R.drawable.error);
                    selection.setButton1(getContext().getString(R.string.ok));
                    selection.show(parentManager, getContext().getString(R.string.wrong_figure));
                }
            }
        });
        iv_blue2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentPlayer().isBluePlayer()) {
                    if(diceCount != 0 || !changePlayer) {
                        changePlayer = true;
                        if(!CheckMustHaveTurnBlue2())
                            CheckBlue2Possibility();
                        else
                            ChangePlayer();
                        if(changePlayer)
                            diceCount = 0;
                    }
                }
                else
                {
                    FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog selection = new GenericDialog();
                    selection.setTitle(getContext().getString(R.string.wrong_figure));
                    selection.setText(getContext().getString(R.string.wrong_figure_text));
                    selection.setImage(R.drawable.error);
                    selection.setButton1(getContext().getString(R.string.ok));
                    selection.show(parentManager, getContext().getString(R.string.wrong_figure));
                }
            }
        });
        iv_blue3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentPlayer().isBluePlayer()) {
                    if(diceCount != 0 || !changePlayer) {
                        changePlayer = true;
                        if(!CheckMustHaveTurnBlue3())
                            CheckBlue3Possibility();
                        else
                            ChangePlayer();
                        if(changePlayer)
                            diceCount = 0;
                    }
                }
                else
                {
                    FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog selection = new GenericDialog();
                    selection.setTitle(getContext().getString(R.string.wrong_figure));
                    selection.setText(getContext().getString(R.string.wrong_figure_text));
                    selection.setImage(R.drawable.error);
                    selection.setButton1(getContext().getString(R.string.ok));
                    selection.show(parentManager, getContext().getString(R.string.wrong_figure));
                }
            }
        });
        iv_blue4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentPlayer().isBluePlayer()) {
                    if(diceCount != 0 || !changePlayer) {
                        changePlayer = true;
                        if(!CheckMustHaveTurnBlue4())
                            CheckBlue4Possibility();
                        else
                            ChangePlayer();
                        if(changePlayer)
                            diceCount = 0;
                    }
                }
                else
                {
                    FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog selection = new GenericDialog();
                    selection.setTitle(getContext().getString(R.string.wrong_figure));
                    selection.setText(getContext().getString(R.string.wrong_figure_text));
                    selection.setImage(R.drawable.error);
                    selection.setButton1(getContext().getString(R.string.ok));
                    selection.show(parentManager, getContext().getString(R.string.wrong_figure));
                }
            }
        });
        // Same as the blue handlers, gated on isYellowPlayer and using the Yellow1 to Yellow4
        // checks.
        iv_yellow1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentPlayer().isYellowPlayer()) {
                    if(diceCount != 0 || !changePlayer) {
                        changePlayer = true;
                        if(!CheckMustHaveTurnYellow1())
                            CheckYellow1Possibility();
                        else
                            ChangePlayer();
                        if(changePlayer)
                            diceCount = 0;
                    }
                }
                else
                {
                    FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog selection = new GenericDialog();
                    selection.setTitle(getContext().getString(R.string.wrong_figure));
                    selection.setText(getContext().getString(R.string.wrong_figure_text));
                    selection.setImage(R.drawable.error);
                    selection.setButton1(getContext().getString(R.string.ok));
                    selection.show(parentManager, getContext().getString(R.string.wrong_figure));
                }
            }
        });
        iv_yellow2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentPlayer().isYellowPlayer()) {
                    if(diceCount != 0 || !changePlayer) {
                        changePlayer = true;
                        if(!CheckMustHaveTurnYellow2())
                            CheckYellow2Possibility();
                        else
                            ChangePlayer();
                        if(changePlayer)
                            diceCount = 0;
                    }
                }
                else
                {
                    FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog selection = new GenericDialog();
                    selection.setTitle(getContext().getString(R.string.wrong_figure));
                    selection.setText(getContext().getString(R.string.wrong_figure_text));
                    selection.setImage(R.drawable.error);
                    selection.setButton1(getContext().getString(R.string.ok));
                    selection.show(parentManager, getContext().getString(R.string.wrong_figure));
                }
            }
        });
        iv_yellow3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentPlayer().isYellowPlayer()) {
                    if(diceCount != 0 || !changePlayer) {
                        changePlayer = true;
                        if(!CheckMustHaveTurnYellow3())
                            CheckYellow3Possibility();
                        else
                            ChangePlayer();
                        if(changePlayer)
                            diceCount = 0;
                    }
                }
                else
                {
                    FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog selection = new GenericDialog();
                    selection.setTitle(getContext().getString(R.string.wrong_figure));
                    selection.setText(getContext().getString(R.string.wrong_figure_text));
                    selection.setImage(R.drawable.error);
                    selection.setButton1(getContext().getString(R.string.ok));
                    selection.show(parentManager, getContext().getString(R.string.wrong_figure));
                }
            }
        });
        iv_yellow4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentPlayer().isYellowPlayer()) {
                    if(diceCount != 0 || !changePlayer) {
                        changePlayer = true;
                        if(!CheckMustHaveTurnYellow4())
                            CheckYellow4Possibility();
                        else
                            ChangePlayer();
                        if(changePlayer)
                            diceCount = 0;
                    }
                }
                else
                {
                    FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog selection = new GenericDialog();
                    selection.setTitle(getContext().getString(R.string.wrong_figure));
                    selection.setText(getContext().getString(R.string.wrong_figure_text));
                    selection.setImage(R.drawable.error);
                    selection.setButton1(getContext().getString(R.string.ok));
                    selection.show(parentManager, getContext().getString(R.string.wrong_figure));
                }
            }
        });
        // Same as the blue handlers, gated on isGreenPlayer and using the Green1 to Green4 checks.
        iv_green1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentPlayer().isGreenPlayer()) {
                    if(diceCount != 0 || !changePlayer) {
                        changePlayer = true;
                        if(!CheckMustHaveTurnGreen1())
                            CheckGreen1Possibility();
                        else
                            ChangePlayer();
                        if(changePlayer)
                            diceCount = 0;
                    }
                }
                else
                {
                    FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog selection = new GenericDialog();
                    selection.setTitle(getContext().getString(R.string.wrong_figure));
                    selection.setText(getContext().getString(R.string.wrong_figure_text));
                    selection.setImage(R.drawable.error);
                    selection.setButton1(getContext().getString(R.string.ok));
                    selection.show(parentManager, getContext().getString(R.string.wrong_figure));
                }
            }
        });
        iv_green2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentPlayer().isGreenPlayer()) {
                    if(diceCount != 0 || !changePlayer) {
                        changePlayer = true;
                        if(!CheckMustHaveTurnGreen2())
                            CheckGreen2Possibility();
                        else
                            ChangePlayer();
                        if(changePlayer)
                            diceCount = 0;
                    }
                }
                else
                {
                    FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog selection = new GenericDialog();
                    selection.setTitle(getContext().getString(R.string.wrong_figure));
                    selection.setText(getContext().getString(R.string.wrong_figure_text));
                    selection.setImage(R.drawable.error);
                    selection.setButton1(getContext().getString(R.string.ok));
                    selection.show(parentManager, getContext().getString(R.string.wrong_figure));
                }
            }
        });
        iv_green3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentPlayer().isGreenPlayer()) {
                    if(diceCount != 0 || !changePlayer) {
                        changePlayer = true;
                        if(!CheckMustHaveTurnGreen3())
                            CheckGreen3Possibility();
                        else
                            ChangePlayer();
                        if(changePlayer)
                            diceCount = 0;
                    }
                }
                else
                {
                    FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog selection = new GenericDialog();
                    selection.setTitle(getContext().getString(R.string.wrong_figure));
                    selection.setText(getContext().getString(R.string.wrong_figure_text));
                    selection.setImage(R.drawable.error);
                    selection.setButton1(getContext().getString(R.string.ok));
                    selection.show(parentManager, getContext().getString(R.string.wrong_figure));
                }
            }
        });
        iv_green4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentPlayer().isGreenPlayer()) {
                    if(diceCount != 0 || !changePlayer) {
                        changePlayer = true;
                        if(!CheckMustHaveTurnGreen4())
                            CheckGreen4Possibility();
                        else
                            ChangePlayer();
                        if(changePlayer)
                            diceCount = 0;
                    }
                }
                else
                {
                    FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog selection = new GenericDialog();
                    selection.setTitle(getContext().getString(R.string.wrong_figure));
                    selection.setText(getContext().getString(R.string.wrong_figure_text));
                    selection.setImage(R.drawable.error);
                    selection.setButton1(getContext().getString(R.string.ok));
                    selection.show(parentManager, getContext().getString(R.string.wrong_figure));
                }
            }
        });
        // Same as the blue handlers, gated on isRedPlayer and using the Red1 to Red4 checks.
        iv_red1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentPlayer().isRedPlayer()) {
                    if(diceCount != 0 || !changePlayer) {
                        changePlayer = true;
                        if(!CheckMustHaveTurnRed1())
                            CheckRed1Possibility();
                        else
                            ChangePlayer();
                        if(changePlayer)
                            diceCount = 0;
                    }
                }
                else
                {
                    FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog selection = new GenericDialog();
                    selection.setTitle(getContext().getString(R.string.wrong_figure));
                    selection.setText(getContext().getString(R.string.wrong_figure_text));
                    selection.setImage(R.drawable.error);
                    selection.setButton1(getContext().getString(R.string.ok));
                    selection.show(parentManager, getContext().getString(R.string.wrong_figure));
                }
            }
        });
        iv_red2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentPlayer().isRedPlayer()) {
                    if(diceCount != 0 || !changePlayer) {
                        changePlayer = true;
                        if(!CheckMustHaveTurnRed2())
                            CheckRed2Possibility();
                        else
                            ChangePlayer();
                        if(changePlayer)
                            diceCount = 0;
                    }
                }
                else
                {
                    FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog selection = new GenericDialog();
                    selection.setTitle(getContext().getString(R.string.wrong_figure));
                    selection.setText(getContext().getString(R.string.wrong_figure_text));
                    selection.setImage(R.drawable.error);
                    selection.setButton1(getContext().getString(R.string.ok));
                    selection.show(parentManager, getContext().getString(R.string.wrong_figure));
                }
            }
        });
        iv_red3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentPlayer().isRedPlayer()) {
                    if(diceCount != 0 || !changePlayer) {
                        changePlayer = true;
                        if(!CheckMustHaveTurnRed3())
                            CheckRed3Possibility();
                        else
                            ChangePlayer();
                        if(changePlayer)
                            diceCount = 0;
                    }
                }
                else
                {
                    FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog selection = new GenericDialog();
                    selection.setTitle(getContext().getString(R.string.wrong_figure));
                    selection.setText(getContext().getString(R.string.wrong_figure_text));
                    selection.setImage(R.drawable.error);
                    selection.setButton1(getContext().getString(R.string.ok));
                    selection.show(parentManager, getContext().getString(R.string.wrong_figure));
                }
            }
        });
        iv_red4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentPlayer().isRedPlayer()) {
                    if(diceCount != 0 || !changePlayer) {
                        changePlayer = true;
                        if(!CheckMustHaveTurnRed4())
                            CheckRed4Possibility();
                        else
                            ChangePlayer();
                        if(changePlayer)
                            diceCount = 0;
                    }
                }
                else
                {
                    FragmentManager parentManager = getParentActivity().getSupportFragmentManager();
                    GenericDialog selection = new GenericDialog();
                    selection.setTitle(getContext().getString(R.string.wrong_figure));
                    selection.setText(getContext().getString(R.string.wrong_figure_text));
                    selection.setImage(R.drawable.error);
                    selection.setButton1(getContext().getString(R.string.ok));
                    selection.show(parentManager, getContext().getString(R.string.wrong_figure));
                }
            }
        });
        // The skip button passes the turn without rolling, which leaves diceCount and changePlayer
        // as they are.
        TextView skip = (TextView) getParentView().findViewById(R.id.ludoSkip);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a real player's turn can be skipped. On other turns the click does nothing.
                if(getCurrentPlayer().isRealPlayer()) {
                    // kicked is raised before ChangePlayer runs and is not cleared here.
                    kicked = true;
                    ChangePlayer();
                }
            }
        });
    }

    // Decides from the dice count and the current player's pieces (at home or finished) whether
    // the player may roll again; shows the winner once all four pieces are finished.
    private boolean CheckDiceCount() {
        // Checked first, so a count of 3 refuses the roll even when every piece is at home.
        if (diceCount == 3) {
            return false;
        }
        // A count of 0 allows the roll without looking at the pieces, so a finished player is not
        // detected on this path.
        if (diceCount == 0) {
            return true;
        }
        if (getCurrentPlayer().isBluePlayer()) {
            int count = 0;
            int rem = 0;
            // == compares Point references, not coordinates, so a piece counts only when its
            // getter returns the same object as the home or finish getter.
            if (getBlue1Point() == getHome1Blue()) {
                count++;
            }
            if (getBlue2Point() == getHome2Blue()) {
                count++;
            }
            if (getBlue3Point() == getHome3Blue()) {
                count++;
            }
            if (getBlue4Point() == getHome4Blue()) {
                count++;
            }
            // Each piece adds at most one to rem, whichever of the four finish slots it is on.
            if (getBlue1Point() == getFinish1Blue() || getBlue1Point() == getFinish2Blue() || getBlue1Point() == getFinish3Blue() || getBlue1Point() == getFinish4Blue()) {
                rem++;
            }
            if (getBlue2Point() == getFinish1Blue() || getBlue2Point() == getFinish2Blue() || getBlue2Point() == getFinish3Blue() || getBlue2Point() == getFinish4Blue()) {
                rem++;
            }
            if (getBlue3Point() == getFinish1Blue() || getBlue3Point() == getFinish2Blue() || getBlue3Point() == getFinish3Blue() || getBlue3Point() == getFinish4Blue()) {
                rem++;
            }
            if (getBlue4Point() == getFinish1Blue() || getBlue4Point() == getFinish2Blue() || getBlue4Point() == getFinish3Blue() || getBlue4Point() == getFinish4Blue()) {
                rem++;
            }
            // All four finished: the winner message is shown on every call that gets here, and the
            // result is false.
            if (rem == 4) {
                ShowWinnerMessage(getCurrentPlayer());
                return false;
            }
            else if (rem == 3) {
                // With rem pieces finished, the first 4 - rem finish slots must be empty or the
                // roll is refused; here, with three finished, any piece on the first slot returns
                // false.
                if (getBlue1Point() == getFinish1Blue() || getBlue2Point() == getFinish1Blue() || getBlue3Point() == getFinish1Blue() || getBlue4Point() == getFinish1Blue()) {
                    return false;
                }
            }
            else if (rem == 2) {
                // Two finished pieces are accepted only on the third and fourth slots; e.g. one on
                // slot 2 and one on slot 4 returns false.
                if (getBlue1Point() == getFinish1Blue() || getBlue2Point() == getFinish1Blue() || getBlue3Point() == getFinish1Blue() || getBlue4Point() == getFinish1Blue() ||
                        getBlue1Point() == getFinish2Blue() || getBlue2Point() == getFinish2Blue() || getBlue3Point() == getFinish2Blue() || getBlue4Point() == getFinish2Blue()) {
                    return false;
                }
            }
            else if (rem == 1) {
                // A single finished piece is accepted only on the fourth slot.
                if (getBlue1Point() == getFinish1Blue() || getBlue2Point() == getFinish1Blue() || getBlue3Point() == getFinish1Blue() || getBlue4Point() == getFinish1Blue() ||
                        getBlue1Point() == getFinish2Blue() || getBlue2Point() == getFinish2Blue() || getBlue3Point() == getFinish2Blue() || getBlue4Point() == getFinish2Blue() ||
                        getBlue1Point() == getFinish3Blue() || getBlue2Point() == getFinish3Blue() || getBlue3Point() == getFinish3Blue() || getBlue4Point() == getFinish3Blue()) {
                    return false;
                }
            }
            // Past the slot checks, a true result needs every piece at home or finished; e.g. 2 at
            // home, 1 finished and 1 on the track sums to 3 and returns false.
            if ((count + rem) != 4) {
                return false;
            }
        }
        else if (getCurrentPlayer().isYellowPlayer()) {
            // Yellow, green and red repeat the blue rules with their own home and finish points; a
            // change to one branch has to be made in all four.
            int count = 0;
            int rem = 0;
            if (getYellow1Point() == getHome1Yellow()) {
                count++;
            }
            if (getYellow2Point() == getHome2Yellow()) {
                count++;
            }
            if (getYellow3Point() == getHome3Yellow()) {
                count++;
            }
            if (getYellow4Point() == getHome4Yellow()) {
                count++;
            }
            if (getYellow1Point() == getFinish1Yellow() || getYellow1Point() == getFinish2Yellow() || getYellow1Point() == getFinish3Yellow() || getYellow1Point() == getFinish4Yellow()) {
                rem++;
            }
            if (getYellow2Point() == getFinish1Yellow() || getYellow2Point() == getFinish2Yellow() || getYellow2Point() == getFinish3Yellow() || getYellow2Point() == getFinish4Yellow()) {
                rem++;
            }
            if (getYellow3Point() == getFinish1Yellow() || getYellow3Point() == getFinish2Yellow() || getYellow3Point() == getFinish3Yellow() || getYellow3Point() == getFinish4Yellow()) {
                rem++;
            }
            if (getYellow4Point() == getFinish1Yellow() || getYellow4Point() == getFinish2Yellow() || getYellow4Point() == getFinish3Yellow() || getYellow4Point() == getFinish4Yellow()) {
                rem++;
            }
            if (rem == 4) {
                ShowWinnerMessage(getCurrentPlayer());
                return false;
            }
            else if (rem == 3) {
                if (getYellow1Point() == getFinish1Yellow() || getYellow2Point() == getFinish1Yellow() || getYellow3Point() == getFinish1Yellow() || getYellow4Point() == getFinish1Yellow()) {
                    return false;
                }
            }
            else if (rem == 2) {
                if (getYellow1Point() == getFinish1Yellow() || getYellow2Point() == getFinish1Yellow() || getYellow3Point() == getFinish1Yellow() || getYellow4Point() == getFinish1Yellow() ||
                        getYellow1Point() == getFinish2Yellow() || getYellow2Point() == getFinish2Yellow() || getYellow3Point() == getFinish2Yellow() || getYellow4Point() == getFinish2Yellow()) {
                    return false;
                }
            }
            else if (rem == 1) {
                if (getYellow1Point() == getFinish1Yellow() || getYellow2Point() == getFinish1Yellow() || getYellow3Point() == getFinish1Yellow() || getYellow4Point() == getFinish1Yellow() ||
                        getYellow1Point() == getFinish2Yellow() || getYellow2Point() == getFinish2Yellow() || getYellow3Point() == getFinish2Yellow() || getYellow4Point() == getFinish2Yellow() ||
                        getYellow1Point() == getFinish3Yellow() || getYellow2Point() == getFinish3Yellow() || getYellow3Point() == getFinish3Yellow() || getYellow4Point() == getFinish3Yellow()) {
                    return false;
                }
            }
            if ((count + rem) != 4) {
                return false;
            }
        }
        else if (getCurrentPlayer().isGreenPlayer()) {
            int count = 0;
            int rem = 0;
            if (getGreen1Point() == getHome1Green()) {
                count++;
            }
            if (getGreen2Point() == getHome2Green()) {
                count++;
            }
            if (getGreen3Point() == getHome3Green()) {
                count++;
            }
            if (getGreen4Point() == getHome4Green()) {
                count++;
            }
            if (getGreen1Point() == getFinish1Green() || getGreen1Point() == getFinish2Green() || getGreen1Point() == getFinish3Green() || getGreen1Point() == getFinish4Green()) {
                rem++;
            }
            if (getGreen2Point() == getFinish1Green() || getGreen2Point() == getFinish2Green() || getGreen2Point() == getFinish3Green() || getGreen2Point() == getFinish4Green()) {
                rem++;
            }
            if (getGreen3Point() == getFinish1Green() || getGreen3Point() == getFinish2Green() || getGreen3Point() == getFinish3Green() || getGreen3Point() == getFinish4Green()) {
                rem++;
            }
            if (getGreen4Point() == getFinish1Green() || getGreen4Point() == getFinish2Green() || getGreen4Point() == getFinish3Green() || getGreen4Point() == getFinish4Green()) {
                rem++;
            }
            if (rem == 4) {
                ShowWinnerMessage(getCurrentPlayer());
                return false;
            }
            else if (rem == 3) {
                if (getGreen1Point() == getFinish1Green() || getGreen2Point() == getFinish1Green() || getGreen3Point() == getFinish1Green() || getGreen4Point() == getFinish1Green()) {
                    return false;
                }
            }
            else if (rem == 2) {
                if (getGreen1Point() == getFinish1Green() || getGreen2Point() == getFinish1Green() || getGreen3Point() == getFinish1Green() || getGreen4Point() == getFinish1Green() ||
                        getGreen1Point() == getFinish2Green() || getGreen2Point() == getFinish2Green() || getGreen3Point() == getFinish2Green() || getGreen4Point() == getFinish2Green()) {
                    return false;
                }
            }
            else if (rem == 1) {
                if (getGreen1Point() == getFinish1Green() || getGreen2Point() == getFinish1Green() || getGreen3Point() == getFinish1Green() || getGreen4Point() == getFinish1Green() ||
                        getGreen1Point() == getFinish2Green() || getGreen2Point() == getFinish2Green() || getGreen3Point() == getFinish2Green() || getGreen4Point() == getFinish2Green() ||
                        getGreen1Point() == getFinish3Green() || getGreen2Point() == getFinish3Green() || getGreen3Point() == getFinish3Green() || getGreen4Point() == getFinish3Green()) {
                    return false;
                }
            }
            if ((count + rem) != 4) {
                return false;
            }
        }
        else if (getCurrentPlayer().isRedPlayer()) {
            int count = 0;
            int rem = 0;
            if (getRed1Point() == getHome1Red()) {
                count++;
            }
            if (getRed2Point() == getHome2Red()) {
                count++;
            }
            if (getRed3Point() == getHome3Red()) {
                count++;
            }
            if (getRed4Point() == getHome4Red()) {
                count++;
            }
            if (getRed1Point() == getFinish1Red() || getRed1Point() == getFinish2Red() || getRed1Point() == getFinish3Red() || getRed1Point() == getFinish4Red()) {
                rem++;
            }
            if (getRed2Point() == getFinish1Red() || getRed2Point() == getFinish2Red() || getRed2Point() == getFinish3Red() || getRed2Point() == getFinish4Red()) {
                rem++;
            }
            if (getRed3Point() == getFinish1Red() || getRed3Point() == getFinish2Red() || getRed3Point() == getFinish3Red() || getRed3Point() == getFinish4Red()) {
                rem++;
            }
            if (getRed4Point() == getFinish1Red() || getRed4Point() == getFinish2Red() || getRed4Point() == getFinish3Red() || getRed4Point() == getFinish4Red()) {
                rem++;
            }
            if (rem == 4) {
                ShowWinnerMessage(getCurrentPlayer());
                return false;
            }
            else if (rem == 3) {
                if (getRed1Point() == getFinish1Red() || getRed2Point() == getFinish1Red() || getRed3Point() == getFinish1Red() || getRed4Point() == getFinish1Red()) {
                    return false;
                }
            }
            else if (rem == 2) {
                if (getRed1Point() == getFinish1Red() || getRed2Point() == getFinish1Red() || getRed3Point() == getFinish1Red() || getRed4Point() == getFinish1Red() ||
                        getRed1Point() == getFinish2Red() || getRed2Point() == getFinish2Red() || getRed3Point() == getFinish2Red() || getRed4Point() == getFinish2Red()) {
                    return false;
                }
            }
            else if (rem == 1) {
                if (getRed1Point() == getFinish1Red() || getRed2Point() == getFinish1Red() || getRed3Point() == getFinish1Red() || getRed4Point() == getFinish1Red() ||
                        getRed1Point() == getFinish2Red() || getRed2Point() == getFinish2Red() || getRed3Point() == getFinish2Red() || getRed4Point() == getFinish2Red() ||
                        getRed1Point() == getFinish3Red() || getRed2Point() == getFinish3Red() || getRed3Point() == getFinish3Red() || getRed4Point() == getFinish3Red()) {
                    return false;
                }
            }
            if ((count + rem) != 4) {
                return false;
            }
        }

        // Also reached when the current player is none of the four colours.
        return true;
    }

    // Spins the piece twice while moving it by the given offset (y upwards).
    private void AnimateHome(ImageView image, Point point) {
        // With a single value, each animator runs from the view's current property value to this
        // one; a view already at 720 degrees does not spin on a second call.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(image, "rotation", 720f);
        rotation.setDuration(2000);
        // The translation is set as an absolute value, so point is an offset from the view's
        // layout position, not from where an earlier animation left it.
        ObjectAnimator moveX = ObjectAnimator.ofFloat(image, "translationX", point.x);
        moveX.setDuration(2000);
        // Negated because screen y grows downwards; e.g. point (30, 50) ends 30 px right of and 50
        // px above the layout position.
        ObjectAnimator moveY = ObjectAnimator.ofFloat(image, "translationY", -point.y);
        moveY.setDuration(2000);
        AnimatorSet set = new AnimatorSet();
        // All three share 2000 ms and start together, so the spin and the move finish at the same
        // moment.
        set.playTogether(rotation, moveX, moveY);
        set.start();
    }

    //Checks the must-have-turn rules for Blue1. Returns true if a figure was sent home or moved.
    private boolean CheckMustHaveTurnBlue1() {
        // Branch order matters. The finish-zone exemption is tested first, so a figure that is
        // about to enter its finish zone never gets a penalty. The position here is not wrapped:
        // at 8 with a roll of 3, 8 + 3 = 11 reaches startingPointBlue and the method returns
        // false.
        if (blue1ToFinish == true
                && getBlue1Point() != getFinish1Blue() && getBlue1Point() != getFinish2Blue()
                && getBlue1Point() != getFinish3Blue() && getBlue1Point() != getFinish4Blue()
                && (startingPointBlue <= getPoint(getBlue1Point()).getPointPosition() + valueToGo)) { //get current postion and add dice value
            //get current position of figure to finish and dice value
            //It will set ready if he figure will overcross a starting point
            return false;
        } else if (valueToGo == 6 && (getBlue2Point() == getHome2Blue() ||  //If other blue's are at home, a start must done. Go for it
                getBlue3Point() == getHome3Blue() || getBlue4Point() == getHome4Blue()) && diceCount == 1
                && getBlue1Point() != getHome1Blue() && getBlue1Point() != getPointByPoition(startingPointBlue).getPoint()){

            // Reached on a 6 on the first roll, while a sibling waits at home and Blue1 is on the
            // open track. Only a human is penalised here, and an AI just gets false.
            if (getCurrentPlayer().isRealPlayer() == true){
                Toast.makeText(getContext(), R.string.start_new_figure_error, Toast.LENGTH_LONG).show();
                AnimateHome(iv_blue1, getHome1Blue());
                setBlue1Point(getHome1Blue());
                blue1ToFinish = false;
                kicked = true;
                return true;
            } else //If is AI, return false, so it goes on with it's move
                return false;

        } else if ((getBlue2Point() == getPointByPoition(startingPointBlue).getPoint() ||
                getBlue3Point() == getPointByPoition(startingPointBlue).getPoint() ||
                getBlue4Point() == getPointByPoition(startingPointBlue).getPoint()) && diceCount == 1 &&
                !(getBlue1Point() == getHome1Blue() || getBlue1Point() == getPointByPoition(startingPointBlue).getPoint())) {

            // Reached on the first roll when a sibling occupies the start field and Blue1 is
            // neither home nor on it. Only a human loses Blue1 here.
            if (getCurrentPlayer().isRealPlayer() == true){
                Toast.makeText(getContext(), R.string.starting_point_figure_error, Toast.LENGTH_LONG).show();
                AnimateHome(iv_blue1, getHome1Blue());
                setBlue1Point(getHome1Blue());
                blue1ToFinish = false;
                kicked = true;
                return true;
            } else    //if player is AI, just return false. It will go on with it's move
                return false;
        } else {
            // A figure at home or in a finish slot skips its own hit test but still falls through
            // to the sibling checks below.
            if (getBlue1Point() == getHome1Blue() || getBlue1Point() == getFinish1Blue() ||
                    getBlue1Point() == getFinish2Blue() || getBlue1Point() == getFinish3Blue() ||
                    getBlue1Point() == getFinish4Blue()) {

                //If Blue1 is at home or in the finish zone, then check the other ones!

            } else {
                //If Blue1 is not at home, then proceed with logic!
                //Get it's current position default stage. To make things faster, it was converted to it's default position
                int valueTemp = getPoint(getBlue1Point()).getPointPosition();
                //Check if the figure will finish the round, and deduct 40 positions, as it finished one round.
                if (valueTemp + valueToGo > 40) {
                    // Keeps the target on the 40-position track. From 38 with a roll of 5, 43 >
                    // 40, so valueTemp becomes -2 and the target is position 3. An exact 40 is not
                    // wrapped.
                    valueTemp = valueTemp - 40;
                }
                // An opponent of another colour sits on Blue1's target, so Blue1 itself can hit
                // and no penalty is needed.
                if (diceCount == 1 && getBlue1Point() != getHome1Blue() && getBlue1Point() != getPointByPoition(startingPointBlue).getPoint()
                        && (getYellow1Point() == getPointByPoition(valueToGo + valueTemp).getPoint()    //Find it
                        || getYellow2Point() == getPointByPoition(valueToGo + valueTemp).getPoint() ||
                        getYellow3Point() == getPointByPoition(valueToGo + valueTemp).getPoint() ||
                        getYellow4Point() == getPointByPoition(valueToGo + valueTemp).getPoint() ||
                        getRed1Point() == getPointByPoition(valueToGo + valueTemp).getPoint() ||
                        getRed2Point() == getPointByPoition(valueToGo + valueTemp).getPoint() ||
                        getRed3Point() == getPointByPoition(valueToGo + valueTemp).getPoint() ||
                        getRed4Point() == getPointByPoition(valueToGo + valueTemp).getPoint() ||
                        getGreen1Point() == getPointByPoition(valueToGo + valueTemp).getPoint() ||
                        getGreen2Point() == getPointByPoition(valueToGo + valueTemp).getPoint() ||
                        getGreen3Point() == getPointByPoition(valueToGo + valueTemp).getPoint() ||
                        getGreen4Point() == getPointByPoition(valueToGo + valueTemp).getPoint())) {

                    return false; //Exits as this figure is OK

                }
            }
            //If didn't find another player on Blue1's pathway
            //Check for Blue2 same as above, only swap Blue2/Blue1.

            if (getBlue2Point() != getHome2Blue() && getBlue2Point() != getFinish1Blue() && getBlue2Point() != getFinish2Blue() &&
                    getBlue2Point() != getFinish3Blue() && getBlue2Point() != getFinish4Blue()) {
                // Same wrap as for Blue1, applied to Blue2's position.
                int valueTemp1 = getPoint(getBlue2Point()).getPointPosition();
                if (valueTemp1 + valueToGo > 40) {
                    valueTemp1 = valueTemp1 - 40;
                }
                // The home and start test is on Blue1, not Blue2. So Blue2 being able to hit only
                // matters while Blue1 is on the open track.
                if (diceCount == 1 && !(blue2ToFinish && startingPointBlue <= valueTemp1 + valueToGo) && getBlue1Point() != getHome1Blue() && getBlue1Point() != getPointByPoition(startingPointBlue).getPoint()
                        && (getYellow1Point() == getPointByPoition(valueToGo + valueTemp1).getPoint()    //Blue 2 Begins
                        || getYellow2Point() == getPointByPoition(valueToGo + valueTemp1).getPoint() ||
                        getYellow3Point() == getPointByPoition(valueToGo + valueTemp1).getPoint() ||
                        getYellow4Point() == getPointByPoition(valueToGo + valueTemp1).getPoint() ||
                        getRed1Point() == getPointByPoition(valueToGo + valueTemp1).getPoint() ||
                        getRed2Point() == getPointByPoition(valueToGo + valueTemp1).getPoint() ||
                        getRed3Point() == getPointByPoition(valueToGo + valueTemp1).getPoint() ||
                        getRed4Point() == getPointByPoition(valueToGo + valueTemp1).getPoint() ||
                        getGreen1Point() == getPointByPoition(valueToGo + valueTemp1).getPoint() ||
                        getGreen2Point() == getPointByPoition(valueToGo + valueTemp1).getPoint() ||
                        getGreen3Point() == getPointByPoition(valueToGo + valueTemp1).getPoint() ||
                        getGreen4Point() == getPointByPoition(valueToGo + valueTemp1).getPoint())) {

                    // The penalty lands on Blue1, the figure being checked, not on Blue2, which
                    // was the one able to hit.
                    if (getCurrentPlayer().isRealPlayer()) { //If it is a Human Player, send Blue1 home
                        //Toast ERROR
                        Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                        AnimateHome(iv_blue1, getHome1Blue());
                        setBlue1Point(getHome1Blue());
                        blue1ToFinish = false;
                        kicked = true;
                    } else { //Bot, just go on
                        // A finishing Blue2 whose roll reaches the start cannot hit, and the
                        // condition above already leaves it out.
                        if (blue2ToFinish == true && startingPointBlue <= valueTemp1 + valueToGo) {
                            //It will go out of finish area in this case
                            //Do nothing

                        } else {
                            // The bot plays the hit with Blue2, updating the stored point before
                            // animating to the same point.
                            setBlue2Point(getPointByPoition(valueToGo + valueTemp1).getPoint());
                            AnimateToPoint(iv_blue2, getPointByPoition(valueTemp1 + valueToGo).getPoint());
                        }
                    }
                    // True means a penalty or forced move was handled. Blue3 and Blue4 are then
                    // not examined, so the first sibling found able to hit wins.
                    return true;

                }
            }


            // Same sibling check for Blue3. It is only reached when neither Blue1 nor Blue2
            // triggered a return.
            if (getBlue3Point() != getHome3Blue() && getBlue3Point() != getFinish1Blue() && getBlue3Point() != getFinish2Blue() &&
                    getBlue3Point() != getFinish3Blue() && getBlue3Point() != getFinish4Blue()) {
                int valueTemp2 = getPoint(getBlue3Point()).getPointPosition();
                if (valueTemp2 + valueToGo > 40) {
                    valueTemp2 = valueTemp2 - 40;
                }
                // As for Blue2, this requires Blue1 to be off home and off the start field.
                if (diceCount == 1 && !(blue3ToFinish && startingPointBlue <= valueTemp2 + valueToGo) && getBlue1Point() != getHome1Blue() && getBlue1Point() != getPointByPoition(startingPointBlue).getPoint()
                        && (getYellow1Point() == getPointByPoition(valueToGo + valueTemp2).getPoint()    //Blue 3 Begins
                        || getYellow2Point() == getPointByPoition(valueToGo + valueTemp2).getPoint() ||
                        getYellow3Point() == getPointByPoition(valueToGo + valueTemp2).getPoint() ||
                        getYellow4Point() == getPointByPoition(valueToGo + valueTemp2).getPoint() ||
                        getRed1Point() == getPointByPoition(valueToGo + valueTemp2).getPoint() ||
                        getRed2Point() == getPointByPoition(valueToGo + valueTemp2).getPoint() ||
                        getRed3Point() == getPointByPoition(valueToGo + valueTemp2).getPoint() ||
                        getRed4Point() == getPointByPoition(valueToGo + valueTemp2).getPoint() ||
                        getGreen1Point() == getPointByPoition(valueToGo + valueTemp2).getPoint() ||
                        getGreen2Point() == getPointByPoition(valueToGo + valueTemp2).getPoint() ||
                        getGreen3Point() == getPointByPoition(valueToGo + valueTemp2).getPoint() ||
                        getGreen4Point() == getPointByPoition(valueToGo + valueTemp2).getPoint())) {

                    if (getCurrentPlayer().isRealPlayer()) { //If it is a Human Player, send Blue1 home
                        //Toast ERROR
                        Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                        // A human again loses Blue1 here, although Blue3 was the figure able to
                        // hit.
                        AnimateHome(iv_blue1, getHome1Blue());
                        setBlue1Point(getHome1Blue());
                        blue1ToFinish = false;
                        kicked = true;
                    } else { //Bot, just go on
                        // A finishing Blue3 whose roll reaches the start cannot hit, and the
                        // condition above already leaves it out.
                        if (blue3ToFinish == true && startingPointBlue <= valueTemp2 + valueToGo) {
                            //Do nothing

                        } else {
                            setBlue3Point(getPointByPoition(valueToGo + valueTemp2).getPoint());
                            AnimateToPoint(iv_blue3, getPointByPoition(valueTemp2 + valueToGo).getPoint());
                        }
                    }
                    return true;

                }
            }

            // Last sibling check. It is reached only when no earlier branch returned.
            if (getBlue4Point() != getHome4Blue() && getBlue4Point() != getFinish1Blue() && getBlue4Point() != getFinish2Blue() &&
                    getBlue4Point() != getFinish3Blue() && getBlue4Point() != getFinish4Blue()) {
                int valueTemp3 = getPoint(getBlue4Point()).getPointPosition();
                if (valueTemp3 + valueToGo > 40) {
                    valueTemp3 = valueTemp3 - 40;
                }
                if (diceCount == 1 && !(blue4ToFinish && startingPointBlue <= valueTemp3 + valueToGo) && getBlue1Point() != getHome1Blue() && getBlue1Point() != getPointByPoition(startingPointBlue).getPoint()
                        && (getYellow1Point() == getPointByPoition(valueToGo + valueTemp3).getPoint()    //Blue 4 Begins
                        || getYellow2Point() == getPointByPoition(valueToGo + valueTemp3).getPoint() ||
                        getYellow3Point() == getPointByPoition(valueToGo + valueTemp3).getPoint() ||
                        getYellow4Point() == getPointByPoition(valueToGo + valueTemp3).getPoint() ||
                        getRed1Point() == getPointByPoition(valueToGo + valueTemp3).getPoint() ||
                        getRed2Point() == getPointByPoition(valueToGo + valueTemp3).getPoint() ||
                        getRed3Point() == getPointByPoition(valueToGo + valueTemp3).getPoint() ||
                        getRed4Point() == getPointByPoition(valueToGo + valueTemp3).getPoint() ||
                        getGreen1Point() == getPointByPoition(valueToGo + valueTemp3).getPoint() ||
                        getGreen2Point() == getPointByPoition(valueToGo + valueTemp3).getPoint() ||
                        getGreen3Point() == getPointByPoition(valueToGo + valueTemp3).getPoint() ||
                        getGreen4Point() == getPointByPoition(valueToGo + valueTemp3).getPoint())) {

                    if (getCurrentPlayer().isRealPlayer()) { //If it is a Human Player, send Blue1 home
                        //Toast ERROR
                        Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                        // A human again loses Blue1, although Blue4 was the figure able to hit.
                        AnimateHome(iv_blue1, getHome1Blue());
                        setBlue1Point(getHome1Blue());
                        blue1ToFinish = false;
                        kicked = true;
                    } else { //Bot, just go on
                        // A finishing Blue4 whose roll reaches the start cannot hit, and the
                        // condition above already leaves it out.
                        if (blue4ToFinish == true && startingPointBlue <= valueTemp3 + valueToGo) {
                            //Do nothing

                        } else {
                            setBlue4Point(getPointByPoition(valueToGo + valueTemp3).getPoint());
                            AnimateToPoint(iv_blue4, getPointByPoition(valueTemp3 + valueToGo).getPoint());
                        }
                    }
                    return true;

                }
            }


        }

        // No rule fired: no Blue figure could hit an opponent on the first roll, or the first roll
        // is already over.
        return false;
    }


    //Checks the must-have-turn rules for Blue2. Returns true if a figure was sent home or moved.
    private boolean CheckMustHaveTurnBlue2() {
        // Mirror of CheckMustHaveTurnBlue1 with Blue1 and Blue2 swapped. The finish-zone exemption
        // is again tested first, on Blue2's unwrapped position.
        if (blue2ToFinish == true
                && getBlue2Point() != getFinish1Blue() && getBlue2Point() != getFinish2Blue()
                && getBlue2Point() != getFinish3Blue() && getBlue2Point() != getFinish4Blue()
                && (startingPointBlue <= getPoint(getBlue2Point()).getPointPosition() + valueToGo)) { //get current postion and add dice value
            //get current position of figure to finish and dice value
            //It will set ready if he figure will overcross a starting point
            return false;
        } else if (valueToGo == 6 && (getBlue1Point() == getHome1Blue() ||  //If other blue's are at home, a start must done. Go for it
                getBlue3Point() == getHome3Blue() || getBlue4Point() == getHome4Blue()) && diceCount == 1
                && getBlue2Point() != getHome2Blue() && getBlue2Point() != getPointByPoition(startingPointBlue).getPoint()){

            // A 6 on the first roll with a sibling at home and Blue2 on the open track. Only a
            // human loses Blue2 here.
            if (getCurrentPlayer().isRealPlayer() == true){
                Toast.makeText(getContext(), R.string.start_new_figure_error, Toast.LENGTH_LONG).show();
                AnimateHome(iv_blue2, getHome2Blue());
                setBlue2Point(getHome2Blue());
                blue2ToFinish = false;
                kicked = true;
                return true;
            } else //If is AI, return false, so it goes on with it's move
                return false;

        } else if ((getBlue1Point() == getPointByPoition(startingPointBlue).getPoint()||
                getBlue3Point() == getPointByPoition(startingPointBlue).getPoint() ||
                getBlue4Point() == getPointByPoition(startingPointBlue).getPoint()) && diceCount == 1 &&
                !(getBlue2Point() == getHome2Blue()||getBlue2Point() == getPointByPoition(startingPointBlue).getPoint())){

            // A sibling is on the start field on the first roll and Blue2 is neither home nor on
            // it. Only a human is penalised.
            if (getCurrentPlayer().isRealPlayer() == true){
                Toast.makeText(getContext(), R.string.starting_point_figure_error, Toast.LENGTH_LONG).show();
                AnimateHome(iv_blue2, getHome2Blue());
                setBlue2Point(getHome2Blue());
                blue2ToFinish = false;
                kicked = true;
                return true;
            } else    //if player is AI, just return false. It will go on with it's move
                return false;
        } else{
            // Blue2 at home or in a finish slot skips its own hit test but still reaches the
            // sibling checks.
            if (getBlue2Point() == getHome2Blue() || getBlue2Point() == getFinish1Blue() ||
                    getBlue2Point() == getFinish2Blue() || getBlue2Point() == getFinish3Blue() ||
                    getBlue2Point() == getFinish4Blue()){

                //If Blue2 is at home or in the finish zone, then check the other ones!

            }else{
                //If Blue2 is not at home, then proceed with logic!
                //Get it's current position default stage. To make things faster, it was converted to it's default position
                int valueTemp = getPoint(getBlue2Point()).getPointPosition();
                //Check if the figure will finish the round, and deduct 40 positions, as it finished one round.
                if (valueTemp + valueToGo > 40){
                    // Wraps past position 40, for example 37 + 6 = 43, giving -3 and a target of
                    // 3.
                    valueTemp = valueTemp - 40;
                }
                // Blue2 can hit on its own target, so no penalty or forced move is applied.
                if(diceCount == 1 && getBlue2Point() != getHome2Blue() && getBlue2Point() != getPointByPoition(startingPointBlue).getPoint()
                        && (getYellow1Point() == getPointByPoition(valueToGo + valueTemp).getPoint()    //Find it
                        || getYellow2Point() == getPointByPoition(valueToGo + valueTemp).getPoint() ||
                        getYellow3Point() == getPointByPoition(valueToGo + valueTemp).getPoint() ||
                        getYellow4Point() == getPointByPoition(valueToGo + valueTemp).getPoint() ||
                        getRed1Point() == getPointByPoition(valueToGo + valueTemp).getPoint() ||
                        getRed2Point() == getPointByPoition(valueToGo + valueTemp).getPoint() ||
                        getRed3Point() == getPointByPoition(valueToGo + valueTemp).getPoint() ||
                        getRed4Point() == getPointByPoition(valueToGo + valueTemp).getPoint() ||
                        getGreen1Point() == getPointByPoition(valueToGo + valueTemp).getPoint() ||
                        getGreen2Point() == getPointByPoition(valueToGo + valueTemp).getPoint() ||
                        getGreen3Point() == getPointByPoition(valueToGo + valueTemp).getPoint() ||
                        getGreen4Point() == getPointByPoition(valueToGo + valueTemp).getPoint())){

                    return false; //Exits as this figure is OK

                }
            }
            //If didn't find another player on Blue2's pathway
            //Check for Blue1 same as above, only swap Blue1/Blue2.

            if (getBlue1Point() != getHome1Blue() && getBlue1Point() != getFinish1Blue() && getBlue1Point() != getFinish2Blue() &&
                    getBlue1Point() != getFinish3Blue() && getBlue1Point() != getFinish4Blue()) {
                // Same wrap for Blue1's position.
                int valueTemp1 = getPoint(getBlue1Point()).getPointPosition();
                if (valueTemp1 + valueToGo > 40) {
                    valueTemp1 = valueTemp1 - 40;
                }
                // The home and start test is on Blue2, the figure being checked.
                if (diceCount == 1 && !(blue1ToFinish && startingPointBlue <= valueTemp1 + valueToGo) && getBlue2Point() != getHome2Blue() && getBlue2Point() != getPointByPoition(startingPointBlue).getPoint()
                        && (getYellow1Point() == getPointByPoition(valueToGo + valueTemp1).getPoint()    //Blue 1 Begins
                        || getYellow2Point() == getPointByPoition(valueToGo + valueTemp1).getPoint() ||
                        getYellow3Point() == getPointByPoition(valueToGo + valueTemp1).getPoint() ||
                        getYellow4Point() == getPointByPoition(valueToGo + valueTemp1).getPoint() ||
                        getRed1Point() == getPointByPoition(valueToGo + valueTemp1).getPoint() ||
                        getRed2Point() == getPointByPoition(valueToGo + valueTemp1).getPoint() ||
                        getRed3Point() == getPointByPoition(valueToGo + valueTemp1).getPoint() ||
                        getRed4Point() == getPointByPoition(valueToGo + valueTemp1).getPoint() ||
                        getGreen1Point() == getPointByPoition(valueToGo + valueTemp1).getPoint() ||
                        getGreen2Point() == getPointByPoition(valueToGo + valueTemp1).getPoint() ||
                        getGreen3Point() == getPointByPoition(valueToGo + valueTemp1).getPoint() ||
                        getGreen4Point() == getPointByPoition(valueToGo + valueTemp1).getPoint())) {

                    // A human loses Blue2, although Blue1 was the figure able to hit.
                    if (getCurrentPlayer().isRealPlayer()) { //If it is a Human Player, send Blue2 home
                        //Toast ERROR
                        Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                        AnimateHome(iv_blue2, getHome2Blue());
                        setBlue2Point(getHome2Blue());
                        blue2ToFinish = false;
                        kicked = true;
                    } else { //Bot, just go on
                        // A finishing Blue1 whose roll reaches the start cannot hit, and the
                        // condition above already leaves it out.
                        if (blue1ToFinish == true && startingPointBlue <= valueTemp1 + valueToGo) {
                            //It will go out of finish area in this case
                            //Do nothing

                        } else {
                            // The bot plays the hit with Blue1.
                            setBlue1Point(getPointByPoition(valueToGo + valueTemp1).getPoint());
                            AnimateToPoint(iv_blue1, getPointByPoition(valueTemp1 + valueToGo).getPoint());
                        }
                    }
                    // First sibling able to hit ends the search, and Blue3 and Blue4 are not
                    // examined.
                    return true;

                }
            }


            if (getBlue3Point() != getHome3Blue() && getBlue3Point() != getFinish1Blue() && getBlue3Point() != getFinish2Blue() &&
                    getBlue3Point() != getFinish3Blue() && getBlue3Point() != getFinish4Blue()) {
                int valueTemp2 = getPoint(getBlue3Point()).getPointPosition();
                if (valueTemp2 + valueToGo > 40) {
                    valueTemp2 = valueTemp2 - 40;
                }
                // Requires Blue2 to be off home and off the start field, as in the Blue1 sibling
                // check.
                if (diceCount == 1 && !(blue3ToFinish && startingPointBlue <= valueTemp2 + valueToGo) && getBlue2Point() != getHome2Blue() && getBlue2Point() != getPointByPoition(startingPointBlue).getPoint()
                        && (getYellow1Point() == getPointByPoition(valueToGo + valueTemp2).getPoint()    //Blue 3 Begins
                        || getYellow2Point() == getPointByPoition(valueToGo + valueTemp2).getPoint() ||
                        getYellow3Point() == getPointByPoition(valueToGo + valueTemp2).getPoint() ||
                        getYellow4Point() == getPointByPoition(valueToGo + valueTemp2).getPoint() ||
                        getRed1Point() == getPointByPoition(valueToGo + valueTemp2).getPoint() ||
                        getRed2Point() == getPointByPoition(valueToGo + valueTemp2).getPoint() ||
                        getRed3Point() == getPointByPoition(valueToGo + valueTemp2).getPoint() ||
                        getRed4Point() == getPointByPoition(valueToGo + valueTemp2).getPoint() ||
                        getGreen1Point() == getPointByPoition(valueToGo + valueTemp2).getPoint() ||
                        getGreen2Point() == getPointByPoition(valueToGo + valueTemp2).getPoint() ||
                        getGreen3Point() == getPointByPoition(valueToGo + valueTemp2).getPoint() ||
                        getGreen4Point() == getPointByPoition(valueToGo + valueTemp2).getPoint())) {

                    if (getCurrentPlayer().isRealPlayer()) { //If it is a Human Player, send Blue2 home
                        //Toast ERROR
                        Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                        // A human loses Blue2, although Blue3 was the figure able to hit.
                        AnimateHome(iv_blue2, getHome2Blue());
                        setBlue2Point(getHome2Blue());
                        blue2ToFinish = false;
                        kicked = true;
                    } else { //Bot, just go on
                        // A finishing Blue3 whose roll reaches the start cannot hit, and the
                        // condition above already leaves it out.
                        if (blue3ToFinish == true && startingPointBlue <= valueTemp2 + valueToGo) {
                            //Do nothing

                        } else {
                            setBlue3Point(getPointByPoition(valueToGo + valueTemp2).getPoint());
                            AnimateToPoint(iv_blue3, getPointByPoition(valueTemp2 + valueToGo).getPoint());
                        }
                    }
                    return true;

                }
            }


            if (getBlue4Point() != getHome4Blue() && getBlue4Point() != getFinish1Blue() && getBlue4Point() != getFinish2Blue() &&
                    getBlue4Point() != getFinish3Blue() && getBlue4Point() != getFinish4Blue()) {
                int valueTemp3 = getPoint(getBlue4Point()).getPointPosition();
                if (valueTemp3 + valueToGo > 40) {
                    valueTemp3 = valueTemp3 - 40;
                }
                // Requires Blue2 to be off home and off the start field, as in the earlier sibling
                // checks.
                if (diceCount == 1 && !(blue4ToFinish && startingPointBlue <= valueTemp3 + valueToGo) && getBlue2Point() != getHome2Blue() && getBlue2Point() != getPointByPoition(startingPointBlue).getPoint()
                        && (getYellow1Point() == getPointByPoition(valueToGo + valueTemp3).getPoint()    //Blue 4 Begins
                        || getYellow2Point() == getPointByPoition(valueToGo + valueTemp3).getPoint() ||
                        getYellow3Point() == getPointByPoition(valueToGo + valueTemp3).getPoint() ||
                        getYellow4Point() == getPointByPoition(valueToGo + valueTemp3).getPoint() ||
                        getRed1Point() == getPointByPoition(valueToGo + valueTemp3).getPoint() ||
                        getRed2Point() == getPointByPoition(valueToGo + valueTemp3).getPoint() ||
                        getRed3Point() == getPointByPoition(valueToGo + valueTemp3).getPoint() ||
                        getRed4Point() == getPointByPoition(valueToGo + valueTemp3).getPoint() ||
                        getGreen1Point() == getPointByPoition(valueToGo + valueTemp3).getPoint() ||
                        getGreen2Point() == getPointByPoition(valueToGo + valueTemp3).getPoint() ||
                        getGreen3Point() == getPointByPoition(valueToGo + valueTemp3).getPoint() ||
                        getGreen4Point() == getPointByPoition(valueToGo + valueTemp3).getPoint())) {

                    if (getCurrentPlayer().isRealPlayer()) { //If it is a Human Player, send Blue2 home
                        //Toast ERROR
                        Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                        // A human loses Blue2, although Blue4 was the figure able to hit.
                        AnimateHome(iv_blue2, getHome2Blue());
                        setBlue2Point(getHome2Blue());
                        blue2ToFinish = false;
                        kicked = true;
                    } else { //Bot, just go on
                        // A finishing Blue4 whose roll reaches the start cannot hit, and the
                        // condition above already leaves it out.
                        if (blue4ToFinish == true && startingPointBlue <= valueTemp3 + valueToGo) {
                            //Do nothing

                        } else {
                            setBlue4Point(getPointByPoition(valueToGo + valueTemp3).getPoint());
                            AnimateToPoint(iv_blue4, getPointByPoition(valueTemp3 + valueToGo).getPoint());
                        }
                    }
                    return true;

                }
            }


        }
        // No rule fired for Blue2 or any of its siblings.
        return false;
    }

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
            if (diceCount == 1 && !(blue1ToFinish && startingPointBlue <= valueToGo + currentPointPosition) && getBlue3Point() != getHome3Blue() && getBlue3Point() != getPointByPoition(startingPointBlue).getPoint() && (getYellow1Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow2Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow3Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow4Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint()||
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
                    // point: it cannot hit, and the condition above leaves it out.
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
            if (diceCount == 1 && !(blue2ToFinish && startingPointBlue <= valueToGo + currentPointPosition) && getBlue3Point() != getHome3Blue() && getBlue3Point() != getPointByPoition(startingPointBlue).getPoint() && (getYellow1Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow2Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow3Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow4Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint()||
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
            if (diceCount == 1 && !(blue4ToFinish && startingPointBlue <= valueToGo + currentPointPosition) && getBlue3Point() != getHome3Blue() && getBlue3Point() != getPointByPoition(startingPointBlue).getPoint() && (getYellow1Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow2Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow3Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow4Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint()||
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
            if (diceCount == 1 && !(blue1ToFinish && startingPointBlue <= valueToGo + currentPointPosition) && getBlue4Point() != getHome4Blue() && getBlue4Point() != getPointByPoition(startingPointBlue).getPoint() && (getYellow1Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow2Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow3Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow4Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint()||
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
                    // whose target reaches the start point is left out by the condition above.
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
            if (diceCount == 1 && !(blue2ToFinish && startingPointBlue <= valueToGo + currentPointPosition) && getBlue4Point() != getHome4Blue() && getBlue4Point() != getPointByPoition(startingPointBlue).getPoint() && (getYellow1Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow2Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow3Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow4Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint()||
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
            if (diceCount == 1 && !(blue3ToFinish && startingPointBlue <= valueToGo + currentPointPosition) && getBlue4Point() != getHome4Blue() && getBlue4Point() != getPointByPoition(startingPointBlue).getPoint() && (getYellow1Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow2Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow3Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint() || getYellow4Point() == getPointByPoition(valueToGo + currentPointPosition).getPoint()||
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
                if (diceCount == 1 && getPoint(getYellow2Point()).getPointPosition() + valueToGo <= 40 && getYellow1Point() != getHome1Yellow() && getYellow1Point() != getPointByPoition(startingPointYellow).getPoint() &&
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
                    } else if (getPoint(getYellow2Point()).getPointPosition() + valueToGo <= 40) {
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
                if (diceCount == 1 && getPoint(getYellow3Point()).getPointPosition() + valueToGo <= 40 && getYellow1Point() != getHome1Yellow() && getYellow1Point() != getPointByPoition(startingPointYellow).getPoint() &&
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
                    } else if (getPoint(getYellow3Point()).getPointPosition() + valueToGo <= 40) {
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
                if (diceCount == 1 && getPoint(getYellow4Point()).getPointPosition() + valueToGo <= 40 && getYellow1Point() != getHome1Yellow() && getYellow1Point() != getPointByPoition(startingPointYellow).getPoint() &&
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
                    } else if (getPoint(getYellow4Point()).getPointPosition() + valueToGo <= 40) {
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
                if (diceCount == 1 && getPoint(getYellow1Point()).getPointPosition() + valueToGo <= 40 && getYellow2Point() != getHome2Yellow() && getYellow2Point() != getPointByPoition(startingPointYellow).getPoint() &&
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
                    } else if (getPoint(getYellow1Point()).getPointPosition() + valueToGo <= 40) {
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
                if (diceCount == 1 && getPoint(getYellow3Point()).getPointPosition() + valueToGo <= 40 && getYellow2Point() != getHome2Yellow() && getYellow2Point() != getPointByPoition(startingPointYellow).getPoint() &&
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
                    } else if (getPoint(getYellow3Point()).getPointPosition() + valueToGo <= 40) {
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
                if (diceCount == 1 && getPoint(getYellow4Point()).getPointPosition() + valueToGo <= 40 && getYellow2Point() != getHome2Yellow() && getYellow2Point() != getPointByPoition(startingPointYellow).getPoint() &&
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
                    } else if (getPoint(getYellow4Point()).getPointPosition() + valueToGo <= 40) {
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

    //checks if figure must have turn for yellow player
    private boolean CheckMustHaveTurnYellow3() {
        // A figure on the track that would pass its starting point is not forced into a turn
        if (getYellow3Point() != getFinish1Yellow()
                && getYellow3Point() != getFinish2Yellow()
                && getYellow3Point() != getFinish3Yellow()
                && getYellow3Point() != getFinish4Yellow()
                && getYellow3Point() != getHome3Yellow()
                && startingPointYellow
                <= getPoint(getYellow3Point()).getPointPosition() + valueToGo - 40) {
            // Example with startingPointYellow 1: a figure at position 38 rolling 3 gives 38 + 3 -
            // 40 = 1, and 1 <= 1, so the method ends here with no forced turn. At position 30 with
            // a 6 it gives -4, and the remaining rules are checked.
            return false;
        }
        // On smaller rolls this rule is skipped, and checking goes straight to the starting-point
        // rule.
        if (valueToGo == 6) {
            //if other figures are at house and ur only one not on the starting point u must start a new figure
            if ((getYellow1Point() == getHome1Yellow() || getYellow2Point() == getHome2Yellow() || getYellow4Point() == getHome4Yellow()) && diceCount == 1 && (getYellow3Point() != getHome3Yellow()) && (getYellow3Point() != getPointByPoition(startingPointYellow).getPoint())) {
                // Only a real player is penalised. Figure 3 goes back home and kicked records it.
                // For the AI the method returns false, so its chosen move stands.
                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.start_new_figure_error, Toast.LENGTH_LONG).show();
                    // The view is animated to the home point and the stored point is set to match,
                    // so both agree once true is returned.
                    AnimateHome(iv_yellow3, getHome3Yellow());
                    setYellow3Point(getHome3Yellow());
                    // A figure sent home no longer counts as heading for the finish.
                    yellow3ToFinish = false;
                    kicked = true;
                    return true;
                } else {
                    return false;
                }
            }
        }

        //if another figure is on the starting point, that figure has to be moved
        if ((getYellow1Point() == getPointByPoition(startingPointYellow).getPoint()
                || getYellow2Point() == getPointByPoition(startingPointYellow).getPoint()
                || getYellow4Point() == getPointByPoition(startingPointYellow).getPoint())
                && (diceCount == 1)
                && (getYellow3Point() != getHome3Yellow())
                && (getYellow3Point() != getPointByPoition(startingPointYellow).getPoint())) {
            // The start is taken by yellow figure 1, 2 or 4 while figure 3 is neither at home nor
            // on the start, so moving figure 3 is refused with the same penalty as above.
            if (getCurrentPlayer().isRealPlayer()) {
                Toast.makeText(getContext(), R.string.starting_point_figure_error, Toast.LENGTH_LONG).show();
                AnimateHome(iv_yellow3, getHome3Yellow());
                setYellow3Point(getHome3Yellow());
                yellow3ToFinish = false;
                kicked = true;
                return true;
            } else {
                return false;
            }
        }

        //if the figure is on the track
        if (!((getYellow3Point() == getHome3Yellow())
                || (getYellow3Point() == getFinish1Yellow())
                || (getYellow3Point() == getFinish2Yellow())
                || (getYellow3Point() == getFinish3Yellow())
                || (getYellow3Point() == getFinish4Yellow()))) {
            // Track positions run from 1 to 40. When the move would pass 40, the start is shifted
            // down by 40 so that valueToGo + startingPosition lands back on the track. For
            // example, position 38 with a 5 becomes -2, which gives target position 3.
            int startingPosition = getPoint(getYellow3Point()).getPointPosition();
            if (startingPosition + valueToGo > 40) {
                startingPosition = startingPosition - 40;
            }
            //this figure kicks with its own move, so no other turn is forced
            if ((diceCount == 1) && (getYellow3Point() != getHome3Yellow()) && (getYellow3Point() != getPointByPoition(startingPointYellow).getPoint()) && ((getBlue1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue4Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed4Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen4Point() == getPointByPoition(valueToGo + startingPosition).getPoint()))) {

                // Figure 3 itself lands on a blue, red or green figure, so its own move already
                // kicks and the other yellow figures are not tested.
                return false;
            }
        }
        //kick control
        //Check if kick is allowed
        //first test figure 1 or the figure can move
        if (!((getYellow1Point() == getHome1Yellow())
                || (getYellow1Point() == getFinish1Yellow())
                || (getYellow1Point() == getFinish2Yellow())
                || (getYellow1Point() == getFinish3Yellow())
                || (getYellow1Point() == getFinish4Yellow()))) {
            // Only figures on the track are tested. A figure at home or on any finish point cannot
            // kick.
            int startingPosition = getPoint(getYellow1Point()).getPointPosition();
            // Same wrap as for figure 3: 36 with a 6 becomes -4, target 2.
            if (startingPosition + valueToGo > 40) {
                startingPosition = startingPosition - 40;
            }
            //if figure 1 could kick another player's figure, it must do so
            if ((diceCount == 1) && getPoint(getYellow1Point()).getPointPosition() + valueToGo <= 40 && (getYellow3Point() != getHome3Yellow()) && (getYellow3Point() != getPointByPoition(startingPointYellow).getPoint()) && ((getBlue1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue4Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed4Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen4Point() == getPointByPoition(valueToGo + startingPosition).getPoint()))) {
                // This kick rule applies only while figure 3 is neither at home nor on the
                // starting point. A real player who moves figure 3 instead of the kicking figure 1
                // loses figure 3 to home.
                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_yellow3, getHome3Yellow());
                    setYellow3Point(getHome3Yellow());
                    yellow3ToFinish = false;
                    kicked = true;
                } else if (getPoint(getYellow1Point()).getPointPosition() + valueToGo <= 40) {
                    //the AI makes the kicking move itself
                    setYellow1Point(getPointByPoition(valueToGo + startingPosition).getPoint());
                    // The AI moves figure 1 onto the target point in place of figure 3.
                    AnimateToPoint(iv_yellow1, getPointByPoition(startingPosition + valueToGo).getPoint());
                }
                // Returns true in both branches. A figure 1 whose roll passes 40 goes into the
                // finish and cannot kick, so the condition above leaves it out.
                return true;
            }
        }

        //2nd. test figure 2
        if (!((getYellow2Point() == getHome2Yellow())
                || (getYellow2Point() == getFinish1Yellow())
                || (getYellow2Point() == getFinish2Yellow())
                || (getYellow2Point() == getFinish3Yellow())
                || (getYellow2Point() == getFinish4Yellow()))) {
            int startingPosition = getPoint(getYellow2Point()).getPointPosition();
            if (startingPosition + valueToGo > 40) {
                startingPosition = startingPosition - 40;
            }
            // Figures are tested in the order 1, 2, 4, and the first one that can kick decides.
            // Later figures are not looked at.
            if ((diceCount == 1) && getPoint(getYellow2Point()).getPointPosition() + valueToGo <= 40 && (getYellow3Point() != getHome3Yellow()) && (getYellow3Point() != getPointByPoition(startingPointYellow).getPoint()) && ((getBlue1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue4Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed4Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen4Point() == getPointByPoition(valueToGo + startingPosition).getPoint()))) {
                // A real player loses figure 3 for not moving the kicking figure 2.
                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_yellow3, getHome3Yellow());
                    setYellow3Point(getHome3Yellow());
                    yellow3ToFinish = false;
                    kicked = true;
                } else if (getPoint(getYellow2Point()).getPointPosition() + valueToGo <= 40) {
                    //the AI makes the kicking move itself
                    setYellow2Point(getPointByPoition(valueToGo + startingPosition).getPoint());
                    AnimateToPoint(iv_yellow2, getPointByPoition(startingPosition + valueToGo).getPoint());
                }
                return true;
            }
        }

        //third. test figure 4
        if (!((getYellow4Point() == getHome4Yellow())
                || (getYellow4Point() == getFinish1Yellow())
                || (getYellow4Point() == getFinish2Yellow())
                || (getYellow4Point() == getFinish3Yellow())
                || (getYellow4Point() == getFinish4Yellow()))) {
            // Figure 4 is tested last and only if neither figure 1 nor figure 2 could kick.
            int startingPosition = getPoint(getYellow4Point()).getPointPosition();
            if (startingPosition + valueToGo > 40) {
                startingPosition = startingPosition - 40;
            }
            if ((diceCount == 1) && getPoint(getYellow4Point()).getPointPosition() + valueToGo <= 40 && (getYellow3Point() != getHome3Yellow()) && (getYellow3Point() != getPointByPoition(startingPointYellow).getPoint()) && ((getBlue1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue4Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed4Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen4Point() == getPointByPoition(valueToGo + startingPosition).getPoint()))) {
                // A real player loses figure 3 for not moving the kicking figure 4.
                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_yellow3, getHome3Yellow());
                    setYellow3Point(getHome3Yellow());
                    yellow3ToFinish = false;
                    kicked = true;
                } else if (getPoint(getYellow4Point()).getPointPosition() + valueToGo <= 40) {
                    //the AI makes the kicking move itself
                    setYellow4Point(getPointByPoition(valueToGo + startingPosition).getPoint());
                    AnimateToPoint(iv_yellow4, getPointByPoition(startingPosition + valueToGo).getPoint());
                }
                return true;
            }
        }
        // No rule forces a different move, so figure 3 may move as rolled.
        return false;
    }

    //checks if figure must have turn for yellow player
    private boolean CheckMustHaveTurnYellow4() {
        // A figure on the track that would pass its starting point is not forced into a turn
        if (getYellow4Point() != getFinish1Yellow()
                && getYellow4Point() != getFinish2Yellow()
                && getYellow4Point() != getFinish3Yellow()
                && getYellow4Point() != getFinish4Yellow()
                && getYellow4Point() != getHome4Yellow()
                && startingPointYellow
                <= getPoint(getYellow4Point()).getPointPosition() + valueToGo - 40) {
            // Mirror of the figure 3 check with figure 4 as the chosen figure. The same example
            // applies: position 38 with a 3 and starting point 1 ends here.
            return false;
        }
        // The other figures are tested in the order 1, 2, 3, and every penalty sends figure 4
        // home.
        if (valueToGo == 6) {
            //if other figures are at house and ur only one not on the starting point u must start a new figure
            if ((getYellow1Point() == getHome1Yellow() || getYellow2Point() == getHome2Yellow() || getYellow3Point() == getHome3Yellow()) && diceCount == 1 && (getYellow4Point() != getHome4Yellow()) && (getYellow4Point() != getPointByPoition(startingPointYellow).getPoint())) {
                // Only a real player is penalised. For the AI false is returned and its chosen
                // move stands.
                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.start_new_figure_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_yellow4, getHome4Yellow());
                    setYellow4Point(getHome4Yellow());
                    yellow4ToFinish = false;
                    kicked = true;
                    return true;
                } else {
                    return false;
                }
            }
        }

        //if another figure is on the starting point, that figure has to be moved
        if ((getYellow1Point() == getPointByPoition(startingPointYellow).getPoint()
                || getYellow2Point() == getPointByPoition(startingPointYellow).getPoint()
                || getYellow3Point() == getPointByPoition(startingPointYellow).getPoint())
                && (diceCount == 1)
                && (getYellow4Point() != getHome4Yellow())
                && (getYellow4Point() != getPointByPoition(startingPointYellow).getPoint())) {
            // The start is taken by yellow figure 1, 2 or 3 while figure 4 is neither at home nor
            // on the start, so moving figure 4 is refused.
            if (getCurrentPlayer().isRealPlayer()) {
                Toast.makeText(getContext(), R.string.starting_point_figure_error, Toast.LENGTH_LONG).show();
                AnimateHome(iv_yellow4, getHome4Yellow());
                setYellow4Point(getHome4Yellow());
                yellow4ToFinish = false;
                kicked = true;
                return true;
            } else {
                return false;
            }
        }

        //if the figure is on the track
        if (!((getYellow4Point() == getHome4Yellow())
                || (getYellow4Point() == getFinish1Yellow())
                || (getYellow4Point() == getFinish2Yellow())
                || (getYellow4Point() == getFinish3Yellow())
                || (getYellow4Point() == getFinish4Yellow()))) {
            // Positions wrap at 40, so a figure at 39 with a 4 targets position 3.
            int startingPosition = getPoint(getYellow4Point()).getPointPosition();
            if (startingPosition + valueToGo > 40) {
                startingPosition = startingPosition - 40;
            }
            //this figure kicks with its own move, so no other turn is forced
            if ((diceCount == 1) && (getYellow4Point() != getHome4Yellow()) && (getYellow4Point() != getPointByPoition(startingPointYellow).getPoint()) && ((getBlue1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue4Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed4Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen4Point() == getPointByPoition(startingPosition + valueToGo).getPoint()))) {

                // Figure 4 itself lands on a blue, red or green figure, so no other yellow figure
                // is tested.
                return false;
            }
        }
        //kick control
        //Check if kick is allowed
        //first test figure 1 or the figure can move
        if (!((getYellow1Point() == getHome1Yellow())
                || (getYellow1Point() == getFinish1Yellow())
                || (getYellow1Point() == getFinish2Yellow())
                || (getYellow1Point() == getFinish3Yellow())
                || (getYellow1Point() == getFinish4Yellow()))) {
            // Figures at home or on a finish point are skipped, since they cannot kick.
            int startingPosition = getPoint(getYellow1Point()).getPointPosition();
            if (startingPosition + valueToGo > 40) {
                startingPosition = startingPosition - 40;
            }
            //if figure 1 could kick another player's figure, it must do so
            if ((diceCount == 1) && getPoint(getYellow1Point()).getPointPosition() + valueToGo <= 40 && (getYellow4Point() != getHome4Yellow()) && (getYellow4Point() != getPointByPoition(startingPointYellow).getPoint()) && ((getBlue1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue4Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed4Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen4Point() == getPointByPoition(valueToGo + startingPosition).getPoint()))) {
                // The kick rule applies only while figure 4 is neither at home nor on the starting
                // point. A real player loses figure 4 for not moving the kicking figure 1.
                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_yellow4, getHome4Yellow());
                    setYellow4Point(getHome4Yellow());
                    yellow4ToFinish = false;
                    kicked = true;
                } else if (getPoint(getYellow1Point()).getPointPosition() + valueToGo <= 40) {
                    //the AI makes the kicking move itself
                    setYellow1Point(getPointByPoition(valueToGo + startingPosition).getPoint());
                    // The AI moves figure 1 onto the target point in place of figure 4.
                    AnimateToPoint(iv_yellow1, getPointByPoition(startingPosition + valueToGo).getPoint());
                }
                // Returns true in both branches. A figure 1 whose roll passes 40 goes into the
                // finish and cannot kick, so the condition above leaves it out.
                return true;
            }

        }

        //2nd. test figure 2
        if (!((getYellow2Point() == getHome2Yellow())
                || (getYellow2Point() == getFinish1Yellow())
                || (getYellow2Point() == getFinish2Yellow())
                || (getYellow2Point() == getFinish3Yellow())
                || (getYellow2Point() == getFinish4Yellow()))) {
            int startingPosition = getPoint(getYellow2Point()).getPointPosition();
            if (startingPosition + valueToGo > 40) {
                startingPosition = startingPosition - 40;
            }
            // Reached only when figure 1 could not kick. The first kicking figure in order 1, 2, 3
            // decides.
            if ((diceCount == 1) && getPoint(getYellow2Point()).getPointPosition() + valueToGo <= 40 && (getYellow4Point() != getHome4Yellow()) && (getYellow4Point() != getPointByPoition(startingPointYellow).getPoint()) && ((getBlue1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue4Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed4Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen4Point() == getPointByPoition(valueToGo + startingPosition).getPoint()))) {
                // A real player loses figure 4 for not moving the kicking figure 2.
                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_yellow4, getHome4Yellow());
                    setYellow4Point(getHome4Yellow());
                    yellow4ToFinish = false;
                    kicked = true;
                } else if (getPoint(getYellow2Point()).getPointPosition() + valueToGo <= 40) {
                    //the AI makes the kicking move itself
                    setYellow2Point(getPointByPoition(valueToGo + startingPosition).getPoint());
                    AnimateToPoint(iv_yellow2, getPointByPoition(startingPosition + valueToGo).getPoint());
                }
                return true;
            }
        }

        //third. test figure 3
        if (!((getYellow3Point() == getHome3Yellow())
                || (getYellow3Point() == getFinish1Yellow())
                || (getYellow3Point() == getFinish2Yellow())
                || (getYellow3Point() == getFinish3Yellow())
                || (getYellow3Point() == getFinish4Yellow()))) {
            int startingPosition = getPoint(getYellow3Point()).getPointPosition();
            if (startingPosition + valueToGo > 40) {
                startingPosition = startingPosition - 40;
            }
            // Figure 3 is tested last here, after figures 1 and 2.
            if ((diceCount == 1) && getPoint(getYellow3Point()).getPointPosition() + valueToGo <= 40 && (getYellow4Point() != getHome4Yellow()) && (getYellow4Point() != getPointByPoition(startingPointYellow).getPoint()) && ((getBlue1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getBlue4Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getRed4Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen1Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen2Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen3Point() == getPointByPoition(valueToGo + startingPosition).getPoint())
                    || (getGreen4Point() == getPointByPoition(valueToGo + startingPosition).getPoint()))) {
                // A real player loses figure 4 for not moving the kicking figure 3.
                if (getCurrentPlayer().isRealPlayer()) {
                    Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                    AnimateHome(iv_yellow4, getHome4Yellow());
                    setYellow4Point(getHome4Yellow());
                    yellow4ToFinish = false;
                    kicked = true;
                } else if (getPoint(getYellow3Point()).getPointPosition() + valueToGo <= 40) {
                    //the AI makes the kicking move itself
                    setYellow3Point(getPointByPoition(valueToGo + startingPosition).getPoint());
                    // The AI moves figure 3 onto the target point in place of figure 4.
                    AnimateToPoint(iv_yellow3, getPointByPoition(startingPosition + valueToGo).getPoint());
                }
                return true;
            }
        }
        // No rule forces a different move, so figure 4 may move as rolled.
        return false;
    }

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

            if (diceCount == 1 && (!red2ToFinish || startingPointRed > valueToGo + position) && getRed1Point() != getHome1Red() && getRed1Point() != getPointByPoition(startingPointRed).getPoint() &&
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

            if (diceCount == 1 && (!red3ToFinish || startingPointRed > valueToGo + position) && getRed1Point() != getHome1Red() && getRed1Point() != getPointByPoition(startingPointRed).getPoint() &&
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

            if (diceCount == 1 && (!red4ToFinish || startingPointRed > valueToGo + position) && getRed1Point() != getHome1Red() && getRed1Point() != getPointByPoition(startingPointRed).getPoint() &&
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

            if (diceCount == 1 && (!red1ToFinish || startingPointRed > valueToGo + position) && getRed2Point() != getHome2Red() && getRed2Point() != getPointByPoition(startingPointRed).getPoint() &&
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

            if (diceCount == 1 && (!red3ToFinish || startingPointRed > valueToGo + position) && getRed2Point() != getHome2Red() && getRed2Point() != getPointByPoition(startingPointRed).getPoint() &&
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

            if (diceCount == 1 && (!red4ToFinish || startingPointRed > valueToGo + position) && getRed2Point() != getHome2Red() && getRed2Point() != getPointByPoition(startingPointRed).getPoint() &&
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
                        if (diceCount == 1 && !(red1ToFinish && startingPointRed <= current_point + valueToGo) && getRed3Point() != getHome3Red() && getRed3Point() != getPointByPoition(startingPointRed).getPoint() && (getBlue1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow4Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen4Point() == getPointByPoition(current_point + valueToGo).getPoint())) {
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
                                // A red 1 heading to its finish whose target is at or past
                                // startingPointRed cannot hit; the condition above leaves it out.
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

                        if (diceCount == 1 && !(red2ToFinish && startingPointRed <= current_point + valueToGo) && getRed3Point() != getHome3Red() && getRed3Point() != getPointByPoition(startingPointRed).getPoint() && (getBlue1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow4Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen4Point() == getPointByPoition(current_point + valueToGo).getPoint())) {
                            if (getCurrentPlayer().isRealPlayer()) {
                                Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                                AnimateHome(iv_red3, getHome3Red());
                                setRed3Point(getHome3Red());
                                red3ToFinish = false;
                                kicked = true;
                            } else {
                                // Same exclusion as for red 1, using red 2's finish flag.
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

                        if (diceCount == 1 && !(red4ToFinish && startingPointRed <= current_point + valueToGo) && getRed3Point() != getHome3Red() && getRed3Point() != getPointByPoition(startingPointRed).getPoint() && (getBlue1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow4Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen4Point() == getPointByPoition(current_point + valueToGo).getPoint())) {
                            if (getCurrentPlayer().isRealPlayer()) {
                                Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                                AnimateHome(iv_red3, getHome3Red());
                                setRed3Point(getHome3Red());
                                red3ToFinish = false;
                                kicked = true;
                            } else {
                                // Same exclusion as for red 1, using red 4's finish flag.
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
                if (diceCount == 1 && !(red1ToFinish && startingPointRed <= current_point + valueToGo) && getRed4Point() != getHome4Red() && getRed4Point() != getPointByPoition(startingPointRed).getPoint() && (getBlue1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow4Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen4Point() == getPointByPoition(current_point + valueToGo).getPoint())) {
                    // For a human, red 4 is sent home, its finish flag is cleared and kicked is
                    // set. For a computer player, red 1 takes the capture square instead.
                    if (getCurrentPlayer().isRealPlayer()) {
                        Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                        AnimateHome(iv_red4, getHome4Red());
                        setRed4Point(getHome4Red());
                        red4ToFinish = false;
                        kicked = true;
                    } else {
                        // A red 1 heading to its finish whose target is at or past startingPointRed
                        // cannot hit; the condition above leaves it out.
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

                if (diceCount == 1 && !(red2ToFinish && startingPointRed <= current_point + valueToGo) && getRed4Point() != getHome4Red() && getRed4Point() != getPointByPoition(startingPointRed).getPoint() && (getBlue1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow4Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen4Point() == getPointByPoition(current_point + valueToGo).getPoint())) {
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

                if (diceCount == 1 && !(red3ToFinish && startingPointRed <= current_point + valueToGo) && getRed4Point() != getHome4Red() && getRed4Point() != getPointByPoition(startingPointRed).getPoint() && (getBlue1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getYellow4Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen1Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen2Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen3Point() == getPointByPoition(current_point + valueToGo).getPoint() || getGreen4Point() == getPointByPoition(current_point + valueToGo).getPoint())) {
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
            if (diceCount == 1 && (!green2ToFinish || startingPointGreen > point + valueToGo) && getGreen1Point() != getHome1Green() && getGreen1Point() != getPointByPoition(startingPointGreen).getPoint()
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
                // True is returned after the penalty or the AI move.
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
            if (diceCount == 1 && (!green3ToFinish || startingPointGreen > point + valueToGo) && getGreen1Point() != getHome1Green() && getGreen1Point() != getPointByPoition(startingPointGreen).getPoint()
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
            if (diceCount == 1 && (!green4ToFinish || startingPointGreen > point + valueToGo) && getGreen1Point() != getHome1Green() && getGreen1Point() != getPointByPoition(startingPointGreen).getPoint()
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
            if (diceCount == 1 && (!green1ToFinish || startingPointGreen > point + valueToGo) && getGreen2Point() != getHome2Green() && getGreen2Point() != getPointByPoition(startingPointGreen).getPoint()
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
                // True is returned after the penalty or the AI move.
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
            if (diceCount == 1 && (!green3ToFinish || startingPointGreen > point + valueToGo) && getGreen2Point() != getHome2Green() && getGreen2Point() != getPointByPoition(startingPointGreen).getPoint()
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
            if (diceCount == 1 && (!green4ToFinish || startingPointGreen > point + valueToGo) && getGreen2Point() != getHome2Green() && getGreen2Point() != getPointByPoition(startingPointGreen).getPoint()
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
                PlaceToStay position = getPoint(getGreen3Point());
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
                PlaceToStay position = getPoint(getGreen1Point());
                int posValue = position.getPointPosition();
                if (posValue + valueToGo > 40) {
                    posValue = posValue - 40;
                }
                // If figure 1 could kick an opponent, a real player who chose figure 3 loses it to
                // home. The computer moves figure 1 instead.
                if (diceCount == 1 && (!green1ToFinish || startingPointGreen > posValue + valueToGo) && getGreen3Point() != getHome3Green() && getGreen3Point() != getPointByPoition(startingPointGreen).getPoint() && (getBlue1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow4Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed4Point() == getPointByPoition(posValue + valueToGo).getPoint())) {
                    if (getCurrentPlayer().isRealPlayer()) {

                        Toast.makeText(getContext(), R.string.figure_kick_error, Toast.LENGTH_LONG).show();
                        AnimateHome(iv_green3, getHome3Green());
                        setGreen3Point(getHome3Green());
                        green3ToFinish = false;
                        kicked = true;
                    } else {
                        // The computer's figure 1 only moves if it is not heading for the finish
                        // or stays short of the starting position; the condition above already
                        // leaves such a figure out.
                        if (!green1ToFinish || startingPointGreen > posValue + valueToGo) {
                            setGreen1Point(getPointByPoition(posValue + valueToGo).getPoint());
                            AnimateToPoint(iv_green1, getPointByPoition(posValue + valueToGo).getPoint());
                        }
                    }
                    return true;
                }
            }

            if (getGreen2Point()!=getHome2Green() && getGreen2Point()!=getFinish1Green() && getGreen2Point()!=getFinish2Green() && getGreen2Point()!=getFinish3Green() && getGreen2Point()!=getFinish4Green()) {

                PlaceToStay position = getPoint(getGreen2Point());
                int posValue = position.getPointPosition();
                if (posValue + valueToGo > 40) {
                    posValue = posValue - 40;
                }
                if (diceCount == 1 && (!green2ToFinish || startingPointGreen > posValue + valueToGo) && getGreen3Point() != getHome3Green() && getGreen3Point() != getPointByPoition(startingPointGreen).getPoint() && (getBlue1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow4Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed4Point() == getPointByPoition(posValue + valueToGo).getPoint())) {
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
                PlaceToStay position = getPoint(getGreen4Point());
                int posValue = position.getPointPosition();
                if (posValue + valueToGo > 40) {
                    posValue = posValue - 40;
                }
                if (diceCount == 1 && (!green4ToFinish || startingPointGreen > posValue + valueToGo) && getGreen3Point() != getHome3Green() && getGreen3Point() != getPointByPoition(startingPointGreen).getPoint() && (getBlue1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow4Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed4Point() == getPointByPoition(posValue + valueToGo).getPoint())) {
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
                PlaceToStay position = getPoint(getGreen4Point());
                int posValue = position.getPointPosition();
                if (posValue+valueToGo>40){
                    posValue=posValue-40;
                }
                // Figure 4 can itself land on a figure in the listed colours, so moving it is
                // allowed. The method returns false before any other green figure is checked.
                if (diceCount==1 && getGreen4Point()!=getHome4Green() && getGreen4Point()!=getPointByPoition(startingPointGreen).getPoint() && (getBlue1Point()==getPointByPoition(posValue+valueToGo).getPoint() || getBlue2Point()==getPointByPoition(posValue+valueToGo).getPoint() || getBlue3Point()==getPointByPoition(posValue+valueToGo).getPoint() || getBlue4Point()==getPointByPoition(posValue+valueToGo).getPoint() || getYellow1Point()==getPointByPoition(posValue+valueToGo).getPoint() || getYellow2Point()==getPointByPoition(posValue+valueToGo).getPoint() || getYellow3Point()==getPointByPoition(posValue+valueToGo).getPoint() || getYellow4Point()==getPointByPoition(posValue+valueToGo).getPoint() || getRed1Point()==getPointByPoition(posValue+valueToGo).getPoint() || getRed2Point()==getPointByPoition(posValue+valueToGo).getPoint() || getRed3Point()==getPointByPoition(posValue+valueToGo).getPoint() || getRed4Point()==getPointByPoition(posValue+valueToGo).getPoint())){
                    return false;
                }
            }

            if (getGreen1Point()!=getHome1Green() && getGreen1Point()!=getFinish1Green() && getGreen1Point()!=getFinish2Green() && getGreen1Point()!=getFinish3Green() && getGreen1Point()!=getFinish4Green()) {
                PlaceToStay position = getPoint(getGreen1Point());
                int posValue = position.getPointPosition();
                if (posValue + valueToGo > 40) {
                    posValue = posValue - 40;
                }
                // The checks on figures 1, 2 and 3 compare against the same colour list as the
                // own-move check above. Figure 4 stays the one sent home for a real player.
                if (diceCount == 1 && (!green1ToFinish || startingPointGreen > posValue + valueToGo) && getGreen4Point() != getHome4Green() && getGreen4Point() != getPointByPoition(startingPointGreen).getPoint() && (getBlue1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow4Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed4Point() == getPointByPoition(posValue + valueToGo).getPoint())) {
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

                PlaceToStay position = getPoint(getGreen2Point());
                int posValue = position.getPointPosition();
                if (posValue + valueToGo > 40) {
                    posValue = posValue - 40;
                }
                if (diceCount == 1 && (!green2ToFinish || startingPointGreen > posValue + valueToGo) && getGreen4Point() != getHome4Green() && getGreen4Point() != getPointByPoition(startingPointGreen).getPoint() && (getBlue1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow4Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed4Point() == getPointByPoition(posValue + valueToGo).getPoint())) {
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
                PlaceToStay position = getPoint(getGreen3Point());
                int posValue = position.getPointPosition();
                if (posValue + valueToGo > 40) {
                    posValue = posValue - 40;
                }
                if (diceCount == 1 && (!green3ToFinish || startingPointGreen > posValue + valueToGo) && getGreen4Point() != getHome4Green() && getGreen4Point() != getPointByPoition(startingPointGreen).getPoint() && (getBlue1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getBlue4Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getYellow4Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed1Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed2Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed3Point() == getPointByPoition(posValue + valueToGo).getPoint() || getRed4Point() == getPointByPoition(posValue + valueToGo).getPoint())) {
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

    /**
     * The branch order matters: wrong player, home, finish points 1 to 4, then the race line. The
     * race-line branch is reached only when blue 4 is neither at home nor on a finish point.
     */
    private void CheckBlue4Possibility() {
        //check that current player is the blue one
        if (!getCurrentPlayer().isBluePlayer()) {
            // Wrong colour: the dialog is shown and the method returns before ChangePlayer and the
            // animation, so the turn and all figures stay as they are.
            FragmentManager fragmentManager = getParentActivity().getSupportFragmentManager();
            GenericDialog genericDialog = new GenericDialog();
            genericDialog.setTitle(getContext().getString(R.string.wrong_figure));
            genericDialog.setText(getContext().getString(R.string.wrong_figure_text));
            genericDialog.setImage(R.drawable.info);
            genericDialog.setButton1(getContext().getString(R.string.ok));
            genericDialog.show(fragmentManager, getContext().getString(R.string.wrong_figure));
            return;
        //check if blue_4 not yet moved from home point
        } else if (getHome4Blue() == getBlue4Point()) {
            //check if value to go is 6, if not => not allow
            if (valueToGo == 6) {
                //check if blue_4 can go to the first Ludo point on the line, if yes -> allow
                if (getBlue2Point() != getPointByPoition(startingPointBlue).getPoint() && getBlue3Point() != getPointByPoition(startingPointBlue).getPoint() && getBlue1Point() != getPointByPoition(startingPointBlue).getPoint()) {
                    // Only the other blue figures can block the start point. Figures of other
                    // colours there are not checked.
                    setBlue4Point(getPointByPoition(startingPointBlue).getPoint());
                } else {
                    // Start point is taken by another blue figure. The move is rejected and the
                    // same player keeps the turn.
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else {
                // Any value other than 6 cannot leave home.
                changePlayer = false;
                ShowNotAllowedMessage();
            }
        //check if blue_4 already at first finish point => if 1 to 3 => allow if not occupied
        } else if (getBlue4Point() == getFinish1Blue()) {
            // From finish point 1, values 1 to 3 reach finish points 2 to 4. Any larger value
            // overshoots the lane and is rejected.
            if (valueToGo == 1) {
                if (getBlue2Point() != getFinish2Blue() && getBlue3Point() != getFinish2Blue() && getBlue1Point() != getFinish2Blue()) {
                    setBlue4Point(getFinish2Blue());
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (valueToGo == 2) {
                if (getBlue2Point() != getFinish3Blue() && getBlue3Point() != getFinish3Blue() && getBlue1Point() != getFinish3Blue()) {
                    setBlue4Point(getFinish3Blue());
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (valueToGo == 3) {
                if (getBlue2Point() != getFinish4Blue() && getBlue3Point() != getFinish4Blue() && getBlue1Point() != getFinish4Blue()) {
                    setBlue4Point(getFinish4Blue());
                    // Only reaching finish point 4 sets kicked here. Steps to points 2 and 3 do
                    // not.
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else {
                changePlayer = false;
                ShowNotAllowedMessage();
            }
            //check if blue_4 already at second finish point => if 1 or 2 => allow if not occupied
        } else if (getBlue4Point() == getFinish2Blue()) {
            // From finish point 2, only 1 or 2 stay inside the lane.
            if (valueToGo == 1) {
                if (getBlue2Point() != getFinish3Blue() && getBlue3Point() != getFinish3Blue() && getBlue1Point() != getFinish3Blue()) {
                    setBlue4Point(getFinish3Blue());
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (valueToGo == 2) {
                if (getBlue2Point() != getFinish4Blue() && getBlue3Point() != getFinish4Blue() && getBlue1Point() != getFinish4Blue()) {
                    setBlue4Point(getFinish4Blue());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else {
                changePlayer = false;
                ShowNotAllowedMessage();
            }
            //check if blue_4 already at third finish point => if 1 => allow if not occupied
        } else if (getBlue4Point() == getFinish3Blue()) {
            // From finish point 3, only a 1 reaches finish point 4.
            if (valueToGo == 1) {
                if (getBlue2Point() != getFinish4Blue() && getBlue3Point() != getFinish4Blue() && getBlue1Point() != getFinish4Blue()) {
                    setBlue4Point(getFinish4Blue());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else {
                changePlayer = false;
                ShowNotAllowedMessage();
            }
            //check if blue_4 is already at fourth finish point
        } else if (getBlue4Point() == getFinish4Blue()) {
                // A figure on finish point 4 has no further move.
                ShowNotAllowedMessage();
            changePlayer = false;
        }
        //check if blue_4 is on the race line
        else {
            // Race-line positions run 1 to 40 and wrap after 40.
            int indexOfCurrentPoint = getPoint(getBlue4Point()).getPointPosition();
            //check if the point location is around the whole board => convert
            if (indexOfCurrentPoint + valueToGo > 40) {
                // Wrap example: blue at 36 rolls 6. 42 > 40, so the index becomes -4 and the
                // target is position 2 on the race line. blue4ToFinish is now set.
                indexOfCurrentPoint = indexOfCurrentPoint - 40;
                blue4ToFinish = true;
            }
            //check if index of current point to move to is marker point
            if (indexOfCurrentPoint + valueToGo == 11 && blue4ToFinish) {
                if (getBlue2Point() != getFinish1Blue() && getBlue3Point() != getFinish1Blue() && getBlue1Point() != getFinish1Blue()) {
                    setBlue4Point(getFinish1Blue());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (indexOfCurrentPoint + valueToGo == 12 && blue4ToFinish) {
                if (getBlue2Point() != getFinish2Blue() && getBlue3Point() != getFinish2Blue() && getBlue1Point() != getFinish2Blue()) {
                    setBlue4Point(getFinish2Blue());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (indexOfCurrentPoint + valueToGo == 13 && blue4ToFinish) {
                if (getBlue2Point() != getFinish3Blue() && getBlue3Point() != getFinish3Blue() && getBlue1Point() != getFinish3Blue()) {
                    setBlue4Point(getFinish3Blue());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (indexOfCurrentPoint + valueToGo == 14 && blue4ToFinish) {
                if (getBlue2Point() != getFinish4Blue() && getBlue3Point() != getFinish4Blue() && getBlue1Point() != getFinish4Blue()) {
                    setBlue4Point(getFinish4Blue());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (indexOfCurrentPoint + valueToGo > 14 && blue4ToFinish) {
                changePlayer = false;
                ShowNotAllowedMessage();
            } else {
                // The target is free of other blue figures. Figures of other colours on it are not
                // checked here.
                if (getBlue2Point() != getPointByPoition(indexOfCurrentPoint + valueToGo).getPoint() && getBlue1Point() != getPointByPoition(indexOfCurrentPoint + valueToGo).getPoint() && getBlue3Point() != getPointByPoition(indexOfCurrentPoint + valueToGo).getPoint()) {
                    setBlue4Point(getPointByPoition(indexOfCurrentPoint + valueToGo).getPoint());
                } else {
                    // Blocked by its own figure: the move still goes ahead if blue 4 stands on the
                    // start point, so two blue figures may then share the target point.
                    if (getBlue4Point() == getPointByPoition(startingPointBlue).getPoint()) {
                setBlue4Point(getPointByPoition(indexOfCurrentPoint + valueToGo).getPoint());
                    }
                    else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                }
            }
        }

        // The animation runs even after a rejected move. The figure is then animated to the point
        // it already holds.
        if (changePlayer) ChangePlayer();
        AnimateToPoint(iv_blue4, getBlue4Point());
    }

    /**
     * Same rules as CheckBlue4Possibility, for yellow figure 1, whose start point is 1 and whose
     * finish entry directly follows position 40.
     */
    private void CheckYellow1Possibility() {
        //check that current player is the yellow one
        if (!getCurrentPlayer().isYellowPlayer()) {
            // Wrong colour: the method returns before ChangePlayer and the animation, so the turn
            // stays with the current player and nothing moves.
            FragmentManager fragmentManager = getParentActivity().getSupportFragmentManager();
            GenericDialog genericDialog = new GenericDialog();
            genericDialog.setTitle(getContext().getString(R.string.wrong_figure));
            genericDialog.setText(getContext().getString(R.string.wrong_figure_text));
            genericDialog.setImage(R.drawable.info);
            genericDialog.setButton1(getContext().getString(R.string.ok));
            genericDialog.show(fragmentManager, getContext().getString(R.string.wrong_figure));
            return;
            //check if yellow_1 not yet moved from home point
        } else if (getHome1Yellow() == getYellow1Point()) {
            //check if value to go is 6, if not => not allow
            if (valueToGo == 6) {
                //check if yellow_1 can go to the first Ludo point on the line, if yes -> allow
                if (getYellow2Point() != getPointByPoition(startingPointYellow).getPoint() && getYellow3Point() != getPointByPoition(startingPointYellow).getPoint() && getYellow4Point() != getPointByPoition(startingPointYellow).getPoint()) {
                    // Only the other yellow figures are checked for the start point.
                    setYellow1Point(getPointByPoition(startingPointYellow).getPoint());
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else {
                changePlayer = false;
                ShowNotAllowedMessage();
            }
            //check if yellow_1 already at first finish point => if 1 to 3 => allow if not occupied
        } else if (getYellow1Point() == getFinish1Yellow()) {
            // From finish point 1, values 1 to 3 reach finish points 2 to 4. Larger values are
            // rejected.
            if (valueToGo == 1) {
                if (getYellow2Point() != getFinish2Yellow() && getYellow3Point() != getFinish2Yellow() && getYellow4Point() != getFinish2Yellow()) {
                    setYellow1Point(getFinish2Yellow());
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (valueToGo == 2) {
                if (getYellow2Point() != getFinish3Yellow() && getYellow3Point() != getFinish3Yellow() && getYellow4Point() != getFinish3Yellow()) {
                    setYellow1Point(getFinish3Yellow());
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (valueToGo == 3) {
                if (getYellow2Point() != getFinish4Yellow() && getYellow3Point() != getFinish4Yellow() && getYellow4Point() != getFinish4Yellow()) {
                    setYellow1Point(getFinish4Yellow());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else {
                changePlayer = false;
                ShowNotAllowedMessage();
            }
            //check if yellow_1 already at second finish point => if 1 or 2 => allow if not occupied
        } else if (getYellow1Point() == getFinish2Yellow()) {
            // From finish point 2, only 1 or 2 stay inside the lane.
            if (valueToGo == 1) {
                if (getYellow2Point() != getFinish3Yellow() && getYellow3Point() != getFinish3Yellow() && getYellow4Point() != getFinish3Yellow()) {
                    setYellow1Point(getFinish3Yellow());
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (valueToGo == 2) {
                if (getYellow2Point() != getFinish4Yellow() && getYellow3Point() != getFinish4Yellow()&& getYellow4Point() != getFinish4Yellow()) {
                    setYellow1Point(getFinish4Yellow());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else {
                changePlayer = false;
                ShowNotAllowedMessage();
            }
            //check if yellow_1 already at third finish point => if 1 => allow if not occupied
        } else if (getYellow1Point() == getFinish3Yellow()) {
            // From finish point 3, only a 1 reaches finish point 4.
            if (valueToGo == 1) {
                if (getYellow2Point() != getFinish4Yellow() && getYellow3Point() != getFinish4Yellow() && getYellow4Point() != getFinish4Yellow()) {
                    setYellow1Point(getFinish4Yellow());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else {
                changePlayer = false;
                ShowNotAllowedMessage();
            }
            //check if yellow_1 is already at fourth finish point
        } else if (getYellow1Point() == getFinish4Yellow()) {
            // A figure on finish point 4 has no further move.
            ShowNotAllowedMessage();
            changePlayer = false;
        }
        //check if yellow_1 is on the race line
        else {
            // Race-line positions run 1 to 40.
            int indexOfCurrentPoint = getPoint(getYellow1Point()).getPointPosition();
            //check if the point location is around the whole board => convert
            if (indexOfCurrentPoint + valueToGo > 40) {
                // Yellow wraps straight into its finish range. Example: position 38 plus 3 = 41,
                // so the index becomes -2 and the target 1 goes to finish point 1. Position 34
                // plus 6 = 40 does not wrap.
                indexOfCurrentPoint = indexOfCurrentPoint - 40;
                yellow1ToFinish = true;
            }
            //check if index of current point to move to is marker point
            if (indexOfCurrentPoint + valueToGo == 1  && yellow1ToFinish) {
                if (getYellow2Point() != getFinish1Yellow() && getYellow3Point() != getFinish1Yellow() && getYellow4Point() != getFinish1Yellow()) {
                    setYellow1Point(getFinish1Yellow());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (indexOfCurrentPoint + valueToGo == 2 && yellow1ToFinish) {
                if (getYellow2Point() != getFinish2Yellow() && getYellow3Point() != getFinish2Yellow() && getYellow4Point() != getFinish2Yellow()) {
                    setYellow1Point(getFinish2Yellow());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (indexOfCurrentPoint + valueToGo == 3 && yellow1ToFinish) {
                if (getYellow2Point() != getFinish3Yellow() && getYellow3Point() != getFinish3Yellow() && getYellow4Point() != getFinish3Yellow()) {
                    setYellow1Point(getFinish3Yellow());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (indexOfCurrentPoint + valueToGo == 4 && yellow1ToFinish) {
                if (getYellow2Point() != getFinish4Yellow() && getYellow3Point() != getFinish4Yellow() && getYellow4Point() != getFinish4Yellow()) {
                    setYellow1Point(getFinish4Yellow());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (indexOfCurrentPoint + valueToGo > 4 && yellow1ToFinish) {
                changePlayer = false;
                ShowNotAllowedMessage();
            } else {
                // Only the other yellow figures can block the target.
                if (getYellow2Point() != getPointByPoition(indexOfCurrentPoint + valueToGo).getPoint() && getYellow3Point() != getPointByPoition(indexOfCurrentPoint + valueToGo).getPoint() && getYellow4Point() != getPointByPoition(indexOfCurrentPoint + valueToGo).getPoint()) {
                    setYellow1Point(getPointByPoition(indexOfCurrentPoint + valueToGo).getPoint());
                } else {
                    // A figure standing on the start point may move even onto a point held by its
                    // own figure.
                    if (getYellow1Point() == getPointByPoition(startingPointYellow).getPoint()) {
                        setYellow1Point(getPointByPoition(indexOfCurrentPoint + valueToGo).getPoint());
                    }
                    else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                }
            }
        }

        // The animation also runs after a rejected move, back to the unchanged point.
        if (changePlayer) ChangePlayer();
        AnimateToPoint(iv_yellow1, getYellow1Point());
    }

    /**
     * Same rules as CheckYellow1Possibility, for yellow figure 2, with its own yellow2ToFinish
     * flag.
     */
    private void CheckYellow2Possibility() {
        //check that current player is the yellow one
        if (!getCurrentPlayer().isYellowPlayer()) {
            // Wrong colour: the method returns before ChangePlayer and the animation.
            FragmentManager fragmentManager = getParentActivity().getSupportFragmentManager();
            GenericDialog genericDialog = new GenericDialog();
            genericDialog.setTitle(getContext().getString(R.string.wrong_figure));
            genericDialog.setText(getContext().getString(R.string.wrong_figure_text));
            genericDialog.setImage(R.drawable.info);
            genericDialog.setButton1(getContext().getString(R.string.ok));
            genericDialog.show(fragmentManager, getContext().getString(R.string.wrong_figure));
            return;
            //check if yellow_2 not yet moved from home point
        } else if (getHome2Yellow() == getYellow2Point()) {
            //check if value to go is 6, if not => not allow
            if (valueToGo == 6) {
                //check if yellow_2 can go to the first Ludo point on the line, if yes -> allow
                if (getYellow1Point() != getPointByPoition(startingPointYellow).getPoint() && getYellow3Point() != getPointByPoition(startingPointYellow).getPoint() && getYellow4Point() != getPointByPoition(startingPointYellow).getPoint()) {
                    // Only the other yellow figures are checked for the start point.
                    setYellow2Point(getPointByPoition(startingPointYellow).getPoint());
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else {
                changePlayer = false;
                ShowNotAllowedMessage();
            }
            //check if yellow_2 already at first finish point => if 1 to 3 => allow if not occupied
        } else if (getYellow2Point() == getFinish1Yellow()) {
            // From finish point 1, values 1 to 3 reach finish points 2 to 4. Larger values are
            // rejected.
            if (valueToGo == 1) {
                if (getYellow1Point() != getFinish2Yellow() && getYellow3Point() != getFinish2Yellow() && getYellow4Point() != getFinish2Yellow()) {
                    setYellow2Point(getFinish2Yellow());
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (valueToGo == 2) {
                if (getYellow1Point() != getFinish3Yellow() && getYellow3Point() != getFinish3Yellow() && getYellow4Point() != getFinish3Yellow()) {
                    setYellow2Point(getFinish3Yellow());
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (valueToGo == 3) {
                if (getYellow1Point() != getFinish4Yellow() && getYellow3Point() != getFinish4Yellow() && getYellow4Point() != getFinish4Yellow()) {
                    setYellow2Point(getFinish4Yellow());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else {
                changePlayer = false;
                ShowNotAllowedMessage();
            }
            //check if yellow_2 already at second finish point => if 1 or 2 => allow if not occupied
        } else if (getYellow2Point() == getFinish2Yellow()) {
            // From finish point 2, only 1 or 2 stay inside the lane.
            if (valueToGo == 1) {
                if (getYellow1Point() != getFinish3Yellow() && getYellow3Point() != getFinish3Yellow() && getYellow4Point() != getFinish3Yellow()) {
                    setYellow2Point(getFinish3Yellow());
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (valueToGo == 2) {
                if (getYellow1Point() != getFinish4Yellow() && getYellow3Point() != getFinish4Yellow() && getYellow4Point() != getFinish4Yellow()) {
                    setYellow2Point(getFinish4Yellow());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else {
                changePlayer = false;
                ShowNotAllowedMessage();
            }
            //check if yellow_2 already at third finish point => if 1 => allow if not occupied
        } else if (getYellow2Point() == getFinish3Yellow()) {
            // From finish point 3, only a 1 reaches finish point 4.
            if (valueToGo == 1) {
                if (getYellow1Point() != getFinish4Yellow() && getYellow3Point() != getFinish4Yellow() && getYellow4Point() != getFinish4Yellow()) {
                    setYellow2Point(getFinish4Yellow());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else {
                changePlayer = false;
                ShowNotAllowedMessage();
            }
            //check if yellow_2 is already at fourth finish point
        } else if (getYellow2Point() == getFinish4Yellow()) {
            // A figure on finish point 4 has no further move.
            ShowNotAllowedMessage();
            changePlayer = false;
        }
        //check if yellow_2 is on the race line
        else {
            int indexOfCurrentPoint = getPoint(getYellow2Point()).getPointPosition();
            //check if the point location is around the whole board => convert
            if (indexOfCurrentPoint + valueToGo > 40) {
                // Example: position 39 plus 4 = 43, so the index becomes -1 and the target 3 goes
                // to finish point 3.
                indexOfCurrentPoint = indexOfCurrentPoint - 40;
                yellow2ToFinish = true;
            }
            //check if index of current point to move to is marker point
            if (indexOfCurrentPoint + valueToGo == 1  && yellow2ToFinish) {
                if (getYellow1Point() != getFinish1Yellow() && getYellow3Point() != getFinish1Yellow() && getYellow4Point() != getFinish1Yellow()) {
                    setYellow2Point(getFinish1Yellow());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (indexOfCurrentPoint + valueToGo == 2 && yellow2ToFinish) {
                if (getYellow1Point() != getFinish2Yellow() && getYellow3Point() != getFinish2Yellow() && getYellow4Point() != getFinish2Yellow()) {
                    setYellow2Point(getFinish2Yellow());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (indexOfCurrentPoint + valueToGo == 3 && yellow2ToFinish) {
                if (getYellow1Point() != getFinish3Yellow() && getYellow3Point() != getFinish3Yellow() && getYellow4Point() != getFinish3Yellow()) {
                    setYellow2Point(getFinish3Yellow());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (indexOfCurrentPoint + valueToGo == 4 && yellow2ToFinish) {
                if (getYellow1Point() != getFinish4Yellow() && getYellow3Point() != getFinish4Yellow() && getYellow4Point() != getFinish4Yellow()) {
                    setYellow2Point(getFinish4Yellow());
                    kicked = true;
                } else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (indexOfCurrentPoint + valueToGo > 4 && yellow2ToFinish) {
                changePlayer = false;
                ShowNotAllowedMessage();
            } else {
                // Only the other yellow figures can block the target.
                if (getYellow3Point() != getPointByPoition(indexOfCurrentPoint + valueToGo).getPoint() && getYellow1Point() != getPointByPoition(indexOfCurrentPoint + valueToGo).getPoint() && getYellow4Point() != getPointByPoition(indexOfCurrentPoint + valueToGo).getPoint()) {
                    setYellow2Point(getPointByPoition(indexOfCurrentPoint + valueToGo).getPoint());
                } else {
                    // A figure standing on the start point may move even onto a point held by its
                    // own figure.
                    if (getYellow2Point() == getPointByPoition(startingPointYellow).getPoint()) {
                        setYellow2Point(getPointByPoition(indexOfCurrentPoint + valueToGo).getPoint());
                    }
                    else {
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                }
            }
        }

        // The animation also runs after a rejected move, back to the unchanged point.
        if (changePlayer) ChangePlayer();
        AnimateToPoint(iv_yellow2, getYellow2Point());
    }

    /*********************
     * Yellow Area
     ********************/

    private void CheckYellow3Possibility(){

        // A figure of another colour was tapped. The method returns before any position or
        // changePlayer is touched, and nothing is animated.
        if(!getCurrentPlayer().isYellowPlayer()){
            // dialog and return
            FragmentManager fm = getParentActivity().getSupportFragmentManager();
            GenericDialog genericDialog = new GenericDialog();
            genericDialog.setTitle(getContext().getString(R.string.wrong_figure));
            genericDialog.setText(getContext().getString(R.string.wrong_figure_text));
            genericDialog.setImage(R.drawable.info);
            genericDialog.setButton1(getContext().getString(R.string.ok));
            genericDialog.show(fm,getContext().getString(R.string.wrong_figure));
            return;
        }

        if(getHome3Yellow() == getYellow3Point()){ // yellow 3 is in its home and needs a six to start the game
            if (valueToGo == 6) {
                // A figure may only leave home on a 6, and only if no other yellow figure is
                // already on starting point 1. Otherwise the move is refused.
                if(getYellow2Point() != getPointByPoition(startingPointYellow).getPoint() && getYellow1Point() != getPointByPoition(startingPointYellow).getPoint() && getYellow4Point() != getPointByPoition(startingPointYellow).getPoint()){
                    setYellow3Point(getPointByPoition(startingPointYellow).getPoint());
                }else{
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }

            }else {
                changePlayer = false;
                ShowNotAllowedMessage();
            }

        }else if(getYellow3Point() == getFinish1Yellow()){ // yellow 3 on the first finish field
            if(valueToGo == 1){
                if(getYellow2Point() != getFinish2Yellow() && getYellow1Point() != getFinish2Yellow() && getYellow4Point() != getFinish2Yellow()){
                    setYellow3Point(getFinish2Yellow());
                }else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            }else if(valueToGo == 2){
                if(getYellow2Point() != getFinish3Yellow() && getYellow1Point() != getFinish3Yellow() && getYellow4Point() != getFinish3Yellow()){
                    setYellow3Point(getFinish3Yellow());
                }else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            }else if(valueToGo == 3) {
                if(getYellow2Point() != getFinish4Yellow() && getYellow1Point() != getFinish4Yellow() && getYellow4Point() != getFinish4Yellow()){
                    setYellow3Point(getFinish4Yellow());
                    kicked = true;
                }else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            }else {
                changePlayer = false;
                ShowNotAllowedMessage();
            }

        }else if(getYellow3Point() == getFinish2Yellow()){ // yellow 3 on the second finish field
            if(valueToGo == 1){
                if(getYellow2Point() != getFinish3Yellow() && getYellow1Point() != getFinish3Yellow() && getYellow4Point() != getFinish3Yellow()){
                    setYellow3Point(getFinish3Yellow());
                }else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            }else if(valueToGo == 2){
                if(getYellow2Point() != getFinish4Yellow() && getYellow1Point() != getFinish4Yellow() && getYellow4Point() != getFinish4Yellow()){
                    setYellow3Point(getFinish4Yellow());
                    kicked = true;
                }else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            }else {
                changePlayer = false;
                ShowNotAllowedMessage();
            }

        }else if(getYellow3Point() == getFinish3Yellow()){ // yellow 3 on the third finish field
            if(valueToGo == 1){
                if(getYellow2Point() != getFinish4Yellow() && getYellow1Point() != getFinish4Yellow() && getYellow4Point() != getFinish4Yellow()){
                    setYellow3Point(getFinish4Yellow());
                    kicked = true;
                }else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            }else {
                changePlayer = false;
                ShowNotAllowedMessage();
            }

        }else if(getYellow3Point() == getFinish4Yellow()){ // yellow 3 reached the finish
            ShowNotAllowedMessage();
            changePlayer = false;
        }else{
            int count = getPoint(getYellow3Point()).getPointPosition();
            // Yellow starts at ring position 1, so passing 40 means the lap is complete.
            // Subtracting 40 turns the excess into a step into the finish row. For example, from
            // 38 a roll of 4 gives count -2, and -2 + 4 = 2 is the second finish field.
            if (count + valueToGo > 40) {
                count = count - 40;
                // The flag is only ever set to true in this class. It makes the totals 1 to 4
                // below mean finish fields instead of ring positions.
                yellow3ToFinish = true;
            }
            if (count + valueToGo == 1 && yellow3ToFinish) {
                if(getYellow2Point() != getFinish1Yellow() && getYellow1Point() != getFinish1Yellow() && getYellow4Point() != getFinish1Yellow()){
                    setYellow3Point(getFinish1Yellow());
                    kicked = true;
                }else{
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }

            } else if (count + valueToGo == 2 && yellow3ToFinish) {
                if(getYellow2Point() != getFinish2Yellow() && getYellow1Point() != getFinish2Yellow() && getYellow4Point() != getFinish2Yellow()){
                    setYellow3Point(getFinish2Yellow());
                    kicked = true;
                }else{
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (count + valueToGo == 3 && yellow3ToFinish) {
                if(getYellow2Point() != getFinish3Yellow() && getYellow1Point() != getFinish3Yellow() && getYellow4Point() != getFinish3Yellow()){
                    setYellow3Point(getFinish3Yellow());
                    kicked = true;
                }else{
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (count + valueToGo == 4 && yellow3ToFinish) {
                if(getYellow2Point() != getFinish4Yellow() && getYellow1Point() != getFinish4Yellow() && getYellow4Point() != getFinish4Yellow()){
                    setYellow3Point(getFinish4Yellow());
                    kicked = true;
                }else{
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (count + valueToGo > 4 && yellow3ToFinish) {
                changePlayer = false;
                ShowNotAllowedMessage();
            } else {
                // move figure is possible
                if (getYellow2Point() != getPointByPoition(count + valueToGo).getPoint() && getYellow1Point() != getPointByPoition(count + valueToGo).getPoint() && getYellow4Point() != getPointByPoition(count + valueToGo).getPoint()) {
                    setYellow3Point(getPointByPoition(count + valueToGo).getPoint());
                } else {
                    // This is the one exception to the own-figure block. A figure standing on the
                    // starting point may move even when another yellow figure occupies the target
                    // ring point.
                    if (getYellow3Point() == getPointByPoition(startingPointYellow).getPoint()) { // figure stands on the starting point
                        setYellow3Point(getPointByPoition(count + valueToGo).getPoint());
                    }
                    else { // figure is ahead same player
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                }
            }

        }
        // A false changePlayer means the move was refused, so the current player rolls again
        // instead of the turn passing on.
        if (changePlayer) {
            ChangePlayer();
        }
        // This runs on refused moves too. In that case the point is unchanged, so the figure
        // animates to where it already stands.
        AnimateToPoint(iv_yellow3,getYellow3Point());
    }

    /**
     * This mirrors CheckYellow3Possibility for yellow figure 4. The occupancy checks compare
     * against yellow figures 1, 2 and 3.
     */
    private void CheckYellow4Possibility(){
        if(!getCurrentPlayer().isYellowPlayer()){
            // dialog and return
            FragmentManager fm = getParentActivity().getSupportFragmentManager();
            GenericDialog genericDialog = new GenericDialog();
            genericDialog.setTitle(getContext().getString(R.string.wrong_figure));
            genericDialog.setText(getContext().getString(R.string.wrong_figure_text));
            genericDialog.setImage(R.drawable.info);
            genericDialog.setButton1(getContext().getString(R.string.ok));
            genericDialog.show(fm,getContext().getString(R.string.wrong_figure));
            return;
        }

        // This is the same home rule: a 6 is needed and starting point 1 must hold no other yellow
        // figure.
        if(getHome4Yellow() == getYellow4Point()){ // yellow 4 is in its home and needs a six to start the game
            if (valueToGo == 6) {
                if(getYellow2Point() != getPointByPoition(startingPointYellow).getPoint() && getYellow3Point() != getPointByPoition(startingPointYellow).getPoint() && getYellow1Point() != getPointByPoition(startingPointYellow).getPoint()){
                    setYellow4Point(getPointByPoition(startingPointYellow).getPoint());
                }else{
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }

            }else {
                changePlayer = false;
                ShowNotAllowedMessage();
            }

        }else if(getYellow4Point() == getFinish1Yellow()){ // yellow 4 on the first finish field
            if(valueToGo == 1){
                if(getYellow2Point() != getFinish2Yellow() && getYellow3Point() != getFinish2Yellow() && getYellow1Point() != getFinish2Yellow()){
                    setYellow4Point(getFinish2Yellow());
                }else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            }else if(valueToGo == 2){
                if(getYellow2Point() != getFinish3Yellow() && getYellow3Point() != getFinish3Yellow() && getYellow1Point() != getFinish3Yellow()){
                    setYellow4Point(getFinish3Yellow());
                }else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            }else if(valueToGo == 3) {
                if(getYellow2Point() != getFinish4Yellow() && getYellow3Point() != getFinish4Yellow() && getYellow1Point() != getFinish4Yellow()){
                    setYellow4Point(getFinish4Yellow());
                    kicked = true;
                }else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            }else {
                changePlayer = false;
                ShowNotAllowedMessage();
            }

        }else if(getYellow4Point() == getFinish2Yellow()){ // yellow 4 on the second finish field
            if(valueToGo == 1){
                if(getYellow2Point() != getFinish3Yellow() && getYellow3Point() != getFinish3Yellow() && getYellow1Point() != getFinish3Yellow()){
                    setYellow4Point(getFinish3Yellow());
                }else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            }else if(valueToGo == 2){
                if(getYellow2Point() != getFinish4Yellow() && getYellow3Point() != getFinish4Yellow() && getYellow1Point() != getFinish4Yellow()){
                    setYellow4Point(getFinish4Yellow());
                    kicked = true;
                }else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            }else {
                changePlayer = false;
                ShowNotAllowedMessage();
            }

        }else if(getYellow4Point() == getFinish3Yellow()){ // yellow 4 on the third finish field
            if(valueToGo == 1){
                if(getYellow2Point() != getFinish4Yellow() && getYellow3Point() != getFinish4Yellow() && getYellow1Point() != getFinish4Yellow()){
                    setYellow4Point(getFinish4Yellow());
                    kicked = true;
                }else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            }else {
                changePlayer = false;
                ShowNotAllowedMessage();
            }

        }else if(getYellow4Point() == getFinish4Yellow()){ // yellow 4 reached the finish
            ShowNotAllowedMessage();
            changePlayer = false;
        }else{
            int count = getPoint(getYellow4Point()).getPointPosition();
            // The same wrap rule applies as for yellow 3. For example, from 37 with a 6, 43
            // becomes count -3, and -3 + 6 = 3 is the third finish field.
            if (count + valueToGo > 40) {
                count = count - 40;
                yellow4ToFinish = true;
            }
            if (count + valueToGo == 1 && yellow4ToFinish) {
                if(getYellow2Point() != getFinish1Yellow() && getYellow3Point() != getFinish1Yellow() && getYellow1Point() != getFinish1Yellow()){
                    setYellow4Point(getFinish1Yellow());
                    kicked = true;
                }else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (count + valueToGo == 2 && yellow4ToFinish) {
                if(getYellow2Point() != getFinish2Yellow() && getYellow3Point() != getFinish2Yellow() && getYellow1Point() != getFinish2Yellow()){
                    setYellow4Point(getFinish2Yellow());
                    kicked = true;
                }else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (count + valueToGo == 3 && yellow4ToFinish) {
                if(getYellow2Point() != getFinish3Yellow() && getYellow3Point() != getFinish3Yellow() && getYellow1Point() != getFinish3Yellow()){
                    setYellow4Point(getFinish3Yellow());
                    kicked = true;
                }else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (count + valueToGo == 4 && yellow4ToFinish) {
                if(getYellow2Point() != getFinish4Yellow() && getYellow3Point() != getFinish4Yellow() && getYellow1Point() != getFinish4Yellow()){
                    setYellow4Point(getFinish4Yellow());
                    kicked = true;
                }else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (count + valueToGo > 4 && yellow4ToFinish) {
                changePlayer = false;
                ShowNotAllowedMessage();
            } else {
                // move figure is possible
                if (getYellow2Point() != getPointByPoition(count + valueToGo).getPoint() && getYellow1Point() != getPointByPoition(count + valueToGo).getPoint() && getYellow3Point() != getPointByPoition(count + valueToGo).getPoint()) {
                    setYellow4Point(getPointByPoition(count + valueToGo).getPoint());
                } else {
                    // A figure on the starting point moves even onto a target held by another
                    // yellow figure.
                    if (getYellow4Point() == getPointByPoition(startingPointYellow).getPoint()) { // figure stands on the starting point
                        setYellow4Point(getPointByPoition(count + valueToGo).getPoint());
                    } else { // figure is ahead same player
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                }
            }

        }
        if (changePlayer) {
            ChangePlayer();
        }
        AnimateToPoint(iv_yellow4,getYellow4Point());
    }

    /*************************
     * Green Area
     *
     ****************************/

    private void CheckGreen1Possibility() {
        // The green turn check returns before touching state, so changePlayer stays as it was.
        if(!getCurrentPlayer().isGreenPlayer()){
            // dialog and return
            FragmentManager fm = getParentActivity().getSupportFragmentManager();
            GenericDialog genericDialog = new GenericDialog();
            genericDialog.setTitle(getContext().getString(R.string.wrong_figure));
            genericDialog.setText(getContext().getString(R.string.wrong_figure_text));
            genericDialog.setImage(R.drawable.info);
            genericDialog.setButton1(getContext().getString(R.string.ok));
            genericDialog.show(fm,getContext().getString(R.string.wrong_figure));
            return;
        }
        if(getHome1Green() == getGreen1Point()){ // green 1 is in its home and needs a six to start the game
            if (valueToGo == 6) {
                // Green leaves home only on a 6, and only when ring position 21 is free of the
                // other green figures.
                if(getGreen2Point() != getPointByPoition(startingPointGreen).getPoint() && getGreen3Point() != getPointByPoition(startingPointGreen).getPoint() && getGreen4Point() != getPointByPoition(startingPointGreen).getPoint()){
                    setGreen1Point(getPointByPoition(startingPointGreen).getPoint());
                }else{
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }

            }else {
                changePlayer = false;
                ShowNotAllowedMessage();
            }

        }else if(getGreen1Point() == getFinish1Green()){ // green 1 on the first finish field
            if(valueToGo == 1){
                if(getGreen2Point() != getFinish2Green() && getGreen3Point() != getFinish2Green() && getGreen4Point() != getFinish2Green()){
                    setGreen1Point(getFinish2Green());
                }else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            }else if(valueToGo == 2){
                if(getGreen2Point() != getFinish3Green() && getGreen3Point() != getFinish3Green() && getGreen4Point() != getFinish3Green()){
                    setGreen1Point(getFinish3Green());
                }else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            }else if(valueToGo == 3) {
                if(getGreen2Point() != getFinish4Green() && getGreen3Point() != getFinish4Green() && getGreen4Point() != getFinish4Green()){
                    setGreen1Point(getFinish4Green());
                    kicked = true;
                }else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            }else {
                changePlayer = false;
                ShowNotAllowedMessage();
            }

        }else if(getGreen1Point() == getFinish2Green()){ // green 1 on the second finish field
            if(valueToGo == 1){
                if(getGreen2Point() != getFinish3Green() && getGreen3Point() != getFinish3Green() && getGreen4Point() != getFinish3Green()){
                    setGreen1Point(getFinish3Green());
                }else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            }else if(valueToGo == 2){
                if(getGreen2Point() != getFinish4Green() && getGreen3Point() != getFinish4Green() && getGreen4Point() != getFinish4Green()){
                    setGreen1Point(getFinish4Green());
                    kicked = true;
                }else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            }else {
                changePlayer = false;
                ShowNotAllowedMessage();
            }

        }else if(getGreen1Point() == getFinish3Green()){ // green 1 on the third finish field
            if(valueToGo == 1){
                if(getGreen2Point() != getFinish4Green() && getGreen3Point() != getFinish4Green() && getGreen4Point() != getFinish4Green()){
                    setGreen1Point(getFinish4Green());
                    kicked = true;
                }else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            }else {
                changePlayer = false;
                ShowNotAllowedMessage();
            }

        }else if(getGreen1Point() == getFinish4Green()){ // green 1 reached the finish
            ShowNotAllowedMessage();
            changePlayer = false;
        }else{
            // The position comes from the figure's current ring point, so this branch is only
            // reached when the figure is neither home nor in the finish row.
            int count = getPoint(getGreen1Point()).getPointPosition();
            // Green starts at ring position 21, so its way home crosses the 40 to 1 seam. For
            // example, from 38 with a 4, 42 is over 40, count becomes -2, and the figure lands on
            // ring position 2. The move stays on the ring because only 21 to 24 count as finish
            // targets.
            if (count + valueToGo > 40) {
                count = count - 40;
                green1ToFinish = true;
            }
            // Once green1ToFinish is set, a later total of 21 to 24 means the next four fields
            // past the start, which are the four finish fields. For example, from position 19 a
            // roll of 3 gives 22, which is the second finish field.
            if (count + valueToGo == 21 && green1ToFinish) {
                if(getGreen2Point() != getFinish1Green() && getGreen3Point() != getFinish1Green() && getGreen4Point() != getFinish1Green()){
                    setGreen1Point(getFinish1Green());
                    kicked = true;
                }else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (count + valueToGo == 22 && green1ToFinish) {
                if(getGreen2Point() != getFinish2Green() && getGreen3Point() != getFinish2Green() && getGreen4Point() != getFinish2Green()){
                    setGreen1Point(getFinish2Green());
                    kicked = true;
                }else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (count + valueToGo == 23 && green1ToFinish) {
                if(getGreen2Point() != getFinish3Green() && getGreen3Point() != getFinish3Green() && getGreen4Point() != getFinish3Green()){
                    setGreen1Point(getFinish3Green());
                    kicked = true;
                }else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (count + valueToGo == 24 && green1ToFinish) {
                if(getGreen2Point() != getFinish4Green() && getGreen3Point() != getFinish4Green() && getGreen4Point() != getFinish4Green()){
                    setGreen1Point(getFinish4Green());
                    kicked = true;
                }else {
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (count + valueToGo > 24 && green1ToFinish) {
                changePlayer = false;
                ShowNotAllowedMessage();
            } else {
                // move figure is possible
                if (getGreen2Point() != getPointByPoition(count + valueToGo).getPoint() && getGreen3Point() != getPointByPoition(count + valueToGo).getPoint() && getGreen4Point() != getPointByPoition(count + valueToGo).getPoint()) {
                    setGreen1Point(getPointByPoition(count + valueToGo).getPoint());
                } else {
                    // This is the same exception for green. A figure on ring position 21 moves
                    // even when another green figure sits on the target.
                    if (getGreen1Point() == getPointByPoition(startingPointGreen).getPoint()) { // figure stands on the starting point
                        setGreen1Point(getPointByPoition(count + valueToGo).getPoint());
                    } else { // figure is ahead same player
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                }
            }

        }
        if (changePlayer) {
            ChangePlayer();
        }
        AnimateToPoint(iv_green1,getGreen1Point());
    }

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
                        kicked = true;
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
                        kicked = true;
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
                        // instead of loop positions 31 to 34. Example: from 29 with a 4, 29 + 4 =
                        // 33 goes to Finish3. The literals equal startingPointRed and the three
                        // positions after it, but are not derived from it. Without the flag, the
                        // same sums are ordinary loop moves.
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
                        // With the flag set, sums 31 to 34 map to Finish1 to Finish4.
                        if(tmpRed3Point+valueToGo == 31 && red3ToFinish){
                            if (!(getRed2Point() == getFinish1Red())
                                    && !(getRed1Point() == getFinish1Red())
                                    && !(getRed4Point() == getFinish1Red())) {
                                setRed3Point(getFinish1Red());
                                kicked = true;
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

    //moves red figure 4 if the thrown value allows it
    private void CheckRed4Possibility() {

        //check if player, which clicks, is allowed to use the figure
        if (getCurrentPlayer().isRedPlayer()) {

            //check if the figure is at its home position
            if (getHome4Red() == getRed4Point()) {
                //check if 6 was thrown
                if (valueToGo == 6) {
                    //check if streets in the way are free
                    if (getRed2Point() != getPointByPoition(startingPointRed).getPoint() && getRed3Point() != getPointByPoition(startingPointRed).getPoint() && getRed1Point() != getPointByPoition(startingPointRed).getPoint()) {
                        //move figure to starting position
                        setRed4Point(getPointByPoition(startingPointRed).getPoint());
                    } else {
                        //user is not allowed to make a move --> show message
                        changePlayer = false;
                        // For computer players ShowNotAllowedMessage shows nothing. The rejection
                        // then only clears changePlayer, and the turn is not passed.
                        ShowNotAllowedMessage();
                    }
                } else {
                    //user is not allowed to make a move --> show message
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
                //check if figure is arrived at first square
            } else if (getRed4Point() == getFinish1Red()) {
                //if dice value is 1 move to second square
                if (valueToGo == 1) {
                    //check if other red figures are on the way
                    if (getRed2Point() != getFinish2Red() && getRed3Point() != getFinish2Red() && getRed1Point() != getFinish2Red()) {
                        //move figure to second square
                        setRed4Point(getFinish2Red());
                    } else {
                        //user is not allowed to make a move --> show message
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                    //if dice value is 2 move to third square
                } else if (valueToGo == 2) {
                    //check if other red figures are on the way
                    if (getRed2Point() != getFinish3Red() && getRed3Point() != getFinish3Red() && getRed1Point() != getFinish3Red()) {
                        //move figure to third square
                        setRed4Point(getFinish3Red());
                    } else {
                        //user is not allowed to make a move --> show message
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                    //if dice value is 3 move to forth square
                } else if (valueToGo == 3) {
                    //check if other red figures are on the way
                    if (getRed2Point() != getFinish4Red() && getRed3Point() != getFinish4Red() && getRed1Point() != getFinish4Red()) {
                        //move figure to forth square
                        setRed4Point(getFinish4Red());
                        // Setting kicked makes ChangePlayer pass the turn even after a 6. Here it
                        // is set on every move into the fourth finish square and on every entry
                        // into the finish from the board.
                        kicked = true;
                    } else {
                        //user is not allowed to make a move --> show message
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                    //dice value is not 1,2 or 3 --> can't make move
                } else {
                    //user is not allowed to make a move --> show message
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }
            } else if (getRed4Point() == getFinish2Red()) {
                //check second square
                //if dice value is 1 move to third square
                if (valueToGo == 1) {
                    //check if other red figures are on the way
                    if (getRed2Point() != getFinish3Red() && getRed3Point() != getFinish3Red() && getRed1Point() != getFinish3Red()) {
                        //move figure to third square
                        setRed4Point(getFinish3Red());
                    } else {
                        //user is not allowed to make a move --> show message
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                    //if dice value is 2 move to forth square
                } else if (valueToGo == 2) {
                    //check other red figures are on the way
                    if (getRed2Point() != getFinish4Red() && getRed3Point() != getFinish4Red() && getRed1Point() != getFinish4Red()) {
                        //move figure to forth square
                        setRed4Point(getFinish4Red());
                        kicked = true;
                    } else {
                        //user is not allowed to make a move --> show message
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }

                } else {
                    //user is not allowed to make a move --> show message
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }

            } else if (getRed4Point() == getFinish3Red()) {
                //check third square
                //if dice value is 1 move to forth square
                if (valueToGo == 1) {
                    //check other red figures are on the way
                    if (getRed2Point() != getFinish4Red() && getRed3Point() != getFinish4Red() && getRed1Point() != getFinish4Red()) {
                        //move figure to forth square
                        setRed4Point(getFinish4Red());
                        kicked = true;
                    } else {
                        //user is not allowed to make a move --> show message
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else {
                    //user is not allowed to make a move --> show message
                    changePlayer = false;
                    ShowNotAllowedMessage();
                }

            } else if (getRed4Point() == getFinish4Red()) {
                //check forth square
                //every other dice value is not move to a allowed position
                //user is not allowed to make a move --> show message
                ShowNotAllowedMessage();
                changePlayer = false;
            } else {

                //current position is a normal point on the board
                //get point position from current point entry
                int posAktuell = getPoint(getRed4Point()).getPointPosition();

                //check if the figure passes the end of the board --> then it continues towards the finish
                if (posAktuell + valueToGo > 40) {
                    // A move past position 40 wraps around: 40 is subtracted and the figure counts
                    // as heading for the finish. Example: at 38 with a 5, posAktuell becomes -2
                    // and the target is 3. Because the sum was above 40, the wrapped target is
                    // always between 1 and 6.
                    posAktuell = posAktuell - 40;
                    red4ToFinish = true;
                }

                //get targeted point position
                if (posAktuell + valueToGo == 31 && red4ToFinish) {
                    if (getRed2Point() != getFinish1Red() && getRed3Point() != getFinish1Red() && getRed1Point() != getFinish1Red()) {
                        //move figure into first finish square
                        setRed4Point(getFinish1Red());
                        kicked = true;
                    } else {
                        //user is not allowed to make a move --> show message
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (posAktuell + valueToGo == 32 && red4ToFinish) {
                    if (getRed2Point() != getFinish2Red() && getRed3Point() != getFinish2Red() && getRed1Point() != getFinish2Red()) {
                        //move figure into second finish square
                        setRed4Point(getFinish2Red());
                        kicked = true;
                    } else {
                        //user is not allowed to make a move --> show message
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (posAktuell + valueToGo == 33 && red4ToFinish) {
                    if (getRed2Point() != getFinish3Red() && getRed3Point() != getFinish3Red() && getRed1Point() != getFinish3Red()) {
                        //move figure into third finish square
                        setRed4Point(getFinish3Red());
                        kicked = true;
                    } else {
                        //user is not allowed to make a move --> show message
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                } else if (posAktuell + valueToGo == 34 && red4ToFinish) {
                    if (getRed2Point() != getFinish4Red() && getRed3Point() != getFinish4Red() && getRed1Point() != getFinish4Red()) {
                        //move figure into forth finish square
                        setRed4Point(getFinish4Red());
                        kicked = true;
                    } else {
                        //user is not allowed to make a move --> show message
                        changePlayer = false;
                        ShowNotAllowedMessage();
                    }
                    //dice value is too high to stay inside the finish
                } else if (posAktuell + valueToGo > 34 && red4ToFinish) {
                    //user is not allowed to make a move --> show message
                    changePlayer = false;
                    ShowNotAllowedMessage();
                } else {

                    // The target is blocked only by red figures 1 to 3.
                    if (getRed2Point() != getPointByPoition(valueToGo + posAktuell).getPoint() && getRed1Point() != getPointByPoition(valueToGo + posAktuell).getPoint() && getRed3Point() != getPointByPoition(valueToGo + posAktuell).getPoint()) {
                        //move figure to selected pint
                        setRed4Point(getPointByPoition(posAktuell + valueToGo).getPoint());
                    } else {
                        //check if figure stands on the starting point
                        if (getRed4Point() == getPointByPoition(startingPointRed).getPoint()) {
                            //move figure to selected pint
                            setRed4Point(getPointByPoition(posAktuell + valueToGo).getPoint());
                        } else {
                            //user is not allowed to make a move --> show message
                            changePlayer = false;
                            ShowNotAllowedMessage();
                        }
                    }
                }
            }

            //If player is allowed to make a move, change player
            if (changePlayer) {
                // ChangePlayer runs only for an accepted move. The figure is animated to its point
                // in either case, and after a rejected move that point is unchanged.
                ChangePlayer();
            }
            //animate figure to new position
            AnimateToPoint(iv_red4, getRed4Point());
        } else {
            //figure belongs to another player --> show message
            FragmentManager fm = getParentActivity().getSupportFragmentManager();
            // This dialog is shown whatever kind of player is current, unlike
            // ShowNotAllowedMessage, which shows only for real players.
            GenericDialog wrongFigure = new GenericDialog();
            wrongFigure.setTitle(getContext().getString(R.string.wrong_figure));
            wrongFigure.setText(getContext().getString(R.string.wrong_figure_text));
            wrongFigure.setImage(R.drawable.info);
            wrongFigure.setButton1(getContext().getString(R.string.ok));
            wrongFigure.show(fm, getContext().getString(R.string.wrong_figure));
        }
    }

    private void ChangePlayer() {

        boolean getSixImtimes = CheckDiceCount();

        // The turn passes only if the throw was not a 6 and CheckDiceCount returned false, or if
        // kicked is set. Otherwise the same player throws again, and diceCount, changePlayer and
        // kicked keep their values.
        if ((valueToGo != 6 && !getSixImtimes) || kicked) {
            //change player
            if (getCurrentPlayer() == GlobalValues.player1 && GlobalValues.player2 != null) {
                setCurrentPlayer(GlobalValues.player2);
            } else if (getCurrentPlayer() == GlobalValues.player1 || getCurrentPlayer() == GlobalValues.player2) {
                // A player slot counts as empty when it is null or has no display name. Empty slots
                // are skipped, so the order is 1, 2, 3, 4 and play returns to player1 after the last.
                if (GlobalValues.player3 == null || GlobalValues.player3.getDisplayName() == null) {
                    setCurrentPlayer(GlobalValues.player4 == null || GlobalValues.player4.getDisplayName() == null ? GlobalValues.player1 : GlobalValues.player4);
                } else {
                    setCurrentPlayer(GlobalValues.player3);
                }
            } else if (getCurrentPlayer() == GlobalValues.player3) {
                if (GlobalValues.player4 == null || GlobalValues.player4.getDisplayName() == null) {
                    setCurrentPlayer(GlobalValues.player1);
                } else {
                    setCurrentPlayer(GlobalValues.player4);
                }
            } else if (getCurrentPlayer() == GlobalValues.player4) {
                setCurrentPlayer(GlobalValues.player1);
            }
            //reset dice count
            diceCount = 0;
            //reset boolean
            changePlayer = true;
            //reset kicked
            kicked = false;
        }


        // The label highlight always follows the current player, whether or not the turn passed.
        if (getCurrentPlayer().isGreenPlayer()) {
            tv_green.setBackgroundResource(R.drawable.layout_round_light);
            tv_blue.setBackgroundResource(R.drawable.layout_round_primary);
            tv_yellow.setBackgroundResource(R.drawable.layout_round_primary);
            tv_red.setBackgroundResource(R.drawable.layout_round_primary);
        } else if (getCurrentPlayer().isBluePlayer()) {
            tv_blue.setBackgroundResource(R.drawable.layout_round_light);
            tv_green.setBackgroundResource(R.drawable.layout_round_primary);
            tv_yellow.setBackgroundResource(R.drawable.layout_round_primary);
            tv_red.setBackgroundResource(R.drawable.layout_round_primary);
        } else if (getCurrentPlayer().isYellowPlayer()) {
            tv_yellow.setBackgroundResource(R.drawable.layout_round_light);
            tv_green.setBackgroundResource(R.drawable.layout_round_primary);
            tv_blue.setBackgroundResource(R.drawable.layout_round_primary);
            tv_red.setBackgroundResource(R.drawable.layout_round_primary);
        } else if (getCurrentPlayer().isRedPlayer()) {
            tv_red.setBackgroundResource(R.drawable.layout_round_light);
            tv_green.setBackgroundResource(R.drawable.layout_round_primary);
            tv_blue.setBackgroundResource(R.drawable.layout_round_primary);
            tv_yellow.setBackgroundResource(R.drawable.layout_round_primary);
        }

        // Computer players get an AutomaticRun every time ChangePlayer runs, including when the
        // same player keeps the turn after a 6. None is started once the game is finished.
        if (!getCurrentPlayer().isRealPlayer()) {
            if (!gameFinished) {
                new AutomaticRun(this).execute();
            }
        }

    }


    private void RandomThrow(ImageView iv_throw) {

        //implement new random class
        Random rand = new Random();
        //get random number between 1 and 6
        valueToGo = rand.nextInt(6) + 1;

        //set boolean to true for changeButton
        changePlayer = true;

        //change image
        switch (valueToGo) {
            case 1:
                iv_throw.setImageResource(R.drawable.dice1);
                break;
            case 2:
                iv_throw.setImageResource(R.drawable.dice2);
                break;
            case 3:
                iv_throw.setImageResource(R.drawable.dice3);
                break;
            case 4:
                iv_throw.setImageResource(R.drawable.dice4);
                break;
            case 5:
                iv_throw.setImageResource(R.drawable.dice5);
                break;
            case 6:
                iv_throw.setImageResource(R.drawable.dice6);
                break;
        }

        //set image to start position
        ObjectAnimator resetRotationDice = ObjectAnimator.ofFloat(iv_throw, "rotation", 0f);
        resetRotationDice.setDuration(1);
        ObjectAnimator resetTranslationDiceV = ObjectAnimator.ofFloat(iv_throw, "translationY", 0f);
        resetTranslationDiceV.setDuration(1);
        ObjectAnimator resetTranslationDiceH = ObjectAnimator.ofFloat(iv_throw, "translationX", 0f);
        resetTranslationDiceH.setDuration(1);

        AnimatorSet asPonderResetDice = new AnimatorSet();
        //start reset
        asPonderResetDice.playTogether(resetTranslationDiceV, resetTranslationDiceH, resetRotationDice);
        asPonderResetDice.start();

        //Start animation
        //stop currently playing one and rewind it, as a stopped player cannot start again unprepared
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
        //start sound
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }

        //random number between 0 and 1 --> to decide left or right
        int DirectionToDirect = rand.nextInt(2);

        //create new animation to rotate image
        ObjectAnimator animationRotateDice = ObjectAnimator.ofFloat(iv_throw, "rotation", new Random().nextInt(360 - 4) + 5);
        animationRotateDice.setDuration(250);
        //create new animation to rise image
        ObjectAnimator animationTranslationDiceV = ObjectAnimator.ofFloat(iv_throw, "translationY", -((new Random().nextInt(231 - 120) + 120)));
        animationTranslationDiceV.setDuration(200);
        ObjectAnimator animationTranslationDiceH;
        //check if dice should fly to the left or right and animate it to left or right
        if (DirectionToDirect == 1) {
            // nextInt(101) + 100 gives a sideways offset of 100 to 200. It goes to the right when
            // DirectionToDirect is 1 and to the left otherwise.
            animationTranslationDiceH = ObjectAnimator.ofFloat(iv_throw, "translationX", (new Random().nextInt(201 - 100) + 100));
        } else {
            animationTranslationDiceH = ObjectAnimator.ofFloat(iv_throw, "translationX", -((new Random().nextInt(201 - 100) + 100)));

        }
        animationTranslationDiceH.setDuration(200);

        AnimatorSet asPonderDice = new AnimatorSet();
        //start ponder animation
        asPonderDice.playTogether(animationRotateDice, animationTranslationDiceV, animationTranslationDiceH);
        asPonderDice.start();

    }

    private void ShowNotAllowedMessage() {
        //show error message
        if (getCurrentPlayer().isRealPlayer()) {
            FragmentManager fm = getParentActivity().getSupportFragmentManager();
            GenericDialog moveNotAllowed = new GenericDialog();
            moveNotAllowed.setTitle(getContext().getString(R.string.move_not_allowed));
            moveNotAllowed.setText(getContext().getString(R.string.move_not_allowed_text));
            moveNotAllowed.setImage(R.drawable.info);
            moveNotAllowed.setButton1(getContext().getString(R.string.ok));
            moveNotAllowed.show(fm, getContext().getString(R.string.move_not_allowed));
        }
    }

    private void ShowWinnerMessage(Player winningPlayer) {
        // The field is set before the dialog so that ChangePlayer starts no further AutomaticRun
        // and doInBackground skips its wait. From the next line on, the name gameFinished refers
        // to the local dialog, not to this field.
        gameFinished = true;
        FragmentManager fm = getParentActivity().getSupportFragmentManager();
        GenericDialog gameFinished = new GenericDialog();
        gameFinished.setTitle(getContext().getString(R.string.game_finished));
        gameFinished.setText(getContext().getString(R.string.game_finished_text) + winningPlayer.getDisplayName());
        gameFinished.setImage(R.drawable.winner);
        gameFinished.setButton1(getContext().getString(R.string.ok));
        gameFinished.setFragment(new GameSelectionFragment());
        gameFinished.setParentActivity(getParentActivity());
        gameFinished.show(fm, getContext().getString(R.string.game_finished));
    }

    /**
     * Static nested class, so it keeps no hidden reference to an enclosing instance. It works on
     * the game only through ludoGame. Being nested, it can still read and write that object's
     * private fields such as changePlayer and valueToGo.
     */
    private static class AutomaticRun extends AsyncTask<Void, Void, Boolean> {
        /**
         * onPostExecute calls into this at once, so it has to refer to the game before the task
         * runs.
         */
        private LudoGameCreation ludoGame;

        AutomaticRun(LudoGameCreation instance) {
            this.ludoGame = instance;
        }

        @Override
        protected Boolean doInBackground(Void... args) {
            try {
                if (!ludoGame.gameFinished) {
                    Thread.sleep(2500);
                }
                return true;
            } catch (InterruptedException e) {
                Log.e("TAG", e.toString());
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // For a real player nothing happens in this method: no throw, no move and no
            // ChangePlayer call.
            if(!ludoGame.getCurrentPlayer().isRealPlayer()){ //If the player is not a real one. Runs automatically

                // Reset at the start of every automatic turn so the first check does not inherit a
                // false left by an earlier turn.
                ludoGame.changePlayer = true;

                // Called once per turn, before any CheckMustHaveTurn or Check...Possibility call,
                // so all of those run after it.
                ludoGame.RandomThrow(ludoGame.iv_dice);

                ludoGame.diceCount++;

                // The four checks short-circuit: each later one is called only while the earlier
                // ones returned false. If any returns true, the player is changed at once and none
                // of the piece moves below is attempted. Blue, Yellow and Red follow the same
                // order, pieces 1 to 4.
                if (ludoGame.getCurrentPlayer().isGreenPlayer()) { //Green Player Turn

                    boolean mustHaveTurn = ludoGame.CheckMustHaveTurnGreen1();

                    if (!mustHaveTurn) {
                        mustHaveTurn = ludoGame.CheckMustHaveTurnGreen2();
                    }
                    if (!mustHaveTurn) {
                        mustHaveTurn = ludoGame.CheckMustHaveTurnGreen3();
                    }
                    if (!mustHaveTurn) {
                        mustHaveTurn = ludoGame.CheckMustHaveTurnGreen4();
                    }

                    if (mustHaveTurn) {
                        ludoGame.ChangePlayer();
                        return;
                    }

                }
                if (ludoGame.getCurrentPlayer().isBluePlayer()) { //Blue Player Turn

                    boolean mustHaveTurn = ludoGame.CheckMustHaveTurnBlue1();

                    if (!mustHaveTurn) {
                        mustHaveTurn = ludoGame.CheckMustHaveTurnBlue2();
                    }
                    if (!mustHaveTurn) {
                        mustHaveTurn = ludoGame.CheckMustHaveTurnBlue3();
                    }
                    if (!mustHaveTurn) {
                        mustHaveTurn = ludoGame.CheckMustHaveTurnBlue4();
                    }

                    if (mustHaveTurn) {
                        ludoGame.ChangePlayer();
                        return;
                    }
                }
                if (ludoGame.getCurrentPlayer().isYellowPlayer()) { //Yellow Player Turn

                    boolean mustHaveTurn = ludoGame.CheckMustHaveTurnYellow1();

                    if (!mustHaveTurn) {
                        mustHaveTurn = ludoGame.CheckMustHaveTurnYellow2();
                    }
                    if (!mustHaveTurn) {
                        mustHaveTurn = ludoGame.CheckMustHaveTurnYellow3();
                    }
                    if (!mustHaveTurn) {
                        mustHaveTurn = ludoGame.CheckMustHaveTurnYellow4();
                    }

                    if (mustHaveTurn) {
                        ludoGame.ChangePlayer();
                        return;
                    }
                }
                if (ludoGame.getCurrentPlayer().isRedPlayer()) { //Red Player Turn

                    boolean mustHaveTurn = ludoGame.CheckMustHaveTurnRed1();

                    if (!mustHaveTurn) {
                        mustHaveTurn = ludoGame.CheckMustHaveTurnRed2();
                    }
                    if (!mustHaveTurn) {
                        mustHaveTurn = ludoGame.CheckMustHaveTurnRed3();
                    }
                    if (!mustHaveTurn) {
                        mustHaveTurn = ludoGame.CheckMustHaveTurnRed4();
                    }

                    if (mustHaveTurn) {
                        ludoGame.ChangePlayer();
                        return;
                    }
                }

                //Check if it's possible to throw out
                if (ludoGame.valueToGo == 6) { //Throw out a piece

                    // With valueToGo at 6, a piece standing on the colour's start square is tried
                    // first. After that, each piece still at its home slot is tried.
                    if (ludoGame.getCurrentPlayer().isGreenPlayer()) {
                        // This is an else-if chain, so when several pieces share the start square
                        // only the lowest-numbered one is tried here.
                        if (ludoGame.getGreen1Point() == ludoGame.getPointByPoition(ludoGame.startingPointGreen).getPoint()) {
                            ludoGame.CheckGreen1Possibility();
                            // Still true means the check settled the turn. False means this piece
                            // could not use the throw, so the flag is restored before the next
                            // candidate.
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        } else if (ludoGame.getGreen2Point() == ludoGame.getPointByPoition(ludoGame.startingPointGreen).getPoint()) {
                            ludoGame.CheckGreen2Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        } else if (ludoGame.getGreen3Point() == ludoGame.getPointByPoition(ludoGame.startingPointGreen).getPoint()) {
                            ludoGame.CheckGreen3Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        } else if (ludoGame.getGreen4Point() == ludoGame.getPointByPoition(ludoGame.startingPointGreen).getPoint()) {
                            ludoGame.CheckGreen4Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }

                        // Unlike the start-square chain, these are independent ifs. Every piece
                        // still at its home slot is tried in order 1 to 4 until one leaves the
                        // flag set. Each piece is compared only with its own slot, for example
                        // getHome1Green for piece 1.
                        if (ludoGame.getGreen1Point() == ludoGame.getHome1Green()) {
                            ludoGame.CheckGreen1Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }
                        if (ludoGame.getGreen2Point() == ludoGame.getHome2Green()) {
                            ludoGame.CheckGreen2Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }
                        if (ludoGame.getGreen3Point() == ludoGame.getHome3Green()) {
                            ludoGame.CheckGreen3Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }
                        if (ludoGame.getGreen4Point() == ludoGame.getHome4Green()) {
                            ludoGame.CheckGreen4Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }
                    } else if (ludoGame.getCurrentPlayer().isBluePlayer()) {
                        // Same order as Green: start square first, then home slots, pieces 1 to 4.
                        if (ludoGame.getBlue1Point() == ludoGame.getPointByPoition(ludoGame.startingPointBlue).getPoint()) {
                            ludoGame.CheckBlue1Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        } else if (ludoGame.getBlue2Point() == ludoGame.getPointByPoition(ludoGame.startingPointBlue).getPoint()) {
                            ludoGame.CheckBlue2Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        } else if (ludoGame.getBlue3Point() == ludoGame.getPointByPoition(ludoGame.startingPointBlue).getPoint()) {
                            ludoGame.CheckBlue3Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        } else if (ludoGame.getBlue4Point() == ludoGame.getPointByPoition(ludoGame.startingPointBlue).getPoint()) {
                            ludoGame.CheckBlue4Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }

                        if (ludoGame.getBlue1Point() == ludoGame.getHome1Blue()) {
                            ludoGame.CheckBlue1Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }
                        if (ludoGame.getBlue2Point() == ludoGame.getHome2Blue()) {
                            ludoGame.CheckBlue2Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }
                        if (ludoGame.getBlue3Point() == ludoGame.getHome3Blue()) {
                            ludoGame.CheckBlue3Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }
                        if (ludoGame.getBlue4Point() == ludoGame.getHome4Blue()) {
                            ludoGame.CheckBlue4Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }
                    } else if (ludoGame.getCurrentPlayer().isRedPlayer()) {
                        // Same order as Green: start square first, then home slots, pieces 1 to 4.
                        if (ludoGame.getRed1Point() == ludoGame.getPointByPoition(ludoGame.startingPointRed).getPoint()) {
                            ludoGame.CheckRed1Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        } else if (ludoGame.getRed2Point() == ludoGame.getPointByPoition(ludoGame.startingPointRed).getPoint()) {
                            ludoGame.CheckRed2Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        } else if (ludoGame.getRed3Point() == ludoGame.getPointByPoition(ludoGame.startingPointRed).getPoint()) {
                            ludoGame.CheckRed3Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        } else if (ludoGame.getRed4Point() == ludoGame.getPointByPoition(ludoGame.startingPointRed).getPoint()) {
                            ludoGame.CheckRed4Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }

                        if (ludoGame.getRed1Point() == ludoGame.getHome1Red()) {
                            ludoGame.CheckRed1Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }
                        if (ludoGame.getRed2Point() == ludoGame.getHome2Red()) {
                            ludoGame.CheckRed2Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }
                        if (ludoGame.getRed3Point() == ludoGame.getHome3Red()) {
                            ludoGame.CheckRed3Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }
                        if (ludoGame.getRed4Point() == ludoGame.getHome4Red()) {
                            ludoGame.CheckRed4Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }
                    } else if (ludoGame.getCurrentPlayer().isYellowPlayer()) {
                        // Same order as Green: start square first, then home slots, pieces 1 to 4.
                        if (ludoGame.getYellow1Point() == ludoGame.getPointByPoition(ludoGame.startingPointYellow).getPoint()) {
                            ludoGame.CheckYellow1Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        } else if (ludoGame.getYellow2Point() == ludoGame.getPointByPoition(ludoGame.startingPointYellow).getPoint()) {
                            ludoGame.CheckYellow2Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        } else if (ludoGame.getYellow3Point() == ludoGame.getPointByPoition(ludoGame.startingPointYellow).getPoint()) {
                            ludoGame.CheckYellow3Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        } else if (ludoGame.getYellow4Point() == ludoGame.getPointByPoition(ludoGame.startingPointYellow).getPoint()) {
                            ludoGame.CheckYellow4Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }

                        if (ludoGame.getYellow1Point() == ludoGame.getHome1Yellow()) {
                            ludoGame.CheckYellow1Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }
                        if (ludoGame.getYellow2Point() == ludoGame.getHome2Yellow()) {
                            ludoGame.CheckYellow2Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }
                        if (ludoGame.getYellow3Point() == ludoGame.getHome3Yellow()) {
                            ludoGame.CheckYellow3Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }
                        if (ludoGame.getYellow4Point() == ludoGame.getHome4Yellow()) {
                            ludoGame.CheckYellow4Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }
                    }
                }

                // General pass, reached for any throw when no earlier step settled the turn. The
                // piece on the start square is tried once more, then all four pieces in order 1 to
                // 4 wherever they stand. A piece already tried above can therefore be tried again.
                if (ludoGame.getCurrentPlayer().isGreenPlayer()) {
                    if (ludoGame.getGreen1Point() == ludoGame.getPointByPoition(ludoGame.startingPointGreen).getPoint()) {
                        ludoGame.CheckGreen1Possibility();
                        if (ludoGame.changePlayer) {
                            return;
                        } else {
                            ludoGame.changePlayer = true;
                        }
                    } else if (ludoGame.getGreen2Point() == ludoGame.getPointByPoition(ludoGame.startingPointGreen).getPoint()) {
                        ludoGame.CheckGreen2Possibility();
                        if (ludoGame.changePlayer) {
                            return;
                        } else {
                            ludoGame.changePlayer = true;
                        }
                    } else if (ludoGame.getGreen3Point() == ludoGame.getPointByPoition(ludoGame.startingPointGreen).getPoint()) {
                        ludoGame.CheckGreen3Possibility();
                        if (ludoGame.changePlayer) {
                            return;
                        } else {
                            ludoGame.changePlayer = true;
                        }
                    } else if (ludoGame.getGreen4Point() == ludoGame.getPointByPoition(ludoGame.startingPointGreen).getPoint()) {
                        ludoGame.CheckGreen4Possibility();
                        if (ludoGame.changePlayer) {
                            return;
                        } else {
                            ludoGame.changePlayer = true;
                        }
                    }

                    // Tried even if piece 1 was the one just tried on the start square.
                    ludoGame.CheckGreen1Possibility();
                    if (ludoGame.changePlayer) {
                        return;
                    } else {
                        ludoGame.changePlayer = true;
                    }

                    ludoGame.CheckGreen2Possibility();
                    if (ludoGame.changePlayer) {
                        return;
                    } else {
                        ludoGame.changePlayer = true;
                    }

                    ludoGame.CheckGreen3Possibility();
                    if (ludoGame.changePlayer) {
                        return;
                    } else {
                        ludoGame.changePlayer = true;
                    }

                    ludoGame.CheckGreen4Possibility();
                } else if (ludoGame.getCurrentPlayer().isBluePlayer()) {

                    // Same pass as Green: start-square piece first, then pieces 1 to 4.
                    if (ludoGame.getBlue1Point() == ludoGame.getPointByPoition(ludoGame.startingPointBlue).getPoint()) {
                        ludoGame.CheckBlue1Possibility();
                        if (ludoGame.changePlayer) {
                            return;
                        } else {
                            ludoGame.changePlayer = true;
                        }
                    } else if (ludoGame.getBlue2Point() == ludoGame.getPointByPoition(ludoGame.startingPointBlue).getPoint()) {
                        ludoGame.CheckBlue2Possibility();
                        if (ludoGame.changePlayer) {
                            return;
                        } else {
                            ludoGame.changePlayer = true;
                        }
                    } else if (ludoGame.getBlue3Point() == ludoGame.getPointByPoition(ludoGame.startingPointBlue).getPoint()) {
                        ludoGame.CheckBlue3Possibility();
                        if (ludoGame.changePlayer) {
                            return;
                        } else {
                            ludoGame.changePlayer = true;
                        }
                    } else if (ludoGame.getBlue4Point() == ludoGame.getPointByPoition(ludoGame.startingPointBlue).getPoint()) {
                        ludoGame.CheckBlue4Possibility();
                        if (ludoGame.changePlayer) {
                            return;
                        } else {
                            ludoGame.changePlayer = true;
                        }
                    }

                    ludoGame.CheckBlue1Possibility();
                    if (ludoGame.changePlayer) {
                        return;
                    } else {
                        ludoGame.changePlayer = true;
                    }

                    ludoGame.CheckBlue2Possibility();
                    if (ludoGame.changePlayer) {
                        return;
                    } else {
                        ludoGame.changePlayer = true;
                    }

                    ludoGame.CheckBlue3Possibility();
                    if (ludoGame.changePlayer) {
                        return;
                    } else {
                        ludoGame.changePlayer = true;
                    }

                    ludoGame.CheckBlue4Possibility();
                } else if (ludoGame.getCurrentPlayer().isRedPlayer()) {
                    // Same pass as Green: start-square piece first, then pieces 1 to 4.
                    if (ludoGame.getRed1Point() == ludoGame.getPointByPoition(ludoGame.startingPointRed).getPoint()) {
                        ludoGame.CheckRed1Possibility();
                        if (ludoGame.changePlayer) {
                            return;
                        } else {
                            ludoGame.changePlayer = true;
                        }
                    } else if (ludoGame.getRed2Point() == ludoGame.getPointByPoition(ludoGame.startingPointRed).getPoint()) {
                        ludoGame.CheckRed2Possibility();
                        if (ludoGame.changePlayer) {
                            return;
                        } else {
                            ludoGame.changePlayer = true;
                        }
                    } else if (ludoGame.getRed3Point() == ludoGame.getPointByPoition(ludoGame.startingPointRed).getPoint()) {
                        ludoGame.CheckRed3Possibility();
                        if (ludoGame.changePlayer) {
                            return;
                        } else {
                            ludoGame.changePlayer = true;
                        }
                    } else if (ludoGame.getRed4Point() == ludoGame.getPointByPoition(ludoGame.startingPointRed).getPoint()) {
                        ludoGame.CheckRed4Possibility();
                        if (ludoGame.changePlayer) {
                            return;
                        } else {
                            ludoGame.changePlayer = true;
                        }
                    }

                    ludoGame.CheckRed1Possibility();
                    if (ludoGame.changePlayer) {
                        return;
                    } else {
                        ludoGame.changePlayer = true;
                    }

                    ludoGame.CheckRed2Possibility();
                    if (ludoGame.changePlayer) {
                        return;
                    } else {
                        ludoGame.changePlayer = true;
                    }

                    ludoGame.CheckRed3Possibility();
                    if (ludoGame.changePlayer) {
                        return;
                    } else {
                        ludoGame.changePlayer = true;
                    }

                    ludoGame.CheckRed4Possibility();
                } else if (ludoGame.getCurrentPlayer().isYellowPlayer()) {
                    // Same pass as Green: start-square piece first, then pieces 1 to 4.
                    if (ludoGame.getYellow1Point() == ludoGame.getPointByPoition(ludoGame.startingPointYellow).getPoint()) {
                        ludoGame.CheckYellow1Possibility();
                        if (ludoGame.changePlayer) {
                            return;
                        } else {
                            ludoGame.changePlayer = true;
                        }
                    } else if (ludoGame.getYellow2Point() == ludoGame.getPointByPoition(ludoGame.startingPointYellow).getPoint()) {
                        ludoGame.CheckYellow2Possibility();
                        if (ludoGame.changePlayer) {
                            return;
                        } else {
                            ludoGame.changePlayer = true;
                        }
                    } else if (ludoGame.getYellow3Point() == ludoGame.getPointByPoition(ludoGame.startingPointYellow).getPoint()) {
                        ludoGame.CheckYellow3Possibility();
                        if (ludoGame.changePlayer) {
                            return;
                        } else {
                            ludoGame.changePlayer = true;
                        }
                    } else if (ludoGame.getYellow4Point() == ludoGame.getPointByPoition(ludoGame.startingPointYellow).getPoint()) {
                        ludoGame.CheckYellow4Possibility();
                        if (ludoGame.changePlayer) {
                            return;
                        } else {
                            ludoGame.changePlayer = true;
                        }
                    }

                    ludoGame.CheckYellow1Possibility();
                    if (ludoGame.changePlayer) {
                        return;
                    } else {
                        ludoGame.changePlayer = true;
                    }

                    ludoGame.CheckYellow2Possibility();
                    if (ludoGame.changePlayer) {
                        return;
                    } else {
                        ludoGame.changePlayer = true;
                    }

                    ludoGame.CheckYellow3Possibility();
                    if (ludoGame.changePlayer) {
                        return;
                    } else {
                        ludoGame.changePlayer = true;
                    }

                    ludoGame.CheckYellow4Possibility();
                }

                // Reached once the fourth piece's check has run. A move that succeeded has already
                // called ChangePlayer, so it runs here only when every check cleared changePlayer.
                if (!ludoGame.changePlayer) ludoGame.ChangePlayer();
            }
        }
    }
}
