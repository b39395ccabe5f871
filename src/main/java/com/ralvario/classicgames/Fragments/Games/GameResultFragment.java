/*
 * Shows the end-of-game results screen, which is filled only for the two Yahtzee variants.
 * onCreateView inflates the shared yahtzee_result layout, setUpViews titles the host menu with the
 * results string, and setDefaultValues hands the view to the matching Yahtzee helper's
 * CreateResultView.
 */
package com.ralvario.classicgames.Fragments.Games;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdView;
import com.ralvario.classicgames.Classes.CustomFunctions.GlobalValues;
import com.ralvario.classicgames.Games.RealYahtzee.RealYahtzeeFunctions;
import com.ralvario.classicgames.Games.Yahtzee.YahtzeeFunctions;
import com.ralvario.classicgames.MainActivities.MainActivity;
import com.ralvario.classicgames.Menu.ResideMenu;
import com.ralvario.classicgames.R;

public class GameResultFragment extends android.support.v4.app.Fragment {

    private View parentView;
    private ResideMenu resideMenu;
    MainActivity parentActivity;
    private AdView adView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both Yahtzee variants share one result layout. For any other selected game no layout is
        // inflated, and onCreateView returns parentView as it stands.
        if(GlobalValues.selectedGame.equals(getString(R.string.yahtzee)) || GlobalValues.selectedGame.equals(getString(R.string.real_yahtzee))) {
            parentView = inflater.inflate(R.layout.yahtzee_result, container, false);
        }
        setUpViews();

        return parentView;
    }

    private void setUpViews() {
        parentActivity = (MainActivity) getActivity();
        resideMenu = parentActivity.getResideMenu();
        parentActivity.setNormalMenuWithText(getString(R.string.results));

        setDefaultValues();
    }

    /**
     * Only the two Yahtzee names lead to work here; the plain and real variants use different
     * helper classes over the same layout.
     */
    private void setDefaultValues() {
        if(GlobalValues.selectedGame.equals(getString(R.string.yahtzee))) {
            YahtzeeFunctions function = new YahtzeeFunctions(getContext(), parentView, parentActivity);
            function.CreateResultView();
        } else if(GlobalValues.selectedGame.equals(getString(R.string.real_yahtzee))) {
            RealYahtzeeFunctions function = new RealYahtzeeFunctions(getContext(), parentView, parentActivity);
            function.CreateResultView();
        } else if(GlobalValues.selectedGame.equals(getString(R.string.uno))) {

        }
    }
}
