/*
 * Builds and runs a 36-slot memory board: it finds the front and back image views of every slot
 * and four player labels, then deals the cards. Dealing draws the ids 1 to 36 at random without
 * replacement. Each id maps to one of 18 drawables, so each picture lands on exactly two slots,
 * and its resource id is set as both image and tag of the slot's front view. Callers then record
 * opened, previously selected and found slots in lists. GetRandomCardForComputer reads those lists
 * to pick a slot and return its views, and the two flip methods animate a slot's front/back pair
 * with inflated animators.
 */
package com.ralvario.classicgames.Games.Memory;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvario.classicgames.Classes.DataClasses.GameBasicClass;
import com.ralvario.classicgames.MainActivities.MainActivity;
import com.ralvario.classicgames.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Relies on GetBasicClass-side helpers getParentView() and getContext() from its superclass for
 * view lookup and animator loading; all game state lives in the four lists and the view fields
 * below.
 */
public class MemoryBasicClass
        extends GameBasicClass {

    // Variablen
    private int range = 36;

    /**
     * Ids still to be dealt. CreateMemoryField fills it with 1 to range and SetRandomImage removes
     * one id per call, so once the board is dealt it is empty again.
     */
    private List<Integer> memoryCards = new ArrayList<>();
    /**
     * Queue of slot numbers for the computer to pick. GetRandomCardForComputer serves them
     * first-in first-out, taking index 0 and removing it.
     */
    private List<Integer> openedMemoryCards = new ArrayList<>();
    /**
     * Slot numbers already matched. GetRandomCardForComputer never returns a slot held here, and
     * getFoundCards hands out this same list rather than a copy.
     */
    private List<Integer> foundCards = new ArrayList<>();
    /**
     * Slot numbers recorded by AddCardsSelectedBefore. This class only appends and searches it,
     * and never removes from it.
     */
    private List<Integer> cardsSelectedBefore = new ArrayList<>();
    // Board slot (1 to 36) of the card GetRandomCardForComputer returned last.
    private int randomCardNumber = 0;

    /**
     * Front views; the digit in each name is the board slot 1 to 36 used by the switch in
     * GetRandomCardForComputer.
     */
    private ImageView iv_memory1, iv_memory2, iv_memory3, iv_memory4, iv_memory5, iv_memory6;
    private ImageView iv_memory7, iv_memory8, iv_memory9, iv_memory10, iv_memory11, iv_memory12;
    private ImageView iv_memory13, iv_memory14, iv_memory15, iv_memory16, iv_memory17, iv_memory18;
    private ImageView iv_memory19, iv_memory20, iv_memory21, iv_memory22, iv_memory23, iv_memory24;
    private ImageView iv_memory25, iv_memory26, iv_memory27, iv_memory28, iv_memory29, iv_memory30;
    private ImageView iv_memory31, iv_memory32, iv_memory33, iv_memory34, iv_memory35, iv_memory36;
    /**
     * Back views, paired by slot number with the front views above; the flip methods animate one
     * front/back pair at a time.
     */
    private ImageView iv_memoryBack1, iv_memoryBack2, iv_memoryBack3, iv_memoryBack4, iv_memoryBack5, iv_memoryBack6, iv_memoryBack7, iv_memoryBack8, iv_memoryBack9, iv_memoryBack10;
    private ImageView iv_memoryBack11, iv_memoryBack12, iv_memoryBack13, iv_memoryBack14, iv_memoryBack15, iv_memoryBack16, iv_memoryBack17, iv_memoryBack18, iv_memoryBack19, iv_memoryBack20;
    private ImageView iv_memoryBack21, iv_memoryBack22, iv_memoryBack23, iv_memoryBack24, iv_memoryBack25, iv_memoryBack26, iv_memoryBack27, iv_memoryBack28, iv_memoryBack29, iv_memoryBack30;
    private ImageView iv_memoryBack31, iv_memoryBack32, iv_memoryBack33, iv_memoryBack34, iv_memoryBack35, iv_memoryBack36;

    /**
     * Labels for up to four players, looked up from the parent view.
     */
    private TextView tv_player1, tv_player2, tv_player3, tv_player4;

    // Constructor
    public MemoryBasicClass(Context mContext, View parentView, MainActivity mainActivity, boolean isSettings) {
        // Runs first because the lookups below go through getParentView() and getContext(), which
        // come from the superclass.
        super(mContext, parentView, mainActivity);

        // When isSettings is true, no views are looked up and no cards are dealt. All view
        // getters then return null and the deck stays empty.
        if (!isSettings) {
            // Order matters: the image views must be found before CreateMemoryField calls
            // setImageResource on them, otherwise a null view throws a NullPointerException while
            // dealing.
            GetMemoryCardImages();
            GetPlayersView();
            CreateMemoryField();
        }
    }

    // Get players view
    private void GetPlayersView() {
        // findViewById returns null when the id is not in the parent's hierarchy, and the getter
        // for that label then returns null too.
        tv_player1 = (TextView) getParentView().findViewById(R.id.memoryPlayer1);
        tv_player2 = (TextView) getParentView().findViewById(R.id.memoryPlayer2);
        tv_player3 = (TextView) getParentView().findViewById(R.id.memoryPlayer3);
        tv_player4 = (TextView) getParentView().findViewById(R.id.memoryPlayer4);
    }

    // Memory Karten holen
    private void GetMemoryCardImages() {
        // Front views use ids memoryImageN and back views use memoryImageNBack; N must match
        // between the two so a slot's pair flips together.
        iv_memory1 = (ImageView) getParentView().findViewById(R.id.memoryImage1);
        iv_memory2 = (ImageView) getParentView().findViewById(R.id.memoryImage2);
        iv_memory3 = (ImageView) getParentView().findViewById(R.id.memoryImage3);
        iv_memory4 = (ImageView) getParentView().findViewById(R.id.memoryImage4);
        iv_memory5 = (ImageView) getParentView().findViewById(R.id.memoryImage5);
        iv_memory6 = (ImageView) getParentView().findViewById(R.id.memoryImage6);
        iv_memory7 = (ImageView) getParentView().findViewById(R.id.memoryImage7);
        iv_memory8 = (ImageView) getParentView().findViewById(R.id.memoryImage8);
        iv_memory9 = (ImageView) getParentView().findViewById(R.id.memoryImage9);
        iv_memory10 = (ImageView) getParentView().findViewById(R.id.memoryImage10);
        iv_memory11 = (ImageView) getParentView().findViewById(R.id.memoryImage11);
        iv_memory12 = (ImageView) getParentView().findViewById(R.id.memoryImage12);
        iv_memory13 = (ImageView) getParentView().findViewById(R.id.memoryImage13);
        iv_memory14 = (ImageView) getParentView().findViewById(R.id.memoryImage14);
        iv_memory15 = (ImageView) getParentView().findViewById(R.id.memoryImage15);
        iv_memory16 = (ImageView) getParentView().findViewById(R.id.memoryImage16);
        iv_memory17 = (ImageView) getParentView().findViewById(R.id.memoryImage17);
        iv_memory18 = (ImageView) getParentView().findViewById(R.id.memoryImage18);
        iv_memory19 = (ImageView) getParentView().findViewById(R.id.memoryImage19);
        iv_memory20 = (ImageView) getParentView().findViewById(R.id.memoryImage20);
        iv_memory21 = (ImageView) getParentView().findViewById(R.id.memoryImage21);
        iv_memory22 = (ImageView) getParentView().findViewById(R.id.memoryImage22);
        iv_memory23 = (ImageView) getParentView().findViewById(R.id.memoryImage23);
        iv_memory24 = (ImageView) getParentView().findViewById(R.id.memoryImage24);
        iv_memory25 = (ImageView) getParentView().findViewById(R.id.memoryImage25);
        iv_memory26 = (ImageView) getParentView().findViewById(R.id.memoryImage26);
        iv_memory27 = (ImageView) getParentView().findViewById(R.id.memoryImage27);
        iv_memory28 = (ImageView) getParentView().findViewById(R.id.memoryImage28);
        iv_memory29 = (ImageView) getParentView().findViewById(R.id.memoryImage29);
        iv_memory30 = (ImageView) getParentView().findViewById(R.id.memoryImage30);
        iv_memory31 = (ImageView) getParentView().findViewById(R.id.memoryImage31);
        iv_memory32 = (ImageView) getParentView().findViewById(R.id.memoryImage32);
        iv_memory33 = (ImageView) getParentView().findViewById(R.id.memoryImage33);
        iv_memory34 = (ImageView) getParentView().findViewById(R.id.memoryImage34);
        iv_memory35 = (ImageView) getParentView().findViewById(R.id.memoryImage35);
        iv_memory36 = (ImageView) getParentView().findViewById(R.id.memoryImage36);
        iv_memoryBack1 = (ImageView) getParentView().findViewById(R.id.memoryImage1Back);
        iv_memoryBack2 = (ImageView) getParentView().findViewById(R.id.memoryImage2Back);
        iv_memoryBack3 = (ImageView) getParentView().findViewById(R.id.memoryImage3Back);
        iv_memoryBack4 = (ImageView) getParentView().findViewById(R.id.memoryImage4Back);
        iv_memoryBack5 = (ImageView) getParentView().findViewById(R.id.memoryImage5Back);
        iv_memoryBack6 = (ImageView) getParentView().findViewById(R.id.memoryImage6Back);
        iv_memoryBack7 = (ImageView) getParentView().findViewById(R.id.memoryImage7Back);
        iv_memoryBack8 = (ImageView) getParentView().findViewById(R.id.memoryImage8Back);
        iv_memoryBack9 = (ImageView) getParentView().findViewById(R.id.memoryImage9Back);
        iv_memoryBack10 = (ImageView) getParentView().findViewById(R.id.memoryImage10Back);
        iv_memoryBack11 = (ImageView) getParentView().findViewById(R.id.memoryImage11Back);
        iv_memoryBack12 = (ImageView) getParentView().findViewById(R.id.memoryImage12Back);
        iv_memoryBack13 = (ImageView) getParentView().findViewById(R.id.memoryImage13Back);
        iv_memoryBack14 = (ImageView) getParentView().findViewById(R.id.memoryImage14Back);
        iv_memoryBack15 = (ImageView) getParentView().findViewById(R.id.memoryImage15Back);
        iv_memoryBack16 = (ImageView) getParentView().findViewById(R.id.memoryImage16Back);
        iv_memoryBack17 = (ImageView) getParentView().findViewById(R.id.memoryImage17Back);
        iv_memoryBack18 = (ImageView) getParentView().findViewById(R.id.memoryImage18Back);
        iv_memoryBack19 = (ImageView) getParentView().findViewById(R.id.memoryImage19Back);
        iv_memoryBack20 = (ImageView) getParentView().findViewById(R.id.memoryImage20Back);
        iv_memoryBack21 = (ImageView) getParentView().findViewById(R.id.memoryImage21Back);
        iv_memoryBack22 = (ImageView) getParentView().findViewById(R.id.memoryImage22Back);
        iv_memoryBack23 = (ImageView) getParentView().findViewById(R.id.memoryImage23Back);
        iv_memoryBack24 = (ImageView) getParentView().findViewById(R.id.memoryImage24Back);
        iv_memoryBack25 = (ImageView) getParentView().findViewById(R.id.memoryImage25Back);
        iv_memoryBack26 = (ImageView) getParentView().findViewById(R.id.memoryImage26Back);
        iv_memoryBack27 = (ImageView) getParentView().findViewById(R.id.memoryImage27Back);
        iv_memoryBack28 = (ImageView) getParentView().findViewById(R.id.memoryImage28Back);
        iv_memoryBack29 = (ImageView) getParentView().findViewById(R.id.memoryImage29Back);
        iv_memoryBack30 = (ImageView) getParentView().findViewById(R.id.memoryImage30Back);
        iv_memoryBack31 = (ImageView) getParentView().findViewById(R.id.memoryImage31Back);
        iv_memoryBack32 = (ImageView) getParentView().findViewById(R.id.memoryImage32Back);
        iv_memoryBack33 = (ImageView) getParentView().findViewById(R.id.memoryImage33Back);
        iv_memoryBack34 = (ImageView) getParentView().findViewById(R.id.memoryImage34Back);
        iv_memoryBack35 = (ImageView) getParentView().findViewById(R.id.memoryImage35Back);
        iv_memoryBack36 = (ImageView) getParentView().findViewById(R.id.memoryImage36Back);
    }

    // Memory Feld erzeugen
    private void CreateMemoryField() {
        // Adds ids 1 to 36 once each. GetImageResource pairs them as 2k-1 and 2k, so 36 ids give
        // 18 matching pairs.
        for (int i = 1; i <= range; i++) {
            memoryCards.add(i);
        }

        // Each call removes one id, so these 36 calls use up the list exactly. A 37th call would
        // reach nextInt(0), which throws IllegalArgumentException.
        SetRandomImage(iv_memory1);
        SetRandomImage(iv_memory2);
        SetRandomImage(iv_memory3);
        SetRandomImage(iv_memory4);
        SetRandomImage(iv_memory5);
        SetRandomImage(iv_memory6);
        SetRandomImage(iv_memory7);
        SetRandomImage(iv_memory8);
        SetRandomImage(iv_memory9);
        SetRandomImage(iv_memory10);
        SetRandomImage(iv_memory11);
        SetRandomImage(iv_memory12);
        SetRandomImage(iv_memory13);
        SetRandomImage(iv_memory14);
        SetRandomImage(iv_memory15);
        SetRandomImage(iv_memory16);
        SetRandomImage(iv_memory17);
        SetRandomImage(iv_memory18);
        SetRandomImage(iv_memory19);
        SetRandomImage(iv_memory20);
        SetRandomImage(iv_memory21);
        SetRandomImage(iv_memory22);
        SetRandomImage(iv_memory23);
        SetRandomImage(iv_memory24);
        SetRandomImage(iv_memory25);
        SetRandomImage(iv_memory26);
        SetRandomImage(iv_memory27);
        SetRandomImage(iv_memory28);
        SetRandomImage(iv_memory29);
        SetRandomImage(iv_memory30);
        SetRandomImage(iv_memory31);
        SetRandomImage(iv_memory32);
        SetRandomImage(iv_memory33);
        SetRandomImage(iv_memory34);
        SetRandomImage(iv_memory35);
        SetRandomImage(iv_memory36);
    }

    // Zufällige Memory Karte
    private void SetRandomImage(ImageView targetView) {
        // random Zahl
        int randomstart = 0;
        // randomend - randomstart + 1 equals the list size, so the index lies in 0..size-1. For
        // example, with 36 ids left the index is 0..35, and on the last call with one id left it
        // is always 0.
        int randomend = memoryCards.size() - 1;
        Random random = new Random();
        // A new Random is created on each call; the drawn value is an index into memoryCards, not
        // an id.
        int randomnumber = random.nextInt(randomend - randomstart + 1) + randomstart;

        // Bild
        targetView.setImageResource(GetImageResource(memoryCards.get(randomnumber)));
        // The tag holds the drawable resource id, so the two slots that show the same picture
        // carry equal tags.
        targetView.setTag(GetImageResource(memoryCards.get(randomnumber)));

        // aus Liste entfernen.
        memoryCards.remove(randomnumber);
    }

    // Zuvor ausgewählte Karten
    public void AddCardsSelectedBefore(Integer i) {
        // Appends without a duplicate check, so the same slot may be stored more than once.
        cardsSelectedBefore.add(i);
    }

    /**
     * Linear scan comparing int values rather than references. It returns false on an empty list
     * and throws NullPointerException if i is null.
     */
    public boolean GetCardsSelectedBefore(Integer i) {
        for (Integer number : cardsSelectedBefore) {
            if (number.intValue() == i.intValue())
                return true;
        }

        // No stored slot matched, including the case where nothing was recorded yet.
        return false;
    }

    // Geöffnete Karte registrieren
    public void AddOpenedMemoryCard(Integer i) {
        // Appends to the computer's queue; duplicates are allowed and each one is served
        // separately.
        openedMemoryCards.add(i);
    }

    public void RemoveOpenedMemoryCard(Integer i) {
        // i is an Integer, so remove resolves to remove(Object) and deletes only the first equal
        // entry, not the element at index i.
        if (openedMemoryCards.contains(i))
            openedMemoryCards.remove(i);
    }

    // Gefundene Karten zurückgeben
    public List<Integer> getFoundCards() {
        // Returns the live list, so changes by the caller directly affect which slots the computer
        // skips.
        return foundCards;
    }

    // Zufällige Karte für den Computer zurückgeben
    public List<ImageView> GetRandomCardForComputer() {
        // Karte
        int count;
        // A queued opened slot takes priority over a random draw, and removing it at index 0
        // ensures each queued entry is used once.
        if (openedMemoryCards.size() > 0) {
            count = openedMemoryCards.get(0);
            // remove(0) with an int literal removes by index, the head of the queue.
            openedMemoryCards.remove(0);
        } else {
            int randomstart = 0;
            int randomend = 35;

            Random random = new Random();

            // nextInt(36) gives 0..35 and the increment shifts it to a slot number 1..36; for
            // example, 0 becomes slot 1 and 35 becomes slot 36.
            count = random.nextInt(randomend - randomstart + 1) + randomstart;
            count++;
        }

        // Keeps redrawing while the slot is already found. This also replaces a slot taken from
        // the queue if that slot was matched in the meantime.
        while (foundCards.contains(count)) {
            // Karte
            int randomstart = 0;
            int randomend = 35;

            Random random = new Random();

            count = random.nextInt(randomend - randomstart + 1) + randomstart;
            count++;
        }

        // Stored so a caller can read the chosen slot through getRandomCardNumber after using the
        // returned views.
        randomCardNumber = count;

        // Liste
        List<ImageView> randomCards = new ArrayList<>();

        // Karten Objekt
        switch (count) {
            // Each case adds the front view at index 0 and the back view at index 1. A slot
            // outside 1..36, which can only come from the queue, matches no case and gives an
            // empty list.
            case 1:
                randomCards.add(getIv_memory1());
                randomCards.add(getIv_memoryBack1());
                break;
            case 2:
                randomCards.add(getIv_memory2());
                randomCards.add(getIv_memoryBack2());
                break;
            case 3:
                randomCards.add(getIv_memory3());
                randomCards.add(getIv_memoryBack3());
                break;
            case 4:
                randomCards.add(getIv_memory4());
                randomCards.add(getIv_memoryBack4());
                break;
            case 5:
                randomCards.add(getIv_memory5());
                randomCards.add(getIv_memoryBack5());
                break;
            case 6:
                randomCards.add(getIv_memory6());
                randomCards.add(getIv_memoryBack6());
                break;
            case 7:
                randomCards.add(getIv_memory7());
                randomCards.add(getIv_memoryBack7());
                break;
            case 8:
                randomCards.add(getIv_memory8());
                randomCards.add(getIv_memoryBack8());
                break;
            case 9:
                randomCards.add(getIv_memory9());
                randomCards.add(getIv_memoryBack9());
                break;
            case 10:
                randomCards.add(getIv_memory10());
                randomCards.add(getIv_memoryBack10());
                break;
            case 11:
                randomCards.add(getIv_memory11());
                randomCards.add(getIv_memoryBack11());
                break;
            case 12:
                randomCards.add(getIv_memory12());
                randomCards.add(getIv_memoryBack12());
                break;
            case 13:
                randomCards.add(getIv_memory13());
                randomCards.add(getIv_memoryBack13());
                break;
            case 14:
                randomCards.add(getIv_memory14());
                randomCards.add(getIv_memoryBack14());
                break;
            case 15:
                randomCards.add(getIv_memory15());
                randomCards.add(getIv_memoryBack15());
                break;
            case 16:
                randomCards.add(getIv_memory16());
                randomCards.add(getIv_memoryBack16());
                break;
            case 17:
                randomCards.add(getIv_memory17());
                randomCards.add(getIv_memoryBack17());
                break;
            case 18:
                randomCards.add(getIv_memory18());
                randomCards.add(getIv_memoryBack18());
                break;
            case 19:
                randomCards.add(getIv_memory19());
                randomCards.add(getIv_memoryBack19());
                break;
            case 20:
                randomCards.add(getIv_memory20());
                randomCards.add(getIv_memoryBack20());
                break;
            case 21:
                randomCards.add(getIv_memory21());
                randomCards.add(getIv_memoryBack21());
                break;
            case 22:
                randomCards.add(getIv_memory22());
                randomCards.add(getIv_memoryBack22());
                break;
            case 23:
                randomCards.add(getIv_memory23());
                randomCards.add(getIv_memoryBack23());
                break;
            case 24:
                randomCards.add(getIv_memory24());
                randomCards.add(getIv_memoryBack24());
                break;
            case 25:
                randomCards.add(getIv_memory25());
                randomCards.add(getIv_memoryBack25());
                break;
            case 26:
                randomCards.add(getIv_memory26());
                randomCards.add(getIv_memoryBack26());
                break;
            case 27:
                randomCards.add(getIv_memory27());
                randomCards.add(getIv_memoryBack27());
                break;
            case 28:
                randomCards.add(getIv_memory28());
                randomCards.add(getIv_memoryBack28());
                break;
            case 29:
                randomCards.add(getIv_memory29());
                randomCards.add(getIv_memoryBack29());
                break;
            case 30:
                randomCards.add(getIv_memory30());
                randomCards.add(getIv_memoryBack30());
                break;
            case 31:
                randomCards.add(getIv_memory31());
                randomCards.add(getIv_memoryBack31());
                break;
            case 32:
                randomCards.add(getIv_memory32());
                randomCards.add(getIv_memoryBack32());
                break;
            case 33:
                randomCards.add(getIv_memory33());
                randomCards.add(getIv_memoryBack33());
                break;
            case 34:
                randomCards.add(getIv_memory34());
                randomCards.add(getIv_memoryBack34());
                break;
            case 35:
                randomCards.add(getIv_memory35());
                randomCards.add(getIv_memoryBack35());
                break;
            case 36:
                randomCards.add(getIv_memory36());
                randomCards.add(getIv_memoryBack36());
                break;
        }

        // Liste zurückgeben
        return randomCards;
    }

    /**
     * Returns 0 until GetRandomCardForComputer has run once; after that it holds the last chosen
     * slot number.
     */
    public int getRandomCardNumber() {
        return randomCardNumber;
    }

    // Gefundene Karte hinzufügen
    public void AddFoundCards(Integer cardNumber) {
        // Appends without a duplicate check; the value is a slot number, matching what
        // GetRandomCardForComputer tests against.
        foundCards.add(cardNumber);
    }

    // Karte umdrehen
    public void SetMemoryCardImage(final ImageView setImageView, ImageView setBackImageView) {
        // ViewAnimatoren
        AnimatorSet setOut = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.out_animator);
        // Both animators are inflated fresh on each call, so every flip gets its own instances.
        // Here the out animation targets the back view and the in animation targets the front
        // view, which reveals the picture; both start together.
        AnimatorSet setIn = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.in_animator);
        setOut.setTarget(setBackImageView);
        setIn.setTarget(setImageView);
        setOut.start();
        setIn.start();
    }

    // Karte auf Rückseite drehen
    public void SetMemoryCardBack(ImageView setImageView, ImageView setBackImageView) {
        // ViewAnimatoren
        AnimatorSet setOut = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.out_animator);
        // Mirror of SetMemoryCardImage: the out animation runs on the front view and the in
        // animation on the back view, which covers the card again.
        AnimatorSet setIn = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.in_animator);
        setOut.setTarget(setImageView);
        setIn.setTarget(setBackImageView);
        setOut.start();
        setIn.start();
    }

    // getter
    public ImageView getIv_memory1() {
        // These getters return null when the object was built with isSettings true or when the
        // view lookup found nothing.
        return iv_memory1;
    }

    public ImageView getIv_memory2() {
        return iv_memory2;
    }

    public ImageView getIv_memory3() {
        return iv_memory3;
    }

    public ImageView getIv_memory4() {
        return iv_memory4;
    }

    public ImageView getIv_memory5() {
        return iv_memory5;
    }

    public ImageView getIv_memory6() {
        return iv_memory6;
    }

    public ImageView getIv_memory7() {
        return iv_memory7;
    }

    public ImageView getIv_memory8() {
        return iv_memory8;
    }

    public ImageView getIv_memory9() {
        return iv_memory9;
    }

    public ImageView getIv_memory10() {
        return iv_memory10;
    }

    public ImageView getIv_memory11() {
        return iv_memory11;
    }

    public ImageView getIv_memory12() {
        return iv_memory12;
    }

    public ImageView getIv_memory13() {
        return iv_memory13;
    }

    public ImageView getIv_memory14() {
        return iv_memory14;
    }

    public ImageView getIv_memory15() {
        return iv_memory15;
    }

    public ImageView getIv_memory16() {
        return iv_memory16;
    }

    public ImageView getIv_memory17() {
        return iv_memory17;
    }

    public ImageView getIv_memory18() {
        return iv_memory18;
    }

    public ImageView getIv_memory19() {
        return iv_memory19;
    }

    public ImageView getIv_memory20() {
        return iv_memory20;
    }

    public ImageView getIv_memory21() {
        return iv_memory21;
    }

    public ImageView getIv_memory22() {
        return iv_memory22;
    }

    public ImageView getIv_memory23() {
        return iv_memory23;
    }

    public ImageView getIv_memory24() {
        return iv_memory24;
    }

    public ImageView getIv_memory25() {
        return iv_memory25;
    }

    public ImageView getIv_memory26() {
        return iv_memory26;
    }

    public ImageView getIv_memory27() {
        return iv_memory27;
    }

    public ImageView getIv_memory28() {
        return iv_memory28;
    }

    public ImageView getIv_memory29() {
        return iv_memory29;
    }

    public ImageView getIv_memory30() {
        return iv_memory30;
    }

    public ImageView getIv_memory31() {
        return iv_memory31;
    }

    public ImageView getIv_memory32() {
        return iv_memory32;
    }

    public ImageView getIv_memory33() {
        return iv_memory33;
    }

    public ImageView getIv_memory34() {
        return iv_memory34;
    }

    public ImageView getIv_memory35() {
        return iv_memory35;
    }

    public ImageView getIv_memory36() {
        return iv_memory36;
    }

    public ImageView getIv_memoryBack1() {
        return iv_memoryBack1;
    }

    public ImageView getIv_memoryBack2() {
        return iv_memoryBack2;
    }

    public ImageView getIv_memoryBack3() {
        return iv_memoryBack3;
    }

    public ImageView getIv_memoryBack4() {
        return iv_memoryBack4;
    }

    public ImageView getIv_memoryBack5() {
        return iv_memoryBack5;
    }

    public ImageView getIv_memoryBack6() {
        return iv_memoryBack6;
    }

    public ImageView getIv_memoryBack7() {
        return iv_memoryBack7;
    }

    public ImageView getIv_memoryBack8() {
        return iv_memoryBack8;
    }

    public ImageView getIv_memoryBack9() {
        return iv_memoryBack9;
    }

    public ImageView getIv_memoryBack10() {
        return iv_memoryBack10;
    }

    public ImageView getIv_memoryBack11() {
        return iv_memoryBack11;
    }

    public ImageView getIv_memoryBack12() {
        return iv_memoryBack12;
    }

    public ImageView getIv_memoryBack13() {
        return iv_memoryBack13;
    }

    public ImageView getIv_memoryBack14() {
        return iv_memoryBack14;
    }

    public ImageView getIv_memoryBack15() {
        return iv_memoryBack15;
    }

    public ImageView getIv_memoryBack16() {
        return iv_memoryBack16;
    }

    public ImageView getIv_memoryBack17() {
        return iv_memoryBack17;
    }

    public ImageView getIv_memoryBack18() {
        return iv_memoryBack18;
    }

    public ImageView getIv_memoryBack19() {
        return iv_memoryBack19;
    }

    public ImageView getIv_memoryBack20() {
        return iv_memoryBack20;
    }

    public ImageView getIv_memoryBack21() {
        return iv_memoryBack21;
    }

    public ImageView getIv_memoryBack22() {
        return iv_memoryBack22;
    }

    public ImageView getIv_memoryBack23() {
        return iv_memoryBack23;
    }

    public ImageView getIv_memoryBack24() {
        return iv_memoryBack24;
    }

    public ImageView getIv_memoryBack25() {
        return iv_memoryBack25;
    }

    public ImageView getIv_memoryBack26() {
        return iv_memoryBack26;
    }

    public ImageView getIv_memoryBack27() {
        return iv_memoryBack27;
    }

    public ImageView getIv_memoryBack28() {
        return iv_memoryBack28;
    }

    public ImageView getIv_memoryBack29() {
        return iv_memoryBack29;
    }

    public ImageView getIv_memoryBack30() {
        return iv_memoryBack30;
    }

    public ImageView getIv_memoryBack31() {
        return iv_memoryBack31;
    }

    public ImageView getIv_memoryBack32() {
        return iv_memoryBack32;
    }

    public ImageView getIv_memoryBack33() {
        return iv_memoryBack33;
    }

    public ImageView getIv_memoryBack34() {
        return iv_memoryBack34;
    }

    public ImageView getIv_memoryBack35() {
        return iv_memoryBack35;
    }

    public ImageView getIv_memoryBack36() {
        return iv_memoryBack36;
    }

    /**
     * Player label getters; null under the same conditions as the image view getters.
     */
    public TextView getTv_player1() {
        return tv_player1;
    }

    public TextView getTv_player2() {
        return tv_player2;
    }

    public TextView getTv_player3() {
        return tv_player3;
    }

    public TextView getTv_player4() {
        return tv_player4;
    }

    // Memory Bild Ressource holen
    public int GetImageResource(int i) {
        // Stays 0 for any i outside 1..36, since no case matches.
        int drawable = 0;
        switch (i) {
            // Ids 2k-1 and 2k share drawable memoryk. For example, 7 and 8 give memory4, and 35
            // and 36 give memory18, so dealing ids 1 to 36 places each of the 18 pictures exactly
            // twice.
            case 1:
            case 2:
                drawable = R.drawable.memory1;
                break;
            case 3:
            case 4:
                drawable = R.drawable.memory2;
                break;
            case 5:
            case 6:
                drawable = R.drawable.memory3;
                break;
            case 7:
            case 8:
                drawable = R.drawable.memory4;
                break;
            case 9:
            case 10:
                drawable = R.drawable.memory5;
                break;
            case 11:
            case 12:
                drawable = R.drawable.memory6;
                break;
            case 13:
            case 14:
                drawable = R.drawable.memory7;
                break;
            case 15:
            case 16:
                drawable = R.drawable.memory8;
                break;
            case 17:
            case 18:
                drawable = R.drawable.memory9;
                break;
            case 19:
            case 20:
                drawable = R.drawable.memory10;
                break;
            case 21:
            case 22:
                drawable = R.drawable.memory11;
                break;
            case 23:
            case 24:
                drawable = R.drawable.memory12;
                break;
            case 25:
            case 26:
                drawable = R.drawable.memory13;
                break;
            case 27:
            case 28:
                drawable = R.drawable.memory14;
                break;
            case 29:
            case 30:
                drawable = R.drawable.memory15;
                break;
            case 31:
            case 32:
                drawable = R.drawable.memory16;
                break;
            case 33:
            case 34:
                drawable = R.drawable.memory17;
                break;
            case 35:
            case 36:
                drawable = R.drawable.memory18;
                break;
        }
        return drawable;
    }
}
