/*
 * Hosts the app's single fragment container, a title bar, two side menus and a banner ad. onCreate
 * installs the exception handler, binds the title bar, builds the menus, shows HomeFragment on
 * first creation and starts the ad. A background thread reloads the ad each minute while the
 * lifecycle-driven appActive flag is true. Menu taps reach onClick, which either swaps content
 * through changeFragment and highlights the chosen left item, or opens a dialog. Fragments restyle
 * the title bar through the four menu-style methods. Every touch is routed through the static
 * ResideMenu.
 */
package com.ralvario.classicgames.MainActivities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.ralvario.classicgames.Classes.AndroidFunctions.MyExceptionHandler;
import com.ralvario.classicgames.Classes.CustomFunctions.GlobalValues;
import com.ralvario.classicgames.Fragments.GameSelectionFragments.GameSelectionFragment;
import com.ralvario.classicgames.Fragments.Games.GameFragment;
import com.ralvario.classicgames.Fragments.Games.GameResultFragment;
import com.ralvario.classicgames.Fragments.MainFragments.AboutFragment;
import com.ralvario.classicgames.Fragments.MainFragments.GenericDialog;
import com.ralvario.classicgames.Fragments.MainFragments.HomeFragment;
import com.ralvario.classicgames.Games.CardDuell.CardDuellRulesDialog;
import com.ralvario.classicgames.Games.Ludo.LudoRulesDialog;
import com.ralvario.classicgames.Games.RealYahtzee.RealYahtzeeRulesDialog;
import com.ralvario.classicgames.Games.Yahtzee.YahtzeeRulesDialog;
import com.ralvario.classicgames.Menu.ResideMenu;
import com.ralvario.classicgames.Menu.ResideMenuItem;
import com.ralvario.classicgames.R;

public class MainActivity extends FragmentActivity implements View.OnClickListener
{

    //<editor-fold desc="private variables">

    private ImageView iv_leftMenu;
    private ImageView iv_rightMenu;
    private ImageView iv_centerMenu;

    private TextView tv_centerMenu;

    private RelativeLayout rl_titleBar;

    /**
     * Static, so every instance shares it and it outlives this activity. setUpMenu replaces it on
     * each onCreate.
     */
    public static ResideMenu resideMenu;
    private ResideMenuItem itemHome;
    private ResideMenuItem itemAbout;
    private ResideMenuItem itemSinglePlayer;
    private ResideMenuItem itemMultiPlayer;
    private ResideMenuItem itemOnline;
    /**
     * Right-side items that only open rules dialogs. They are never highlighted, and
     * setStartingStateForMenuItems does not reset them.
     */
    private ResideMenuItem itemRuleEscalero;
    private ResideMenuItem itemRuleLudo;
    private ResideMenuItem itemRuleCardDuell;
    private ResideMenuItem itemRuleYahtzee;

    /**
     * Created in onCreate and destroyed in onDestroy. LoadAd checks it for null before each load.
     */
    private com.facebook.ads.AdView adView;

    /**
     * Reloads the ad every minute until onDestroy interrupts it.
     */
    private Thread adThread;

    /**
     * Passed to ResideMenu.openMenu on each title bar tap. It is true for the two styles with a
     * back icon and false for the two with the menu icon.
     */
    private boolean isBackIconActive = false;
    /**
     * Cleared in onPause and onStop, set in onResume and onRestart, so ads load only while the
     * activity is in the foreground. It starts true so the first load in onCreate runs.
     */
    private boolean appActive = true;

    Fragment changeFragment;

    //</editor-fold>

    //<editor-fold desc="Listener">

    private ResideMenu.OnMenuListener menuListener = new ResideMenu.OnMenuListener()
    {
        @Override
        public void openMenu()
        {

        }

        @Override
        public void closeMenu()
        {

        }
    };

    //</editor-fold>

    //<editor-fold desc="Title bar styles">

    public void setNormalMenu()
    {
        // Default style: primary background, menu and options icons, and the top_logo image in the
        // centre instead of text.
        rl_titleBar.setBackgroundResource(R.color.colorPrimary);
        iv_leftMenu.setImageResource(R.drawable.icon_menu);
        iv_rightMenu.setImageResource(R.drawable.icon_options);
        iv_centerMenu.setVisibility(ImageView.VISIBLE);
        tv_centerMenu.setVisibility(TextView.GONE);
        iv_centerMenu.setImageResource(R.drawable.top_logo);
        isBackIconActive = false;
    }

