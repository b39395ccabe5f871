/*
 * Runs one player's game of blackjack against the dealer on an Android screen, with a chip balance
 * kept in SharedPreferences. StartGame resets the round state and calls HandleBetsAndStartRound,
 * which wires the coin and action buttons; coins build the bet, and the start button charges the
 * stake and begins the opening deal. HandleNextCard deals one card per call into the hand and slot
 * chosen by the flags and by currentImageView, then starts a HandleCardTask. That task waits,
 * passes the card's view to AnimateCard, shows it on the UI thread and, during the opening deal or
 * the dealer's draw, calls HandleNextCard again. FinishGame scores the hands with CheckHand,
 * credits the returns to the stored balance and leaves turnIsRunning false, so the next task
 * begins a new round.
 */
package com.ralvario.classicgames.Games.Blackjack;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ralvario.classicgames.Classes.CustomFunctions.GlobalValues;
import com.ralvario.classicgames.Fragments.MainFragments.GenericDialog;
import com.ralvario.classicgames.MainActivities.MainActivity;
import com.ralvario.classicgames.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static android.content.ContentValues.TAG;

/**
 * Keeps all round state in instance fields, which the nested task reads and writes directly; the
 * card views are looked up again in every round.
 */
@SuppressWarnings("all")
public class Blackjack extends BlackjackBase{

    /**
     * True until the first HandleCardTask of a round runs, so the first card of the opening deal
     * skips the 1000 ms wait.
     */
    private boolean first = true;
    /**
     * Set by the double button; the task reads it after the extra card is shown, hands the turn to
     * the dealer and clears it.
     */
    private boolean doubleClicked = false;

    /**
     * currentImageView is the slot that received the last dealt card. HandleNextCard and the task
     * compare it by reference to pick the next slot, and null means the next card goes to the
     * first slot of the current phase.
     */
    private ImageView iv_dealer1, iv_dealer2, iv_dealer3, iv_dealer4, iv_dealer5, iv_dealer6, iv_dealer7, iv_dealer8, iv_player1, iv_player2, iv_player3, iv_player4, iv_player5, iv_player6, iv_player7, iv_player8, betCoins, currentImageView;
    private TextView tv_double, tv_split, tv_newCard, tv_stay, tv_money, tv_bet;

    private LinearLayout ll_coins;

    /**
     * Sum of the entries in bets; doubling and splitting add the bet to itself, so it covers every
     * hand in play.
     */
    private int bet = 0;
    /**
     * Each coin added before the round, in order, so the revert button can take back the latest
     * one and SetBet can pick a stack image by count.
     */
    private List<Integer> bets;
    /**
     * The second hand after a split; the first hand stays in getPlayerCards().
     */
    private List<BlackjackCard> splitCardsSecond = null;

    /**
     * Used both as the SharedPreferences file name and as the key of the balance inside it.
     */
    private String blackjackMoneyKey;
    private SharedPreferences sharedPreferences;

    /**
     * True from the start button until FinishGame. It decides what the new-card and stay buttons
     * do and whether the task waits 1000 or 3000 ms.
     */
    private boolean turnIsRunning;
    /**
     * Set once the four opening cards are out; before that, each task chains straight on to the
     * next card.
     */
    private boolean automaticCardsDone;
    /**
     * True from the split button to the end of the round; FinishGame then scores two hands.
     */
    private boolean splitMode;
    /**
     * handlePlayerCards routes the next card to the player and handleDealerCards to the dealer;
     * the opening deal uses neither.
     */
    private boolean handleDealerCards;
    private boolean handlePlayerCards;

    /**
     * splitFirst marks that hand one is in play and splitSecond that hand two is. Both are false
     * right after the split, while the second cards of both hands are still to be dealt.
     */
    private boolean splitFirst;
    private boolean splitSecond;

    //**************** FACEBOOK ANZEIGE ****************
    private InterstitialAd interstitialAd;

    /**
     * Seeds the balance with 100 when it is zero or below; a missing key reads as -1, so a first
     * launch falls into the same case.
     */
    public Blackjack(Context context, View parentView, MainActivity mainActivity){
        super(context, mainActivity, parentView, GlobalValues.player1, 3, 100);

        blackjackMoneyKey = "blackjack_money";
        sharedPreferences = getContext().getSharedPreferences(blackjackMoneyKey, Context.MODE_PRIVATE);

        if(sharedPreferences.getInt(blackjackMoneyKey, -1) <= 0) {

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(blackjackMoneyKey, 100);
            editor.apply();
        }
    }

    /**
     * Must run before any button works, since the listeners and view references come from here;
     * the task also calls it to begin every later round.
     */
    public void StartGame(){

        //**************** FACEBOOK ANZEIGE ****************
        if(sharedPreferences.getInt(blackjackMoneyKey, -1) <= 0) {

            // A balance at zero or below when a round begins triggers the ad and the reset to 100
            // chips.
            ShowAd();
        }

        // These flags are cleared because the last round left them in whatever state FinishGame
        // found; currentImageView null makes the opening deal start at player slot 1.
        turnIsRunning = false;
        automaticCardsDone = false;
        handleDealerCards = false;
        handlePlayerCards = false;
        first = true;
        doubleClicked = false;
        splitMode = false;

        splitFirst = false;
        splitSecond = false;

        currentImageView = null;
        bet = 0;
        bets = new ArrayList<>();

        // betCoins is null on the very first call, because HandleBetsAndStartRound looks it up
        // later; after that, this hides the chip stack left from the last round.
        if(betCoins != null) betCoins.setAlpha(0f);

        removeAllCards();
        CreateAllCards(); //Generiert alle Karten

        CreateDealerCards(); //ImageViews für die Dealerkarten
        CreatePlayerCards(); //ImageViews für die Spielerkarten

        // Listeners are set again here each round, and setOnClickListener replaces the previous
        // round's handlers rather than adding more.
        HandleBetsAndStartRound(); //Steuert alles mit den Einsätzen und startet die Runde
    }

