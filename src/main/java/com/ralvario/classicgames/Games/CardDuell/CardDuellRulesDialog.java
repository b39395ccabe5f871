/*
 * Shows the Card Duell rules as a dialog fragment: onCreateView inflates the shared rules layout,
 * fills its title and text from string resources, and wires the cancel label to close the dialog.
 */
package com.ralvario.classicgames.Games.CardDuell;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvario.classicgames.R;

/**
 * Rules dialog for Card Duell
 */
public class CardDuellRulesDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View dialogView = inflater.inflate(R.layout.rules_dialog, container, false);
        // getDialog() is non-null only when the fragment is shown as a dialog, so this fragment
        // must be opened with show() rather than added as a plain fragment.
        getDialog().setTitle(getString(R.string.rules_card_duell));
        TextView title = (TextView) dialogView.findViewById(R.id.rules_dialog_title);
        title.setText(getString(R.string.rules_card_duell));
        TextView text = (TextView) dialogView.findViewById(R.id.rules_dialog_text);
        text.setText(getString(R.string.rule_card_duell));
        TextView tv_cancel = (TextView) dialogView.findViewById(R.id.rules_dialog_cancel);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });

        return dialogView;
    }
}
