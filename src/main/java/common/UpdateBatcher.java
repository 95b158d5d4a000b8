package common;

import androidx.recyclerview.widget.BatchingListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;

import app.core2.TypedWrapper;

/**
 * Collects a diff's list updates and merges neighbouring ones of the same kind before they go to
 * the list widget's update callback (androidx BatchingListUpdateCallback over it): inserted ->
 * postDimensions, removed -> postSize, moved -> postCoordinates, changed -> post. flush() sends what
 * is still held.
 */
public final class UpdateBatcher {

    public final TypedWrapper callback;
    private final BatchingListUpdateCallback batching;

    public UpdateBatcher(TypedWrapper callback) {
        this.callback = callback;
        this.batching = new BatchingListUpdateCallback(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                callback.postDimensions(position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                callback.postSize(position, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                callback.postCoordinates(fromPosition, toPosition);
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                callback.post(position, payload, count);
            }
        });
    }

    public void insert(int position, int count) {
        batching.onInserted(position, count);
    }

    public void remove(int position, int count) {
        batching.onRemoved(position, count);
    }

    public void move(int fromPosition, int toPosition) {
        batching.onMoved(fromPosition, toPosition);
    }

    public void change(int position, Object payload, int count) {
        batching.onChanged(position, count, payload);
    }

    public void flush() {
        batching.dispatchLastEvent();
    }
}
