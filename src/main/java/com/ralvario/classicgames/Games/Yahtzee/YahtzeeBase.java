/*
 * Manages five dice for a dice game screen: their views, face values (1 to 6, or 0 before a throw
 * and after a reset), hold marks, and the tests for scoring combinations. CreateThrowingItems has
 * to run first, because it binds the dice views and gives each one the tag that RandomThrow uses
 * to pick which value field to write. ThrowDice then rerolls every unmarked die, the Check methods
 * read the five value fields, and ResetDice clears views, values and marks for the next turn. The
 * two settings builders fill GlobalValues.player1 to player4 from a settings screen and switch the
 * activity to GameFragment. Only the three-argument constructor sets the context, view and
 * activity that nearly every method uses.
 */
package com.ralvario.classicgames.Games.Yahtzee;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.media.MediaPlayer;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvario.classicgames.Classes.CustomFunctions.GlobalValues;
import com.ralvario.classicgames.Classes.DataClasses.Player;
import com.ralvario.classicgames.Fragments.Games.GameFragment;
import com.ralvario.classicgames.Fragments.MainFragments.GenericDialog;
import com.ralvario.classicgames.MainActivities.MainActivity;
import com.ralvario.classicgames.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class YahtzeeBase {

    /* Variables */
    //Views
    protected Context context;
    /**
     * Root view that every findViewById call in this class searches, for the dice, the name fields
     * and the start buttons.
     */
    protected View parentView;
    /**
     * Used to create the throw sound, to switch to GameFragment and to supply the fragment manager
     * for the error dialog.
     */
    protected MainActivity parentActivity;

    /**
     * Dice views, bound in CreateThrowingItems. Each one carries a tag string equal to
     * R.string.first to fifth, and RandomThrow compares that tag to decide which value field it
     * updates.
     */
    protected ImageView iv_first;
    protected ImageView iv_second;
    protected ImageView iv_third;
    protected ImageView iv_fourth;
    protected ImageView iv_fifth;

    //Values
    private int maximumRotation = 360;
    /**
     * Bounds for the random end angle in RandomThrow. nextInt(360 - 0 + 1) + 0 yields a whole
     * number of degrees from 0 to 360 inclusive.
     */
    private int minimumRotation = 0;

    protected int rounds = 0;

    public Player currentPlayer = null;

    /**
     * Hold marks, one per die. A tap on the die toggles its mark, ThrowDice skips marked dice so
     * they keep their value, and ResetDice clears every mark.
     */
    protected boolean firstMarked = false;
    protected boolean secondMarked = false;
    protected boolean thirdMarked = false;
    protected boolean fourthMarked = false;
    protected boolean fifthMarked = false;

    protected boolean setBlocked = false;

    /**
     * Face values per die, written only by RandomThrow. When no throw has happened yet, all five
     * are 0 and therefore equal, so the equality-based checks such as CheckThreePash and
     * CheckFourPash return true on that state.
     */
    protected int firstValue = 0;
    protected int secondValue = 0;
    protected int thirdValue = 0;
    protected int fourthValue = 0;
    protected int fifthValue = 0;

    //Sounds
    private MediaPlayer mediaPlayer;



    /* Methods */
    //Constructors
    public YahtzeeBase(){}

    /**
     * Stores the collaborators. A YahtzeeBase built with the empty constructor has them null, and
     * any method that reads strings, views or the activity would then fail.
     */
    public YahtzeeBase(Context context, View parentView, MainActivity parentActivity) {
        this.context = context;
        this.parentView = parentView;
        this.parentActivity = parentActivity;
    }


    //Methods

    /**
     * Random throw method
     *
     * @param itemThrow is the actual {@link ImageView} that just got thrown
     */
    protected void RandomThrow(ImageView itemThrow){
        // nextInt(6) returns 0 to 5, so adding 1 gives a face from 1 to 6 with equal chance.
        int randomNumber = new Random().nextInt(6) + 1;

        // Each case does the same three steps for its face: make the die visible, choose the
        // image, then store the face in the value field whose die tag matches.
        switch (randomNumber){
            case 1:
                itemThrow.setVisibility(View.VISIBLE);

                // When GlobalValues.selectedGame equals the yahtzee string, faces 1 to 6 use the
                // drawables nine, ten, bube, dame, king and ass. Otherwise they use dice1 to
                // dice6.
                if(GlobalValues.selectedGame.equals(context.getString(R.string.yahtzee))){
                    itemThrow.setImageResource(R.drawable.nine);
                }
                else{
                    itemThrow.setImageResource(R.drawable.dice1);
                }

                // The tag has to be set by CreateThrowingItems first, because getTag() on an
                // untagged view returns null and toString() would throw. A tag that matches none
                // of the five strings changes the image but leaves every value field as it was.
                if(itemThrow.getTag().toString().equals(context.getString(R.string.first)))
                {
                    firstValue = 1;
                }
                else if(itemThrow.getTag().toString().equals(context.getString(R.string.second)))
                {
                    secondValue = 1;
                }
                else if(itemThrow.getTag().toString().equals(context.getString(R.string.third)))
                {
                    thirdValue = 1;
                }
                else if(itemThrow.getTag().toString().equals(context.getString(R.string.fourth)))
                {
                    fourthValue = 1;
                }
                else if(itemThrow.getTag().toString().equals(context.getString(R.string.fifth)))
                {
                    fifthValue = 1;
                }
                break;
            case 2:
                itemThrow.setVisibility(View.VISIBLE);

                if(GlobalValues.selectedGame.equals(context.getString(R.string.yahtzee))){
                    itemThrow.setImageResource(R.drawable.ten);
                }
                else{
                    itemThrow.setImageResource(R.drawable.dice2);
                }

                if(itemThrow.getTag().toString().equals(context.getString(R.string.first)))
                {
                    firstValue = 2;
                }
                else if(itemThrow.getTag().toString().equals(context.getString(R.string.second)))
                {
                    secondValue = 2;
                }
                else if(itemThrow.getTag().toString().equals(context.getString(R.string.third)))
                {
                    thirdValue = 2;
                }
                else if(itemThrow.getTag().toString().equals(context.getString(R.string.fourth)))
                {
                    fourthValue = 2;
                }
                else if(itemThrow.getTag().toString().equals(context.getString(R.string.fifth)))
                {
                    fifthValue = 2;
                }
                break;
            case 3:
                itemThrow.setVisibility(View.VISIBLE);

                if(GlobalValues.selectedGame.equals(context.getString(R.string.yahtzee))){
                    itemThrow.setImageResource(R.drawable.bube);
                }
                else{
                    itemThrow.setImageResource(R.drawable.dice3);
                }

                if(itemThrow.getTag().toString().equals(context.getString(R.string.first)))
                {
                    firstValue = 3;
                }
                else if(itemThrow.getTag().toString().equals(context.getString(R.string.second)))
                {
                    secondValue = 3;
                }
                else if(itemThrow.getTag().toString().equals(context.getString(R.string.third)))
                {
                    thirdValue = 3;
                }
                else if(itemThrow.getTag().toString().equals(context.getString(R.string.fourth)))
                {
                    fourthValue = 3;
                }
                else if(itemThrow.getTag().toString().equals(context.getString(R.string.fifth)))
                {
                    fifthValue = 3;
                }
                break;
            case 4:
                itemThrow.setVisibility(View.VISIBLE);

                if(GlobalValues.selectedGame.equals(context.getString(R.string.yahtzee))){
                    itemThrow.setImageResource(R.drawable.dame);
                }
                else{
                    itemThrow.setImageResource(R.drawable.dice4);
                }

                if(itemThrow.getTag().toString().equals(context.getString(R.string.first)))
                {
                    firstValue = 4;
                }
                else if(itemThrow.getTag().toString().equals(context.getString(R.string.second)))
                {
                    secondValue = 4;
                }
                else if(itemThrow.getTag().toString().equals(context.getString(R.string.third)))
                {
                    thirdValue = 4;
                }
                else if(itemThrow.getTag().toString().equals(context.getString(R.string.fourth)))
                {
                    fourthValue = 4;
                }
                else if(itemThrow.getTag().toString().equals(context.getString(R.string.fifth)))
                {
                    fifthValue = 4;
                }
                break;
            case 5:
                itemThrow.setVisibility(View.VISIBLE);

                if(GlobalValues.selectedGame.equals(context.getString(R.string.yahtzee))){
                    itemThrow.setImageResource(R.drawable.king);
                }
                else{
                    itemThrow.setImageResource(R.drawable.dice5);
                }

                if(itemThrow.getTag().toString().equals(context.getString(R.string.first)))
                {
                    firstValue = 5;
                }
                else if(itemThrow.getTag().toString().equals(context.getString(R.string.second)))
                {
                    secondValue = 5;
                }
                else if(itemThrow.getTag().toString().equals(context.getString(R.string.third)))
                {
                    thirdValue = 5;
                }
                else if(itemThrow.getTag().toString().equals(context.getString(R.string.fourth)))
                {
                    fourthValue = 5;
                }
                else if(itemThrow.getTag().toString().equals(context.getString(R.string.fifth)))
                {
                    fifthValue = 5;
                }
                break;
            case 6:
                itemThrow.setVisibility(View.VISIBLE);

                if(GlobalValues.selectedGame.equals(context.getString(R.string.yahtzee))){
                    itemThrow.setImageResource(R.drawable.ass);
                }
                else{
                    itemThrow.setImageResource(R.drawable.dice6);
                }

                if(itemThrow.getTag().toString().equals(context.getString(R.string.first)))
                {
                    firstValue = 6;
                }
                else if(itemThrow.getTag().toString().equals(context.getString(R.string.second)))
                {
                    secondValue = 6;
                }
                else if(itemThrow.getTag().toString().equals(context.getString(R.string.third)))
                {
                    thirdValue = 6;
                }
                else if(itemThrow.getTag().toString().equals(context.getString(R.string.fourth)))
                {
                    fourthValue = 6;
                }
                else if(itemThrow.getTag().toString().equals(context.getString(R.string.fifth)))
                {
                    fifthValue = 6;
                }
                break;
        }

        // create returns a new, prepared player on each call, so throwing five unmarked dice
        // starts five overlapping copies of the sound.
        mediaPlayer = MediaPlayer.create(parentActivity, R.raw.dice5);
        // Every die thrown gets its own player, released once its sound has played.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                player.release();
            }
        });
        // A player just returned by create has not started yet, so the start branch below is the
        // one that takes effect.
        if(mediaPlayer.isPlaying())
            mediaPlayer.stop();

        if(!mediaPlayer.isPlaying())
            mediaPlayer.start();

        // The first two animators, at 1 ms each, snap rotation and vertical offset back to 0 so
        // every throw starts from rest. That undoes the 100-pixel lift left by the previous throw.
        ObjectAnimator oanim = ObjectAnimator.ofFloat(itemThrow, "rotation", 0f);
        oanim.setDuration(1);

        ObjectAnimator up = ObjectAnimator.ofFloat(itemThrow, "translationY", 0f);
        up.setDuration(1);

        // End angle example: nextInt(361) returns 245, so the die turns from 0 to 245 degrees over
        // 300 ms.
        ObjectAnimator oanim2 = ObjectAnimator.ofFloat(itemThrow, "rotation", new Random().nextInt((maximumRotation - minimumRotation) + 1) + minimumRotation);
        oanim2.setDuration(300);

        // A negative translationY moves the view up. The die stays 100 pixels above its layout
        // position until the next throw or CreateThrowingItems snaps it back.
        ObjectAnimator up2 = ObjectAnimator.ofFloat(itemThrow, "translationY", -100f);
        up2.setDuration(50);

        AnimatorSet animationSet = new AnimatorSet();
        // playSequentially runs snap-rotation, snap-offset, spin and lift one after another, about
        // 352 ms in total.
        animationSet.playSequentially(up, oanim, oanim2, up2);
        animationSet.start();
    }

    /**
     * Check for three of a kind
     *
     * @return true if three of a kind is present, false otherwise
     */
    public boolean CheckThreePash(){
        // Each branch tests one of the ten ways to pick three of the five dice. Four or five equal
        // dice also match, so true means at least three are equal. Example 4,4,2,4,6: the first
        // branch fails on the third die (2), and the second branch matches first, second and
        // fourth.
        if(firstValue == secondValue && firstValue == thirdValue){
            return true;
        }
        else if(firstValue == secondValue && firstValue == fourthValue){
            return true;
        }
        else if(firstValue == secondValue && firstValue == fifthValue){
            return true;
        }
        else if(firstValue == thirdValue && firstValue == fourthValue){
            return true;
        }
        else if(firstValue == thirdValue && firstValue == fifthValue){
            return true;
        }
        else if(firstValue == fourthValue && firstValue == fifthValue){
            return true;
        }
        else if(secondValue == thirdValue && secondValue == fourthValue){
            return true;
        }
        else if(secondValue == thirdValue && secondValue == fifthValue){
            return true;
        }
        else if(secondValue == fourthValue && secondValue == fifthValue){
            return true;
        }
        else if(thirdValue == fourthValue && fourthValue == fifthValue){
            // Uses fourthValue == fifthValue in place of thirdValue == fifthValue. That gives the
            // same triple, since both parts must hold.
            return true;
        }else {
            return false;
        }
    }

    /**
     * Check for four of a kind
     *
     * @return true if four of a kind is present, false otherwise
     */
    public boolean CheckFourPash(){
        // The five branches each leave out one die, in this order: fifth, third, fourth, second,
        // first. Five equal dice match the first branch. Example 3,5,3,3,3: only the fourth
        // branch, which omits the second die, holds.
        if(firstValue == secondValue && firstValue == thirdValue && firstValue == fourthValue){
            return true;
        }
        else if(firstValue == secondValue && firstValue == fourthValue && firstValue == fifthValue){
            return true;
        }
        else if(firstValue == secondValue && firstValue == thirdValue && firstValue == fifthValue){
            return true;
        }
        else if(firstValue == thirdValue && firstValue == fourthValue && firstValue == fifthValue){
            return true;
        }
        else if(secondValue == thirdValue && secondValue == fourthValue && secondValue == fifthValue){
            return true;
        }
        else{
            return false;
        }
    }

    /**
     * Check to see if a small street is present
     *
     * @return true if a small street is present
     */
    public boolean CheckSmallStreet(){
        // Collects the distinct face values. The first die is always added, and each later die
        // only if its value is not yet in the list.
        boolean isPresent = false;
        List<Integer> list = new ArrayList<Integer>();

        list.add(firstValue);

        if(!list.contains(secondValue)){
            list.add(secondValue);
        }

        if(!list.contains(thirdValue)){
            list.add(thirdValue);
        }

        if(!list.contains(fourthValue)){
            list.add(fourthValue);
        }

        if(!list.contains(fifthValue)){
            list.add(fifthValue);
        }

        // Fewer than four distinct values cannot hold a run of four, so the search is skipped and
        // false is returned.
        if(list.size() >= 4){
            Collections.sort(list);
            // last starts at 0, which no thrown face can equal, so the first sorted value always
            // starts a run of 1. ++last == i checks that the value follows the previous one, and
            // any gap restarts the run at 1.
            int inARow = 0;
            int last = 0;

            // Example dice 3,5,4,2,3 give the list [3,5,4,2], sorted to [2,3,4,5]. The run counts
            // 1,2,3,4, so the result is true. Dice 1,2,3,5,6 count 1,2,3, then reset to 1 at 5 and
            // reach 2 at 6, so the result is false.
            for(int i : list){
                if((last == 0) || (++last == i)){
                    inARow++;
                }
                else{
                    inARow = 1;
                }

                // Once set, isPresent stays true, and a later gap that resets inARow cannot clear
                // it.
                if(inARow >= 4){
                    isPresent = true;
                }

                // Overwrites the incremented value of last with the actual face, so the next
                // comparison uses the true previous value.
                last = i;
            }
        }

        return isPresent;
    }

    /**
     * Check for street
     *
     * @return true if street is present, false otherwise
     */
    public boolean CheckStreet(){
        // isFirst records that some die shows 1, isLast that some die shows 6, and isMiddle stays
        // true only while all five dice differ.
        boolean isPresent = false;
        boolean isFirst = false;
        boolean isLast = false;
        boolean isMiddle = true;

        if(firstValue == 6){
            isLast = true;
        }
        else if(firstValue == 1){
            isFirst = true;
        }

        if(secondValue == 6){
            isLast = true;
        }
        else if(secondValue == 1){
            isFirst = true;
        }

        if(thirdValue == 6){
            isLast = true;
        }
        else if(thirdValue == 1){
            isFirst = true;
        }

        if(fourthValue == 6){
            isLast = true;
        }
        else if(fourthValue == 1){
            isFirst = true;
        }

        if(fifthValue == 6){
            isLast = true;
        }
        else if(fifthValue == 1){
            isFirst = true;
        }

        // The ten comparisons cover every pair of dice, so any repeated face clears isMiddle.
        if(firstValue==secondValue||firstValue==thirdValue||firstValue==fourthValue||firstValue==fifthValue||secondValue==thirdValue||secondValue==fourthValue||secondValue==fifthValue||thirdValue==fourthValue||thirdValue==fifthValue||fourthValue==fifthValue){
            isMiddle = false;
        }

        // Five different faces from 1 to 6 leave out exactly one face. The result is true when the
        // missing face is 1 (2 to 6) or 6 (1 to 5). Example 1,2,4,5,6 has both 1 and 6 because 3
        // is missing, so it returns false.
        if(!isFirst && isLast && isMiddle){
            isPresent = true;
        }
        else if(isFirst && !isLast && isMiddle){
            isPresent = true;
        }

        return isPresent;
    }

    /**
     * Check for poker
     *
     * @return true if poker is present, false otherwise
     */
    public boolean CheckPoker(){
        // Counts dice equal to the first die (reference1) and to the second (reference2). When the
        // first two are equal, reference2 becomes 0, which no thrown face matches, so only
        // countFirst can grow.
        int reference1 = firstValue;
        int reference2 = secondValue;
        int countFirst;
        int countSecond;

        if(firstValue == secondValue){
            reference2 = 0;
            countFirst = 2;
            countSecond = 0;
        }
        else{
            countFirst = 1;
            countSecond = 1;
        }

        // else-if means a die that matches reference1 is never also counted for reference2.
        if(thirdValue == reference1){
            countFirst++;
        }
        else if(thirdValue == reference2){
            countSecond++;
        }

        if(fourthValue == reference1){
            countFirst++;
        }
        else if(fourthValue == reference2){
            countSecond++;
        }

        if(fifthValue == reference1){
            countFirst++;
        }
        else if(fifthValue == reference2){
            countSecond++;
        }

        // A count of exactly 4 is needed. Example 2,5,5,5,5: the counts start at 1 and 1, and the
        // last three dice raise countSecond to 4, so the result is true. Five equal dice bring
        // countFirst to 5 and return false.
        if(countFirst == 4 || countSecond == 4){
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Check for full
     *
     * @return true if full is present, false otherwise
     */
    public boolean CheckFull(){
        // Counts dice against two reference values, as CheckPoker does, but the second reference
        // can be filled in from a later die. Example 4,4,2,2,4: the counts start at 2 and 0. The
        // third die sets reference2 to 2, the fourth raises countSecond to 2, and the fifth raises
        // countFirst to 3, so the result is true.
        int reference1 = firstValue;
        int reference2 = secondValue;
        int countFirst;
        int countSecond;

        if(firstValue == secondValue){
            reference2 = 0;
            countFirst = 2;
            countSecond = 0;
        }
        else{
            countFirst = 1;
            countSecond = 1;
        }

        // Until the second value is known, the first differing die becomes the second reference
        if(thirdValue == reference1){
            countFirst++;
        }
        else if(thirdValue == reference2){
            countSecond++;
        }
        else if(reference2 == 0){
            countSecond++;
            reference2 = thirdValue;
        }

        if(fourthValue == reference1){
            countFirst++;
        }
        else if(fourthValue == reference2){
            countSecond++;
        }
        else if(reference2 == 0){
            countSecond++;
            reference2 = fourthValue;
        }

        // The fifth die has no fill-in branch. If reference2 is still 0 here, the first four dice
        // were equal, and neither outcome for the fifth die can give a 3/2 split.
        if(fifthValue == reference1){
            countFirst++;
        }
        else if(fifthValue == reference2){
            countSecond++;
        }

        // Only an exact 3/2 split counts. Five equal dice give 5 and 0, and a die that matches
        // neither reference is not counted, which leaves the totals below 5.
        if((countFirst == 2 && countSecond == 3) || (countFirst == 3 && countSecond ==2)){
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Create the multiplayer settings view
     */
    public void CreateMultiplayerSettingsView(){
        // The four name fields and the start button have to exist under parentView, because
        // findViewById returns null for a missing ID and the listener call below would then fail.
        final EditText et_player1 = parentView.findViewById(R.id.yahtzeeMultiplayerSettingPlayer1Name);
        final EditText et_player2 = parentView.findViewById(R.id.yahtzeeMultiplayerSettingPlayer2Name);
        final EditText et_player3 = parentView.findViewById(R.id.yahtzeeMultiplayerSettingPlayer3Name);
        final EditText et_player4 = parentView.findViewById(R.id.yahtzeeMultiplayerSettingPlayer4Name);

        TextView tv_startGame = parentView.findViewById(R.id.yahtzeeMultiplayerSettingStartGame);

        tv_startGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears all four player slots first, so players from an earlier setup do not
                // carry over when fewer names are entered now.
                GlobalValues.player1 = null;
                GlobalValues.player2 = null;
                GlobalValues.player3 = null;
                GlobalValues.player4 = null;

                // Players 1 and 2 need non-empty names, and spaces alone count as non-empty.
                // Players 3 and 4 are added independently, so names in fields 1, 2 and 4 give
                // player1, player2 and player4, with player3 left null. Every player created here
                // is marked as real.
                if(et_player1.getText().length() > 0 && et_player2.getText().length() > 0){
                    GlobalValues.player1 = new Player();
                    GlobalValues.player1.setDisplayName(et_player1.getText().toString());
                    GlobalValues.player1.setRealPlayer(true);

                    GlobalValues.player2 = new Player();
                    GlobalValues.player2.setDisplayName(et_player2.getText().toString());
                    GlobalValues.player2.setRealPlayer(true);

                    if(et_player3.getText().length() > 0){
                        GlobalValues.player3 = new Player();
                        GlobalValues.player3.setDisplayName(et_player3.getText().toString());
                        GlobalValues.player3.setRealPlayer(true);
                    }

                    if(et_player4.getText().length() > 0){
                        GlobalValues.player4 = new Player();
                        GlobalValues.player4.setDisplayName(et_player4.getText().toString());
                        GlobalValues.player4.setRealPlayer(true);
                    }

                    // The game screen opens only when both required names are present.
                    parentActivity.changeFragment(new GameFragment());
                }
                else {
                    // If a required name is missing, an error dialog with one OK button is shown,
                    // and all four player slots stay null from the clearing above.
                    FragmentManager fm = parentActivity.getSupportFragmentManager();
                    GenericDialog genericDialog = new GenericDialog();
                    genericDialog.setTitle(context.getString(R.string.error_selection));
                    genericDialog.setText(context.getString(R.string.error_selection_multiplayer));
                    genericDialog.setImage(R.drawable.error);
                    genericDialog.setButton1(context.getString(R.string.ok));
                    genericDialog.show(fm, context.getString(R.string.error_selection));
                }
            }
        });
    }

    /**
     * Creates the settings view
     */
    public void CreateSettingsView(){
        // Each button builds the same line-up: player1 is the single real player, named with
        // R.string.player, followed by one, two or three computer players with the real flag set
        // to false, and then it opens GameFragment.
        TextView tv_2Players = parentView.findViewById(R.id.yahtzeeSetting2Players);
        tv_2Players.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GlobalValues.player1 = new Player();
                GlobalValues.player1.setDisplayName(context.getString(R.string.player));
                GlobalValues.player1.setRealPlayer(true);

                GlobalValues.player2 = new Player();
                GlobalValues.player2.setDisplayName(context.getString(R.string.computer1));
                GlobalValues.player2.setRealPlayer(false);

                // Unused slots are set to null explicitly, so computer players from an earlier,
                // larger game do not stay in GlobalValues.
                GlobalValues.player3 = null;
                GlobalValues.player4 = null;

                parentActivity.changeFragment(new GameFragment());
            }
        });

        TextView tv_3Players = parentView.findViewById(R.id.yahtzeeSetting3Players);
        tv_3Players.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GlobalValues.player1 = new Player();
                GlobalValues.player1.setDisplayName(context.getString(R.string.player));
                GlobalValues.player1.setRealPlayer(true);

                GlobalValues.player2 = new Player();
                GlobalValues.player2.setDisplayName(context.getString(R.string.computer1));
                GlobalValues.player2.setRealPlayer(false);

                GlobalValues.player3 = new Player();
                GlobalValues.player3.setDisplayName(context.getString(R.string.computer2));
                GlobalValues.player3.setRealPlayer(false);

                GlobalValues.player4 = null;

                parentActivity.changeFragment(new GameFragment());
            }
        });

        TextView tv_4Players = parentView.findViewById(R.id.yahtzeeSetting4Players);
        tv_4Players.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GlobalValues.player1 = new Player();
                GlobalValues.player1.setDisplayName(context.getString(R.string.player));
                GlobalValues.player1.setRealPlayer(true);

                GlobalValues.player2 = new Player();
                GlobalValues.player2.setDisplayName(context.getString(R.string.computer1));
                GlobalValues.player2.setRealPlayer(false);

                GlobalValues.player3 = new Player();
                GlobalValues.player3.setDisplayName(context.getString(R.string.computer2));
                GlobalValues.player3.setRealPlayer(false);

                GlobalValues.player4 = new Player();
                GlobalValues.player4.setDisplayName(context.getString(R.string.computer3));
                GlobalValues.player4.setRealPlayer(false);

                parentActivity.changeFragment(new GameFragment());
            }
        });
    }

    /**
     * Throws the dice that are not marked; marked dice keep their values.
     */
    protected void ThrowDice(){
        // Checks the dice in fixed order, first to fifth. Each unmarked die gets its own roll,
        // sound and animation, and when all five are marked nothing changes.
        if (!firstMarked) {
            RandomThrow(iv_first);
        }
        if (!secondMarked) {
            RandomThrow(iv_second);
        }
        if (!thirdMarked) {
            RandomThrow(iv_third);
        }
        if (!fourthMarked) {
            RandomThrow(iv_fourth);
        }
        if (!fifthMarked) {
            RandomThrow(iv_fifth);
        }
    }

    /**
     * Clears the dice for the next turn: hidden, values 0, marks cleared, scoring unblocked.
     */
    protected void ResetDice(){
        // Clearing the background removes the highlight that shows a hold mark, in step with the
        // marks being cleared below. Hidden dice become visible again only when RandomThrow rolls
        // them.
        iv_first.setBackground(null);
        iv_second.setBackground(null);
        iv_third.setBackground(null);
        iv_fourth.setBackground(null);
        iv_fifth.setBackground(null);
        iv_first.setVisibility(View.GONE);
        iv_second.setVisibility(View.GONE);
        iv_third.setVisibility(View.GONE);
        iv_fourth.setVisibility(View.GONE);
        iv_fifth.setVisibility(View.GONE);
        // Values return to 0, the state before any throw. The equality-based checks treat five
        // zeros as equal dice.
        firstValue = 0;
        secondValue = 0;
        thirdValue = 0;
        fourthValue = 0;
        fifthValue = 0;
        firstMarked = false;
        secondMarked = false;
        thirdMarked = false;
        fourthMarked = false;
        fifthMarked = false;
        // setBlocked is set back to false here at every reset.
        setBlocked = false;
    }

    /**
     * Creates the thrown items for the game, and its onclick behaviour
     */
    protected void CreateThrowingItems(){
        // Each die gets the same setup: bind the view, hide it, tag it with the string RandomThrow
        // compares against, attach the hold toggle, and snap its rotation and offset to 0.
        iv_first = parentView.findViewById(R.id.yahtzeeFirst);
        iv_first.setVisibility(View.GONE);
        iv_first.setTag(context.getString(R.string.first));
        iv_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap toggles the hold: the first tap shows the colorPrimary background and sets
                // the mark, and the next tap removes both. Taps work at any time, including before
                // the first throw.
                if(!firstMarked) {
                    iv_first.setBackgroundResource(R.color.colorPrimary);
                    firstMarked = true;
                }
                else{
                    iv_first.setBackground(null);
                    firstMarked = false;
                }
            }
        });
        // These two 1 ms animators run together and reset any rotation and upward offset left on
        // the view by a throw animation.
        ObjectAnimator oanim = ObjectAnimator.ofFloat(iv_first, "rotation", 0f);
        oanim.setDuration(1);

        ObjectAnimator up = ObjectAnimator.ofFloat(iv_first, "translationY", -0f);
        up.setDuration(1);

        AnimatorSet animationSet = new AnimatorSet();
        animationSet.playTogether(oanim, up);
        animationSet.start();

        iv_second = parentView.findViewById(R.id.yahtzeeSecond);
        iv_second.setVisibility(View.GONE);
        iv_second.setTag(context.getString(R.string.second));
        iv_second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!secondMarked) {
                    iv_second.setBackgroundResource(R.color.colorPrimary);
                    secondMarked = true;
                }
                else{
                    iv_second.setBackground(null);
                    secondMarked = false;
                }
            }
        });
        // Reuses the same animator and set variables for each die. Every set is started before the
        // variables are reassigned.
        oanim = ObjectAnimator.ofFloat(iv_second, "rotation", 0f);
        oanim.setDuration(1);

        up = ObjectAnimator.ofFloat(iv_second, "translationY", -0f);
        up.setDuration(1);

        animationSet = new AnimatorSet();
        animationSet.playTogether(oanim, up);
        animationSet.start();

        iv_third = parentView.findViewById(R.id.yahtzeeThird);
        iv_third.setVisibility(View.GONE);
        iv_third.setTag(context.getString(R.string.third));
        iv_third.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!thirdMarked) {
                    iv_third.setBackgroundResource(R.color.colorPrimary);
                    thirdMarked = true;
                }
                else{
                    iv_third.setBackground(null);
                    thirdMarked = false;
                }
            }
        });
        oanim = ObjectAnimator.ofFloat(iv_third, "rotation", 0f);
        oanim.setDuration(1);

        up = ObjectAnimator.ofFloat(iv_third, "translationY", -0f);
        up.setDuration(1);

        animationSet = new AnimatorSet();
        animationSet.playTogether(oanim, up);
        animationSet.start();

        iv_fourth = parentView.findViewById(R.id.yahtzeeFourth);
        iv_fourth.setVisibility(View.GONE);
        iv_fourth.setTag(context.getString(R.string.fourth));
        iv_fourth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!fourthMarked) {
                    iv_fourth.setBackgroundResource(R.color.colorPrimary);
                    fourthMarked = true;
                }
                else{
                    iv_fourth.setBackground(null);
                    fourthMarked = false;
                }
            }
        });
        oanim = ObjectAnimator.ofFloat(iv_fourth, "rotation", 0f);
        oanim.setDuration(1);

        up = ObjectAnimator.ofFloat(iv_fourth, "translationY", -0f);
        up.setDuration(1);

        animationSet = new AnimatorSet();
        animationSet.playTogether(oanim, up);
        animationSet.start();

        iv_fifth = parentView.findViewById(R.id.yahtzeeFifth);
        iv_fifth.setVisibility(View.GONE);
        iv_fifth.setTag(context.getString(R.string.fifth));
        iv_fifth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!fifthMarked) {
                    iv_fifth.setBackgroundResource(R.color.colorPrimary);
                    fifthMarked = true;
                }
                else{
                    iv_fifth.setBackground(null);
                    fifthMarked = false;
                }
            }
        });
        oanim = ObjectAnimator.ofFloat(iv_fifth, "rotation", 0f);
        oanim.setDuration(1);

        up = ObjectAnimator.ofFloat(iv_fifth, "translationY", -0f);
        up.setDuration(1);

        animationSet = new AnimatorSet();
        animationSet.playTogether(oanim, up);
        animationSet.start();
    }
}
