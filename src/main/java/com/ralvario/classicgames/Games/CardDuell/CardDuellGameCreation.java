/*
 * Runs a card duel for two to four seats: cards 1 to 80 are dealt into per-seat hands, and each
 * round every seat with cards plays the first card of its hand. A top or bottom call maps each
 * card to a value from 1 to 40, and a flag picks whether higher or lower wins. RunNextTurns queues
 * a bot move or waits for a pile click; each RunTask plays one card, scores once the closing seat
 * has played and calls RunNextTurns again. The winner takes the played cards and leads; the game
 * ends when at most one seat holds cards.
 */
package com.ralvario.classicgames.Games.CardDuell;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.AsyncTask;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvario.classicgames.Classes.CustomFunctions.GlobalValues;
import com.ralvario.classicgames.Classes.DataClasses.Player;
import com.ralvario.classicgames.Fragments.GameSelectionFragments.GameSelectionFragment;
import com.ralvario.classicgames.Fragments.MainFragments.GenericDialog;
import com.ralvario.classicgames.MainActivities.MainActivity;
import com.ralvario.classicgames.R;

import java.util.Random;

/**
 * Uses the base class's hand lists (player1Cards to player4Cards), current-player cursor, deck and
 * card images. Call order is constructor, then CreateCardsForPlayers to deal, then StartGame. All
 * round state lives in the fields below, and the nested RunTask reads and writes them directly.
 * RunTask does only its wait off the main thread; its onPostExecute, like the click handlers, runs
 * on the main thread.
 */
public class CardDuellGameCreation extends CardDuellBasicClass {

    // Activity variables
    private LinearLayout ll_player1Layout;
    private LinearLayout ll_player2Layout;
    private LinearLayout ll_player3Layout;
    private LinearLayout ll_player4Layout;

    // Game variables
    private boolean winnerSet = true;
    /**
     * Set when the result dialog shows; from then on RunNextTurns plays no further turn.
     */
    private boolean gameFinished = false;
    /**
     * Which figure values cards. True counts cards 1 to 40 as themselves and 41 to 80 as card
     * minus 40; false counts them as 41 minus card and 81 minus card. Set by the Top and Bottom
     * buttons and by a leading bot in seats 2 to 4, and never reset between rounds, so followers
     * and a bot in seat 1 use the last call. Example: card 45 counts 5 under top and 36 under
     * bottom.
     */
    private boolean topUsed = false;
    /**
     * True when the highest value takes the round, false when the lowest does. A leading human, or
     * a leading bot in seats 2 to 4, sets it from its own card: true for 1 to 40, false for 41 to
     * 80. RunTask resets it to false after each scored round, so if no leader sets it, lower wins.
     */
    private boolean higherRelevant = false;
    /**
     * Seat that plays last in the current round; when the seat that just moved equals it, RunTask
     * scores the round. A leading human sets it to the nearest earlier seat with cards, and
     * CheckRoundWinner sets it to the seat just before the winner.
     */
    private Player lastPlayer = null;
    /**
     * Seat that leads the round: StartGame sets it to player 1 and CheckRoundWinner sets it to
     * each winner. Only the leader gets the figure selection and, as a bot in seats 2 to 4, calls
     * the figure; it also decides whether a human's move sets lastPlayer and higherRelevant.
     */
    private Player startPlayer = null;
    /**
     * Value of the card each seat played this round, between 1 and 40 for card numbers 1 to 80. 0
     * means the seat has not played yet, which the scoring and the card hiding rely on.
     */
    private int player1Value = 0;
    private int player2Value = 0;
    private int player3Value = 0;
    private int player4Value = 0;
    /**
     * Card number each seat played this round, or 0 if it has not played; CheckRoundWinner gives
     * every non-zero one to the winner and then zeroes all four.
     */
    private int cardPlayer1 = 0;
    private int cardPlayer2 = 0;
    private int cardPlayer3 = 0;
    private int cardPlayer4 = 0;

    // Animation variables
    private int min = 10;
    /**
     * Inclusive bounds in degrees for the tilt AnimateCardShow gives a played card, so the tilt is
     * 10 to 50 degrees in either direction.
     */
    private int max = 50;

    // Class constructor
    public CardDuellGameCreation(Context context, View parentView, MainActivity parentActivity) {
        // The base constructor runs first so getParentView can resolve the four seat panels. They
        // are looked up once and used without null checks, so the parent view must contain all
        // four panel ids even for a two-player game.
        super(context, parentView, parentActivity);

        // Set view variables
        ll_player1Layout = (LinearLayout) getParentView().findViewById(R.id.cardDuellPlayer1Layout);
        ll_player2Layout = (LinearLayout) getParentView().findViewById(R.id.cardDuellPlayer2Layout);
        ll_player3Layout = (LinearLayout) getParentView().findViewById(R.id.cardDuellPlayer3Layout);
        ll_player4Layout = (LinearLayout) getParentView().findViewById(R.id.cardDuellPlayer4Layout);
    }

    // Create cards for players
    public void CreateCardsForPlayers() {

        // Set variables
        Random rnd = new Random();
        // Deals the whole deck: the current-player cursor moves from seat to seat, and each pass
        // gives the seat under it one random remaining card. With two seats and 7 cards, player 1
        // gets the 1st, 3rd, 5th and 7th draws (4 cards) and player 2 gets 3. The cursor is also
        // the turn pointer for the game, so it is set back to player 1 at the end.
        int randomInt = 0;

        // Set players to start
        setCurrentPlayer(GlobalValues.player1);

        // Add player name to layout
        ((TextView) getParentView().findViewById(R.id.cardDuellPlayer1Name)).setText(GlobalValues.player1.getDisplayName());
        ((TextView) getParentView().findViewById(R.id.cardDuellPlayer2Name)).setText(GlobalValues.player2.getDisplayName());

        // Seats 3 and 4 count as present only when the player object exists and has a display
        // name; the same test steers dealing and some turn choices later. An absent seat's pile
        // image and panel are hidden.
        if (GlobalValues.player3 != null && GlobalValues.player3.getDisplayName() != null) {
            ((TextView) getParentView().findViewById(R.id.cardDuellPlayer3Name)).setText(GlobalValues.player3.getDisplayName());
        } else {
            ((ImageView) getParentView().findViewById(R.id.cardDuellAllCardsPlayer3)).setVisibility(View.GONE);
            ll_player3Layout.setVisibility(View.GONE);
        }

        if (GlobalValues.player4 != null && GlobalValues.player4.getDisplayName() != null) {
            ((TextView) getParentView().findViewById(R.id.cardDuellPlayer4Name)).setText(GlobalValues.player4.getDisplayName());
        } else {
            ((ImageView) getParentView().findViewById(R.id.cardDuellAllCardsPlayer4)).setVisibility(View.GONE);
            ll_player4Layout.setVisibility(View.GONE);
        }

        // Loop until cards are distributed
        while (getAvailableCards() > 0) {
            // Random.nextInt needs a positive bound, and the last card can only be index 0.
            // Otherwise the index runs from 0 to count minus 1, so with 5 cards left it is 0 to 4.
            if (getAvailableCards() > 1) {
                // Get random card integer
                randomInt = rnd.nextInt(getAvailableCards());
            } else {
                randomInt = 0;
            }

            // Set card to current player
            if (getCurrentPlayer() == GlobalValues.player1) {
                // The card is read by index before the removal at the end of the pass, so the
                // index still names the card that was drawn.
                player1Cards.add(getPossibleCards().get(randomInt));
                setCurrentPlayer(GlobalValues.player2);
            } else if (getCurrentPlayer() == GlobalValues.player2) {
                player2Cards.add(getPossibleCards().get(randomInt));

                // Without a seat 3 the cursor returns to player 1, which gives the two-seat
                // alternation.
                if (GlobalValues.player3 != null && GlobalValues.player3.getDisplayName() != null) {
                    setCurrentPlayer(GlobalValues.player3);
                } else {
                    setCurrentPlayer(GlobalValues.player1);
                }
            } else if (getCurrentPlayer() == GlobalValues.player3) {
                player3Cards.add(getPossibleCards().get(randomInt));
                setCurrentPlayer(GlobalValues.player4);
            } else if (getCurrentPlayer() == GlobalValues.player4) {
                player4Cards.add(getPossibleCards().get(randomInt));
                setCurrentPlayer(GlobalValues.player1);
            }

            // Remove card from possible cards and decrease available cards
            setAvailableCards(getAvailableCards() - 1);
            // The count is lowered and the same index removed, keeping the count in step with the
            // list for the next draw; the loop stops when the count reaches 0.
            removePossibleCards(randomInt);
        }

        // Set player 1 to start
        setCurrentPlayer(GlobalValues.player1);
        // Player 1 moves first, so its panel gets the accent background that HandleCard later
        // moves to whichever seat is to move.
        ll_player1Layout.setBackgroundResource(R.drawable.layout_round_accent);
    }

