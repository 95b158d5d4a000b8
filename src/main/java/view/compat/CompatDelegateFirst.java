/*
 * A TaggedViewIterator that keeps its value as the view tag under key index. An update is needed
 * only when Objects.equals finds the old and new values differ.
 */
package view.compat;

import android.view.View;

import java.util.Objects;

public final class CompatDelegateFirst extends TaggedViewIterator {

    @Override
    public Object readTag(View view) {
        return view.getTag(index);
    }

    @Override
    public void writeTag(View view, Object tag) {
        view.setTag(index, tag);
    }

    @Override
    public boolean shouldUpdate(Object current, Object tag) {
        return !Objects.equals(current, tag);
    }
}
