/*
 * Exercises what happens to finished and unfinished works: the full-size view, the redo and delete
 * confirmations, the library screen reached from the panel, and the settings screens. Most tests
 * start from panel(), create works with work(), click through tiles and dialogs, then read rows
 * back with stored(). confirm() and press() split a DeleteDialog round into its opening, with the
 * title check, and a button press that must dismiss it. assertReset states what a redone or
 * deleted work must leave in its row.
 */
package com.elrenex.colour;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.elrenex.colour.db.ColorImage;
import com.elrenex.colour.db.ImageDb;
import com.elrenex.colour.ui.activity.ColorImageActivity;
import com.elrenex.colour.ui.activity.IssueHelpActivity;
import com.elrenex.colour.ui.activity.LibraryActivity;
import com.elrenex.colour.ui.activity.MainActivity;
import com.elrenex.colour.ui.activity.OtherActivity;
import com.elrenex.colour.ui.activity.SettingActivity;
import com.elrenex.colour.ui.activity.yinsiActivity;
import com.elrenex.colour.ui.dialog.DeleteDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Completed works, the library and settings. */
public class WorksTest extends AppTest {

    /** Home with storage granted and the works panel open. */
    private static MainActivity panel() {
        // Granted before home() so the click opens the panel instead of requesting storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity home = home();
        click(home, R.id.toolBar_onBack);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_settings).getVisibility());
        return home;
    }

    /**
     * Redo and delete share DeleteDialog and differ only in title, so the title check tells which
     * flow opened; the dialog is returned so callers can read its buttons.
     */
    private static Dialog confirm(View button, String title) {
        button.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DeleteDialog && dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        return dialog;
    }

    /**
     * Whichever button is pressed, the dialog must be gone afterwards.
     */
    private static void press(Dialog dialog, int button) {
        dialog.findViewById(button).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    /** The row as stored, read past the DAO's identity cache. */
    private static ColorImage stored(long id) {
        // Index id - 1 holds that id because searchAll returns the seeded ids 1 to 86 in id order,
        // e.g. id 5 at index 4.
        return new ImageDb(RuntimeEnvironment.getApplication()).searchAll().get((int) id - 1);
    }

    /**
     * The row a redo or delete must leave, matching a seeded row: no saved path, not finished,
     * press "0" and all four lists null.
     */
    private static void assertReset(ColorImage image) {
        assertNull(image.getPath());
        assertFalse(image.getIsFinish());
        assertEquals("0", image.getPress());
        assertNull(image.getColorList());
        assertNull(image.getXList());
        assertNull(image.getYList());
        assertNull(image.getTypeList());
    }

    @Test
    public void completedWorkOpensFullSizeAndRedoResetsItIntoTheEditor() throws Exception {
        MainActivity home = panel();
        String path = work(5, true, "100,000");
        // The finished tile opens OtherActivity with the saved file's path; launched with that
        // intent it must load that file, whose bitmap is 6 px wide.
        item(home, R.id.recycler_completed, 0).findViewById(R.id.Rl_Image).performClick();
        Intent intent = started(home);
        assertEquals(OtherActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(path, intent.getStringExtra("path"));
        OtherActivity other = launch(OtherActivity.class, intent);
        ImageView shown = other.findViewById(R.id.imageView2);
        assertEquals(6, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
        // A tap on the picture closes the full-size view.
        click(other, R.id.imageView2);
        assertTrue(other.isFinishing());

        Dialog redo = confirm(item(home, R.id.recycler_completed, 0).findViewById(R.id.ll_chonghua), "重 新 创 作");
        assertEquals("好 的", ((Button) redo.findViewById(R.id.btn_yes)).getText().toString());
        assertEquals("保 留 创 作", ((Button) redo.findViewById(R.id.btn_no)).getText().toString());
        // btn_no keeps the work: nothing starts and id 5 stays finished.
        press(redo, R.id.btn_no);
        assertNull(started(home));
        assertTrue(stored(5).getIsFinish());

        // btn_yes opens the editor on id 5 and resets the row, and the completed grid empties at
        // once without relaunching home, so iv_null_one shows.
        press(confirm(item(home, R.id.recycler_completed, 0).findViewById(R.id.ll_chonghua), "重 新 创 作"), R.id.btn_yes);
        intent = started(home);
        assertEquals(ColorImageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(5, intent.getIntExtra("position", 0));
        assertReset(stored(5));
        assertEquals(0, count(home, R.id.recycler_completed));
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_null_one).getVisibility());
    }

    @Test
    public void deleteAsksThenResetsTheWorkAndDropsItFromTheList() throws Exception {
        MainActivity home = panel();
        work(5, true, "100,000");
        String kept = work(7, true, "100,000");
        // With works 5 and 7, position 0 is id 5; btn_no leaves both.
        press(confirm(item(home, R.id.recycler_completed, 0).findViewById(R.id.ll_delete), "确 认 删 除 大 作 ？"), R.id.btn_no);
        assertEquals(2, count(home, R.id.recycler_completed));
        assertTrue(stored(5).getIsFinish());

        press(confirm(item(home, R.id.recycler_completed, 0).findViewById(R.id.ll_delete), "确 认 删 除 大 作 ？"), R.id.btn_yes);
        assertReset(stored(5));
        assertEquals(1, count(home, R.id.recycler_completed));
        // The one tile left must be id 7's, proving the deleted work was the one dropped.
        item(home, R.id.recycler_completed, 0).findViewById(R.id.Rl_Image).performClick();
        assertEquals(kept, started(home).getStringExtra("path"));
    }

    @Test
    public void pointIconsOpenTheLibraryListingEveryWorkOfTheirKind() throws Exception {
        MainActivity home = panel();
        for (long id = 1; id <= 7; id++) {
            work(id, true, "100,000");
        }
        work(21, false, "50,000");
        work(41, false, "75,500");
        // iv_Completed_point opens LibraryActivity with null extra 1, which checks rbt_completed;
        // iv_unfinish_point below sends 2 for rbt_unfinished.
        click(home, R.id.iv_Completed_point);
        Intent intent = started(home);
        assertEquals(LibraryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("null", 0));
        LibraryActivity library = launch(LibraryActivity.class, intent);
        assertTrue(((RadioButton) library.findViewById(R.id.rbt_completed)).isChecked());
        // Unlike the six-tile panel, the library lists all seven finished works and puts no more
        // icon on its sixth.
        assertEquals(7, count(library, R.id.recyclerView));
        assertEquals(View.GONE, item(library, R.id.recyclerView, 5).findViewById(R.id.iv_more).getVisibility());
        assertEquals(View.GONE, library.findViewById(R.id.iv_null).getVisibility());

        click(library, R.id.rbt_unfinished);
        // Unfinished works of types 1 and 2 are listed together in id order, so position 1 is id
        // 41, and press "75,500" shows as "75%".
        assertEquals(2, count(library, R.id.recyclerView));
        assertEquals("75%", ((TextView) item(library, R.id.recyclerView, 1).findViewById(R.id.tv_press)).getText().toString());
        click(library, R.id.toolBar_onBack);
        assertTrue(library.isFinishing());

        click(home, R.id.iv_unfinish_point);
        intent = started(home);
        assertEquals(2, intent.getIntExtra("null", 0));
        library = launch(LibraryActivity.class, intent);
        assertTrue(((RadioButton) library.findViewById(R.id.rbt_unfinished)).isChecked());
        assertEquals(2, count(library, R.id.recyclerView));
    }

    @Test
    public void libraryShowsTheEmptyImageForAnEmptyList() throws Exception {
        MainActivity home = panel();
        work(21, false, "50,000");
        // With only an unfinished work the completed tab is empty and shows iv_null; switching to
        // the unfinished tab hides it.
        click(home, R.id.iv_Completed_point);
        LibraryActivity library = launch(LibraryActivity.class, started(home));
        assertEquals(0, count(library, R.id.recyclerView));
        assertEquals(View.VISIBLE, library.findViewById(R.id.iv_null).getVisibility());
        click(library, R.id.rbt_unfinished);
        assertEquals(1, count(library, R.id.recyclerView));
        assertEquals(View.GONE, library.findViewById(R.id.iv_null).getVisibility());
    }

    @Test
    public void redoInTheLibraryOpensTheEditorAndRefreshesHome() throws Exception {
        MainActivity home = panel();
        work(5, true, "100,000");
        work(9, true, "100,000");
        click(home, R.id.iv_Completed_point);
        LibraryActivity library = launch(LibraryActivity.class, started(home));
        // Position 1 is id 9; after btn_yes the library drops it, and the home panel behind it
        // drops it too without being relaunched.
        press(confirm(item(library, R.id.recyclerView, 1).findViewById(R.id.ll_chonghua), "重 新 创 作"), R.id.btn_yes);
        Intent intent = started(library);
        assertEquals(ColorImageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(9, intent.getIntExtra("position", 0));
        assertReset(stored(9));
        assertEquals(1, count(library, R.id.recyclerView));
        assertEquals(1, count(home, R.id.recycler_completed));
    }

    @Test
    public void settingsShowTheVersionAndOpenTheTextsAndHelp() {
        MainActivity home = home();
        click(home, R.id.toolBar_setting);
        Intent intent = started(home);
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        SettingActivity settings = launch(SettingActivity.class, intent);
        assertEquals("V1.0", ((TextView) settings.findViewById(R.id.tv_version_code)).getText().toString());

        // rows[flg - 1] maps rl_yinsi to flg 1 and rl_user to flg 2; both open yinsiActivity and
        // differ only by that extra.
        int[] rows = {R.id.rl_yinsi, R.id.rl_user};
        for (int flg = 1; flg <= 2; flg++) {
            click(settings, rows[flg - 1]);
            intent = started(settings);
            assertEquals(yinsiActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(flg, intent.getIntExtra("flg", 0));
        }
        click(settings, R.id.ll_issue);
        intent = started(settings);
        assertEquals(IssueHelpActivity.class.getName(), intent.getComponent().getClassName());
        IssueHelpActivity help = launch(IssueHelpActivity.class, intent);
        // Each iv_onBack finishes only its own screen, so closing help leaves settings open.
        click(help, R.id.iv_onBack);
        assertTrue(help.isFinishing());
        assertFalse(settings.isFinishing());
        click(settings, R.id.iv_onBack);
        assertTrue(settings.isFinishing());
    }
}
