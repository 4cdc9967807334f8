/*
 * Lists ColorImage records in one of two modes chosen by type. Type 1 shows every record as a 480
 * by 480 pixel tile. Any other type shows at most six, and in type 0 the sixth tile carries a more
 * icon whose tap goes to the listener. Tapping any other tile opens OtherActivity with the
 * record's path and a shared-element transition. Each tile also has a chonghua row, reported
 * through onChonghua, and a delete row. After confirmation, the delete row resets the record in
 * ImageDb, drops it from the list and posts a ColorEvent on EventBus.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elrenex.colour.R;
import com.elrenex.colour.db.ColorImage;
import com.elrenex.colour.db.ImageDb;
import com.elrenex.colour.ui.activity.OtherActivity;
import com.elrenex.colour.ui.dialog.DeleteDialog;
import com.elrenex.colour.ui.dialog.LoadDialog;
import com.elrenex.colour.ui.event.ColorEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CompletedAdapter extends RecyclerView.Adapter<CompletedAdapter.ViewHolder> {
    static class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout mRl_Image;
        private ImageView mIv_ColorImage;
        private LinearLayout mLl_delete, mLl_chonghua;
        private ImageView mIvMore;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRl_Image = itemView.findViewById(R.id.Rl_Image);
            mIv_ColorImage = itemView.findViewById(R.id.iv_colorImage);
            mIvMore = itemView.findViewById(R.id.iv_more);
            mLl_chonghua = itemView.findViewById(R.id.ll_chonghua);
            mLl_delete = itemView.findViewById(R.id.ll_delete);
        }
    }

    private Context context;
    private List<ColorImage> list = new ArrayList<>();
    /**
     * Display mode: 1 shows the full list with enlarged tiles. Any other value caps the count at
     * six, and only 0 adds the more tile.
     */
    private int type;
    private LoadDialog loadDialog;
    /**
     * Owner of the delete dialog; navigation uses the tapped view's context instead.
     */
    private Activity activity;
    public CompletedAdapter(Context context, List<ColorImage> list, int type,Activity activity) {
        this.context = context;
        this.list = list;
        this.type = type;
        this.activity=activity;
    }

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

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The pixel size is written into LinearLayout params, so the tile's parent must be a
        // LinearLayout. In other modes the layout's own size stands.
        if (type == 1) {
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
        // With six or more records, the sixth cell (position 5) becomes the entry to the full
        // list; with fewer there is no more icon. Every branch sets visibility because holders are
        // recycled.
        if (type == 0) {
            if (position == 5) {
                holder.mIvMore.setVisibility(View.VISIBLE);
            } else {
                holder.mIvMore.setVisibility(View.GONE);
            }
        } else {
            holder.mIvMore.setVisibility(View.GONE);
        }

        holder.mRl_Image.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                // The tapped view's context is cast to Activity for the transition, so the
                // RecyclerView must sit in an Activity. The path extra may be null for a record
                // that has no saved image.
                if (type == 0 && position == 5) {
                    if (listener != null) {
                        listener.onClick(position);
                    }
                } else {
                    Intent intent = new Intent(v.getContext(), OtherActivity.class);
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) v.getContext(), v, "sharedView" );
                    intent.putExtra("path", list.get(position).getPath());
                    v.getContext().startActivity(intent, options.toBundle());
                }

            }
        });
        holder.mLl_chonghua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onChonghua(position);
                }
            }
        });
        holder.mLl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built on activity, and the reset below runs only from its confirm
                // callback; onNoClick leaves everything untouched.
                new DeleteDialog(activity, "确 认 删 除 大 作 ？", new DeleteDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        // Resets the record to an unfinished state with progress "0" and no
                        // colour, coordinate or type lists. It is written back with update, not
                        // deleted from the database.
                        ColorImage colorImage = list.get(position);
                        colorImage.setPath(null);
                        colorImage.setIsFinish(false);
                        colorImage.setColorList(null);
                        colorImage.setXList(null);
                        colorImage.setYList(null);
                        colorImage.setTypeList(null);
                        colorImage.setPress("0");
                        ImageDb.getInstance(context).update(colorImage);
                        // The adapter holds the list it was given, not a copy, so this also
                        // removes the entry from the caller's list.
                        list.remove(position);
                        // Posted on the default EventBus for other subscribers.
                        // notifyDataSetChanged then rebinds every row, because positions after the
                        // removed one shift down by one.
                        EventBus.getDefault().post(new ColorEvent(true));
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onNoClick() {

                    }
                }).show();
            }
        });
    }

    public interface OnClickListener {
        void onClick(int position);

        void onChonghua(int position);
    }

    private OnClickListener listener;

    public void setOnListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // For example, type 0 with ten records gives 6 rows and with four gives 4, while type 1
        // with ten gives 10.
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
