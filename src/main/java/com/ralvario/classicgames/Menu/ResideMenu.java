package com.ralvario.classicgames.Menu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewCompat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the activity's content with a left and a right menu. An open menu shows beside the
 * content, which is shrunk to the scale value; a touch on the shrunk content closes the menu.
 * There is no swipe gesture: the menus open only through openMenu.
 */
public class ResideMenu extends FrameLayout
{
    public static final int DIRECTION_LEFT = 0;
    public static final int DIRECTION_RIGHT = 1;

    private static final int ROTATE_Y_ANGLE = 10;

    private LinearLayout leftMenu;
    private LinearLayout rightMenu;
    private View contentView;
    private OnMenuListener menuListener;

    private List<View> ignoredViews = new ArrayList<>();
    private List<Integer> disabledSwipeDirection = new ArrayList<>();

    private int backgroundResource;
    private float scaleValue = 0.5f;
    private boolean use3D;
    private boolean shadowVisible = true;
    private boolean opened;

    public interface OnMenuListener
    {
        void openMenu();

        void closeMenu();
    }

    public ResideMenu(Context context)
    {
        super(context);
        leftMenu = createMenu(Gravity.LEFT);
        rightMenu = createMenu(Gravity.RIGHT);
    }

    /**
     * Closed menus are INVISIBLE rather than GONE, so they are measured and openMenu knows their
     * width.
     */
    private LinearLayout createMenu(int gravity)
    {
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout menu = new LinearLayout(getContext());
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setPadding(padding, padding, padding, padding);
        menu.setVisibility(INVISIBLE);
        addView(menu, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity | Gravity.CENTER_VERTICAL));
        return menu;
    }

    /**
     * Takes the decor view's content child out, puts it inside this view above both menus and puts
     * this view in its place. Call it after setContentView.
     */
    public void attachToActivity(Activity activity)
    {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        contentView = decorView.getChildAt(0);
        decorView.removeViewAt(0);
        addView(contentView);
        decorView.addView(this, 0);
    }

    public void addMenuItem(ResideMenuItem menuItem, int direction)
    {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = (int) (4 * getResources().getDisplayMetrics().density);
        (direction == DIRECTION_LEFT ? leftMenu : rightMenu).addView(menuItem, params);
    }

    /**
     * While the title bar shows the back arrow, the left icon goes back one screen instead of
     * opening the left menu.
     */
    public void openMenu(int direction, FragmentManager fragmentManager, boolean isBackIconActive)
    {
        if (direction == DIRECTION_LEFT && isBackIconActive)
        {
            goBack(fragmentManager);
            return;
        }

        boolean left = direction == DIRECTION_LEFT;
        LinearLayout menu = left ? leftMenu : rightMenu;

        // The content is scaled and turned round its edge next to the menu, then moved aside by
        // the menu's width, so that edge never covers the menu.
        contentView.setPivotX(left ? 0 : contentView.getWidth());
        contentView.setPivotY(contentView.getHeight() / 2f);
        contentView.setScaleX(scaleValue);
        contentView.setScaleY(scaleValue);
        contentView.setTranslationX(left ? menu.getWidth() : -menu.getWidth());
        contentView.setRotationY(use3D ? (left ? ROTATE_Y_ANGLE : -ROTATE_Y_ANGLE) : 0);
        ViewCompat.setElevation(contentView, shadowVisible ? 8 * getResources().getDisplayMetrics().density : 0);

        // The background only shows while a menu is open, so it never shines through the content.
        setBackgroundResource(backgroundResource);
        leftMenu.setVisibility(left ? VISIBLE : INVISIBLE);
        rightMenu.setVisibility(left ? INVISIBLE : VISIBLE);
        opened = true;

        if (menuListener != null)
        {
            menuListener.openMenu();
        }
    }

    /**
     * Pops the top back stack entry, which brings back the screen it replaced (from a game's
     * settings: the game list). A game is not on the back stack, so popping the settings entry
     * below it would leave the game showing as well; it is removed here.
     */
    private void goBack(FragmentManager fragmentManager)
    {
        // MainActivity.changeFragment gives every screen the tag "fragment".
        Fragment currentFragment = fragmentManager.findFragmentByTag("fragment");
        fragmentManager.popBackStackImmediate();
        if (currentFragment.isAdded())
        {
            fragmentManager.beginTransaction().remove(currentFragment).commitNow();
        }
    }

    public void closeMenu()
    {
        contentView.setScaleX(1);
        contentView.setScaleY(1);
        contentView.setTranslationX(0);
        contentView.setRotationY(0);
        ViewCompat.setElevation(contentView, 0);

        setBackgroundResource(0);
        leftMenu.setVisibility(INVISIBLE);
        rightMenu.setVisibility(INVISIBLE);
        opened = false;

        if (menuListener != null)
        {
            menuListener.closeMenu();
        }
    }

    /**
     * A touch that starts on the shrunk content while a menu is open only closes the menu; every
     * other touch goes on to the content or the open menu.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        if (opened && ev.getActionMasked() == MotionEvent.ACTION_DOWN)
        {
            Rect contentRect = new Rect();
            contentView.getHitRect(contentRect);
            if (contentRect.contains((int) ev.getX(), (int) ev.getY()))
            {
                closeMenu();
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setMenuListener(OnMenuListener menuListener)
    {
        this.menuListener = menuListener;
    }

    public void setScaleValue(float scaleValue)
    {
        this.scaleValue = scaleValue;
    }

    public void setUse3D(boolean use3D)
    {
        this.use3D = use3D;
    }

    public void setBackground(int imageResource)
    {
        backgroundResource = imageResource;
    }

    public void setShadowVisible(boolean isVisible)
    {
        shadowVisible = isVisible;
    }

    /**
     * Only recorded, since there is no swipe gesture to disable.
     */
    public void setSwipeDirectionDisable(int direction)
    {
        disabledSwipeDirection.add(direction);
    }

    public void clearIgnoredViewList()
    {
        ignoredViews.clear();
    }
}
