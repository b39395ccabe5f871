package com.ralvario.classicgames.Fragments.MainFragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvario.classicgames.MainActivities.MainActivity;
import com.ralvario.classicgames.R;

/**
 * About screen: the app's name and a short text, both static in the layout.
 */
public class AboutFragment extends Fragment {
    MainActivity parentActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.about, container, false);
        // changeFragment never resets the title bar, so the screen sets it itself.
        parentActivity = (MainActivity) getActivity();
        parentActivity.setNormalMenuWithText(getString(R.string.about));
        return parentView;
    }
}
