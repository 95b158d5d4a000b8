/*
 * Draws a grid of 20 numbered paper cells, in 5 rows of 4, and turns taps into a selection with a
 * start and an end. The cell list is built on the first draw after the list becomes empty, using
 * the size and gap the parent layout set; later draws only repaint it. The selection lives both in
 * the cell states and in selectedStart and selectedEnd, and the hasStartSelected and
 * hasEndSelected scans rewrite those fields from the states. Each change of bounds goes to the
 * activity's presenter through callback, so callback must be set before a tap hits a cell or a
 * stored selection is drawn.
 */
package questions.range.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.analytics2.AnalyticsPriority;
import app.di3.AnalyticsContainerDelegate;
import app.papers.filter.PaperFilterCell;

import delegates.SourcesDelegate;

import analytics.event.AnalyticsEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.questions_range.ui.QuestionsRangeActivity;

/**
 * Сетка 5×4 ячеек, в которой пользователь выбирает диапазон.
 * Состояния ячейки: 1 — обычная, 2 — начало диапазона, 3 — конец диапазона, 4 — внутри диапазона.
 * */

public final class RangeGridView extends View {

    /**
     * Cells are kept in row order, so the cell numbered n sits at index n - 1; every index lookup
     * below relies on that.
     */
    public ArrayList cells = new ArrayList();
    /**
     * Both bounds are cell numbers from 1 to 20, and 0 means unset.
     */
    public int selectedEnd;
    public int selectedStart;
    /**
     * Gap and size are read only while the grid is being built, so a change has no effect until
     * the cell list is emptied.
     */
    public int cellsGap;
    public int cellSize;
    /**
     * Its target is cast to QuestionsRangeActivity to reach the presenter and the analytics.
     */
    public SourcesDelegate callback;

    public RangeGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Once the cells exist they are only repainted; bounds passed through
        // setSelectedRangeBounds reach the cells only on the pass that builds them, below.
        if (!cells.isEmpty()) {
            drawCells(canvas);
            return;
        }
        // x walks along the row: right edge of the first cell, then left edge of each next cell
        int x = cellSize;
        int rowBottom = x;
        int topPadding = 0;
        int paperNumber = 0;

        // Each cell's first Rect is its square and the second is the gap strip to its left, which
        // is empty in the first column. With size 100 and gap 10, row 0 gets squares at x 0–100,
        // 110–210, 220–320 and 330–430, with strips at 100–110, 210–220 and 320–330. Numbers run
        // paperNumber + column + 1, so row 1 holds 5 to 8.
        for (int row = 0; row < 5; row++) {
            int previousRight = 0;
            for (int column = 0; column < 4; column++) {
                if (column == 0) {
                    PaperFilterCell cellPrev = new PaperFilterCell(
                            getContext(),
                            new Rect(previousRight, topPadding, x, rowBottom),
                            new Rect(0, 0, 0, 0),
                            "LEFT",
                            paperNumber + column + 1);
                    cellPrev.draw(canvas);
                    cells.add(cellPrev);
                } else {
                    PaperFilterCell cellNext = new PaperFilterCell(
                            getContext(),
                            new Rect(x, topPadding, cellSize + x, rowBottom),
                            new Rect(previousRight, topPadding, x, rowBottom),
                            "CENTER_RIGHT",
                            paperNumber + column + 1);
                    cellNext.draw(canvas);
                    cells.add(cellNext);
                    x += cellSize;
                }
                previousRight = x;
                x = cellsGap + x;
            }

            // The next row starts one gap below this one, and x goes back to the first cell's
            // right edge.
            paperNumber = paperNumber + 4;
            topPadding = rowBottom + cellsGap;
            x = cellSize;
            rowBottom = topPadding + x;
        }

        // The cells were just drawn in the plain state, so a stored lone start is marked, reported
        // to the presenter, and the whole grid is drawn again on top.
        if (selectedStart > 0 && selectedEnd == 0) {
            ((PaperFilterCell) cells.get(selectedStart - 1)).setState(2);
            ((QuestionsRangeActivity) callback.target).presenter.updateRange(getSelectedRangeBounds());
            drawCells(canvas);
        }

        // A stored full range is marked through markRange, which also reports it.
        if (selectedStart > 0 && selectedEnd > 0) {
            markRange(selectedStart, selectedEnd);
            drawCells(canvas);
        }

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        ArrayList arrayList = cells;
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();

        boolean handled = false;

