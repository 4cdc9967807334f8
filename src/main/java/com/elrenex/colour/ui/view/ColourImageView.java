/*
 * Colouring canvas for one picture. setImageDrawable turns any drawable into an ARGB_8888 bitmap
 * plus an int array mirror, and all later reads and writes go through that array; after a fill,
 * the changed box is copied back to the bitmap. getColorList finds one seed point per region of a
 * colour. initColor flood-fills from a point and appends the fill to four parallel lists.
 * onTouchEvent maps a touch to bitmap pixels; onTap then fills, updates the progress list and
 * adapter, and opens FinishDialog once every entry reaches 95. Taps only update progress or open
 * the dialog after the host has called setColorImageAdapter, setMap and setActivity.
 */
package com.elrenex.colour.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.Toast;

import com.elrenex.colour.ui.adapter.ColorChooseAdapter;
import com.elrenex.colour.ui.dialog.FinishDialog;
import com.elrenex.colour.ui.entity.Tintage;
import com.elrenex.colour.ui.event.ColorEvent;
import com.elrenex.colour.ui.util.SaveBitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows a mutable ARGB_8888 copy of its image and flood-fills regions of it. All coordinates are
 * bitmap pixels. Every fill is recorded (colour, x, y, stored flag) so it can be saved and
 * replayed. A tap on a gray pixel fills that region with the current colour.
 */
public class ColourImageView extends ImageView {
    // No initializers on these two: setImageDrawable may run inside the super constructor (for
    // android:src), before field initializers, and an initializer would wipe what it set.
    private Bitmap mBitmap;
    /** Mirror of mBitmap's pixels, row by row. Only this class changes the bitmap. */
    private int[] mPixels;

    /**
     * Starts as gray, the same colour onTap needs under the tap. A tap before setColor therefore
     * paints nothing (initColor skips the fill), but it is still recorded.
     */
    private int mColor = Color.GRAY;
    /**
     * Parallel lists of the same length; the getters below return them by reference.
     */
    private List<Integer> mColorList = new ArrayList<>();
    private List<Integer> mXList = new ArrayList<>();
    private List<Integer> mYList = new ArrayList<>();
    private List<Integer> mTypeList = new ArrayList<>();

    /**
     * Seed points of the current colour's regions, set by the host; getProgress counts how many of
     * them are already filled.
     */
    private IdentityHashMap<Integer, Integer> mMap;
    private ColorChooseAdapter mAdapter;
    /**
     * Shared with the host and the adapter: onTap overwrites entry mIndex with a new percentage
     * string, and every entry must parse as an integer.
     */
    private List<String> mPressList;
    private int mIndex;
    private Activity mActivity;

    public ColourImageView(Context context) {
        super(context);
    }

    public ColourImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageResource(int resId) {
        // ImageView's own setImageResource does not go through setImageDrawable, so without this
        // override a resource image would skip the mutable copy. A resId of 0 clears the image.
        setImageDrawable(resId == 0 ? null : ContextCompat.getDrawable(getContext(), resId));
    }

