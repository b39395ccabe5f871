package com.ralvario.classicgames.Games.Ludo;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Point;
import android.widget.ImageView;

public class LudoGameCreation extends LudaBasicClass {
    private int diceCount = 0;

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
}
