/*
 * Shared base for Robolectric tests that drive the app through its real screens rather than
 * calling its classes directly. A @Before hook empties the app's static singletons so every test
 * begins from fresh state, and static helpers launch activities, click views, pump the main looper
 * and read or seed the image database. The helpers build on one another: home() goes through
 * guideAgreed(), page(), started() and launch() to reach MainActivity as a user would, and work()
 * updates the row that image() returns and posts a ColorEvent so listening screens refresh. Nearly
 * every helper ends by idling the main looper, so posted UI work has run before the caller
 * asserts.
 */
package com.elrenex.colour;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elrenex.colour.ad.util.SharedPreUtils;
import com.elrenex.colour.db.ColorImage;
import com.elrenex.colour.db.ImageDb;
import com.elrenex.colour.ui.activity.GuideActivity;
import com.elrenex.colour.ui.activity.MainActivity;
import com.elrenex.colour.ui.event.ColorEvent;

import java.io.File;
import java.io.FileOutputStream;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: every test starts as a new install, and the app is driven from its
 * launcher as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * The app's singletons outlive a Robolectric test; clear them so each test is a new install,
     * and let clicks through that a failed test's unfinished click left blocked.
     */
    @Before
    public void newInstall() throws Exception {
        reset(ImageDb.class, "mImageDb");
        reset(SharedPreUtils.class, "instance");
        reset(EventBus.class, "defaultInstance");
        // Butter Knife's debouncer keeps one static flag shared by all views. A click turns it off
        // and a posted task turns it back on, so a test that ended before that task ran would
        // leave every later click ignored.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /**
     * Reflection is needed because the fields are private; null is passed as the target because
     * they are static. A misspelt name throws NoSuchFieldException and fails setup before any test
     * runs.
     */
    private static void reset(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Runs the main looper until the condition holds, letting background work finish. */
    public static void waitFor(BooleanSupplier condition) {
        // Polls at most 500 times with 20 ms sleeps, so about ten seconds of wall time. The main
        // looper is idled after each sleep, so results that background threads post back to it are
        // actually delivered.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Rethrown unchecked so that callers and their lambdas need not declare
                // InterruptedException.
                throw new RuntimeException(e);
            }
            idle();
        }
        // Checks the condition once more after the loop, so running out of tries fails with "timed
        // out" instead of returning quietly.
        assertTrue("timed out", condition.getAsBoolean());
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, then makes it visible. The
        // idle that follows runs whatever those callbacks posted.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    /** The intent of the next activity that this one started. */
    public static Intent started(Activity activity) {
        // The shadow hands out started intents as a queue: each call removes and returns the next
        // one, and returns null once none are left.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static void click(Activity activity, int id) {
        // performClick calls the view's listener directly, without any touch handling. An id
        // missing from the layout throws a NullPointerException.
        activity.findViewById(id).performClick();
        idle();
    }

    /** The launcher after consent, on its last guide page. */
    public static GuideActivity guideAgreed() {
        GuideActivity guide = launch(GuideActivity.class, null);
        // On first launch the consent dialog is the latest dialog; tapping its agree button is
        // what the tests treat as giving consent.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_agree).performClick();
        idle();
        return guide;
    }

    /** The view of the guide page whose "type" argument is the given one. */
    public static View page(GuideActivity guide, int type) {
        for (Fragment fragment : guide.getSupportFragmentManager().getFragments()) {
            // Every fragment in the manager must have arguments, or getArguments() returns null
            // and this line throws.
            if (fragment.getArguments().getInt("type") == type) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no guide page " + type);
    }

    /** MainActivity as the last guide page's start button opens it. */
    public static MainActivity home() {
        GuideActivity guide = guideAgreed();
        ViewPager pager = guide.findViewById(R.id.viewPager);
        // Jumps to the third page without animation, so no scroll is left pending. That page's
        // start button must be visible before it is tapped, which the next assertion checks.
        pager.setCurrentItem(2, false);
        idle();
        View start = page(guide, 2).findViewById(R.id.iv_start);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        Intent intent = started(guide);
        // The same intent is passed to launch(), so MainActivity receives exactly the extras the
        // guide put in it.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return launch(MainActivity.class, intent);
    }

    /** A finger put down and lifted at (x, y) in the view's own coordinates. */
    public static void touch(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down and up share one timestamp and one position, so the view sees a tap with no
        // movement. x and y are not converted because the events go straight to this view.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View item(Activity activity, int recycler, int position) {
        RecyclerView list = activity.findViewById(recycler);
        // Scrolls first and idles so layout binds a holder for the position.
        // findViewHolderForAdapterPosition returns null for an item that is not laid out, which
        // would throw here.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static int count(Activity activity, int recycler) {
        return ((RecyclerView) activity.findViewById(recycler)).getAdapter().getItemCount();
    }

    public static ColorImage image(long id) {
        // Assumes ids start at 1 and follow the order of searchAll(): id 1 is index 0 and id 86 is
        // index 85. The cast drops any bits above int.
        return ImageDb.getInstance(RuntimeEnvironment.getApplication()).searchAll().get((int) id - 1);
    }

    /** Stores a saved work (a 6x4 PNG) for the picture with this id as the colouring screen would, and tells home. */
    public static String work(long id, boolean finished, String press) throws Exception {
        ColorImage image = image(id);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), id + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bitmap is 6x4 and fully transparent, since createBitmap leaves it unfilled. PNG
            // is lossless, so the quality of 100 has no effect.
            Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        image.setPath(file.getPath());
        image.setIsFinish(finished);
        image.setPress(press);
        // The four lists are kept in step, two entries each, and they are what a reopened editor
        // reads back as the stored strokes.
        image.setColorList(Arrays.asList(1, 2));
        image.setXList(Arrays.asList(3, 4));
        image.setYList(Arrays.asList(5, 6));
        image.setTypeList(Arrays.asList(0, 1));
        ImageDb.getInstance(RuntimeEnvironment.getApplication()).update(image);
        // Posting ColorEvent(true) and idling delivers the change to subscribers such as home's
        // lists before the path is returned.
        EventBus.getDefault().post(new ColorEvent(true));
        idle();
        return file.getPath();
    }
}
