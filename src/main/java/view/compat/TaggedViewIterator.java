/*
 * An abstract base whose public fields mean different things to each group of methods. readShort
 * treats target as a ByteBuffer, with mark as the offset and limit as the bound. The iteration
 * methods cast target to f_2, use index as the cursor and mark as the last slot, and compare limit
 * with its h field. setTagAndDelegate uses index as the tag key and mark as an SDK level.
 */
package view.compat;

import android.os.Build;
import android.view.View;

import io.sentry.hints.i;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import kq.f_2;

import app.ui2.k0_2;

public abstract class TaggedViewIterator {

	public int index;
	public int mark;
	public int limit;
	public Object target;

	public TaggedViewIterator() {
		if (i.a == null) {
			i.a = new i();
		}
	}

	public int readShort(int position) {
		// Positions at or past limit return 0 without reading. For example, limit 4 and position 6
		// give 0.
		if (position < limit) {
			return ((ByteBuffer) target).getShort(mark + position);
		}
		return 0;
	}

	public void checkForComodification() {
		if (((f_2) target).h != limit) {
			throw new ConcurrentModificationException();
		}
	}

	// Advances past slots whose marker in the map is negative.
	public void skipEmptySlots() {
		f_2 map = (f_2) target;
		while (index < map.f && map.c[index] < 0) {
			index++;
		}
	}

	public void setTagAndDelegate(View view, Object tag) {
		if (Build.VERSION.SDK_INT >= mark) {
			writeTag(view, tag);
			return;
		}
		Object current;
		if (Build.VERSION.SDK_INT >= mark) {
			current = readTag(view);
		} else {
			// Older platforms keep the value as a view tag of the expected type.
			current = view.getTag(index);
			if (!((Class) target).isInstance(current)) {
				current = null;
			}
		}
		// The tag is rewritten only when the subclass reports a change. The existing accessibility
		// delegate is reused or wrapped, or a new q0.b_2 is installed, before the tag is set and
		// k0_2.h receives limit.
		if (shouldUpdate(current, tag)) {
			View.AccessibilityDelegate delegate = k0_2.d(view);
			q0.b_2 delegateCompat;
			if (delegate == null) {
				delegateCompat = null;
			} else if (delegate instanceof q0.a_2) {
				delegateCompat = ((q0.a_2) delegate).a;
			} else {
				delegateCompat = new q0.b_2(delegate);
			}
			k0_2.n(view, delegateCompat == null ? new q0.b_2() : delegateCompat);
			view.setTag(index, tag);
			k0_2.h(view, limit);
		}
	}

	public boolean hasNext() {
        return index < ((f_2) target).f;
    }

	public void remove() {
        f_2 map = (f_2) target;
        checkForComodification();
        // remove needs a prior next (mark is not -1). Setting mark to -1 makes a second remove
        // fail, and copying h into limit keeps later checks passing.
        if (mark == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        map.d();
        map.m(mark);
        mark = -1;
        limit = map.h;
    }

	public abstract Object readTag(View view);

	public abstract void writeTag(View view, Object tag);

	public abstract boolean shouldUpdate(Object current, Object tag);

	public TaggedViewIterator(int ignored) {}
}
