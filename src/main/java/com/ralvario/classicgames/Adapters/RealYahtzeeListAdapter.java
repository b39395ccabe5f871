/*
 * Shows a Yahtzee-style score sheet with one row per RealYahtzeeGame entry, each holding one
 * player's category scores. Binding reads yahtzeeMethods.currentPlayer to highlight the player
 * whose turn it is. It fills each category cell, computes an upper-section subtotal and a grand
 * total, and shows the total only when resultView is set. Tapping a category cell writes the
 * matching PointType into the shared yahtzeeMethods.pointType and then calls SetPoints with that
 * row's player. The type therefore has to be set before the call, because SetPoints receives only
 * the player.
 */
package com.ralvario.classicgames.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvario.classicgames.Games.RealYahtzee.RealYahtzeeFunctions;
import com.ralvario.classicgames.Games.RealYahtzee.RealYahtzeeGame;
import com.ralvario.classicgames.MainActivities.MainActivity;
import com.ralvario.classicgames.R;

import java.util.Collections;
import java.util.List;

public class RealYahtzeeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list reference, not a copy, so scores changed elsewhere appear on the
     * next bind; its size is the row count.
     */
    private List<RealYahtzeeGame> games = Collections.emptyList();
    private Context context;
    private MainActivity parentActivity;
    /**
     * Set once in the constructor; it only toggles visibility of the total row, and the total is
     * computed either way.
     */
    private boolean resultView;
    /**
     * Shared game-logic object: binding reads its currentPlayer for the highlight, and every click
     * writes its pointType before calling SetPoints.
     */
    RealYahtzeeFunctions yahtzeeMethods;

    // Provide a suitable constructor (depends on the kind of dataset)
    public RealYahtzeeListAdapter(List<RealYahtzeeGame> games, Context context, RealYahtzeeFunctions yahtzeeMethods, MainActivity parentActivity, boolean _resultView) {
        this.games = games;
        this.context = context;
        this.parentActivity = parentActivity;
        this.yahtzeeMethods = yahtzeeMethods;
        this.resultView = _resultView;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.real_yahtzee_row,parent,false);
        return new Holder(itemView);
    }

    private class Holder extends RecyclerView.ViewHolder {
        /**
         * ll_row is the whole row (highlight target), ll_result wraps the total, and the others
         * are the tappable category cells.
         */
        LinearLayout ll_row, ll_result, ll_1, ll_2, ll_3, ll_4, ll_5, ll_6, ll_Bonus, ll_3Pash, ll_4Pash, ll_LittleStreet, ll_BigStreet, ll_Full, ll_Yahtzee, ll_Chance;
        TextView tv_name, tv_value1, tv_value2, tv_value3, tv_value4, tv_value5, tv_value6, tv_valueBonus, tv_sum, tv_value3Pash, tv_value4Pash, tv_valueLittleStreet,
                tv_valueBigStreet, tv_valueFull, tv_valueYahtzee, tv_valueChance, tv_result;
        
        private Holder(View v) {
            super(v);
            tv_name = (TextView) v.findViewById(R.id.yahtzeeRowName);
            // The upper-section fields tv_value1 to tv_value6 come from the ids yahtzeeRowValue9,
            // yahtzeeRowValue10, yahtzeeRowValueBube, yahtzeeRowValueDame, yahtzeeRowValueKing and
            // yahtzeeRowValueAss, in that order. Binding fills them with ones through sixes, so
            // changing this order changes which score lands in which cell.
            tv_value1 = (TextView) v.findViewById(R.id.yahtzeeRowValue9);
            tv_value2 = (TextView) v.findViewById(R.id.yahtzeeRowValue10);
            tv_value3 = (TextView) v.findViewById(R.id.yahtzeeRowValueBube);
            tv_value4 = (TextView) v.findViewById(R.id.yahtzeeRowValueDame);
            tv_value5 = (TextView) v.findViewById(R.id.yahtzeeRowValueKing);
            tv_value6 = (TextView) v.findViewById(R.id.yahtzeeRowValueAss);
            tv_valueBonus = (TextView) v.findViewById(R.id.yahtzeeRowValueBonus);
            tv_sum = (TextView) v.findViewById(R.id.yahtzeeRowValueSum);
            tv_value3Pash = (TextView) v.findViewById(R.id.yahtzeeRowValue3Pash);
            tv_value4Pash = (TextView) v.findViewById(R.id.yahtzeeRowValue4Pash);
            tv_valueLittleStreet = (TextView) v.findViewById(R.id.yahtzeeRowValueSmallStreet);
            tv_valueBigStreet = (TextView) v.findViewById(R.id.yahtzeeRowValueLargeStreet);
            tv_valueFull = (TextView) v.findViewById(R.id.yahtzeeRowValueFull);
            tv_valueYahtzee = (TextView) v.findViewById(R.id.yahtzeeRowValueYahtzee);
            tv_valueChance = (TextView) v.findViewById(R.id.yahtzeeRowValueChance);
            tv_result = (TextView) v.findViewById(R.id.yahtzeeRowValueResult);
            // Same order as the text fields: ll_1 to ll_6 come from yahtzeeRow9 through
            // yahtzeeRowAss, and their listeners send ones through sixes.
            ll_1 = (LinearLayout) v.findViewById(R.id.yahtzeeRow9);
            ll_2 = (LinearLayout) v.findViewById(R.id.yahtzeeRow10);
            ll_3 = (LinearLayout) v.findViewById(R.id.yahtzeeRowBube);
            ll_4 = (LinearLayout) v.findViewById(R.id.yahtzeeRowDame);
            ll_5 = (LinearLayout) v.findViewById(R.id.yahtzeeRowKing);
            ll_6 = (LinearLayout) v.findViewById(R.id.yahtzeeRowAss);
            ll_Bonus = (LinearLayout) v.findViewById(R.id.yahtzeeRowBonus);
            ll_3Pash = (LinearLayout) v.findViewById(R.id.yahtzeeRow3Pash);
            ll_4Pash = (LinearLayout) v.findViewById(R.id.yahtzeeRow4Pash);
            ll_LittleStreet = (LinearLayout) v.findViewById(R.id.yahtzeeRowSmallStreet);
            ll_BigStreet = (LinearLayout) v.findViewById(R.id.yahtzeeRowLargeStreet);
            ll_Full = (LinearLayout) v.findViewById(R.id.yahtzeeRowFull);
            ll_Yahtzee = (LinearLayout) v.findViewById(R.id.yahtzeeRowYahtzee);
            ll_Chance = (LinearLayout) v.findViewById(R.id.yahtzeeRowChance);
            ll_result = (LinearLayout) v.findViewById(R.id.yahtzeeRowResult);
            // The whole-row container; only its background is changed, to mark the current player.
            ll_row = (LinearLayout) v.findViewById(R.id.yahtzeeRow);
        }
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only Holder instances are created by onCreateViewHolder, so this check always passes for
        // rows of this adapter.
        if(holder instanceof Holder) {
            // Final so the click listeners below can read the holder's live adapter position. The
            // highlight that follows compares the row's player with yahtzeeMethods.currentPlayer
            // by reference (==) and sets a background in both branches, so a recycled row drops an
            // earlier highlight.
            final Holder viewHolder = (Holder) holder;

            // Highlight current player
            if(games.get(position).getPlayer() == yahtzeeMethods.currentPlayer)
                viewHolder.ll_row.setBackgroundResource(R.color.colorLightYellow);
            else
                viewHolder.ll_row.setBackgroundResource(R.color.colorWhite);

            viewHolder.tv_name.setText(games.get(position).getPlayer().getDisplayName());

            // The same rule applies to every category below. -1 is shown as "-", any other
            // non-zero value is shown as its number, and 0 (open) empties the cell, so a
            // recycled row keeps no other player's entry.
            if (games.get(position).getOnes() == -1)
                viewHolder.tv_value1.setText("-");
            else if(games.get(position).getOnes() != 0)
                viewHolder.tv_value1.setText(String.valueOf(games.get(position).getOnes()));
            else
                viewHolder.tv_value1.setText("");

            if (games.get(position).getTwos() == -1)
                viewHolder.tv_value2.setText("-");
            else if(games.get(position).getTwos() != 0)
                viewHolder.tv_value2.setText(String.valueOf(games.get(position).getTwos()));
            else
                viewHolder.tv_value2.setText("");

            if (games.get(position).getThrees() == -1)
                viewHolder.tv_value3.setText("-");
            else if(games.get(position).getThrees() != 0)
                viewHolder.tv_value3.setText(String.valueOf(games.get(position).getThrees()));
            else
                viewHolder.tv_value3.setText("");

            if (games.get(position).getFours() == -1)
                viewHolder.tv_value4.setText("-");
            else if(games.get(position).getFours() != 0)
                viewHolder.tv_value4.setText(String.valueOf(games.get(position).getFours()));
            else
                viewHolder.tv_value4.setText("");

            if (games.get(position).getFives() == -1)
                viewHolder.tv_value5.setText("-");
            else if(games.get(position).getFives() != 0)
                viewHolder.tv_value5.setText(String.valueOf(games.get(position).getFives()));
            else
                viewHolder.tv_value5.setText("");

            if (games.get(position).getSixes() == -1)
                viewHolder.tv_value6.setText("-");
            else if(games.get(position).getSixes() != 0)
                viewHolder.tv_value6.setText(String.valueOf(games.get(position).getSixes()));
            else
                viewHolder.tv_value6.setText("");

            // The bonus is read from the game object like any other category; it is not derived
            // here from the upper-section scores.
            if (games.get(position).getBonusTop() == -1)
                viewHolder.tv_valueBonus.setText("-");
            else if(games.get(position).getBonusTop() != 0)
                viewHolder.tv_valueBonus.setText(String.valueOf(games.get(position).getBonusTop()));
            else
                viewHolder.tv_valueBonus.setText("");

            if (games.get(position).getFullHouse() == -1)
                viewHolder.tv_valueFull.setText("-");
            else if(games.get(position).getFullHouse() != 0)
                viewHolder.tv_valueFull.setText(String.valueOf(games.get(position).getFullHouse()));
            else
                viewHolder.tv_valueFull.setText("");

            if (games.get(position).getThreePash() == -1)
                viewHolder.tv_value3Pash.setText("-");
            else if(games.get(position).getThreePash() != 0)
                viewHolder.tv_value3Pash.setText(String.valueOf(games.get(position).getThreePash()));
            else
                viewHolder.tv_value3Pash.setText("");

            if (games.get(position).getFourPash() == -1)
                viewHolder.tv_value4Pash.setText("-");
            else if(games.get(position).getFourPash() != 0)
                viewHolder.tv_value4Pash.setText(String.valueOf(games.get(position).getFourPash()));
            else
                viewHolder.tv_value4Pash.setText("");

            if (games.get(position).getLittleStreet() == -1)
                viewHolder.tv_valueLittleStreet.setText("-");
            else if(games.get(position).getLittleStreet() != 0)
                viewHolder.tv_valueLittleStreet.setText(String.valueOf(games.get(position).getLittleStreet()));
            else
                viewHolder.tv_valueLittleStreet.setText("");

            if (games.get(position).getBigStreet() == -1)
                viewHolder.tv_valueBigStreet.setText("-");
            else if(games.get(position).getBigStreet() != 0)
                viewHolder.tv_valueBigStreet.setText(String.valueOf(games.get(position).getBigStreet()));
            else
                viewHolder.tv_valueBigStreet.setText("");

            if (games.get(position).getYahtzee() == -1)
                viewHolder.tv_valueYahtzee.setText("-");
            else if(games.get(position).getYahtzee() != 0)
                viewHolder.tv_valueYahtzee.setText(String.valueOf(games.get(position).getYahtzee()));
            else
                viewHolder.tv_valueYahtzee.setText("");

            if (games.get(position).getChance() == -1)
                viewHolder.tv_valueChance.setText("-");
            else if(games.get(position).getChance() != 0)
                viewHolder.tv_valueChance.setText(String.valueOf(games.get(position).getChance()));
            else
                viewHolder.tv_valueChance.setText("");

            // Some calculations for sum and total result
            int sum = 0;
            // Grand total: every category plus the bonus, skipping only -1 (struck), while open
            // cells add their 0. Example: ones 3, twos -1, threes 9, chance 22, all others 0 gives
            // 3 + 9 + 22 = 34.
            if(games.get(position).getOnes() != -1)
                sum = sum + games.get(position).getOnes();
            if(games.get(position).getTwos() != -1)
                sum = sum + games.get(position).getTwos();
            if(games.get(position).getThrees() != -1)
                sum = sum + games.get(position).getThrees();
            if(games.get(position).getFours() != -1)
                sum = sum + games.get(position).getFours();
            if(games.get(position).getFives() != -1)
                sum = sum + games.get(position).getFives();
            if(games.get(position).getSixes() != -1)
                sum = sum + games.get(position).getSixes();
            if(games.get(position).getThreePash() != -1)
                sum = sum + games.get(position).getThreePash();
            if(games.get(position).getFullHouse() != -1)
                sum = sum + games.get(position).getFullHouse();
            if(games.get(position).getFourPash() != -1)
                sum = sum + games.get(position).getFourPash();
            if(games.get(position).getLittleStreet() != -1)
                sum = sum + games.get(position).getLittleStreet();
            if(games.get(position).getBigStreet() != -1)
                sum = sum + games.get(position).getBigStreet();
            if(games.get(position).getYahtzee() != -1)
                sum = sum + games.get(position).getYahtzee();
            if(games.get(position).getChance() != -1)
                sum = sum + games.get(position).getChance();

            // The bonus is added last, but addition order does not change the result.
            if(games.get(position).getBonusTop() != -1)
                sum = sum + games.get(position).getBonusTop();

            // Written even when resultView is false, so the hidden total is still current for this
            // row.
            viewHolder.tv_result.setText(String.valueOf(sum));

            // Both branches set visibility, so a recycled row never keeps a visibility left by
            // another adapter mode.
            viewHolder.ll_result.setVisibility(resultView ? View.VISIBLE : View.GONE);

            // The same variable is reset for the upper subtotal: ones through sixes plus the
            // bonus, with the lower categories left out. Example: ones 3, twos -1, threes 9, fours
            // 12, fives 0, sixes 18, bonus 0 gives 42, while a chance of 22 affects only the
            // total.
            sum = 0;
            if(games.get(position).getOnes() != -1)
                sum = sum + games.get(position).getOnes();
            if(games.get(position).getTwos() != -1)
                sum = sum + games.get(position).getTwos();
            if(games.get(position).getThrees() != -1)
                sum = sum + games.get(position).getThrees();
            if(games.get(position).getFours() != -1)
                sum = sum + games.get(position).getFours();
            if(games.get(position).getFives() != -1)
                sum = sum + games.get(position).getFives();
            if(games.get(position).getSixes() != -1)
                sum = sum + games.get(position).getSixes();

            if(games.get(position).getBonusTop() != -1)
                sum = sum + games.get(position).getBonusTop();

            // This subtotal includes the bonus, so it can exceed the sum of the six upper cells
            // shown.
            viewHolder.tv_sum.setText(String.valueOf(sum));

            // onClick listeners for each field
            viewHolder.ll_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yahtzeeMethods.pointType = RealYahtzeeFunctions.PointType.ones;
                    // The player is looked up by the holder's position at click time, so a row
                    // that moved after binding still scores for the player it now shows.
                    yahtzeeMethods.SetPoints(games.get(viewHolder.getAdapterPosition()).getPlayer());
                }
            });
            // Twos cell; it sets PointType.twos, then scores for this row's player.
            viewHolder.ll_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yahtzeeMethods.pointType = RealYahtzeeFunctions.PointType.twos;
                    yahtzeeMethods.SetPoints(games.get(viewHolder.getAdapterPosition()).getPlayer());
                }
            });
            // Threes cell: PointType.threes.
            viewHolder.ll_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yahtzeeMethods.pointType = RealYahtzeeFunctions.PointType.threes;
                    yahtzeeMethods.SetPoints(games.get(viewHolder.getAdapterPosition()).getPlayer());
                }
            });
            // Fours cell: PointType.fours.
            viewHolder.ll_4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yahtzeeMethods.pointType = RealYahtzeeFunctions.PointType.fours;
                    yahtzeeMethods.SetPoints(games.get(viewHolder.getAdapterPosition()).getPlayer());
                }
            });
            // Fives cell; the type constant used is PointType.fifths.
            viewHolder.ll_5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yahtzeeMethods.pointType = RealYahtzeeFunctions.PointType.fifths;
                    yahtzeeMethods.SetPoints(games.get(viewHolder.getAdapterPosition()).getPlayer());
                }
            });
            // Sixes cell: PointType.sixes.
            viewHolder.ll_6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yahtzeeMethods.pointType = RealYahtzeeFunctions.PointType.sixes;
                    yahtzeeMethods.SetPoints(games.get(viewHolder.getAdapterPosition()).getPlayer());
                }
            });
            // The first lower-section cell sets PointType.threePash. Lower-section listeners are
            // attached in a different order from the display code above, which has no effect
            // because each one is independent.
            viewHolder.ll_3Pash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yahtzeeMethods.pointType = RealYahtzeeFunctions.PointType.threePash;
                    yahtzeeMethods.SetPoints(games.get(viewHolder.getAdapterPosition()).getPlayer());
                }
            });
            // ll_4Pash sends PointType.fourPash.
            viewHolder.ll_4Pash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yahtzeeMethods.pointType = RealYahtzeeFunctions.PointType.fourPash;
                    yahtzeeMethods.SetPoints(games.get(viewHolder.getAdapterPosition()).getPlayer());
                }
            });
            // ll_Full sends PointType.full, the type matched to the full-house cell.
            viewHolder.ll_Full.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yahtzeeMethods.pointType = RealYahtzeeFunctions.PointType.full;
                    yahtzeeMethods.SetPoints(games.get(viewHolder.getAdapterPosition()).getPlayer());
                }
            });
            // ll_LittleStreet sends PointType.smallStreet, and its view id is
            // yahtzeeRowSmallStreet.
            viewHolder.ll_LittleStreet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yahtzeeMethods.pointType = RealYahtzeeFunctions.PointType.smallStreet;
                    yahtzeeMethods.SetPoints(games.get(viewHolder.getAdapterPosition()).getPlayer());
                }
            });
            // ll_BigStreet sends PointType.largeStreet, and its view id is yahtzeeRowLargeStreet.
            viewHolder.ll_BigStreet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yahtzeeMethods.pointType = RealYahtzeeFunctions.PointType.largeStreet;
                    yahtzeeMethods.SetPoints(games.get(viewHolder.getAdapterPosition()).getPlayer());
                }
            });
            // ll_Yahtzee sends PointType.yahtzee for this row's player.
            viewHolder.ll_Yahtzee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yahtzeeMethods.pointType = RealYahtzeeFunctions.PointType.yahtzee;
                    yahtzeeMethods.SetPoints(games.get(viewHolder.getAdapterPosition()).getPlayer());
                }
            });
            // The chance cell is the last listener attached. The bonus cell, the result container
            // and the whole row are given no click listener in this method.
            viewHolder.ll_Chance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yahtzeeMethods.pointType = RealYahtzeeFunctions.PointType.chance;
                    yahtzeeMethods.SetPoints(games.get(viewHolder.getAdapterPosition()).getPlayer());
                }
            });
        }
    }
}
