/*
 * Builds the game selection screen: it inflates the layout, titles the host menu for single or
 * multiplayer mode, may load an interstitial ad, and fills four horizontal lists with games
 * grouped by type. onCreateView inflates the view first and then runs setUpViews and
 * setDefaultValues, which both need that view and need the host to be a MainActivity. State is
 * shared through GlobalValues, and onDestroy releases the ad if one was created.
 */
package com.ralvario.classicgames.Fragments.GameSelectionFragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ralvario.classicgames.Adapters.GameSelectionAdapter;
import com.ralvario.classicgames.Classes.CustomFunctions.GlobalValues;
import com.ralvario.classicgames.Classes.CustomFunctions.Methods;
import com.ralvario.classicgames.MainActivities.MainActivity;
import com.ralvario.classicgames.Menu.ResideMenu;
import com.ralvario.classicgames.R;

import java.util.ArrayList;

public class GameSelectionFragment extends Fragment {

    private View parentView;
    private ResideMenu resideMenu;
    MainActivity parentActivity;
    ProgressDialog dialog;
    /**
     * Created only in the multiplayer branch of setDefaultValues, so it stays null otherwise;
     * onDestroy checks for that.
     */
    private InterstitialAd interstitialAd;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.game_selection, container, false);
        setUpViews();
        return parentView;
    }

    /**
     * Casts the host to MainActivity, so attaching this fragment to any other activity fails here
     * with a ClassCastException. The menu title string follows GlobalValues.multiPlayer.
     */
    private void setUpViews() {
        parentActivity = (MainActivity) getActivity();
        resideMenu = parentActivity.getResideMenu();
        if(GlobalValues.multiPlayer) {
            parentActivity.setNormalMenuWithText(getString(R.string.multiplayer_game_selection));
        } else {
            parentActivity.setNormalMenuWithText(getString(R.string.game_selection));
        }

        setDefaultValues();
    }

    private void setDefaultValues() {

        // The ad is requested only in multiplayer mode and only once player1 exists with a display
        // name; the checks run left to right, so getDisplayName is never called on a null player1.
        if(GlobalValues.multiPlayer && GlobalValues.player1 != null && GlobalValues.player1.getDisplayName() != null) {
            this.interstitialAd = new InterstitialAd(getContext(), "YOUR_PLACEMENT_ID");
            // Set listeners for the Interstitial Ad
            this.interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                    Log.e("ContentValues", "Interstitial ad displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                    Log.e("ContentValues", "Interstitial ad dismissed.");
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    Log.e("ContentValues", "Interstitial ad failed to load: " + adError.getErrorMessage());
                }

                // Shows the ad as soon as loading finishes, so it appears without any further user
                // action; a failed load only reaches the log through onError.
                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    Log.d("ContentValues", "Interstitial ad is loaded and ready to be displayed!");
                    // Show the ad
                    interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                    Log.d("ContentValues", "Interstitial ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                    Log.d("ContentValues", "Interstitial ad impression logged!");
                }
            });

            // Loading is asynchronous, and the listener is set before this call so that onAdLoaded
            // can show the ad.
            interstitialAd.loadAd();
        }
        // Replaces the shared Yahtzee result list with an empty one each time this screen is
        // built, dropping results kept from an earlier game.
        GlobalValues.yahtzeeGameResults = new ArrayList<>();
        RecyclerView recyclerViewNewGames = parentView.findViewById(R.id.gameSelectionRecyclerView);
        // Each RecyclerView gets its own LinearLayoutManager because a layout manager can be
        // attached to only one RecyclerView at a time.
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewNewGames.setLayoutManager(manager);
        // Games for each list come from Methods.GetGames filtered by GamesType; the four lists use
        // NewGame, SpecialGame, AllGames and ComingSoon in that order.
        RecyclerView.Adapter adapterNewGames = new GameSelectionAdapter(Methods.GetGames(getContext(), Methods.GamesType.NewGame), getContext(), (MainActivity) getActivity());
        recyclerViewNewGames.setAdapter(adapterNewGames);

        RecyclerView recyclerViewSpecialGame = parentView.findViewById(R.id.gameSelectionRecyclerView2);
        RecyclerView.LayoutManager manager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewSpecialGame.setLayoutManager(manager2);
        RecyclerView.Adapter adapterSpecialGames = new GameSelectionAdapter(Methods.GetGames(getContext(), Methods.GamesType.SpecialGame), getContext(), (MainActivity) getActivity());
        recyclerViewSpecialGame.setAdapter(adapterSpecialGames);

        RecyclerView recyclerViewAllGame = parentView.findViewById(R.id.gameSelectionRecyclerView3);
        RecyclerView.LayoutManager manager3 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewAllGame.setLayoutManager(manager3);
        RecyclerView.Adapter adapterAllGames = new GameSelectionAdapter(Methods.GetGames(getContext(), Methods.GamesType.AllGames), getContext(), (MainActivity) getActivity());
        recyclerViewAllGame.setAdapter(adapterAllGames);

        RecyclerView recyclerViewOnlineGame = parentView.findViewById(R.id.gameSelectionRecyclerView4);
        RecyclerView.LayoutManager manager4 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewOnlineGame.setLayoutManager(manager4);
        // Only the ComingSoon adapter receives the extra true argument; the other three use the
        // shorter constructor.
        RecyclerView.Adapter adapterOnlineGames = new GameSelectionAdapter(Methods.GetGames(getContext(), Methods.GamesType.ComingSoon), getContext(), (MainActivity) getActivity(), true);
        recyclerViewOnlineGame.setAdapter(adapterOnlineGames);
    }

    @Override
    public void onDestroy() {
        // Covers the single-player case, where no ad was created; destroy runs before
        // super.onDestroy.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
