/*
 * Stores the board layout for a Ludo game: a list of PlaceToStay cells, each pairing a Point with
 * an integer position, plus named Point slots for each colour's four pieces, finish cells and home
 * cells, four special fields, and the chosen game variant. Nothing here computes coordinates.
 * Callers fill the slots and the list through the setters and addPoints, then find a cell either
 * by its Point object or by its position number. Every slot starts null and the list starts empty,
 * so lookups only give results after setup has run.
 */
package com.ralvario.classicgames.Games.Ludo;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import com.ralvario.classicgames.Classes.DataClasses.GameBasicClass;
import com.ralvario.classicgames.MainActivities.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds layout state and two lookups to the base class; the three-argument constructor passes its
 * arguments straight through.
 */
public class LudaBasicClass extends GameBasicClass {

    /**
     * Cells in insertion order. Lookups scan from the front, so when two entries share a Point
     * object or a position number, the earlier one wins.
     */
    private List<PlaceToStay> points = new ArrayList<>();
    /**
     * Named coordinates, four per colour for each kind, plus four special fields. Each is null
     * until its setter runs and holds the caller's own Point object, and android.graphics.Point is
     * mutable, so changing a returned point's x or y changes what is stored here.
     */
    private Point Blue1, Blue2, Blue3, Blue4, Green1, Green2, Green3, Red4,
            Green4, Red1, Red2, Red3, Yellow1, Yellow2, Yellow3, Yellow4, finish1Green, finish2Green, finish3Green, finish4Green,
            finish1Yellow, finish2Yellow, finish3Yellow, finish4Yellow, finish1Red, finish2Red, finish3Red, finish4Red, finish1Blue, finish2Blue, finish3Blue,
            finish4Blue, home1Blue, home2Blue, home3Blue, home4Blue, home1Green, home2Green, home3Green, home4Green, home1Red, home2Red, home3Red, home4Red
            , home1Yellow, home2Yellow, home3Yellow, home4Yellow,
            specialMajaField1, specialMajaField2, specialMajaField3, specialMajaField4;
    /**
     * Null until setGameType is called, so readers must handle that case.
     */
    private LudoGameType gameType;

    /**
     * Variants a game can be set to; this class stores the choice but never branches on it.
     */
    public enum LudoGameType{
        Normal, Maja, Schlumpf
    }
    /**
     * Leaves every coordinate null and the cell list empty, and passes no context, view or
     * activity to the base class.
     */
    public LudaBasicClass() {

    }

    /**
     * Only forwards to the base class; coordinates and game type still have to be set afterwards.
     */
    public LudaBasicClass(Context context, View parentView, MainActivity activity) {
        super(context, parentView, activity);
    }

    /**
     * Returns the live list, not a copy, so a caller that adds or removes entries changes what the
     * lookups see.
     */
    public List<PlaceToStay> getPoints() {
        return points;
    }

    /**
     * Appends without a duplicate check; an entry added twice is stored twice, and lookups still
     * return the first copy.
     */
    public void addPoints(PlaceToStay pts) {
        this.points.add(pts);
    }

    /**
     * Linear scan that returns the first cell whose Point is the very same object as the argument,
     * or null if none matches. The comparison is by reference, so passing a new Point(3, 4) will
     * not find a stored cell that holds a different Point at (3, 4); callers must pass the
     * instance that was stored.
     */
    public PlaceToStay getPoint(Point point) {
        for (PlaceToStay p : this.points) {
            if (p.getPoint() == point) {
                return p;
            }
        }
        return null;
    }

    /**
     * Linear scan for the first cell with this position number, returning null when none has it. A
     * cell whose position was never set has position 0, so asking for 0 can return such a cell.
     */
    public PlaceToStay getPointByPoition(int position) {
        for (PlaceToStay p : this.points) {
            if (p.getPointPosition() == position) {
                return p;
            }
        }
        return null;
    }

    /**
     * Each named getter and setter below reads or writes only its own field and never touches the
     * cell list, so a Point set here cannot be found through getPoint unless the same object was
     * also added with addPoints.
     */
    public Point getHome1Blue() {
        return home1Blue;
    }

    public Point getHome1Green() {
        return home1Green;
    }

    public Point getHome1Yellow() {
        return home1Yellow;
    }

    public Point getHome2Blue() {
        return home2Blue;
    }

    public Point getHome2Green() {
        return home2Green;
    }

    public Point getHome1Red() {
        return home1Red;
    }

    public Point getHome2Yellow() {
        return home2Yellow;
    }

    public Point getHome2Red() {
        return home2Red;
    }

    public Point getHome3Blue() {
        return home3Blue;
    }

    public Point getHome3Green() {
        return home3Green;
    }

    public Point getHome3Yellow() {
        return home3Yellow;
    }

