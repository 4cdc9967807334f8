/*
 * Shows one CircleProgressView swatch per Tintage, paired by index with a progress string from the
 * press list. The adapter keeps its own selection flags, one Boolean per item, and item 0 starts
 * selected. A selected swatch is drawn at 150 by 150 pixels and the rest at 100. A tap reports the
 * position to the listener if one is set, moves the selection to that item and rebinds every row
 * so only it stays enlarged. Both lists must be at least as long as the item count, because each
 * bind reads both at the same index.
 */
package com.elrenex.colour.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrenex.colour.R;
import com.elrenex.colour.ui.entity.Tintage;
import com.elrenex.colour.ui.view.CircleProgressView;

import java.util.ArrayList;
import java.util.List;

public class ColorChooseAdapter extends RecyclerView.Adapter<ColorChooseAdapter.ViewHolder> {


    static class ViewHolder extends RecyclerView.ViewHolder {
        private CircleProgressView mCircleProgressView;
        private TextView mTv_color;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mCircleProgressView = itemView.findViewById(R.id.CircleProgressView);
            mTv_color = itemView.findViewById(R.id.tv_color);
        }
    }

    private Context context;
    private List<Tintage> list = new ArrayList<>();
    /**
     * Holds each item's progress as a decimal string, parsed with Integer.parseInt on every bind.
     * A non-numeric entry throws NumberFormatException, and the value 100 marks the item done.
     */
    private List<String> mPressList = new ArrayList<>();

    public ColorChooseAdapter(Context context, List<Tintage> list, List<String> pressList) {
        this.context = context;
        this.list = list;
        this.mPressList = pressList;
        // Seeds one selection flag per colour, with only index 0 true; an empty list leaves no
        // flags and no rows.
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                isPitchOnList.add(true);
            } else {
                isPitchOnList.add(false);
            }

        }

    }


    /**
     * Swaps both lists without resizing the selection flags or notifying RecyclerView, so the
     * caller has to trigger the refresh. The flags take the new list's size only on the next tap.
     */
    public void setImageList(List<Tintage> list, List<String> pressList) {
        this.list = list;
        this.mPressList = pressList;

    }

    public void setPressList(List<String> pressList) {
        this.mPressList = pressList;
    }

    private int size;
    /**
     * Selection state indexed like list; for a non-empty list exactly one entry is true after
     * construction and after any tap.
     */
    private List<Boolean> isPitchOnList = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_color_choose, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A finished item (progress 100) shows a check mark instead of its number; otherwise the
        // label is one-based, so position 2 reads "3".
        if (Integer.parseInt(mPressList.get(position)) == 100) {
            holder.mTv_color.setText("√");
        } else {
            holder.mTv_color.setText(position+1+"");
        }
        // Sizes are pixel values written into the swatch's existing RelativeLayout params, so its
        // parent must be a RelativeLayout or the cast fails. Both branches set a size because
        // holders are rebound.
        if (isPitchOnList.get(position)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.mCircleProgressView.getLayoutParams();
            layoutParams.width = 150;
            layoutParams.height = 150;
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            holder.mCircleProgressView.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.mCircleProgressView.getLayoutParams();
            layoutParams.width = 100;
            layoutParams.height = 100;
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            holder.mCircleProgressView.setLayoutParams(layoutParams);
        }

        // The lambda captures this bind's position. The listener is told first, then the flags are
        // rebuilt from list.size() with only that index true.
        holder.mCircleProgressView.setOnClickListener(v -> {
            if (listener != null) {

                listener.onClick(position);
            }
            isPitchOnList.clear();
            for (int i = 0; i < list.size(); i++) {
                if (i == position) {
                    isPitchOnList.add(true);
                } else {
                    isPitchOnList.add(false);
                }
            }

            // The tapped index was just flagged, so this enlarges the tapped swatch at once.
            // notifyDataSetChanged then rebinds every row, so the previous selection drops back to
            // 100 pixels.
            if (isPitchOnList.get(position)) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.mCircleProgressView.getLayoutParams();
                layoutParams.width = 150;
                layoutParams.height = 150;
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                holder.mCircleProgressView.setLayoutParams(layoutParams);
            } else {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.mCircleProgressView.getLayoutParams();
                layoutParams.width = 100;
                layoutParams.height = 100;
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                holder.mCircleProgressView.setLayoutParams(layoutParams);
            }

            notifyDataSetChanged();
        });

        holder.mCircleProgressView.startAnimProgress(0, 1200);
        // Colour comes from the Tintage and progress from the press entry at the same index.
        holder.mCircleProgressView.setBgcolor(list.get(position).getColor());
        holder.mCircleProgressView.setCurrent(Integer.parseInt(mPressList.get(position)));
        holder.mCircleProgressView.setOnAnimProgressListener(new CircleProgressView.OnAnimProgressListener() {
            @Override
            public void valueUpdate(int value) {
            }
        });
    }

    public interface OnClickListener {
        void onClick(int position);

    }

    private OnClickListener listener;

    public void setOnListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the position it was first created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
