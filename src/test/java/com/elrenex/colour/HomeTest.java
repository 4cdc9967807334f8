/*
 * Drives MainActivity under Robolectric and checks it against the stored rows. It covers the 86
 * seeded pictures and their categories, locked pictures that open LockDialog and unlock through
 * btn_yes, and the storage request before a picture or the works panel opens. It also covers the
 * two banners, the works panel and the two-step back exit. Each test starts from home(), and
 * stored() returns rows so that index i holds picture id i + 1. Tests that skip grant() check the
 * permission request instead.
 */
package com.elrenex.colour;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.elrenex.colour.db.ColorImage;
import com.elrenex.colour.db.ImageDb;
import com.elrenex.colour.ui.activity.ColorImageActivity;
import com.elrenex.colour.ui.activity.LibraryActivity;
import com.elrenex.colour.ui.activity.MainActivity;
import com.elrenex.colour.ui.dialog.ExitDialog;
import com.elrenex.colour.ui.dialog.LockDialog;
import com.elrenex.colour.ui.event.ColorEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home grid, unlock, open a picture, works panel, exit. */
public class HomeTest extends AppTest {

    /**
     * Grants on the application shadow, so the activity's permission checks pass from then on;
     * call it before the click whose storage path is under test.
     */
    private static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The rows as stored, read past the DAO's identity cache. */
    private static List<ColorImage> stored() {
        // A new ImageDb rather than getInstance; its searchAll returns rows in id order, which the
        // index arithmetic in these tests relies on.
        return new ImageDb(RuntimeEnvironment.getApplication()).searchAll();
    }

    @Test
    public void homeSeedsThe86PicturesOnceAndRadioButtonsSwitchCategories() {
        MainActivity home = home();
        List<ColorImage> all = stored();
        assertEquals(86, all.size());
        List<Long> locked = new ArrayList<>();
        // Ids run 1 to 86; the first 80 fall in four types of 20 (0 to 3) and the last six are
        // type 4, e.g. index 45 is id 46 of type 45 / 20 = 2.
        for (int i = 0; i < 86; i++) {
            ColorImage image = all.get(i);
            assertEquals(i + 1, (long) image.getImageId());
            assertEquals(i < 80 ? i / 20 : 4, image.getType());
            assertNull(image.getPath());
            if (image.getIsLock()) {
                locked.add(image.getImageId());
            }
        }
        assertEquals(Arrays.asList(3L, 6L, 9L, 12L, 24L, 28L, 32L, 42L, 44L, 45L, 48L,
                61L, 63L, 65L, 67L, 69L, 83L, 86L), locked);

        RecyclerView grid = home.findViewById(R.id.recyclerView);
        // The grid has two columns and starts on type 0, ids 1 to 20, so position 1 is id 2
        // (unlocked) and position 2 is id 3 (locked).
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(20, count(home, R.id.recyclerView));
        assertEquals(View.GONE, item(home, R.id.recyclerView, 1).findViewById(R.id.iv_lock).getVisibility());
        assertEquals(View.VISIBLE, item(home, R.id.recyclerView, 2).findViewById(R.id.iv_lock).getVisibility());

        int[] radios = {R.id.radio_chahua, R.id.radio_dongwu, R.id.radio_huaduo, R.id.radio_renwu};
        // badge[type - 1] is the list position of the category's first locked id: type 1 holds ids
        // 21 to 40, so id 24 is at 3; type 2 starts at 41, so id 42 is at 1; type 3 starts with
        // locked id 61 at 0; type 4 holds ids 81 to 86, so id 83 is at 2. The position after each
        // is unlocked.
        int[] badge = {3, 1, 0, 2};
        for (int type = 1; type <= 4; type++) {
            click(home, radios[type - 1]);
            // Types 1 to 3 list 20 pictures, type 4 only its six.
            assertEquals(type < 4 ? 20 : 6, count(home, R.id.recyclerView));
            assertEquals(View.VISIBLE, item(home, R.id.recyclerView, badge[type - 1]).findViewById(R.id.iv_lock).getVisibility());
            assertEquals(View.GONE, item(home, R.id.recyclerView, badge[type - 1] + 1).findViewById(R.id.iv_lock).getVisibility());
        }
        click(home, R.id.radio_tuijian);
        assertEquals(20, count(home, R.id.recyclerView));
        assertEquals(View.VISIBLE, item(home, R.id.recyclerView, 2).findViewById(R.id.iv_lock).getVisibility());

        // Unlocks id 3 through the shared instance and relaunches home: seeding must skip ids
        // already stored, so the count stays 86 and id 3 stays unlocked.
        ColorImage first = all.get(2);
        first.setIsLock(false);
        ImageDb.getInstance(home).update(first);
        launch(MainActivity.class, null);
        all = stored();
        assertEquals(86, all.size());
        assertFalse("seeding again overwrote a stored picture", all.get(2).getIsLock());
    }

