/*
 * Holds a list of item holders and, when a binder changes it, sends the renderer fine-grained
 * updates rather than a full reload. In applyChanges, the binder appends to a copy of the current
 * list and the copy becomes the current list. The old and new lists are then diffed with Myers'
 * algorithm, searching forward and backward for a middle snake and splitting ranges on an explicit
 * stack. The sorted diagonals feed a DiffResult. The code walks those diagonals from the end and
 * issues remove, insert, move and change calls through an UpdateBatcher that wraps the renderer,
 * then flushes them.
 */
package widget.list;

import app.core2.TypedWrapper;
import app.di15.ProxyHolder;
import app.support.ServiceHolder;

import common.Diagonal;
import common.DiffRange;
import common.DiffResult;
import common.PendingMove;
import common.Snake;
import common.SnakeComparator;
import common.UpdateBatcher;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import listwidget.ResultBinder;

import search.SearchSource;

import ui.widget.WidgetFactory;
import ui.widget.WidgetListener;

import widget.entry.ItemHolder;
import ui.widget.WidgetDispatcher;
import widget.model.WidgetList;

public final class DiffingWidgetList implements WidgetList, binding.ItemBinding {
    /**
     * Receives the batched remove, insert, move and change calls that applyChanges produces.
     */
    public final TypedWrapper updateCallback;
    /**
     * Holds the current ItemHolder list. applyChanges replaces the whole list rather than editing
     * it in place, so the previous list stays intact for the diff.
     */
    public ArrayList featureToken;

    public DiffingWidgetList(ProxyHolder renderer) {
        updateCallback = new TypedWrapper(renderer);
        this.featureToken = new ArrayList();
    }

    @Override
    public final WidgetFactory getWidget(int i) {
        // For an index outside the list, getOrNull gives null, so the method returns null instead
        // of throwing.
        ItemHolder itemHolder = (ItemHolder) CollectionsKt.getOrNull(featureToken, i);
        if (itemHolder != null) {
            return itemHolder.widgetFactory;
        }
        return null;
    }

    @Override
    public final WidgetListener getChild(int i) {
        // As in getWidget, an out-of-range index yields null, and so does a holder with no slot.
        ItemHolder itemHolder = (ItemHolder) CollectionsKt.getOrNull(this.featureToken, i);
        WidgetDispatcher itemSlot = null;
        if (itemHolder != null) {
            itemSlot = itemHolder.slot;
        }
        if (itemSlot != null) {
            return itemSlot;
        }
        return null;
    }

    @Override
    public final int size() {
        return this.featureToken.size();
    }

