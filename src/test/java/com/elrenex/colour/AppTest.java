package com.elrenex.colour;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elrenex.colour.ad.util.SharedPreUtils;
import com.elrenex.colour.db.ImageDb;
import com.elrenex.colour.ui.activity.GuideActivity;
import com.elrenex.colour.ui.activity.MainActivity;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        reset(ImageDb.class, "mDrivingDb");
        reset(SharedPreUtils.class, "instance");
        reset(EventBus.class, "defaultInstance");
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    private static void reset(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Runs the main looper until the condition holds, letting background work finish. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The intent of the next activity that this one started. */
    public static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The launcher after consent, on its last guide page. */
    public static GuideActivity guideAgreed() {
        GuideActivity guide = launch(GuideActivity.class, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_agree).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return guide;
    }

    /** The view of the guide page whose "type" argument is the given one. */
    public static View page(GuideActivity guide, int type) {
        for (Fragment fragment : guide.getSupportFragmentManager().getFragments()) {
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
        pager.setCurrentItem(2, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View start = page(guide, 2).findViewById(R.id.iv_start);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        Intent intent = started(guide);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return launch(MainActivity.class, intent);
    }
}