    /**
     * Takes a mutable copy of the drawable's bitmap, shows the copy and starts a new fill record.
     * Passing back the drawable that shows the current copy only redisplays it.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        // Without this check, setting the view's current drawable again would copy the bitmap a
        // second time and throw away the fill record.
        if (mBitmap != null && drawable instanceof BitmapDrawable
                && ((BitmapDrawable) drawable).getBitmap() == mBitmap) {
            super.setImageDrawable(drawable);
            return;
        }
        mBitmap = drawable == null ? null : toMutableBitmap(drawable);
        // Reset first, so a null drawable leaves no stale pixel data behind.
        mPixels = null;
        if (mBitmap != null) {
            int w = mBitmap.getWidth();
            // Row-major order: pixel (x, y) is at index y * width + x. For example, in a 100-wide
            // bitmap, (3, 2) is index 203.
            mPixels = new int[w * mBitmap.getHeight()];
            mBitmap.getPixels(mPixels, 0, w, 0, 0, w, mBitmap.getHeight());
        }
        // New lists rather than clear(): saved entities may still hold the old ones.
        mColorList = new ArrayList<>();
        mXList = new ArrayList<>();
        mYList = new ArrayList<>();
        mTypeList = new ArrayList<>();
        // Wraps the copy in a new BitmapDrawable, so later setPixels calls on mBitmap appear on
        // screen after invalidate.
        super.setImageDrawable(mBitmap == null ? null : new BitmapDrawable(getResources(), mBitmap));
    }

    private static Bitmap toMutableBitmap(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            // copy with mutable true returns a bitmap that setPixels can write to, whatever the
            // source's config.
            bitmap = ((BitmapDrawable) drawable).getBitmap().copy(Bitmap.Config.ARGB_8888, true);
        } else {
            // A drawable with no intrinsic size, which reports -1 (a ColorDrawable, for example),
            // becomes a 1 by 1 bitmap.
            int w = Math.max(1, drawable.getIntrinsicWidth());
            int h = Math.max(1, drawable.getIntrinsicHeight());
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(new Canvas(bitmap));
        }
        // No density scaling, so the drawable's intrinsic size is the bitmap's pixel size.
        bitmap.setDensity(Bitmap.DENSITY_NONE);
        return bitmap;
    }

    /**
     * One point per 4-connected region of pixels of exactly this colour. Only reads the pixels,
     * so it may run on a background thread.
     */
    public Tintage getColorList(int color) {
        IdentityHashMap<Integer, Integer> map = new IdentityHashMap<>();
        // Read once into a local, so the whole scan uses the same array.
        int[] px = mPixels;
        if (px != null) {
            int w = mBitmap.getWidth();
            // seen marks pixels already assigned to a region, so each region yields exactly one
            // point: the first pixel met in row-major order, which is its topmost, then leftmost,
            // pixel.
            boolean[] seen = new boolean[px.length];
            for (int i = 0; i < px.length; i++) {
                if (px[i] == color && !seen[i]) {
                    // A new key object each time: the map compares keys by identity, and boxing
                    // shares the objects up to 127, so two regions in one column would keep one.
                    map.put(new Integer(i % w), i / w);
                    // paint 0 is never written, because seen is passed and flood only marks
                    // pixels.
                    flood(px, w, i, color, 0, seen);
                }
            }
        }
        Tintage tintage = new Tintage();
        tintage.setColor(color);
        tintage.setMap(map);
        return tintage;
    }

    /** Sets the colour the next initColor paints. */
    public void setColor(int color) {
        mColor = color;
    }

    /**
     * Fills the region of (x, y) with the current colour and records the fill. A point off the
     * bitmap does nothing.
     */
    public void initColor(int x, int y, boolean isStore) {
        // The bounds check also covers the case where there is no bitmap.
        if (!contains(x, y)) {
            return;
        }
        int w = mBitmap.getWidth();
        int start = y * w + x;
        // Filling with the colour already there is skipped, because flood needs paint to differ
        // from target; the fill is still recorded below.
        if (mPixels[start] != mColor) {
            // The target is the colour under the point, so the fill spreads over all 4-connected
            // pixels of exactly that colour.
            int[] box = flood(mPixels, w, start, mPixels[start], mColor, null);
            // Only the touched box goes from the array to the bitmap: the offset is the box's
            // top-left index and the stride is the full width. For example, box {10, 5, 19, 8} in
            // a 100-wide bitmap copies 10 by 4 pixels starting at index 510.
            mBitmap.setPixels(mPixels, box[1] * w + box[0], w, box[0], box[1],
                    box[2] - box[0] + 1, box[3] - box[1] + 1);
            invalidate();
        }
        // Recorded even when no pixel changed, so the lists hold every call in order.
        mColorList.add(mColor);
        mXList.add(x);
        mYList.add(y);
        mTypeList.add(isStore ? 1 : 0);
    }

