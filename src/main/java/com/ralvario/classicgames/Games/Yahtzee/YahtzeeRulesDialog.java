/*
 * Shows rules text in a dialog fragment built from the shared rules_dialog layout.
 * R.string.rules_escalero is used both as the window title and in the layout's own title view, and
 * the body comes from R.string.rule_eskalero. A tap on the cancel view dismisses the dialog.
 */
package com.ralvario.classicgames.Games.Yahtzee;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvario.classicgames.R;

public class YahtzeeRulesDialog extends DialogFragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment adds the returned view to its container
        // itself.
        View view = inflater.inflate(R.layout.rules_dialog, container, false);

        // getDialog() is set here because the fragment is opened with show(), as MainActivity
        // does.
        getDialog().setTitle(getString(R.string.rules_escalero));

        TextView tv_dialog_title = view.findViewById(R.id.rules_dialog_title);
        tv_dialog_title.setText(getString(R.string.rules_escalero));

        TextView tv_dialog_text = view.findViewById(R.id.rules_dialog_text);
        tv_dialog_text.setText(getString(R.string.rule_eskalero));

        TextView tv_dialog_cancel = view.findViewById(R.id.rules_dialog_cancel);
        tv_dialog_cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                getDialog().dismiss();
            }
        });

        return view;
    }

}
