/*
 * Fills a RecyclerView with one scoreboard row for each YahtzeeGame in the given list, reading
 * each entry by index at bind time. Each bind highlights the row whose player is the same object
 * as yahtzeeMethods.currentPlayer. It then writes ten category cells and a total worked out from
 * them. Unless the adapter was built for the result screen, it attaches tap handlers that pass the
 * row's player and a fixed per-cell number to yahtzeeMethods.SetPoints. Holder looks up the row's
 * views once per inflated row, so binding only sets colours, text and listeners, and rows show the
 * game objects as they were at their last bind.
 */
package com.ralvario.classicgames.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvario.classicgames.Games.Yahtzee.YahtzeeFunctions;
import com.ralvario.classicgames.Games.Yahtzee.YahtzeeGame;
import com.ralvario.classicgames.MainActivities.MainActivity;
import com.ralvario.classicgames.R;

import java.util.Collections;
import java.util.List;

public class YahtzeeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private Context context;
	private MainActivity parentActivity;
	/**
	 * The empty default is always replaced by the constructor's list.
	 */
	private List<YahtzeeGame> games = Collections.emptyList();
	/**
	 * Shared with the game logic: it supplies currentPlayer for the highlight and receives every
	 * tap through SetPoints.
	 */
	YahtzeeFunctions yahtzeeMethods;
	/**
	 * Fixed for the adapter's lifetime, so either every row is read-only with a visible total or
	 * every row takes taps with the total hidden.
	 */
	private boolean resultView;

	public YahtzeeListAdapter(List<YahtzeeGame> games, Context context, YahtzeeFunctions yahtzeeMethods, MainActivity parentActivity, boolean resultView) {
		// The caller's list is kept by reference, so later changes to it show up at the next bind,
		// once the RecyclerView is told to rebind.
		this.games = games;
		this.context = context;
		this.parentActivity = parentActivity;
		this.yahtzeeMethods = yahtzeeMethods;
		this.resultView = resultView;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because the RecyclerView adds the row itself, while passing parent
		// still lets the row's layout params resolve against it.
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.yahtzee_row, parent, false);
		return new Holder(v);
	}

	@Override
	public int getItemCount() {
		// An empty list yields zero rows, so onBindViewHolder is never called.
		return games.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// onCreateViewHolder only ever builds Holder, so this check passes for every row of this
		// adapter.
		if (holder instanceof Holder) {
			final Holder viewHolder = (Holder) holder;

			// Compares object identity, not equals, so the game logic must hold the same Player
			// instance the list holds. The else branch is needed because a recycled row may still
			// carry the yellow background from an earlier bind.
			if(games.get(position).getPlayer() == yahtzeeMethods.currentPlayer)
			{
				viewHolder.ll_row.setBackgroundResource(R.color.colorLightYellow);
			} else
			{
				viewHolder.ll_row.setBackgroundResource(R.color.colorWhite);
			}

			viewHolder.tv_name.setText(games.get(position).getPlayer().getDisplayName());
			// Every score cell follows the same rule. A value of -1 shows "-", any other non-zero
			// value shows the number, and 0 (open) empties the cell, so a recycled row keeps no
			// other player's entry.
			if(games.get(position).getNinePoints() == -1)
			{
				viewHolder.tv_value9.setText("-");
			}else if(games.get(position).getNinePoints() != 0) {
				viewHolder.tv_value9.setText(String.valueOf(games.get(position).getNinePoints()));
			} else {
				viewHolder.tv_value9.setText("");
			}
			if(games.get(position).getTenPoints() == -1)
			{
				viewHolder.tv_value10.setText("-");
			}else if(games.get(position).getTenPoints() != 0) {
				viewHolder.tv_value10.setText(String.valueOf(games.get(position).getTenPoints()));
			} else {
				viewHolder.tv_value10.setText("");
			}
			if(games.get(position).getJackPoints() == -1)
			{
				viewHolder.tv_valueB.setText("-");
			} else if(games.get(position).getJackPoints() != 0) {
				viewHolder.tv_valueB.setText(String.valueOf(games.get(position).getJackPoints()));
			} else {
				viewHolder.tv_valueB.setText("");
			}
			if(games.get(position).getMadamePoints() == -1)
			{
				viewHolder.tv_valueD.setText("-");
			} else if(games.get(position).getMadamePoints() != 0) {
				viewHolder.tv_valueD.setText(String.valueOf(games.get(position).getMadamePoints()));
			} else {
				viewHolder.tv_valueD.setText("");
			}
			if(games.get(position).getKingPoints() == -1)
			{
				viewHolder.tv_valueK.setText("-");
			} else if(games.get(position).getKingPoints() != 0) {
				viewHolder.tv_valueK.setText(String.valueOf(games.get(position).getKingPoints()));
			} else {
				viewHolder.tv_valueK.setText("");
			}
			if(games.get(position).getAssPoints() == -1)
			{
				viewHolder.tv_valueA.setText("-");
			} else if(games.get(position).getAssPoints() != 0) {
				viewHolder.tv_valueA.setText(String.valueOf(games.get(position).getAssPoints()));
			} else {
				viewHolder.tv_valueA.setText("");
			}
			if(games.get(position).getStreet() == -1)
			{
				viewHolder.tv_valueS.setText("-");
			} else if(games.get(position).getStreet() != 0) {
				viewHolder.tv_valueS.setText(String.valueOf(games.get(position).getStreet()));
			} else {
				viewHolder.tv_valueS.setText("");
			}
			if(games.get(position).getFullHouse() == -1)
			{
				viewHolder.tv_valueF.setText("-");
			} else if(games.get(position).getFullHouse() != 0) {
				viewHolder.tv_valueF.setText(String.valueOf(games.get(position).getFullHouse()));
			} else {
				viewHolder.tv_valueF.setText("");
			}
			if(games.get(position).getPoker() == -1)
			{
				viewHolder.tv_valueP.setText("-");
			} else if(games.get(position).getPoker() != 0) {
				viewHolder.tv_valueP.setText(String.valueOf(games.get(position).getPoker()));
			} else {
				viewHolder.tv_valueP.setText("");
			}
			if(games.get(position).getGrande() == -1)
			{
				viewHolder.tv_valueG.setText("-");
			} else if(games.get(position).getGrande() != 0) {
				viewHolder.tv_valueG.setText(String.valueOf(games.get(position).getGrande()));
			} else {
				viewHolder.tv_valueG.setText("");
			}

			// Sum of all filled categories; -1 marks a struck category
			int result = 0;
			// Example: nine -1, ten 20, jack 3 and the other seven 0 gives 0 + 20 + 3 = 23. The -1
			// is skipped and the 0 entries add nothing.
			if(games.get(position).getNinePoints() != -1)
				result+=games.get(position).getNinePoints();
			if(games.get(position).getTenPoints() != -1)
				result+=games.get(position).getTenPoints();
			if(games.get(position).getJackPoints() != -1)
				result+=games.get(position).getJackPoints();
			if(games.get(position).getMadamePoints() != -1)
				result+=games.get(position).getMadamePoints();
			if(games.get(position).getKingPoints() != -1)
				result+=games.get(position).getKingPoints();
			if(games.get(position).getAssPoints() != -1)
				result+=games.get(position).getAssPoints();
			if(games.get(position).getStreet() != -1)
				result+=games.get(position).getStreet();
			if(games.get(position).getFullHouse() != -1)
				result+=games.get(position).getFullHouse();
			if(games.get(position).getPoker() != -1)
				result+=games.get(position).getPoker();
			if(games.get(position).getGrande() != -1)
				result+=games.get(position).getGrande();

			// Written even when the column is then hidden, so switching the flag needs no extra
			// text update.
			viewHolder.tv_result.setText(String.valueOf(result));

			// The total is worked out and written on every bind. This flag decides whether its
			// column takes up space (GONE removes it from layout, not just from view), and on the
			// result screen the cells take no taps.
			if(resultView)
			{
				viewHolder.ll_result.setVisibility(LinearLayout.VISIBLE);
				// Returning here skips every listener below. Since resultView never changes, rows
				// of a result-screen adapter never get tap handlers.
				return;
			}else
			{
				viewHolder.ll_result.setVisibility(LinearLayout.GONE);
			}

			// A new listener is set on each bind and replaces the row's previous one. The position
			// is read through getAdapterPosition at tap time rather than the bind-time position,
			// so a row that moved since its bind still acts on its current entry. viewHolder is
			// final so the anonymous classes can capture it.
			viewHolder.ll_9.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The second argument is fixed per cell: 1 to 6 for the first six cells in
					// order, then 20, 30, 40 and 50 for the last four. Only SetPoints gives these
					// numbers their meaning, so changing one here changes what that cell records.
					yahtzeeMethods.SetPoints(games.get(viewHolder.getAdapterPosition()).getPlayer(), 1);
				}
			});
			viewHolder.ll_10.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					yahtzeeMethods.SetPoints(games.get(viewHolder.getAdapterPosition()).getPlayer(), 2);
				}
			});
			viewHolder.ll_B.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					yahtzeeMethods.SetPoints(games.get(viewHolder.getAdapterPosition()).getPlayer(), 3);
				}
			});
			viewHolder.ll_D.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					yahtzeeMethods.SetPoints(games.get(viewHolder.getAdapterPosition()).getPlayer(), 4);
				}
			});
			viewHolder.ll_K.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					yahtzeeMethods.SetPoints(games.get(viewHolder.getAdapterPosition()).getPlayer(), 5);
				}
			});
			viewHolder.ll_A.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					yahtzeeMethods.SetPoints(games.get(viewHolder.getAdapterPosition()).getPlayer(), 6);
				}
			});
			viewHolder.ll_S.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					yahtzeeMethods.SetPoints(games.get(viewHolder.getAdapterPosition()).getPlayer(), 20);
				}
			});
			viewHolder.ll_F.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					yahtzeeMethods.SetPoints(games.get(viewHolder.getAdapterPosition()).getPlayer(), 30);
				}
			});
			viewHolder.ll_P.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					yahtzeeMethods.SetPoints(games.get(viewHolder.getAdapterPosition()).getPlayer(), 40);
				}
			});
			viewHolder.ll_G.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					yahtzeeMethods.SetPoints(games.get(viewHolder.getAdapterPosition()).getPlayer(), 50);
				}
			});
		}
	}

	/**
	 * Holds one row's views so findViewById runs once per inflated row, not on every bind.
	 */
	private class Holder extends RecyclerView.ViewHolder {
		TextView tv_name;
		TextView tv_value9;
		TextView tv_value10;
		TextView tv_valueB;
		TextView tv_valueD;
		TextView tv_valueK;
		TextView tv_valueA;
		TextView tv_valueS;
		TextView tv_valueF;
		TextView tv_valueP;
		TextView tv_valueG;
		TextView tv_result;
		LinearLayout ll_9;
		LinearLayout ll_10;
		LinearLayout ll_B;
		LinearLayout ll_D;
		LinearLayout ll_K;
		LinearLayout ll_A;
		LinearLayout ll_S;
		LinearLayout ll_F;
		LinearLayout ll_P;
		LinearLayout ll_G;
		LinearLayout ll_result;
		LinearLayout ll_row;

		/**
		 * Each cast must match the view type in yahtzee_row, or construction throws
		 * ClassCastException. ll_row is the view whose background shows the current-player
		 * highlight, and ll_result is the view onBindViewHolder shows or hides.
		 */
		private Holder(View row) {
			super(row);
			tv_name = (TextView) row.findViewById(R.id.yahtzeeRowName);
			tv_value9 = (TextView) row.findViewById(R.id.yahtzeeRowValue9);
			tv_value10 = (TextView) row.findViewById(R.id.yahtzeeRowValue10);
			tv_valueB = (TextView) row.findViewById(R.id.yahtzeeRowValueBube);
			tv_valueD = (TextView) row.findViewById(R.id.yahtzeeRowValueDame);
			tv_valueK = (TextView) row.findViewById(R.id.yahtzeeRowValueKing);
			tv_valueA = (TextView) row.findViewById(R.id.yahtzeeRowValueAss);
			tv_valueS = (TextView) row.findViewById(R.id.yahtzeeRowValueStreet);
			tv_valueF = (TextView) row.findViewById(R.id.yahtzeeRowValueFull);
			tv_valueP = (TextView) row.findViewById(R.id.yahtzeeRowValuePoker);
			tv_valueG = (TextView) row.findViewById(R.id.yahtzeeRowValueGrande);
			tv_result = (TextView) row.findViewById(R.id.yahtzeeRowValueResult);
			ll_9 = (LinearLayout) row.findViewById(R.id.yahtzeeRow9);
			ll_10 = (LinearLayout) row.findViewById(R.id.yahtzeeRow10);
			ll_B = (LinearLayout) row.findViewById(R.id.yahtzeeRowBube);
			ll_D = (LinearLayout) row.findViewById(R.id.yahtzeeRowDame);
			ll_K = (LinearLayout) row.findViewById(R.id.yahtzeeRowKing);
			ll_A = (LinearLayout) row.findViewById(R.id.yahtzeeRowAss);
			ll_S = (LinearLayout) row.findViewById(R.id.yahtzeeRowStreet);
			ll_F = (LinearLayout) row.findViewById(R.id.yahtzeeRowFull);
			ll_P = (LinearLayout) row.findViewById(R.id.yahtzeeRowPoker);
			ll_G = (LinearLayout) row.findViewById(R.id.yahtzeeRowGrande);
			ll_result = (LinearLayout) row.findViewById(R.id.yahtzeeRowResult);
			ll_row = (LinearLayout) row.findViewById(R.id.yahtzeeRow);
		}
	}
}
