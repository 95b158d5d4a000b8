/*
 * Builds the three-dot typing indicator as 30 prebuilt frames, one DotsDrawable per phase, each
 * lasting 40 ms, so one cycle takes 1200 ms. In this class frames are stepped by nextFrame rather
 * than by AnimationDrawable playback. nextFrame moves currentIndex and calls the UpdateListener,
 * and getDrawable returns the frame at that index. Whoever calls nextFrame, here AnimatedDotsSpan,
 * therefore sets the pace.
 */
package com.norlavia.android.comments.chat.typing;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

public class AnimatedDotsDrawable extends AnimationDrawable {

    private static final int FRAME_DURATION = 40;
    private static final int FRAME_COUNT = 30;
    private static final int OFFSET_FRAME_COUNT = 4;

    private final UpdateListener updateListener;
    private int currentIndex = 0;

    /**
     * The fourth argument arrives in DotsDrawable as radiusAddition, so a dot's radius runs from
     * minRadius up to minRadius + maxRadius. All frames get the same bounds.
     */
    public AnimatedDotsDrawable(int color, int minRadius, int maxRadius, Rect bounds, UpdateListener updateListener) {
        setBounds(bounds);
        for (int i = 0; i < FRAME_COUNT; i++) {
            Drawable d = new DotsDrawable(color, i, minRadius, maxRadius);
            d.setBounds(bounds);
            addFrame(d, FRAME_DURATION);
        }
        this.updateListener = updateListener;
    }

    public void nextFrame() {
        // Wraps from frame 29 back to 0. update() has to cause a redraw, or the new frame never
        // appears.
        currentIndex = (currentIndex + 1) % getNumberOfFrames();
        updateListener.update();
    }

    public Drawable getDrawable() {
        return getFrame(currentIndex);
    }

    public int getFrameDuration() {
        return FRAME_DURATION;
    }

    public interface UpdateListener {

        void update();

    }

    private class DotsDrawable extends Drawable {

        private final Paint paint;
        /**
         * Phase of this frame, 0 to 29; the three dots read it with different offsets.
         */
        private final float finalFrameIndex;
        private final float dotRadius;
        private final float radiusAddition;

        public DotsDrawable(int color, float finalFrameIndex, float dotRadius, float radiusAddition) {
            this.finalFrameIndex = finalFrameIndex;
            this.dotRadius = dotRadius;
            this.radiusAddition = radiusAddition;
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
        }

        @Override
        public void draw(Canvas canvas) {
            // Dot centres sit at 1/6, 3/6 and 5/6 of the width on the vertical middle. For an
            // 18-unit-wide box they fall at 3, 9 and 15, leaving 6 units between centres.
            float cx1 = getBounds().width() / 6f;
            float cy1 = getBounds().height() / 2f;
            float cx2 = 3f * getBounds().width() / 6f;
            float cy2 = getBounds().height() / 2f;
            float cx3 = 5f * getBounds().width() / 6f;
            float cy3 = getBounds().height() / 2f;

            // The left dot runs 8 frames ahead of the right and the middle one 4 ahead, so the
            // peak travels left to right. The left dot is largest at frame 12, the middle at 16
            // and the right at 20. The modulo keeps each shifted phase within 0 to 29.
            float frame1 = (finalFrameIndex + OFFSET_FRAME_COUNT * 2) % FRAME_COUNT;
            canvas.drawCircle(cx1, cy1, getDotRadius(dotRadius, radiusAddition, frame1, FRAME_COUNT), paint);
            float frame2 = (finalFrameIndex + OFFSET_FRAME_COUNT) % FRAME_COUNT;
            canvas.drawCircle(cx2, cy2, getDotRadius(dotRadius, radiusAddition, frame2, FRAME_COUNT), paint);
            canvas.drawCircle(cx3, cy3, getDotRadius(dotRadius, radiusAddition, finalFrameIndex, FRAME_COUNT), paint);
        }

        /**
         * With 30 frames framePart is 10, so frames 0 to 10 give minRadius, 11 to 20 grow linearly
         * to minRadius + radiusAddition, and 21 to 29 shrink back. For example, frame 15 gives
         * coefficient 0.5 on the way up, and frame 25 gives 0.5 on the way down.
         */
        private float getDotRadius(float minRadius, float radiusAddition, float frameIndex, float framesCount) {
            float framePart = framesCount / 3f;

            int direction =
                    frameIndex < framePart ? -1 :
                    frameIndex == framePart ? 0 : 1;

            float moveUpCoef = frameIndex > 2 * framePart ? 3f - frameIndex / framePart : 0; // 1 -> 0
            float moveDownCoef = frameIndex > framePart && frameIndex <= 2 * framePart ? frameIndex / framePart - 1f : 0; // 0 -> 1

            float directionCoef = moveUpCoef + moveDownCoef;

            return minRadius + radiusAddition * directionCoef;
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }
    }

}
