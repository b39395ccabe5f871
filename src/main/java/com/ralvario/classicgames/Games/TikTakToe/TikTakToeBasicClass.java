/*
 * A subclass of GameBasicClass that adds no members. Its three-argument constructor forwards the
 * context, parent view and activity unchanged.
 */
package com.ralvario.classicgames.Games.TikTakToe;

import android.content.Context;
import android.view.View;

import com.ralvario.classicgames.Classes.DataClasses.GameBasicClass;
import com.ralvario.classicgames.MainActivities.MainActivity;

public class TikTakToeBasicClass extends GameBasicClass
{
    /**
     * This implicitly calls GameBasicClass's no-argument constructor, which must therefore exist.
     */
    public TikTakToeBasicClass()
    {

    }

    public TikTakToeBasicClass(Context ctx, View parentView, MainActivity act)
    {
        super(ctx, parentView, act);
    }
}
