/*
 * Shows the Yahtzee rules in a DialogFragment built from the shared rules_dialog layout. It fills
 * the layout's title and text views from string resources and closes when the cancel view is
 * clicked.
 */
package com.ralvario.classicgames.Games.RealYahtzee;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvario.classicgames.R;

public class RealYahtzeeRulesDialog extends DialogFragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.rules_dialog, container, false);

        // The title is set both on the dialog window and, below, in the layout's own title view.
        getDialog().setTitle(R.string.rules_yahtzee);

        TextView tv_title = view.findViewById(R.id.rules_dialog_title);
        tv_title.setText(getString(R.string.rules_yahtzee));

        TextView tv_text = view.findViewById(R.id.rules_dialog_text);
        tv_text.setText(getString(R.string.rule_yahtzee));

        TextView tv_cancel = view.findViewById(R.id.rules_dialog_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Clicking cancel dismisses the dialog.
                getDialog().dismiss();
            }
        });

        return view;
    }
}
