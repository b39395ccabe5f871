/*
 * Plays Tic Tac Toe through the app's multiplayer screens and checks its rules. Two names are
 * needed, the first-named player places X and the second O in turn, and a taken cell is refused
 * without losing the turn. Every row, column and diagonal wins, a full board without a line is a
 * draw, and the end dialog either starts a new board or returns to game selection. Cells are
 * addressed by their number through CELLS, marks are read back as the drawable each cell was
 * given, and the turn is read from which name panel has the accent background.
 */
package com.ralvario.classicgames.Games.TikTakToe;

import android.text.Layout;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvario.classicgames.AppDriver;
import com.ralvario.classicgames.Fragments.GameSelectionFragments.GameSelectionFragment;
import com.ralvario.classicgames.Fragments.Games.GameFragment;
import com.ralvario.classicgames.Fragments.Games.GameSettingsSelectionFragment;
import com.ralvario.classicgames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TikTakToeGameTest {
    /**
     * Index 0 is unused so that cell numbers 1 to 9 index the array directly, row by row, as the
     * lines in the second test assume.
     */
    private static final int[] CELLS = {0, R.id.tikGameImage1, R.id.tikGameImage2, R.id.tikGameImage3, R.id.tikGameImage4,
            R.id.tikGameImage5, R.id.tikGameImage6, R.id.tikGameImage7, R.id.tikGameImage8, R.id.tikGameImage9};
    private AppDriver app;

    @Before
    public void start() {
        app = new AppDriver();
        app.tap(R.id.homeMultiplayer);
        app.scrollTo(R.id.gameSelectionRecyclerView, 4);
        app.tapText("Tic Tac Toe");
    }

    private void names(String player1, String player2) {
        ((EditText) app.view(R.id.tikMultiplayerSettingsPlayer1Name)).setText(player1);
        ((EditText) app.view(R.id.tikMultiplayerSettingsPlayer2Name)).setText(player2);
        app.tap(R.id.tikMultiplayerSettingsStart);
    }

    private void play(int... cells) {
        for (int cell : cells) {
            app.tap(CELLS[cell]);
        }
    }

    private int mark(int cell) {
        ImageView view = app.view(CELLS[cell]);
        // Returns 0 for an empty cell and otherwise the resource the cell's drawable was created
        // from, for example R.drawable.tik_tak_toe_x after Ann's mark.
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private boolean hasTurn(int panel) {
        return shadowOf(app.view(panel).getBackground()).getCreatedFromResId() == R.drawable.layout_round_accent;
    }

    private String result() {
        return app.dialogText("Game over", R.id.dialogText);
    }

    @Test
    public void namesStartTheBoardPlayersTakeTurnsAndTheEndDialogLeadsOn() {
        // An empty second name is refused.
        names("Ann", "");
        assertEquals(app.string(R.string.error_selection_multiplayer), app.dialogText("Invalid selection", R.id.dialogText));
        app.tapInDialog("Invalid selection", R.id.dialogCancel);
        assertTrue(app.screen() instanceof GameSettingsSelectionFragment);

        names("Ann", "Bob");
        assertTrue(app.screen() instanceof GameFragment);
        assertEquals("Ann", ((TextView) app.view(R.id.tikGamePlayer1Name)).getText().toString());
        assertEquals("Bob", ((TextView) app.view(R.id.tikGamePlayer2Name)).getText().toString());
        assertTrue(hasTurn(R.id.tikGamePlayer1) && !hasTurn(R.id.tikGamePlayer2));

        play(1, 4);
        assertEquals(R.drawable.tik_tak_toe_x, mark(1));
        assertEquals(R.drawable.tik_tak_toe_o, mark(4));
        // Tapping Bob's cell again opens the Field taken dialog, while the mark stays and Ann
        // keeps the turn.
        play(4);
        assertEquals(app.string(R.string.entry_selected_text), app.dialogText("Field taken", R.id.dialogText));
        app.tapInDialog("Field taken", R.id.dialogCancel);
        assertEquals(R.drawable.tik_tak_toe_o, mark(4));
        assertTrue(hasTurn(R.id.tikGamePlayer1) && !hasTurn(R.id.tikGamePlayer2));

        // Ann takes 2 and 9 and Bob takes 5 and 6, which completes his row 4, 5, 6.
        play(2, 5, 9, 6);
        assertEquals("The winner is: Bob", result());
        // OK clears the board on the same screen; Ann starts again and wins with the top row.
        app.tapInDialog("Game over", R.id.dialogOk);
        assertNull(app.dialog("Game over"));
        assertTrue(app.screen() instanceof GameFragment);
        assertEquals(0, mark(1));

        play(1, 4, 2, 5, 3);
        assertEquals("The winner is: Ann", result());
        app.tapInDialog("Game over", R.id.dialogCancel);
        assertTrue(app.screen() instanceof GameSelectionFragment);
    }

    @Test
    public void eachLineWinsAndAFullBoardWithoutOneIsADraw() {
        names("Ann", "Bob");
        int[][] lines = {{1, 2, 3}, {4, 5, 6}, {7, 8, 9}, {1, 4, 7}, {2, 5, 8}, {3, 6, 9}, {1, 5, 9}, {3, 5, 7}};
        // For each line Ann plays its three cells and Bob the first two cells off it, so for {4,
        // 5, 6} the order is 4, 1, 5, 2, 6; Bob's two marks never make a line, and Ann wins with
        // her fifth mark.
        for (int[] line : lines) {
            List<Integer> others = new ArrayList<>();
            for (int cell = 1; cell <= 9 && others.size() < 2; cell++) {
                if (cell != line[0] && cell != line[1] && cell != line[2]) {
                    others.add(cell);
                }
            }
            play(line[0], others.get(0), line[1], others.get(1), line[2]);
            assertEquals("The winner is: Ann", result());
            app.tapInDialog("Game over", R.id.dialogOk);
        }

        // A line made with the ninth mark wins; a full board without a line is a draw.
        play(1, 2, 3, 5, 4, 6, 8, 9, 7);
        // Ann's last mark, 7, completes 1, 4, 7 after eight marks that made no line.
        assertEquals("The winner is: Ann", result());
        app.tapInDialog("Game over", R.id.dialogOk);
        // Here Ann holds 1, 3, 4, 8 and 9 and Bob holds 2, 5, 6 and 7, so neither has a line.
        play(1, 2, 3, 5, 4, 6, 8, 7, 9);
        assertEquals(app.string(R.string.drawn_message), result());
    }

    /** Each text of the box fits its view, no line broken inside a word, and the view has a size to tap. */
    private void assertShownWhole(String tag, int... ids) {
        for (int id : ids) {
            TextView view = app.dialog(tag).getView().findViewById(id);
            Layout layout = view.getLayout();
            String text = view.getText().toString();
            // The laid-out text may be no taller than the space inside the padding, so no line is
            // cut off at the bottom.
            assertTrue(text, view.getWidth() > 0 && layout.getHeight() <= view.getHeight() - view.getTotalPaddingTop() - view.getTotalPaddingBottom());
            for (int line = 0; line < layout.getLineCount(); line++) {
                int end = layout.getLineEnd(line);
                assertEquals(text, 0, layout.getEllipsisCount(line));
                // A line must end at the end of the text or just after whitespace; a break
                // anywhere else has split a word.
                assertTrue(text, end == text.length() || Character.isWhitespace(text.charAt(end - 1)));
            }
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aOneAndATwoButtonBoxShowTheirTitleTextAndButtonsWhole() {
        // Two empty names open the one-button box, and a won game opens the Game over box with
        // both buttons.
        names("", "");
        assertShownWhole("Invalid selection", R.id.dialogTitle, R.id.dialogText, R.id.dialogCancel);
        app.tapInDialog("Invalid selection", R.id.dialogCancel);

        names("Ann", "Bob");
        play(1, 4, 2, 5, 3);
        assertShownWhole("Game over", R.id.dialogTitle, R.id.dialogText, R.id.dialogCancel, R.id.dialogOk);
    }
}