    /**
     * Scanline walk over the 4-connected pixels equal to target, from index start. Each one is
     * marked in seen, or set to paint when seen is null (paint must then differ from target).
     * Returns the touched box as {left, top, right, bottom}, inclusive.
     */
    private static int[] flood(int[] px, int w, int start, int target, int paint, boolean[] seen) {
        // Height comes from the array length, which works because px always holds whole rows of
        // width w.
        int h = px.length / w;
        int[] box = {start % w, start / w, start % w, start / w};
        // A stack of seed indices that doubles when full (64, 128, 256, and so on), so a deep
        // shape cannot overflow it.
        int[] stack = new int[64];
        int top = 0;
        stack[top++] = start;
        while (top > 0) {
            int i = stack[--top];
            // A seed may have been filled or marked by another run after it was pushed; such stale
            // seeds are skipped here.
            if (!matches(px, seen, i, target)) {
                continue;
            }
            int y = i / w;
            int row = y * w;
            int l = i;
            int r = i;
            // Extends left and right within this row only; the limits row and row + w - 1 stop the
            // run from wrapping onto the next row.
            while (l > row && matches(px, seen, l - 1, target)) {
                l--;
            }
            while (r < row + w - 1 && matches(px, seen, r + 1, target)) {
                r++;
            }
            // The box is kept as columns and rows; l - row turns an index into a column.
            box[0] = Math.min(box[0], l - row);
            box[1] = Math.min(box[1], y);
            box[2] = Math.max(box[2], r - row);
            box[3] = Math.max(box[3], y);
            boolean up = false;
            boolean down = false;
            // Each pixel is painted or marked before its neighbours are tested, so the seeds
            // pushed from this run never lead back into it.
            for (int j = l; j <= r; j++) {
                if (seen != null) {
                    seen[j] = true;
                } else {
                    px[j] = paint;
                }
                // Push only the first pixel of each matching run above and below.
                boolean m = y > 0 && matches(px, seen, j - w, target);
                // up remembers whether the pixel above the previous column matched, so a run of 8
                // matching pixels above pushes one seed, not 8.
                if (m && !up) {
                    if (top == stack.length) {
                        stack = Arrays.copyOf(stack, top * 2);
                    }
                    stack[top++] = j - w;
                }
                up = m;
                m = y < h - 1 && matches(px, seen, j + w, target);
                if (m && !down) {
                    if (top == stack.length) {
                        stack = Arrays.copyOf(stack, top * 2);
                    }
                    stack[top++] = j + w;
                }
                down = m;
            }
        }
        return box;
    }

    private static boolean matches(int[] px, boolean[] seen, int i, int target) {
        // In paint mode seen is null and only the colour matters; a painted pixel no longer equals
        // target, which is what ends the walk.
        return px[i] == target && (seen == null || !seen[i]);
    }

    private boolean contains(int x, int y) {
        return mBitmap != null && x >= 0 && y >= 0 && x < mBitmap.getWidth() && y < mBitmap.getHeight();
    }

    /** Whether the pixel at (x, y) has this colour; false off the bitmap. */
    public boolean isFinish(int x, int y, int color) {
        // Reads the int mirror instead of Bitmap.getPixel, which keeps the check cheap when
        // getProgress calls it once per point.
        return contains(x, y) && mPixels[y * mBitmap.getWidth() + x] == color;
    }

