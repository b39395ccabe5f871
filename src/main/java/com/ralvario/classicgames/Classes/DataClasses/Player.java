/*
 * Plain data holder for one participant: a display name, a flag that sets real players apart from
 * others, and four independent colour flags. Every field starts as null or false. Nothing here
 * ties the colour flags together, so none, one or several may be true at once, and callers choose
 * which to set.
 */
package com.ralvario.classicgames.Classes.DataClasses;

public class Player {
    private String displayName;
    private boolean isRealPlayer;
    /**
     * Each colour flag has its own getter and setter pair, and setting one leaves the others
     * unchanged.
     */
    private boolean bluePlayer;
    private boolean greenPlayer;
    private boolean redPlayer;
    private boolean yellowPlayer;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public boolean isRealPlayer() {
        return isRealPlayer;
    }

    public void setRealPlayer(boolean realPlayer) {
        isRealPlayer = realPlayer;
    }

    public boolean isBluePlayer() {
        return bluePlayer;
    }

    public boolean isGreenPlayer() {
        return greenPlayer;
    }

    public boolean isRedPlayer() {
        return redPlayer;
    }

    public boolean isYellowPlayer() {
        return yellowPlayer;
    }

    public void setBluePlayer(boolean bluePlayer) {
        this.bluePlayer = bluePlayer;
    }

    public void setGreenPlayer(boolean greenPlayer) {
        this.greenPlayer = greenPlayer;
    }

    public void setRedPlayer(boolean redPlayer) {
        this.redPlayer = redPlayer;
    }

    public void setYellowPlayer(boolean yellowPlayer) {
        this.yellowPlayer = yellowPlayer;
    }
}
