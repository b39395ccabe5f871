/*
 * Holds what one game screen shares: the Android context, the parent view and the owning
 * MainActivity, which are fixed at construction and have no setters. It also holds a current
 * player, which stays null until setCurrentPlayer is called. The no-argument constructor leaves
 * the context, view and activity null permanently.
 */
package com.ralvario.classicgames.Classes.DataClasses;

import android.content.Context;
import android.view.View;

import com.ralvario.classicgames.MainActivities.MainActivity;

public class GameBasicClass {
    private Context context;
    private View parentView;
    private Player currentPlayer;
    private MainActivity parentActivity;

    public GameBasicClass() { }

    public GameBasicClass(Context context, View parentView, MainActivity parentActivity)
    {
        this.context = context;
        this.parentView = parentView;
        this.parentActivity = parentActivity;
    }

    public Context getContext() {
        return context;
    }

    public View getParentView() {
        return parentView;
    }

    public Player getCurrentPlayer() {
        return currentPlayer;
    }

    public void setCurrentPlayer(Player currentPlayer) {
        this.currentPlayer = currentPlayer;
    }

    public MainActivity getParentActivity() {
        return parentActivity;
    }
}