    /**
     * Whole percentage ("0" to "100") of the map's points whose pixel has this colour. An empty
     * map reads "100".
     */
    public String getProgress(IdentityHashMap<Integer, Integer> map, int color) {
        // Nothing to fill counts as complete, so a colour with no regions never holds up the
        // finish check in onTap.
        if (map == null || map.isEmpty()) {
            return "100";
        }
        int done = 0;
        for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
            // A point counts as done when its seed pixel has the colour; one seed stands for its
            // whole region, since a fill changes every pixel of the region.
            if (isFinish(entry.getKey(), entry.getValue(), color)) {
                done++;
            }
        }
        // Integer division rounds down: 2 of 3 regions gives 200 / 3 = 66, so the result reaches
        // 100 only when every region is filled.
        return String.valueOf(done * 100 / map.size());
    }

    public void setMap(IdentityHashMap<Integer, Integer> map) {
        mMap = map;
    }

    /** The adapter and progress list to update on a tap, and the index of the current colour. */
    public void setColorImageAdapter(ColorChooseAdapter adapter, List<String> pressList, int index) {
        mAdapter = adapter;
        mPressList = pressList;
        mIndex = index;
    }

    /** Keeps the activity that hosts the finish dialog. */
    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public List<Integer> getPixelColorList() {
        // The getters return the live lists. A new picture swaps in new lists rather than clearing
        // these, so lists handed out earlier keep their contents.
        return mColorList;
    }

    public List<Integer> getxList() {
        return mXList;
    }

    public List<Integer> getyList() {
        return mYList;
    }

    public List<Integer> getTypeList() {
        return mTypeList;
    }

    /** A tap (on ACTION_UP) on a gray pixel fills its region with the current colour. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release is acted on. Down and move events are consumed without effect, because
        // the method always returns true.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // performClick fires any OnClickListener and the accessibility click event for this
            // tap.
            performClick();
            // The inverse of the image matrix maps view coordinates back to drawable coordinates;
            // if the matrix cannot be inverted (scale 0, for example), the tap is ignored.
            Matrix inverse = new Matrix();
            Drawable drawable = getDrawable();
            if (mBitmap != null && drawable != null && getImageMatrix().invert(inverse)) {
                // Padding is removed first because the image matrix applies inside the padded
                // area.
                float[] pt = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
                inverse.mapPoints(pt);
                // Drawable bounds equal the bitmap size unless the scale type stretches them.
                Rect bounds = drawable.getBounds();
                // Scales from drawable bounds to bitmap pixels, using 1 when the bounds are empty.
                float sx = bounds.width() > 0 ? (float) mBitmap.getWidth() / bounds.width() : 1f;
                float sy = bounds.height() > 0 ? (float) mBitmap.getHeight() / bounds.height() : 1f;
                // floor, not a plain cast: a point just left of or above the image gives -1, which
                // contains rejects, whereas a cast would turn -0.5 into 0 and accept it.
                onTap((int) Math.floor((pt[0] - bounds.left) * sx), (int) Math.floor((pt[1] - bounds.top) * sy));
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void onTap(int x, int y) {
        // Only gray pixels accept a fill, so tapping cannot repaint a region that already has a
        // colour.
        if (!isFinish(x, y, Color.GRAY)) {
            return;
        }
        // isStore true marks this as a tap fill, stored as 1 in mTypeList.
        initColor(x, y, true);
        if (mPressList == null) {
            return;
        }
        // An index outside the list leaves every entry as it was, but the finish check below still
        // runs.
        if (mIndex >= 0 && mIndex < mPressList.size()) {
            mPressList.set(mIndex, getProgress(mMap, mColor));
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // Finishing needs every entry at 95 or more, and one lower entry returns early. For
        // example, {100, 96, 94} keeps waiting, while {100, 95, 97} opens the dialog.
        for (String press : mPressList) {
            if (Integer.parseInt(press) < 95) {
                return;
            }
        }
        if (mActivity != null) {
            intentBitmap(mActivity);
        }
    }

    /** Shows the finish dialog with the current picture. */
    public void intentBitmap(final Activity activity) {
        if (mBitmap == null) {
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Encodes the whole picture to PNG in memory on the calling thread and hands it to the
        // dialog as bytes.
        mBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        new FinishDialog(activity, bytes.toByteArray(), new FinishDialog.OnClickListener() {
            @Override
            public void onChongtuClick() {
                // onChongtuClick and onDeleteClick post the same value 2; only onDeleteClick also
                // finishes the activity.
                EventBus.getDefault().post(new ColorEvent(2));
            }

            @Override
            public void onDeleteClick() {
                EventBus.getDefault().post(new ColorEvent(2));
                activity.finish();
            }

            @Override
            public void onZaituyizhangClick() {
                EventBus.getDefault().post(new ColorEvent(3));
            }

            @Override
            public void onShouyeClick() {
                EventBus.getDefault().post(new ColorEvent(1));
            }

            @Override
            public void onSaveClick() {
                saveToAlbum(activity);
            }
        }).show();
    }

    /** Writes a PNG copy of the picture into the public pictures folder and says how it went. */
    private void saveToAlbum(Activity activity) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Each save gets a new name built from the current time in milliseconds.
        File file = new File(dir, "colour_" + System.currentTimeMillis() + ".png");
        boolean saved = false;
        // Nothing is written if there is no bitmap or the folder can neither be found nor made;
        // saved stays false and the failure toast shows.
        if (mBitmap != null && (dir.isDirectory() || dir.mkdirs())) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                saved = mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException | SecurityException e) {
                e.printStackTrace();
            }
        }
        if (saved) {
            // The media scan makes the new file show up in gallery apps, and it runs only after a
            // successful write.
            MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()},
                    new String[]{"image/png"}, null);
        }
        Toast.makeText(activity, saved ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
    }

    /** Saves the picture through SaveBitmap, so SaveBitmap.getPath() then gives the file. */
    public void SaveImage(Activity activity) {
        // The path of the new file is read later through SaveBitmap.getPath(); after a failed
        // write, that still gives the previous file.
        if (mBitmap != null) {
            SaveBitmap.saveBitmap(activity, mBitmap);
        }
    }
}
