package com.ralvario.classicgames.MainActivities;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.ralvario.classicgames.Classes.AndroidFunctions.MyExceptionHandler;
import com.ralvario.classicgames.Classes.CustomFunctions.Methods;
import com.ralvario.classicgames.R;

import java.util.Locale;

/**
 * Splash screen. It shows a background for 3 seconds and then starts MainActivity.
 */
public class StartScreen extends Activity
{
    // static
    public static Locale locale;

    private Thread thread;

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        //<editor-fold desc="catches Unhandled Exceptions">

        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this, ErrorActivity.class));

        //</editor-fold>

        //<editor-fold desc="Set FullScreen mode">

        Methods.SetFullscreen(getWindow());

        //</editor-fold>

        if(Build.VERSION.SDK_INT >= 24)
        {
            // Static locale read elsewhere and set on every onCreate. getLocales exists from API
            // 24; older versions use the locale field. Entry 0 is the primary locale.
            locale = getResources().getConfiguration().getLocales().get(0);
        }
        else
        {
            locale = getResources().getConfiguration().locale;
        }

        setContentView(R.layout.startscreen);

        // Welche Orientation? (1 = hoch, 2 = quer)
        Configuration config = getResources().getConfiguration();
        int orientation = config.orientation;

        RelativeLayout screen = findViewById(R.id.splashBackgound);

        // Any orientation other than portrait, landscape or undefined, gets splash_quer.
        if (orientation == Configuration.ORIENTATION_PORTRAIT)
        {
            screen.setBackgroundResource(R.drawable.splash);
        }
        else
        {
            screen.setBackgroundResource(R.drawable.splash_quer);
        }

        // The wait runs on a background thread so the UI thread is not blocked while the splash is
        // shown. onPause interrupts it, so a splash left early starts nothing.
        thread = new Thread(new Runnable()
        {
            @Override public void run()
            {
                try
                {
                    // 3000 ms, so the splash shows for 3 seconds.
                    Thread.sleep(3000);

                    Intent i = new Intent(StartScreen.this, MainActivity.class);

                    //Clears previous activities
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    // Same enter and exit animations as the restart in ErrorActivity.
                    Bundle bundle = ActivityOptions.makeCustomAnimation(getApplicationContext(),
                            R.anim.animation, R.anim.animation2).toBundle();

                    startActivity(i, bundle);
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
            }
        });

        thread.start();
    }

    @Override
    protected void onPause()
    {
        // Finishing on pause keeps the splash out of the history once MainActivity covers it or
        // the user leaves. A rotation's pause lets the wait run on.
        super.onPause();

        if (!isChangingConfigurations())
        {
            thread.interrupt();
        }

        finish();
    }
}