    /**
     * The ad loads asynchronously and is shown only from onAdLoaded. The dialog and the reset to
     * 100 happen at once, whether or not the ad ever loads.
     */
    private void ShowAd(){

        interstitialAd = new InterstitialAd(getContext(), "YOUR_PLACEMENT_ID");
        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Show the ad
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Calling show inside this callback is what makes it wait for loadAd to finish.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        });

        interstitialAd.loadAd();

        FragmentManager fm = getParentActivity().getSupportFragmentManager();
        GenericDialog dialog = new GenericDialog();
        dialog.setTitle(getContext().getString(R.string.no_chips));
        dialog.setText(getContext().getString(R.string.new_money_text));
        dialog.setImage(R.drawable.info);
        dialog.setButton1(getContext().getString(R.string.ok));
        dialog.show(fm, getContext().getString(R.string.no_chips));

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(blackjackMoneyKey, 100);
        editor.apply();
    }

    /**
     * Each slot starts hidden; the task makes a slot visible only after a card has been placed in
     * it. AnimateCard gets 0 for all three numbers here, unlike the screen-dependent values the
     * task passes.
     */
    private void CreateDealerCards(){

        iv_dealer1 = getParentView().findViewById(R.id.blackjackDealerCard1);
        iv_dealer1.setVisibility(View.GONE);
        iv_dealer2 = getParentView().findViewById(R.id.blackjackDealerCard2);
        iv_dealer2.setVisibility(View.GONE);
        iv_dealer3 = getParentView().findViewById(R.id.blackjackDealerCard3);
        iv_dealer3.setVisibility(View.GONE);
        iv_dealer4 = getParentView().findViewById(R.id.blackjackDealerCard4);
        iv_dealer4.setVisibility(View.GONE);
        iv_dealer5 = getParentView().findViewById(R.id.blackjackDealerCard5);
        iv_dealer5.setVisibility(View.GONE);
        iv_dealer6 = getParentView().findViewById(R.id.blackjackDealerCard6);
        iv_dealer6.setVisibility(View.GONE);
        iv_dealer7 = getParentView().findViewById(R.id.blackjackDealerCard7);
        iv_dealer7.setVisibility(View.GONE);
        iv_dealer8 = getParentView().findViewById(R.id.blackjackDealerCard8);
        iv_dealer8.setVisibility(View.GONE);

        AnimateCard(iv_dealer1, 0, 0, 0);
        AnimateCard(iv_dealer2, 0, 0, 0);
        AnimateCard(iv_dealer3, 0, 0, 0);
        AnimateCard(iv_dealer4, 0, 0, 0);
        AnimateCard(iv_dealer5, 0, 0, 0);
        AnimateCard(iv_dealer6, 0, 0, 0);
        AnimateCard(iv_dealer7, 0, 0, 0);
        AnimateCard(iv_dealer8, 0, 0, 0);
    }

    /**
     * Mirrors CreateDealerCards for the eight player slots. After a split, slots 1, 3, 5 and 7
     * hold hand one and slots 2, 4, 6 and 8 hold hand two.
     */
    private void CreatePlayerCards(){

        iv_player1 = getParentView().findViewById(R.id.blackjackPlayerCard1);
        iv_player1.setVisibility(View.GONE);
        iv_player2 = getParentView().findViewById(R.id.blackjackPlayerCard2);
        iv_player2.setVisibility(View.GONE);
        iv_player3 = getParentView().findViewById(R.id.blackjackPlayerCard3);
        iv_player3.setVisibility(View.GONE);
        iv_player4 = getParentView().findViewById(R.id.blackjackPlayerCard4);
        iv_player4.setVisibility(View.GONE);
        iv_player5 = getParentView().findViewById(R.id.blackjackPlayerCard5);
        iv_player5.setVisibility(View.GONE);
        iv_player6 = getParentView().findViewById(R.id.blackjackPlayerCard6);
        iv_player6.setVisibility(View.GONE);
        iv_player7 = getParentView().findViewById(R.id.blackjackPlayerCard7);
        iv_player7.setVisibility(View.GONE);
        iv_player8 = getParentView().findViewById(R.id.blackjackPlayerCard8);
        iv_player8.setVisibility(View.GONE);

        AnimateCard(iv_player1, 0, 0, 0);
        AnimateCard(iv_player2, 0, 0, 0);
        AnimateCard(iv_player3, 0, 0, 0);
        AnimateCard(iv_player4, 0, 0, 0);
        AnimateCard(iv_player5, 0, 0, 0);
        AnimateCard(iv_player6, 0, 0, 0);
        AnimateCard(iv_player7, 0, 0, 0);
        AnimateCard(iv_player8, 0, 0, 0);
    }

    /**
     * Puts the screen in the betting state: the coin row is visible, double and split are
     * disabled, the new-card button reads start and the stay button reads revert.
     */
    private void HandleBetsAndStartRound(){

        ll_coins = getParentView().findViewById(R.id.blackjackCoinLayout);
        ll_coins.setVisibility(View.VISIBLE);
        betCoins = getParentView().findViewById(R.id.blackjackBetCoins);

        tv_money = getParentView().findViewById(R.id.blackjackFullMoney);
        // Shows the stored balance, which at this point already includes the last round's payout.
        String text = getContext().getString(R.string.total) + ": " + sharedPreferences.getInt(blackjackMoneyKey, -1);
        tv_money.setText(text);

        tv_bet = getParentView().findViewById(R.id.blackjackBetMoney);
        text = getContext().getString(R.string.bet) + ": " + bet;
        tv_bet.setText(text);

        tv_double = getParentView().findViewById(R.id.blackjackDouble);
        tv_double.setEnabled(false);
        tv_double.setAlpha(0.8f);
        tv_split = getParentView().findViewById(R.id.blackjackSplit);
        tv_split.setEnabled(false);
        tv_split.setAlpha(0.8f);
        tv_newCard = getParentView().findViewById(R.id.blackjackNewCard);
        tv_newCard.setEnabled(true);
        tv_newCard.setText(R.string.start);
        tv_stay = getParentView().findViewById(R.id.blackjackStay);
        tv_stay.setEnabled(true);
        tv_stay.setAlpha(1f);
        tv_stay.setText(R.string.revert);

        // Before a round, this button checks and charges the bet and starts the opening deal;
        // during a round, it deals one hit to the player.
        tv_newCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Nehme eine neue Karte OHNE Einsatz (oder zum Starten der Runde)
                if (turnIsRunning) {

                    // Returns while either hand still holds fewer than two cards, that is until
                    // the opening deal has dealt the dealer's second card, and once the dealer
                    // draws.
                    if (getPlayerCards().size() < 2 || getDealerCards().size() < 2 || handleDealerCards) {
                        return;
                    }

                    // HandleNextCard places the hit by currentImageView, so in a plain hand hits
                    // land in slots 3, 4 and 5 in turn.
                    handlePlayerCards = true;
                    HandleNextCard();
                }
                else{

                    //Es ist genügend Geld gesetzt worden, um die Runde zu starten
                    if (bets.size() > 0) {

                        // Each coin was checked alone against the balance, so the sum can exceed
                        // it. With 100 chips, coins of 100 and 50 both pass SetBet, but the 150
                        // total fails here.
                        if(!HaveEnoughMoney(bet)){

                            FragmentManager fm = getParentActivity().getSupportFragmentManager();
                            GenericDialog dialog = new GenericDialog();
                            dialog.setTitle(getContext().getString(R.string.no_chips));
                            dialog.setText(getContext().getString(R.string.not_enough_money));
                            dialog.setImage(R.drawable.info);
                            dialog.setButton1(getContext().getString(R.string.ok));
                            dialog.show(fm, getContext().getString(R.string.no_chips));

                            return; //Not enough money to play
                        }

                        // The round counts as running from here, so the next press of this button
                        // is a hit.
                        turnIsRunning = true;

                        automaticCardsDone = false;
                        handlePlayerCards = false;
                        handleDealerCards = false;

                        tv_newCard.setText(R.string.card);
                        tv_stay.setText(R.string.stay);

                        ll_coins.setVisibility(View.GONE);

                        // The stake leaves the balance now, and FinishGame adds any return later.
                        // With 100 chips and a bet of 30, 70 remain; a plain win then credits 60,
                        // for 130.
                        int currentMoney = sharedPreferences.getInt(blackjackMoneyKey, -1) - bet;

                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt(blackjackMoneyKey, currentMoney);
                        editor.apply();

                        String content = getContext().getString(R.string.total) + ": " + currentMoney;
                        tv_money.setText(content);

                        // With automaticCardsDone false and currentImageView null, this deals
                        // player slot 1 and starts the chain of the opening deal.
                        HandleNextCard();
                    }
                    else{

                        // No coin has been placed, so the round cannot start.
                        FragmentManager fm = getParentActivity().getSupportFragmentManager();
                        GenericDialog dialog = new GenericDialog();
                        dialog.setTitle(getContext().getString(R.string.error_selection));
                        dialog.setText(getContext().getString(R.string.set_coins_to_start));
                        dialog.setImage(R.drawable.info);
                        dialog.setButton1(getContext().getString(R.string.ok));
                        dialog.show(fm, getContext().getString(R.string.error_selection));
                    }
                }
            }
        });

        // Before a round, this takes back the latest coin; during a round, it ends the current
        // hand.
        tv_stay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Letzten Einsatz zurücknehmen
                if(!turnIsRunning){

                    // Passing the negated last coin makes SetBet lower bet and pop that same
                    // entry, so bet and bets stay in step. Coins of 5 and 20 give 25, and one
                    // revert leaves 5.
                    if(bets.size() > 0) SetBet(-bets.get(bets.size() - 1));
                }
                //Beende das eigene Blatt und starte den Dealer
                else{

                    if (getPlayerCards().size() < 2 || getDealerCards().size() < 2) {
                        return;
                    }

                    // Cleared so that the dealer's draws start in slot 3, which HandleNextCard
                    // picks when currentImageView is null, and so that hand two after a split
                    // starts in its first free slot.
                    currentImageView = null;

                    // Without a split, or on hand two of a split, the dealer's turn starts here:
                    // the face-down second card is turned up and drawing begins.
                    if(!splitMode || splitSecond){

                        handlePlayerCards = false;
                        handleDealerCards = true;

                        iv_dealer2.setImageResource(getDealerCards().get(1).getDrawable());
                        HandleNextCard();
                    }

                    // On hand one of a split, FinishGame does not settle the round but moves play
                    // on to hand two.
                    if(splitFirst) FinishGame();
                }
            }
        });

        // Doubles the bet and deals one more card to the player; after that card, the task passes
        // the turn to the dealer.
        tv_double.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getPlayerCards().size() < 2 || getDealerCards().size() < 2) {
                    return;
                }

                //Wenn ein anderer Einsatz erhöht werden soll, muss dieser Betrag abgezogen werden!
                int diff = bet;

                // SetBet(bet) adds the current bet to itself if the balance covers it, and diff
                // keeps the amount from before doubling, which is what gets charged. A bet of 20
                // with a balance of 80 gives a bet of 40 and a balance of 60.
                if(SetBet(bet)){

                    int currentMoney = sharedPreferences.getInt(blackjackMoneyKey, -1) - diff;

                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt(blackjackMoneyKey, currentMoney);
                    editor.apply();

                    String content = getContext().getString(R.string.total) + ": " + currentMoney;
                    tv_money.setText(content);

                    doubleClicked = true;

                    handlePlayerCards = true;
                    HandleNextCard();
                }

            }
        });

        // Doubles the bet to fund a second hand and moves the player's second card into
        // splitCardsSecond. The button is enabled only by CheckSplit.
        tv_split.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getPlayerCards().size() < 2 || getDealerCards().size() < 2) {
                    return;
                }

                int diff = bet;
                if(SetBet(bet)){

                    int currentMoney = sharedPreferences.getInt(blackjackMoneyKey, -1) - diff;

                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt(blackjackMoneyKey, currentMoney);
                    editor.apply();

                    String content = getContext().getString(R.string.total) + ": " + currentMoney;
                    tv_money.setText(content);

                    // Hand one keeps card 0 in getPlayerCards(); the moved card still shows in
                    // iv_player2, which now stands for hand two's first card.
                    splitCardsSecond = new ArrayList<>();

                    splitCardsSecond.add(getPlayerCards().get(1));
                    getPlayerCards().remove(1);

                    splitMode = true;
                    handlePlayerCards = true;

                    currentImageView = null;

                    // Deals the second card of both hands in one call; the task then lays out both
                    // hands and sets splitFirst.
                    HandleNextCard();
                }
            }
        });

        ((ImageView)getParentView().findViewById(R.id.blackjackCoin1)).setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { SetBet(1); } });
        ((ImageView)getParentView().findViewById(R.id.blackjackCoin2)).setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { SetBet(2); } });
        ((ImageView)getParentView().findViewById(R.id.blackjackCoin5)).setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { SetBet(5); } });
        ((ImageView)getParentView().findViewById(R.id.blackjackCoin10)).setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { SetBet(10); } });
        ((ImageView)getParentView().findViewById(R.id.blackjackCoin20)).setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { SetBet(20); } });
        ((ImageView)getParentView().findViewById(R.id.blackjackCoin25)).setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { SetBet(25); } });
        ((ImageView)getParentView().findViewById(R.id.blackjackCoin50)).setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { SetBet(50); } });
        ((ImageView)getParentView().findViewById(R.id.blackjackCoin100)).setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { SetBet(100); } });
        ((ImageView)getParentView().findViewById(R.id.blackjackCoin200)).setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { SetBet(200); } });
        ((ImageView)getParentView().findViewById(R.id.blackjackCoin500)).setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { SetBet(500); } });
        ((ImageView)getParentView().findViewById(R.id.blackjackCoin1000)).setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { SetBet(1000); } });
        ((ImageView)getParentView().findViewById(R.id.blackjackCoin5000)).setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { SetBet(5000); } });
    }

    /**
     * Compares against the stored balance alone, not against the balance minus coins already
     * placed.
     */
    private boolean HaveEnoughMoney(int betToHandle){

        return sharedPreferences.getInt(blackjackMoneyKey, -1) >= betToHandle;
    }

    /**
     * Adds betToHandle to the bet, or removes the latest coin when the amount is negative. Returns
     * false when the balance is short and also when the stack is left empty; the double and split
     * buttons charge the balance only on true.
     */
    private boolean SetBet(int betToHandle){

        if(!HaveEnoughMoney(betToHandle)){

            FragmentManager fm = getParentActivity().getSupportFragmentManager();
            GenericDialog dialog = new GenericDialog();
            dialog.setTitle(getContext().getString(R.string.no_chips));
            dialog.setText(getContext().getString(R.string.not_enough_money));
            dialog.setImage(R.drawable.info);
            dialog.setButton1(getContext().getString(R.string.ok));
            dialog.show(fm, getContext().getString(R.string.no_chips));

            return false; //Not enough money
        }

        bet = bet + betToHandle;

        String content = getContext().getString(R.string.bet) + ": " + bet;
        tv_bet.setText(content);

        if(betToHandle > 0) bets.add(betToHandle);
        else bets.remove(bets.size() - 1);

        if(bets.size() == 0){

            betCoins.setAlpha(0f);
            return false;
        }
        else{

            // The stack image grows with the number of coins, not their value; seven or more coins
            // share the last image.
            if(bets.size() == 1) betCoins.setImageResource(R.drawable.blackjack_stapel1);
            else if(bets.size() == 2) betCoins.setImageResource(R.drawable.blackjack_stapel2);
            else if(bets.size() == 3) betCoins.setImageResource(R.drawable.blackjack_stapel3);
            else if(bets.size() == 4) betCoins.setImageResource(R.drawable.blackjack_stapel4);
            else if(bets.size() == 5) betCoins.setImageResource(R.drawable.blackjack_stapel5);
            else if(bets.size() == 6) betCoins.setImageResource(R.drawable.blackjack_stapel6);
            else betCoins.setImageResource(R.drawable.blackjack_stapel7);

            betCoins.setAlpha(1f);
        }

        return true;
    }

    private void HandleNextCard(){

        // Returns without dealing or scheduling a task when there is no card list.
        if(getCards() == null) return;

        int min = 0;
        int max = getCards().size() - 1;
        // The range min..max is 0..size-1, so every remaining card is equally likely. The card is
        // picked before any branch runs, and a branch that deals nothing leaves it unused.
        int getCardIndex = new Random().nextInt((max - min) + 1) + min;

        final BlackjackCard card = getCards().get(getCardIndex);

        //Im Moment werden die ersten 4 Karten automatisch verteilt und nicht abgewartet
        if(!automaticCardsDone){

            // The opening deal alternates by currentImageView: player slot 1, dealer slot 1,
            // player slot 2, dealer slot 2, with one card per task.
            if(currentImageView == null) {

                getPlayerCards().add(card);
                removeCard(card);

                iv_player1.setImageResource(card.getDrawable());
                currentImageView = iv_player1;
            }
            else{

                if(currentImageView == iv_player1) {

                    getDealerCards().add(card);
                    removeCard(card);

                    iv_dealer1.setImageResource(card.getDrawable());
                    currentImageView = iv_dealer1;
                }
                else if(currentImageView == iv_dealer1){

                    getPlayerCards().add(card);
                    removeCard(card);

                    iv_player2.setImageResource(card.getDrawable());

                    // Both checks run when the player's second card arrives, so double is offered
                    // on every opening hand and split only on a pair.
                    CheckDouble();
                    CheckSplit();

                    currentImageView = iv_player2;
                }
                else if(currentImageView == iv_player2){

                    getDealerCards().add(card);
                    removeCard(card);

                    // The dealer's second card goes into the hand, but its slot shows a card back
                    // until the stay button, HandleNextCard's dealer branch or FinishGame shows
                    // its face.
                    iv_dealer2.setImageResource(R.drawable.karte_hinten);

                    currentImageView = iv_dealer2;

                    // From here the task stops chaining, and the game waits for a button.
                    automaticCardsDone = true;
                }
            }
        }
        else{

            // Any card after the opening deal disables double and split, so both are possible only
            // as the first move.
            tv_double.setEnabled(false);
            tv_double.setAlpha(0.8f);
            tv_split.setEnabled(false);
            tv_split.setAlpha(0.8f);

            if(handlePlayerCards){

                if(splitMode){

                    // Right after a split, each hand receives its second card: hand one in slot 3
                    // and hand two in slot 4.
                    if(!splitFirst && !splitSecond){

                        getPlayerCards().add(card);
                        removeCard(card);
                        iv_player3.setImageResource(card.getDrawable());

                        final BlackjackCard scndCard = getCards().get(new Random().nextInt(getCards().size()));
                        splitCardsSecond.add(scndCard);
                        removeCard(scndCard);
                        iv_player4.setImageResource(scndCard.getDrawable());
                    }
                    else if(splitFirst){

                        // Hand one takes at most two more cards, in slots 5 and 7.
                        if(currentImageView == null){

                            getPlayerCards().add(card);
                            removeCard(card);
                            iv_player5.setImageResource(card.getDrawable());
                            currentImageView = iv_player5;
                        }
                        else if(currentImageView == iv_player5){

                            getPlayerCards().add(card);
                            removeCard(card);

                            iv_player7.setImageResource(card.getDrawable());
                            currentImageView = iv_player7;
                        }
                    }
                    else{

                        // Hand two takes at most two more cards, in slots 6 and 8.
                        if(currentImageView == null){

                            splitCardsSecond.add(card);
                            removeCard(card);

                            iv_player6.setImageResource(card.getDrawable());
                            currentImageView = iv_player6;
                        }
                        else if(currentImageView == iv_player6){

                            splitCardsSecond.add(card);
                            removeCard(card);

                            iv_player8.setImageResource(card.getDrawable());
                            currentImageView = iv_player8;
                        }
                    }
                }
                else{

                    // A plain hand takes hits in slots 3, 4 and 5, starting from dealer slot 2 as
                    // the last card dealt.
                    if(currentImageView == iv_dealer2){

                        getPlayerCards().add(card);
                        removeCard(card);

                        iv_player3.setImageResource(card.getDrawable());
                        currentImageView = iv_player3;
                    }
                    else if(currentImageView == iv_player3){

                        getPlayerCards().add(card);
                        removeCard(card);

                        iv_player4.setImageResource(card.getDrawable());
                        currentImageView = iv_player4;
                    }
                    else if(currentImageView == iv_player4){

                        getPlayerCards().add(card);
                        removeCard(card);

                        iv_player5.setImageResource(card.getDrawable());
                        currentImageView = iv_player5;
                    }
                }
            }
            //Er muss noch neue Karten ziehen
            else if(handleDealerCards && CheckHand(getDealerCards()) < 17){

                // The hole card is shown on every dealer draw, because this branch can also be
                // reached through the task after a double or a finished hand two, without the stay
                // button.
                iv_dealer2.setImageResource(getDealerCards().get(1).getDrawable());

                // The dealer draws into slots 3, 4 and 5 while the total is under 17; the task
                // calls back here after each card.
                if(currentImageView == null){

                    getDealerCards().add(card);
                    removeCard(card);

                    iv_dealer3.setImageResource(card.getDrawable());
                    currentImageView = iv_dealer3;
                }
                else if(currentImageView == iv_dealer3){

                    getDealerCards().add(card);
                    removeCard(card);

                    iv_dealer4.setImageResource(card.getDrawable());
                    currentImageView = iv_dealer4;
                }
                else if(currentImageView == iv_dealer4){

                    getDealerCards().add(card);
                    removeCard(card);

                    iv_dealer5.setImageResource(card.getDrawable());
                    currentImageView = iv_dealer5;
                }
            }
            else if(CheckHand(getDealerCards()) >= 17){

                // A dealer total of 17 or more ends drawing and settles the round, and no task is
                // scheduled here.
                FinishGame();
                return;
            }
        }

        // Every dealt card schedules one task, which shows the card and decides whether another
        // card follows.
        new HandleCardTask(Blackjack.this).execute();
    }

    /**
     * Aces are recognised by drawable id and first count 11. Values of 10 and above count 10. While
     * the total is over 21, one ace after another drops to 1. Example: K, A, 5 gives 26, which
     * becomes 16, and A, A gives 12.
     */
    private int CheckHand(List<BlackjackCard> list){

        //Beinhaltet das Blatt ein As? Wenn es sich ohne As auf über 21 herausstellt, wird es als eins gewertet...
        int counterA = 0;

        // An empty list scores 0.
        int value = 0;
        for(BlackjackCard card : list){

            if (card.getDrawable() == R.drawable.pikass || card.getDrawable() == R.drawable.herzass || card.getDrawable() == R.drawable.kreuzass || card.getDrawable() == R.drawable.karoass) {

                value = value + 11;
                counterA = counterA + 1;
            }
            else {

                if(card.getValue() >= 10){

                    value = value + 10;
                }
                else value = value + card.getValue();
            }
        }

        while(value > 21 && counterA > 0){

            value = value - 10;
            counterA = counterA - 1;
        }

        return value;
    }

    /**
     * Enables the double button without any condition; it is called only when the player's second
     * card is dealt.
     */
    private void CheckDouble(){

        tv_double.setEnabled(true);
        tv_double.setAlpha(1f);
    }

    /**
     * Offers a split when the two cards have equal getValue(); the ace handling in CheckHand plays
     * no part here.
     */
    private void CheckSplit(){

        if(getPlayerCards().size() == 2){

            if(getPlayerCards().get(0).getValue() == getPlayerCards().get(1).getValue()){

                tv_split.setEnabled(true);
                tv_split.setAlpha(1f);
            }
        }
    }

    /**
     * Settles the round, except during hand one of a split, where it only switches to hand two.
     * That switch clears currentImageView and schedules a task; with splitSecond set, the task
     * lays out both hands and waits for the player.
     */
    private void FinishGame(){

        if(splitFirst){

            splitFirst = false;
            splitSecond = true;
            currentImageView = null;
            new HandleCardTask(Blackjack.this).execute();
            return;
        }

        // Turns up the dealer's hole card on every settling path, including when the dealer
        // started at 17 or more and never drew.
        if(iv_dealer2 != null && getDealerCards().size() > 1) iv_dealer2.setImageResource(getDealerCards().get(1).getDrawable());

        Toast toast;

        // In a split, bet holds both stakes, so bet / 2 is one hand's stake. With 20 per hand, bet
        // is 40: a draw returns 20 and a win returns 40 for that hand.
        if(splitMode){

            int value1 = CheckHand(getPlayerCards());
            int value2 = CheckHand(splitCardsSecond);
            int dealer = CheckHand(getDealerCards());

            String text;
            // A two-card dealer 21 loses both hands at once, and nothing is returned.
            if(dealer == 21 && getDealerCards().size() == 2) {

                text = getContext().getString(R.string.dealer_got_blackjack);
            }
            else{

                //Hand 1:
                if((dealer > value1 && dealer < 22) || value1 > 21){

                    //Du verlierst
                    text = getContext().getString(R.string.hand1_lost) + System.getProperty("line.separator");
                }
                else{

                    // A hand that reaches here has not busted and the dealer is not above it, so
                    // this matches only an equal total; a dealer bust falls through to the win.
                    if(dealer >= value1 && dealer <= 21){

                        //Unentschieden
                        int currentMoney = sharedPreferences.getInt(blackjackMoneyKey, -1) + bet / 2;

                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt(blackjackMoneyKey, currentMoney);
                        editor.apply();

                        text = getContext().getString(R.string.hand1_draw) + System.getProperty("line.separator");
                    }
                    else{

                        int currentMoney = sharedPreferences.getInt(blackjackMoneyKey, -1) + bet;

                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt(blackjackMoneyKey, currentMoney);
                        editor.apply();

                        text = getContext().getString(R.string.hand1_won) + System.getProperty("line.separator");
                    }
                }

                //Hand 2
                if((dealer > value2 && dealer < 22) || value2 > 21){

                    //Du verlierst
                    text = text + getContext().getString(R.string.hand2_lost);
                }
                else{

                    // Hand two follows the same rules as hand one, and its result is appended to
                    // the message on a second line.
                    if(dealer >= value2 && dealer <= 21){

                        //Unentschieden
                        int currentMoney = sharedPreferences.getInt(blackjackMoneyKey, -1) + bet / 2;

                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt(blackjackMoneyKey, currentMoney);
                        editor.apply();

                        text = text + getContext().getString(R.string.hand2_draw);
                    }
                    else{

                        int currentMoney = sharedPreferences.getInt(blackjackMoneyKey, -1) + bet;

                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt(blackjackMoneyKey, currentMoney);
                        editor.apply();

                        text = text + getContext().getString(R.string.hand2_won);
                    }
                }
            }

            toast = Toast.makeText(getContext(), text, Toast.LENGTH_LONG);
        }
        else{

            // In a plain hand the checks run in order. A two-card 21 for the player wins before
            // the dealer's hand is looked at, and a player bust loses even when the dealer also
            // busts.
            int value1 = CheckHand(getPlayerCards());
            int value2 = CheckHand(getDealerCards());

            //Beendet als Sieger!
            if (value1 == 21 && getPlayerCards().size() == 2) {

                // Pays back the stake plus one and a half times the stake, rounded down: a bet of
                // 20 gives 50, and a bet of 15 gives 37.
                int currentMoney = sharedPreferences.getInt(blackjackMoneyKey, -1) + bet * 5 / 2;

                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt(blackjackMoneyKey, currentMoney);
                editor.apply();

                toast = Toast.makeText(getContext(), getContext().getString(R.string.got_blackjack), Toast.LENGTH_LONG);
            }
            //Dealer hat Blackjack
            else if (value2 == 21 && getDealerCards().size() == 2) {

                toast = Toast.makeText(getContext(), getContext().getString(R.string.dealer_got_blackjack), Toast.LENGTH_LONG);
            }
            else {

                if ((value2 > value1 && value2 < 22) || value1 > 21) {

                    toast = Toast.makeText(getContext(), getContext().getString(R.string.dealer_wins), Toast.LENGTH_LONG);
                }
                else {

                    // After the loss check, only an equal total with the dealer at 21 or under
                    // reaches here, and the stake comes back.
                    if (value2 >= value1 && value2 <= 21) {

                        int currentMoney = sharedPreferences.getInt(blackjackMoneyKey, -1) + bet;

                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt(blackjackMoneyKey, currentMoney);
                        editor.apply();

                        toast = Toast.makeText(getContext(), getContext().getString(R.string.round_drawn), Toast.LENGTH_LONG);
                    }
                    else {

                        // A win returns twice the stake, because the stake was taken at the start:
                        // a bet of 20 credits 40.
                        int currentMoney = sharedPreferences.getInt(blackjackMoneyKey, -1) + bet * 2;

                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt(blackjackMoneyKey, currentMoney);
                        editor.apply();

                        toast = Toast.makeText(getContext(), getContext().getString(R.string.you_won), Toast.LENGTH_LONG);
                    }
                }
            }
        }

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

        // With the round marked as over, the task waits 3000 ms and then calls StartGame for the
        // next round. The buttons stay off until then; HandleBetsAndStartRound turns them on.
        tv_newCard.setEnabled(false);
        tv_stay.setEnabled(false);
        tv_double.setEnabled(false);
        tv_split.setEnabled(false);
        turnIsRunning = false;
        new HandleCardTask(Blackjack.this).execute();
    }

    /**
     * Gives each dealt card a pause off the UI thread, then makes the layout and flow decisions in
     * onPostExecute on the UI thread, reading and writing the game's fields directly through game.
     */
    private static class HandleCardTask extends AsyncTask<Void, Void, Boolean> {

        private Blackjack game;

        HandleCardTask(Blackjack game) {
            this.game = game;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            try {

                // While a round is running, the task waits 1000 ms between cards, except the first
                // task of the round, which clears first and continues at once.
                if(!game.turnIsRunning) Thread.sleep(3000);
                else{

                    if(!game.first) Thread.sleep(1000);
                    game.first = false;
                }

                return true;

            } catch (InterruptedException i) {

                // An interrupted sleep returns false, which onPostExecute does not read, so play
                // goes on the same way.
                Log.e("TAG", i.toString());

                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean bool) {

            // sizeDiff is the horizontal step between card slots, and dealerY and playerY set the
            // vertical values, chosen by screen size class; SMALL, NORMAL and undefined sizes take
            // the default.
            int screenSize = game.getContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            int sizeDiff = 60;

            int dealerY = 220;
            int playerY;

            switch (screenSize) {

                case Configuration.SCREENLAYOUT_SIZE_LARGE:

                    playerY = 200;
                    break;

                case Configuration.SCREENLAYOUT_SIZE_XLARGE:

                    playerY = 180;
                    dealerY = 280;
                    break;

                default: {

                    sizeDiff = 50;
                    playerY = 220;
                    dealerY = 170;
                }
            }


            if(!game.turnIsRunning){

                game.StartGame();
            }
            else {

                // Real metrics cover the full display. Step n gives the horizontal value -(width /
                // 2) + n * sizeDiff: on a normal screen 1080 pixels wide, step 3 gives -540 + 150
                // = -390, and a player card on a screen 1920 pixels high gets 960 - 220 = 740.
                DisplayMetrics metrics = new DisplayMetrics();
                game.getParentActivity().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

                // Split layout; once the dealer draws, the plain branch below places the dealer's
                // slots.
                if (game.splitMode && !game.handleDealerCards) {

                    // First task after the split: hand two's cards in slots 2 and 4 go to steps 8
                    // and 9, and hand one's new card in slot 3 goes to step 2, beside slot 1.
                    if(!game.splitFirst && !game.splitSecond){

                        game.iv_player3.setVisibility(View.VISIBLE);
                        game.iv_player4.setVisibility(View.VISIBLE);

                        game.AnimateCard(game.iv_player2, -(metrics.widthPixels / 2) + (sizeDiff * 8), (metrics.heightPixels / 2) - playerY, 360);
                        game.AnimateCard(game.iv_player3, -(metrics.widthPixels / 2) + (sizeDiff * 2), (metrics.heightPixels / 2) - playerY, 360);
                        game.AnimateCard(game.iv_player4, -(metrics.widthPixels / 2) + (sizeDiff * 9), (metrics.heightPixels / 2) - playerY, 360);

                        // Set only after this layout, so the next new-card press deals to hand
                        // one.
                        game.splitFirst = true;
                    }
                    else if(game.splitFirst){

                        if(game.currentImageView == game.iv_player5) {

                            game.AnimateCard(game.currentImageView, -(metrics.widthPixels / 2) + (sizeDiff * 3), (metrics.heightPixels / 2) - playerY, 360);
                        }
                        else if(game.currentImageView == game.iv_player7) {

                            game.AnimateCard(game.currentImageView, -(metrics.widthPixels / 2) + (sizeDiff * 4), (metrics.heightPixels / 2) - playerY, 360);
                        }

                        game.currentImageView.setVisibility(View.VISIBLE);

                        // Hand one at 21 or more moves play to hand two through FinishGame,
                        // without waiting for the stay button.
                        if(game.CheckHand(game.getPlayerCards()) >= 21){

                            game.FinishGame();
                            return;
                        }
                    }
                    else{

                        // On the switch to hand two, hand one's slots 1, 3, 5 and 7 move to steps
                        // -6 to -3, left of the start, and hand two's first cards take steps 1 and
                        // 2, so its later cards in slots 6 and 8 land at steps 3 and 4.
                        if(game.currentImageView == null) {

                            game.AnimateCard(game.iv_player1, -(metrics.widthPixels / 2) - (sizeDiff * 6), (metrics.heightPixels / 2) - playerY, 360);
                            game.AnimateCard(game.iv_player3, -(metrics.widthPixels / 2) - (sizeDiff * 5), (metrics.heightPixels / 2) - playerY, 360);
                            game.AnimateCard(game.iv_player5, -(metrics.widthPixels / 2) - (sizeDiff * 4), (metrics.heightPixels / 2) - playerY, 360);
                            game.AnimateCard(game.iv_player7, -(metrics.widthPixels / 2) - (sizeDiff * 3), (metrics.heightPixels / 2) - playerY, 360);
                            game.AnimateCard(game.iv_player2, -(metrics.widthPixels / 2) + (sizeDiff), (metrics.heightPixels / 2) - playerY, 360);
                            game.AnimateCard(game.iv_player4, -(metrics.widthPixels / 2) + (sizeDiff * 2), (metrics.heightPixels / 2) - playerY, 360);

                        }
                        else if(game.currentImageView == game.iv_player6) {

                            game.AnimateCard(game.currentImageView, -(metrics.widthPixels / 2) + (sizeDiff * 3), (metrics.heightPixels / 2) - playerY, 360);
                        }
                        else if(game.currentImageView == game.iv_player8) {

                            game.AnimateCard(game.currentImageView, -(metrics.widthPixels / 2) + (sizeDiff * 4), (metrics.heightPixels / 2) - playerY, 360);
                        }

                        if(game.currentImageView != null) game.currentImageView.setVisibility(View.VISIBLE);

                        // Hand two at 21 or more ends the player's turn, and the dealer draws.
                        if(game.CheckHand(game.splitCardsSecond) >= 21){

                            game.handlePlayerCards = false;
                            game.handleDealerCards = true;
                            game.currentImageView = null;
                        }
                    }
                }
                else {

                    // Plain layout: player slots 1 to 5 and dealer slots 1 to 5 take steps 1 to 5
                    // in their rows, and dealer cards use the fixed dealerY instead of a value
                    // from the screen height.
                    if (game.currentImageView == game.iv_player1) {

                        game.AnimateCard(game.currentImageView, -(metrics.widthPixels / 2) + (sizeDiff), (metrics.heightPixels / 2) - playerY, 360);
                    }
                    else if (game.currentImageView == game.iv_player2) {

                        game.AnimateCard(game.currentImageView, -(metrics.widthPixels / 2) + (sizeDiff * 2), (metrics.heightPixels / 2) - playerY, 360);
                    }
                    else if (game.currentImageView == game.iv_player3) {

                        game.AnimateCard(game.currentImageView, -(metrics.widthPixels / 2) + (sizeDiff * 3), (metrics.heightPixels / 2) - playerY, 360);
                    }
                    else if (game.currentImageView == game.iv_player4) {

                        game.AnimateCard(game.currentImageView, -(metrics.widthPixels / 2) + (sizeDiff * 4), (metrics.heightPixels / 2) - playerY, 360);
                    }
                    else if (game.currentImageView == game.iv_player5) {

                        game.AnimateCard(game.currentImageView, -(metrics.widthPixels / 2) + (sizeDiff * 5), (metrics.heightPixels / 2) - playerY, 360);
                    }
                    else if (game.currentImageView == game.iv_dealer1) {

                        game.AnimateCard(game.currentImageView, -(metrics.widthPixels / 2) + (sizeDiff), dealerY, 360);
                    }
                    else if (game.currentImageView == game.iv_dealer2) {

                        game.AnimateCard(game.currentImageView, -(metrics.widthPixels / 2) + (sizeDiff * 2), dealerY, 360);
                    }
                    else if (game.currentImageView == game.iv_dealer3) {

                        game.AnimateCard(game.currentImageView, -(metrics.widthPixels / 2) + (sizeDiff * 3), dealerY, 360);
                    }
                    else if (game.currentImageView == game.iv_dealer4) {

                        game.AnimateCard(game.currentImageView, -(metrics.widthPixels / 2) + (sizeDiff * 4), dealerY, 360);
                    }
                    else if (game.currentImageView == game.iv_dealer5) {

                        game.AnimateCard(game.currentImageView, -(metrics.widthPixels / 2) + (sizeDiff * 5), dealerY, 360);
                    }

                    game.currentImageView.setVisibility(View.VISIBLE);

                    // While the player draws, a total of 21 or more settles the round at once; the
                    // dealer's fifth card does too, since no further dealer slot exists.
                    if (!game.handleDealerCards && game.CheckHand(game.getPlayerCards()) >= 21) {

                        game.FinishGame();
                        return;
                    }

                    if(game.getDealerCards().size() == 5){

                        game.FinishGame();
                        return;
                    }

                    // A double gets exactly one card; then the dealer's turn starts from slot 3.
                    if (game.doubleClicked) {

                        game.handlePlayerCards = false;
                        game.doubleClicked = false;
                        game.handleDealerCards = true;
                        game.currentImageView = null;
                    }
                }

                // Chains the next card only during the opening deal or the dealer's draw;
                // otherwise the round waits for a button.
                if(!game.automaticCardsDone || game.handleDealerCards) game.HandleNextCard();
            }
        }
    }
}
