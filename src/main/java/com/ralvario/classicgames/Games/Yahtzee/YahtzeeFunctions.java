/*
 * Runs a Yahtzee-style dice game for two to four seats on an Android screen, with the computer
 * playing any seat whose Player is not a real player. CreateYahtzeeGame builds one YahtzeeGame
 * score sheet per seat, shows the sheets in a horizontal RecyclerView and wires the throw button.
 * That button's click handler drives each turn: up to three throws, an entry through SetPoints,
 * then a hand-over to the next seat. Turn state lives in YahtzeeBase fields shared across these
 * methods: rounds, setBlocked, currentPlayer, the five dice values and their marked flags. For
 * computer seats, CheckComputerPoints and MarkValuesForComputer steer the throws and
 * DefineClearlyPoints picks the category. When every sheet is full the sheets are stored in
 * GlobalValues.yahtzeeGameResults, and CreateResultView later totals them and names the top
 * scorer.
 */
package com.ralvario.classicgames.Games.Yahtzee;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralvario.classicgames.Adapters.YahtzeeListAdapter;
import com.ralvario.classicgames.Classes.CustomFunctions.GlobalValues;
import com.ralvario.classicgames.Classes.DataClasses.Player;
import com.ralvario.classicgames.Fragments.GameSelectionFragments.GameSelectionFragment;
import com.ralvario.classicgames.Fragments.Games.GameResultFragment;
import com.ralvario.classicgames.Fragments.MainFragments.GenericDialog;
import com.ralvario.classicgames.MainActivities.MainActivity;
import com.ralvario.classicgames.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Every score slot on a YahtzeeGame follows one encoding that all methods here rely on: 0 means
 * still open, -1 means crossed out, and a positive number is the score written. Within a turn
 * rounds counts throws from 0 up to 3, and setBlocked signals that this turn's entry has already
 * been made.
 */
public class YahtzeeFunctions extends YahtzeeBase {

    /**
     * Score sheets in seating order, player1 and player2 first. Each sheet is matched to its
     * Player by reference (==), not by equals. This same list object goes to every adapter built
     * here and, once the game ends, to GlobalValues.yahtzeeGameResults.
     */
    private List<YahtzeeGame> games = new ArrayList<>();

    /**
     * Only forwards to YahtzeeBase; the games list stays empty until CreateYahtzeeGame runs.
     */
    public YahtzeeFunctions (Context context, View parentView, MainActivity activity){
        super(context, parentView, activity);
    }