    // Start game handler
    public void StartGame() {
        // Set starting player
        startPlayer = GlobalValues.player1;

        // Get button views
        TextView btnCallTop = (TextView) getParentView().findViewById(R.id.cardDuellUseTopFigure);
        // Both buttons sit in the figure selection layout, which HandleCard shows only when a
        // human leader reveals the first card of a round. StartGame must run after dealing: it
        // makes player 1 the leader and calls RunNextTurns to begin.
        TextView btnCallBottom = (TextView) getParentView().findViewById(R.id.cardDuellUseBottomFigure);

        // Set button handlers
        btnCallTop.setOnClickListener(new View.OnClickListener() {
            // Top must be stored before the task starts, because RunTask.onPostExecute values the
            // leader's card with topUsed: card 30 counts 30 and card 45 counts 5. The call stays
            // in topUsed for later cards until another call replaces it.
            @Override
            public void onClick(View v) {
                // Set top figure used
                topUsed = true;

                // Show toast
                Toast callToast = Toast.makeText(getContext(), getContext().getString(R.string.top_is_called), Toast.LENGTH_SHORT);
                callToast.setGravity(Gravity.CENTER, 0, 0);
                callToast.show();

                // Execute next turns
                new RunTask(CardDuellGameCreation.this).execute();
            }
        });

        // Bottom values card 30 as 41 - 30 = 11 and card 45 as 81 - 45 = 36; the task plays the
        // human leader's revealed card with this call.
        btnCallBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set bottom figure used
                topUsed = false;

                // Show toast
                Toast callToast = Toast.makeText(getContext(), getContext().getString(R.string.bottom_is_called), Toast.LENGTH_SHORT);
                callToast.setGravity(Gravity.CENTER, 0, 0);
                callToast.show();

                // Execute next turns
                new RunTask(CardDuellGameCreation.this).execute();
            }
        });

        // Run next turns
        RunNextTurns();
    }

    // Run next turns or prepare player
    private void RunNextTurns() {
        // Set variables
        TextView tv_player1Count = (TextView) getParentView().findViewById(R.id.cardDuellPlayer1Count);
        // Called by StartGame and at the end of every RunTask, so it is the single step between
        // moves. It redraws each seat's pile and count and stops if the game is over. Otherwise it
        // either queues a RunTask for a bot, which waits 2 seconds before moving, or sets the pile
        // click handlers and waits for the human to reveal a card.
        TextView tv_player2Count = (TextView) getParentView().findViewById(R.id.cardDuellPlayer2Count);
        TextView tv_player3Count = (TextView) getParentView().findViewById(R.id.cardDuellPlayer3Count);
        TextView tv_player4Count = (TextView) getParentView().findViewById(R.id.cardDuellPlayer4Count);
        ImageView iv_allCardsPlayer1 = (ImageView) getParentView().findViewById(R.id.cardDuellAllCardsPlayer1);
        ImageView iv_allCardsPlayer2 = (ImageView) getParentView().findViewById(R.id.cardDuellAllCardsPlayer2);
        ImageView iv_allCardsPlayer3 = (ImageView) getParentView().findViewById(R.id.cardDuellAllCardsPlayer3);
        ImageView iv_allCardsPlayer4 = (ImageView) getParentView().findViewById(R.id.cardDuellAllCardsPlayer4);

        // A seat is shown only while its hand is non-empty, so a seat that runs out disappears
        // here on the next refresh.
        if (player1Cards.size() > 0) {
            tv_player1Count.setVisibility(View.VISIBLE);
            // Adding the size to the string inside valueOf concatenates them, so the text matches
            // the other seats: 12 cards shows 12 followed by the cards string.
            tv_player1Count.setText(String.valueOf(player1Cards.size() + getContext().getString(R.string.cards)));
            iv_allCardsPlayer1.setVisibility(View.VISIBLE);
            ll_player1Layout.setVisibility(View.VISIBLE);
        } else {
            tv_player1Count.setVisibility(View.GONE);
            iv_allCardsPlayer1.setVisibility(View.GONE);
            ll_player1Layout.setVisibility(View.GONE);
        }

        if (player2Cards.size() > 0) {
            tv_player2Count.setVisibility(View.VISIBLE);
            tv_player2Count.setText(String.valueOf(player2Cards.size()) + getContext().getString(R.string.cards));
            iv_allCardsPlayer2.setVisibility(View.VISIBLE);
            ll_player2Layout.setVisibility(View.VISIBLE);
        } else {
            tv_player2Count.setVisibility(View.GONE);
            iv_allCardsPlayer2.setVisibility(View.GONE);
            ll_player2Layout.setVisibility(View.GONE);
        }

        // Seats 3 and 4 also allow a null hand list and treat it like an empty one.
        if (player3Cards != null && player3Cards.size() > 0) {
            tv_player3Count.setVisibility(View.VISIBLE);
            tv_player3Count.setText(String.valueOf(player3Cards.size()) + getContext().getString(R.string.cards));
            iv_allCardsPlayer3.setVisibility(View.VISIBLE);
            ll_player3Layout.setVisibility(View.VISIBLE);
        } else {
            tv_player3Count.setVisibility(View.GONE);
            iv_allCardsPlayer3.setVisibility(View.GONE);
            ll_player3Layout.setVisibility(View.GONE);
        }

        if (player4Cards != null && player4Cards.size() > 0) {
            tv_player4Count.setVisibility(View.VISIBLE);
            tv_player4Count.setText(String.valueOf(player4Cards.size()) + getContext().getString(R.string.cards));
            iv_allCardsPlayer4.setVisibility(View.VISIBLE);
            ll_player4Layout.setVisibility(View.VISIBLE);
        } else {
            tv_player4Count.setVisibility(View.GONE);
            iv_allCardsPlayer4.setVisibility(View.GONE);
            ll_player4Layout.setVisibility(View.GONE);
        }

        // The game is over once the result shows
        if (gameFinished) {
            // Returns only after the counts are redrawn, so the final hand sizes stay on screen,
            // but no RunTask is queued and no click handlers are set again.
            return;
        }

        // Check if player can play
        if (getCurrentPlayer().isRealPlayer() == false) {
            // Prepare bot
            HandleCard(false);

            // Execute next turn
            new RunTask(CardDuellGameCreation.this).execute();
        } else {
            // Set card click handlers
            iv_allCardsPlayer1.setOnClickListener(new View.OnClickListener() {
                // Handlers go on all four piles and are replaced on each human turn. Each one
                // compares the seat to move at click time with the pile's owner, so a click on
                // another seat's pile shows a dialog and leaves the turn unchanged.
                @Override
                public void onClick(View v) {
                    // Check if required player is playing
                    if (getCurrentPlayer() == GlobalValues.player1) {
                        // Reveals this seat's first card; HandleCardClick then plays it at once,
                        // or waits for the figure call if this seat leads.
                        HandleCardClick();
                    } else {
                        ShowWrongCardSelectedMessage();
                    }
                }
            });

            iv_allCardsPlayer2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Check if required player is playing
                    if (getCurrentPlayer() == GlobalValues.player2) {
                        HandleCardClick();
                    } else {
                        ShowWrongCardSelectedMessage();
                    }
                }
            });

            iv_allCardsPlayer3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Check if required player is playing
                    if (getCurrentPlayer() == GlobalValues.player3) {
                        HandleCardClick();
                    } else {
                        ShowWrongCardSelectedMessage();
                    }
                }
            });

            iv_allCardsPlayer4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Check if required player is playing
                    if (getCurrentPlayer() == GlobalValues.player4) {
                        HandleCardClick();
                    } else {
                        ShowWrongCardSelectedMessage();
                    }
                }
            });

            // Prepare player
            HandleCard(false);
        }
    }

    // Show wrong card selected dialog
    private void ShowWrongCardSelectedMessage() {
        // Shows a one-button dialog; no game state changes, so the same seat can click its own
        // pile afterwards.
        FragmentManager fm = getParentActivity().getSupportFragmentManager();
        GenericDialog dialog = new GenericDialog();
        dialog.setTitle(getContext().getString(R.string.wrong_card_selected));
        dialog.setText(getContext().getString(R.string.wrong_card_selected_text));
        dialog.setImage(R.drawable.error);
        dialog.setButton1(getContext().getString(R.string.ok));
        dialog.show(fm, getContext().getString(R.string.wrong_card_selected));
    }

    // Rotate and translate cards back to start point
    private void AnimateToStartPoint(ImageView iv_card) {
        // Create rotation animation
        ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(iv_card, "rotation", 0f);
        // A 1 ms duration makes this an immediate reset. Callers hide the view first, so the card
        // returns out of sight, and the next AnimateCardShow tilts and slides it from zero
        // rotation and zero horizontal offset.
        rotationAnim.setDuration(1);

        // Create translation animation
        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(iv_card, "translationX", 0f);
        translationXAnimator.setDuration(1);

        // Create animation set
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(rotationAnim, translationXAnimator);
        animatorSet.start();
    }

    // Animate card showing
    private void AnimateCardShow(ImageView iv_card, int x, int y) {
        // Create rotation animation
        float rotationDegree = new Random().nextInt((max - min) + 1) + min;
        // nextInt((50 - 10) + 1) + 10 gives 10 to 50 inclusive; randomDirection is 1 or 2, and 2
        // flips the sign, so a draw of 35 with direction 2 tilts the card -35 degrees.
        int randomDirection = new Random().nextInt(2) + 1;

        if (randomDirection == 2) {
            rotationDegree = rotationDegree * -1;
        }

        // Each animator given one value animates from the view's current property value to that
        // target, and all three run together for 250 ms. x and y are translation targets, not
        // deltas: seat 1 uses (0, -100), seat 2 (100, 0), seat 3 (0, 100) and seat 4 (-100, 0).
        ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(iv_card, "rotation", rotationDegree);
        rotationAnim.setDuration(250);

        // Create translation animations
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(iv_card, "translationY", y);
        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(iv_card, "translationX", x);
        translationYAnimator.setDuration(250);
        translationXAnimator.setDuration(250);

        // Create animation set
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(rotationAnim, translationYAnimator, translationXAnimator);
        animatorSet.start();
    }

    // Handle card showing by player
    private void HandleCard(boolean showCard) {
        // Set variables
        LinearLayout ll_figureLayout;

        // Set player specific layout
        if (getCurrentPlayer() == GlobalValues.player1) {
            // Set layout
            ll_figureLayout = (LinearLayout) getParentView().findViewById(R.id.cardDuellFigureSelectionLayout);

            // Set layout color
            ll_player1Layout.setBackgroundResource(R.drawable.layout_round_accent);
            // There is one branch per seat, and the branches differ only in which panel is
            // highlighted, which hand's first card is shown and the slide offset. showCard false
            // just highlights the seat to move and hides the figure selection; true also reveals
            // the card, which stays in the hand until RunTask plays it.
            ll_player2Layout.setBackgroundResource(R.drawable.layout_round_primary);
            ll_player3Layout.setBackgroundResource(R.drawable.layout_round_primary);
            ll_player4Layout.setBackgroundResource(R.drawable.layout_round_primary);

            // Check if figure selection is relevant
            if (startPlayer == getCurrentPlayer() && winnerSet == true && showCard == true) {
                // Set layout visibility
                if (showCard == true) {
                    ll_figureLayout.setVisibility(View.VISIBLE);
                } else {
                    ll_figureLayout.setVisibility(View.GONE);
                }

                // Hide and reset all played cards
                ImageView iv_cardPlayer1 = (ImageView) getParentView().findViewById(R.id.cardDuellCardPlayer1);
                // Runs only for the leader's first reveal after a round was scored (winnerSet
                // true), or at game start: the figure choice opens, and the previous round's four
                // cards are hidden and reset before the new card shows.
                iv_cardPlayer1.setVisibility(View.GONE);
                AnimateToStartPoint(iv_cardPlayer1);

                ImageView iv_cardPlayer2 = (ImageView) getParentView().findViewById(R.id.cardDuellCardPlayer2);
                iv_cardPlayer2.setVisibility(View.GONE);
                AnimateToStartPoint(iv_cardPlayer2);

                ImageView iv_cardPlayer3 = (ImageView) getParentView().findViewById(R.id.cardDuellCardPlayer3);
                iv_cardPlayer3.setVisibility(View.GONE);
                AnimateToStartPoint(iv_cardPlayer3);

                ImageView iv_cardPlayer4 = (ImageView) getParentView().findViewById(R.id.cardDuellCardPlayer4);
                iv_cardPlayer4.setVisibility(View.GONE);
                AnimateToStartPoint(iv_cardPlayer4);

            } else {
                // Figure selection not needed
                ll_figureLayout.setVisibility(View.GONE);
            }

            // Show card
            if (showCard == true) {
                // Set layout specific variables
                ImageView iv_card = (ImageView) getParentView().findViewById(R.id.cardDuellCardPlayer1);

                // Show card
                iv_card.setVisibility(View.VISIBLE);
                // Shows the hand's first card, the one RunTask will play next; the hand must not
                // be empty here, since get(0) is read without a check.
                iv_card.setImageResource(getCardByNumber(player1Cards.get(0)));

                // Set animation
                AnimateCardShow(iv_card, 0, -100);
            }
        } else if (getCurrentPlayer() == GlobalValues.player2) {
            // Set layout
            ll_figureLayout = (LinearLayout) getParentView().findViewById(R.id.cardDuellFigureSelectionLayout);

            // Set layout color
            ll_player1Layout.setBackgroundResource(R.drawable.layout_round_primary);
            ll_player2Layout.setBackgroundResource(R.drawable.layout_round_accent);
            ll_player3Layout.setBackgroundResource(R.drawable.layout_round_primary);
            ll_player4Layout.setBackgroundResource(R.drawable.layout_round_primary);

            // Check if figure selection is relevant
            if (startPlayer == getCurrentPlayer() && winnerSet == true && showCard == true) {
                // Set layout visibility
                if (showCard == true) {
                    ll_figureLayout.setVisibility(View.VISIBLE);
                } else {
                    ll_figureLayout.setVisibility(View.GONE);
                }

                // Hide and reset all played cards
                ImageView iv_cardPlayer1 = (ImageView) getParentView().findViewById(R.id.cardDuellCardPlayer1);
                iv_cardPlayer1.setVisibility(View.GONE);
                AnimateToStartPoint(iv_cardPlayer1);

                ImageView iv_cardPlayer2 = (ImageView) getParentView().findViewById(R.id.cardDuellCardPlayer2);
                iv_cardPlayer2.setVisibility(View.GONE);
                AnimateToStartPoint(iv_cardPlayer2);

                ImageView iv_cardPlayer3 = (ImageView) getParentView().findViewById(R.id.cardDuellCardPlayer3);
                iv_cardPlayer3.setVisibility(View.GONE);
                AnimateToStartPoint(iv_cardPlayer3);

                ImageView iv_cardPlayer4 = (ImageView) getParentView().findViewById(R.id.cardDuellCardPlayer4);
                iv_cardPlayer4.setVisibility(View.GONE);
                AnimateToStartPoint(iv_cardPlayer4);
            } else {
                // Figure selection not needed
                ll_figureLayout.setVisibility(View.GONE);
            }

            // Show card
            if (showCard == true) {
                // Set layout specific variables
                ImageView iv_card = (ImageView) getParentView().findViewById(R.id.cardDuellCardPlayer2);

                // Show card
                iv_card.setVisibility(View.VISIBLE);
                // Seat 2 slides its card 100 to the right; the card stays first in player2Cards
                // until RunTask removes it.
                iv_card.setImageResource(getCardByNumber(player2Cards.get(0)));

                // Set animation
                AnimateCardShow(iv_card, 100, 0);
            }
        } else if (getCurrentPlayer() == GlobalValues.player3) {
            // Set layout
            ll_figureLayout = (LinearLayout) getParentView().findViewById(R.id.cardDuellFigureSelectionLayout);

            // Set layout color
            ll_player1Layout.setBackgroundResource(R.drawable.layout_round_primary);
            ll_player2Layout.setBackgroundResource(R.drawable.layout_round_primary);
            ll_player3Layout.setBackgroundResource(R.drawable.layout_round_accent);
            ll_player4Layout.setBackgroundResource(R.drawable.layout_round_primary);

            // Check if figure selection is relevant
            if (startPlayer == getCurrentPlayer() && winnerSet == true && showCard == true) {
                // Set layout visibility
                if (showCard == true) {
                    ll_figureLayout.setVisibility(View.VISIBLE);
                } else {
                    ll_figureLayout.setVisibility(View.GONE);
                }

                // Hide and reset all played cards
                ImageView iv_cardPlayer1 = (ImageView) getParentView().findViewById(R.id.cardDuellCardPlayer1);
                iv_cardPlayer1.setVisibility(View.GONE);
                AnimateToStartPoint(iv_cardPlayer1);

                ImageView iv_cardPlayer2 = (ImageView) getParentView().findViewById(R.id.cardDuellCardPlayer2);
                iv_cardPlayer2.setVisibility(View.GONE);
                AnimateToStartPoint(iv_cardPlayer2);

                ImageView iv_cardPlayer3 = (ImageView) getParentView().findViewById(R.id.cardDuellCardPlayer3);
                iv_cardPlayer3.setVisibility(View.GONE);
                AnimateToStartPoint(iv_cardPlayer3);

                ImageView iv_cardPlayer4 = (ImageView) getParentView().findViewById(R.id.cardDuellCardPlayer4);
                iv_cardPlayer4.setVisibility(View.GONE);
                AnimateToStartPoint(iv_cardPlayer4);
            } else {
                // Figure selection not needed
                ll_figureLayout.setVisibility(View.GONE);
            }

            // Show card
            if (showCard == true) {
                // Set layout specific variables
                ImageView iv_card = (ImageView) getParentView().findViewById(R.id.cardDuellCardPlayer3);

                // Show card
                iv_card.setVisibility(View.VISIBLE);
                // Same reveal for seat 3, which slides its card down by 100.
                iv_card.setImageResource(getCardByNumber(player3Cards.get(0)));

                // Set animation
                AnimateCardShow(iv_card, 0, 100);
            }
        } else if (getCurrentPlayer() == GlobalValues.player4) {
            // Set layout
            ll_figureLayout = (LinearLayout) getParentView().findViewById(R.id.cardDuellFigureSelectionLayout);

            // Set layout color
            ll_player1Layout.setBackgroundResource(R.drawable.layout_round_primary);
            ll_player2Layout.setBackgroundResource(R.drawable.layout_round_primary);
            ll_player3Layout.setBackgroundResource(R.drawable.layout_round_primary);
            ll_player4Layout.setBackgroundResource(R.drawable.layout_round_accent);

            // Check if figure selection is relevant
            if (startPlayer == getCurrentPlayer() && winnerSet == true && showCard == true) {
                // Set layout visibility
                if (showCard == true) {
                    ll_figureLayout.setVisibility(View.VISIBLE);
                } else {
                    ll_figureLayout.setVisibility(View.GONE);
                }

                // Hide and reset all played cards
                ImageView iv_cardPlayer1 = (ImageView) getParentView().findViewById(R.id.cardDuellCardPlayer1);
                iv_cardPlayer1.setVisibility(View.GONE);
                AnimateToStartPoint(iv_cardPlayer1);

                ImageView iv_cardPlayer3 = (ImageView) getParentView().findViewById(R.id.cardDuellCardPlayer3);
                iv_cardPlayer3.setVisibility(View.GONE);
                AnimateToStartPoint(iv_cardPlayer3);

                ImageView iv_cardPlayer2 = (ImageView) getParentView().findViewById(R.id.cardDuellCardPlayer2);
                iv_cardPlayer2.setVisibility(View.GONE);
                AnimateToStartPoint(iv_cardPlayer2);

                ImageView iv_cardPlayer4 = (ImageView) getParentView().findViewById(R.id.cardDuellCardPlayer4);
                iv_cardPlayer4.setVisibility(View.GONE);
                AnimateToStartPoint(iv_cardPlayer4);
            } else {
                // Figure selection not needed
                ll_figureLayout.setVisibility(View.GONE);
            }

            // Show card
            if (showCard == true) {
                // Set layout specific variables
                ImageView iv_card = (ImageView) getParentView().findViewById(R.id.cardDuellCardPlayer4);

                // Show card
                iv_card.setVisibility(View.VISIBLE);
                // Same reveal for seat 4, which slides its card left by 100.
                iv_card.setImageResource(getCardByNumber(player4Cards.get(0)));

                // Set animation
                AnimateCardShow(iv_card, -100, 0);
            }
        }
    }

    // Handle card click
    private void HandleCardClick() {
        // Show selected card
        HandleCard(true);

        // Execute next turns
        if (startPlayer != getCurrentPlayer()) {
            // A follower's card is played at once with the leader's call. A leader's task is
            // started by the Top or Bottom button instead, since its call must be known before its
            // card is valued. Clearing winnerSet afterwards means a second reveal in the same
            // round no longer opens the figure selection or clears the played cards.
            new RunTask(this).execute();
        }

        // Set winner relevant status
        winnerSet = false;
    }

    // Check if player wins round
    private void CheckRoundWinner() {
        // Set local variables
        Player playerLastCard = this.lastPlayer;
        // Called by RunTask after the closing seat has played and before the values are zeroed.
        // Seats are folded in order 1 to 4 into a running best, winner and winnerValue; a value of
        // 0 means the seat did not play and is skipped, and higherRelevant picks max or min.
        // Example in lower mode with lastPlayer 4: values 12, 30, 12, 5 keep player 1 at 12 (30 is
        // larger, and the tying 12 played later), then player 4 wins with 5.
        Player winner = null;
        // 0 means no best yet; played values are 1 to 40, so 0 never collides with one.
        int winnerValue = 0;

        // Compare cards of player 1 and player 2
        if (this.player2Value != 0) {
            // playerLastCard and this.lastPlayer are the same seat. Player 1 keeps a tie unless it
            // closed the round, since then player 2 played first: with 17 against 17 and
            // lastPlayer 4, player 1 wins; with lastPlayer 1, player 2 does. In higher mode a
            // player 1 value of 0 is never larger and never ties, so player 2 wins.
            if (higherRelevant == true) {
                if (this.player1Value > this.player2Value) {
                    winner = GlobalValues.player1;
                    winnerValue = this.player1Value;
                } else if (this.player1Value == this.player2Value && (playerLastCard == GlobalValues.player2 || this.lastPlayer == GlobalValues.player3 || this.lastPlayer == GlobalValues.player4)) {
                    winner = GlobalValues.player1;
                    winnerValue = this.player1Value;
                } else {
                    winner = GlobalValues.player2;
                    winnerValue = this.player2Value;
                }
            } else {
                // Lower wins here, so the larger value of player 2 hands the round to player 1,
                // unless player 1 played nothing (value 0) because it is out.
                if (this.player1Value != 0 && this.player2Value > this.player1Value) {
                    winner = GlobalValues.player1;
                    winnerValue = this.player1Value;
                } else if (this.player1Value == this.player2Value && (playerLastCard == GlobalValues.player2 || this.lastPlayer == GlobalValues.player3 || this.lastPlayer == GlobalValues.player4)) {
                    winner = GlobalValues.player1;
                    winnerValue = this.player1Value;
                } else {
                    winner = GlobalValues.player2;
                    winnerValue = this.player2Value;
                }
            }

        } else if (this.player1Value != 0) {
            winner = GlobalValues.player1;
            winnerValue = this.player1Value;
        }

        if (this.player3Value != 0) {
            // If neither seat 1 nor seat 2 played, player 3 becomes the running best; otherwise it
            // must beat winnerValue in the current direction, or tie it and have played before the
            // current best.
            if (winnerValue == 0) {
                winner = GlobalValues.player3;
                winnerValue = this.player3Value;
            } else if (higherRelevant == true) {
                if (winnerValue < this.player3Value) {
                    winner = GlobalValues.player3;
                    winnerValue = this.player3Value;
                } else if (winnerValue == this.player3Value) {
                    // A tie goes to the seat that played first: to player 3 when player 2 closed
                    // the round, and over player 1 when player 1 closed it.
                    if (playerLastCard == GlobalValues.player2 || (playerLastCard == GlobalValues.player1 && winner == GlobalValues.player1)) {
                        winner = GlobalValues.player3;
                        winnerValue = this.player3Value;
                    }
                }
            } else {
                // Lower mode mirrors the branch above: a smaller value replaces the best, and ties
                // follow the same order rule. Example with lastPlayer 2, so the order is 3, 4, 1,
                // 2: a best of player 1 at 8 against player 3 at 8 goes to player 3.
                if (winnerValue > this.player3Value) {
                    winner = GlobalValues.player3;
                    winnerValue = this.player3Value;
                } else if (winnerValue == this.player3Value) {
                    if (playerLastCard == GlobalValues.player2 || (playerLastCard == GlobalValues.player1 && winner == GlobalValues.player1)) {
                        winner = GlobalValues.player3;
                        winnerValue = this.player3Value;
                    }
                }
            }
        }

        if (this.player4Value != 0) {
            // winnerValue is not updated for seat 4 because no seat is compared after it.
            if (winnerValue == 0) {
                winner = GlobalValues.player4;
            } else if (higherRelevant == true) {
                if (winnerValue < this.player4Value) {
                    winner = GlobalValues.player4;
                } else if (winnerValue == this.player4Value) {
                    // A tie goes to the seat that played first: to player 4 when player 3 closed
                    // the round, over players 1 and 2 when player 2 closed it, and over player 1
                    // when player 1 closed it.
                    if (playerLastCard == GlobalValues.player3 || (playerLastCard == GlobalValues.player2 && winner != GlobalValues.player3) || (playerLastCard == GlobalValues.player1 && winner == GlobalValues.player1)) {
                        winner = GlobalValues.player4;
                    }
                }
            } else {
                // Example of the tie rule in lower mode with lastPlayer 2, so the order is 3, 4,
                // 1, 2: if the best is player 1 at 6 and player 4 also has 6, player 4 takes it,
                // but a best of player 3 at 6 stays.
                if (winnerValue > this.player4Value) {
                    winner = GlobalValues.player4;
                } else if (winnerValue == this.player4Value) {
                    if (playerLastCard == GlobalValues.player3 || (playerLastCard == GlobalValues.player2 && winner != GlobalValues.player3) || (playerLastCard == GlobalValues.player1 && winner == GlobalValues.player1)) {
                        winner = GlobalValues.player4;
                    }
                }
            }
        }

        // Set last player and give played cards to winner
        if (winner == GlobalValues.player1) {
            // The winner leads next, so the closing seat becomes the nearest seat before it in the
            // order 1, 2, 3, 4, 1 that still holds cards: for winner 1 that is 4, then 3, then 2.
            // If none holds cards, lastPlayer is left as it is, and the count below ends the game,
            // because the winner has just taken back at least its own card.
            if (player4Cards.size() > 0) {
                this.lastPlayer = GlobalValues.player4;
            } else if (player3Cards.size() > 0) {
                this.lastPlayer = GlobalValues.player3;
            } else if (player2Cards.size() > 0) {
                this.lastPlayer = GlobalValues.player2;
            }

            // Played cards go to the end of the winner's hand in seat order 1 to 4, not play
            // order; hands are played from index 0, so they come back only after the cards already
            // held. A 0 entry is a seat that did not play and is skipped.
            if (this.cardPlayer1 != 0) {
                player1Cards.add(this.cardPlayer1);
            }
            if (this.cardPlayer2 != 0) {
                player1Cards.add(this.cardPlayer2);
            }
            if (this.cardPlayer3 != 0) {
                player1Cards.add(this.cardPlayer3);
            }
            if (this.cardPlayer4 != 0) {
                player1Cards.add(this.cardPlayer4);
            }
        } else if (winner == GlobalValues.player2) {
            // Winner 2 closes on seat 1, then 4, then 3.
            if (player1Cards.size() > 0) {
                this.lastPlayer = GlobalValues.player1;
            } else if (player4Cards.size() > 0) {
                this.lastPlayer = GlobalValues.player4;
            } else if (player3Cards.size() > 0) {
                this.lastPlayer = GlobalValues.player3;
            }

            if (this.cardPlayer1 != 0) {
                player2Cards.add(this.cardPlayer1);
            }
            if (this.cardPlayer2 != 0) {
                player2Cards.add(this.cardPlayer2);
            }
            if (this.cardPlayer3 != 0) {
                player2Cards.add(this.cardPlayer3);
            }
            if (this.cardPlayer4 != 0) {
                player2Cards.add(this.cardPlayer4);
            }
        } else if (winner == GlobalValues.player3) {
            // Winner 3 closes on seat 2, then 1, then 4.
            if (player2Cards.size() > 0) {
                this.lastPlayer = GlobalValues.player2;
            } else if (player1Cards.size() > 0) {
                this.lastPlayer = GlobalValues.player1;
            } else if (player4Cards.size() > 0) {
                this.lastPlayer = GlobalValues.player4;
            }

            if (this.cardPlayer1 != 0) {
                player3Cards.add(this.cardPlayer1);
            }
            if (this.cardPlayer2 != 0) {
                player3Cards.add(this.cardPlayer2);
            }
            if (this.cardPlayer3 != 0) {
                player3Cards.add(this.cardPlayer3);
            }
            if (this.cardPlayer4 != 0) {
                player3Cards.add(this.cardPlayer4);
            }
        } else if (winner == GlobalValues.player4) {
            // Winner 4 closes on seat 3, then 2, then 1.
            if (player3Cards.size() > 0) {
                this.lastPlayer = GlobalValues.player3;
            } else if (player2Cards.size() > 0) {
                this.lastPlayer = GlobalValues.player2;
            } else if (player1Cards.size() > 0) {
                this.lastPlayer = GlobalValues.player1;
            }

            if (this.cardPlayer1 != 0) {
                player4Cards.add(this.cardPlayer1);
            }
            if (this.cardPlayer2 != 0) {
                player4Cards.add(this.cardPlayer2);
            }
            if (this.cardPlayer3 != 0) {
                player4Cards.add(this.cardPlayer3);
            }
            if (this.cardPlayer4 != 0) {
                player4Cards.add(this.cardPlayer4);
            }
        }

        // Handle winner
        this.cardPlayer1 = 0;
        // All four slots are zeroed so the next round starts with no played cards; RunTask zeroes
        // the values after this returns. winnerSet makes the winner's next reveal open the figure
        // selection and clear the table.
        this.cardPlayer2 = 0;
        this.cardPlayer3 = 0;
        this.cardPlayer4 = 0;
        startPlayer = winner;
        winnerSet = true;

        // Show winner toast
        Toast winnerToast = Toast.makeText(getContext(), getContext().getString(R.string.winner_is) + winner.getDisplayName(), Toast.LENGTH_SHORT);
        winnerToast.setGravity(Gravity.CENTER, 0, 0);
        winnerToast.show();

        // Winner starts next round
        setCurrentPlayer(winner);

        // Check if game is finished
        int activePlayers = 0;
        // activePlayers counts the seats that still hold cards. Example: in a three-seat game
        // where seats 2 and 3 are empty and player 1 won, the count is 1 and the game ends.
        if (player1Cards != null && player1Cards.size() > 0) {
            activePlayers++;
        }

        if (player2Cards != null && player2Cards.size() > 0) {
            activePlayers++;
        }

        if (player3Cards != null && player3Cards.size() > 0) {
            activePlayers++;
        }

        if (player4Cards != null && player4Cards.size() > 0) {
            activePlayers++;
        }

        if (activePlayers <= 1) {
            // Set winner string
            String winnerString;
            // A win by player 1 uses its own message; for any other winner the display name is put
            // in front of the shared message.
            if (winner == GlobalValues.player1) {
                winnerString = getContext().getString(R.string.you_won_the_game);
            } else {
                winnerString = winner.getDisplayName() + getContext().getString(R.string.other_won_the_game);
            }

            // Create finish dialog
            FragmentManager fm = getParentActivity().getSupportFragmentManager();
            GenericDialog dialog = new GenericDialog();
            dialog.setTitle(getContext().getString(R.string.result));
            dialog.setText(winnerString);
            dialog.setImage(R.drawable.winner);
            dialog.setButton1(getContext().getString(R.string.finish_big));
            dialog.setParentActivity(getParentActivity());
            dialog.setFragment(new GameSelectionFragment());
            dialog.show(fm, getContext().getString(R.string.result));
            // Set after the dialog is shown; the RunNextTurns call that follows in RunTask sees
            // it, redraws the counts and plays no further turn.
            gameFinished = true;
        }
    }

    // Run task class
    private static class RunTask extends AsyncTask<Void, Void, Boolean> {
        // Parent class
        private CardDuellGameCreation cardDuellGame;

        // Class constructor
        RunTask(CardDuellGameCreation gameCreation) {
            // Each task carries out one move. doInBackground only waits, and onPostExecute, on the
            // main thread, plays the current seat's card, scores the round if that seat closes it,
            // and calls RunNextTurns, which may start the next task. Moves therefore chain one
            // task at a time, and the task reads and writes the game's private fields directly
            // through this reference.
            this.cardDuellGame = gameCreation;
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            try {
                // Wait delay for other player
                if (cardDuellGame.getCurrentPlayer().isRealPlayer() == false) {
                    // A bot's move waits 2 seconds so it can be followed on screen; a human's move
                    // runs without delay.
                    Thread.sleep(2000);
                }
                return true;
            } catch (InterruptedException e) {
                // Error during execution
                Log.e("TAG", e.toString());
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Set variables
            ImageView iv_card1 = (ImageView) cardDuellGame.getParentView().findViewById(R.id.cardDuellCardPlayer1);
            ImageView iv_card2 = (ImageView) cardDuellGame.getParentView().findViewById(R.id.cardDuellCardPlayer2);
            ImageView iv_card3 = (ImageView) cardDuellGame.getParentView().findViewById(R.id.cardDuellCardPlayer3);
            ImageView iv_card4 = (ImageView) cardDuellGame.getParentView().findViewById(R.id.cardDuellCardPlayer4);

            // Hide and reset cards of players without a played card
            if (cardDuellGame.player1Value == 0 && cardDuellGame.getCurrentPlayer() != GlobalValues.player1) {
                iv_card1.setVisibility(View.GONE);
                cardDuellGame.AnimateToStartPoint(iv_card1);
            }

            if (cardDuellGame.player2Value == 0 && cardDuellGame.getCurrentPlayer() != GlobalValues.player2) {
                iv_card2.setVisibility(View.GONE);
                cardDuellGame.AnimateToStartPoint(iv_card2);
            }

            if (cardDuellGame.player3Value == 0 && cardDuellGame.getCurrentPlayer() != GlobalValues.player3) {
                iv_card3.setVisibility(View.GONE);
                cardDuellGame.AnimateToStartPoint(iv_card3);
            }

            if (cardDuellGame.player4Value == 0 && cardDuellGame.getCurrentPlayer() != GlobalValues.player4) {
                iv_card4.setVisibility(View.GONE);
                cardDuellGame.AnimateToStartPoint(iv_card4);
            }

            // Copy current player for comparison with last player of round
            Player lastPlayer = cardDuellGame.getCurrentPlayer();

            // Check if player is a bot
            if (cardDuellGame.getCurrentPlayer().isRealPlayer() == false) {
                // Hide figure selection for bot
                LinearLayout ll_figureSelection = (LinearLayout) cardDuellGame.getParentView().findViewById(R.id.cardDuellFigureSelectionLayout);
                // The figure selection never stays open during a bot move.
                ll_figureSelection.setVisibility(View.GONE);

                // Set selected card
                if (cardDuellGame.getCurrentPlayer() == GlobalValues.player1) {
                    // A bot in seat 1 makes no figure call, even when leading, and sets neither
                    // lastPlayer nor higherRelevant; it uses the topUsed left from earlier.
                    if (cardDuellGame.player1Cards.size() > 0) {
                        iv_card1.setVisibility(View.VISIBLE);
                        iv_card1.setImageResource(cardDuellGame.getCardByNumber(cardDuellGame.player1Cards.get(0)));

                        // Set animation
                        cardDuellGame.AnimateCardShow(iv_card1, 0, -100);

                        // Determine value to use (top or bottom)
                        // Top is called
                        if (cardDuellGame.topUsed == true) {
                            // Cards n and n + 40 share a value: 12 and 52 both count 12 under top
                            // and 29 under bottom.
                            if (cardDuellGame.player1Cards.get(0) > 40) {
                                cardDuellGame.player1Value = cardDuellGame.player1Cards.get(0) - 40;
                            } else {
                                cardDuellGame.player1Value = cardDuellGame.player1Cards.get(0);
                            }
                        }
                        // Bottom is called
                        else {
                            if (cardDuellGame.player1Cards.get(0) > 40) {
                                cardDuellGame.player1Value = 81 - cardDuellGame.player1Cards.get(0);
                            } else {
                                cardDuellGame.player1Value = 41 - cardDuellGame.player1Cards.get(0);
                            }
                        }

                        // Add card to variable
                        cardDuellGame.cardPlayer1 = cardDuellGame.player1Cards.get(0);

                        // Remove card from player
                        cardDuellGame.player1Cards.remove(0);

                        // Hide image view when no cards left
                        if (cardDuellGame.player1Cards.size() == 0) {
                            // The pile image goes as soon as the hand empties, before RunNextTurns
                            // redraws the counts.
                            ImageView iv_allCards = (ImageView) cardDuellGame.getParentView().findViewById(R.id.cardDuellAllCardsPlayer1);
                            iv_allCards.setVisibility(View.GONE);
                        }
                    }

                    // Set next player
                    if (cardDuellGame.player2Cards.size() > 0) {
                        // The next seat follows the order 1, 2, 3, 4, 1 and skips empty hands; if
                        // no other seat holds cards, the cursor stays put.
                        cardDuellGame.setCurrentPlayer(GlobalValues.player2);
                    } else if (cardDuellGame.player3Cards.size() > 0) {
                        cardDuellGame.setCurrentPlayer(GlobalValues.player3);
                    } else if (cardDuellGame.player4Cards.size() > 0) {
                        cardDuellGame.setCurrentPlayer(GlobalValues.player4);
                    }
                } else if (cardDuellGame.getCurrentPlayer() == GlobalValues.player2) {
                    // Seat 2 as a bot plays only if it holds cards; the turn still moves on below
                    // either way.
                    if (cardDuellGame.player2Cards.size() > 0) {
                        iv_card2.setVisibility(View.VISIBLE);
                        iv_card2.setImageResource(cardDuellGame.getCardByNumber(cardDuellGame.player2Cards.get(0)));

                        // Set animation
                        cardDuellGame.AnimateCardShow(iv_card2, 100, 0);

                        // A bot that leads the round calls the figure for its own card. Card
                        // under 20 gives bottom with higher winning (card 12 counts 29); 20 to 40
                        // gives top with higher winning (card 30 counts 30); 41 to 59 gives top
                        // with lower winning (card 45 counts 5); the rest gives bottom with lower
                        // winning (card 70 counts 11).
                        if (cardDuellGame.startPlayer == cardDuellGame.getCurrentPlayer()) {
                            // Get estimated value
                            if (cardDuellGame.player2Cards.get(0) < 20) {
                                // Bottom is called
                                cardDuellGame.topUsed = false;
                                cardDuellGame.higherRelevant = true;

                                // Show toast
                                Toast callToast = Toast.makeText(cardDuellGame.getContext(), cardDuellGame.getContext().getString(R.string.bottom_is_called), Toast.LENGTH_SHORT);
                                callToast.setGravity(Gravity.CENTER, 0, 0);
                                callToast.show();
                            } else if (cardDuellGame.player2Cards.get(0) >= 20 && cardDuellGame.player2Cards.get(0) <= 40) {
                                // Top is called
                                cardDuellGame.topUsed = true;
                                cardDuellGame.higherRelevant = true;

                                // Show toast
                                Toast callToast = Toast.makeText(cardDuellGame.getContext(), cardDuellGame.getContext().getString(R.string.top_is_called), Toast.LENGTH_SHORT);
                                callToast.setGravity(Gravity.CENTER, 0, 0);
                                callToast.show();
                            } else if (cardDuellGame.player2Cards.get(0) > 40 && cardDuellGame.player2Cards.get(0) < 60) {
                                // Top is called
                                cardDuellGame.topUsed = true;
                                cardDuellGame.higherRelevant = false;

                                // Show toast
                                Toast callToast = Toast.makeText(cardDuellGame.getContext(), cardDuellGame.getContext().getString(R.string.top_is_called), Toast.LENGTH_SHORT);
                                callToast.setGravity(Gravity.CENTER, 0, 0);
                                callToast.show();
                            } else {
                                // Bottom is called
                                cardDuellGame.topUsed = false;
                                cardDuellGame.higherRelevant = false;

                                // Show toast
                                Toast callToast = Toast.makeText(cardDuellGame.getContext(), cardDuellGame.getContext().getString(R.string.bottom_is_called), Toast.LENGTH_SHORT);
                                callToast.setGravity(Gravity.CENTER, 0, 0);
                                callToast.show();
                            }
                        }

                        // Determine value to use (top or bottom)
                        // Top is called
                        if (cardDuellGame.topUsed == true) {
                            // Leader or not, the value follows topUsed; for a leading bot it is
                            // the call just made, so card 12 counts 41 - 12 = 29.
                            if (cardDuellGame.player2Cards.get(0) > 40) {
                                cardDuellGame.player2Value = cardDuellGame.player2Cards.get(0) - 40;
                            } else {
                                cardDuellGame.player2Value = cardDuellGame.player2Cards.get(0);
                            }
                        }
                        // Bottom is called
                        else {
                            if (cardDuellGame.player2Cards.get(0) > 40) {
                                cardDuellGame.player2Value = 81 - cardDuellGame.player2Cards.get(0);
                            } else {
                                cardDuellGame.player2Value = 41 - cardDuellGame.player2Cards.get(0);
                            }
                        }

                        // Add card to variable
                        cardDuellGame.cardPlayer2 = cardDuellGame.player2Cards.get(0);

                        // Remove card from player
                        cardDuellGame.player2Cards.remove(0);

                        // Hide image view when no cards left
                        if (cardDuellGame.player2Cards.size() == 0) {
                            ImageView iv_allCards = (ImageView) cardDuellGame.getParentView().findViewById(R.id.cardDuellAllCardsPlayer2);
                            iv_allCards.setVisibility(View.GONE);
                        }
                    }

                    // Set next player
                    if (cardDuellGame.player3Cards.size() > 0) {
                        // Next seat after 2: 3, then 4, then 1, skipping empty hands.
                        cardDuellGame.setCurrentPlayer(GlobalValues.player3);
                    } else if (cardDuellGame.player4Cards.size() > 0) {
                        cardDuellGame.setCurrentPlayer(GlobalValues.player4);
                    } else if (cardDuellGame.player1Cards.size() > 0) {
                        cardDuellGame.setCurrentPlayer(GlobalValues.player1);
                    }
                } else if (cardDuellGame.getCurrentPlayer() == GlobalValues.player3) {
                    if (cardDuellGame.player3Cards.size() > 0) {
                        iv_card3.setVisibility(View.VISIBLE);
                        iv_card3.setImageResource(cardDuellGame.getCardByNumber(cardDuellGame.player3Cards.get(0)));

                        // Set animation
                        cardDuellGame.AnimateCardShow(iv_card3, 0, 100);

                        // Seat 3 calls only when it leads the round.
                        if (cardDuellGame.startPlayer == cardDuellGame.getCurrentPlayer()) {
                            // Get estimated value
                            if (cardDuellGame.player3Cards.get(0) < 20) {
                                // Bottom is called
                                cardDuellGame.topUsed = false;
                                cardDuellGame.higherRelevant = true;

                                // Show toast
                                Toast callToast = Toast.makeText(cardDuellGame.getContext(), cardDuellGame.getContext().getString(R.string.bottom_is_called), Toast.LENGTH_SHORT);
                                callToast.setGravity(Gravity.CENTER, 0, 0);
                                callToast.show();
                            } else if (cardDuellGame.player3Cards.get(0) >= 20 && cardDuellGame.player3Cards.get(0) <= 40) {
                                // Top is called
                                cardDuellGame.topUsed = true;
                                cardDuellGame.higherRelevant = true;

                                // Show toast
                                Toast callToast = Toast.makeText(cardDuellGame.getContext(), cardDuellGame.getContext().getString(R.string.top_is_called), Toast.LENGTH_SHORT);
                                callToast.setGravity(Gravity.CENTER, 0, 0);
                                callToast.show();
                            } else if (cardDuellGame.player3Cards.get(0) > 40 && cardDuellGame.player3Cards.get(0) < 60) {
                                // Top is called
                                cardDuellGame.topUsed = true;
                                cardDuellGame.higherRelevant = false;

                                // Show toast
                                Toast callToast = Toast.makeText(cardDuellGame.getContext(), cardDuellGame.getContext().getString(R.string.top_is_called), Toast.LENGTH_SHORT);
                                callToast.setGravity(Gravity.CENTER, 0, 0);
                                callToast.show();
                            } else {
                                // Bottom is called
                                cardDuellGame.topUsed = false;
                                cardDuellGame.higherRelevant = false;

                                // Show toast
                                Toast callToast = Toast.makeText(cardDuellGame.getContext(), cardDuellGame.getContext().getString(R.string.bottom_is_called), Toast.LENGTH_SHORT);
                                callToast.setGravity(Gravity.CENTER, 0, 0);
                                callToast.show();
                            }
                        }

                        // Determine value to use (top or bottom)
                        // Top is called
                        if (cardDuellGame.topUsed == true) {
                            // Seat 3 uses the same mapping; under top, card 63 counts 63 - 40 =
                            // 23.
                            if (cardDuellGame.player3Cards.get(0) > 40) {
                                cardDuellGame.player3Value = cardDuellGame.player3Cards.get(0) - 40;
                            } else {
                                cardDuellGame.player3Value = cardDuellGame.player3Cards.get(0);
                            }
                        }
                        // Bottom is called
                        else {
                            if (cardDuellGame.player3Cards.get(0) > 40) {
                                cardDuellGame.player3Value = 81 - cardDuellGame.player3Cards.get(0);
                            } else {
                                cardDuellGame.player3Value = 41 - cardDuellGame.player3Cards.get(0);
                            }
                        }

                        // Add card to variable
                        cardDuellGame.cardPlayer3 = cardDuellGame.player3Cards.get(0);

                        // Remove card from player
                        cardDuellGame.player3Cards.remove(0);

                        // Hide image view when no cards left
                        if (cardDuellGame.player3Cards.size() == 0) {
                            ImageView iv_allCards = (ImageView) cardDuellGame.getParentView().findViewById(R.id.cardDuellAllCardsPlayer3);
                            iv_allCards.setVisibility(View.GONE);
                        }
                    }

                    // Set next player
                    if (cardDuellGame.player4Cards.size() > 0) {
                        // Next seat after 3: 4, then 1, then 2.
                        cardDuellGame.setCurrentPlayer(GlobalValues.player4);
                    } else if (cardDuellGame.player1Cards.size() > 0) {
                        cardDuellGame.setCurrentPlayer(GlobalValues.player1);
                    } else if (cardDuellGame.player2Cards.size() > 0) {
                        cardDuellGame.setCurrentPlayer(GlobalValues.player2);
                    }
                } else if (cardDuellGame.getCurrentPlayer() == GlobalValues.player4) {
                    if (cardDuellGame.player4Cards.size() > 0) {
                        iv_card4.setVisibility(View.VISIBLE);
                        iv_card4.setImageResource(cardDuellGame.getCardByNumber(cardDuellGame.player4Cards.get(0)));

                        // Set animation
                        cardDuellGame.AnimateCardShow(iv_card4, -100, 0);

                        // Seat 4 calls only when it leads the round.
                        if (cardDuellGame.startPlayer == cardDuellGame.getCurrentPlayer()) {
                            // Get estimated value
                            if (cardDuellGame.player4Cards.get(0) < 20) {
                                // Bottom is called
                                cardDuellGame.topUsed = false;
                                cardDuellGame.higherRelevant = true;

                                // Show toast
                                Toast callToast = Toast.makeText(cardDuellGame.getContext(), cardDuellGame.getContext().getString(R.string.bottom_is_called), Toast.LENGTH_SHORT);
                                callToast.setGravity(Gravity.CENTER, 0, 0);
                                callToast.show();
                            } else if (cardDuellGame.player4Cards.get(0) >= 20 && cardDuellGame.player4Cards.get(0) <= 40) {
                                // Top is called
                                cardDuellGame.topUsed = true;
                                cardDuellGame.higherRelevant = true;

                                // Show toast
                                Toast callToast = Toast.makeText(cardDuellGame.getContext(), cardDuellGame.getContext().getString(R.string.top_is_called), Toast.LENGTH_SHORT);
                                callToast.setGravity(Gravity.CENTER, 0, 0);
                                callToast.show();
                            } else if (cardDuellGame.player4Cards.get(0) > 40 && cardDuellGame.player4Cards.get(0) < 60) {
                                // Top is called
                                cardDuellGame.topUsed = true;
                                cardDuellGame.higherRelevant = false;

                                // Show toast
                                Toast callToast = Toast.makeText(cardDuellGame.getContext(), cardDuellGame.getContext().getString(R.string.top_is_called), Toast.LENGTH_SHORT);
                                callToast.setGravity(Gravity.CENTER, 0, 0);
                                callToast.show();
                            } else {
                                // Bottom is called
                                cardDuellGame.topUsed = false;
                                cardDuellGame.higherRelevant = false;

                                // Show toast
                                Toast callToast = Toast.makeText(cardDuellGame.getContext(), cardDuellGame.getContext().getString(R.string.bottom_is_called), Toast.LENGTH_SHORT);
                                callToast.setGravity(Gravity.CENTER, 0, 0);
                                callToast.show();
                            }
                        }

                        // Determine value to use (top or bottom)
                        // Top is called
                        if (cardDuellGame.topUsed == true) {
                            // Under top, card 80 counts 40 and card 1 counts 1, the two ends of
                            // the value range.
                            if (cardDuellGame.player4Cards.get(0) > 40) {
                                cardDuellGame.player4Value = cardDuellGame.player4Cards.get(0) - 40;
                            } else {
                                cardDuellGame.player4Value = cardDuellGame.player4Cards.get(0);
                            }
                        }
                        // Bottom is called
                        else {
                            if (cardDuellGame.player4Cards.get(0) > 40) {
                                cardDuellGame.player4Value = 81 - cardDuellGame.player4Cards.get(0);
                            } else {
                                cardDuellGame.player4Value = 41 - cardDuellGame.player4Cards.get(0);
                            }
                        }

                        // Add card to variable
                        cardDuellGame.cardPlayer4 = cardDuellGame.player4Cards.get(0);

                        // Remove card from player
                        cardDuellGame.player4Cards.remove(0);

                        // Hide image view when no cards left
                        if (cardDuellGame.player4Cards.size() == 0) {
                            ImageView iv_allCards = (ImageView) cardDuellGame.getParentView().findViewById(R.id.cardDuellAllCardsPlayer4);
                            iv_allCards.setVisibility(View.GONE);
                        }
                    }

                    // Set next player
                    if (cardDuellGame.player1Cards.size() > 0) {
                        // Next seat after 4: 1, then 2, then 3.
                        cardDuellGame.setCurrentPlayer(GlobalValues.player1);
                    } else if (cardDuellGame.player2Cards.size() > 0) {
                        cardDuellGame.setCurrentPlayer(GlobalValues.player2);
                    } else if (cardDuellGame.player3Cards.size() > 0) {
                        cardDuellGame.setCurrentPlayer(GlobalValues.player3);
                    }
                }

                // Determine if winner can be set
                if (cardDuellGame.lastPlayer == lastPlayer) {
                    // The local lastPlayer was taken before the cursor moved, so it is the seat
                    // that just played. When it is the closing seat, every seat with cards has
                    // played and the round is scored.
                    cardDuellGame.CheckRoundWinner();
                    // Must follow CheckRoundWinner, which reads the values. Zeroing them marks
                    // every seat as not played for the next round, and higherRelevant falls back
                    // to lower-wins until a leader sets it.
                    cardDuellGame.higherRelevant = false;

                    // Reset card values
                    cardDuellGame.player1Value = 0;
                    cardDuellGame.player2Value = 0;
                    cardDuellGame.player3Value = 0;
                    cardDuellGame.player4Value = 0;
                }

                // Set next turns
                cardDuellGame.RunNextTurns();
            }
            // Player is a real player
            else {
                // Determine last player of round
                if (cardDuellGame.getCurrentPlayer() == GlobalValues.player1) {
                    // A human leader fixes the closing seat as the nearest earlier seat with
                    // cards: for seat 1 that is 4, else 3, else 2. Example: three seats with seat
                    // 4 absent gives seat 3.
                    if (cardDuellGame.startPlayer == cardDuellGame.getCurrentPlayer()) {
                        if (GlobalValues.player4 != null && GlobalValues.player4.getDisplayName() != null && cardDuellGame.player4Cards.size() > 0) {
                            cardDuellGame.lastPlayer = GlobalValues.player4;
                        } else if (GlobalValues.player3 != null && GlobalValues.player3.getDisplayName() != null && cardDuellGame.player3Cards.size() > 0) {
                            cardDuellGame.lastPlayer = GlobalValues.player3;
                        } else {
                            cardDuellGame.lastPlayer = GlobalValues.player2;
                        }
                    }

                    // Determine value of card
                    if (cardDuellGame.topUsed == false) {
                        // There is no empty check before get(0), so the human's hand must still
                        // hold the card that HandleCard revealed. A leading human's card alone
                        // sets higherRelevant, 1 to 40 for higher and 41 to 80 for lower, under
                        // either call; example: card 55 under top counts 15 and makes lower win.
                        if (cardDuellGame.player1Cards.get(0) > 40) {
                            if (cardDuellGame.startPlayer == cardDuellGame.getCurrentPlayer()) {
                                cardDuellGame.higherRelevant = false;
                            }
                            cardDuellGame.player1Value = 81 - cardDuellGame.player1Cards.get(0);
                        } else {
                            if (cardDuellGame.startPlayer == cardDuellGame.getCurrentPlayer()) {
                                cardDuellGame.higherRelevant = true;
                            }
                            cardDuellGame.player1Value = 41 - cardDuellGame.player1Cards.get(0);
                        }
                    } else {
                        if (cardDuellGame.player1Cards.get(0) > 40) {
                            if (cardDuellGame.startPlayer == cardDuellGame.getCurrentPlayer()) {
                                cardDuellGame.higherRelevant = false;
                            }
                            cardDuellGame.player1Value = cardDuellGame.player1Cards.get(0) - 40;
                        } else {
                            if (cardDuellGame.startPlayer == cardDuellGame.getCurrentPlayer()) {
                                cardDuellGame.higherRelevant = true;
                            }
                            cardDuellGame.player1Value = cardDuellGame.player1Cards.get(0);
                        }
                    }

                    // Add card to variable
                    cardDuellGame.cardPlayer1 = cardDuellGame.player1Cards.get(0);

                    // Remove card from player
                    cardDuellGame.player1Cards.remove(0);

                    // Set next player
                    if (cardDuellGame.player2Cards.size() > 0) {
                        // Next seat after 1: 2 if it holds cards, otherwise seat 3 and then seat
                        // 4, each only if present and holding cards.
                        cardDuellGame.setCurrentPlayer(GlobalValues.player2);
                    } else if (GlobalValues.player3 != null && GlobalValues.player3.getDisplayName() != null && cardDuellGame.player3Cards.size() > 0) {
                        cardDuellGame.setCurrentPlayer(GlobalValues.player3);
                    } else if (GlobalValues.player4 != null && GlobalValues.player4.getDisplayName() != null && cardDuellGame.player4Cards.size() > 0) {
                        cardDuellGame.setCurrentPlayer(GlobalValues.player4);
                    }
                } else if (cardDuellGame.getCurrentPlayer() == GlobalValues.player2) {
                    if (cardDuellGame.startPlayer == cardDuellGame.getCurrentPlayer()) {
                        // For a human leader in seat 2 the closing seat is 1, else 4, else 3.
                        if (GlobalValues.player1 != null && GlobalValues.player1.getDisplayName() != null && cardDuellGame.player1Cards.size() > 0) {
                            cardDuellGame.lastPlayer = GlobalValues.player1;
                        } else if (GlobalValues.player4 != null && GlobalValues.player4.getDisplayName() != null && cardDuellGame.player4Cards.size() > 0) {
                            cardDuellGame.lastPlayer = GlobalValues.player4;
                        } else {
                            cardDuellGame.lastPlayer = GlobalValues.player3;
                        }
                    }

                    // Determine value of card
                    if (cardDuellGame.topUsed == false) {
                        // Same valuing as for seat 1: under bottom, card 20 counts 21 and, if this
                        // seat leads, sets higher-wins.
                        if (cardDuellGame.player2Cards.get(0) > 40) {
                            if (cardDuellGame.startPlayer == cardDuellGame.getCurrentPlayer()) {
                                cardDuellGame.higherRelevant = false;
                            }
                            cardDuellGame.player2Value = 81 - cardDuellGame.player2Cards.get(0);
                        } else {
                            if (cardDuellGame.startPlayer == cardDuellGame.getCurrentPlayer()) {
                                cardDuellGame.higherRelevant = true;
                            }
                            cardDuellGame.player2Value = 41 - cardDuellGame.player2Cards.get(0);
                        }
                    } else {
                        if (cardDuellGame.player2Cards.get(0) > 40) {
                            if (cardDuellGame.startPlayer == cardDuellGame.getCurrentPlayer()) {
                                cardDuellGame.higherRelevant = false;
                            }
                            cardDuellGame.player2Value = cardDuellGame.player2Cards.get(0) - 40;
                        } else {
                            if (cardDuellGame.startPlayer == cardDuellGame.getCurrentPlayer()) {
                                cardDuellGame.higherRelevant = true;
                            }
                            cardDuellGame.player2Value = cardDuellGame.player2Cards.get(0);
                        }
                    }

                    // Add card to variable
                    cardDuellGame.cardPlayer2 = cardDuellGame.player2Cards.get(0);

                    // Remove card from player
                    cardDuellGame.player2Cards.remove(0);

                    // Set next player
                    if (GlobalValues.player3 != null && GlobalValues.player3.getDisplayName() != null) {
                        // Without a seat 3 the turn goes straight back to player 1, the two-seat
                        // rotation; with it, the turn goes to the next seat with cards among 3, 4
                        // and 1.
                        if (cardDuellGame.player3Cards.size() > 0) {
                            cardDuellGame.setCurrentPlayer(GlobalValues.player3);
                        } else if (cardDuellGame.player4Cards.size() > 0) {
                            cardDuellGame.setCurrentPlayer(GlobalValues.player4);
                        } else if (cardDuellGame.player1Cards.size() > 0) {
                            cardDuellGame.setCurrentPlayer(GlobalValues.player1);
                        }
                    } else {
                        cardDuellGame.setCurrentPlayer(GlobalValues.player1);
                    }
                } else if (cardDuellGame.getCurrentPlayer() == GlobalValues.player3) {
                    if (cardDuellGame.startPlayer == cardDuellGame.getCurrentPlayer()) {
                        // Seat 3 leading closes on 2, else 1, else 4.
                        if (GlobalValues.player2 != null && GlobalValues.player2.getDisplayName() != null && cardDuellGame.player2Cards.size() > 0) {
                            cardDuellGame.lastPlayer = GlobalValues.player2;
                        } else if (GlobalValues.player1 != null && GlobalValues.player1.getDisplayName() != null && cardDuellGame.player1Cards.size() > 0) {
                            cardDuellGame.lastPlayer = GlobalValues.player1;
                        } else {
                            cardDuellGame.lastPlayer = GlobalValues.player4;
                        }
                    }

                    // Determine value of card
                    if (cardDuellGame.topUsed == false) {
                        // Example under bottom: card 75 counts 81 - 75 = 6 and, if this seat
                        // leads, makes lower win.
                        if (cardDuellGame.player3Cards.get(0) > 40) {
                            if (cardDuellGame.startPlayer == cardDuellGame.getCurrentPlayer()) {
                                cardDuellGame.higherRelevant = false;
                            }
                            cardDuellGame.player3Value = 81 - cardDuellGame.player3Cards.get(0);
                        } else {
                            if (cardDuellGame.startPlayer == cardDuellGame.getCurrentPlayer()) {
                                cardDuellGame.higherRelevant = true;
                            }
                            cardDuellGame.player3Value = 41 - cardDuellGame.player3Cards.get(0);
                        }
                    } else {
                        if (cardDuellGame.player3Cards.get(0) > 40) {
                            if (cardDuellGame.startPlayer == cardDuellGame.getCurrentPlayer()) {
                                cardDuellGame.higherRelevant = false;
                            }
                            cardDuellGame.player3Value = cardDuellGame.player3Cards.get(0) - 40;
                        } else {
                            if (cardDuellGame.startPlayer == cardDuellGame.getCurrentPlayer()) {
                                cardDuellGame.higherRelevant = true;
                            }
                            cardDuellGame.player3Value = cardDuellGame.player3Cards.get(0);
                        }
                    }

                    // Add card to variable
                    cardDuellGame.cardPlayer3 = cardDuellGame.player3Cards.get(0);

                    // Remove card from player
                    cardDuellGame.player3Cards.remove(0);

                    // Set next player
                    if (cardDuellGame.player4Cards.size() > 0) {
                        // Next seat after 3: 4, then 1, then 2, skipping empty hands.
                        cardDuellGame.setCurrentPlayer(GlobalValues.player4);
                    } else if (cardDuellGame.player1Cards.size() > 0) {
                        cardDuellGame.setCurrentPlayer(GlobalValues.player1);
                    } else if (cardDuellGame.player2Cards.size() > 0) {
                        cardDuellGame.setCurrentPlayer(GlobalValues.player2);
                    }
                } else if (cardDuellGame.getCurrentPlayer() == GlobalValues.player4) {
                    if (cardDuellGame.startPlayer == cardDuellGame.getCurrentPlayer()) {
                        // Seat 4 leading closes on 3, else 2, else 1.
                        if (GlobalValues.player3 != null && GlobalValues.player3.getDisplayName() != null && cardDuellGame.player3Cards.size() > 0) {
                            cardDuellGame.lastPlayer = GlobalValues.player3;
                        } else if (GlobalValues.player2 != null && GlobalValues.player2.getDisplayName() != null && cardDuellGame.player2Cards.size() > 0) {
                            cardDuellGame.lastPlayer = GlobalValues.player2;
                        } else {
                            cardDuellGame.lastPlayer = GlobalValues.player1;
                        }
                    }

                    // Determine value of card
                    if (cardDuellGame.topUsed == false) {
                        // Example under top: card 40 counts 40 and, if leading, makes higher win;
                        // card 41 counts 1 and makes lower win.
                        if (cardDuellGame.player4Cards.get(0) > 40) {
                            if (cardDuellGame.startPlayer == cardDuellGame.getCurrentPlayer()) {
                                cardDuellGame.higherRelevant = false;
                            }
                            cardDuellGame.player4Value = 81 - cardDuellGame.player4Cards.get(0);
                        } else {
                            if (cardDuellGame.startPlayer == cardDuellGame.getCurrentPlayer()) {
                                cardDuellGame.higherRelevant = true;
                            }
                            cardDuellGame.player4Value = 41 - cardDuellGame.player4Cards.get(0);
                        }
                    } else {
                        if (cardDuellGame.player4Cards.get(0) > 40) {
                            if (cardDuellGame.startPlayer == cardDuellGame.getCurrentPlayer()) {
                                cardDuellGame.higherRelevant = false;
                            }
                            cardDuellGame.player4Value = cardDuellGame.player4Cards.get(0) - 40;
                        } else {
                            if (cardDuellGame.startPlayer == cardDuellGame.getCurrentPlayer()) {
                                cardDuellGame.higherRelevant = true;
                            }
                            cardDuellGame.player4Value = cardDuellGame.player4Cards.get(0);
                        }
                    }

                    // Add card to variable
                    cardDuellGame.cardPlayer4 = cardDuellGame.player4Cards.get(0);

                    // Remove card from player
                    cardDuellGame.player4Cards.remove(0);

                    // Set next player
                    if (cardDuellGame.player1Cards.size() > 0) {
                        // Next seat after 4: 1, then 2, then 3.
                        cardDuellGame.setCurrentPlayer(GlobalValues.player1);
                    } else if (cardDuellGame.player2Cards.size() > 0) {
                        cardDuellGame.setCurrentPlayer(GlobalValues.player2);
                    } else if (cardDuellGame.player3Cards.size() > 0) {
                        cardDuellGame.setCurrentPlayer(GlobalValues.player3);
                    }
                }

                // Determine if winner can be set
                if (cardDuellGame.lastPlayer == lastPlayer) {
                    // Same scoring step as for a bot move: the seat that just played closes the
                    // round.
                    cardDuellGame.CheckRoundWinner();
                    // These fields are cleared only after scoring, so the next round's leader
                    // starts from lower-wins and no seat counts as having played.
                    cardDuellGame.higherRelevant = false;

                    // Reset card values
                    cardDuellGame.player1Value = 0;
                    cardDuellGame.player2Value = 0;
                    cardDuellGame.player3Value = 0;
                    cardDuellGame.player4Value = 0;
                }

                // Set next turns
                cardDuellGame.RunNextTurns();
            }
        }
    }
}
