/*
 * Progress ring view. setCurrent stores a target, which shows at once when no animation is
 * running. startAnimProgress moves mShown from a start value toward whatever mCurrent holds on
 * each frame, and reports each step to the listener. onDraw paints a disc and, on top of it, an
 * arc that runs clockwise from twelve o'clock in proportion to mShown.
 */
package com.elrenex.colour.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A filled circle in the background colour with a progress arc (0 to 100) drawn on top. The arc
 * colour is white on dark backgrounds and dark gray on light ones.
 */
public class CircleProgressView extends View {
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    /**
     * Target progress, always kept within 0..100.
     */
    private int mCurrent;
    /**
     * The value that is drawn and reported; it trails mCurrent while an animation runs.
     */
    private int mShown;
    private ValueAnimator mAnimator;
    private OnAnimProgressListener mListener;

    public interface OnAnimProgressListener {
        void valueUpdate(int value);
    }

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        setBgcolor(Color.LTGRAY);
    }

    public void setBgcolor(int color) {
        mBgPaint.setColor(color);
        // Weighted brightness on a 0..255 scale. For example, pure yellow gives (299*255 + 587*255
        // + 114*0) / 1000 = 225, which is above 170, so the arc becomes dark gray.
        int luma = (299 * Color.red(color) + 587 * Color.green(color) + 114 * Color.blue(color)) / 1000;
        mArcPaint.setColor(luma > 170 ? 0xFF333333 : Color.WHITE);
        invalidate();
    }

    /**
     * Sets the progress (clamped to 0..100). A running animation heads for the new value.
     */
    public void setCurrent(int current) {
        mCurrent = Math.max(0, Math.min(100, current));
        // While an animation runs, mShown is left alone, and the next frame moves it toward the
        // new target.
        if (mAnimator == null || !mAnimator.isRunning()) {
            mShown = mCurrent;
        }
        invalidate();
    }

    public void setOnAnimProgressListener(OnAnimProgressListener listener) {
        mListener = listener;
    }

    /**
     * Animates the arc from `from` to the current value. The target is read on every frame, so
     * setCurrent may still be called after this.
     */
    public void startAnimProgress(int from, int duration) {
        if (mAnimator != null) {
            // Cancels the old animator first, so two update listeners never write mShown at once.
            mAnimator.cancel();
        }
        final int start = Math.max(0, Math.min(100, from));
        mShown = start;
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        // ValueAnimator throws on a negative duration, so the duration is raised to at least 0.
        mAnimator.setDuration(Math.max(0, duration));
        mAnimator.addUpdateListener(animation -> {
            // A linear step from start to the current target. For example, with start 20, mCurrent
            // 80 and fraction 0.5, the result is 20 + round(0.5 * 60) = 50.
            mShown = start + Math.round((Float) animation.getAnimatedValue() * (mCurrent - start));
            if (mListener != null) {
                mListener.valueUpdate(mShown);
            }
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Snaps to the target, so the ring shows the final progress if the view is attached again.
        mShown = mCurrent;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(w, h) / 2f;
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        canvas.drawCircle(cx, cy, radius, mBgPaint);
        // The stroke is a sixth of the radius but at least 2 px, and the arc's radius is pulled in
        // by one full stroke width. For example, radius 60 gives a stroke of 10 and an arc radius
        // of 50.
        float stroke = Math.max(2f, radius / 6f);
        mArcPaint.setStrokeWidth(stroke);
        float r = radius - stroke;
        mOval.set(cx - r, cy - r, cx + r, cy + r);
        // The sweep is 3.6 degrees per point, so 25 draws a quarter turn.
        if (mShown > 0) {
            canvas.drawArc(mOval, -90f, 360f * mShown / 100f, false, mArcPaint);
        }
    }
}
