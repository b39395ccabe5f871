package com.ralvario.classicgames.Games.Ludo;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvario.classicgames.Classes.CustomFunctions.GlobalValues;
import com.ralvario.classicgames.MainActivities.MainActivity;
import com.ralvario.classicgames.R;

/**
 * Sets up a Ludo board: shows the labels and pieces of each seated colour, places every piece on
 * its home field, and moves pieces with animations. A piece that lands where another piece stands
 * sends that piece home.
 */
public class LudoGameCreation  extends LudaBasicClass {

    private TextView tv_green;
    private TextView tv_blue;
    private TextView tv_yellow;
    private TextView tv_red;
    private ImageView iv_green1;
    private ImageView iv_green2;
    private ImageView iv_green3;
    private ImageView iv_green4;
    private ImageView iv_blue1;
    private ImageView iv_blue2;
    private ImageView iv_blue3;
    private ImageView iv_blue4;
    private ImageView iv_yellow1;
    private ImageView iv_yellow2;
    private ImageView iv_yellow3;
    private ImageView iv_yellow4;
    private ImageView iv_red1;
    private ImageView iv_red2;
    private ImageView iv_red3;
    private ImageView iv_red4;

    /**
     * Track positions where each colour enters the board. They are spaced 10 apart (1, 11, 21,
     * 31), and the Maja special fields are placed relative to them.
     */
    private int startingPointBlue = 11;
    private int startingPointYellow = 1;
    private int startingPointRed = 31;
    private int startingPointGreen = 21;

    /**
     * Per-piece flags. In this class they are only ever cleared, when a piece is knocked back to
     * its home field.
     */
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

    /**
     * Builds the board through the shorter constructor, then applies the game type. Maja is the
     * only type that needs extra setup here.
     */
    public LudoGameCreation(Context _context, View _parentView, MainActivity _activity, int numberOfDice, LudoGameType _gameType) {

        // The game type is set only after the delegated constructor has run, so that constructor
        // cannot see it.
        this(_context, _parentView, _activity, numberOfDice);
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



}
