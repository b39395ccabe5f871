/*
 * Shows a configurable dialog with a title, image, message and up to two buttons, each of which
 * can switch the parent activity to a preset fragment before closing. Callers fill the fields
 * through the setters and then show the dialog. onCreateView reads every field once, when the view
 * is built, so values set after that point are not picked up. A button only navigates when both
 * its target fragment and the parent activity were supplied.
 */
package com.ralvario.classicgames.Fragments.MainFragments;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvario.classicgames.MainActivities.MainActivity;
import com.ralvario.classicgames.R;

public class GenericDialog extends DialogFragment {
    private MainActivity parentActivity;
    private String title;
    private String text;
    private Fragment fragment;
    private Fragment fragment2;
    private String button1;
    private String button2;
    /**
     * Drawable resource ID; the default 0 means none was set, and the built-in logo is shown
     * instead.
     */
    private int image;

    public void setParentActivity(MainActivity parentActivity) {
        this.parentActivity = parentActivity;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
    public void setFragment2(Fragment fragment) { this.fragment2 = fragment; }
    public void setButton1(String text) { this.button1 = text; }
    public void setButton2(String text) { this.button2 = text; }
    public void setImage(int id) { this.image = id; }
    public void setText(String text) { this.text = text; }
    public void setTitle(String title) { this.title = title; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.generic_dialog, container, false);

        // The title goes both to the window title and to the title TextView inside the layout.
        getDialog().setTitle(title);

        TextView info = (TextView)view.findViewById(R.id.dialogTitle);
        info.setText(title);

        ImageView image = (ImageView)view.findViewById(R.id.dialogImage);
        if (this.image != 0) {
            image.setImageResource(this.image);
        } else {
            image.setImageResource(R.drawable.logo2);
        }

        TextView message = (TextView)view.findViewById(R.id.dialogText);
        message.setText(text);

        TextView cancel = (TextView)view.findViewById(R.id.dialogCancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a parent activity or a fragment, the button just dismisses; the home
                // screen's coming-soon dialog, for example, sets neither.
                if (fragment != null && parentActivity != null) {
                    parentActivity.changeFragment(fragment);
                }
                getDialog().dismiss();
            }
        });
        cancel.setText(button1);

        TextView ok = (TextView)view.findViewById(R.id.dialogOk);
        // The second button is shown only for a non-empty label; a null or empty button2 removes
        // it from the layout with GONE, so a one-button dialog needs only setButton1.
        if (button2 != null && !button2.isEmpty()) {
            ok.setVisibility(View.VISIBLE);
            ok.setText(button2);
        } else {
            ok.setVisibility(View.GONE);
        }
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fragment2 != null && parentActivity != null) {
                    parentActivity.changeFragment(fragment2);
                }
                getDialog().dismiss();
            }
        });

        return view;
    }
}