    /**
     * Same icons as setNormalMenu, but the centre shows menuText in white instead of the logo.
     */
    public void setNormalMenuWithText(String menuText)
    {
        rl_titleBar.setBackgroundResource(R.color.colorPrimary);
        iv_leftMenu.setImageResource(R.drawable.icon_menu);
        iv_rightMenu.setImageResource(R.drawable.icon_options);
        iv_centerMenu.setVisibility(ImageView.GONE);
        tv_centerMenu.setVisibility(TextView.VISIBLE);
        tv_centerMenu.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
        tv_centerMenu.setText(menuText);
        isBackIconActive = false;
    }

    /**
     * Primary background with a white back icon in the left slot, so isBackIconActive is set.
     */
    public void setMenuPrimaryWithText(String text)
    {
        rl_titleBar.setBackgroundResource(R.color.colorPrimary);
        iv_leftMenu.setImageResource(R.drawable.icon_back_white);
        iv_rightMenu.setImageResource(R.drawable.icon_options);
        iv_centerMenu.setVisibility(ImageView.GONE);
        tv_centerMenu.setVisibility(TextView.VISIBLE);
        tv_centerMenu.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
        tv_centerMenu.setText(text);
        isBackIconActive = true;
    }

    /**
     * Inverted style: white bar, dark back and options icons, and black title text.
     */
    public void setMenuWhiteWithText(String text)
    {
        rl_titleBar.setBackgroundResource(R.color.colorWhite);
        iv_leftMenu.setImageResource(R.drawable.icon_back);
        iv_rightMenu.setImageResource(R.drawable.icon_options_black);
        iv_centerMenu.setVisibility(ImageView.GONE);
        tv_centerMenu.setVisibility(TextView.VISIBLE);
        tv_centerMenu.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorBlack));
        tv_centerMenu.setText(text);
        isBackIconActive = true;
    }

    //</editor-fold>

    //<editor-fold desc="Override methods">

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        //<editor-fold desc="catches Unhandled Exceptions">

        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this, ErrorActivity.class));

        //</editor-fold>

        setContentView(R.layout.main_activity);

        // The title bar starts like setNormalMenu, except that the centre image is R.drawable.logo
        // rather than top_logo.
        rl_titleBar = findViewById(R.id.title_bar);

        iv_leftMenu = findViewById(R.id.title_bar_left_menu);
        iv_leftMenu.setImageResource(R.drawable.icon_menu);

        iv_rightMenu = findViewById(R.id.title_bar_settings);
        iv_rightMenu.setImageResource(R.drawable.icon_options);

        iv_centerMenu = findViewById(R.id.title_bar_image);
        iv_centerMenu.setVisibility(ImageView.VISIBLE);
        iv_centerMenu.setImageResource(R.drawable.logo);

        tv_centerMenu = findViewById(R.id.side_name);
        tv_centerMenu.setVisibility(TextView.GONE);

        // Must run after the title bar icons are found, because it attaches listeners to them. It
        // must also run before changeFragment, which uses resideMenu.
        setUpMenu();

        // Only on first creation. On recreation the fragment manager restores the previous content
        // itself, and adding HomeFragment again would replace it.
        if (savedInstanceState == null)
        {
            changeFragment(new HomeFragment());
        }

        LinearLayout adContainer = findViewById(R.id.adsContainer);

        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        adContainer.addView(adView);

        // The first load runs at once; the thread below handles only the later reloads.
        LoadAd();

        //<editor-fold desc="Load Ad every minute">

        adThread = new Thread()
        {
            @Override
            public void run()
            {
                try
                {
                    while (true)
                    {
                        // Sleeps 60000 ms, one minute, before each reload. An interrupt() during
                        // the sleep throws InterruptedException, which leaves the endless loop.
                        sleep(60000);
                        LoadAd();
                    }
                }
                catch (InterruptedException ex)
                {
                    ex.printStackTrace();
                }
            }
        };

        adThread.start();

        //</editor-fold>
    }

    @Override
    protected void onStop()
    {
        appActive = false;

        super.onStop();
    }

    @Override
    protected void onPause()
    {
        appActive = false;

        super.onPause();
    }

    @Override
    protected void onRestart()
    {
        // onRestart is always followed by onResume, which sets the flag as well.
        appActive = true;

        super.onRestart();
    }

    @Override
    protected void onResume()
    {
        appActive = true;

        super.onResume();
    }

    /**
     * Called from onCreate and from the ad thread. It skips the load when the view is null or the
     * activity is not in the foreground.
     */
    private void LoadAd()
    {
        if (adView != null && appActive)
        {
            adView.loadAd();
        }
    }

    @Override
    public void onDestroy()
    {
        // The ad view is destroyed first, then the flag is cleared and the ad thread is ended, so
        // no later tick loads an ad.
        if (adView != null)
        {
            adView.destroy();
        }

        appActive = false;

        adThread.interrupt();

        super.onDestroy();
    }

    /**
     * Builds two menus. The left one has five navigation items and the right one has four rules
     * items, and every item reports clicks to this activity's onClick. Swiping is disabled in both
     * directions, so the menus open only through the title bar icons. Home starts highlighted to
     * match the HomeFragment shown on first creation.
     */
    private void setUpMenu()
    {
        // attach to current activity;
        resideMenu = new ResideMenu(this);

        resideMenu.setUse3D(true);
        resideMenu.setBackground(R.drawable.menu_background);
        resideMenu.attachToActivity(this);
        resideMenu.setMenuListener(menuListener);
        resideMenu.setScaleValue(0.7f);
        resideMenu.setShadowVisible(false);

        //disable swipe gesture
        resideMenu.setSwipeDirectionDisable(ResideMenu.DIRECTION_RIGHT);
        resideMenu.setSwipeDirectionDisable(ResideMenu.DIRECTION_LEFT);

        // create menu items;
        itemHome = new ResideMenuItem(this, R.drawable.icon_home, getString(R.string.home));
        itemAbout = new ResideMenuItem(this, R.drawable.icon_about, getString(R.string.about));

        itemSinglePlayer = new ResideMenuItem(this, R.drawable.icon_new_game, getString(R.string.new_single_player));
        itemMultiPlayer = new ResideMenuItem(this, R.drawable.icon_multiplayer, getString(R.string.multiplayer));
        itemOnline = new ResideMenuItem(this, R.drawable.icon_online, getString(R.string.online_mode));

        itemHome.setOnClickListener(this);
        itemAbout.setOnClickListener(this);

        itemSinglePlayer.setOnClickListener(this);
        itemMultiPlayer.setOnClickListener(this);
        itemOnline.setOnClickListener(this);

        resideMenu.addMenuItem(itemHome, ResideMenu.DIRECTION_LEFT);
        resideMenu.addMenuItem(itemAbout, ResideMenu.DIRECTION_LEFT);

        resideMenu.addMenuItem(itemSinglePlayer, ResideMenu.DIRECTION_LEFT);
        resideMenu.addMenuItem(itemMultiPlayer, ResideMenu.DIRECTION_LEFT);
        resideMenu.addMenuItem(itemOnline, ResideMenu.DIRECTION_LEFT);

        itemRuleEscalero = new ResideMenuItem(this, R.drawable.rules, getString(R.string.rules_escalero));
        itemRuleLudo = new ResideMenuItem(this, R.drawable.rules, getString(R.string.rules_ludo));
        itemRuleCardDuell = new ResideMenuItem(this, R.drawable.rules, getString(R.string.rules_card_duell));
        itemRuleYahtzee = new ResideMenuItem(this, R.drawable.rules, getString(R.string.rules_yahtzee));

        itemRuleEscalero.setOnClickListener(this);
        itemRuleLudo.setOnClickListener(this);
        itemRuleCardDuell.setOnClickListener(this);
        itemRuleYahtzee.setOnClickListener(this);

        resideMenu.addMenuItem(itemRuleEscalero, ResideMenu.DIRECTION_RIGHT);
        resideMenu.addMenuItem(itemRuleLudo, ResideMenu.DIRECTION_RIGHT);
        resideMenu.addMenuItem(itemRuleCardDuell, ResideMenu.DIRECTION_RIGHT);
        resideMenu.addMenuItem(itemRuleYahtzee, ResideMenu.DIRECTION_RIGHT);

        iv_leftMenu.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // isBackIconActive is read at each tap, so openMenu gets the value set by the
                // latest title bar style.
                resideMenu.openMenu(ResideMenu.DIRECTION_LEFT, getSupportFragmentManager(), isBackIconActive);
            }
        });

        iv_rightMenu.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                resideMenu.openMenu(ResideMenu.DIRECTION_RIGHT, getSupportFragmentManager(), isBackIconActive);
            }
        });

        itemHome.setIcon(R.drawable.icon_home_active);
        itemHome.setTitleColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
        itemHome.setBackgroundResource(R.color.colorPrimary);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // Every touch event is handed to resideMenu and its result is returned. resideMenu must
        // therefore be built in onCreate before any touch arrives.
        return resideMenu.dispatchTouchEvent(ev);
    }

    /**
     * Resets the five left items to the inactive look: plain icon, primary-coloured title, white
     * background. onClick calls it before highlighting the chosen item, so only one left item
     * looks active at a time.
     */
    public void setStartingStateForMenuItems()
    {
        itemHome.setIcon(R.drawable.icon_home);
        itemHome.setTitleColor(ContextCompat.getColor(MainActivity.this, R.color.colorPrimary));
        itemHome.setBackgroundResource(R.color.colorWhite);

        itemAbout.setIcon(R.drawable.icon_about);
        itemAbout.setTitleColor(ContextCompat.getColor(MainActivity.this, R.color.colorPrimary));
        itemAbout.setBackgroundResource(R.color.colorWhite);

        itemSinglePlayer.setIcon(R.drawable.icon_new_game);
        itemSinglePlayer.setTitleColor(ContextCompat.getColor(MainActivity.this, R.color.colorPrimary));
        itemSinglePlayer.setBackgroundResource(R.color.colorWhite);

        itemMultiPlayer.setIcon(R.drawable.icon_multiplayer);
        itemMultiPlayer.setTitleColor(ContextCompat.getColor(MainActivity.this, R.color.colorPrimary));
        itemMultiPlayer.setBackgroundResource(R.color.colorWhite);

        itemOnline.setIcon(R.drawable.icon_online);
        itemOnline.setTitleColor(ContextCompat.getColor(MainActivity.this, R.color.colorPrimary));
        itemOnline.setBackgroundResource(R.color.colorWhite);
    }

    @Override
    public void onClick(View view)
    {
        // Navigation items follow one pattern: reset all left items, swap the content, then give
        // the chosen item its active icon, white title and primary background.
        if (view == itemHome)
        {
            setStartingStateForMenuItems();
            changeFragment(new HomeFragment());
            itemHome.setIcon(R.drawable.icon_home_active);
            itemHome.setTitleColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
            itemHome.setBackgroundResource(R.color.colorPrimary);
        }
        else if (view == itemAbout)
        {
            setStartingStateForMenuItems();
            changeFragment(new AboutFragment());
            itemAbout.setIcon(R.drawable.icon_about_active);
            itemAbout.setTitleColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
            itemAbout.setBackgroundResource(R.color.colorPrimary);
        }
        else if (view == itemSinglePlayer)
        {
            setStartingStateForMenuItems();
            // Single player and multiplayer both open GameSelectionFragment; only the static
            // GlobalValues flags, set before the swap, record the chosen mode. For example,
            // tapping multiplayer leaves multiPlayer true and onlineMode false.
            GlobalValues.multiPlayer = false;
            GlobalValues.onlineMode = false;
            changeFragment(new GameSelectionFragment());
            itemSinglePlayer.setIcon(R.drawable.icon_new_game_active);
            itemSinglePlayer.setTitleColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
            itemSinglePlayer.setBackgroundResource(R.color.colorPrimary);
        }
        else if (view == itemMultiPlayer)
        {
            setStartingStateForMenuItems();
            GlobalValues.multiPlayer = true;
            GlobalValues.onlineMode = false;
            changeFragment(new GameSelectionFragment());
            itemMultiPlayer.setIcon(R.drawable.icon_multiplayer_active);
            itemMultiPlayer.setTitleColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
            itemMultiPlayer.setBackgroundResource(R.color.colorPrimary);
        }
        else if (view == itemOnline)
        {
            //<editor-fold desc="Dialog: Coming Soon">

            FragmentManager fragmentManagerRuleDialog = getSupportFragmentManager();
            // The online item opens a notice dialog and changes neither the content nor the
            // highlight.
            GenericDialog alertDialog = new GenericDialog();
            alertDialog.setTitle(getString(R.string.coming_soon));
            alertDialog.setText(getString(R.string.coming_soon_text));
            alertDialog.setImage(R.drawable.info);
            alertDialog.setButton1(getString(R.string.ok));
            alertDialog.show(fragmentManagerRuleDialog, getString(R.string.coming_soon));

            //</editor-fold>
        }
        else if (view == itemRuleEscalero)
        {
            //<editor-fold desc="Dialog: Rules Escalero">

            FragmentManager fragmentManagerRuleDialog = getSupportFragmentManager();
            // Rule items only show a dialog tagged with the rule title. The Escalero item uses
            // YahtzeeRulesDialog and the Yahtzee item uses RealYahtzeeRulesDialog.
            YahtzeeRulesDialog rulesDialog = new YahtzeeRulesDialog();
            rulesDialog.show(fragmentManagerRuleDialog, getString(R.string.rules_escalero));

            //</editor-fold>
        }
        else if (view == itemRuleLudo)
        {
            //<editor-fold desc="Dialog: Rules Ludo">

            FragmentManager fragmentManagerRuleDialog = getSupportFragmentManager();
            LudoRulesDialog rulesDialog = new LudoRulesDialog();
            rulesDialog.show(fragmentManagerRuleDialog, getString(R.string.rules_ludo));

            //</editor-fold>
        }
        else if (view == itemRuleCardDuell)
        {
            //<editor-fold desc="Dialog: Rules Card-Duell">

            FragmentManager fragmentManagerRuleDialog = getSupportFragmentManager();
            CardDuellRulesDialog rulesDialog = new CardDuellRulesDialog();
            rulesDialog.show(fragmentManagerRuleDialog, getString(R.string.rules_card_duell));

            //</editor-fold>
        }
        else if (view == itemRuleYahtzee)
        {
            //<editor-fold desc="Dialog: Rules Yahtzee">

            FragmentManager fragmentManagerRuleDialog = getSupportFragmentManager();
            RealYahtzeeRulesDialog rulesDialog = new RealYahtzeeRulesDialog();
            rulesDialog.show(fragmentManagerRuleDialog, getString(R.string.rules_yahtzee));

            //</editor-fold>
        }

        // Runs after every branch, including a click from a view that matches no item.
        resideMenu.closeMenu();
    }

    @Override
    public void onBackPressed()
    {
        // When the back stack of the manager from getFragmentManager is empty, default Back
        // handling runs. Otherwise its newest entry is popped and the activity stays open.
        if (getFragmentManager().getBackStackEntryCount() == 0)
        {
            super.onBackPressed();
        }
        else
        {
            getFragmentManager().popBackStack();
        }
    }

    //</editor-fold>

    //<editor-fold desc="other methods">

    public void changeFragment(Fragment targetFragment)
    {
        // Clears resideMenu's ignored-view list before each swap, so no entry from the previous
        // screen carries over.
        resideMenu.clearIgnoredViewList();

        // Game screens and the first screen are not put on the back stack, so Back never returns
        // to them and Back on the first screen leaves the app; all other screens are.
        if (targetFragment instanceof GameFragment || targetFragment instanceof GameSelectionFragment || targetFragment instanceof GameResultFragment
                || getSupportFragmentManager().findFragmentById(R.id.main_fragment) == null)
        {
            // Example: the first call from onCreate with HomeFragment finds the container empty
            // and takes this branch. GameSelectionFragment always lands here, while a later
            // AboutFragment takes the other branch and is stacked.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.main_fragment, targetFragment, "fragment")
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .commit();
        }
        else
        {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.main_fragment, targetFragment, "fragment")
                    .addToBackStack(null)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .commit();
        }
    }

    /**
     * Returns the static menu instance, the same one every MainActivity instance shares.
     */
    public ResideMenu getResideMenu()
    {
        return resideMenu;
    }

    //</editor-fold>
}
