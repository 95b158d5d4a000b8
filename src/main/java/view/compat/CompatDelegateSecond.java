/*
 * Works like CompatDelegateFirst: the value sits in the view tag keyed by index. Values equal
 * under Objects.equals, nulls included, need no update.
 */
package view.compat;

import android.view.View;

import java.util.Objects;

public final class CompatDelegateSecond extends TaggedViewIterator {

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
