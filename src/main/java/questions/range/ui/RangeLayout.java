/*
 * Stacks a title, the range grid and an action button from top to bottom. Measuring comes first:
 * it derives the cell size and gap from the width, sizes the grid to exactly 4 columns by 5 rows
 * and stores sidePadding to centre it, then reports a height no smaller than optimalHeight. Layout
 * reuses those measured sizes and stored margins, and puts the button either near the bottom or
 * just under the grid.
 */
package questions.range.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import common.Dimens;

public final class RangeLayout extends ViewGroup {

	public RangeGridView gridView;
	public TextView titleView;
	public MaterialButton actionButton;
	/**
	 * The minimum and maximum cell sizes and gaps must be set before the first measure; with
	 * cellSizeMin at 0 the cell size comes out 0, and the same holds for gapMin and the gap.
	 */
	public int cellSizeMax;
	public int cellSizeMin;
	public int sidePadding;
	public int gapMax;
	public int gapMin;
	public int horizontalMargin;
	public int verticalGap;
	public int verticalPadding;
	public int optimalHeight;

	public RangeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

	}

	@Override
	public final void onLayout(boolean changed, int l, int t, int r, int b) {
		// Children are placed in this view's own coordinates, from 0 to its width and height.
		layoutLarge(0, 0, r - l, b - t);
	}

	private void layoutLarge(int l, int t, int r, int b) {

		int maxButtonGap = Dimens.dp(144, getContext());
		int minButtonGap = Dimens.dp(16, getContext());
		int titleTop = 0 + this.verticalPadding + 0;
		int titleBottom = titleTop + this.titleView.getMeasuredHeight();
		this.titleView.layout(l + this.horizontalMargin, titleTop, r - this.horizontalMargin, titleBottom);
		int gridTop = titleBottom + this.verticalGap;
		int gridBottom = gridTop + this.gridView.getMeasuredHeight();
		this.gridView.layout(l + this.sidePadding, gridTop, r - this.sidePadding, gridBottom);
		// Example: with gridBottom 600, measured height 1200, a button 100 tall and verticalGap
		// 50, freeSpace is 450. Against a maxButtonGap of 400 the button falls back to gridBottom
		// + verticalPadding.
		int buttonBottom = getMeasuredHeight() - this.verticalGap;
		int buttonTop = buttonBottom - this.actionButton.getMeasuredHeight();
		int freeSpace = buttonTop - gridBottom;
		// the button sticks to the bottom only while the gap above it stays within bounds
		if (freeSpace > maxButtonGap || freeSpace < minButtonGap) {
			int fallbackTop = gridBottom + this.verticalPadding;
			// The button's side insets use verticalPadding, which matches the width measureLarge
			// gave it.
			this.actionButton.layout(l + this.verticalPadding, fallbackTop, r - this.verticalPadding, fallbackTop + this.actionButton.getMeasuredHeight());
			return;
		}
		this.actionButton.layout(l + this.verticalPadding, buttonTop, r - this.verticalPadding, buttonTop + this.actionButton.getMeasuredHeight());
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		measureLarge(widthMeasureSpec, heightMeasureSpec);
	}

	private void measureLarge(int widthMeasureSpec, int heightMeasureSpec) {

		int width = MeasureSpec.getSize(widthMeasureSpec) + 0;
		int contentHeight;

		Context context = getContext();

		this.horizontalMargin = Dimens.dp(16, context);
		this.verticalGap = Dimens.dp(24, context);
		this.verticalPadding = Dimens.dp(32, context);

		Resources resourcesGetResources = context.getResources();
		// width in dp; cell size and gap scale relative to a 360dp wide screen
		double rint = (float) Math.rint(width / resourcesGetResources.getDisplayMetrics().density);


		// A 1080 px width at density 3 gives rint 360, so the size equals cellSizeMin; a wider
		// screen scales it up, and anything narrower is lifted back to cellSizeMin by the clamp.
		int dpSize = (int) (Math.floor((rint * this.cellSizeMin) / 360.0d));

		// The max clamp runs first, so if cellSizeMin were larger than cellSizeMax the minimum
		// would win.
		if (dpSize > this.cellSizeMax) {
			dpSize = this.cellSizeMax;
		}

		if (dpSize < this.cellSizeMin) {
			dpSize = this.cellSizeMin;
		}


		int dpGap = (int) (Math.floor((rint * this.gapMin) / 360.0d));

		if (dpGap > this.gapMax) {
			dpGap = this.gapMax;
		}

		if (dpGap < this.gapMin) {
			dpGap = this.gapMin;
		}
		this.gridView.setCellsGap(dpGap);
		this.gridView.setCellSize(dpSize);

		int COLUMNS_COUNT = 4;
		int totalWidth = (dpSize * COLUMNS_COUNT) + (dpGap * (COLUMNS_COUNT - 1));
		// Half the leftover width on each side centres the grid: width 1080, size 200 and gap 20
		// give a grid 860 wide and a sidePadding of 110.
		int gridViewHorizontalSpace = (int) Math.round((width - totalWidth) / 2.0);
		this.sidePadding = gridViewHorizontalSpace;


		int titleViewWidth = View.MeasureSpec.makeMeasureSpec(width - (this.horizontalMargin * 2), View.MeasureSpec.EXACTLY);
		// A spec of 0 has UNSPECIFIED mode, so the title and the button pick their own heights.
		titleView.measure(titleViewWidth, 0);


		int gridViewWidth = View.MeasureSpec.makeMeasureSpec(totalWidth, View.MeasureSpec.EXACTLY);
		int gridViewHeight = View.MeasureSpec.makeMeasureSpec(dpSize * 5 + (dpGap * 4), View.MeasureSpec.EXACTLY);
		gridView.measure(gridViewWidth, gridViewHeight);


		int actionButtonWidth = View.MeasureSpec.makeMeasureSpec(width - (this.verticalPadding * 2), View.MeasureSpec.EXACTLY);
		actionButton.measure(actionButtonWidth, 0);


		int verticalPadding = 0 + this.verticalPadding;
		int titleBottom = verticalPadding + this.titleView.getMeasuredHeight();
		int gridTop = titleBottom + this.verticalGap;
		int gridBottom = gridTop + this.gridView.getMeasuredHeight();
		// The total follows layoutLarge's fallback placement: the title, the grid, then the button
		// verticalPadding below the grid, with verticalGap under it.
		contentHeight = gridBottom + this.verticalPadding + this.actionButton.getMeasuredHeight() + this.verticalGap;

		// A larger optimalHeight is used instead, and it leaves room for layoutLarge to move the
		// button down.
		setMeasuredDimension(width, contentHeight <= this.optimalHeight ? this.optimalHeight : contentHeight);
	}

	public void setOptimalHeight(int optimalHeight) {
		this.optimalHeight = optimalHeight;
	}


    /**
     * Hands the bounds to the grid, which stores them and asks for a redraw.
     */
    public void setRangeBounds(int[] selectedRangeBounds) {
		gridView.setSelectedRangeBounds(selectedRangeBounds);
    }
}
