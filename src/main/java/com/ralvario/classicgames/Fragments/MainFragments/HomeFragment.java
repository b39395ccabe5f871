/*
 * Builds the home screen with three tiles: single player, multiplayer and online mode. The first
 * two write the shared GlobalValues mode flags and then ask the hosting MainActivity to switch to
 * the game selection screen. The online tile only opens a GenericDialog that announces the
 * feature. View setup runs inside onCreateView, right after the layout is inflated, because the
 * tile lookups need parentView.
 */
package com.ralvario.classicgames.Fragments.MainFragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralvario.classicgames.Classes.CustomFunctions.GlobalValues;
import com.ralvario.classicgames.Fragments.GameSelectionFragments.GameSelectionFragment;
import com.ralvario.classicgames.MainActivities.MainActivity;
import com.ralvario.classicgames.Menu.ResideMenu;
import com.ralvario.classicgames.R;

public class HomeFragment extends Fragment{
    private View parentView;
    private ResideMenu resideMenu;
    ProgressDialog dialog ;
    MainActivity parentActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.home, container, false);
        setUpViews();
        return parentView;
    }

    private void setUpViews(){
        // The cast requires the host activity to be a MainActivity; any other host throws
        // ClassCastException here.
        parentActivity = (MainActivity) getActivity();
        resideMenu = parentActivity.getResideMenu();
        parentActivity.setNormalMenu();
        setDefaultValues();
    }

    private void setDefaultValues(){
        LinearLayout newGame = (LinearLayout)parentView.findViewById(R.id.homeNewGame);
        newGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both flags are written before the fragment switch, so they already hold the
                // chosen mode when the selection screen is created; single player clears both
                // multiPlayer and onlineMode.
                GlobalValues.multiPlayer = false;
                GlobalValues.onlineMode = false;
                parentActivity.changeFragment(new GameSelectionFragment());
            }
        });
        LinearLayout multiplayer = (LinearLayout)parentView.findViewById(R.id.homeMultiplayer);
        multiplayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the new-game tile, except that multiPlayer is set to true.
                GlobalValues.multiPlayer = true;
                GlobalValues.onlineMode = false;
                parentActivity.changeFragment(new GameSelectionFragment());
            }
        });
        LinearLayout onlineMode = (LinearLayout)parentView.findViewById(R.id.homeOnlineMode);
        onlineMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fm = parentActivity.getSupportFragmentManager();
                // Only button1 is set, so the dialog shows a single button; no fragment is given,
                // so tapping it just closes the dialog.
                GenericDialog dialog = new GenericDialog();
                dialog.setTitle(getString(R.string.coming_soon));
                dialog.setText(getString(R.string.coming_soon_text));
                dialog.setImage(R.drawable.info);
                dialog.setButton1(getString(R.string.ok));
                dialog.show(fm, getString(R.string.coming_soon));
            }
        });
    }
}
