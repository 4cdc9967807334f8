/*
 * Tests the colouring screen, ColorImageActivity, by opening pictures from the home grid and
 * checking results at the picture's one region. Colouring is checked through the bitmap pixel at
 * (X, Y), the palette strip's labels, the database row and the home screen's lists. The behaviours
 * covered are help fill, saving and reopening, the finish dialog's three choices, the music button
 * and the floating icon. open() taps a grid item and launches the editor from the intent it
 * started. tap() converts the region's bitmap pixel into a touch on the view, and answer() checks
 * a SaveDialog's title before pressing yes or no.
 */
package com.elrenex.colour;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrenex.colour.ad.activity.TuiaActivity;
import com.elrenex.colour.ad.util.Constants;
import com.elrenex.colour.db.ColorImage;
import com.elrenex.colour.ui.activity.ColorImageActivity;
import com.elrenex.colour.ui.activity.MainActivity;
import com.elrenex.colour.ui.bean.colorList;
import com.elrenex.colour.ui.dialog.FinishDialog;
import com.elrenex.colour.ui.dialog.SaveDialog;
import com.elrenex.colour.ui.view.ColourImageView;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Colour, help fill, save and resume, finish, music, floating ad. */
public class ColouringTest extends AppTest {
    /** Centre of the placeholder pictures' one region, in bitmap pixels. */
    private static final int X = 48;
    private static final int Y = 48;
    /**
     * Reached through the guide before each test. open() reads the intents it starts, and the save
     * tests count its unfinished and completed lists.
     */
    private MainActivity home;

    @Before
    public void openHome() {
        // A day long: a looping fake player past its length keeps the main looper busy.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(86_400_000, 0));
        // Runs after the media provider is set, so any player created from here on gets the
        // day-long length.
        home = home();
    }

