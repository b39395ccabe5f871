package com.ralvario.classicgames.Games.Ludo;

import android.support.v4.app.FragmentManager;
import android.widget.ImageView;
import com.ralvario.classicgames.Fragments.MainFragments.GenericDialog;
import com.ralvario.classicgames.R;

/**
 * Ludo move handling for yellow figures 3 and 4 and green figure 1. Each Check method validates
 * the roll in valueToGo against the figure's home, ring position and finish row. It then moves the
 * figure, passes the turn on success, and animates the figure's image.
 */
public class LudoGameCreation extends LudaBasicClass {

    private ImageView iv_green1;
    private ImageView iv_yellow3;
    private ImageView iv_yellow4;

    /**
     * This is a ring position from 1 to 40. It is looked up through getPointByPoition, and yellow
     * enters the board here after rolling a 6.
     */
    private int startingPointYellow = 1; // first point round the ludo board
    /**
     * This is the ring position halfway round the 40-field board, where green enters after a 6.
     * The green finish checks use 21 to 24 based on this value.
     */
    private int startingPointGreen = 21;// starting point of green round the ludo board
    private boolean changePlayer = true;
    private boolean kicked = false;

    /**
     * This is set once a yellow 3 move passes ring position 40. From then on, small totals are
     * read as finish fields.
     */
    private boolean yellow3ToFinish = false;
    private boolean yellow4ToFinish = false;
    private boolean green1ToFinish = false;

    /**
     * This is the rolled value the checks compare against. A 6 is needed to leave home, and the
     * finish rows accept only exact steps up to their last field.
     */
    private int valueToGo = 0;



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



}