    @Test
    public void lockedPictureUnlocksAfterTheRewardedVideoInItsCategory() {
        MainActivity home = home();
        // On the type 0 list position 2 is id 3, which is locked, so the click shows LockDialog
        // and starts nothing.
        item(home, R.id.recyclerView, 2).findViewById(R.id.Rl_Image).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LockDialog && dialog.isShowing());
        assertNull(started(home));
        // iv_close only dismisses; id 3 stays locked.
        dialog.findViewById(R.id.iv_close).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(stored().get(2).getIsLock());

        click(home, R.id.radio_dongwu);
        // radio_dongwu lists type 2, ids 41 to 60, so position 1 is id 42.
        item(home, R.id.recyclerView, 1).findViewById(R.id.Rl_Image).performClick();
        idle();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_yes).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(started(home));
        // Only the clicked picture unlocks: id 42 (index 41) opens while id 3 and id 44 stay
        // locked, and the grid stays on type 2 with id 44's lock still shown at position 3.
        List<ColorImage> all = stored();
        assertFalse(all.get(41).getIsLock());
        assertTrue(all.get(2).getIsLock());
        assertTrue(all.get(43).getIsLock());
        assertEquals(20, count(home, R.id.recyclerView));
        assertEquals(View.GONE, item(home, R.id.recyclerView, 1).findViewById(R.id.iv_lock).getVisibility());
        assertEquals(View.VISIBLE, item(home, R.id.recyclerView, 3).findViewById(R.id.iv_lock).getVisibility());

        EventBus.getDefault().post(new ColorEvent(true)); // a refresh shows 推荐 again
        idle();
        // After the refresh position 2 is id 3 again; unlocking it leaves id 6 at position 5
        // locked.
        item(home, R.id.recyclerView, 2).findViewById(R.id.Rl_Image).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        idle();
        assertFalse(stored().get(2).getIsLock());
        assertEquals(View.VISIBLE, item(home, R.id.recyclerView, 5).findViewById(R.id.iv_lock).getVisibility());
    }

    @Test
    public void unlockedPictureAsksForStorageThenOpensItsIdInTheEditor() {
        MainActivity home = home();
        // Id 1 is unlocked, but with storage not granted the click starts the permission request
        // instead of the editor.
        item(home, R.id.recyclerView, 0).findViewById(R.id.Rl_Image).performClick();
        idle();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started(home).getAction());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);

        grant();
        click(home, R.id.radio_dongwu);
        // Type 2 position 2 is id 43, which is unlocked; the editor receives the picture id 43 as
        // position, not the list position 2.
        item(home, R.id.recyclerView, 2).findViewById(R.id.Rl_Image).performClick();
        idle();
        Intent intent = started(home);
        assertEquals(ColorImageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(43, intent.getIntExtra("position", 0));
    }

    @Test
    public void bannersOpenPictures53And70AsTheyTakeTurns() {
        MainActivity home = home();
        View banner = home.findViewById(R.id.banner);
        // Each click must open the editor on the banner showing; idling the main looper for three
        // seconds runs the timed switch to the other banner before the next click.
        int[] expected = {53, 70, 53};
        for (int id : expected) {
            banner.performClick();
            Intent intent = started(home);
            assertEquals(ColorImageActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(id, intent.getIntExtra("position", 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
    }

    @Test
    public void worksPanelShowsBothGridsAndClosesEveryWay() throws Exception {
        grant();
        MainActivity home = home();
        // Seven finished works (ids 1 to 7) and six unfinished ones (ids 8 to 13), so the
        // completed grid holds one work more than its six tiles.
        for (long id = 1; id <= 7; id++) {
            work(id, true, "100,000");
        }
        for (long id = 8; id <= 13; id++) {
            work(id, false, "50,000");
        }
        View panel = home.findViewById(R.id.ll_settings);
        assertEquals(View.GONE, panel.getVisibility());
        click(home, R.id.toolBar_onBack);
        assertEquals(View.VISIBLE, panel.getVisibility());
        View setting = home.findViewById(R.id.toolBar_setting); // its left edge, just left of iv_hide
        int[] at = new int[2];
        setting.getLocationInWindow(at);
        // Sent to the decor view in window coordinates, so the touch goes to whatever view lies on
        // top at that point, not straight to the setting button.
        touch(home.getWindow().getDecorView(), at[0] + 2, at[1] + setting.getHeight() / 2f);
        idle();
        assertNull("the open panel takes a tap on its empty part", started(home));
        assertEquals(View.VISIBLE, panel.getVisibility());
        // With seven finished works only six tiles show, and the sixth (position 5) carries
        // iv_more while the fifth does not.
        assertEquals(6, count(home, R.id.recycler_completed));
        assertEquals(View.GONE, item(home, R.id.recycler_completed, 4).findViewById(R.id.iv_more).getVisibility());
        assertEquals(View.VISIBLE, item(home, R.id.recycler_completed, 5).findViewById(R.id.iv_more).getVisibility());
        assertEquals(6, count(home, R.id.recycler_unfinished));
        assertEquals("50%", ((TextView) item(home, R.id.recycler_unfinished, 0).findViewById(R.id.tv_press)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.iv_null_one).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.iv_null_two).getVisibility());
        // The sixth tile leads on: in the completed grid it opens LibraryActivity, and in the
        // unfinished grid it starts an intent whose null extra is 2, the value that selects the
        // unfinished tab.
        item(home, R.id.recycler_completed, 5).findViewById(R.id.Rl_Image).performClick();
        assertEquals(LibraryActivity.class.getName(), started(home).getComponent().getClassName());
        item(home, R.id.recycler_unfinished, 5).findViewById(R.id.Rl_Image).performClick();
        assertEquals(2, started(home).getIntExtra("null", 0));

        // Every way of closing the open panel, including the banner and a home tile that would
        // otherwise start the editor: while the panel is open they only close it.
        Runnable[] closers = {
                () -> click(home, R.id.toolBar_onBack),
                () -> click(home, R.id.iv_hide),
                () -> click(home, R.id.ll_main),
                () -> assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))),
                () -> click(home, R.id.banner),
                () -> item(home, R.id.recyclerView, 0).findViewById(R.id.Rl_Image).performClick(),
        };
        // Each round checks the panel closed with nothing started, then reopens it so the next
        // closer acts on an open panel.
        for (Runnable close : closers) {
            close.run();
            idle();
            assertEquals(View.GONE, panel.getVisibility());
            assertNull(started(home));
            click(home, R.id.toolBar_onBack);
            assertEquals(View.VISIBLE, panel.getVisibility());
        }
        assertNull("back on an open panel only closes it", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void worksPanelNeedsStorageAndShowsEmptyImagesWithoutWorks() {
        MainActivity home = home();
        // Without storage the click only requests WRITE_EXTERNAL_STORAGE and the panel stays
        // hidden.
        click(home, R.id.toolBar_onBack);
        assertEquals(View.GONE, home.findViewById(R.id.ll_settings).getVisibility());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);

        grant();
        click(home, R.id.toolBar_onBack);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_settings).getVisibility());
        assertEquals(0, count(home, R.id.recycler_completed));
        assertEquals(0, count(home, R.id.recycler_unfinished));
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_null_one).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_null_two).getVisibility());
    }

    @Test
    public void backShowsAHintThenASecondBackWithinTwoSecondsOpensTheExitDialog() {
        MainActivity home = home();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back is consumed and only shows the hint toast, with no ExitDialog and the
        // activity still running.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        long first = System.currentTimeMillis();
        idle();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof ExitDialog);
        assertFalse(home.isFinishing());

        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        idle();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof ExitDialog && exit.isShowing());
        exit.findViewById(R.id.btn_no).performClick();
        idle();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        // More than 2100 ms after the hinted back, a third back counts as a first one again: a
        // second toast appears and no new dialog, so the latest dialog is still the dismissed
        // ExitDialog.
        waitFor(() -> System.currentTimeMillis() - first > 2100); // the app times back on the wall clock
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        idle();
        assertEquals(2, ShadowToast.shownToastCount());
        assertSame(exit, ShadowDialog.getLatestDialog());
    }
}
