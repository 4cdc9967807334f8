/*
 * Shows ColorImage records as tiles with a progress percentage, reusing the item_completed layout
 * but hiding its chonghua and delete rows. Type 1 lists every record at 480 by 480 pixels. Any
 * other type shows at most six, and in type 0 the sixth tile (position 5) carries a more icon
 * whose tap goes to the listener. Other taps open OtherActivity with the record's path through a
 * shared-element transition. That transition needs an Activity context and API 21, hence the
 * RequiresApi on onBindViewHolder.
 */
package com.elrenex.colour.ui.adapter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elrenex.colour.R;
import com.elrenex.colour.db.ColorImage;
import com.elrenex.colour.ui.activity.OtherActivity;

import java.util.ArrayList;
import java.util.List;

public class UnfinishedAdapter extends RecyclerView.Adapter<UnfinishedAdapter.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout mRl_Image;
        private ImageView mIv_ColorImage;
        private TextView mTv_press;
        private LinearLayout mLl_delete, mLl_chonghua;
        private ImageView mIvMore;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRl_Image = itemView.findViewById(R.id.Rl_Image);
            mIv_ColorImage = itemView.findViewById(R.id.iv_colorImage);
            mIvMore = itemView.findViewById(R.id.iv_more);
            mLl_chonghua = itemView.findViewById(R.id.ll_chonghua);
            mLl_delete = itemView.findViewById(R.id.ll_delete);
            mTv_press = itemView.findViewById(R.id.tv_press);

        }
    }

    private Context context;
    private List<ColorImage> list = new ArrayList<>();
    /**
     * Display mode: 1 shows all records enlarged, any other value caps the count at six, and only
     * 0 adds the more tile.
     */
    int type;

    public UnfinishedAdapter(Context context, List<ColorImage> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    /**
     * Replaces the list and context without notifying RecyclerView; the caller triggers the
     * refresh.
     */
    public void setImageList(List<ColorImage> list, Context context) {
        this.context = context;
        this.list = list;
    }

    private int size;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_completed, parent, false);
        return new ViewHolder(inflate);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (type == 1) {
            // The pixel size goes into LinearLayout params, so the tile's parent in item_completed
            // must be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.mRl_Image.getLayoutParams();
            layoutParams.height = 480;
            layoutParams.width = 480;
            holder.mRl_Image.setLayoutParams(layoutParams);
        }
        if (list.get(position).getPath() != null) {
            Glide.with(context).load(list.get(position).getPath()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.mIv_ColorImage);
        } else {
            Glide.with(context).load(list.get(position).getImage()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.mIv_ColorImage);
        }
        // Every branch sets the more icon's visibility because holders are recycled. Only the
        // sixth cell in type 0 shows it.
        if (type == 0) {
            if (position == 5) {
                holder.mIvMore.setVisibility(View.VISIBLE);
            } else {
                holder.mIvMore.setVisibility(View.GONE);
            }
        } else {
            holder.mIvMore.setVisibility(View.GONE);
        }
        // The shared layout carries chonghua and delete rows; this list hides them and shows the
        // progress text instead.
        holder.mTv_press.setVisibility(View.VISIBLE);
        holder.mLl_chonghua.setVisibility(View.GONE);
        holder.mLl_delete.setVisibility(View.GONE);
        // The label is the first two characters of press plus "%". A one-character value is
        // zero-padded to four digits first: "7" becomes "0007" and shows "00%", while "4567" shows
        // "45%". A non-numeric one-character value throws NumberFormatException.
        if (list.get(position).getPress().length() < 2) {
            String press = String.format("%04d", Integer.parseInt(list.get(position).getPress()));
            holder.mTv_press.setText(press.substring(0, 2) + "%");
        } else {
            holder.mTv_press.setText(list.get(position).getPress().substring(0, 2) + "%");
        }

        // Position 5 in type 0 is the more tile and goes to the listener; any other tap opens the
        // detail screen, casting the view's context to Activity.
        holder.mRl_Image.setOnClickListener(v -> {
            if (type == 0 && position == 5) {
                if (listener != null) {
                    listener.onClick(position);
                }
            } else {
                Intent intent = new Intent(v.getContext(), OtherActivity.class);
                intent.putExtra("path", list.get(position).getPath());
                v.getContext().startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity) v.getContext(), v, "sharedView").toBundle());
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
        // For example, type 0 with nine records yields 6 rows and with three yields 3; type 1
        // always yields the full list size.
        if (type == 1) {
            return list.size();
        } else {
            if (list.size() < 6) {
                return list.size();
            } else {
                return 6;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
