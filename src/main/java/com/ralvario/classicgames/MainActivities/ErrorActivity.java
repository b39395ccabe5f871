/*
 * Screen that MainActivity's MyExceptionHandler is given as its target. It shows a fixed error
 * text from a string resource and offers a restart handler that opens StartScreen.
 */
package com.ralvario.classicgames.MainActivities;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.ralvario.classicgames.R;

public class ErrorActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.error_activity);

        String message;

        // On first creation the message comes from the launching intent's "uncaughtException"
        // extra, or is null when there are no extras. On recreation it is read from the saved
        // state under the same key.
        if (savedInstanceState == null)
        {
            Bundle extras = getIntent().getExtras();
            if (extras == null)
            {
                message = null;
            }
            else
            {
                message = extras.getString("uncaughtException");

            }
        }
        else
        {
            message = (String) savedInstanceState.getSerializable("uncaughtException");
        }

        TextView text = findViewById(R.id.errorActivityText);

        text.setText(getString(R.string.an_error_occurred_check_your_internet_connection_an_try_it_again));
    }

    /**
     * Named for an onClick attribute in the layout. It starts StartScreen with the custom enter
     * and exit animations and does not finish this activity.
     */
    public void restart_onClick(View view)
    {
        Intent intent = new Intent(ErrorActivity.this, StartScreen.class);

        Bundle bundle = ActivityOptions.makeCustomAnimation(getApplicationContext(), R.anim.animation, R.anim.animation2).toBundle();

        startActivity(intent, bundle);
    }
}
