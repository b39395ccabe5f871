package com.ralvario.classicgames.Games.Ludo;

import android.widget.ImageView;
import android.widget.Toast;
import com.ralvario.classicgames.R;

public class LudoGameCreation extends LudaBasicClass {

    private ImageView iv_blue1;
    private ImageView iv_blue2;
    private ImageView iv_blue3;
    private ImageView iv_blue4;
    /**
     * Track position where Blue figures enter the board. A figure flagged ToFinish counts as
     * entering its finish zone once its position plus the roll reaches this value.
     */
    private int startingPointBlue = 11;
    /**
     * Set whenever a Blue figure is sent home as a penalty. This class only ever sets it to true.
     */
    private boolean kicked = false;
    /**
     * When true and the roll reaches startingPointBlue, the checks skip every penalty test for
     * that figure. Each flag is cleared again when its figure is sent home.
     */
    private boolean blue1ToFinish = false;
    private boolean blue2ToFinish = false;
    private boolean blue3ToFinish = false;
    private boolean blue4ToFinish = false;

    /**
     * Current roll. It is added to track positions, and a 6 triggers the start-a-new-figure rule.
     */
    private int valueToGo = 0;

    /**
     * Penalties and forced moves apply only when this is 1, so no later roll of the same turn can
     * trigger them.
     */
    private int diceCount = 0;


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
                if (diceCount == 1 && getBlue1Point() != getHome1Blue() && getBlue1Point() != getPointByPoition(startingPointBlue).getPoint()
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
                        // A finishing Blue2 whose roll reaches the start is left where it is, yet
                        // true is still returned below.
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
                if (diceCount == 1 && getBlue1Point() != getHome1Blue() && getBlue1Point() != getPointByPoition(startingPointBlue).getPoint()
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
                        // A finishing Blue3 whose roll reaches the start is not moved, yet the
                        // method still returns true.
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
                if (diceCount == 1 && getBlue1Point() != getHome1Blue() && getBlue1Point() != getPointByPoition(startingPointBlue).getPoint()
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
                        // A finishing Blue4 whose roll reaches the start is not moved, yet the
                        // method still returns true.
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
                if (diceCount == 1 && getBlue2Point() != getHome2Blue() && getBlue2Point() != getPointByPoition(startingPointBlue).getPoint()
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
                        // A finishing Blue1 whose roll reaches the start is not moved, yet true is
                        // still returned.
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
                if (diceCount == 1 && getBlue2Point() != getHome2Blue() && getBlue2Point() != getPointByPoition(startingPointBlue).getPoint()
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
                        // A finishing Blue3 whose roll reaches the start is left in place, and
                        // true is still returned.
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
                if (diceCount == 1 && getBlue2Point() != getHome2Blue() && getBlue2Point() != getPointByPoition(startingPointBlue).getPoint()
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
                        // A finishing Blue4 whose roll reaches the start is left in place, and
                        // true is still returned.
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
}
