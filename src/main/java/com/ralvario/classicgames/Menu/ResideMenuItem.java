package com.ralvario.classicgames.Menu;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvario.classicgames.R;

/**
 * One row of a side menu: an icon and a title. Clicks and the background are the plain View ones.
 */
public class ResideMenuItem extends LinearLayout
{
    private ImageView iv_icon;
    private TextView tv_title;

    /**
     * Starts in the normal look (title colorPrimary on colorWhite), the same look
     * MainActivity.setStartingStateForMenuItems gives.
     */
    public ResideMenuItem(Context context, int icon, String title)
    {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(padding, padding, 2 * padding, padding);
        setBackgroundResource(R.color.colorWhite);

        iv_icon = new ImageView(context);
        iv_icon.setImageResource(icon);
        addView(iv_icon, new LayoutParams((int) (40 * density), (int) (40 * density)));

        tv_title = new TextView(context);
        tv_title.setText(title);
        tv_title.setTextSize(18);
        tv_title.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        tv_title.setPadding(padding, 0, 0, 0);
        addView(tv_title);
    }

    public void setIcon(int icon)
    {
        iv_icon.setImageResource(icon);
    }

    public void setTitleColor(int color)
    {
        tv_title.setTextColor(color);
    }
}
