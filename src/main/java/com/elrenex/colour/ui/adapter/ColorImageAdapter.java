/*
 * Binds ColorImage records to image tiles. Each tile loads the record's saved path when one is set
 * and otherwise falls back to its image. Locked records get a lock badge, and taps are forwarded
 * as positions to an optional listener.
 */
package com.elrenex.colour.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elrenex.colour.R;
import com.elrenex.colour.db.ColorImage;

import java.util.ArrayList;
import java.util.List;

public class ColorImageAdapter extends RecyclerView.Adapter<ColorImageAdapter.ViewHolder> {


    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIv_ColorImage, mIv_Lock;
        private RelativeLayout mRl_Image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRl_Image = itemView.findViewById(R.id.Rl_Image);
            mIv_ColorImage = itemView.findViewById(R.id.iv_colorImage);
            mIv_Lock = itemView.findViewById(R.id.iv_lock);
        }
    }

    private Context context;
    private List<ColorImage> list = new ArrayList<>();

    public ColorImageAdapter(Context context, List<ColorImage> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the list and context without notifying RecyclerView; the caller triggers the
     * refresh.
     */
    public void setImageList(List<ColorImage> list, Context context) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both Glide caches are turned off, so each bind reads the source again. A path whose file
        // has been rewritten therefore shows its current content.
        if (list.get(position).getPath() != null) {
            Glide.with(context).load(list.get(position).getPath()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.mIv_ColorImage);
        } else {
            Glide.with(context).load(list.get(position).getImage()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.mIv_ColorImage);
        }
        // GONE rather than INVISIBLE, so the badge takes no space on unlocked tiles. Both branches
        // set visibility because holders are recycled.
        if (list.get(position).getIsLock()) {
            holder.mIv_Lock.setVisibility(View.VISIBLE);
        } else {
            holder.mIv_Lock.setVisibility(View.GONE);
        }

        // Forwards the position captured at bind time; with no listener set, the tap does nothing.
        holder.mRl_Image.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(position);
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
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
