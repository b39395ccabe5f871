/*
 * Shows the list of games as rows with a name and an image, and turns a tap on a row into
 * navigation. Binding fills each recycled row from the list and reattaches a click listener. In
 * normal mode the tapped game's name goes into the shared static GlobalValues.selectedGame, and
 * the parent activity then swaps in a GameSettingsSelectionFragment. When the adapter is built
 * with comingSoon true, a tap only shows an informational dialog and changes neither the selection
 * nor the fragment.
 */
package com.ralvario.classicgames.Adapters;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvario.classicgames.Classes.CustomFunctions.GlobalValues;
import com.ralvario.classicgames.Classes.DataClasses.Game;
import com.ralvario.classicgames.Fragments.Games.GameSettingsSelectionFragment;
import com.ralvario.classicgames.Fragments.MainFragments.GenericDialog;
import com.ralvario.classicgames.MainActivities.MainActivity;
import com.ralvario.classicgames.R;

import java.util.Collections;
import java.util.List;

public class GameSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructors replace this empty default with the caller's list reference, so rows are
     * read from that same list at every bind and every click.
     */
    private List<Game> games = Collections.emptyList();
    private Context context;
    private MainActivity parentActivity;
    /**
     * Stays false unless the four-argument constructor sets it; it picks between the navigation
     * branch and the dialog branch of the click listener.
     */
    private boolean comingSoon = false;

    // Provide a suitable constructor (depends on the kind of dataset)
    public GameSelectionAdapter(List<Game> games, Context context, MainActivity _parentActivity) {
        this.games = games;
        this.context = context;
        parentActivity = _parentActivity;
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public GameSelectionAdapter(List<Game> games, Context context, MainActivity _parentActivity, boolean _comingSoon) {
        this.games = games;
        this.context = context;
        parentActivity = _parentActivity;
        comingSoon = _comingSoon;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.game_selection_row,parent,false);
        return new Holder(itemView);
    }

    /**
     * Caches the title, image and row container of one inflated row, so binding does no view
     * lookups.
     */
    private class Holder extends RecyclerView.ViewHolder {
        TextView tv_title;
        ImageView iv_image;
        RelativeLayout ll_row;

        private Holder(View v) {
            super(v);
            tv_title = (TextView) v.findViewById(R.id.gameRowTitle);
            iv_image = (ImageView) v.findViewById(R.id.gameRowImage);
            ll_row = (RelativeLayout) v.findViewById(R.id.gameRow);
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows the list size; an empty list shows no rows.
        return games.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof Holder) {
            final Holder viewHolder = (Holder) holder;
            viewHolder.tv_title.setText(games.get(position).getName());
            viewHolder.iv_image.setImageResource(games.get(position).getImage());

            // onClick listeners
            viewHolder.ll_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!comingSoon) {
                        // The position is read at click time rather than captured at bind time, so
                        // the name matches the row's current place in the list. It is written to
                        // the shared static field before the fragment switch starts.
                        GlobalValues.selectedGame = games.get(viewHolder.getAdapterPosition()).getName();
                        parentActivity.changeFragment(new GameSettingsSelectionFragment());
                    }
                    else {
                        // Show ComingSoon information Dialog
                        FragmentManager fragMan = parentActivity.getSupportFragmentManager();
                        GenericDialog infoDiag = new GenericDialog();
                        infoDiag.setTitle(context.getString(R.string.coming_soon));
                        infoDiag.setText(context.getString(R.string.coming_soon_game));
                        infoDiag.setImage(R.drawable.info);
                        infoDiag.setButton1(context.getString(R.string.ok));
                        // The coming-soon title string also serves as the fragment tag under which
                        // the dialog is shown.
                        infoDiag.show(fragMan, context.getString(R.string.coming_soon));
                    }
                }
            });
        }
    }
}
