package com.ralvario.classicgames.Games.RealYahtzee;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralvario.classicgames.Adapters.RealYahtzeeListAdapter;
import com.ralvario.classicgames.Classes.CustomFunctions.GlobalValues;
import com.ralvario.classicgames.Classes.DataClasses.Player;
import com.ralvario.classicgames.Fragments.GameSelectionFragments.GameSelectionFragment;
import com.ralvario.classicgames.Fragments.Games.GameResultFragment;
import com.ralvario.classicgames.Fragments.MainFragments.GenericDialog;
import com.ralvario.classicgames.Games.Yahtzee.YahtzeeBase;
import com.ralvario.classicgames.MainActivities.MainActivity;
import com.ralvario.classicgames.R;

import java.util.ArrayList;
import java.util.List;

public class RealYahtzeeFunctions extends YahtzeeBase {

    /**
     * The fields of a sheet. The first six are ones to sixes in face order, so ordinal() + 1 is
     * the face they count.
     */
    public enum PointType { ones, twos, threes, fours, fifths, sixes, threePash, fourPash, full, smallStreet, largeStreet, yahtzee, chance }

    /**
     * The field the next SetPoints call writes; the adapter sets it before each call.
     */
    public PointType pointType;

    /**
     * One sheet per seated player, in seat order. The same list goes to every adapter and, at the
     * end, to GlobalValues.realYahtzeeGameResults.
     */
    private List<RealYahtzeeGame> games = new ArrayList<>();

    public RealYahtzeeFunctions (Context context, View parentView, MainActivity activity){
        super(context, parentView, activity);
    }

    /**
     * Builds one sheet per seated player in seat order, shows the sheets in a horizontal list and
     * wires the start button. player3 and player4 are added only when non-null with a non-null
     * display name.
     */
    public void CreateYahtzeeGame(){
        games.add(new RealYahtzeeGame(GlobalValues.player1));
        games.add(new RealYahtzeeGame(GlobalValues.player2));
        if (GlobalValues.player3 != null && GlobalValues.player3.getDisplayName() != null) {
            games.add(new RealYahtzeeGame(GlobalValues.player3));
        }
        if (GlobalValues.player4 != null && GlobalValues.player4.getDisplayName() != null){
            games.add(new RealYahtzeeGame(GlobalValues.player4));
        }
        currentPlayer = GlobalValues.player1;
        RefreshList();
        CreateFunctionallity(this.parentView);
    }

