/*
 * Runs one colouring session for a picture chosen by a 1-based position. It loads the picture into
 * two ColourImageView widgets and builds the colour list from the second one on a background
 * thread. A Handler then passes control back to the main thread, where saved fills are replayed
 * and the first colour's areas are highlighted in gray. When a colour is picked, initCut clears
 * the old gray highlight and initMap adds the new one, sharing listX/listY, map and mIndex as
 * state. Each save path saves the bitmap and writes fills, progress and a completion flag to the
 * ImageDb record, and EventBus messages can reset the picture or move on to the next.
 */
package com.elrenex.colour.ui.activity;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.zhangying.adhelper.ADHelper;
import com.elrenex.colour.R;
import com.elrenex.colour.ad.activity.TuiaActivity;
import com.elrenex.colour.ad.util.Logger;
import com.elrenex.colour.ad.util.Tool;
import com.elrenex.colour.db.ColorImage;
import com.elrenex.colour.db.ImageDb;
import com.elrenex.colour.ui.adapter.ColorChooseAdapter;
import com.elrenex.colour.ui.bean.colorList;
import com.elrenex.colour.ui.dialog.LoadDialog;
import com.elrenex.colour.ui.dialog.SaveDialog;
import com.elrenex.colour.ui.entity.Tintage;
import com.elrenex.colour.ui.event.ColorEvent;
import com.elrenex.colour.ui.util.SaveBitmap;
import com.elrenex.colour.ui.view.ColourImageView;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class ColorImageActivity extends AppCompatActivity {
    /**
     * Bound by ButterKnife.bind in onCreate; it shows one swatch per entry of mColorList, laid out
     * horizontally by initAdapter.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * The view the user paints on; its fills, stored point lists and saved bitmap are what every
     * save path writes back to the database.
     */
    ColourImageView mImage;
    ColorChooseAdapter colorChooseAdapter;
    /**
     * One Tintage per colour of the picture, in the order of colorList.getColorList() for this
     * position; index i here matches index i of PressList and of the adapter.
     */
    List<Tintage> mColorList = new ArrayList<>();
    /**
     * Progress per colour as integer strings, parallel to mColorList; values above 97 are stored
     * as "100" when built, and the completion checks and getDbPress parse every entry.
     */
    List<String> PressList = new ArrayList<>();
    /**
     * listX and listY are parallel: entry k of both is one point (x, y) taken from a colour map.
     * initCut walks them to undo the gray highlight, so they must hold the points that init or
     * initMap painted.
     */
    List<Integer> listX = new ArrayList<>();
    List<Integer> listY = new ArrayList<>();
    private LoadDialog loadDialog;
    /**
     * Time in milliseconds of the last back press that only showed the hint; it starts at zero, so
     * the first press always shows the hint.
     */
    private long mExitTime;

    private MediaPlayer mMediaPlayer;
    /**
     * 1-based picture number from the launching intent; row position - 1 of ImageDb.searchAll()
     * and of colorList.getColorList() belong to it. The getIsSave() 3 event increments it.
     */
    private int position;

    /**
     * Second copy of the picture, used only to derive each colour's Tintage in the layout
     * listener.
     */
    private ColourImageView mImage_default;
    /**
     * Points of the colour being highlighted, with x as key and y as value. As an IdentityHashMap
     * it compares keys by reference, so which boxed Integer a key is decides whether a put
     * replaces an entry or adds one.
     */
    static IdentityHashMap<Integer, Integer> map;
    /**
     * Result of the last completion scan in a save path; it keeps its previous value when
     * PressList is empty, because the scan loop then never runs.
     */
    boolean isFinish;
    /**
     * This list is loaded once when the activity is constructed. The save paths query searchAll()
     * again instead of reusing it.
     */
    private List<ColorImage> mDbList = ImageDb.getInstance(ColorImageActivity.this).searchAll();

    /**
     * Index of the selected colour in mColorList; the one-tap fill uses it, and both resets set it
     * back to 0.
     */
    int mIndex = 0;
    /**
     * Floating GIF button; onCreate shows it only when Tool.isDatePass() returns true, and tapping
     * it opens TuiaActivity.
     */
    @BindView(R.id.iv_xuanfu)
    GifImageView ivXuanfu;

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_image);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; onGetMessage receives ColorEvent posts on
        // the main thread, including the ones this activity posts itself.
        EventBus.getDefault().register(this);


        if (Tool.isDatePass()) {
            ivXuanfu.setVisibility(View.VISIBLE);
        } else {
            ivXuanfu.setVisibility(View.GONE);
        }

        // position must be at least 1 for the position - 1 lookups below to find a row; the
        // default 0 would index -1.
        position = getIntent().getIntExtra("position", 0);

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's yes branch saves and then closes; its no branch closes without
                // saving.
                new SaveDialog(ColorImageActivity.this, "是 否 保 存", new SaveDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        // initCut runs first, so the gray highlight is turned back to white before
                        // the bitmap and point lists are taken.
                        initCut();
                        mImage.SaveImage(ColorImageActivity.this);
                        // isFinish ends true only if every entry is 97 or more; the first lower
                        // entry sets it false and stops the scan. For ["100", "96"] it ends false.
                        for (int i = 0; i < PressList.size(); i++) {
                            Logger.outPut("kd", "Press=" + Integer.valueOf(PressList.get(i)));
                            if (Integer.valueOf(PressList.get(i)) < 97) {
                                isFinish = false;
                                break;
                            } else {
                                isFinish = true;
                            }
                        }
                        // The record is read again from the database rather than from mDbList,
                        // overwritten field by field, and written back with update.
                        ColorImage colorImage = ImageDb.getInstance(ColorImageActivity.this).searchAll().get(position - 1);
                        colorImage.setPath(SaveBitmap.getPath());
                        colorImage.setColorList(mImage.getPixelColorList());
                        colorImage.setXList(mImage.getxList());
                        colorImage.setYList(mImage.getyList());
                        colorImage.setTypeList(mImage.getTypeList());

                        // getDbPress gives the mean progress multiplied by 1000, as a formatted
                        // string.
                        colorImage.setPress(getDbPress());
                        if (isFinish) {
                            colorImage.setIsFinish(true);
                        } else {
                            colorImage.setIsFinish(false);

                        }
                        ImageDb.getInstance(ColorImageActivity.this).update(colorImage);


                        EventBus.getDefault().post(new ColorEvent(true));

                        finish();
                    }

                    @Override
                    public void onNoClick() {
                        finish();
                    }
                }).show();
            }
        });
        // Only starts loading; the colour list and the rest of the setup follow asynchronously
        // through the layout listener.
        initWidget(position);
    }

    /**
     * Starts loading the picture at the given position. It shows the load dialog and hides both
     * images until handler message 0 calls init and shows them again. Any previous MediaPlayer is
     * released before a new one replaces it, so reloading in place does not keep the old player.
     */
    public void initWidget(int position) {
        loadDialog = new LoadDialog(this);
        loadDialog.show();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = new MediaPlayer();
        mImage = findViewById(R.id.colorImage);
        mImage_default = findViewById(R.id.colorImage1);
        // Both views read the same database row, position - 1: one gets the colourable image, the
        // other the default image.
        mImage.setImageResource(ImageDb.getInstance(ColorImageActivity.this).searchAll().get(position - 1).getImage());
        mImage_default.setImageResource(ImageDb.getInstance(ColorImageActivity.this).searchAll().get(position - 1).getImageDefault());
        // The listener removes itself on its first call, so each initWidget call leads to one
        // build of the colour list.
        mImage.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
        mImage.setActivity(this);
        mImage.setVisibility(View.INVISIBLE);
        mImage_default.setVisibility(View.INVISIBLE);
    }

    /**
     * Created on the main thread while the activity is constructed, so handleMessage runs there;
     * the background thread and the save event reach the UI thread through it.
     */
    Handler handler = new Handler() {
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // what 0: the colour list is ready, so the picture is initialised and then shown.
                case 0:

                    init();
                    loadDialog.dismiss();
                    mImage.setVisibility(View.VISIBLE);
                    mImage_default.setVisibility(View.VISIBLE);
                    break;
                // what 1: queued by a ColorEvent whose getIsSave() is 1.
                case 1:
                    saveImage();
                    break;
                default:
                    break;
            }
        }
    };

    ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public void onGlobalLayout() {
            // The per-colour Tintage list is computed off the main thread; only message 0 is sent
            // back, and all view work waits for init.
            new Thread() {
                @Override
                public void run() {
                    // A fresh list is assigned before filling, so entries from a previous picture
                    // are not kept.
                    mColorList = new ArrayList<>();
                    // The colour resource ids for this picture; one Tintage is made from each id
                    // in order, so swatch i matches colour i.
                    int[] colorIds = colorList.getColorList().get(position - 1);
                    for (int i : colorIds) {
                        mColorList.add(mImage_default.getColorList(getResources().getColor(i)));
                    }

                    Message message = handler.obtainMessage();
                    message.what = 0;
                    handler.sendMessage(message);
                    super.run();
                }
            }.start();
            // Removed straight after the thread starts, so later layouts of mImage do not start
            // more threads.
            mImage.getViewTreeObserver().removeGlobalOnLayoutListener(mOnGlobalLayoutListener);
        }
    };

    /**
     * First replays the fills saved for this picture, if a path was stored. Then it paints the
     * first colour's regions that are still white gray and selects that colour, as initMap does.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void init() {
        // A stored path marks a record saved before. The colour, x, y and type lists are read at
        // the same index i, so the other three must be at least as long as the colour list.
        if (mDbList.get(position - 1).getPath() != null) {


            for (int i = 0; i < mDbList.get(position - 1).getColorList().size(); i++) {
                mImage.setColor(mDbList.get(position - 1).getColorList().get(i));
                // Type 1 is replayed with isStore true, any other value with false.
                boolean isStore = mDbList.get(position - 1).getTypeList().get(i) == 1;
                mImage.initColor(mDbList.get(position - 1).getXList().get(i), mDbList.get(position - 1).getYList().get(i), isStore);
            }

        }

        // The first colour is selected on open, matching mIndex starting at 0.
        map = mColorList.get(0).getMap();
        mImage.setMap(map);

        Set<Map.Entry<Integer, Integer>> entrySet = map.entrySet();

        // Gray is set once before the loop, so every repaint in it is gray; only points whose area
        // isFinish reports as white are painted.
        mImage.setColor(Color.GRAY);
        for (Map.Entry<Integer, Integer> entry : entrySet) {
            listX.add(entry.getKey());
            listY.add(entry.getValue());
            if (mImage.isFinish(entry.getKey(), entry.getValue(), Color.WHITE)) {
                mImage.initColor(entry.getKey(), entry.getValue(), false);
            }
        }

        // After highlighting, the pen is switched to the first colour so the first tap paints with
        // it.
        mImage.setColor(mColorList.get(0).getColor());
        initAdapter();

        playMusic();
        Toast.makeText(ColorImageActivity.this, "点击灰色区域进行填色", Toast.LENGTH_SHORT).show();
    }

    /**
     * Plays the music.mp3 asset in a loop. A failed setDataSource is only logged and the
     * descriptor is still closed. An IOException from opening, closing or preparing skips the rest
     * of the setup, so no prepared listener is set and playback does not start.
     */
    private void playMusic() {
        try {
            AssetFileDescriptor fd = getAssets().openFd("music.mp3");
            try {
                mMediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(),
                        fd.getLength());
            } catch (IOException e) {
                e.printStackTrace();
            }
            fd.close();
            mMediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            mMediaPlayer.setLooping(true);
            mMediaPlayer.prepare();
            // Playback starts from the prepared callback, and setLooping above makes it repeat.
            mMediaPlayer.setOnPreparedListener(
                    mediaPlayer -> mediaPlayer.start());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds PressList from mImage's progress for each colour, then creates the swatch adapter
     * over mColorList and PressList and wires its clicks. PressList is replaced by a new list, not
     * cleared, and that new list is handed to both the adapter and mImage.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void initAdapter() {
        PressList = new ArrayList<>();
        for (int i = 0; i < mColorList.size(); i++) {
            // getProgress must return an integer string. A value above 97 is stored as "100", so
            // "98" becomes "100" while "97" stays "97".
            if (Integer.valueOf(mImage.getProgress(mColorList.get(i).getMap(), mColorList.get(i).getColor())) > 97) {
                PressList.add("100");
            } else {
                PressList.add(mImage.getProgress(mColorList.get(i).getMap(), mColorList.get(i).getColor()));

            }
        }
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        colorChooseAdapter = new ColorChooseAdapter(this, mColorList, PressList);
        mRecyclerView.setItemViewCacheSize(mColorList.size());
        mRecyclerView.setAdapter(colorChooseAdapter);
        // mImage gets the same adapter and PressList, with 0 as the selected index.
        mImage.setColorImageAdapter(colorChooseAdapter, PressList, 0);
        colorChooseAdapter.setOnListener(new ColorChooseAdapter.OnClickListener() {
            @Override
            public void onClick(int i) {

                // Recorded for the one-tap fill, which fills the colour at mIndex.
                mIndex = i;
                ColorImageActivity.this.runOnUiThread(() -> {
                    // initCut must run before initMap: initMap clears listX and listY, which are
                    // the only record of where the previous colour was painted gray.
                    initCut();
                    initMap(i);
                    // initMap can leave the pen gray, so the chosen colour is set after it.
                    mImage.setColor(mColorList.get(i).getColor());
                    mImage.setMap(map);
                });

                mImage.setColorImageAdapter(colorChooseAdapter, PressList, i);
            }
        });
    }

    /**
     * Makes colour i the highlighted one. Its points are loaded into listX/listY, and points that
     * mImage.isFinish(x, y, Color.WHITE) accepts are painted gray.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void initMap(int i) {
        // The previous colour's points are dropped here, after the caller's initCut has used them.
        listX.clear();
        listY.clear();
        map = mColorList.get(i).getMap();

        // Extra points are added for particular picture and colour pairs; a block applies only
        // when both position and i match. Autoboxing uses Integer.valueOf, which returns one
        // shared object for each value from -128 to 127, so a put with such a key replaces any
        // entry with that key. In the position 56, colour 1 block the three puts with x = 22 leave
        // only (22, 538).
        if (position == 30 && i == 9) {
            map.put(82, 256);
        }
        if (position == 30 && i == 13) {
            map.put(94, 275);
        }
        if (position == 30 && i == 14) {
            map.put(101, 107);
            map.put(116, 157);
            map.put(118, 486);
            map.put(94, 368);
        }
        if (position == 30 && i == 15) {
            map.put(72, 414);
            map.put(99, 445);
            map.put(75, 102);
            map.put(84, 215);
            // Key 75 was put just above, so (75, 491) replaces (75, 102).
            map.put(75, 491);
            map.put(96, 481);
        }

        if (position == 30 && i == 16) {
            map.put(84, 129);
            map.put(82, 126);
        }


        if (position == 30 && i == 18) {
            // Same key 106 as the line before, so (106, 680) replaces (106, 807).
            map.put(106, 807);
            map.put(106, 680);
            map.put(108, 809);
        }
        if (position == 30 && i == 19) {
            map.put(53, 224);
            map.put(34, 121);
            map.put(58, 495);
        }
        if (position == 30 && i == 20) {
            map.put(53, 256);
            map.put(25, 141);
            map.put(41, 505);
        }

        if (position == 30 && i == 23) {
            map.put(604, 948);
            map.put(621, 953);
            map.put(674, 951);
            map.put(767, 922);
            map.put(812, 927);
            map.put(858, 917);
            map.put(894, 893);
            map.put(719, 929);
            map.put(698, 920);
            map.put(738, 907);
            map.put(664, 912);
        }


        if (position == 6 && i == 5) {
            map.put(68, 342);
        }

        if (position == 6 && i == 6) {
            map.put(104, 452);
            map.put(84, 421);
        }

        if (position == 45 && i == 7) {
            map.put(65, 805);
            map.put(63, 145);
            map.put(68, 186);
            map.put(94, 100);
        }

        if (position == 45 && i == 21) {
            map.put(68, 165);
            map.put(70, 121);
        }

        if (position == 55 && i == 1) {
            map.put(84, 848);
        }
        if (position == 55 && i == 5) {
            map.put(84, 864);
        }
        if (position == 55 && i == 2) {
            map.put(68, 845);
        }



        if (position == 56 && i == 1) {
            map.put(22, 531);
            map.put(22, 495);
            map.put(25, 447);
            map.put(32, 402);
            map.put(879, 416);
            map.put(22, 538);
            map.put(51, 366);
            map.put(111, 260);
            map.put(20, 493);
            map.put(123, 260);
        }
        if (position == 56 && i == 2) {
            map.put(118, 378);
            map.put(96, 399);
            map.put(89, 419);
            map.put(87, 445);
            map.put(116, 639);
            map.put(108, 625);
            map.put(106, 615);
            map.put(118, 315);
            map.put(108, 335);
            map.put(116, 378);
            map.put(118, 617);
            map.put(116, 641);
            map.put(108, 627);
            map.put(116, 380);
            map.put(111, 337);
            map.put(118, 641);
        }
        if (position == 56 && i == 3) {
            map.put(96, 318);
            map.put(113, 606);
        }
        if (position == 56 && i == 4) {
            map.put(92, 287);
            map.put(94, 603);
            map.put(113, 536);
        }

        if (position == 56 && i == 6) {
            map.put(120, 630);
        }


        if (position == 27 && i == 5) {
            map.put(89, 272);
            map.put(72, 277);
            map.put(53, 272);
            map.put(68, 373);
            map.put(92, 186);
        }
        if (position == 27 && i == 4) {
            map.put(70, 467);
            map.put(72, 224);
            map.put(63, 457);
        }
        if (position == 27 && i == 2) {
            map.put(77, 236);
        }

        if (position == 54 && i == 0) {
            map.put(58, 359);
        }
        if (position == 79 && i == 0) {
            map.put(113, 272);
            map.put(56, 426);
        }
        if (position == 67 && i == 17) {
            map.put(116, 548);
        }
        if (position == 11 && i == 8) {
            map.put(43, 421);
        }
        if (position == 50 && i == 6) {
            map.put(92, 186);
        }
        if (position == 4 && i == 1) {
            map.put(87, 414);
            map.put(108, 335);
        }
        if (position == 76 && i == 3) {
            map.put(82, 457);
        }
        if (position == 76 && i == 7) {
            map.put(113, 445);
        }
        // A second block for position 54, colour 0 also runs; x = 58 was put above with 359, so
        // (58, 356) replaces it.
        if (position == 54 && i == 0) {
            map.put(61, 356);
            map.put(58, 356);
        }
        if (position == 54 && i == 4) {
            map.put(99, 459);
        }
        if (position == 54 && i == 1) {
            map.put(66, 380);
        }
        if (position == 2 && i == 4) {
            map.put(456, 654);
            map.put(501, 661);
            map.put(542, 649);
            map.put(544, 764);
            map.put(508, 769);
            map.put(465, 778);
        }
        if (position == 86 && i == 5) {
            map.put(25, 836);
            map.put(60, 841);
        }
        if (position == 62 && i == 0) {
            map.put(72, 423);
        }
        if (position == 62 && i == 1) {
            map.put(84, 390);
        }
        if (position == 34 && i == 1) {
            map.put(96, 337);
            map.put(80, 385);
            map.put(80, 450);
        }

        if (position == 34 && i == 2) {
            map.put(82, 306);
            map.put(77, 356);
            map.put(65, 414);
            map.put(60, 488);
        }
        if (position == 24 && i == 3) {
            map.put(32, 366);
        }
        if (position == 51 && i == 4) {
            map.put(29, 454);
        }
        if (position == 51 && i == 1) {
            map.put(56, 481);
        }

        if (position == 51 && i == 2) {
            map.put(65, 438);
            map.put(68, 467);
        }
        if (position == 51 && i == 3) {
            map.put(94, 443);
            map.put(94, 505);
        }
        if (position == 48 && i == 11) {
            map.put(68, 486);
        }
        if (position == 49 && i == 11) {
            map.put(498, 716);
        }
        if (position == 63 && i == 3) {
            map.put(82, 711);
        }
        if (position == 25 && i == 2) {
            map.put(39, 634);
        }
        if (position == 25 && i == 6) {
            map.put(58, 505);
        }
        if (position == 17 && i == 3) {
            map.put(84, 430);
        }
        if (position == 17 && i == 4) {
            map.put(113, 395);
        }
        if (position == 17 && i == 6) {
            map.put(84, 407);
            map.put(94, 443);
            map.put(94, 392);
        }
        if (position == 18 && i == 6) {
            map.put(104, 445);
        }
        if (position == 18 && i == 5) {
            map.put(82, 450);
        }
        if (position == 18 && i == 3) {
            map.put(82, 505);
        }
        if (position == 18 && i == 2) {
            map.put(82, 522);
        }
        // Position 34 has a second pair of blocks for colours 1 and 2; they run after the first
        // ones and add to the same map.
        if (position == 34 && i == 1) {
            map.put(84, 387);
        }
        if (position == 34 && i == 2) {
            map.put(101, 440);
        }
        if (position == 52 && i == 3) {
            map.put(111, 730);
        }
        if (position == 52 && i == 4) {
            map.put(92, 735);
        }
        // Every point is recorded in listX/listY for the next initCut, but only those whose area
        // isFinish reports as white are painted gray. setColor(GRAY) runs only when a point is
        // painted, so if none is, the pen keeps its previous colour.
        Set<Map.Entry<Integer, Integer>> entrySet = map.entrySet();
        for (Map.Entry<Integer, Integer> entry : entrySet) {
            listX.add(entry.getKey());
            listY.add(entry.getValue());
            if (mImage.isFinish(entry.getKey(), entry.getValue(), Color.WHITE)) {
                mImage.setColor(Color.GRAY);
                mImage.initColor(entry.getKey(), entry.getValue(), false);
            }
        }

    }

    /**
     * Undoes the gray highlight: each recorded point whose area isFinish reports as gray is
     * painted white with isStore true, and other areas are left alone. listX and listY are read by
     * the same index, so both must have the same length. The pen is left white if anything was
     * painted, so callers set the colour afterwards.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void initCut() {

        for (int i = 0; i < listX.size(); i++) {
            if (mImage.isFinish(listX.get(i), listY.get(i), Color.GRAY)) {
                mImage.setColor(Color.WHITE);
                mImage.initColor(listX.get(i), listY.get(i), true);
            }

        }

    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here: a press more than 2000 ms after the last hint only
        // shows the hint again, and a second press within 2000 ms opens the save dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) // 如果两次按键时间间隔大于2000毫秒，则不退出
            {
                Toast.makeText(ColorImageActivity.this, "再按一次退出填色", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();// 更新mExitTime
            } else {

                new SaveDialog(ColorImageActivity.this, "是 否 保 存", new SaveDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        initCut();
                        mImage.SaveImage(ColorImageActivity.this);
                        for (int i = 0; i < PressList.size(); i++) {
                            // Same completion rule as the back button: every entry must be 97 or
                            // more.
                            if (Integer.valueOf(PressList.get(i)) < 97) {
                                isFinish = false;
                                break;
                            } else {
                                isFinish = true;
                            }
                        }
                        ColorImage colorImage = ImageDb.getInstance(ColorImageActivity.this).searchAll().get(position - 1);
                        colorImage.setPath(SaveBitmap.getPath());
                        colorImage.setColorList(mImage.getPixelColorList());
                        colorImage.setXList(mImage.getxList());
                        colorImage.setYList(mImage.getyList());
                        colorImage.setTypeList(mImage.getTypeList());
                        colorImage.setPress(getDbPress());

                        if (isFinish) {
                            colorImage.setIsFinish(true);
                        } else {
                            colorImage.setIsFinish(false);

                        }

                        ImageDb.getInstance(ColorImageActivity.this).update(colorImage);


                        EventBus.getDefault().post(new ColorEvent(true));

                        finish();
                    }

                    @Override
                    public void onNoClick() {
                        finish();
                    }
                }).show();

            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.btn_music, R.id.btn_save, R.id.ll_tishi, R.id.iv_xuanfu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_music:
                // Toggles playback and swaps the button icon to match; mMediaPlayer exists because
                // initWidget runs from onCreate.
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.pause();
                    findViewById(R.id.btn_music).setBackgroundResource(R.drawable.icon_music_default);
                } else {
                    mMediaPlayer.start();
                    findViewById(R.id.btn_music).setBackgroundResource(R.drawable.icon_music);
                }

                break;
            case R.id.btn_save:

                // Unlike the back paths, this save keeps the activity open, and it counts a colour
                // as done only at 98 or more.
                new SaveDialog(ColorImageActivity.this, "是 否 保 存", new SaveDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        initCut();
                        mImage.SaveImage(ColorImageActivity.this);
                        for (int i = 0; i < PressList.size(); i++) {
                            if (Integer.valueOf(PressList.get(i)) < 98) {
                                isFinish = false;
                                break;
                            } else {
                                isFinish = true;
                            }
                        }
                        ColorImage colorImage = ImageDb.getInstance(ColorImageActivity.this).searchAll().get(position - 1);
                        colorImage.setPath(SaveBitmap.getPath());
                        colorImage.setColorList(mImage.getPixelColorList());
                        colorImage.setXList(mImage.getxList());
                        colorImage.setYList(mImage.getyList());
                        colorImage.setTypeList(mImage.getTypeList());
                        colorImage.setPress(getDbPress());

                        if (isFinish) {
                            colorImage.setIsFinish(true);
                        } else {
                            colorImage.setIsFinish(false);

                        }
                        ImageDb.getInstance(ColorImageActivity.this).update(colorImage);


                        EventBus.getDefault().post(new ColorEvent(true));

                    }

                    @Override
                    public void onNoClick() {

                    }
                }).show();
                break;
            case R.id.iv_xuanfu:

                startActivity(new Intent(this, TuiaActivity.class));
                break;
            case R.id.ll_tishi:
                // The one-tap fill: after the dialog's yes a video ad is shown, and its callback
                // fills the selected colour.
                new SaveDialog(ColorImageActivity.this, "一 键 帮 涂", new SaveDialog.OnClickListener() {
                    @Override
                    public void onClick() {

                        ADHelper.createPageFactory(ColorImageActivity.this).showVideoAD(ColorImageActivity.this, () -> {
                            // Every point of colour mIndex is painted in that colour with isStore
                            // true, whatever its current state, and appended to listX/listY
                            // without clearing them.
                            map = mColorList.get(mIndex).getMap();
                            Set<Map.Entry<Integer, Integer>> entrySet = map.entrySet();
                            for (Map.Entry<Integer, Integer> entry : entrySet) {
                                listX.add(entry.getKey());
                                listY.add(entry.getValue());
                                mImage.setColor(mColorList.get(mIndex).getColor());
                                mImage.initColor(entry.getKey(), entry.getValue(), true);
                            }
                            // The colour then counts as complete whatever its computed progress
                            // was.
                            PressList.set(mIndex, "100");
                            colorChooseAdapter.notifyDataSetChanged();
                            boolean finish = true;
                            // Here the threshold is 95: intentBitmap is called only when every
                            // colour reaches it, so for ["100", "94"] nothing more happens.
                            for (int i = 0; i < PressList.size(); i++) {
                                if (Integer.valueOf(PressList.get(i)) < 95)
                                    finish = false;
                            }

                            if (finish) {
                                mImage.intentBitmap(ColorImageActivity.this);
                            }
                        });

                    }

                    @Override
                    public void onNoClick() {

                    }
                }).show();
                break;
            default:
        }
    }

    /**
     * Results from started activities are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Returns the mean of PressList multiplied by 1000, formatted with no fraction digits by the
     * default locale's NumberFormat, which groups digits. For ["100", "50"] the sum is 150, the
     * mean 75.0 and the result 75000, shown as "75,000" in an English locale. An empty list gives
     * 0 / 0 in float, which is NaN rather than an exception.
     */
    public String getDbPress() {
        Integer x = 0;
        for (int i = 0; i < PressList.size(); i++) {
            // Each entry must be an integer string, or parseInt throws NumberFormatException.
            x = x + Integer.parseInt(PressList.get(i));
        }

        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(0);

        return numberFormat.format((float) x / PressList.size() * 1000);
    }


    /**
     * EventBus calls this on the main thread. getIsSave() 1 queues a save and closes, 2 clears
     * this picture's saved record and reloads it, and 3 saves and moves on to the next picture.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onGetMessage(ColorEvent message) {
        if (message.getIsSave() == 1) {
            // The save is queued through the handler, so it runs after this method returns, after
            // finish() has been requested.
            Message message1 = handler.obtainMessage();
            message1.what = 1;
            handler.sendMessage(message1);
            finish();
        } else if (message.getIsSave() == 2) {
            // The record's fills, points and path are cleared and its progress is set to "0"
            // before the update.
            ColorImage colorImage = ImageDb.getInstance(ColorImageActivity.this).searchAll().get(position - 1);
            colorImage.setColorList(null);
            colorImage.setXList(null);
            colorImage.setYList(null);
            colorImage.setTypeList(null);

            colorImage.setPath(null);
            colorImage.setPress("0");
            ImageDb.getInstance(ColorImageActivity.this).update(colorImage);

            EventBus.getDefault().post(new ColorEvent(true));

            // 销毁map对象
            listX = new ArrayList<>();
            listY = new ArrayList<>();
            mColorList = new ArrayList<>();
            PressList = new ArrayList<>();
            map = new IdentityHashMap<>();
            mIndex = 0;

            // Reloading the same position rebuilds mColorList and PressList through the layout
            // listener, message 0 and initAdapter.
            initWidget(position);

            // The adapter shows the new empty lists until initAdapter replaces it with a new one.
            colorChooseAdapter.setImageList(mColorList, PressList);
            colorChooseAdapter.notifyDataSetChanged();
        } else if (message.getIsSave() == 3) {
            // Saved at once: a posted save would run after the reset below, on the next picture.
            saveImage();

            // Position is 1-based, so the last picture is position == mDbList.size(). The state
            // is reset only when there is a next picture to move to.
            if (position < mDbList.size()) {
                // 销毁map对象
                listX = new ArrayList<>();
                listY = new ArrayList<>();
                mColorList = new ArrayList<>();
                PressList = new ArrayList<>();
                map = new IdentityHashMap<>();
                mIndex = 0;

                // initWidget uses the incremented position for both database lookups and for the
                // colour ids in the next layout pass.
                position++;
                initWidget(position);
                colorChooseAdapter.setImageList(mColorList, PressList);
                colorChooseAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(ColorImageActivity.this, "已经是最后一张了", Toast.LENGTH_SHORT).show();

            }

        }
    }

    /**
     * Saves the current picture without finishing: removes the gray highlight, saves the bitmap,
     * and writes points, progress and a 98-or-more completion flag to record position - 1. Handler
     * message 1 and the getIsSave() 3 event both run it.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void saveImage() {

        initCut();
        mImage.SaveImage(ColorImageActivity.this);
        for (int i = 0; i < PressList.size(); i++) {
            if (Integer.valueOf(PressList.get(i)) < 98) {
                isFinish = false;
                break;
            } else {
                isFinish = true;
            }
        }
        ColorImage colorImage = ImageDb.getInstance(ColorImageActivity.this).searchAll().get(position - 1);
        colorImage.setPath(SaveBitmap.getPath());
        colorImage.setColorList(mImage.getPixelColorList());
        colorImage.setXList(mImage.getxList());
        colorImage.setYList(mImage.getyList());
        colorImage.setTypeList(mImage.getTypeList());
        colorImage.setPress(getDbPress());

        if (isFinish) {
            colorImage.setIsFinish(true);
        } else {
            colorImage.setIsFinish(false);

        }
        ImageDb.getInstance(ColorImageActivity.this).update(colorImage);


        EventBus.getDefault().post(new ColorEvent(true));
    }

    @Override
    protected void onDestroy() {
        // The player is stopped if it is playing, and released either way.
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
        }
        mMediaPlayer.release();

        // The lists are cleared and the EventBus registration from onCreate is removed, so no
        // further ColorEvent reaches this instance.
        mColorList.clear();
        mDbList.clear();
        PressList.clear();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
