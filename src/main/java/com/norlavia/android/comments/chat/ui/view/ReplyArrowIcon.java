/*
 * Draws a reply icon directly onto a Canvas: a translucent black circle with an arrow drawable
 * inset inside it. Sizes are converted from dp once in the constructor. draw can be called
 * repeatedly at any position, and getSizePx tells callers how much space the icon takes.
 */
package com.norlavia.android.comments.chat.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import com.norlavia.android.common.util.DensityUtils;
import com.norlavia.android.comments.chat.R;

public class ReplyArrowIcon {
	private static final int SIZE_DP = 32;
	private static final int ARROW_PADDING_DP = 3;

	private final Drawable arrowDrawable;
	private final Paint paint;
	/**
	 * Reused on every draw call so drawing allocates nothing.
	 */
	private final RectF rectF;
	private final int sizePx;
	private final int arrowPaddingPx;

	public ReplyArrowIcon(Context context) {
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.BLACK);
		paint.setAlpha(50);
		sizePx = DensityUtils.dpToPx(SIZE_DP);
		arrowPaddingPx = DensityUtils.dpToPx(ARROW_PADDING_DP);

		rectF = new RectF();

		arrowDrawable = AppCompatResources.getDrawable(context, R.drawable.cmt_ic_reply_white);
	}

	/**
	 * x and y are the top-left corner. With x = 10, y = 20 and size S, the circle fills (10, 20)
	 * to (10 + S, 20 + S), and the arrow bounds shrink by the padding on every side.
	 */
	public void draw(Canvas canvas, float x, float y) {
		rectF.left = x;
		rectF.right = rectF.left + sizePx;
		rectF.top = y;
		rectF.bottom = rectF.top + sizePx;
		canvas.drawOval(rectF, paint);
		arrowDrawable.setBounds((int) rectF.left + arrowPaddingPx, (int) rectF.top + arrowPaddingPx,
				(int) rectF.right - arrowPaddingPx, (int) rectF.bottom - arrowPaddingPx);
		arrowDrawable.draw(canvas);
	}

	public int getSizePx() {
		return sizePx;
	}

}