    /**
     * Sets up a new game: seats, board, button handler and first player. It appends to games
     * rather than replacing the list, so calling it twice on one instance would seat every player
     * twice.
     */
    public void CreateYahtzeeGame(){
        games.add(new YahtzeeGame(GlobalValues.player1));
        games.add(new YahtzeeGame(GlobalValues.player2));
        // A third or fourth seat counts only if its Player exists and has a display name. The
        // click handler uses the same test to pick the next seat, so the two tests must stay in
        // step or turns would reach a player without a sheet.
        if (GlobalValues.player3 != null && GlobalValues.player3.getDisplayName() != null) {
            games.add(new YahtzeeGame(GlobalValues.player3));
        }
        if (GlobalValues.player4 != null && GlobalValues.player4.getDisplayName() != null){
            games.add(new YahtzeeGame(GlobalValues.player4));
        }
        // findViewById returns null when the id is absent, so the layout behind parentView must
        // contain yahtzeeRecyclerView.
        RecyclerView recyclerView = (RecyclerView)this.parentView.findViewById(R.id.yahtzeeRecyclerView);
        // Horizontal orientation puts the sheets side by side, one column per player.
        LinearLayoutManager linearlayout = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearlayout);
        // The final false is the only argument that differs from the result board built in
        // CreateResultView, which passes true.
        YahtzeeListAdapter adapter = new YahtzeeListAdapter(
                games,
                context,
                this,
                parentActivity, false);
        recyclerView.setAdapter(adapter);
        // currentPlayer is assigned only after the listener is installed; that order works because
        // the listener reads it only when a click arrives.
        CreateFunctionallity(this.parentView);
        // Player one always starts, even as a computer seat; in that case nothing is thrown until
        // the first click.
        currentPlayer = GlobalValues.player1;
    }

    /**
     * The parameter shadows the parentView field and is captured by the anonymous listener, which
     * is why it is final.
     */
    private void CreateFunctionallity(final View parentView){
        CreateThrowingItems();
        TextView yahtzeeStartRun = (TextView)parentView.findViewById(R.id.yahtzeeStartRun);
        // One button serves three roles, chosen by turn state: throw while rounds is below 3, pass
        // the turn once setBlocked shows an entry was made, and otherwise warn that no category
        // has been chosen.
        yahtzeeStartRun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Human example: clicks one, two and three raise rounds to 1, 2 and 3 and each
                // throws; after the third the label becomes set_points, and a fourth click before
                // any SetPoints call lands in the warning branch.
                if(rounds < 3){
                    // A computer seat plays its whole turn inside this single click: it throws
                    // until CheckComputerPoints accepts the dice or three throws are used, then
                    // DefineClearlyPoints makes the entry.
                    if (!currentPlayer.isRealPlayer()){
                        try {
                            // onClick runs on the Android UI thread, so this sleep blocks that
                            // thread for 500 ms.
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            // An interrupt only prints the stack trace; the turn continues without
                            // the rest of the pause.
                            e.printStackTrace();
                        }
                        // rounds is raised before each throw, so starting from 0 the loop allows
                        // at most three throws, and the break keeps the dice of the throw that was
                        // accepted.
                        while(YahtzeeFunctions.this.rounds < 3){
                            YahtzeeFunctions.this.rounds++;
                            ThrowDice();
                            // When it returns false, CheckComputerPoints has already raised marked
                            // flags, so they are in place before the next ThrowDice.
                            boolean pointsSet = CheckComputerPoints();
                            if (pointsSet){
                                break;
                            }
                        }
                        // Reached whether the loop broke early or used all three throws. When its
                        // SetPoints call succeeds, rounds becomes 3 and setBlocked true, so the
                        // next click passes the turn on.
                        DefineClearlyPoints();
                        return;
                    }
                    // Raised before throwing, so rounds counts the throws made this turn including
                    // the current one.
                    YahtzeeFunctions.this.rounds++;
                    // On the last allowed throw the label switches to the set-points prompt,
                    // because further clicks no longer throw.
                    if (YahtzeeFunctions.this.rounds == 3) {
                        ((TextView) parentView.findViewById(R.id.yahtzeeStartRun)).setText(R.string.set_points);
                    }
                    ThrowDice();
                }
                else if (YahtzeeFunctions.this.setBlocked) {
                    // This branch ends the turn, since setBlocked only becomes true after
                    // SetPoints commits an entry. The finish check runs before the seat changes;
                    // if it requests the result screen, the rest of this branch still runs.
                    CheckFinishedGame();
                    // Reset so the next player's first click throws again.
                    YahtzeeFunctions.this.rounds = 0;
                    // Seats are compared by reference to the GlobalValues players. Example with
                    // three named seats: player1 goes to player2, player2 to player3, and player3
                    // back to player1 because player4 is missing or unnamed.
                    if (YahtzeeFunctions.this.currentPlayer == GlobalValues.player1){
                        YahtzeeFunctions.this.currentPlayer = GlobalValues.player2;
                    }
                    else if (YahtzeeFunctions.this.currentPlayer == GlobalValues.player2){
                        if (GlobalValues.player3 != null && GlobalValues.player3.getDisplayName() != null) {
                            YahtzeeFunctions.this.currentPlayer = GlobalValues.player3;
                        }
                        else if (GlobalValues.player4 != null && GlobalValues.player4.getDisplayName() != null) {
                            YahtzeeFunctions.this.currentPlayer = GlobalValues.player4;
                        }
                        else {
                            // With only two seats the turn returns to player1.
                            YahtzeeFunctions.this.currentPlayer = GlobalValues.player1;
                        }
                    }
                    else if (YahtzeeFunctions.this.currentPlayer == GlobalValues.player3) {
                        if (GlobalValues.player4 != null && GlobalValues.player4.getDisplayName() != null) {
                            YahtzeeFunctions.this.currentPlayer = GlobalValues.player4;
                        } else {
                            YahtzeeFunctions.this.currentPlayer = GlobalValues.player1;
                        }
                    }
                    else if (YahtzeeFunctions.this.currentPlayer == GlobalValues.player4) {
                        // The fourth seat always hands back to the first.
                        currentPlayer = GlobalValues.player1;
                    }
                    ResetDice();
                    TextView yahtzeeStartRun = (TextView)parentView.findViewById(R.id.yahtzeeStartRun);
                    // Only a human seat gets the throw label back; a computer seat plays at once
                    // below and ends with the go_on label that SetPoints sets.
                    if (currentPlayer.isRealPlayer()){
                        yahtzeeStartRun.setText(R.string.wuerfeln);
                    }
                    // A fresh adapter over the same games list replaces the old one, which makes
                    // the RecyclerView rebind every sheet with the latest entries.
                    RecyclerView recyclerView = (RecyclerView)parentView.findViewById(R.id.yahtzeeRecyclerView);
                    LinearLayoutManager linearlayout = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    recyclerView.setLayoutManager(linearlayout);
                    YahtzeeListAdapter adapter = new YahtzeeListAdapter(
                            games,
                            context,
                            YahtzeeFunctions.this,
                            parentActivity, false);
                    recyclerView.setAdapter(adapter);
                    // A computer seat begins its turn in the same click that ended the previous
                    // turn, repeating the throw-and-enter sequence of the first branch.
                    if (!currentPlayer.isRealPlayer()){
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        while(YahtzeeFunctions.this.rounds < 3){
                            YahtzeeFunctions.this.rounds++;
                            ThrowDice();
                            boolean pointsSet = CheckComputerPoints();
                            if (pointsSet){
                                break;
                            }
                        }
                        DefineClearlyPoints();
                        return;
                    }
                }
                else {
                    // Reached when all throws are used (rounds 3) but no entry was made; the
                    // dialog asks for points to be set first, and the state stays unchanged.
                    FragmentManager manager = parentActivity.getSupportFragmentManager();
                    GenericDialog dialog = new GenericDialog();
                    dialog.setTitle(context.getString(R.string.no_points_selected));
                    dialog.setText(context.getString(R.string.no_points_selected_text));
                    dialog.setImage(R.drawable.error);
                    dialog.setButton1(context.getString(R.string.ok));
                    dialog.show(manager, context.getString(R.string.no_points_selected));
                }
            }
        });
    }

    /**
     * The game counts as finished only when no slot on any sheet is still 0; crossed-out slots
     * (-1) count as filled. Example: if one player's Street is still 0, finishedGame becomes false
     * and nothing happens.
     */
    private void CheckFinishedGame() {
        boolean finishedGame = true;
        for (YahtzeeGame game: games){
            // All ten slots are tested: the six face slots and the four lower categories.
            if (game.getNinePoints() == 0 || game.getTenPoints() == 0 || game.getJackPoints() == 0 || game.getMadamePoints() == 0 || game.getKingPoints() == 0 || game.getAssPoints() == 0
                    || game.getStreet() == 0 || game.getFullHouse() == 0 || game.getPoker() == 0 || game.getGrande() == 0) {
                finishedGame = false;
            }
        }
        if (finishedGame){
            // The live games list itself is stored, not a copy, so the result screen reads the
            // very sheets filled during play.
            GlobalValues.yahtzeeGameResults = games;
            parentActivity.changeFragment(new GameResultFragment());
        }
    }

    /**
     * Writes one category for the given player; points names it: 1 to 6 select NinePoints,
     * TenPoints, JackPoints, MadamePoints, KingPoints and AssPoints, and 20, 30, 40 and 50 select
     * Street, FullHouse, Poker and Grande. Within this class it is called only by
     * DefineClearlyPoints.
     */
    public void SetPoints(Player player, int points){
        // Once this turn's entry has been made, any further entry is refused with a dialog until
        // the turn is passed on.
        if (setBlocked) {
            FragmentManager manager = parentActivity.getSupportFragmentManager();
            GenericDialog dialog = new GenericDialog();
            dialog.setTitle(context.getString(R.string.points_are_set_before));
            dialog.setText(context.getString(R.string.points_set_before_text));
            dialog.setImage(R.drawable.error);
            dialog.setButton1(context.getString(R.string.ok));
            dialog.show(manager, context.getString(R.string.points_are_set_before));
        }
        else {
            // entryExists collects a refusal from the switch; after the loop it decides between
            // the error dialog and committing the turn.
            boolean entryExists = false;
            for (YahtzeeGame game : games) {
                // Only the sheet whose Player is the same object as player changes; the loop
                // passes over the rest.
                if (game.getPlayer() == player) {
                    int savingPoints = 0;
                    // For a face from 1 to 6 the score is the number of dice showing it times the
                    // face. Example: dice 3,3,5,3,1 with points 3 give 3 matches, so savingPoints
                    // is 9; with points 4 they give 0.
                    if (points < 10){
                        if (firstValue == points){
                            savingPoints = savingPoints + 1;
                        }
                        if (secondValue == points){
                            savingPoints = savingPoints + 1;
                        }
                        if (thirdValue == points){
                            savingPoints = savingPoints + 1;
                        }
                        if (fourthValue == points){
                            savingPoints = savingPoints + 1;
                        }
                        if (fifthValue == points){
                            savingPoints = savingPoints + 1;
                        }
                        // Multiplying after counting yields 0 when no die matches, which the cases
                        // below turn into -1.
                        savingPoints = savingPoints * points;
                    }
                    // Each case writes only into a slot that is still 0; a slot already scored or
                    // crossed out sets entryExists instead, and that sheet stays as it was.
                    switch (points) {
                        //region Top Punkte
                        case 1:
                            // A face with no matching dice is crossed out with -1 rather than left
                            // at 0, so choosing it still uses up the slot.
                            if (game.getNinePoints() == 0) {
                                if (savingPoints != 0){
                                    game.setNinePoints(savingPoints);
                                }
                                else {
                                    game.setNinePoints(-1);
                                }
                            } else {
                                entryExists = true;
                            }
                            break;
                        case 2:
                            if (game.getTenPoints() == 0) {
                                if (savingPoints != 0){
                                    game.setTenPoints(savingPoints);
                                }
                                else {
                                    game.setTenPoints(-1);
                                }
                            } else {
                                entryExists = true;
                            }
                            break;
                        case 3:
                            if (game.getJackPoints() == 0) {
                                if (savingPoints != 0) {
                                    game.setJackPoints(savingPoints);
                                }
                                else {
                                    game.setJackPoints(-1);
                                }
                            } else {
                                entryExists = true;
                            }
                            break;
                        case 4:
                            if (game.getMadamePoints() == 0) {
                                if (savingPoints != 0) {
                                    game.setMadamePoints(savingPoints);
                                }
                                else {
                                    game.setMadamePoints(-1);
                                }
                            } else {
                                entryExists = true;
                            }
                            break;
                        case 5:
                            if (game.getKingPoints() == 0) {
                                if (savingPoints != 0) {
                                    game.setKingPoints(savingPoints);
                                }
                                else {
                                    game.setKingPoints(-1);
                                }
                            } else {
                                entryExists = true;
                            }
                            break;
                        case 6:
                            if (game.getAssPoints() == 0) {
                                if (game.getAssPoints() == -1) {
                                    entryExists = true;
                                } else {
                                    if (savingPoints != 0) {
                                        game.setAssPoints(savingPoints);
                                    }
                                    else {
                                        game.setAssPoints(-1);
                                    }
                                }
                            } else {
                                entryExists = true;
                            }
                            break;
                        //endregion
                        //region  Unterromme
                        case 50:
                            // Five equal thrown dice score 80 when taken on the first throw of the
                            // turn (rounds == 1) and 50 otherwise. Anything else, unthrown dice
                            // (all 0) too, leaves savingPoints at 0, and an open slot is then
                            // crossed out with -1.
                            if (rounds == 1 && firstValue == secondValue && secondValue == thirdValue && thirdValue == fourthValue && fourthValue == fifthValue) {
                                savingPoints = 80;
                            }
                            else if (firstValue != 0 && firstValue == secondValue && secondValue == thirdValue && thirdValue == fourthValue && fourthValue == fifthValue){
                                savingPoints = 50;
                            }
                            if (game.getGrande() == 0) {
                                if (game.getGrande() == -1) {
                                    entryExists = true;
                                } else {
                                    if (savingPoints != 0) {
                                        game.setGrande(savingPoints);
                                    }
                                    else {
                                        game.setGrande(-1);
                                    }
                                }
                            } else {
                                entryExists = true;
                            }
                            break;
                        // When CheckPoker reports false, an open Poker slot is crossed out with
                        // -1; when it reports true the slot scores 45 or 40 as below.
                        case 40:
                            if (!CheckPoker()) {
                                if (game.getPoker() == 0) {
                                    if (game.getPoker() == -1) {
                                        entryExists = true;
                                    } else {
                                        game.setPoker(-1);
                                    }
                                } else {
                                    entryExists = true;
                                }
                            } else {
                                // rounds still holds this turn's throw count, so an entry made
                                // after the first throw earns the higher value: 45 instead of 40
                                // here.
                                if (rounds == 1) {
                                    savingPoints = 45;
                                } else {
                                    savingPoints = 40;
                                }
                                if (game.getPoker() == 0) {
                                    if (game.getPoker() == -1) {
                                        game.setPoker(-1);
                                    } else {
                                        game.setPoker(savingPoints);
                                    }
                                } else {
                                    entryExists = true;
                                }
                            }
                            break;
                        // Same pattern as Poker, judged by CheckFull: 35 after the first throw, 30
                        // later, -1 when it does not fit.
                        case 30:
                            if (!CheckFull()) {
                                if (game.getFullHouse() == 0) {
                                    if (game.getFullHouse() == -1) {
                                        entryExists = true;
                                    } else {
                                        game.setFullHouse(-1);
                                    }
                                } else {
                                    entryExists = true;
                                }
                            } else {
                                if (rounds == 1) {
                                    savingPoints = 35;
                                } else {
                                    savingPoints = 30;
                                }
                                if (game.getFullHouse() == 0) {
                                    if (game.getFullHouse() == -1) {
                                        game.setFullHouse(-1);
                                    } else {
                                        game.setFullHouse(savingPoints);
                                    }
                                } else {
                                    entryExists = true;
                                }
                            }
                            break;
                        // Same pattern, judged by CheckStreet: 25 after the first throw, 20 later,
                        // -1 when it does not fit.
                        case 20:
                            if (!CheckStreet()) {
                                if (game.getStreet() == 0) {
                                    if (game.getStreet() == -1) {
                                        entryExists = true;
                                    } else {
                                        game.setStreet(-1);
                                    }
                                } else {
                                    entryExists = true;
                                }
                            } else {
                                if (rounds == 1) {
                                    savingPoints = 25;
                                } else {
                                    savingPoints = 20;
                                }
                                if (game.getStreet() == 0) {
                                    if (game.getStreet() == -1) {
                                        game.setStreet(-1);
                                    } else {
                                        game.setStreet(savingPoints);
                                    }
                                } else {
                                    entryExists = true;
                                }
                            }
                            break;
                        //endregion
                    }
                }
            }
            // A points value that matches no case, such as the 0 DefineClearlyPoints can pass when
            // no slot is open, or a player without a sheet, changes nothing yet still reaches the
            // committing branch below and ends the turn.
            if (entryExists) {
                FragmentManager manager = parentActivity.getSupportFragmentManager();
                GenericDialog dialog = new GenericDialog();
                dialog.setTitle(context.getString(R.string.entry_exists));
                dialog.setText(context.getString(R.string.entry_exists_text));
                dialog.setImage(R.drawable.error);
                dialog.setButton1(context.getString(R.string.ok));
                dialog.show(manager, context.getString(R.string.entry_exists));
            } else {
                RecyclerView recyclerView = (RecyclerView) parentView.findViewById(R.id.yahtzeeRecyclerView);
                LinearLayoutManager linearlayout = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                recyclerView.setLayoutManager(linearlayout);
                YahtzeeListAdapter adapter = new YahtzeeListAdapter(
                        games,
                        context,
                        YahtzeeFunctions.this,
                        parentActivity, false);
                recyclerView.setAdapter(adapter);
                // Forcing rounds to 3 closes the throw branch of the click handler even when the
                // entry came after the first or second throw, so the next click, with setBlocked
                // now true, passes the turn.
                rounds = 3;
                setBlocked = true;
                TextView yahtzeeStartRun = (TextView) parentView.findViewById(R.id.yahtzeeStartRun);
                // The label now invites the next click, which hands the turn over.
                yahtzeeStartRun.setText(R.string.go_on);
            }
        }
    }

    /**
     * Decides whether a computer seat stops throwing: true when all five dice match or CheckPoker,
     * CheckFull or CheckStreet accepts them, whatever the state of those slots on the sheet.
     * Otherwise it raises marked flags through MarkValuesForComputer and returns false.
     */
    private boolean CheckComputerPoints() {
        for (YahtzeeGame game: games) {
            // Only the current player's sheet matters; without a matching sheet the method returns
            // false and marks nothing.
            if (game.getPlayer() == currentPlayer) {
                if (firstValue == secondValue && secondValue == thirdValue && thirdValue == fourthValue && fourthValue == fifthValue) {
                    return true;
                }
                else {
                    if (CheckPoker()){
                        return true;
                    }
                    else {
                        if (CheckFull()){
                            return true;
                        }
                        else {
                            if (CheckStreet()){
                                return true;
                            }
                            else {
                                // Reached only when none of the four checks accepted the dice.
                                MarkValuesForComputer(game);
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Raises the marked flag of each die belonging to a useful group of equal values, judged
     * against this sheet's open slots, and never lowers a flag. Each triple of positions is tested
     * first, useful while Grande, Poker or FullHouse is open or, for most triples, while that
     * face's upper slot is open; then each pair is tested the same way. Example with dice
     * 4,2,4,6,4 and Poker open: triple 1,3,5 and its pairs mark dice one, three and five, leaving
     * dice two and four unmarked.
     */
    private void MarkValuesForComputer(YahtzeeGame game) {
        //1,2
        if (firstValue == secondValue && firstValue == thirdValue && (game.getGrande() == 0 || game.getPoker() == 0 || game.getFullHouse() == 0)) {
            firstMarked = true;
            secondMarked = true;
            thirdMarked = true;
        } else if (firstValue == secondValue && firstValue == thirdValue &&
                        ((firstValue == 1 && game.getNinePoints() == 0) ||
                        (firstValue == 2 && game.getTenPoints() == 0) ||
                        (firstValue == 3 && game.getJackPoints() == 0) ||
                        (firstValue == 4 && game.getMadamePoints() == 0) ||
                        (firstValue == 5 && game.getKingPoints() == 0) ||
                        (firstValue == 6 && game.getAssPoints() == 0))
        ) {
            // Reached only when Grande, Poker and FullHouse are all filled; the triple is then
            // kept for its face's upper slot, for example three 5s while KingPoints is still 0.
            firstMarked = true;
            secondMarked = true;
            thirdMarked = true;
        }
        if (firstValue == secondValue && firstValue == fourthValue && (game.getGrande() == 0 || game.getPoker() == 0 || game.getFullHouse() == 0)) {
            firstMarked = true;
            secondMarked = true;
            fourthMarked = true;
        } else if (firstValue == secondValue && firstValue == fourthValue &&
                ((firstValue == 1 && game.getNinePoints() == 0) ||
                (firstValue == 2 && game.getTenPoints() == 0) ||
                (firstValue == 3 && game.getJackPoints() == 0) ||
                (firstValue == 4 && game.getMadamePoints() == 0) ||
                (firstValue == 5 && game.getKingPoints() == 0) ||
                (firstValue == 6 && game.getAssPoints() == 0))
        ) {
            firstMarked = true;
            secondMarked = true;
            fourthMarked = true;
        }
        if (firstValue == secondValue && firstValue == fifthValue && (game.getGrande() == 0 || game.getPoker() == 0 || game.getFullHouse() == 0)) {
            firstMarked = true;
            secondMarked = true;
            fifthMarked = true;
        } else if (firstValue == secondValue && firstValue == fifthValue &&
                ((firstValue == 1 && game.getNinePoints() == 0) ||
                (firstValue == 2 && game.getTenPoints() == 0) ||
                (firstValue == 3 && game.getJackPoints() == 0) ||
                (firstValue == 4 && game.getMadamePoints() == 0) ||
                (firstValue == 5 && game.getKingPoints() == 0) ||
                (firstValue == 6 && game.getAssPoints() == 0))
        ) {
            firstMarked = true;
            secondMarked = true;
            fifthMarked = true;
        }
        //1,3
        if(firstValue == thirdValue && firstValue == fourthValue && (game.getGrande() == 0 || game.getPoker() == 0 || game.getFullHouse() == 0)) {
            firstMarked = true;
            thirdMarked = true;
            fourthMarked = true;
        }
        else if (firstValue == thirdValue && firstValue == fourthValue &&
                ((firstValue == 1 && game.getNinePoints() == 0) ||
                (firstValue == 2 && game.getTenPoints() == 0) ||
                (firstValue == 3 && game.getJackPoints() == 0) ||
                (firstValue == 4 && game.getMadamePoints() == 0) ||
                (firstValue == 5 && game.getKingPoints() == 0) ||
                (firstValue == 6 && game.getAssPoints() == 0))
        ) {
            firstMarked = true;
            thirdMarked = true;
            fourthMarked = true;
        }
        if(firstValue == thirdValue && firstValue == fifthValue && (game.getGrande() == 0 || game.getPoker() == 0 || game.getFullHouse() == 0)) {
            firstMarked = true;
            thirdMarked = true;
            fifthMarked = true;
        }
        else if (firstValue == thirdValue && firstValue == fifthValue &&
                ((firstValue == 1 && game.getNinePoints() == 0) ||
                (firstValue == 2 && game.getTenPoints() == 0) ||
                (firstValue == 3 && game.getJackPoints() == 0) ||
                (firstValue == 4 && game.getMadamePoints() == 0) ||
                (firstValue == 5 && game.getKingPoints() == 0) ||
                (firstValue == 6 && game.getAssPoints() == 0))
        ) {
            firstMarked = true;
            thirdMarked = true;
            fifthMarked = true;
        }
        //1,4 (with its upper slot open, the pairs 1,4 and 1,5 below keep this triple)
        if(firstValue == fourthValue && firstValue == fifthValue && (game.getGrande() == 0 || game.getPoker() == 0 || game.getFullHouse() == 0)) {
            firstMarked = true;
            fourthMarked = true;
            fifthMarked = true;
        }
        //2,3
        if(secondValue == thirdValue && secondValue == fourthValue && (game.getGrande() == 0 || game.getPoker() == 0 || game.getFullHouse() == 0)) {
            // Triples from the second die on; every triple that includes the first die was tested
            // above.
            secondMarked = true;
            thirdMarked = true;
            fourthMarked = true;
        }
        else if (secondValue == thirdValue && secondValue == fourthValue &&
                ((secondValue == 1 && game.getNinePoints() == 0) ||
                (secondValue == 2 && game.getTenPoints() == 0) ||
                (secondValue == 3 && game.getJackPoints() == 0) ||
                (secondValue == 4 && game.getMadamePoints() == 0) ||
                (secondValue == 5 && game.getKingPoints() == 0) ||
                (secondValue == 6 && game.getAssPoints() == 0))
        ) {
            secondMarked = true;
            thirdMarked = true;
            fourthMarked = true;
        }
        if(secondValue == thirdValue && secondValue == fifthValue && (game.getGrande() == 0 || game.getPoker() == 0 || game.getFullHouse() == 0)) {
            secondMarked = true;
            thirdMarked = true;
            fifthMarked = true;
        }
        else if (secondValue == thirdValue && secondValue == fifthValue &&
                ((secondValue == 1 && game.getNinePoints() == 0) ||
                (secondValue == 2 && game.getTenPoints() == 0) ||
                (secondValue == 3 && game.getJackPoints() == 0) ||
                (secondValue == 4 && game.getMadamePoints() == 0) ||
                (secondValue == 5 && game.getKingPoints() == 0) ||
                (secondValue == 6 && game.getAssPoints() == 0))
        ) {
            secondMarked = true;
            thirdMarked = true;
            fifthMarked = true;
        }
        //2,5
        if(secondValue == fifthValue && secondValue == fourthValue && (game.getGrande() == 0 || game.getPoker() == 0 || game.getFullHouse() == 0)) {
            secondMarked = true;
            fifthMarked = true;
            fourthMarked = true;
        }
        else if (secondValue == fifthValue && secondValue == fourthValue &&
                ((secondValue == 1 && game.getNinePoints() == 0) ||
                (secondValue == 2 && game.getTenPoints() == 0) ||
                (secondValue == 3 && game.getJackPoints() == 0) ||
                (secondValue == 4 && game.getMadamePoints() == 0) ||
                (secondValue == 5 && game.getKingPoints() == 0) ||
                (secondValue == 6 && game.getAssPoints() == 0))
        ) {
            secondMarked = true;
            fifthMarked = true;
            fourthMarked = true;
        }
        //3,5
        if (thirdValue == fourthValue && thirdValue == fifthValue && (game.getGrande() == 0 || game.getPoker() == 0 || game.getFullHouse() == 0)) {
            thirdMarked = true;
            fourthMarked = true;
            fifthMarked = true;
        }
        else if (thirdValue == fourthValue && thirdValue == fifthValue &&
                ((thirdValue == 1 && game.getNinePoints() == 0) ||
                (thirdValue == 2 && game.getTenPoints() == 0) ||
                (thirdValue == 3 && game.getJackPoints() == 0) ||
                (thirdValue == 4 && game.getMadamePoints() == 0) ||
                (thirdValue == 5 && game.getKingPoints() == 0) ||
                (thirdValue == 6 && game.getAssPoints() == 0))
        ) {
            thirdMarked = true;
            fourthMarked = true;
            fifthMarked = true;
        }
        //1,2
        if (firstValue == secondValue && (game.getPoker() == 0 || game.getFullHouse() == 0)) {
            // Pair tests leave Grande out, so with only Grande open among the lower slots a pair
            // is kept only for its face slot. Because flags are only raised, a pair inside an
            // already marked triple changes nothing.
            firstMarked = true;
            secondMarked = true;
        }
        else if (firstValue == secondValue &&
                ((firstValue == 1 && game.getNinePoints() == 0) ||
                (firstValue == 2 && game.getTenPoints() == 0) ||
                (firstValue == 3 && game.getJackPoints() == 0) ||
                (firstValue == 4 && game.getMadamePoints() == 0) ||
                (firstValue == 5 && game.getKingPoints() == 0) ||
                (firstValue == 6 && game.getAssPoints() == 0))
        ) {
            firstMarked = true;
            secondMarked = true;
        }
        //1,3
        if (firstValue == thirdValue && (game.getPoker() == 0 || game.getFullHouse() == 0)) {
            firstMarked = true;
            thirdMarked = true;
        }
        else if (firstValue == thirdValue && ((firstValue == 1 && game.getNinePoints() == 0) ||
                (firstValue == 2 && game.getTenPoints() == 0) ||
                (firstValue == 3 && game.getJackPoints() == 0) ||
                (firstValue == 4 && game.getMadamePoints() == 0) ||
                (firstValue == 5 && game.getKingPoints() == 0) ||
                (firstValue == 6 && game.getAssPoints() == 0))
        ) {
            firstMarked = true;
            thirdMarked = true;
        }
        //1,4
        if (firstValue == fourthValue && (game.getPoker() == 0 || game.getFullHouse() == 0)) {
            firstMarked = true;
            fourthMarked = true;
        }
        else if (firstValue == fourthValue &&
                ((firstValue == 1 && game.getNinePoints() == 0) ||
                (firstValue == 2 && game.getTenPoints() == 0) ||
                (firstValue == 3 && game.getJackPoints() == 0) ||
                (firstValue == 4 && game.getMadamePoints() == 0) ||
                (firstValue == 5 && game.getKingPoints() == 0) ||
                (firstValue == 6 && game.getAssPoints() == 0))
        ) {
            firstMarked = true;
            fourthMarked = true;
        }
        //1,5
        if (firstValue == fifthValue && (game.getPoker() == 0 || game.getFullHouse() == 0)) {
            firstMarked = true;
            fifthMarked = true;
        }
        else if (firstValue == fifthValue &&
                ((firstValue == 1 && game.getNinePoints() == 0) ||
                (firstValue == 2 && game.getTenPoints() == 0) ||
                (firstValue == 3 && game.getJackPoints() == 0) ||
                (firstValue == 4 && game.getMadamePoints() == 0) ||
                (firstValue == 5 && game.getKingPoints() == 0) ||
                (firstValue == 6 && game.getAssPoints() == 0))
        ) {
            firstMarked = true;
            fifthMarked = true;
        }
        //2,3
        if (secondValue == thirdValue && (game.getPoker() == 0 || game.getFullHouse() == 0)) {
            secondMarked = true;
            thirdMarked = true;
        }
        else if (secondValue == thirdValue &&
                ((secondValue == 1 && game.getNinePoints() == 0) ||
                (secondValue == 2 && game.getTenPoints() == 0) ||
                (secondValue == 3 && game.getJackPoints() == 0) ||
                (secondValue == 4 && game.getMadamePoints() == 0) ||
                (secondValue == 5 && game.getKingPoints() == 0) ||
                (secondValue == 6 && game.getAssPoints() == 0))
        ) {
            secondMarked = true;
            thirdMarked = true;
        }
        //2,4
        if (secondValue == fourthValue && (game.getPoker() == 0 || game.getFullHouse() == 0)) {
            secondMarked = true;
            fourthMarked = true;
        }
        else if (secondValue == fourthValue &&
                ((secondValue == 1 && game.getNinePoints() == 0) ||
                (secondValue == 2 && game.getTenPoints() == 0) ||
                (secondValue == 3 && game.getJackPoints() == 0) ||
                (secondValue == 4 && game.getMadamePoints() == 0) ||
                (secondValue == 5 && game.getKingPoints() == 0) ||
                (secondValue == 6 && game.getAssPoints() == 0))
        ) {
            secondMarked = true;
            fourthMarked = true;
        }
        //2,5
        if (secondValue == fifthValue && (game.getPoker() == 0 || game.getFullHouse() == 0)) {
            secondMarked = true;
            fifthMarked = true;
        }
        else if (secondValue == fifthValue &&
                ((secondValue == 1 && game.getNinePoints() == 0) ||
                (secondValue == 2 && game.getTenPoints() == 0) ||
                (secondValue == 3 && game.getJackPoints() == 0) ||
                (secondValue == 4 && game.getMadamePoints() == 0) ||
                (secondValue == 5 && game.getKingPoints() == 0) ||
                (secondValue == 6 && game.getAssPoints() == 0))
        ) {
            secondMarked = true;
            fifthMarked = true;
        }
        //3,4
        if (thirdValue == fourthValue && (game.getPoker() == 0 || game.getFullHouse() == 0)) {
            thirdMarked = true;
            fourthMarked = true;
        }
        else if (thirdValue == fourthValue &&
                ((thirdValue == 1 && game.getNinePoints() == 0) ||
                (thirdValue == 2 && game.getTenPoints() == 0) ||
                (thirdValue == 3 && game.getJackPoints() == 0) ||
                (thirdValue == 4 && game.getMadamePoints() == 0) ||
                (thirdValue == 5 && game.getKingPoints() == 0) ||
                (thirdValue == 6 && game.getAssPoints() == 0))
        ) {
            thirdMarked = true;
            fourthMarked = true;
        }
        //3,5
        if (thirdValue == fifthValue && (game.getPoker() == 0 || game.getFullHouse() == 0)) {
            thirdMarked = true;
            fifthMarked = true;
        }
        else if (thirdValue == fifthValue && ((thirdValue == 1 && game.getNinePoints() == 0) ||
                (thirdValue == 2 && game.getTenPoints() == 0) ||
                (thirdValue == 3 && game.getJackPoints() == 0) ||
                (thirdValue == 4 && game.getMadamePoints() == 0) ||
                (thirdValue == 5 && game.getKingPoints() == 0) ||
                (thirdValue == 6 && game.getAssPoints() == 0))
        ) {
            thirdMarked = true;
            fifthMarked = true;
        }
        //4,5
        if (fourthValue == fifthValue && (game.getPoker() == 0 || game.getFullHouse() == 0)) {
            fourthMarked = true;
            fifthMarked = true;
        }
        else if (fourthValue == fifthValue &&
                ((fourthValue == 1 && game.getNinePoints() == 0) ||
                (fourthValue == 2 && game.getTenPoints() == 0) ||
                (fourthValue == 3 && game.getJackPoints() == 0) ||
                (fourthValue == 4 && game.getMadamePoints() == 0) ||
                (fourthValue == 5 && game.getKingPoints() == 0) ||
                (fourthValue == 6 && game.getAssPoints() == 0))
        ) {
            fourthMarked = true;
            fifthMarked = true;
        }
    }

    /**
     * Picks the category for a computer seat's final dice and enters it through SetPoints,
     * stopping at the first clear fit. Lower slots are tried from Grande down to Street; faces 6
     * down to 3 then need three or more dice and faces 2 and 1 need two. Failing those it falls
     * back to a face with exactly two dice, then one die, then the first open slot, which
     * SetPoints may cross out.
     */
    private void DefineClearlyPoints() {
        // Fallback: the highest still open category, used when nothing fits better
        int lowerPoints = 0;
        // foundTwo ends as the lowest open face from 6 down to 3 showing exactly two dice, because
        // faces are visited from 6 down and each hit overwrites the last.
        int foundTwo = 0;
        // foundOne ends as the lowest open face showing exactly one die, for the same reason.
        int foundOne = 0;
        // Only the current player's sheet is examined; the other sheets pass without effect.
        for (YahtzeeGame game: games) {
            if (game.getPlayer() == currentPlayer) {
                // Each check runs only while its slot is 0, so a scored or crossed-out category is
                // never offered again.
                if(game.getGrande() == 0){
                    // Five equal dice go to Grande at once; SetPoints then scores 80 or 50
                    // depending on the throw count.
                    if (firstValue == secondValue && secondValue == thirdValue && thirdValue == fourthValue && fourthValue == fifthValue) {
                        SetPoints(currentPlayer, 50);
                        return;
                    }
                    // Grande is checked first, so it needs no lowerPoints test; each later
                    // category records itself only if no earlier open slot was found.
                    lowerPoints = 50;
                }
                if(game.getPoker() == 0){
                    // CheckPoker is consulted only while the Poker slot is open; the same holds
                    // for CheckFull and CheckStreet below.
                    if (CheckPoker()){
                        SetPoints(currentPlayer, 40);
                        return;
                    }
                    if (lowerPoints == 0) {
                        lowerPoints = 40;
                    }
                }
                if (game.getFullHouse() == 0){
                    if (CheckFull()){
                        SetPoints(currentPlayer, 30);
                        return;
                    }
                    if (lowerPoints == 0) {
                        lowerPoints = 30;
                    }
                }
                if(game.getStreet() == 0){
                    if (CheckStreet()){
                        SetPoints(currentPlayer, 20);
                        return;
                    }
                    if (lowerPoints == 0) {
                        lowerPoints = 20;
                    }
                }
                // Faces 6 down to 3 share one pattern: three or more matching dice enter the face
                // at once, exactly two record foundTwo, and exactly one records foundOne.
                if (game.getAssPoints() == 0) {
                    int assPoints = 0;
                    if (firstValue == 6) {
                        assPoints = assPoints + 1;
                    }
                    if (secondValue == 6) {
                        assPoints = assPoints + 1;
                    }
                    if (thirdValue == 6) {
                        assPoints = assPoints + 1;
                    }
                    if (fourthValue == 6) {
                        assPoints = assPoints + 1;
                    }
                    if (fifthValue == 6) {
                        assPoints = assPoints + 1;
                    }
                    // SetPoints scores the actual count, so four sixes give 24 and three give 18.
                    if (assPoints > 2 ){
                        SetPoints(currentPlayer, 6);
                        return;
                    }
                    // Exactly two sixes are remembered here, but any lower open face with exactly
                    // two dice later overwrites foundTwo.
                    if (assPoints > 1 ){
                        foundTwo = 6;
                    }
                    else if (assPoints > 0){
                        foundOne = 6;
                    }
                    if (lowerPoints == 0) {
                        lowerPoints = 6;
                    }
                }
                if (game.getKingPoints() == 0) {
                    int kingPoints = 0;
                    if (firstValue == 5) {
                        kingPoints = kingPoints + 1;
                    }
                    if (secondValue == 5) {
                        kingPoints = kingPoints + 1;
                    }
                    if (thirdValue == 5) {
                        kingPoints = kingPoints + 1;
                    }
                    if (fourthValue == 5) {
                        kingPoints = kingPoints + 1;
                    }
                    if (fifthValue == 5) {
                        kingPoints = kingPoints + 1;
                    }
                    if (kingPoints > 2 ){
                        SetPoints(currentPlayer, 5);
                        return;
                    }
                    if (kingPoints > 1 ){
                        foundTwo = 5;
                    }
                    else if (kingPoints > 0){
                        foundOne = 5;
                    }
                    if (lowerPoints == 0) {
                        lowerPoints = 5;
                    }
                }
                if (game.getMadamePoints() == 0) {
                    int madamePoints = 0;
                    if (firstValue == 4) {
                        madamePoints = madamePoints + 1;
                    }
                    if (secondValue == 4) {
                        madamePoints = madamePoints + 1;
                    }
                    if (thirdValue == 4) {
                        madamePoints = madamePoints + 1;
                    }
                    if (fourthValue == 4) {
                        madamePoints = madamePoints + 1;
                    }
                    if (fifthValue == 4) {
                        madamePoints = madamePoints + 1;
                    }
                    if (madamePoints > 2 ){
                        SetPoints(currentPlayer, 4);
                        return;
                    }
                    if (madamePoints > 1 ){
                        foundTwo = 4;
                    }
                    else if (madamePoints > 0){
                        foundOne = 4;
                    }
                    if (lowerPoints == 0) {
                        lowerPoints = 4;
                    }
                }
                if(game.getJackPoints() == 0){
                    int jackPoints = 0;
                    if (firstValue == 3) {
                        jackPoints = jackPoints + 1;
                    }
                    if (secondValue == 3) {
                        jackPoints = jackPoints + 1;
                    }
                    if (thirdValue == 3) {
                        jackPoints = jackPoints + 1;
                    }
                    if (fourthValue == 3) {
                        jackPoints = jackPoints + 1;
                    }
                    if (fifthValue == 3) {
                        jackPoints = jackPoints + 1;
                    }
                    if (jackPoints > 2 ){
                        SetPoints(currentPlayer, 3);
                        return;
                    }
                    if (jackPoints > 1 ){
                        foundTwo = 3;
                    }
                    else if (jackPoints > 0){
                        foundOne = 3;
                    }
                    if (lowerPoints == 0) {
                        lowerPoints = 3;
                    }
                }
                if (game.getTenPoints() == 0) {
                    int tenPoints = 0;
                    if (firstValue == 2) {
                        tenPoints = tenPoints + 1;
                    }
                    if (secondValue == 2) {
                        tenPoints = tenPoints + 1;
                    }
                    if (thirdValue == 2) {
                        tenPoints = tenPoints + 1;
                    }
                    if (fourthValue == 2) {
                        tenPoints = tenPoints + 1;
                    }
                    if (fifthValue == 2) {
                        tenPoints = tenPoints + 1;
                    }
                    // For 2s and 1s a pair is enough to enter at once, so these faces never set
                    // foundTwo. Example: dice 2,2,5,6,3 with every slot above TenPoints filled
                    // enter 2 for 4 points.
                    if (tenPoints > 1 ){
                        SetPoints(currentPlayer, 2);
                        return;
                    }
                    if (tenPoints > 0){
                        foundOne = 2;
                    }
                    if (lowerPoints == 0) {
                        lowerPoints = 2;
                    }
                }
                if (game.getNinePoints() == 0) {
                    int ninePoints = 0;
                    if (firstValue == 1) {
                        ninePoints = ninePoints + 1;
                    }
                    if (secondValue == 1) {
                        ninePoints = ninePoints + 1;
                    }
                    if (thirdValue == 1) {
                        ninePoints = ninePoints + 1;
                    }
                    if (fourthValue == 1) {
                        ninePoints = ninePoints + 1;
                    }
                    if (fifthValue == 1) {
                        ninePoints = ninePoints + 1;
                    }
                    if (ninePoints > 1 ){
                        SetPoints(currentPlayer, 1);
                        return;
                    }
                    if (ninePoints > 0){
                        foundOne = 1;
                    }
                    if (lowerPoints == 0) {
                        lowerPoints = 1;
                    }
                }
            }
        }
        // Example with all lower slots filled and all faces open, dice 6,6,2,5,1: sixes give
        // foundTwo 6, then 5, 2 and 1 each overwrite foundOne, ending at 1; foundTwo wins, so 6 is
        // entered for 12 points.
        if (foundTwo != 0){
            SetPoints(currentPlayer, foundTwo);
        }
        else if (foundOne != 0){
            SetPoints(currentPlayer, foundOne);
        }
        else {
            // Used only when no open face shows any of its dice; if Grande is open then,
            // SetPoints(50) crosses it out with -1. With no slot open at all lowerPoints is 0,
            // which SetPoints accepts without changing any sheet.
            SetPoints(currentPlayer, lowerPoints);
        }
    }

    /**
     * Totals every sheet in GlobalValues.yahtzeeGameResults, which must already hold the list
     * stored by CheckFinishedGame, and shows the sheets on the result board with a button back to
     * game selection. currentPlayer is reused to hold the top scorer.
     */
    public void CreateResultView(){
        // Cleared first, so it stays null when no sheet totals above 0.
        currentPlayer = null;
        int winnerScore = 0;
        for (YahtzeeGame game: GlobalValues.yahtzeeGameResults) {
            int totalScore = 0;
            // Crossed-out slots (-1) are skipped rather than subtracted. Example: NinePoints -1,
            // TenPoints 6, JackPoints 9, MadamePoints 8, KingPoints 15, AssPoints 18, Street 20,
            // FullHouse -1, Poker 45 and Grande 50 total 171.
            if (game.getNinePoints() != -1) {
                totalScore = totalScore + game.getNinePoints();
            }
            if (game.getTenPoints() != -1) {
                totalScore = totalScore + game.getTenPoints();
            }
            if (game.getJackPoints() != -1) {
                totalScore = totalScore + game.getJackPoints();
            }
            if (game.getMadamePoints() != -1) {
                totalScore = totalScore + game.getMadamePoints();
            }
            if (game.getKingPoints() != -1) {
                totalScore = totalScore + game.getKingPoints();
            }
            if (game.getAssPoints() != -1) {
                totalScore = totalScore + game.getAssPoints();
            }
            if(game.getStreet() != -1) {
                totalScore = totalScore + game.getStreet();
            }
            if(game.getFullHouse() != -1) {
                totalScore = totalScore + game.getFullHouse();
            }
            if(game.getPoker() != -1) {
                totalScore = totalScore + game.getPoker();
            }
            if(game.getGrande() != -1) {
                totalScore = totalScore + game.getGrande();
            }
            // Strictly greater, so on a tie the sheet listed earlier keeps the lead.
            if (totalScore > winnerScore){
                currentPlayer = game.getPlayer();
                winnerScore = totalScore;
            }
        }
        RecyclerView recyclerView = (RecyclerView)this.parentView.findViewById(R.id.yahtzeeResultRecyclerView);
        LinearLayoutManager linearlayout = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearlayout);
        // The final true is the only argument that differs from the in-game boards, which pass
        // false.
        YahtzeeListAdapter adapter = new YahtzeeListAdapter(
                GlobalValues.yahtzeeGameResults,
                context,
                this,
                parentActivity,
                true);
        recyclerView.setAdapter(adapter);
        TextView finishGame = (TextView)parentView.findViewById(R.id.yahtzeeResultFinish);
        finishGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the result screen for game selection.
                parentActivity.changeFragment(new GameSelectionFragment());
            }
        });
    }
}
