/*
 * Shows the Ludo rules in a dialog fragment. It fills a shared rules layout with the Ludo title
 * and rule text, and closes when the cancel view is tapped.
 */
package com.ralvario.classicgames.Games.Ludo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvario.classicgames.R;

public class LudoRulesDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View v = inflater.inflate(R.layout.rules_dialog, container, false);

        // getDialog() is null when the fragment is not shown as a dialog, and then this call would
        // throw.
        getDialog().setTitle(getString(R.string.rules_ludo));
        ((TextView) v.findViewById(R.id.rules_dialog_title)).setText(getString(R.string.rules_ludo));
        ((TextView) v.findViewById(R.id.rules_dialog_text)).setText(getString(R.string.rule_ludo));
        ((TextView) v.findViewById(R.id.rules_dialog_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing the dialog also removes this fragment.
                getDialog().dismiss();
            }
        });

        return v;
    }
}