    /** Taps the grid's picture at this index, as a user with storage permission. */
    private ColorImageActivity open(int index) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // item() scrolls the grid so the holder exists before it is clicked; started(home) then
        // yields the editor's intent.
        item(home, R.id.recyclerView, index).performClick();
        return editor(started(home));
    }

    private static ColorImageActivity editor(Intent intent) {
        ColorImageActivity editor = launch(ColorImageActivity.class, intent);
        // launch() can return before the picture is ready. Polling until the ColourImageView is
        // visible is what the tests take as "loaded".
        waitFor(() -> picture(editor).getVisibility() == View.VISIBLE);
        return editor;
    }

    private static ColourImageView picture(ColorImageActivity editor) {
        return editor.findViewById(R.id.colorImage);
    }

    private static int pixel(ColorImageActivity editor) {
        // Reads the bitmap behind the drawable, not the screen, so X and Y are bitmap pixels
        // whatever scaling the view applies.
        return ((BitmapDrawable) picture(editor).getDrawable()).getBitmap().getPixel(X, Y);
    }

    private static String strip(ColorImageActivity editor, int index) {
        return ((TextView) item(editor, R.id.recyclerView, index).findViewById(R.id.tv_color)).getText().toString();
    }

    private static void tap(ColorImageActivity editor) {
        ColourImageView view = picture(editor);
        // Adding 0.5 aims at the middle of pixel (48, 48). mapPoints converts bitmap coordinates
        // to content coordinates and padding shifts them into view coordinates; with a 2x matrix
        // and 10 px left padding, x becomes 48.5 × 2 + 10 = 107.
        float[] p = {X + 0.5f, Y + 0.5f};
        view.getImageMatrix().mapPoints(p);
        touch(view, p[0] + view.getPaddingLeft(), p[1] + view.getPaddingTop());
        shadowOf(editor.getMainLooper()).idle();
    }

    private static void answer(String title, boolean yes) {
        // The cast fails if the latest dialog is not a SaveDialog. The title must match exactly,
        // spaces between the characters included.
        SaveDialog dialog = (SaveDialog) ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(yes ? R.id.btn_yes : R.id.btn_no).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MediaPlayer player(ColorImageActivity editor) throws Exception {
        // Read by reflection because the field is private. Comparing the objects before and after
        // a redo or next shows whether the player was replaced.
        Field field = ColorImageActivity.class.getDeclaredField("mMediaPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(editor);
    }

    private static int colour(int res) {
        // Turns a colour resource into the ARGB int that getPixel returns, so the two can be
        // compared.
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), res);
    }

    @Test
    public void paletteGraysTheFirstColourAndATapFillsIt() {
        ColorImageActivity editor = open(0);
        assertEquals(10, ((RecyclerView) editor.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // On opening, the region shows gray because palette entry 0 is the current colour and its
        // label reads "1"; entry 1 already shows the done mark.
        assertEquals(Color.GRAY, pixel(editor));
        assertEquals("1", strip(editor, 0));
        assertEquals("√", strip(editor, 1));

        // Choosing entry 1 turns the region white, and tapping it then changes nothing: a colour
        // whose label shows the done mark does not fill this region.
        item(editor, R.id.recyclerView, 1).findViewById(R.id.CircleProgressView).performClick();
        idle();
        assertEquals(Color.WHITE, pixel(editor));
        tap(editor);
        assertEquals(Color.WHITE, pixel(editor));

        item(editor, R.id.recyclerView, 0).findViewById(R.id.CircleProgressView).performClick();
        idle();
        assertEquals(Color.GRAY, pixel(editor));
        // With entry 0 chosen again, one tap fills the only region. The picture is then complete,
        // so entry 0 gets the done mark and the finish dialog appears.
        tap(editor);
        assertEquals(colour(R.color.color01_1), pixel(editor));
        assertEquals("√", strip(editor, 0));
        assertTrue(ShadowDialog.getLatestDialog() instanceof FinishDialog);
    }

    @Test
    public void helpFillPaintsTheCurrentColourAfterTheVideo() {
        ColorImageActivity editor = open(0);
        click(editor, R.id.ll_tishi);
        // Answering no leaves the gray highlight in place; only yes fills the region with the
        // current colour.
        answer("一 键 帮 涂", false);
        assertEquals(Color.GRAY, pixel(editor));
        click(editor, R.id.ll_tishi);
        answer("一 键 帮 涂", true);
        assertEquals(colour(R.color.color01_1), pixel(editor));
        assertEquals("√", strip(editor, 0));
        assertTrue(ShadowDialog.getLatestDialog() instanceof FinishDialog);
    }

    @Test
    public void savingStoresTheWorkAndReopeningReplaysIt() {
        ColorImageActivity editor = open(0);
        click(editor, R.id.btn_save);
        answer("是 否 保 存", true);
        ColorImage saved = image(1);
        // The stored PNG has white where the screen shows gray, so the highlight is drawn only on
        // screen. The stroke lists must stay parallel.
        assertEquals("the gray highlight is not saved", Color.WHITE, BitmapFactory.decodeFile(saved.getPath()).getPixel(X, Y));
        assertFalse(saved.getIsFinish());
        assertEquals("90,000", saved.getPress());
        assertEquals(saved.getColorList().size(), saved.getXList().size());
        // A save keeps the editor open, and home's unfinished list now holds this one picture.
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.recycler_unfinished)).getAdapter().getItemCount());
        assertFalse(editor.isFinishing());

        ColorImageActivity again = open(0);
        // Only the leading entries are compared, so the replayed lists must begin with the saved
        // strokes and may hold more.
        assertEquals(saved.getColorList(), picture(again).getPixelColorList().subList(0, saved.getColorList().size()));
        assertEquals(saved.getXList(), picture(again).getxList().subList(0, saved.getXList().size()));

        tap(again);
        // The first back press only shows a toast; the second opens the save dialog, and yes
        // closes the editor. The tap made beforehand completed the picture, so the row is marked
        // finished and moves to the completed list.
        again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出填色", ShadowToast.getTextOfLatestToast());
        again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        answer("是 否 保 存", true);
        assertTrue(again.isFinishing());
        assertTrue(image(1).getIsFinish());
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.recycler_completed)).getAdapter().getItemCount());

        // Reopening a finished picture shows it filled. Saving it again keeps it finished.
        ColorImageActivity done = open(0);
        assertEquals(colour(R.color.color01_1), pixel(done));
        assertEquals("√", strip(done, 0));
        click(done, R.id.btn_save);
        answer("是 否 保 存", true);
        assertTrue(image(1).getIsFinish());
    }

    @Test
    public void finishDialogRedoesGoesOnAndGoesHome() throws Exception {
        ColorImageActivity editor = open(0);
        MediaPlayer first = player(editor);
        tap(editor);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_chongtu).performClick();
        // Redo reloads the same picture, so the test waits for both the gray highlight and
        // visibility again.
        waitFor(() -> pixel(editor) == Color.GRAY && picture(editor).getVisibility() == View.VISIBLE);
        // Redo releases the old player and starts a new one. It also resets the row: press "0" and
        // no saved path.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(player(editor).isPlaying());
        assertEquals("0", image(1).getPress());
        assertNull(image(1).getPath());

        MediaPlayer second = player(editor);
        tap(editor);
        // Next moves on to the following picture and marks the one just completed as finished.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_zaituyizhang).performClick();
        waitFor(() -> pixel(editor) == Color.GRAY);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
        // The new player plays from the start, so one click pauses it.
        click(editor, R.id.btn_music);
        assertFalse(player(editor).isPlaying());
        assertTrue(image(1).getIsFinish());
        // colorImage1 holds the next picture, whose region at (X, Y) already shows that palette's
        // first colour.
        int next = ((BitmapDrawable) ((ColourImageView) editor.findViewById(R.id.colorImage1)).getDrawable()).getBitmap().getPixel(X, Y);
        assertEquals(colour(R.color.color02_1), next);
        assertEquals("three loads, one set of palettes", 86, colorList.ColorList.size());

        tap(editor);
        // Choosing home from the finish dialog closes the editor, and the second picture joins the
        // completed list.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_shouye).performClick();
        shadowOf(editor.getMainLooper()).idle();
        assertTrue(editor.isFinishing());
        assertTrue(image(2).getIsFinish());
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.recycler_completed)).getAdapter().getItemCount());
    }

    @Test
    public void aClosedEditorNoLongerHearsTheFinishDialog() {
        // This editor is built directly from an intent carrying position 1 rather than through
        // home. It saves image 1 and is then fully destroyed.
        ActivityController<ColorImageActivity> first = Robolectric.buildActivity(ColorImageActivity.class, new Intent().putExtra("position", 1)).setup();
        waitFor(() -> picture(first.get()).getVisibility() == View.VISIBLE);
        click(first.get(), R.id.btn_save);
        answer("是 否 保 存", true);
        String path = image(1).getPath();
        first.pause().stop().destroy();

        ColorImageActivity second = open(1);
        tap(second);
        // A redo in the second editor posts the finish-dialog choice. If the destroyed editor
        // still received it, image 1's path would be cleared as a redo clears it; the unchanged
        // path shows it did not.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_chongtu).performClick();
        shadowOf(second.getMainLooper()).idle();
        assertEquals(path, image(1).getPath());
    }

    @Test
    public void nextAtTheLastPictureSavesSaysSoAndLeavesAWorkingScreen() {
        // Switches home's grid, after which grid index 4 opens the picture before the last, image
        // 85.
        click(home, R.id.radio_renwu);
        ColorImageActivity editor = open(4);
        tap(editor);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_zaituyizhang).performClick();
        waitFor(() -> pixel(editor) == Color.GRAY);
        tap(editor);
        // The second next, on image 86, finds no further picture: it shows a toast, marks 86
        // finished and keeps the editor open.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_zaituyizhang).performClick();
        shadowOf(editor.getMainLooper()).idle();
        assertEquals("已经是最后一张了", ShadowToast.getTextOfLatestToast());
        assertTrue(image(85).getIsFinish());
        assertTrue(image(86).getIsFinish());

        // The screen still works afterwards: a help fill followed by a save stores press "100,000"
        // for image 86.
        item(editor, R.id.recyclerView, 0).findViewById(R.id.CircleProgressView).performClick();
        idle();
        click(editor, R.id.ll_tishi);
        answer("一 键 帮 涂", true);
        click(editor, R.id.btn_save);
        answer("是 否 保 存", true);
        assertEquals("100,000", image(86).getPress());
    }

    @Test
    public void musicButtonTogglesPlayAndIcon() {
        ColorImageActivity editor = open(0);
        assertEquals(R.drawable.icon_music, shadowOf(editor.findViewById(R.id.btn_music).getBackground()).getCreatedFromResId());
        // The button's background resource shows the state: icon_music while playing,
        // icon_music_default while paused.
        click(editor, R.id.btn_music); // the music plays from the start: this pauses it
        assertEquals(R.drawable.icon_music_default, shadowOf(editor.findViewById(R.id.btn_music).getBackground()).getCreatedFromResId());
        click(editor, R.id.btn_music);
        assertEquals(R.drawable.icon_music, shadowOf(editor.findViewById(R.id.btn_music).getBackground()).getCreatedFromResId());
    }

    @Test
    public void floatingIconShowsOnlyAfterTheDateAndOpensThePage() {
        // YMD is a mutable static shared by all tests. It is restored in the finally block so a
        // failure here cannot change other tests.
        String ymd = Constants.YMD;
        try {
            // With a date far in the future the floating icon stays gone; with an earlier date it
            // is shown with an image.
            Constants.YMD = "01/01/2999";
            assertEquals(View.GONE, open(0).findViewById(R.id.iv_xuanfu).getVisibility());
            Constants.YMD = "30/11/2020";
            ColorImageActivity editor = open(0);
            assertEquals(View.VISIBLE, editor.findViewById(R.id.iv_xuanfu).getVisibility());
            assertNotNull(((ImageView) editor.findViewById(R.id.iv_xuanfu)).getDrawable());
            click(editor, R.id.iv_xuanfu);
            TuiaActivity page = launch(TuiaActivity.class, started(editor));
            // TuiaActivity's content holds a WebView as its first child, and the URL it last
            // loaded must be Url_TUIA.
            WebView web = (WebView) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(Constants.Url_TUIA, shadowOf(web).getLastLoadedUrl());
        } finally {
            Constants.YMD = ymd;
        }
    }
}
