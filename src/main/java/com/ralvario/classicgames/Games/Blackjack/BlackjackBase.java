/*
 * Holds the state of a blackjack session: the shoe of cards, the dealer's and player's hands, the
 * remaining money and the Android objects the game draws with. CreateAllCards builds the shoe from
 * sets full decks, cards leave it through removeCard, and removeAllCards resets all three lists.
 * cards stays null until CreateAllCards or removeAllCards runs, and both hands stay null until
 * removeAllCards runs, so the right call must come before any list getter's result is used.
 * AnimateCard moves a card image into place and returns the running animation.
 */
package com.ralvario.classicgames.Games.Blackjack;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ralvario.classicgames.Classes.DataClasses.Player;
import com.ralvario.classicgames.MainActivities.MainActivity;
import com.ralvario.classicgames.R;

import java.util.ArrayList;
import java.util.List;

public class BlackjackBase {
    private Context context;
    private MainActivity parentActivity;
    private View parentView;
    private Player player;
    private List<BlackjackCard> cards;
    private List<BlackjackCard> dealerCards;
    private List<BlackjackCard> playerCards;
    /**
     * Number of 52-card decks in the shoe; 0 or a negative count gives an empty shoe.
     */
    private int sets;
    private int setSize = 52;
    private int money;

    /**
     * Leaves every field at its default: null references and zero sets and money, so
     * CreateAllCards would build an empty shoe.
     */
    public BlackjackBase(){}

    public BlackjackBase(Context context, MainActivity parentActivity, View parentView, Player player, int sets, int money) {
        this.context = context;
        this.parentActivity = parentActivity;
        this.parentView = parentView;
        this.player = player;
        this.sets = sets;
        this.money = money;
    }

    public Context getContext() {
        return context;
    }
    public MainActivity getParentActivity() {
        return parentActivity;
    }
    public View getParentView() {
        return parentView;
    }
    public Player getPlayer() {
        return player;
    }
    public List<BlackjackCard> getCards() {
        return cards;
    }
    public void removeCard(BlackjackCard card) {
        this.cards.remove(card);
    }
    public List<BlackjackCard> getDealerCards() {
        return dealerCards;
    }
    public List<BlackjackCard> getPlayerCards() {
        return playerCards;
    }
    public int getMoney() {
        return money;
    }
    public void removeMoney(int value) {
        // Plain subtraction with no bounds check: money 100 minus 30 leaves 70, a value above the
        // balance makes money negative, and a negative value adds to it.
        this.money = money - value ;
    }

