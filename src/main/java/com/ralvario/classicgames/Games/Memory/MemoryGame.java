/*
 * Runs a memory game for two to four players on a 36-card board, with turns for players who tap
 * cards and for players whose isRealPlayer() is false. StartGame fills the score labels and
 * attaches one click listener per position. Each tap turns a card face up into one of two compare
 * slots, and a filled pair starts a RunTask that waits 1.5 seconds on a background thread and then
 * calls CheckSelectedCards on the UI thread. CheckSelectedCards scores the pair or turns it back,
 * and ChangePlayer picks who goes next, clears the slots and, for a non-real player, starts a
 * RunTask that draws two cards itself. The compare slots and the selectedCard fields are the state
 * that both paths fill and ChangePlayer empties.
 */
package com.ralvario.classicgames.Games.Memory;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.ralvario.classicgames.Classes.CustomFunctions.GlobalValues;
import com.ralvario.classicgames.Classes.DataClasses.Player;
import com.ralvario.classicgames.Fragments.GameSelectionFragments.GameSelectionFragment;
import com.ralvario.classicgames.Fragments.Games.GameFragment;
import com.ralvario.classicgames.Fragments.MainFragments.GenericDialog;
import com.ralvario.classicgames.MainActivities.MainActivity;
import com.ralvario.classicgames.R;

import java.util.List;

/**
 * Extends MemoryBasicClass, whose getters supply the 36 front and back ImageViews, the player
 * labels, the found-card list and the current player used throughout this class.
 */
public class MemoryGame extends MemoryBasicClass {

    /**
     * Matches won by each player, one per pair, so the four counts sum to cardsFound / 2. An
     * absent player keeps 0, which lets the winner test in ChangePlayer still compare all four
     * counts.
     */
    private int player1Count = 0;
    private int player2Count = 0;
    private int player3Count = 0;
    private int player4Count = 0;

    /**
     * Cards taken out of play, raised by 2 per match. At 36 ChangePlayer ends the game, so a board
     * of 18 pairs finishes on the 18th match.
     */
    private int cardsFound = 0;

    /**
     * Board positions (1 to 36) of the first and second card opened this turn; 0
     * means none. The click handlers check both so the same card cannot be used as both halves of
     * a pair, which would always match since it would be compared with itself.
     */
    private int selectedCard = 0;
    private int selectedCard2 = 0;

    /**
     * Front ImageViews of the first and second card turned this turn; null means the slot is
     * empty. With both slots set, further taps are blocked and RunTask compares instead of
     * drawing. Each view's tag is parsed as an int, and equal tags count as a pair.
     */
    private ImageView compareValue1 = null;
    private ImageView compareValue2 = null;

    /**
     * Back ImageViews that belong to the fronts above, kept so SetMemoryCardBack can turn a
     * mismatched card face down again.
     */
    private ImageView compareValue1Back = null;
    private ImageView compareValue2Back = null;

    /**
     * Only forwards to MemoryBasicClass; no click listeners exist until StartGame runs
     * HandleInput.
     */
    public MemoryGame(Context context, View mainView, MainActivity parentActivity)
    {
        super(context, mainView, parentActivity, false);
    }

    /**
     * Needs to run before play. It makes player 1 current and writes each label as the display
     * name, the count and the matches string, so at game start every count reads 0. It attaches
     * the click listeners last, through HandleInput.
     */
    public void StartGame()
    {
        setCurrentPlayer(GlobalValues.player1);

        // Player 1 gets the accent background and the others the light one, the same highlight
        // that UpdatePlayersView later gives the current player.
        String player1 = GlobalValues.player1.getDisplayName() + " " + String.valueOf(player1Count) + " " + getContext().getString(R.string.matches);
        getTv_player1().setText(player1);
        getTv_player1().setBackgroundResource(R.drawable.layout_round_accent);

        String player2 = GlobalValues.player2.getDisplayName() + " " + String.valueOf(player2Count) + " " + getContext().getString(R.string.matches);
        getTv_player2().setText(player2);
        getTv_player2().setBackgroundResource(R.drawable.layout_round_light);

        // Player 3 or 4 counts as present only when the object and its display name are both
        // non-null; otherwise the label is hidden with GONE. ChangePlayer and UpdatePlayersView
        // apply the same test.
        if(GlobalValues.player3 != null && GlobalValues.player3.getDisplayName() != null) {
            String player3 = GlobalValues.player3.getDisplayName() + " " + String.valueOf(player3Count) + " " + getContext().getString(R.string.matches);
            getTv_player3().setText(player3);
            getTv_player3().setBackgroundResource(R.drawable.layout_round_light);
        } else {
            getTv_player3().setVisibility(View.GONE);
        }

        if(GlobalValues.player4 != null && GlobalValues.player4.getDisplayName() != null) {
            String player4 = GlobalValues.player4.getDisplayName() + " " + String.valueOf(player4Count) + " " + getContext().getString(R.string.matches);
            getTv_player4().setText(player4);
            getTv_player4().setBackgroundResource(R.drawable.layout_round_light);
        } else {
            getTv_player4().setVisibility(View.GONE);
        }

        // Listeners are attached after the labels and the current player are set, so the first tap
        // already sees player 1 as current.
        HandleInput();
    }

