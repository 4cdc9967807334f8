/*
 * Drives the home screen: a banner carousel, a two-column grid of colouring pictures filtered by
 * category, and a slide-down panel listing finished and unfinished pictures. On create it seeds
 * the image database from ImageColorList, then reads every row back. Rows of type 0 fill the grid,
 * and rows with a saved path are split by their finish flag into the panel's two lists. The field
 * isVisible records whether the panel is showing, and most tap handlers only close the open panel
 * instead of acting. Radio buttons and ColorEvent messages refill the grid from the database, and
 * pictures open in ColorImageActivity with their image id passed as "position".
 */
package com.elrenex.colour.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.zhangying.adhelper.ADHelper;
import com.by.zhangying.adhelper.helper.BannerHelper;
import com.elrenex.colour.R;
import com.elrenex.colour.ad.application.App;
import com.elrenex.colour.ad.util.Logger;
import com.elrenex.colour.db.ColorImage;
import com.elrenex.colour.db.ImageDb;
import com.elrenex.colour.ui.adapter.ColorImageAdapter;
import com.elrenex.colour.ui.adapter.CompletedAdapter;
import com.elrenex.colour.ui.adapter.UnfinishedAdapter;
import com.elrenex.colour.ui.bean.ImageColorList;
import com.elrenex.colour.ui.dialog.DeleteDialog;
import com.elrenex.colour.ui.dialog.ExitDialog;
import com.elrenex.colour.ui.dialog.LoadDialog;
import com.elrenex.colour.ui.dialog.LockDialog;
import com.elrenex.colour.ui.event.ColorEvent;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.recycler_completed)
    RecyclerView mRecyclerCompleted;
    @BindView(R.id.recycler_unfinished)
    RecyclerView mRecyclerUnfinished;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.ll_settings)
    LinearLayout mLlLibrary;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_setting)
    ImageView toolBarSetting;
    @BindView(R.id.radio_tuijian)
    RadioButton radioTuijian;
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.frame_ad)
    FrameLayout frameAd;
    /**
     * Backs the main grid with rows of the current category. setShowImage replaces this reference
     * while initRecyList appends to it, so the adapter must be handed the list again after every
     * refill.
     */
    private List<ColorImage> mColorImageList = new ArrayList<>();
    /**
     * Rows with a non-null path and the finish flag set. initRecyList replaces this list on each
     * call.
     */
    List<ColorImage> CompletedList;
    /**
     * Rows with a non-null path whose finish flag is false. Like CompletedList, initRecyList
     * replaces it on each call.
     */
    List<ColorImage> UnfinishList;
    /**
     * Reused by initList for each category in turn. Afterwards it holds the last one loaded (the
     * ChaHua list), and its size sets the item view cache sizes in initAdapter. The default list
     * is read with the same index i, so it must be at least as long.
     */
    private List<Integer> mImageList, mImageList_default;
    private ColorImageAdapter colorImageAdapter;
    private CompletedAdapter mCompletedAdapter;
    private UnfinishedAdapter mUnfinishedAdapter;
    private TranslateAnimation mTranslateAnimationHide;
    private Animation mTranslateAnimationShow;
    /**
     * True while the library panel is shown. It starts false, so the panel starts hidden.
     */
    private boolean isVisible = false;
    /**
     * Category currently in the grid: 0 tuijian, 1 chahua, 2 dongwu, 3 huaduo, 4 renwu, matching
     * the ids stored by initList.
     */
    private int type = 0;
    /**
     * Shown just before another screen is launched and dismissed in onResume when this screen
     * returns.
     */
    private LoadDialog loadDialog;
    /**
     * Index in mColorImageList of the last tapped grid item. The video-ad callback reads it later,
     * so it refers to whichever item was tapped most recently.
     */
    private int position;
    /**
     * Time of the last back press that showed the exit toast. Its initial value is 0, so the first
     * press always exceeds the 2000 ms window and shows the toast.
     */
    private long mExitTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binds the annotated view fields, so it must run before any init method touches them.
        ButterKnife.bind(this);
        // Lets onGetMessage receive ColorEvent posts. The registration is undone in onDestroy.
        EventBus.getDefault().register(this);
        initToolbar();
        initBanner();
        // initList must run before initRecyList so the database holds rows. initRecyList must run
        // before initAdapter, because the adapters take CompletedList and UnfinishList, which are
        // null until it runs.
        initList();
        initRecyList();
        initAdapter();

        // The handlers set up above read the animations only when tapped, so creating them here is
        // in time.
        createTranslateAnimation();
        BannerHelper.create(MainActivity.this).showBannerAD(frameAd, MainActivity.this);
        // The grid already holds type 0 rows from initRecyList and type is 0, so checking the
        // tuijian button keeps tab and grid in step.
        radioTuijian.setChecked(true);
        loadDialog = new LoadDialog(this);
        // isVisible is still false at this point, so this always takes the hidden branch and puts
        // the main layout in front.
        if (isVisible) {
            mLlLibrary.setVisibility(View.VISIBLE);
            mLlLibrary.bringToFront();
        } else {
            mLlLibrary.setVisibility(View.GONE);
            llMain.bringToFront();
        }
        // Tapping the main area only closes the panel when it is open. When the panel is closed
        // the tap does nothing.
        llMain.setOnClickListener(v -> {
            if (isVisible) {
                mLlLibrary.setVisibility(View.GONE);
                isVisible = false;
                // Slides the panel upward. The end callback brings llMain back to the front so it
                // receives touches again.
                mLlLibrary.setAnimation(mTranslateAnimationHide);
                mTranslateAnimationHide.startNow();
                mTranslateAnimationHide.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        llMain.bringToFront();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });

    }

    /*初始化 Toolbar*/
    public void initToolbar() {
        toolBar.setBackgroundResource(R.color.white);
        toolBarOnBack.setImageResource(R.drawable.icon_model);
        toolBarSetting.setImageResource(R.drawable.icon_setting);

        // The right toolbar icon opens SettingActivity.
        toolBarSetting.setOnClickListener(v -> {
            startActivity(new Intent(MainActivity.this, SettingActivity.class));
        });

        // The left toolbar icon toggles the panel. On API 23 and up it first needs
        // WRITE_EXTERNAL_STORAGE: without it the tap only requests the permission (request code 1)
        // and leaves the panel as it is.
        toolBarOnBack.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int hasWriteStoragePermission = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else {
                    if (isVisible) {
                        mLlLibrary.setVisibility(View.GONE);
                        isVisible = false;
                        mLlLibrary.setAnimation(mTranslateAnimationHide);
                        mTranslateAnimationHide.startNow();
                        mTranslateAnimationHide.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                llMain.bringToFront();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    } else {
                        // The panel is brought to the front before it is made visible, then slides
                        // down from one own height above its place.
                        isVisible = true;
                        mLlLibrary.bringToFront();
                        mLlLibrary.setVisibility(View.VISIBLE);
                        mLlLibrary.setAnimation(mTranslateAnimationShow);
                        mTranslateAnimationShow.startNow();
                    }
                }

            } else {
                // Below API 23 the permission is granted at install, so the tap toggles the panel
                // directly.
                if (isVisible) {
                    mLlLibrary.setVisibility(View.GONE);
                    isVisible = false;
                    mLlLibrary.setAnimation(mTranslateAnimationHide);
                    mTranslateAnimationHide.startNow();
                    mTranslateAnimationHide.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                            llMain.bringToFront();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else {
                    isVisible = true;
                    mLlLibrary.bringToFront();
                    mLlLibrary.setVisibility(View.VISIBLE);
                    mLlLibrary.setAnimation(mTranslateAnimationShow);
                    mTranslateAnimationShow.startNow();
                }
            }

        });
    }

    /*初始化所有图列表并导入数据库*/
    public void initList() {
        // Each category loop below gives its images a fixed id offset and type code. Ids are i+1
        // here (type 0), i+21 for chahua (type 1), i+41 for dongwu (type 2), i+61 for huaduo (type
        // 3) and i+81 for renwu (type 4).
        mImageList = ImageColorList.getTuiJianList();
        mImageList_default = ImageColorList.getTuiJianList_default();
        ImageDb db = ImageDb.getInstance(MainActivity.this);
        for (int i = 0; i < mImageList.size(); i++) {
            ColorImage image = new ColorImage();
            image.setImageId((long) i + 1);
            image.setType(0);
            image.setImage(mImageList.get(i));
            image.setImageDefault(mImageList_default.get(i));
            image.setIsFinish(false);
            // Progress starts as "0" and the image starts unfinished with no saved path. Rows
            // without a path stay out of both panel lists.
            image.setPress("0");
            // Fixed indices start locked. Here i = 2, 5, 8 and 11 lock ids 3, 6, 9 and 12; a
            // locked picture is unlocked through the video ad in the grid handler.
            if (i == 2 || i == 5 || i == 8 || i == 11) {
                image.setIsLock(true);
            } else {
                image.setIsLock(false);
            }

            db.insert(image);
        }

        // People images take ids 81 upward with type 4. For example, i = 5 gives id 86, which
        // starts locked.
        mImageList = ImageColorList.getRenWuList();
        mImageList_default = ImageColorList.getRenwuList_default();
        for (int i = 0; i < mImageList.size(); i++) {
            ColorImage image = new ColorImage();
            image.setImageId((long) i + 81);
            image.setType(4);
            image.setImage(mImageList.get(i));
            image.setImageDefault(mImageList_default.get(i));
            image.setIsFinish(false);
            image.setPath(null);
            image.setPress("0");
            if (i == 2 || i == 5) {
                image.setIsLock(true);
            } else {
                image.setIsLock(false);
            }
            db.insert(image);
        }
        // Animal images take ids 41 upward with type 2, with indices 1, 3, 4 and 7 locked.
        mImageList = ImageColorList.getDongWuList();
        mImageList_default = ImageColorList.getDongwuList_default();
        for (int i = 0; i < mImageList.size(); i++) {
            ColorImage image = new ColorImage();
            image.setImageId((long) i + 41);
            image.setType(2);
            image.setImage(mImageList.get(i));
            image.setImageDefault(mImageList_default.get(i));
            image.setIsFinish(false);
            image.setPath(null);
            image.setPress("0");
            if (i == 1 || i == 3 || i == 4 || i == 7) {
                image.setIsLock(true);
            } else {
                image.setIsLock(false);
            }
            db.insert(image);
        }
        // Flower images take ids 61 upward with type 3. The even indices 0 to 8 are locked, so ids
        // 61, 63, 65, 67 and 69 start locked.
        mImageList = ImageColorList.getHuaDuoList();
        mImageList_default = ImageColorList.getHuaduoList_default();
        for (int i = 0; i < mImageList.size(); i++) {
            ColorImage image = new ColorImage();
            image.setImageId((long) i + 61);
            image.setType(3);
            image.setImage(mImageList.get(i));
            image.setImageDefault(mImageList_default.get(i));
            image.setIsFinish(false);
            image.setPath(null);
            image.setPress("0");
            if (i == 0 || i == 2 || i == 4 || i == 6 || i == 8) {
                image.setIsLock(true);
            } else {
                image.setIsLock(false);
            }
            db.insert(image);
        }
        // Illustration images take ids 21 upward with type 1. This is the last loop, so mImageList
        // keeps this list afterwards.
        mImageList = ImageColorList.getChaHuaList();
        mImageList_default = ImageColorList.getChaHuaList_default();
        for (int i = 0; i < mImageList.size(); i++) {
            ColorImage image = new ColorImage();
            image.setImageId((long) i + 21);
            image.setType(1);
            image.setImage(mImageList.get(i));
            image.setImageDefault(mImageList_default.get(i));
            image.setIsFinish(false);
            image.setPath(null);
            image.setPress("0");
            if (i == 3 || i == 7 || i == 11) {
                image.setIsLock(true);
            } else {
                image.setIsLock(false);
            }
            db.insert(image);
        }
    }

    /*初始化RecycleView List*/
    public void initRecyList() {
        // Appends type 0 rows to mColorImageList without clearing it first. Callers that refill
        // the grid clear the list before calling this.
        List<ColorImage> arr = ImageDb.getInstance(MainActivity.this).searchAll();
        for (int i = 0; i < arr.size(); i++) {
            if (arr.get(i).getType() == 0) {
                mColorImageList.add(arr.get(i));
            }
        }
        // Fresh lists on every call. Adapters still holding the old references must be given these
        // through setImageList.
        CompletedList = new ArrayList<>();
        UnfinishList = new ArrayList<>();
        for (ColorImage img : arr) {
            // A null path means the picture was never started, so it joins neither panel list.
            if (img.getPath() != null) {
                if (img.getIsFinish()) {
                    CompletedList.add(img);
                } else {
                    UnfinishList.add(img);
                }
            }
        }
        //已经完成的图列表
        if (CompletedList.size() > 0) {
            // The empty-state image shows only when there are no completed pictures. iv_null_two
            // below does the same for unfinished ones.
            findViewById(R.id.iv_null_one).setVisibility(View.GONE);
        } else {
            findViewById(R.id.iv_null_one).setVisibility(View.VISIBLE);
        }
        //未完成的图列表
        if (UnfinishList.size() > 0) {
            findViewById(R.id.iv_null_two).setVisibility(View.GONE);
        } else {
            findViewById(R.id.iv_null_two).setVisibility(View.VISIBLE);
        }

    }

    /*初始化 RecycleView Adapter*/
    public void initAdapter() {
        // The main grid shows two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        colorImageAdapter = new ColorImageAdapter(this, mColorImageList);
        // The cache size is the size of the last category loaded by initList, not the size of the
        // grid's own list.
        mRecyclerView.setItemViewCacheSize(mImageList.size());
        //待涂色列表

        mRecyclerView.setAdapter(colorImageAdapter);
        // A grid tap while the panel is open only closes the panel. Otherwise it opens the picture
        // or starts the unlock flow.
        colorImageAdapter.setOnListener(i -> {
            if (isVisible) {
                mLlLibrary.setVisibility(View.GONE);
                isVisible = false;
                mLlLibrary.setAnimation(mTranslateAnimationHide);
                mTranslateAnimationHide.startNow();
                mTranslateAnimationHide.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        llMain.bringToFront();

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            } else {
                // Stored so the ad callback, which runs later, knows which item to unlock.
                this.position = i;
                boolean isLock = mColorImageList.get(i).getIsLock();
                if (isLock) {
                    // Confirming the lock dialog plays a video ad. When the ad callback fires, the
                    // stored item is unlocked, saved to the database, and the grid is refilled for
                    // the current type so the lock disappears.
                    LockDialog lockDialog = new LockDialog(MainActivity.this, () -> {
                        ADHelper.createPageFactory(MainActivity.this).showVideoAD(MainActivity.this, () -> {
                            ColorImage image = mColorImageList.get(position);
                            image.setIsLock(false);
                            ImageDb.getInstance(MainActivity.this).update(image);
                            setShowImage(type);

                        });

                    });
                    lockDialog.show();
                } else {
                    // An unlocked picture on API 23 and up needs storage permission. Without it
                    // the tap only requests the permission and opens nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        int hasWriteStoragePermission = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                        } else {
                            /*权限已获取的操作*/
                            loadDialog.show();
                            Intent intent = new Intent(MainActivity.this, ColorImageActivity.class);
                            // The long image id is turned into an int through its string form. For
                            // example, id 64 becomes "64" and then 64; an id beyond int range
                            // would make parseInt throw NumberFormatException.
                            intent.putExtra("position", Integer.parseInt(String.valueOf(mColorImageList.get(i).getImageId())));
                            startActivity(intent);
                        }
                    } else {
                        /*6.0以下的系统版本可以在此执行相应逻辑*/
                        /*权限已获取的操作*/
                        loadDialog.show();
                        Intent intent = new Intent(MainActivity.this, ColorImageActivity.class);
                        intent.putExtra("position", Integer.parseInt(String.valueOf(mColorImageList.get(i).getImageId())));
                        startActivity(intent);
                    }
                }


            }
        });

        //已完成列表
        GridLayoutManager gridCompleted = new GridLayoutManager(this, 3);
        // The completed list uses a three-column grid.
        mRecyclerCompleted.setLayoutManager(gridCompleted);
        mCompletedAdapter = new CompletedAdapter(this, CompletedList, 0, MainActivity.this);
        mRecyclerCompleted.setItemViewCacheSize(mImageList.size());
        mRecyclerCompleted.setAdapter(mCompletedAdapter);
        mCompletedAdapter.setOnListener(new CompletedAdapter.OnClickListener() {
            @Override
            public void onClick(int i) {
                // Only item position 5 reacts to a plain tap, opening LibraryActivity with no
                // extra.
                if (i == 5) {
                    Intent intent = new Intent(MainActivity.this, LibraryActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onChonghua(int i) {
                // Confirming "redo" clears the picture's saved drawing data (path, finish flag,
                // colour, coordinate and type lists, and progress) and saves the row. It then
                // shows the loading dialog and reopens the picture in ColorImageActivity.
                DeleteDialog deleteDialog = new DeleteDialog(MainActivity.this, "重 新 创 作", new DeleteDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        ColorImage image = CompletedList.get(i);
                        image.setPath(null);
                        image.setIsFinish(false);
                        image.setColorList(null);
                        image.setXList(null);
                        image.setYList(null);
                        image.setTypeList(null);
                        image.setPress("0");
                        ImageDb.getInstance(MainActivity.this).update(image);
                        loadDialog = new LoadDialog(MainActivity.this);
                        loadDialog.show();
                        Intent intent = new Intent(MainActivity.this, ColorImageActivity.class);
                        // Read before the removal below, so the id belongs to the picture just
                        // reset.
                        intent.putExtra("position", Integer.parseInt(String.valueOf(CompletedList.get(i).getImageId())));
                        startActivity(intent);


                        // The reset row now has a null path, so rebuilding from the database drops
                        // it from both panel lists. The grid list is cleared first because
                        // initRecyList appends, and it is refilled with type 0 rows whatever tab
                        // is checked.
                        CompletedList.remove(i);
                        mColorImageList.clear();
                        initRecyList();
                        // initRecyList created new lists, so both adapters are given the new
                        // references before being told to redraw.
                        mCompletedAdapter.setImageList(CompletedList, MainActivity.this);
                        colorImageAdapter.setImageList(mColorImageList, MainActivity.this);
                        colorImageAdapter.notifyDataSetChanged();
                        mCompletedAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onNoClick() {


                    }
                });
                deleteDialog.show();
            }
        });
        //未完成列表
        GridLayoutManager gridUnFinished = new GridLayoutManager(this, 3);
        // The unfinished list also uses a three-column grid.
        mRecyclerUnfinished.setLayoutManager(gridUnFinished);
        mUnfinishedAdapter = new UnfinishedAdapter(this, UnfinishList, 0);
        mRecyclerUnfinished.setItemViewCacheSize(mImageList.size());
        mRecyclerUnfinished.setAdapter(mUnfinishedAdapter);
        // Any unfinished item opens LibraryActivity with "null" set to 2, whichever item was
        // tapped.
        mUnfinishedAdapter.setOnListener(i -> {
            loadDialog.show();
            Intent intent = new Intent(MainActivity.this, LibraryActivity.class);
            intent.putExtra("null", 2);
            startActivity(intent);
        });
    }

    /*初始化 banner*/
    public void initBanner() {
        //banner 图片资源集合
        List<Integer> images = new ArrayList<>();
        // The banner shows two local drawables, in this order.
        images.add(R.drawable.banner1);
        images.add(R.drawable.banner2);
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        // A banner tap while the panel is open only closes it. Otherwise page 0 opens id 53 and
        // page 1 opens id 70, which by initList's offsets are the animal image at i = 12 and the
        // flower image at i = 9.
        banner.setOnBannerListener(i -> {
            if (isVisible) {
                mLlLibrary.setVisibility(View.GONE);
                isVisible = false;
                mLlLibrary.setAnimation(mTranslateAnimationHide);
                mTranslateAnimationHide.startNow();
                mTranslateAnimationHide.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        llMain.bringToFront();

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            } else {
                switch (i) {
                    case 0:
                        Intent intent0 = new Intent(MainActivity.this, ColorImageActivity.class);
                        intent0.putExtra("position", 53);
                        startActivity(intent0);
                        break;
                    case 1:
                        Intent intent1 = new Intent(MainActivity.this, ColorImageActivity.class);
                        intent1.putExtra("position", 70);
                        startActivity(intent1);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * iv_hide closes the panel without checking isVisible. Each radio button stores its type,
     * refills the grid and scrolls it to the top.
     */
    @OnClick({R.id.radio_tuijian, R.id.iv_hide, R.id.iv_unfinish_point, R.id.iv_Completed_point,
            R.id.radio_huaduo, R.id.radio_dongwu, R.id.radio_renwu, R.id.radio_chahua})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_hide:
                mLlLibrary.setVisibility(View.GONE);
                isVisible = false;
                mLlLibrary.setAnimation(mTranslateAnimationHide);
                mTranslateAnimationHide.startNow();
                mTranslateAnimationHide.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Logs the end of the hide animation before the main layout is brought
                        // back to the front.
                        Logger.outPut("kd", "end");
                        llMain.bringToFront();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                break;
            case R.id.radio_tuijian:
                type = 0;
                setShowImage(type);
                mRecyclerView.scrollToPosition(0);
                break;
            case R.id.radio_chahua:
                type = 1;
                setShowImage(type);
                mRecyclerView.scrollToPosition(0);
                // The tuijian button is unchecked by hand whenever another category is chosen.
                radioTuijian.setChecked(false);
                break;
            case R.id.radio_dongwu:
                type = 2;
                setShowImage(type);
                mRecyclerView.scrollToPosition(0);
                radioTuijian.setChecked(false);
                break;
            case R.id.radio_huaduo:
                type = 3;
                setShowImage(type);
                mRecyclerView.scrollToPosition(0);
                radioTuijian.setChecked(false);
                break;
            case R.id.radio_renwu:
                type = 4;
                setShowImage(type);
                mRecyclerView.scrollToPosition(0);
                radioTuijian.setChecked(false);
                break;
            // The two point icons open LibraryActivity with "null" set to 1 for completed and 2
            // for unfinished.
            case R.id.iv_Completed_point:
                Intent intent1 = new Intent(MainActivity.this, LibraryActivity.class);
                intent1.putExtra("null", 1);
                startActivity(intent1);
                break;
            case R.id.iv_unfinish_point:
                Intent intent = new Intent(MainActivity.this, LibraryActivity.class);
                intent.putExtra("null", 2);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds a new list of every row whose type equals i. For example, i = 3 yields the flower
     * rows with ids 61 and up. Because the reference changes, the adapter is handed the new list
     * before it redraws.
     */
    public void setShowImage(int i) {
        mColorImageList = new ArrayList<>();
        List<ColorImage> arr = ImageDb.getInstance(MainActivity.this).searchAll();
        for (int j = 0; j < arr.size(); j++) {
            if (arr.get(j).getType() == i) {
                mColorImageList.add(arr.get(j));
            }
        }
        colorImageAdapter.setImageList(mColorImageList, MainActivity.this);
        colorImageAdapter.notifyDataSetChanged();
    }

    /**
     * Banner image loader. Images are loaded through the application context from App rather than
     * the context passed in.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //用 Glide 加载图片
            Glide.with(App.getContext()).load(path).into(imageView);
        }


        //创建显示图片的 ImageView
        @Override
        public ImageView createImageView(Context context) {
            // Each banner page gets a plain new ImageView.
            return new ImageView(context);
        }
    }

    /**
     * The hide animation moves the panel from its place to two own heights above over 1000 ms. The
     * show animation moves it from one height above down to its place. Fill-after keeps each
     * animation's end position.
     */
    private void createTranslateAnimation() {
        //创建移动动画实例
        mTranslateAnimationHide = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.000000f, TranslateAnimation.RELATIVE_TO_SELF, -2.0f);
        mTranslateAnimationHide.setDuration(1000);
        mTranslateAnimationHide.setFillEnabled(true);    //使其可以填充效果从而不回到原地
        mTranslateAnimationHide.setFillAfter(true);     //不回到起始位置

        mTranslateAnimationShow = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        mTranslateAnimationShow.setDuration(1000);
        mTranslateAnimationShow.setFillEnabled(true);
        mTranslateAnimationShow.setFillAfter(true);
    }

    @Override
    protected void onResume() {
        // Dismisses the loading dialog shown before launching another screen once this one
        // returns.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Clears the lists and unregisters from EventBus, pairing the registration made in
        // onCreate.
        mColorImageList.clear();
        mImageList.clear();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press is consumed. If the panel is open the press only closes it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isVisible) {
                mLlLibrary.setVisibility(View.GONE);
                isVisible = false;
                mLlLibrary.setAnimation(mTranslateAnimationHide);
                mTranslateAnimationHide.startNow();
                mTranslateAnimationHide.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        llMain.bringToFront();

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            } else {
                // Two presses within 2000 ms open the exit dialog. For example, a press at t shows
                // the toast, a press at t+1500 shows the dialog, and a press at t+2500 shows the
                // toast again.
                if (System.currentTimeMillis() - mExitTime > 2000) {
                    Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    mExitTime = System.currentTimeMillis();
                } else {
                    ExitDialog dialog = new ExitDialog(this, new ExitDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            // Confirming exit ends the whole process.
                            System.exit(0);
                        }
                    });
                    dialog.show();

                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Delivered on the main thread, so the views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ColorEvent event) {
        if (event.isUpdate()) {
            // setChecked does not fire the click handler, so type is set to match the grid, which
            // is refilled with type 0 images.
            radioTuijian.setChecked(true);
            type = 0;
            // Cleared because initRecyList appends. initRecyList also creates new completed and
            // unfinished lists, so all three adapters are handed the new references.
            mColorImageList.clear();
            initRecyList();
            colorImageAdapter.setImageList(mColorImageList, MainActivity.this);
            colorImageAdapter.notifyDataSetChanged();
            mCompletedAdapter.setImageList(CompletedList, MainActivity.this);
            mCompletedAdapter.notifyDataSetChanged();
            mUnfinishedAdapter.setImageList(UnfinishList, MainActivity.this);
            mUnfinishedAdapter.notifyDataSetChanged();
        }
    }
}