    public Point getHome4Blue() {
        return home4Blue;
    }

    public Point getHome4Green() {
        return home4Green;
    }

    public Point getHome3Red() {
        return home3Red;
    }

    public Point getHome4Red() {
        return home4Red;
    }

    public Point getHome4Yellow() {
        return home4Yellow;
    }

    public void setHome1Blue(Point home1Blue) {
        this.home1Blue = home1Blue;
    }

    public void setHome1Green(Point home1Green) {
        this.home1Green = home1Green;
    }

    public void setHome1Red(Point home1Red) {
        this.home1Red = home1Red;
    }

    public void setHome1Yellow(Point home1Yellow) {
        this.home1Yellow = home1Yellow;
    }

    public void setHome2Blue(Point home2Blue) {
        this.home2Blue = home2Blue;
    }

    public void setHome2Green(Point home2Green) {
        this.home2Green = home2Green;
    }

    public void setHome2Red(Point home2Red) {
        this.home2Red = home2Red;
    }

    public void setHome2Yellow(Point home2Yellow) {
        this.home2Yellow = home2Yellow;
    }

    public void setHome3Blue(Point home3Blue) {
        this.home3Blue = home3Blue;
    }

    public void setHome3Green(Point home3Green) {
        this.home3Green = home3Green;
    }

    public void setHome3Red(Point home3Red) {
        this.home3Red = home3Red;
    }

    public void setHome3Yellow(Point home3Yellow) {
        this.home3Yellow = home3Yellow;
    }

    public void setHome4Blue(Point home4Blue) {
        this.home4Blue = home4Blue;
    }

    public void setHome4Green(Point home4Green) {
        this.home4Green = home4Green;
    }

    public void setHome4Red(Point home4Red) {
        this.home4Red = home4Red;
    }

    public void setHome4Yellow(Point home4Yellow) {
        this.home4Yellow = home4Yellow;
    }

    /**
     * Piece getters and setters carry a Point suffix while the fields are capitalised; they pair
     * one to one, e.g. getRed3Point reads Red3.
     */
    public Point getBlue1Point() {
        return Blue1;
    }

    public Point getBlue2Point() {
        return Blue2;
    }

    public void setBlue1Point(Point blue1Point) {
        this.Blue1 = blue1Point;
    }

    public void setBlue2Point(Point blue2Point) {
        this.Blue2 = blue2Point;
    }

    public Point getBlue3Point() {
        return Blue3;
    }

    public Point getBlue4Point() {
        return Blue4;
    }

    public void setBlue3Point(Point blue3Point) {
        this.Blue3 = blue3Point;
    }

    public Point getGreen1Point() {
        return Green1;
    }

    public void setBlue4Point(Point blue4Point) {
        this.Blue4 = blue4Point;
    }

    public Point getRed1Point() {
        return Red1;
    }

    public Point getRed2Point() {
        return Red2;
    }

    public Point getGreen2Point() {
        return Green2;
    }

    public Point getGreen3Point() {
        return Green3;
    }

    public Point getGreen4Point() {
        return Green4;
    }

    public Point getRed3Point() { return Red3; }

    public Point getRed4Point() { return Red4; }

    public Point getYellow1Point() {
        return Yellow1;
    }

    public Point getYellow2Point() {
        return Yellow2;
    }

    public Point getYellow3Point() {
        return Yellow3;
    }

    public Point getYellow4Point() {
        return Yellow4;
    }

    public void setGreen1Point(Point green1Point) {
        this.Green1 = green1Point;
    }

    public void setYellow1Point(Point yellow1Point) {
        this.Yellow1 = yellow1Point;
    }

    public void setGreen2Point(Point green2Point) {
        this.Green2 = green2Point;
    }

    public void setRed1Point(Point red1Point) {
        this.Red1 = red1Point;
    }

    public void setGreen3Point(Point green3Point) {
        this.Green3 = green3Point;
    }

    public void setGreen4Point(Point green4Point) {
        this.Green4 = green4Point;
    }

    public void setYellow2Point(Point yellow2Point) {
        this.Yellow2 = yellow2Point;
    }

    public void setRed2Point(Point red2Point) {
        this.Red2 = red2Point;
    }

    public void setRed3Point(Point red3Point) { this.Red3 = red3Point; }

    public void setRed4Point(Point red4Point) { this.Red4 = red4Point; }

    public void setYellow3Point(Point yellow3Point) {
        this.Yellow3 = yellow3Point;
    }

    public void setYellow4Point(Point yellow4Point) {
        this.Yellow4 = yellow4Point;
    }

    /**
     * Finish points follow the same scheme: four per colour, numbered 1 to 4, each null until set.
     */
    public Point getFinish1Blue() {
        return finish1Blue;
    }

    public Point getFinish1Green() {
        return finish1Green;
    }