    /**
     * Attaches 36 listeners, one per back view, that differ only in the position number and the
     * ImageView pair they use. A change to the tap rules has to be made in every one of them.
     */
    private void HandleInput()
    {
        // Position 1, the pattern for all 36. A tap counts only when the current player is real
        // and at least one compare slot is empty, so taps are ignored during a computer turn and
        // during the 1.5-second wait after the second card.
        getIv_memoryBack1().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    // Found positions are checked with contains(1), the same int that
                    // CheckSelectedCards passes to AddFoundCards after a match.
                    if (!getFoundCards().contains(1) && (selectedCard != 1) && (selectedCard2 != 1)) {
                        // The card is turned face up before a slot is chosen, so a tap shows the
                        // card even when it is the second of the pair.
                        SetMemoryCardImage(getIv_memory1(), getIv_memoryBack1());

                        // Slot one fills first. With slot one holding position 1, a later tap on
                        // position 7 goes to slot two and sets selectedCard2 = 7.
                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory1();
                            compareValue1Back = getIv_memoryBack1();
                            selectedCard = 1;
                        } else {
                            compareValue2 = getIv_memory1();
                            compareValue2Back = getIv_memoryBack1();
                            selectedCard2 = 1;
                        }

                        // Once both slots are set, the comparison is handed to RunTask, giving
                        // players 1.5 seconds to see both faces before CheckSelectedCards runs on
                        // the UI thread.
                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });

        // Position 2, same rules. If position 1 is open in slot one, this tap fills slot two
        // (selectedCard2 = 2) and starts the RunTask.
        getIv_memoryBack2().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(2) && (selectedCard != 2) && (selectedCard2 != 2)) {
                        SetMemoryCardImage(getIv_memory2(), getIv_memoryBack2());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory2();
                            compareValue1Back = getIv_memoryBack2();
                            selectedCard = 2;
                        } else {
                            compareValue2 = getIv_memory2();
                            compareValue2Back = getIv_memoryBack2();
                            selectedCard2 = 2;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });


        // Position 3: with both slots empty it fills slot one and sets selectedCard = 3, and
        // starts no task yet.
        getIv_memoryBack3().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(3) && (selectedCard != 3) && (selectedCard2 != 3)) {
                        SetMemoryCardImage(getIv_memory3(), getIv_memoryBack3());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory3();
                            compareValue1Back = getIv_memoryBack3();
                            selectedCard = 3;
                        } else {
                            compareValue2 = getIv_memory3();
                            compareValue2Back = getIv_memoryBack3();
                            selectedCard2 = 3;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });


        // Position 4: a tap while the slots hold positions 3 and 5 is ignored, because both slots
        // stay non-null until ChangePlayer clears them.
        getIv_memoryBack4().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(4) && (selectedCard != 4) && (selectedCard2 != 4)) {
                        SetMemoryCardImage(getIv_memory4(), getIv_memoryBack4());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory4();
                            compareValue1Back = getIv_memoryBack4();
                            selectedCard = 4;
                        } else {
                            compareValue2 = getIv_memory4();
                            compareValue2Back = getIv_memoryBack4();
                            selectedCard2 = 4;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });


        // Position 5: if it is in getFoundCards() after an earlier match, the tap does nothing,
        // even though its back view still has this listener.
        getIv_memoryBack5().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(5) && (selectedCard != 5) && (selectedCard2 != 5)) {
                        SetMemoryCardImage(getIv_memory5(), getIv_memoryBack5());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory5();
                            compareValue1Back = getIv_memoryBack5();
                            selectedCard = 5;
                        } else {
                            compareValue2 = getIv_memory5();
                            compareValue2Back = getIv_memoryBack5();
                            selectedCard2 = 5;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });


        // Position 6: during a turn where isRealPlayer() is false, this tap is dropped and the
        // computer's drawn cards stay in the slots.
        getIv_memoryBack6().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(6) && (selectedCard != 6) && (selectedCard2 != 6)) {
                        SetMemoryCardImage(getIv_memory6(), getIv_memoryBack6());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory6();
                            compareValue1Back = getIv_memoryBack6();
                            selectedCard = 6;
                        } else {
                            compareValue2 = getIv_memory6();
                            compareValue2Back = getIv_memoryBack6();
                            selectedCard2 = 6;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });


        // Position 7 fills slot two when slot one holds another position. For example,
        // selectedCard = 2 and a tap here give selectedCard2 = 7 and one RunTask.
        getIv_memoryBack7().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(7) && (selectedCard != 7) && (selectedCard2 != 7)) {
                        SetMemoryCardImage(getIv_memory7(), getIv_memoryBack7());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory7();
                            compareValue1Back = getIv_memoryBack7();
                            selectedCard = 7;
                        } else {
                            compareValue2 = getIv_memory7();
                            compareValue2Back = getIv_memoryBack7();
                            selectedCard2 = 7;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });


        // Position 8: the order is turn the card, fill a slot, then test both slots, so the task
        // starts only from the tap that fills slot two.
        getIv_memoryBack8().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(8) && (selectedCard != 8) && (selectedCard2 != 8)) {
                        SetMemoryCardImage(getIv_memory8(), getIv_memoryBack8());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory8();
                            compareValue1Back = getIv_memoryBack8();
                            selectedCard = 8;
                        } else {
                            compareValue2 = getIv_memory8();
                            compareValue2Back = getIv_memoryBack8();
                            selectedCard2 = 8;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });


        // Position 9: a tap on it while it already sits in slot one finds selectedCard == 9, so
        // the guard skips it.
        getIv_memoryBack9().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(9) && (selectedCard != 9) && (selectedCard2 != 9)) {
                        SetMemoryCardImage(getIv_memory9(), getIv_memoryBack9());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory9();
                            compareValue1Back = getIv_memoryBack9();
                            selectedCard = 9;
                        } else {
                            compareValue2 = getIv_memory9();
                            compareValue2Back = getIv_memoryBack9();
                            selectedCard2 = 9;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });

        // Position 10 uses getIv_memory10 and getIv_memoryBack10. The number in contains, the two
        // selected fields and the getters must all agree within this listener.
        getIv_memoryBack10().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(10) && (selectedCard != 10) && (selectedCard2 != 10)) {
                        SetMemoryCardImage(getIv_memory10(), getIv_memoryBack10());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory10();
                            compareValue1Back = getIv_memoryBack10();
                            selectedCard = 10;
                        } else {
                            compareValue2 = getIv_memory10();
                            compareValue2Back = getIv_memoryBack10();
                            selectedCard2 = 10;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });


        // Position 11: after a mismatch involving it, ChangePlayer resets selectedCard and
        // selectedCard2 to 0, so the card can be tapped again in the next turn.
        getIv_memoryBack11().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(11) && (selectedCard != 11) && (selectedCard2 != 11)) {
                        SetMemoryCardImage(getIv_memory11(), getIv_memoryBack11());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory11();
                            compareValue1Back = getIv_memoryBack11();
                            selectedCard = 11;
                        } else {
                            compareValue2 = getIv_memory11();
                            compareValue2Back = getIv_memoryBack11();
                            selectedCard2 = 11;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });

        // Position 12: because its front view goes into a compare slot, CheckSelectedCards later
        // reads this view's tag to decide the match.
        getIv_memoryBack12().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(12) && (selectedCard != 12) && (selectedCard2 != 12)) {
                        SetMemoryCardImage(getIv_memory12(), getIv_memoryBack12());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory12();
                            compareValue1Back = getIv_memoryBack12();
                            selectedCard = 12;
                        } else {
                            compareValue2 = getIv_memory12();
                            compareValue2Back = getIv_memoryBack12();
                            selectedCard2 = 12;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });


        // Position 13: the listener sits on the back view, and the handler passes that back view
        // together with the front view to SetMemoryCardImage.
        getIv_memoryBack13().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(13) && (selectedCard != 13) && (selectedCard2 != 13)) {
                        SetMemoryCardImage(getIv_memory13(), getIv_memoryBack13());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory13();
                            compareValue1Back = getIv_memoryBack13();
                            selectedCard = 13;
                        } else {
                            compareValue2 = getIv_memory13();
                            compareValue2Back = getIv_memoryBack13();
                            selectedCard2 = 13;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });


        // Position 14: the three position conditions and the player and slot checks above must all
        // pass before the card turns.
        getIv_memoryBack14().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(14) && (selectedCard != 14) && (selectedCard2 != 14)) {
                        SetMemoryCardImage(getIv_memory14(), getIv_memoryBack14());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory14();
                            compareValue1Back = getIv_memoryBack14();
                            selectedCard = 14;
                        } else {
                            compareValue2 = getIv_memory14();
                            compareValue2Back = getIv_memoryBack14();
                            selectedCard2 = 14;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });


        // Position 15: if it is tapped second while slot one holds 4, the task started here
        // compares the tags of views 4 and 15.
        getIv_memoryBack15().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(15) && (selectedCard != 15) && (selectedCard2 != 15)) {
                        SetMemoryCardImage(getIv_memory15(), getIv_memoryBack15());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory15();
                            compareValue1Back = getIv_memoryBack15();
                            selectedCard = 15;
                        } else {
                            compareValue2 = getIv_memory15();
                            compareValue2Back = getIv_memoryBack15();
                            selectedCard2 = 15;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });


        // Position 16: a matched card stays blocked for the rest of the game through
        // getFoundCards(), since this class adds found positions and never removes them.
        getIv_memoryBack16().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(16) && (selectedCard != 16) && (selectedCard2 != 16)) {
                        SetMemoryCardImage(getIv_memory16(), getIv_memoryBack16());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory16();
                            compareValue1Back = getIv_memoryBack16();
                            selectedCard = 16;
                        } else {
                            compareValue2 = getIv_memory16();
                            compareValue2Back = getIv_memoryBack16();
                            selectedCard2 = 16;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });


        // Position 17: a tap fills slot one only when compareValue1 is null, which holds at game
        // start and right after ChangePlayer clears the slots.
        getIv_memoryBack17().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(17) && (selectedCard != 17) && (selectedCard2 != 17)) {
                        SetMemoryCardImage(getIv_memory17(), getIv_memoryBack17());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory17();
                            compareValue1Back = getIv_memoryBack17();
                            selectedCard = 17;
                        } else {
                            compareValue2 = getIv_memory17();
                            compareValue2Back = getIv_memoryBack17();
                            selectedCard2 = 17;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });


        // Position 18: with only players 1 and 2 present, a tap during a real player 2's turn is
        // accepted just as for player 1.
        getIv_memoryBack18().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(18) && (selectedCard != 18) && (selectedCard2 != 18)) {
                        SetMemoryCardImage(getIv_memory18(), getIv_memoryBack18());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory18();
                            compareValue1Back = getIv_memoryBack18();
                            selectedCard = 18;
                        } else {
                            compareValue2 = getIv_memory18();
                            compareValue2Back = getIv_memoryBack18();
                            selectedCard2 = 18;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });


        // Position 19: while a non-real player 3 has the turn, this listener refuses taps until
        // ChangePlayer moves on to a real player.
        getIv_memoryBack19().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(19) && (selectedCard != 19) && (selectedCard2 != 19)) {
                        SetMemoryCardImage(getIv_memory19(), getIv_memoryBack19());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory19();
                            compareValue1Back = getIv_memoryBack19();
                            selectedCard = 19;
                        } else {
                            compareValue2 = getIv_memory19();
                            compareValue2Back = getIv_memoryBack19();
                            selectedCard2 = 19;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });


        // Position 20: a quick extra tap after slot two is filled cannot start a second RunTask,
        // since the slot guard then fails.
        getIv_memoryBack20().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(20) && (selectedCard != 20) && (selectedCard2 != 20)) {
                        SetMemoryCardImage(getIv_memory20(), getIv_memoryBack20());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory20();
                            compareValue1Back = getIv_memoryBack20();
                            selectedCard = 20;
                        } else {
                            compareValue2 = getIv_memory20();
                            compareValue2Back = getIv_memoryBack20();
                            selectedCard2 = 20;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });


        // Position 21: the slot is chosen from compareValue1 alone, not from selectedCard, so both
        // have to be cleared together, as ChangePlayer does.
        getIv_memoryBack21().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(21) && (selectedCard != 21) && (selectedCard2 != 21)) {
                        SetMemoryCardImage(getIv_memory21(), getIv_memoryBack21());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory21();
                            compareValue1Back = getIv_memoryBack21();
                            selectedCard = 21;
                        } else {
                            compareValue2 = getIv_memory21();
                            compareValue2Back = getIv_memoryBack21();
                            selectedCard2 = 21;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });


        // Position 22: the RunTask it starts sleeps off the main thread, so the board keeps
        // drawing while both cards are face up.
        getIv_memoryBack22().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(22) && (selectedCard != 22) && (selectedCard2 != 22)) {
                        SetMemoryCardImage(getIv_memory22(), getIv_memoryBack22());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory22();
                            compareValue1Back = getIv_memoryBack22();
                            selectedCard = 22;
                        } else {
                            compareValue2 = getIv_memory22();
                            compareValue2Back = getIv_memoryBack22();
                            selectedCard2 = 22;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });


        // Position 23: a match that includes it passes 23 to both AddFoundCards and
        // RemoveOpenedMemoryCard in CheckSelectedCards.
        getIv_memoryBack23().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(23) && (selectedCard != 23) && (selectedCard2 != 23)) {
                        SetMemoryCardImage(getIv_memory23(), getIv_memoryBack23());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory23();
                            compareValue1Back = getIv_memoryBack23();
                            selectedCard = 23;
                        } else {
                            compareValue2 = getIv_memory23();
                            compareValue2Back = getIv_memoryBack23();
                            selectedCard2 = 23;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });


        // Position 24: after a mismatch it is turned face down again through the stored back view
        // in compareValue1Back or compareValue2Back, not through this listener.
        getIv_memoryBack24().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(24) && (selectedCard != 24) && (selectedCard2 != 24)) {
                        SetMemoryCardImage(getIv_memory24(), getIv_memoryBack24());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory24();
                            compareValue1Back = getIv_memoryBack24();
                            selectedCard = 24;
                        } else {
                            compareValue2 = getIv_memory24();
                            compareValue2Back = getIv_memoryBack24();
                            selectedCard2 = 24;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });


        // Position 25: if it is tapped first and then matched with position 30, the current player
        // gains one point and cardsFound grows by 2.
        getIv_memoryBack25().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(25) && (selectedCard != 25) && (selectedCard2 != 25)) {
                        SetMemoryCardImage(getIv_memory25(), getIv_memoryBack25());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory25();
                            compareValue1Back = getIv_memoryBack25();
                            selectedCard = 25;
                        } else {
                            compareValue2 = getIv_memory25();
                            compareValue2Back = getIv_memoryBack25();
                            selectedCard2 = 25;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });


        // Position 26: the handler ignores the clicked View v and uses the numbered getters, so
        // those getters define which card this is.
        getIv_memoryBack26().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(26) && (selectedCard != 26) && (selectedCard2 != 26)) {
                        SetMemoryCardImage(getIv_memory26(), getIv_memoryBack26());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory26();
                            compareValue1Back = getIv_memoryBack26();
                            selectedCard = 26;
                        } else {
                            compareValue2 = getIv_memory26();
                            compareValue2Back = getIv_memoryBack26();
                            selectedCard2 = 26;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });


        // Position 27: as in every listener, MemoryGame.this is passed to RunTask because this
        // inside the anonymous class refers to the listener.
        getIv_memoryBack27().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(27) && (selectedCard != 27) && (selectedCard2 != 27)) {
                        SetMemoryCardImage(getIv_memory27(), getIv_memoryBack27());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory27();
                            compareValue1Back = getIv_memoryBack27();
                            selectedCard = 27;
                        } else {
                            compareValue2 = getIv_memory27();
                            compareValue2Back = getIv_memoryBack27();
                            selectedCard2 = 27;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });


        // Position 28: once the last match brings cardsFound to 36, the slots stay filled, so taps
        // here and everywhere else remain blocked after the game ends.
        getIv_memoryBack28().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(28) && (selectedCard != 28) && (selectedCard2 != 28)) {
                        SetMemoryCardImage(getIv_memory28(), getIv_memoryBack28());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory28();
                            compareValue1Back = getIv_memoryBack28();
                            selectedCard = 28;
                        } else {
                            compareValue2 = getIv_memory28();
                            compareValue2Back = getIv_memoryBack28();
                            selectedCard2 = 28;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });


        // Position 29: the tag on getIv_memory29 must parse as an integer, otherwise
        // Integer.parseInt in CheckSelectedCards throws NumberFormatException.
        getIv_memoryBack29().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(29) && (selectedCard != 29) && (selectedCard2 != 29)) {
                        SetMemoryCardImage(getIv_memory29(), getIv_memoryBack29());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory29();
                            compareValue1Back = getIv_memoryBack29();
                            selectedCard = 29;
                        } else {
                            compareValue2 = getIv_memory29();
                            compareValue2Back = getIv_memoryBack29();
                            selectedCard2 = 29;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });


        // Position 30: if the computer drew it in a mismatch, it is face down and can be tapped
        // again, since only found positions are excluded.
        getIv_memoryBack30().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(30) && (selectedCard != 30) && (selectedCard2 != 30)) {
                        SetMemoryCardImage(getIv_memory30(), getIv_memoryBack30());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory30();
                            compareValue1Back = getIv_memoryBack30();
                            selectedCard = 30;
                        } else {
                            compareValue2 = getIv_memory30();
                            compareValue2Back = getIv_memoryBack30();
                            selectedCard2 = 30;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });


        // Position 31: two listeners cannot fill the same slot, because each tap runs on the UI
        // thread and sees the previous tap's update at once.
        getIv_memoryBack31().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(31) && (selectedCard != 31) && (selectedCard2 != 31)) {
                        SetMemoryCardImage(getIv_memory31(), getIv_memoryBack31());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory31();
                            compareValue1Back = getIv_memoryBack31();
                            selectedCard = 31;
                        } else {
                            compareValue2 = getIv_memory31();
                            compareValue2Back = getIv_memoryBack31();
                            selectedCard2 = 31;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });


        // Position 32: in slot two its back view becomes compareValue2Back, which
        // SetMemoryCardBack uses on a mismatch.
        getIv_memoryBack32().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(32) && (selectedCard != 32) && (selectedCard2 != 32)) {
                        SetMemoryCardImage(getIv_memory32(), getIv_memoryBack32());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory32();
                            compareValue1Back = getIv_memoryBack32();
                            selectedCard = 32;
                        } else {
                            compareValue2 = getIv_memory32();
                            compareValue2Back = getIv_memoryBack32();
                            selectedCard2 = 32;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });


        // Position 33: a tap before StartGame cannot reach this code, because the listener is
        // attached only by HandleInput.
        getIv_memoryBack33().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(33) && (selectedCard != 33) && (selectedCard2 != 33)) {
                        SetMemoryCardImage(getIv_memory33(), getIv_memoryBack33());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory33();
                            compareValue1Back = getIv_memoryBack33();
                            selectedCard = 33;
                        } else {
                            compareValue2 = getIv_memory33();
                            compareValue2Back = getIv_memoryBack33();
                            selectedCard2 = 33;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });


        // Position 34: the order of taps decides which card becomes compareValue1, and that order
        // also fixes which of the two cards goes through the seen-before checks first.
        getIv_memoryBack34().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(34) && (selectedCard != 34) && (selectedCard2 != 34)) {
                        SetMemoryCardImage(getIv_memory34(), getIv_memoryBack34());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory34();
                            compareValue1Back = getIv_memoryBack34();
                            selectedCard = 34;
                        } else {
                            compareValue2 = getIv_memory34();
                            compareValue2Back = getIv_memoryBack34();
                            selectedCard2 = 34;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });


        // Position 35: as the second card, selectedCard2 = 35 is the value CheckSelectedCards
        // passes to AddFoundCards or AddOpenedMemoryCard.
        getIv_memoryBack35().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(35) && (selectedCard != 35) && (selectedCard2 != 35)) {
                        SetMemoryCardImage(getIv_memory35(), getIv_memoryBack35());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory35();
                            compareValue1Back = getIv_memoryBack35();
                            selectedCard = 35;
                        } else {
                            compareValue2 = getIv_memory35();
                            compareValue2Back = getIv_memoryBack35();
                            selectedCard2 = 35;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });


        // Position 36, the last listener. Its number is the highest position, and 36 is also the
        // cardsFound total that ends the game in ChangePlayer.
        getIv_memoryBack36().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPlayer().isRealPlayer() && (compareValue1 == null || compareValue2 == null))
                {
                    if (!getFoundCards().contains(36) && (selectedCard != 36) && (selectedCard2 != 36)) {
                        SetMemoryCardImage(getIv_memory36(), getIv_memoryBack36());

                        if (compareValue1 == null) {
                            compareValue1 = getIv_memory36();
                            compareValue1Back = getIv_memoryBack36();
                            selectedCard = 36;
                        } else {
                            compareValue2 = getIv_memory36();
                            compareValue2Back = getIv_memoryBack36();
                            selectedCard2 = 36;
                        }

                        if (compareValue1 != null && compareValue2 != null) {
                            new RunTask(MemoryGame.this).execute();
                        }
                    }
                }
            }
        });
    }

    /**
     * Called from RunTask after the computer has turned its two cards. Both slots are then set, so
     * it queues a second RunTask whose delay shows the faces before CheckSelectedCards runs; with
     * a slot still empty it does nothing.
     */
    private void ComputerTurnHandling()
    {
        if(compareValue1 != null && compareValue2 != null)
        {
            new RunTask(MemoryGame.this).execute();
        }
    }

    /**
     * Runs from RunTask.onPostExecute with both slots set. Equal integer tags, such as 4 and 4,
     * count as a pair; different tags, such as 4 and 9, count as a miss. Both branches end in
     * ChangePlayer.
     */
    private void CheckSelectedCards()
    {
        if(Integer.parseInt(compareValue1.getTag().toString()) == Integer.parseInt(compareValue2.getTag().toString())) {
            // Two cards leave play per match, so 18 matches reach the 36 tested in ChangePlayer.
            cardsFound += 2;

            // The current player is compared by reference against the four globals; a player
            // object equal to none of them scores nothing.
            if(getCurrentPlayer() == GlobalValues.player1)
            {
                player1Count += 1;
            } else if (getCurrentPlayer() == GlobalValues.player2) {
                player2Count += 1;
            } else if (getCurrentPlayer() == GlobalValues.player3) {
                player3Count += 1;
            } else if(getCurrentPlayer() == GlobalValues.player4) {
                player4Count += 1;
            }

            // Board positions, not tags, go into the found list, and that list is what every tap
            // listener checks before turning a card.
            AddFoundCards(selectedCard);
            AddFoundCards(selectedCard2);

            // Both positions are also passed to RemoveOpenedMemoryCard, the counterpart of the
            // AddOpenedMemoryCard calls in the miss branch.
            RemoveOpenedMemoryCard(selectedCard);
            RemoveOpenedMemoryCard(selectedCard2);

            //repeat your turn
            ChangePlayer(true);
        } else {
            // On a miss a short toast shows the no_match string, and then the cards turn back.
            Toast.makeText(getContext(), getContext().getString(R.string.no_match), Toast.LENGTH_SHORT).show();

            // Each front is hidden again through its stored back view, which is why the Back
            // fields are kept next to the fronts.
            SetMemoryCardBack(compareValue1, compareValue1Back);
            SetMemoryCardBack(compareValue2, compareValue2Back);

            // For each card, a tag already in the seen-before record sends this position to
            // AddOpenedMemoryCard, while a new tag is only recorded. For example, tag 7 shown here
            // for the first time is recorded; the next time a card with tag 7 misses, its position
            // is added.
            if(GetCardsSelectedBefore(Integer.parseInt(compareValue1.getTag().toString())))
            {
                AddOpenedMemoryCard(selectedCard);
            } else {
                AddCardsSelectedBefore(Integer.parseInt(compareValue1.getTag().toString()));
            }

            if(GetCardsSelectedBefore(Integer.parseInt(compareValue2.getTag().toString())))
            {
                AddOpenedMemoryCard(selectedCard2);
            } else {
                AddCardsSelectedBefore(Integer.parseInt(compareValue2.getTag().toString()));
            }

            // A miss passes false, so the turn rotates; the match branch passes true and keeps the
            // same player.
            ChangePlayer(false);
        }
    }

    /**
     * Ends the turn. matched == true keeps the current player, false moves to the next present
     * player. If all 36 cards are found it shows the scores and the winner or a draw instead and
     * does nothing else: the slots stay filled and no task is started.
     */
    private void ChangePlayer(boolean matched)
    {
        if(cardsFound == 36)
        {
            // Labels are refreshed before the dialog, so the final counts are on screen behind it.
            UpdatePlayersView();

            // A winner needs strictly more matches than each of the other three. Counts 10, 5, 3,
            // 0 name player 1; a shared top score such as 7, 7, 4, 0 shows a draw.
            if(player1Count > player2Count && player1Count > player3Count && player1Count > player4Count) {
                ShowWinnerMessage(GlobalValues.player1);
            } else if (player2Count > player1Count && player2Count > player3Count && player2Count > player4Count) {
                ShowWinnerMessage(GlobalValues.player2);
            } else if (player3Count > player1Count && player3Count > player2Count && player3Count > player4Count) {
                ShowWinnerMessage(GlobalValues.player3);
            } else if (player4Count > player1Count && player4Count > player3Count && player4Count > player2Count)
            {
                ShowWinnerMessage(GlobalValues.player4);
            } else {
                ShowWinnerMessage(null);
            }
        }
        else {
            // Rotation is 1 → 2 → 3 → 4 → 1. An absent player 3 or 4 is skipped, using the same
            // presence test as StartGame.
            if(!matched) {
                //change palyer
                if(getCurrentPlayer() == GlobalValues.player1)
                {
                    setCurrentPlayer(GlobalValues.player2);
                } else if (getCurrentPlayer() == GlobalValues.player2) {
                    if(GlobalValues.player3 != null && GlobalValues.player3.getDisplayName() != null) {
                        setCurrentPlayer(GlobalValues.player3);
                    } else if(GlobalValues.player4 != null && GlobalValues.player4.getDisplayName() != null) {
                        setCurrentPlayer(GlobalValues.player4);
                    } else {
                        setCurrentPlayer(GlobalValues.player1);
                    }
                } else if (getCurrentPlayer() == GlobalValues.player3) {
                    if(GlobalValues.player4 != null && GlobalValues.player4.getDisplayName() != null) {
                        setCurrentPlayer(GlobalValues.player4);
                    } else {
                        setCurrentPlayer(GlobalValues.player1);
                    }
                } else {
                    setCurrentPlayer(GlobalValues.player1);
                }
            }

            // Runs for both outcomes: after a match it refreshes the scorer's count, and after a
            // miss it moves the highlight.
            UpdatePlayersView();

            // Slots and positions are cleared after the player change and before any task starts,
            // so a computer's RunTask finds both slots empty and takes the draw branch.
            compareValue1 = null;
            compareValue2 = null;

            compareValue1Back = null;
            compareValue2Back = null;

            selectedCard = 0;
            selectedCard2 = 0;

            // A real player gets no task and waits for a tap. A non-real player gets a RunTask;
            // after that player's own match, matched is true, so the same player gets another task
            // and draws again.
            if(!getCurrentPlayer().isRealPlayer()) {
                new RunTask(MemoryGame.this).execute();
            }
        }
    }

    /**
     * Rewrites the labels of all present players from the count fields and moves the accent
     * background to the current player. Absent players 3 and 4 keep their text, and their hidden
     * labels still get a background.
     */
    private void UpdatePlayersView()
    {
        String player1 = GlobalValues.player1.getDisplayName() + " " + String.valueOf(player1Count) + " " + getContext().getString(R.string.matches);
        getTv_player1().setText(player1);

        String player2 = GlobalValues.player2.getDisplayName() + " " + String.valueOf(player2Count) + " " + getContext().getString(R.string.matches);
        getTv_player2().setText(player2);

        if(GlobalValues.player3 != null && GlobalValues.player3.getDisplayName() != null) {
            String player3 = GlobalValues.player3.getDisplayName() + " " + String.valueOf(player3Count) + " " + getContext().getString(R.string.matches);
            getTv_player3().setText(player3);
        }

        if(GlobalValues.player4 != null && GlobalValues.player4.getDisplayName() != null) {
            String player4 = GlobalValues.player4.getDisplayName() + " " + String.valueOf(player4Count) + " " + getContext().getString(R.string.matches);
            getTv_player4().setText(player4);
        }

        // At most one label gets the accent; if the current player matches no global, the
        // backgrounds stay as they were.
        if(getCurrentPlayer() == GlobalValues.player1)
        {
            getTv_player1().setBackgroundResource(R.drawable.layout_round_accent);
            getTv_player2().setBackgroundResource(R.drawable.layout_round_light);
            getTv_player3().setBackgroundResource(R.drawable.layout_round_light);
            getTv_player4().setBackgroundResource(R.drawable.layout_round_light);
        } else if (getCurrentPlayer() == GlobalValues.player2) {
            getTv_player1().setBackgroundResource(R.drawable.layout_round_light);
            getTv_player2().setBackgroundResource(R.drawable.layout_round_accent);
            getTv_player3().setBackgroundResource(R.drawable.layout_round_light);
            getTv_player4().setBackgroundResource(R.drawable.layout_round_light);
        } else if (getCurrentPlayer() == GlobalValues.player3) {
            getTv_player1().setBackgroundResource(R.drawable.layout_round_light);
            getTv_player2().setBackgroundResource(R.drawable.layout_round_light);
            getTv_player3().setBackgroundResource(R.drawable.layout_round_accent);
            getTv_player4().setBackgroundResource(R.drawable.layout_round_light);
        } else if (getCurrentPlayer() == GlobalValues.player4) {
            getTv_player1().setBackgroundResource(R.drawable.layout_round_light);
            getTv_player2().setBackgroundResource(R.drawable.layout_round_light);
            getTv_player3().setBackgroundResource(R.drawable.layout_round_light);
            getTv_player4().setBackgroundResource(R.drawable.layout_round_accent);
        }
    }

    /**
     * Shows the end-of-game dialog with a cancel and a new-game button; a null winner shows a draw.
     * New GameSelectionFragment and GameFragment instances are handed to it alongside the two
     * buttons.
     */
    private void ShowWinnerMessage(Player winner)
    {
        // The dialog is shown through the parent activity's support FragmentManager, with the
        // game_finished string used as both the title and the fragment tag.
        FragmentManager fm = getParentActivity().getSupportFragmentManager();

        GenericDialog dialog = new GenericDialog();
        dialog.setTitle(getContext().getString(R.string.game_finished));
        // A winner's text is game_finished_text followed directly by the display name, with no
        // separator added here; null shows drawn_message.
        dialog.setText(winner == null ? getContext().getString(R.string.drawn_message) : getContext().getString(R.string.game_finished_text) + winner.getDisplayName());
        dialog.setImage(R.drawable.winner);
        dialog.setButton1(getContext().getString(R.string.cancel));
        dialog.setButton2(getContext().getString(R.string.new_game));

        dialog.setParentActivity(getParentActivity());

        GameSelectionFragment selectionFragment = new GameSelectionFragment();
        dialog.setFragment(selectionFragment);

        GameFragment gameFragment = new GameFragment();
        dialog.setFragment2(gameFragment);

        dialog.show(fm, getContext().getString(R.string.game_finished));
    }

    /**
     * Static nested task that holds an explicit MemoryGame reference. It adds a 1.5-second pause
     * and then either compares a filled pair or, with empty slots, makes a computer draw. An
     * AsyncTask instance runs once, so every step creates a new one.
     */
    private static class RunTask extends AsyncTask<Void, Void, Boolean>
    {
        private MemoryGame memoryGame;

        RunTask(MemoryGame memoryGame) {
            this.memoryGame = memoryGame;
        }

        @Override
        protected Boolean doInBackground(Void... v) {
            try {
                // The pause runs on the background thread. The UI stays responsive, and taps are
                // held off by the slot checks, not by this thread.
                Thread.sleep(1500);
                return true;
            } catch (InterruptedException e) {
                // An interrupt is logged and false is returned, but onPostExecute does not read
                // the result, so the turn continues either way.
                Log.e("TAG", e.toString());
            }
            return false;
        }

        /**
         * Runs on the UI thread, so it can touch views and the game's fields directly.
         */
        @Override
        protected void onPostExecute(Boolean b) {
            // Filled slots mean a pair is waiting, either from a player's two taps or from the
            // computer's draw via ComputerTurnHandling. Empty slots mean ChangePlayer started this
            // task for a non-real player.
            if(memoryGame.compareValue1 != null && memoryGame.compareValue2 != null) {
                memoryGame.CheckSelectedCards();
            } else {
                // The list from GetRandomCardForComputer holds the front view at index 0 and the
                // back view at index 1; the position is read from getRandomCardNumber right after
                // the draw.
                List<ImageView> randomCard = memoryGame.GetRandomCardForComputer();
                memoryGame.compareValue1 = randomCard.get(0);
                memoryGame.compareValue1Back = randomCard.get(1);
                memoryGame.selectedCard = memoryGame.getRandomCardNumber();
                memoryGame.SetMemoryCardImage(memoryGame.compareValue1, memoryGame.compareValue1Back);

                // The first card drawn again is drawn anew, so one card never makes a pair with
                // itself.
                List<ImageView> randomCard2 = memoryGame.GetRandomCardForComputer();
                while (memoryGame.getRandomCardNumber() == memoryGame.selectedCard) randomCard2 = memoryGame.GetRandomCardForComputer();
                // The second card's views come from the last draw the loop kept, and its position
                // from getRandomCardNumber after that draw.
                memoryGame.compareValue2 = randomCard2.get(0);
                memoryGame.compareValue2Back = randomCard2.get(1);
                memoryGame.selectedCard2 = memoryGame.getRandomCardNumber();
                memoryGame.SetMemoryCardImage(memoryGame.compareValue2, memoryGame.compareValue2Back);

                // Both slots are now set, so ComputerTurnHandling queues a second RunTask. A
                // computer turn therefore takes two 1.5-second waits: one before the cards turn
                // and one before CheckSelectedCards.
                memoryGame.ComputerTurnHandling();
            }
        }
    }
}