    private void CreateFunctionallity(final View parentView){
        CreateThrowingItems();
        TextView yahtzeeStartRun = (TextView)parentView.findViewById(R.id.yahtzeeStartRun);
        // One button drives the whole turn: below three throws a click throws, once the turn is
        // scored (setBlocked) a click ends it, and at three throws with nothing scored a click
        // shows a warning dialog.
        yahtzeeStartRun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(rounds < 3){
                    if (!currentPlayer.isRealPlayer()){
                        PlayComputerTurn();
                        return;
                    }
                    rounds++;
                    if (rounds == 3) {
                        ((TextView) parentView.findViewById(R.id.yahtzeeStartRun)).setText(R.string.set_points);
                    }
                    ThrowDice();
                }
                else if (setBlocked) {
                    // The finish check sees the sheet including the field just scored.
                    if (CheckFinishedGame()) {
                        return;
                    }
                    rounds = 0;
                    // The next seat is the next sheet in games, which holds only seated players.
                    int next = 0;
                    for (int i = 0; i < games.size(); i++) {
                        if (games.get(i).getPlayer() == currentPlayer) {
                            next = (i + 1) % games.size();
                        }
                    }
                    currentPlayer = games.get(next).getPlayer();
                    // Reset for the next turn: dice hidden, values 0, marks cleared, scoring
                    // unblocked.
                    ResetDice();
                    ((TextView) parentView.findViewById(R.id.yahtzeeStartRun)).setText(R.string.wuerfeln);
                    RefreshList();
                    // A computer player takes its whole turn in this same click.
                    if (!currentPlayer.isRealPlayer()){
                        PlayComputerTurn();
                    }
                }
                else {
                    // Reached at three throws with no field scored. The turn cannot end until a
                    // field is picked.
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
     * Shows the sheets anew, so the list shows changed values and the current player.
     */
    private void RefreshList() {
        RecyclerView recyclerView = (RecyclerView) parentView.findViewById(R.id.yahtzeeRecyclerView);
        LinearLayoutManager linearlayout = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearlayout);
        RealYahtzeeListAdapter adapter = new RealYahtzeeListAdapter(
                games,
                context,
                this,
                parentActivity, false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The game ends when every field of every sheet is non-zero; crossed-out fields (-1) count as
     * filled. The bonus is set together with the last upper field, so it needs no check.
     *
     * @return true if the game ended and the result screen was opened
     */
    private boolean CheckFinishedGame() {
        for (RealYahtzeeGame game: games){
            for (PointType type: PointType.values()) {
                if (GetField(game, type) == 0) {
                    return false;
                }
            }
        }
        // The results are stored before the fragment change, because the result screen reads
        // the sheets from GlobalValues.realYahtzeeGameResults.
        GlobalValues.realYahtzeeGameResults = games;
        parentActivity.changeFragment(new GameResultFragment());
        return true;
    }

    private RealYahtzeeGame GetGame(Player player) {
        for (RealYahtzeeGame game: games) {
            if (game.getPlayer() == player) {
                return game;
            }
        }
        return null;
    }

    private int GetField(RealYahtzeeGame game, PointType type) {
        switch (type) {
            case ones: return game.getOnes();
            case twos: return game.getTwos();
            case threes: return game.getThrees();
            case fours: return game.getFours();
            case fifths: return game.getFives();
            case sixes: return game.getSixes();
            case threePash: return game.getThreePash();
            case fourPash: return game.getFourPash();
            case full: return game.getFullHouse();
            case smallStreet: return game.getLittleStreet();
            case largeStreet: return game.getBigStreet();
            case yahtzee: return game.getYahtzee();
            default: return game.getChance();
        }
    }

    private void SetField(RealYahtzeeGame game, PointType type, int points) {
        switch (type) {
            case ones: game.setOnes(points); break;
            case twos: game.setTwos(points); break;
            case threes: game.setThrees(points); break;
            case fours: game.setFours(points); break;
            case fifths: game.setFives(points); break;
            case sixes: game.setSixes(points); break;
            case threePash: game.setThreePash(points); break;
            case fourPash: game.setFourPash(points); break;
            case full: game.setFullHouse(points); break;
            case smallStreet: game.setLittleStreet(points); break;
            case largeStreet: game.setBigStreet(points); break;
            case yahtzee: game.setYahtzee(points); break;
            default: game.setChance(points); break;
        }
    }

    /**
     * Number of dice showing the given face.
     */
    private int CountDice(int face) {
        int count = 0;
        for (int value: new int[]{firstValue, secondValue, thirdValue, fourthValue, fifthValue}) {
            if (value == face) {
                count++;
            }
        }
        return count;
    }

    /**
     * What the current dice score in the given field, 0 if its pattern is not there.
     */
    private int GetPoints(PointType type) {
        int sum = firstValue + secondValue + thirdValue + fourthValue + fifthValue;
        switch (type) {
            case threePash: return CheckThreePash() ? sum : 0;
            case fourPash: return CheckFourPash() ? sum : 0;
            case full: return CheckFull() ? 25 : 0;
            case smallStreet: return CheckSmallStreet() ? 30 : 0;
            case largeStreet: return CheckStreet() ? 40 : 0;
            case yahtzee: return CountDice(firstValue) == 5 ? 50 : 0;
            case chance: return sum;
            default: return CountDice(type.ordinal() + 1) * (type.ordinal() + 1);
        }
    }

    /**
     * Scores the current dice into the pointType field of the given player's sheet. A field value
     * of 0 means open, -1 means crossed out, and a positive value is a score. On success it closes
     * the turn. On an already filled field it only shows a dialog, so the player can pick another.
     */
    public void SetPoints(Player player){
        // Before the first throw of a turn there are no dice to score.
        if (rounds == 0) {
            return;
        }
        // setBlocked is true once this turn has been scored, so a second pick is refused.
        if (setBlocked) {
            FragmentManager manager = parentActivity.getSupportFragmentManager();
            GenericDialog dialog = new GenericDialog();
            dialog.setTitle(context.getString(R.string.points_are_set_before));
            dialog.setText(context.getString(R.string.points_set_before_text));
            dialog.setImage(R.drawable.error);
            dialog.setButton1(context.getString(R.string.ok));
            dialog.show(manager, context.getString(R.string.points_are_set_before));
            return;
        }
        RealYahtzeeGame game = GetGame(player);
        if (GetField(game, pointType) != 0) {
            FragmentManager manager = parentActivity.getSupportFragmentManager();
            GenericDialog dialog = new GenericDialog();
            dialog.setTitle(context.getString(R.string.entry_exists));
            dialog.setText(context.getString(R.string.entry_exists_text));
            dialog.setImage(R.drawable.error);
            dialog.setButton1(context.getString(R.string.ok));
            dialog.show(manager, context.getString(R.string.entry_exists));
            return;
        }
        // A pattern that is not there is crossed out with -1, since 0 means open.
        int points = GetPoints(pointType);
        SetField(game, pointType, points != 0 ? points : -1);
        // With ones to sixes all filled, the bonus is 35 for an upper sum of 63 or more and
        // crossed out otherwise.
        if (game.getBonusTop() == 0 && game.getOnes() != 0 && game.getTwos() != 0 && game.getThrees() != 0
                && game.getFours() != 0 && game.getFives() != 0 && game.getSixes() != 0) {
            int upperSum = Math.max(game.getOnes(), 0) + Math.max(game.getTwos(), 0) + Math.max(game.getThrees(), 0)
                    + Math.max(game.getFours(), 0) + Math.max(game.getFives(), 0) + Math.max(game.getSixes(), 0);
            game.setBonusTop(upperSum >= 63 ? 35 : -1);
        }
        FinishTurn();
    }

    /**
     * rounds = 3 stops further throws. Together with setBlocked it routes the next click on the
     * start button to the branch that ends the turn and moves to the next player.
     */
    private void FinishTurn() {
        RefreshList();
        rounds = 3;
        setBlocked = true;
        TextView yahtzeeStartRun = (TextView) parentView.findViewById(R.id.yahtzeeStartRun);
        yahtzeeStartRun.setText(R.string.go_on);
    }

    /**
     * The computer's whole turn: it throws until three throws are made or a wanted pattern is
     * there, keeping dice in between, then fills one open field.
     */
    private void PlayComputerTurn() {
        RealYahtzeeGame game = GetGame(currentPlayer);
        while (rounds < 3) {
            rounds++;
            ThrowDice();
            if (CheckComputerPoints(game)) {
                break;
            }
        }
        DefineClearlyPoints(game);
    }

    /**
     * Decides whether the computer stops throwing: on a yahtzee, a large street or a full house
     * whose field is open, or on a small street once the large street is filled. Otherwise it
     * marks dice to keep and returns false.
     */
    private boolean CheckComputerPoints(RealYahtzeeGame game) {
        if ((game.getYahtzee() == 0 && GetPoints(PointType.yahtzee) != 0)
                || (game.getBigStreet() == 0 && CheckStreet())
                || (game.getFullHouse() == 0 && CheckFull())
                || (game.getLittleStreet() == 0 && game.getBigStreet() != 0 && CheckSmallStreet())) {
            return true;
        }
        MarkValuesForComputer(game);
        return false;
    }

    /**
     * Marks the dice to keep for the next throw. The most frequent face (at least two dice, the
     * higher face on a tie) is kept while its upper field or a field of equal dice is open.
     * Without one, or with a small street in hand, one die of each value toward a large street
     * is kept while a street field is open. Marks are set anew on every throw.
     */
    private void MarkValuesForComputer(RealYahtzeeGame game) {
        int keepFace = 0;
        int keepCount = 1;
        for (int face = 6; face > 0; face--) {
            if (CountDice(face) > keepCount && (GetField(game, PointType.values()[face - 1]) == 0
                    || game.getThreePash() == 0 || game.getFourPash() == 0 || game.getFullHouse() == 0 || game.getYahtzee() == 0)) {
                keepFace = face;
                keepCount = CountDice(face);
            }
        }
        boolean keepStreet = (keepFace == 0 || CheckSmallStreet()) && (game.getLittleStreet() == 0 || game.getBigStreet() == 0);
        // A large street is 1 to 5 or 2 to 6; the dice aim at the one they hold more values of.
        int lowFace = 1;
        int lowWindow = 0;
        int highWindow = 0;
        for (int face = 1; face <= 5; face++) {
            lowWindow = lowWindow + (CountDice(face) > 0 ? 1 : 0);
            highWindow = highWindow + (CountDice(face + 1) > 0 ? 1 : 0);
        }
        if (highWindow > lowWindow) {
            lowFace = 2;
        }
        List<Integer> kept = new ArrayList<>();
        boolean[] marks = new boolean[5];
        int[] values = {firstValue, secondValue, thirdValue, fourthValue, fifthValue};
        for (int i = 0; i < 5; i++) {
            if (!keepStreet) {
                marks[i] = values[i] == keepFace;
            }
            else if (values[i] >= lowFace && values[i] <= lowFace + 4 && !kept.contains(values[i])) {
                marks[i] = true;
                kept.add(values[i]);
            }
        }
        firstMarked = marks[0];
        secondMarked = marks[1];
        thirdMarked = marks[2];
        fourthMarked = marks[3];
        fifthMarked = marks[4];
    }

    /**
     * Chooses the computer's field after its last throw: a fitting yahtzee, large street, full
     * house or small street first; then an upper field with at least three dice, the higher face
     * first; then four and three of a kind; then the upper field that scores most; then chance.
     * Without any of these it crosses out the first open field.
     */
    private void DefineClearlyPoints(RealYahtzeeGame game) {
        PointType choice = null;
        for (PointType type: new PointType[]{PointType.yahtzee, PointType.largeStreet, PointType.full, PointType.smallStreet}) {
            if (choice == null && GetField(game, type) == 0 && GetPoints(type) != 0) {
                choice = type;
            }
        }
        for (int face = 6; face > 0 && choice == null; face--) {
            if (GetField(game, PointType.values()[face - 1]) == 0 && CountDice(face) >= 3) {
                choice = PointType.values()[face - 1];
            }
        }
        for (PointType type: new PointType[]{PointType.fourPash, PointType.threePash}) {
            if (choice == null && GetField(game, type) == 0 && GetPoints(type) != 0) {
                choice = type;
            }
        }
        if (choice == null) {
            int bestPoints = 0;
            for (int face = 6; face > 0; face--) {
                PointType type = PointType.values()[face - 1];
                if (GetField(game, type) == 0 && GetPoints(type) > bestPoints) {
                    choice = type;
                    bestPoints = GetPoints(type);
                }
            }
        }
        if (choice == null && game.getChance() == 0) {
            choice = PointType.chance;
        }
        for (PointType type: PointType.values()) {
            if (choice == null && GetField(game, type) == 0) {
                choice = type;
            }
        }
        if (choice == null) {
            // Every field of this sheet is filled, so the turn only closes.
            FinishTurn();
            return;
        }
        pointType = choice;
        SetPoints(currentPlayer);
    }

    /**
     * Totals each sheet, skipping crossed-out fields (-1), and stores the highest scorer in
     * currentPlayer, whose column the adapter highlights. On a tie the earlier sheet keeps the
     * lead.
     */
    public void CreateResultView(){
        currentPlayer = null;
        int winnerScore = 0;
        for (RealYahtzeeGame game: GlobalValues.realYahtzeeGameResults) {
            int totalScore = Math.max(game.getBonusTop(), 0);
            for (PointType type: PointType.values()) {
                totalScore = totalScore + Math.max(GetField(game, type), 0);
            }
            if (totalScore > winnerScore){
                currentPlayer = game.getPlayer();
                winnerScore = totalScore;
            }
        }
        RecyclerView recyclerView = (RecyclerView)this.parentView.findViewById(R.id.yahtzeeResultRecyclerView);
        LinearLayoutManager linearlayout = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearlayout);
        RealYahtzeeListAdapter adapter = new RealYahtzeeListAdapter(
                GlobalValues.realYahtzeeGameResults,
                context,
                this,
                parentActivity,
                true);
        recyclerView.setAdapter(adapter);
        TextView finishGame = (TextView)parentView.findViewById(R.id.yahtzeeResultFinish);
        // Leaving the results returns to game selection.
        finishGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parentActivity.changeFragment(new GameSelectionFragment());
            }
        });
    }
}
