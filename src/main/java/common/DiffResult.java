package common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.support.ServiceHolder;

/**
 * The result of the diff of two widget lists (DiffUtil.DiffResult as DiffingWidgetList inlines it):
 * the matching runs (with the edge runs added) and a status per old and new item: flag bits
 * (1 not changed, 2 changed, 4 moved and changed, 8 moved, not changed) and, above bit 4, the
 * position of its counterpart in the other list. Moves are found among the items no run covers.
 */
public final class DiffResult {

    public static final int FLAG_NOT_CHANGED = 1;
    public static final int FLAG_CHANGED = 2;
    public static final int FLAG_MOVED_CHANGED = 4;
    public static final int FLAG_MOVED_NOT_CHANGED = 8;
    public static final int FLAG_OFFSET = 4;

    public final ArrayList mDiagonals;
    public final int[] mOldItemStatuses;
    public final int[] mNewItemStatuses;
    public final ServiceHolder mCallback;
    public final int mOldListSize;
    public final int mNewListSize;
    public final boolean mDetectMoves;

    @SuppressWarnings("unchecked")
    public DiffResult(ServiceHolder callback, List diagonals, int[] oldItemStatuses, int[] newItemStatuses, boolean detectMoves) {
        this.mDiagonals = diagonals instanceof ArrayList ? (ArrayList) diagonals : new ArrayList(diagonals);
        this.mOldItemStatuses = oldItemStatuses;
        this.mNewItemStatuses = newItemStatuses;
        Arrays.fill(mOldItemStatuses, 0);
        Arrays.fill(mNewItemStatuses, 0);
        this.mCallback = callback;
        this.mOldListSize = callback.getSize();
        this.mNewListSize = callback.getCount();
        this.mDetectMoves = detectMoves;
        addEdgeDiagonals();
        findMatchingItems();
    }

    @SuppressWarnings("unchecked")
    private void addEdgeDiagonals() {
        Diagonal first = mDiagonals.isEmpty() ? null : (Diagonal) mDiagonals.get(0);
        if (first == null || first.x != 0 || first.y != 0) {
            mDiagonals.add(0, new Diagonal(0, 0, 0));
        }
        mDiagonals.add(new Diagonal(mOldListSize, mNewListSize, 0));
    }

    private void findMatchingItems() {
        for (Object item : mDiagonals) {
            Diagonal diagonal = (Diagonal) item;
            for (int offset = 0; offset < diagonal.size; offset++) {
                int posX = diagonal.x + offset;
                int posY = diagonal.y + offset;
                int changeFlag = mCallback.areContentsTheSame(posX, posY) ? FLAG_NOT_CHANGED : FLAG_CHANGED;
                mOldItemStatuses[posX] = (posY << FLAG_OFFSET) | changeFlag;
                mNewItemStatuses[posY] = (posX << FLAG_OFFSET) | changeFlag;
            }
        }
        if (mDetectMoves) {
            findMoveMatches();
        }
    }

    private void findMoveMatches() {
        int posX = 0;
        for (Object item : mDiagonals) {
            Diagonal diagonal = (Diagonal) item;
            while (posX < diagonal.x) {
                if (mOldItemStatuses[posX] == 0) {
                    findMatchingAddition(posX);
                }
                posX++;
            }
            posX = diagonal.endX();
        }
    }

    private void findMatchingAddition(int posX) {
        int posY = 0;
        for (Object item : mDiagonals) {
            Diagonal diagonal = (Diagonal) item;
            while (posY < diagonal.y) {
                if (mNewItemStatuses[posY] == 0 && mCallback.areItemsTheSame(posX, posY)) {
                    int changeFlag = mCallback.areContentsTheSame(posX, posY) ? FLAG_MOVED_NOT_CHANGED : FLAG_MOVED_CHANGED;
                    mOldItemStatuses[posX] = (posY << FLAG_OFFSET) | changeFlag;
                    mNewItemStatuses[posY] = (posX << FLAG_OFFSET) | changeFlag;
                    return;
                }
                posY++;
            }
            posY = diagonal.endY();
        }
    }

    /**
     * Takes the pending move of {@code posInList} on the given side out of {@code postponedUpdates}
     * (null when there is none) and shifts the current positions of the ones after it.
     */
    public static PendingMove getPostponedUpdate(Collection postponedUpdates, int posInList, boolean removal) {
        PendingMove found = null;
        Iterator iterator = postponedUpdates.iterator();
        while (iterator.hasNext()) {
            PendingMove update = (PendingMove) iterator.next();
            if (update.posInOwnerList == posInList && update.removal == removal) {
                found = update;
                iterator.remove();
                break;
            }
        }
        while (iterator.hasNext()) {
            PendingMove update = (PendingMove) iterator.next();
            if (removal) {
                update.currentPos--;
            } else {
                update.currentPos++;
            }
        }
        return found;
    }
}