        // Only a press (ACTION_DOWN, value 0) changes the selection; any other action returns
        // unhandled but still redraws.
        if (action == 0) {
            // Both scans also reload selectedStart and selectedEnd from the cell states. The two
            // flags never hold together, and when only an end cell is marked neither holds, so the
            // tap changes nothing.
            boolean startNewRange = (hasStartSelected() && hasEndSelected()) || (!hasStartSelected() && !hasEndSelected());
            boolean completeRange = hasStartSelected() && !hasEndSelected();

            int touchedNumber = 0;
            Iterator it = arrayList.iterator();

            // The first cell whose cellRect contains the point wins. A touch in a gap or outside
            // the grid leaves touchedNumber at 0, so nothing changes, yet the event is still
            // consumed.
            while (true) {

                if (!it.hasNext()) {
                    break;
                }
                PaperFilterCell cell = (PaperFilterCell) it.next();

                if (cell.cellRect.contains(x, y)) {
                    touchedNumber = cell.paperNumber;
                    break;
                }
            }

            if (touchedNumber != 0) {
                if (completeRange && touchedNumber == selectedStart) {
                    // tapping the lone start cell again clears the selection
                    ((PaperFilterCell) arrayList.get(touchedNumber - 1)).setState(1);

                    QuestionsRangeActivity activity = (QuestionsRangeActivity) callback.target;
                    AnalyticsContainerDelegate analyticsContainerDelegate = activity.analytics;
                    AnalyticsEvent analyticsEvent = new AnalyticsEvent(
                            Integer.valueOf(R.string.ga_paper_filtered),
                            Integer.valueOf(R.string.ga_paper_filtered_unselect_lower_bound),
                            null,
                            new HashMap(),
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            AnalyticsPriority.NORMAL);

                    analyticsContainerDelegate.track(analyticsEvent);

                    // The presenter side is cleared directly: the filter range is turned off, the
                    // grid's cell list is emptied so the next draw rebuilds it with no selection,
                    // and zero bounds are stored without going through updateRange.
                    RangePresenter rangePresenter = activity.presenter;
                    rangePresenter.filterState.rangeEnabled = false;
                    rangePresenter.filterState.refresh();
                    ((RangeLayout) rangePresenter.binding.content).gridView.setCellDrawers(Collections.EMPTY_LIST);
                    ((RangeLayout) rangePresenter.binding.content).actionButton.setVisibility(View.VISIBLE);
                    rangePresenter.storeBounds(new int[]{0, 0});
                    selectedStart = 0;
                } else {
                    // A tap while a full range exists wipes that range first: each cell from start
                    // to end goes back to plain before the tapped cell becomes the new start.
                    if (startNewRange && hasStartSelected() && hasEndSelected()) {
                        for (int index = selectedStart - 1; index < selectedEnd; index++) {

                            if (((PaperFilterCell) arrayList.get(index)).state == 2 ||
                                    ((PaperFilterCell) arrayList.get(index)).state == 4 || ((PaperFilterCell) arrayList.get(index)).state == 3) {

                                ((PaperFilterCell) arrayList.get(index)).setState(1);
                            }

                        }
                        selectedStart = 0;
                        selectedEnd = 0;
                    }
                    // selectedEnd is 0 here on both paths, so the presenter receives {touched, 0},
                    // a lower bound only.
                    if (startNewRange) {
                        selectedStart = touchedNumber;
                        ((PaperFilterCell) arrayList.get(touchedNumber - 1)).setState(2);
                        ((QuestionsRangeActivity) callback.target).presenter.updateRange(getSelectedRangeBounds());
                    }
                    if (completeRange) {
                        // A tap below the start swaps the roles, so with start 7 and a tap on 3
                        // the range becomes 3 to 7. A tap on the start itself never gets here
                        // because the branch above takes it.
                        if (touchedNumber > selectedStart) {
                            selectedEnd = touchedNumber;
                        } else {
                            selectedEnd = selectedStart;
                            selectedStart = touchedNumber;
                        }

                        markRange(selectedStart, selectedEnd);
                    }
                }
            }
            handled = true;
        }
        invalidate();
        requestLayout();
        return handled;

    }

    /**
     * Expects 1 ≤ start ≤ end ≤ 20. With start 3 and end 7, cell 3 gets the start state, cell 7
     * the end state and cells 4 to 6 the inside state, and cells outside are left alone. It
     * reports the fields rather than its arguments, and both callers pass those same fields.
     */
    public final void markRange(int start, int end) {

        ArrayList arrayList = cells;
        ((PaperFilterCell) arrayList.get(start - 1)).setState(2);
        ((PaperFilterCell) arrayList.get(end - 1)).setState(3);

        for (int j = start; j < end - 1; j++) {
            ((PaperFilterCell) arrayList.get(j)).setState(4);
        }
        ((QuestionsRangeActivity) callback.target).presenter.updateRange(getSelectedRangeBounds());
    }

    public final void drawCells(Canvas canvas) {
        for (PaperFilterCell cell : (ArrayList<PaperFilterCell>) cells) {
            cell.draw(canvas);
        }
    }

    /**
     * Finds the first cell in the end state and, as a side effect, sets selectedEnd to its number,
     * or to 0 when there is none.
     */
    public final boolean hasEndSelected() {
        Iterator<PaperFilterCell> it = cells.iterator();
        while (it.hasNext()) {
            PaperFilterCell next = it.next();
            if (next.state == 3) {
                selectedEnd = next.paperNumber;
                return true;
            }
        }
        selectedEnd = 0;
        return false;
    }

    /**
     * Same scan for the start state, rewriting selectedStart.
     */
    public final boolean hasStartSelected() {
        Iterator<PaperFilterCell> it = cells.iterator();
        while (it.hasNext()) {
            PaperFilterCell next = it.next();
            if (next.state == 2) {
                selectedStart = next.paperNumber;
                return true;
            }
        }
        selectedStart = 0;
        return false;
    }

    /**
     * Returns a new two-element array on each call, with the start first.
     */
    public int[] getSelectedRangeBounds() {
        return new int[]{selectedStart, selectedEnd};
    }

    public void setCallback(SourcesDelegate callback) {
        this.callback = callback;
    }

    /**
     * Needs at least two elements; the cells show these values only if the list is empty at the
     * next draw.
     */
    public void setSelectedRangeBounds(int[] selectedRangeBounds) {
        selectedStart = selectedRangeBounds[0];
        selectedEnd = selectedRangeBounds[1];


        invalidate();
        requestLayout();
    }

    public void setCellsGap(int cellsGap) {
        this.cellsGap = cellsGap;
    }

    public void setCellSize(int cellSize) {
        this.cellSize = cellSize;
    }

    /**
     * An empty list makes the next onDraw build a fresh 5×4 grid, and any selection is also
     * dropped from the fields.
     */
    public void setCellDrawers(List<PaperFilterCell> cellDrawList) {
        cells.clear();
        cells.addAll(cellDrawList);
        selectedStart = 0;
        selectedEnd = 0;

        invalidate();

        requestLayout();
    }
}