    public final void applyChanges(ResultBinder resultBinder) {
        ArrayList oldItems = this.featureToken;
        Intrinsics.checkNotNullParameter(oldItems, "oldItems");
        ItemAppender itemAppender = new ItemAppender();
        SearchSource searchSource = new SearchSource(20);
        // The binder works on a copy that starts with the old items, so items it appends come
        // after the existing ones, and the old list is still available for the diff.
        ArrayList newItems = new ArrayList(oldItems);
        itemAppender.items = newItems;
        resultBinder.bind(itemAppender, this);
        ArrayList previousItems = this.featureToken;
        // The new list is installed before any update is sent, so a renderer that calls back
        // during the updates sees the new contents and size.
        this.featureToken = newItems;
        // Position 0 of this holder is the previous list and position 1 is the new one. getSize
        // and getCount give their sizes, and areContentsTheSame compares an old index with a new
        // index.
        ServiceHolder serviceHolder = new ServiceHolder(previousItems, newItems, searchSource);
        int oldSize = serviceHolder.getSize();
        int newSize = serviceHolder.getCount();
        ArrayList diagonals = new ArrayList();
        // Acts as a work stack of sub-ranges still to diff. It starts with the whole old-by-new
        // rectangle.
        ArrayList stack = new ArrayList();
        DiffRange diffRange = new DiffRange();
        diffRange.oldStart = 0;
        diffRange.oldEnd = oldSize;
        diffRange.newStart = 0;
        diffRange.newEnd = newSize;
        stack.add(diffRange);
        // Sizes the arrays so that diagonal k can be stored at index k + mid. For example, oldSize
        // 3 and newSize 4 give (8)/2*2+1 = 9 entries with mid = 4, which covers k from -4 to 4.
        int flagsLength = (oldSize + newSize + 1) / 2 * 2 + 1;
        int[] oldFlags = new int[flagsLength];
        int mid = flagsLength / 2;
        int[] newFlags = new int[flagsLength];
        // Collects ranges that produced no snake so they can be reused as the "before" range of a
        // later split instead of allocating a new one.
        ArrayList rangePool = new ArrayList();
        while (!stack.isEmpty()) {
            DiffRange range = (DiffRange) stack.remove(stack.size() - 1);
            Snake snake = null;
            // A snake is searched for only when both sides have at least one item. A range with
            // one side empty is all inserts or all removes, so it yields no snake and goes to the
            // pool.
            if (range.oldLength() >= 1 && range.newLength() >= 1) {
                int oldLength = range.oldLength();
                // Gives the largest number of edit rounds needed before the two searches must
                // meet. For example, lengths 3 and 4 give (4+3+1)/2 = 4 rounds, with d running
                // from 0 to 3.
                int max = (range.newLength() + oldLength + 1) / 2;
                // Seeds diagonal 1 so that at d = 0 the forward search starts at oldStart and the
                // backward search starts at oldEnd.
                oldFlags[1 + mid] = range.oldStart;
                newFlags[1 + mid] = range.oldEnd;
                search:
                for (int d = 0; d < max; d++) {
                    // forward pass: extend snakes from the start of the range
                    boolean oddDelta = Math.abs(range.oldLength() - range.newLength()) % 2 == 1;
                    // This is the difference between diagonals measured from the range end and
                    // diagonals measured from the start. It is used below to map a forward
                    // diagonal onto the backward array and back again.
                    int delta = range.oldLength() - range.newLength();
                    for (int k = -d; k <= d; k += 2) {
                        int startX;
                        int x;
                        // Chooses between stepping right from diagonal k-1, which skips an old
                        // item, and stepping down from diagonal k+1, which skips a new item. The
                        // choice takes whichever neighbour has reached further in x.
                        if (k != -d && (k == d || oldFlags[k + 1 + mid] <= oldFlags[k - 1 + mid])) {
                            startX = oldFlags[k - 1 + mid];
                            x = startX + 1;
                        } else {
                            startX = oldFlags[k + 1 + mid];
                            x = startX;
                        }
                        // Derives y from x through the diagonal relation (x - oldStart) - (y -
                        // newStart) = k.
                        int startY = x - range.oldStart + range.newStart - k;
                        int y;
                        if (d != 0 && x == startX) {
                            y = startY;
                            startY--;
                        } else {
                            y = startY;
                        }
                        // Follows the diagonal while old and new items match. That run of matches
                        // is the snake's diagonal part.
                        while (x < range.oldEnd && y < range.newEnd && serviceHolder.areContentsTheSame(x, y)) {
                            x++;
                            y++;
                        }
                        oldFlags[k + mid] = x;
                        // With an odd length difference, only the forward search can land on a
                        // diagonal already reached by the backward search. Overlap at the mapped
                        // diagonal means the two paths meet, and this pass is the middle snake.
                        if (oddDelta) {
                            int backwardK = delta - k;
                            if (backwardK >= -d + 1 && backwardK <= d - 1 && newFlags[backwardK + mid] <= x) {
                                snake = new Snake();
                                snake.startX = startX;
                                snake.startY = startY;
                                snake.endX = x;
                                snake.endY = y;
                                snake.reverse = false;
                                break search;
                            }
                        }
                    }
                    // backward pass: extend snakes from the end of the range
                    boolean evenDelta = (range.oldLength() - range.newLength()) % 2 == 0;
                    // The backward pass mirrors the forward one. Its x decreases from oldEnd, and
                    // it compares items at x-1 and y-1 while walking back toward the range start.
                    int backwardDelta = range.oldLength() - range.newLength();
                    for (int k = -d; k <= d; k += 2) {
                        int startX;
                        int x;
                        if (k != -d && (k == d || newFlags[k + 1 + mid] >= newFlags[k - 1 + mid])) {
                            startX = newFlags[k - 1 + mid];
                            x = startX - 1;
                        } else {
                            startX = newFlags[k + 1 + mid];
                            x = startX;
                        }
                        // Derives y in the backward direction from the distances to the range
                        // ends: (oldEnd - x) - (newEnd - y) = k.
                        int y = range.newEnd - (range.oldEnd - x - k);
                        int startY = d != 0 && x == startX ? y + 1 : y;
                        while (x > range.oldStart && y > range.newStart && serviceHolder.areContentsTheSame(x - 1, y - 1)) {
                            x--;
                            y--;
                        }
                        newFlags[k + mid] = x;
                        // With an even difference, the overlap test runs in the backward pass
                        // instead, against the forward array at diagonal backwardDelta - k.
                        if (evenDelta) {
                            int forwardK = backwardDelta - k;
                            if (forwardK >= -d && forwardK <= d && oldFlags[forwardK + mid] >= x) {
                                snake = new Snake();
                                snake.startX = x;
                                snake.startY = y;
                                snake.endX = startX;
                                snake.endY = startY;
                                snake.reverse = true;
                                break search;
                            }
                        }
                    }
                }
            }
            if (snake != null) {
                // A snake may be a single insert or delete step with no matching run. Such a snake
                // adds no diagonal but still splits the range.
                if (snake.diagonalSize() > 0) {
                    int startY = snake.startY;
                    int yDiff = snake.endY - startY;
                    int startX = snake.startX;
                    int xDiff = snake.endX - startX;
                    Diagonal diagonal;
                    // When the x and y spans differ, the snake holds one insert or delete step
                    // besides its matches. A forward snake makes that step first, so its diagonal
                    // starts one past the start on the longer axis. For example, from (2,3) to
                    // (4,6) has yDiff 3 and xDiff 2, giving a diagonal at (2,4) of size 2. A
                    // reverse snake makes the step last, so its diagonal starts at its start.
                    if (yDiff != xDiff) {
                        if (snake.reverse) {
                            diagonal = new Diagonal(startX, startY, snake.diagonalSize());
                        } else if (yDiff > xDiff) {
                            diagonal = new Diagonal(startX, startY + 1, snake.diagonalSize());
                        } else {
                            diagonal = new Diagonal(startX + 1, startY, snake.diagonalSize());
                        }
                    } else {
                        diagonal = new Diagonal(startX, startY, xDiff);
                    }
                    diagonals.add(diagonal);
                }
                // The part of the range before the snake is pushed first, and the part after it
                // reuses the current range object. Each part is diffed later on its own.
                DiffRange before;
                if (rangePool.isEmpty()) {
                    before = new DiffRange();
                } else {
                    before = (DiffRange) rangePool.remove(rangePool.size() - 1);
                }
                before.oldStart = range.oldStart;
                before.newStart = range.newStart;
                before.oldEnd = snake.startX;
                before.newEnd = snake.startY;
                stack.add(before);
                range.oldEnd = range.oldEnd;
                range.newEnd = range.newEnd;
                range.oldStart = snake.endX;
                range.newStart = snake.endY;
                stack.add(range);
            } else {
                // This range had no snake, so it is kept for reuse by a later split.
                rangePool.add(range);
            }
        }
        // Diagonals are found out of order because the stack splits ranges, so they are sorted by
        // start before being given to DiffResult.
        Collections.sort(diagonals, SnakeComparator.BY_START);
        DiffResult diffResult = new DiffResult(serviceHolder, diagonals, oldFlags, newFlags, true);
        UpdateBatcher updateBatcher = new UpdateBatcher(this.updateCallback);
        // Holds moves whose partner has not been reached yet. Positions in it are counted from the
        // current list end, because edits made during this backward walk only change indices above
        // the cursor.
        ArrayDeque postponedUpdates = new ArrayDeque();
        ArrayList resultDiagonals = diffResult.mDiagonals;
        int index = resultDiagonals.size() - 1;
        int currentListSize = diffResult.mOldListSize;
        int posNew = diffResult.mNewListSize;
        // The walk starts at both list ends and, on each step, handles the gap between the current
        // cursors and the end of the previous diagonal.
        int posOld = currentListSize;
        while (index >= 0) {
            Diagonal diagonal = (Diagonal) resultDiagonals.get(index);
            int x = diagonal.x;
            int diagonalSize = diagonal.size;
            int endX = x + diagonalSize;
            int y = diagonal.y;
            int endY = y + diagonalSize;
            int[] oldStatuses = diffResult.mOldItemStatuses;
            ServiceHolder callback = diffResult.mCallback;
            while (posOld > endX) {
                posOld--;
                int status = oldStatuses[posOld];
                // These two bits mark an old item matched elsewhere, with its new position in the
                // bits above 4. If its partner is already postponed, it moves now. Otherwise it
                // waits in postponedUpdates, counted from the end, and an unmatched item is
                // removed.
                if ((status & 0xC) != 0) {
                    int newPosition = status >> 4;
                    PendingMove pendingUpdate = DiffResult.getPostponedUpdate(postponedUpdates, newPosition, false);
                    if (pendingUpdate != null) {
                        // Converts the count from the end back to an index. For example, with
                        // currentListSize 10 and a stored currentPos of 2, the target is 10 - 2 -
                        // 1 = 7.
                        int toPosition = currentListSize - pendingUpdate.currentPos - 1;
                        updateBatcher.move(posOld, toPosition);
                        // Bit 0x4 marks a moved item whose contents also changed, so a change
                        // follows the move at its new spot.
                        if ((status & 0x4) != 0) {
                            callback.onItemMoved(posOld, newPosition);
                            updateBatcher.change(toPosition, null, 1);
                        }
                    } else {
                        postponedUpdates.add(new PendingMove(posOld, currentListSize - posOld - 1, true));
                    }
                } else {
                    updateBatcher.remove(posOld, 1);
                    currentListSize--;
                }
            }
            // The same steps run for new items. A matched item either completes a postponed move
            // to the cursor or is postponed itself, and an unmatched item is inserted at posOld,
            // which grows the list.
            while (posNew > endY) {
                posNew--;
                int status = diffResult.mNewItemStatuses[posNew];
                if ((status & 0xC) != 0) {
                    int oldPosition = status >> 4;
                    PendingMove pendingUpdate = DiffResult.getPostponedUpdate(postponedUpdates, oldPosition, true);
                    if (pendingUpdate == null) {
                        postponedUpdates.add(new PendingMove(posNew, currentListSize - posOld, false));
                    } else {
                        updateBatcher.move(currentListSize - pendingUpdate.currentPos - 1, posOld);
                        if ((status & 0x4) != 0) {
                            callback.onItemMoved(oldPosition, posNew);
                            updateBatcher.change(posOld, null, 1);
                        }
                    }
                } else {
                    updateBatcher.insert(posOld, 1);
                    currentListSize++;
                }
            }
            int oldIndex = x;
            int newIndex = y;
            for (int i = 0; i < diagonalSize; i++) {
                // Inside a diagonal, items stay in place. Only those whose low four bits equal 2
                // get a change notification.
                if ((oldStatuses[oldIndex] & 0xF) == 0x2) {
                    callback.onItemMoved(oldIndex, newIndex);
                    updateBatcher.change(oldIndex, null, 1);
                }
                oldIndex++;
                newIndex++;
            }
            // The cursors move to the start of the diagonal just handled, so the next round
            // handles the gap before it.
            index--;
            posNew = y;
            posOld = x;
        }
        // Delivers any update still held by the batcher. Without this call the last batched
        // operation would not reach the renderer.
        updateBatcher.flush();
    }
}