    /**
     * Resets both hands and also empties the shoe, so CreateAllCards must run again before any
     * card can be dealt.
     */
    public void  removeAllCards(){
        dealerCards = new ArrayList<>();
        playerCards = new ArrayList<>();
        cards = new ArrayList<>();
    }
    public void CreateAllCards(){
        cards = new ArrayList<>();
        // i advances by 52 per deck, so each deck's cards get IDs i+1 to i+52 and IDs stay unique
        // across decks; with sets = 2 the loop runs for i = 0 and i = 52, giving 104 cards with
        // IDs 1 to 104.
        for(int i = 0; i < sets * setSize; i = i+ setSize){
            // Each suit adds 13 cards in the same order: an ace worth 11, number cards worth their
            // face value, then three cards worth 10. Cards are appended in this fixed order, and
            // nothing here shuffles them.
            cards.add(new BlackjackCard(i + 1, R.drawable.herzass, 11));
            cards.add(new BlackjackCard(i + 2, R.drawable.herz2, 2));
            cards.add(new BlackjackCard(i + 3, R.drawable.herz3, 3));
            cards.add(new BlackjackCard(i + 4, R.drawable.herz4, 4));
            cards.add(new BlackjackCard(i + 5, R.drawable.herz5, 5));
            cards.add(new BlackjackCard(i + 6, R.drawable.herz6, 6));
            cards.add(new BlackjackCard(i + 7, R.drawable.herz7, 7));
            cards.add(new BlackjackCard(i + 8, R.drawable.herz8, 8));
            cards.add(new BlackjackCard(i + 9, R.drawable.herz9, 9));
            cards.add(new BlackjackCard(i + 10, R.drawable.herz10, 10));
            cards.add(new BlackjackCard(i + 11, R.drawable.herzbube, 10));
            cards.add(new BlackjackCard(i + 12, R.drawable.herzdame, 10));
            cards.add(new BlackjackCard(i + 13, R.drawable.herzkoenig, 10));
            cards.add(new BlackjackCard(i + 14, R.drawable.kreuzass, 11));
            cards.add(new BlackjackCard(i + 15, R.drawable.kreuz2, 2));
            cards.add(new BlackjackCard(i + 16, R.drawable.kreuz3, 3));
            cards.add(new BlackjackCard(i + 17, R.drawable.kreuz4, 4));
            cards.add(new BlackjackCard(i + 18, R.drawable.kreuz5, 5));
            cards.add(new BlackjackCard(i + 19, R.drawable.kreuz6, 6));
            cards.add(new BlackjackCard(i + 20, R.drawable.kreuz7, 7));
            cards.add(new BlackjackCard(i + 21, R.drawable.kreuz8, 8));
            cards.add(new BlackjackCard(i + 22, R.drawable.kreuz9, 9));
            cards.add(new BlackjackCard(i + 23, R.drawable.kreuz10, 10));
            cards.add(new BlackjackCard(i + 24, R.drawable.kreuzbube, 10));
            cards.add(new BlackjackCard(i + 25, R.drawable.kreuzdame, 10));
            cards.add(new BlackjackCard(i + 26, R.drawable.kreuzkoenig, 10));
            cards.add(new BlackjackCard(i + 27, R.drawable.karoass, 11));
            cards.add(new BlackjackCard(i + 28, R.drawable.karo2, 2));
            cards.add(new BlackjackCard(i + 29, R.drawable.karo3, 3));
            cards.add(new BlackjackCard(i + 30, R.drawable.karo4, 4));
            cards.add(new BlackjackCard(i + 31, R.drawable.karo5, 5));
            cards.add(new BlackjackCard(i + 32, R.drawable.karo6, 6));
            cards.add(new BlackjackCard(i + 33, R.drawable.karo7, 7));
            cards.add(new BlackjackCard(i + 34, R.drawable.karo8, 8));
            cards.add(new BlackjackCard(i + 35, R.drawable.karo9, 9));
            cards.add(new BlackjackCard(i + 36, R.drawable.karo10, 10));
            cards.add(new BlackjackCard(i + 37, R.drawable.karobube, 10));
            cards.add(new BlackjackCard(i + 38, R.drawable.karodame, 10));
            cards.add(new BlackjackCard(i + 39, R.drawable.karokoenig, 10));
            cards.add(new BlackjackCard(i + 40, R.drawable.pikass, 11));
            cards.add(new BlackjackCard(i + 41, R.drawable.pik2, 2));
            cards.add(new BlackjackCard(i + 42, R.drawable.pik3, 3));
            cards.add(new BlackjackCard(i + 43, R.drawable.pik4, 4));
            cards.add(new BlackjackCard(i + 44, R.drawable.pik5, 5));
            cards.add(new BlackjackCard(i + 45, R.drawable.pik6, 6));
            cards.add(new BlackjackCard(i + 46, R.drawable.pik7, 7));
            cards.add(new BlackjackCard(i + 47, R.drawable.pik8, 8));
            cards.add(new BlackjackCard(i + 48, R.drawable.pik9, 9));
            cards.add(new BlackjackCard(i + 49, R.drawable.pik10, 10));
            cards.add(new BlackjackCard(i + 50, R.drawable.pikbube, 10));
            cards.add(new BlackjackCard(i + 51, R.drawable.pikdame, 10));
            cards.add(new BlackjackCard(i + 52, R.drawable.pikkoenig, 10));
        }
    }
    public AnimatorSet AnimateCard(ImageView imageView, int xAxe, int yAxe, int degree){
        // Each ObjectAnimator given one float value animates its property from the current value
        // to that target, so the arguments are absolute end positions and an absolute angle, not
        // offsets.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(imageView, "rotation", degree);
        rotation.setDuration(1000);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(imageView, "translationY", yAxe);
        translationY.setDuration(1000);
        ObjectAnimator translationX = ObjectAnimator.ofFloat(imageView, "translationX", xAxe);
        translationX.setDuration(1000);
        // The three 1000 ms animations run together and start at once, and the set is returned so
        // the caller can attach listeners or cancel it.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(rotation, translationY, translationX);
        animatorSet.start();
        return animatorSet;
    }
}