    public Point getFinish1Red() {
        return finish1Red;
    }

    public Point getFinish1Yellow() {
        return finish1Yellow;
    }

    public Point getFinish2Blue() {
        return finish2Blue;
    }

    public Point getFinish2Green() {
        return finish2Green;
    }

    public Point getFinish2Red() {
        return finish2Red;
    }

    public Point getFinish2Yellow() {
        return finish2Yellow;
    }

    public Point getFinish3Blue() {
        return finish3Blue;
    }

    public Point getFinish3Green() {
        return finish3Green;
    }

    public Point getFinish3Red() {
        return finish3Red;
    }

    public Point getFinish3Yellow() {
        return finish3Yellow;
    }

    public Point getFinish4Blue() {
        return finish4Blue;
    }

    public Point getFinish4Green() {
        return finish4Green;
    }

    public Point getFinish4Red() {
        return finish4Red;
    }

    public Point getFinish4Yellow() {
        return finish4Yellow;
    }

    public void setFinish1Blue(Point finish1Blue) {
        this.finish1Blue = finish1Blue;
    }

    public void setFinish1Green(Point finish1Green) {
        this.finish1Green = finish1Green;
    }

    public void setFinish1Red(Point finish1Red) {
        this.finish1Red = finish1Red;
    }

    public void setFinish1Yellow(Point finish1Yellow) {
        this.finish1Yellow = finish1Yellow;
    }

    public void setFinish2Blue(Point finish2Blue) {
        this.finish2Blue = finish2Blue;
    }

    public void setFinish2Green(Point finish2Green) {
        this.finish2Green = finish2Green;
    }

    public void setFinish2Red(Point finish2Red) {
        this.finish2Red = finish2Red;
    }

    public void setFinish3Blue(Point finish3Blue) {
        this.finish3Blue = finish3Blue;
    }

    public void setFinish2Yellow(Point finish2Yellow) {
        this.finish2Yellow = finish2Yellow;
    }

    public void setFinish3Green(Point finish3Green) {
        this.finish3Green = finish3Green;
    }

    public void setFinish3Red(Point finish3Red) {
        this.finish3Red = finish3Red;
    }

    public void setFinish3Yellow(Point finish3Yellow) {
        this.finish3Yellow = finish3Yellow;
    }

    public void setFinish4Blue(Point finish4Blue) {
        this.finish4Blue = finish4Blue;
    }

    public void setFinish4Green(Point finish4Green) {
        this.finish4Green = finish4Green;
    }

    public void setFinish4Red(Point finish4Red) {
        this.finish4Red = finish4Red;
    }

    public void setFinish4Yellow(Point finish4Yellow) {
        this.finish4Yellow = finish4Yellow;
    }

    /**
     * Returns null if no variant has been chosen yet.
     */
    public LudoGameType getGameType() {
        return gameType;
    }

    public void setGameType(LudoGameType gameType) {
        this.gameType = gameType;
    }

    /**
     * Stored points only; nothing here ties them to the Maja variant or checks the game type
     * before returning them.
     */
    public Point getSpecialMajaField1() {
        return specialMajaField1;
    }

    public Point getSpecialMajaField2() {
        return specialMajaField2;
    }

    public Point getSpecialMajaField3() {
        return specialMajaField3;
    }

    public Point getSpecialMajaField4() {
        return specialMajaField4;
    }

    /**
     * Keeps the caller's list object instead of copying it, so later addPoints calls change that
     * list. After a null argument, getPoints returns null, and the lookups and addPoints throw
     * NullPointerException.
     */
    public void setPoints(List<PlaceToStay> points) {
        this.points = points;
    }

    public void setSpecialMajaField1(Point specialMajaField1) {
        this.specialMajaField1 = specialMajaField1;
    }

    public void setSpecialMajaField2(Point specialMajaField2) {
        this.specialMajaField2 = specialMajaField2;
    }

    public void setSpecialMajaField3(Point specialMajaField3) {
        this.specialMajaField3 = specialMajaField3;
    }

    public void setSpecialMajaField4(Point specialMajaField4) {
        this.specialMajaField4 = specialMajaField4;
    }

    /**
     * Inner, non-static class, so each instance needs an enclosing board and is created as
     * board.new PlaceToStay(). The point starts null and the position starts at 0.
     */
    public class PlaceToStay {
        /**
         * Matched by object identity in getPoint.
         */
        private Point point;
        /**
         * Key for getPointByPoition; nothing enforces a range or uniqueness.
         */
        private int pointPosition;

        public Point getPoint() {
            return point;
        }

        public void setPoint(Point point) {
            this.point = point;
        }

        public int getPointPosition() {
            return pointPosition;
        }

        public void setPointPosition(int pointPosition) {
            this.pointPosition = pointPosition;
        }

    }


}
