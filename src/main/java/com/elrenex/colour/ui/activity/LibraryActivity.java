/*
 * Works screen. It loads every ColorImage from ImageDb, keeps the started ones (path set) in two
 * lists split by isFinish, and shows one list in a two-column grid using the matching adapter.
 * Both radio buttons, and any ColorEvent whose isUpdate is true, rebuild both lists from the
 * database. A finished work can be restarted through the completed adapter's callback after the
 * user confirms it in DeleteDialog.
 */
package com.elrenex.colour.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.zhangying.adhelper.helper.BannerHelper;
import com.elrenex.colour.R;
import com.elrenex.colour.db.ColorImage;
import com.elrenex.colour.db.ImageDb;
import com.elrenex.colour.ui.adapter.CompletedAdapter;
import com.elrenex.colour.ui.adapter.UnfinishedAdapter;
import com.elrenex.colour.ui.dialog.DeleteDialog;
import com.elrenex.colour.ui.event.ColorEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * All works in full: extra "null" 1 (or none) shows the completed ones, 2 the unfinished ones, and
 * the two radio buttons switch between them.
 */
public class LibraryActivity extends AppCompatActivity {
    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.rbt_completed)
    RadioButton rbtCompleted;
    @BindView(R.id.rbt_unfinished)
    RadioButton rbtUnfinished;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_null)
    ImageView ivNull;
    @BindView(R.id.frame_ad)
    FrameLayout frameAd;
    /**
     * showList replaces both lists with new ones each time; an adapter built earlier keeps the
     * lists it was given.
     */
    List<ColorImage> CompletedList;
    List<ColorImage> UnfinishList;
    /**
     * true shows the completed list. It is set from the intent first and then by the radio
     * buttons.
     */
    private boolean showCompleted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library);
        // Must follow setContentView, because ButterKnife looks the views up in the content that
        // is already set.
        ButterKnife.bind(this);
        // Registered before the first showList, and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        toolBarTitle.setText("我的作品");
        toolBarOnBack.setOnClickListener(v -> finish());
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        BannerHelper.create(this).showBannerAD(frameAd, this);
        // Only the value 2 selects the unfinished list. A missing extra defaults to 1, and any
        // other number also shows completed works; for example, extra 3 shows the completed list.
        showCompleted = getIntent().getIntExtra("null", 1) != 2;
        showList();
    }

    /** Builds both lists from the database as MainActivity.initRecyList does, then shows one. */
    private void showList() {
        CompletedList = new ArrayList<>();
        UnfinishList = new ArrayList<>();
        for (ColorImage img : ImageDb.getInstance(this).searchAll()) {
            // Pictures with a null path were never started, so they appear in neither list.
            if (img.getPath() != null) {
                if (img.getIsFinish()) {
                    CompletedList.add(img);
                } else {
                    UnfinishList.add(img);
                }
            }
        }
        // Both buttons are set explicitly, so the radio state also matches when an event, not a
        // click, triggered showList.
        rbtCompleted.setChecked(showCompleted);
        rbtUnfinished.setChecked(!showCompleted);
        if (showCompleted) {
            CompletedAdapter adapter = new CompletedAdapter(this, CompletedList, 1, this);
            adapter.setOnListener(new CompletedAdapter.OnClickListener() {
                @Override
                public void onClick(int position) {
                }

                @Override
                public void onChonghua(int i) {
                    new DeleteDialog(LibraryActivity.this, "重 新 创 作", new DeleteDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            // Reads the field when the user confirms, so i indexes whatever
                            // CompletedList holds at that moment.
                            ColorImage image = CompletedList.get(i);
                            // Clearing path, the finish flag, the fill record and Press returns
                            // the row to the unstarted state, so the next rebuild leaves it out of
                            // both lists.
                            image.setPath(null);
                            image.setIsFinish(false);
                            image.setColorList(null);
                            image.setXList(null);
                            image.setYList(null);
                            image.setTypeList(null);
                            image.setPress("0");
                            ImageDb.getInstance(LibraryActivity.this).update(image);
                            Intent intent = new Intent(LibraryActivity.this, ColorImageActivity.class);
                            // ColorImageActivity receives the Long key as the int "position"
                            // extra.
                            intent.putExtra("position", Integer.parseInt(String.valueOf(image.getImageId())));
                            startActivity(intent);
                            // Other registered screens receive this event as well; onGetMessage
                            // here rebuilds the lists only if the event reports isUpdate.
                            EventBus.getDefault().post(new ColorEvent(true));
                        }

                        @Override
                        public void onNoClick() {
                        }
                    }).show();
                }
            });
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.setAdapter(new UnfinishedAdapter(this, UnfinishList, 1));
        }
        // The empty-state image shows only when the list on screen has no items.
        ivNull.setVisibility((showCompleted ? CompletedList : UnfinishList).isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.rbt_completed, R.id.rbt_unfinished})
    public void onViewClicked(View view) {
        // The radio group has already moved the check; this records which button was tapped and
        // rebuilds the lists from the database.
        showCompleted = view.getId() == R.id.rbt_completed;
        showList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ColorEvent event) {
        if (event.isUpdate()) {
            showList();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
