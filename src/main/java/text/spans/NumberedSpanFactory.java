/*
 * Creates one LabelSpan per call from a label built from a running counter and '.'. The counter
 * starts at 1 and the post-increment advances it after each use: the first call uses 1, the second
 * 2, and nothing here resets it.
 */
package text.spans;

import android.text.Editable;

import a0.HashUtils;

import ru.mibevia.pdd.android.app.core.App;

public final class NumberedSpanFactory extends EditableSpanFactory {
    public final App app;
    public int counter;

    public NumberedSpanFactory(App app) {
        this.app = app;
        this.counter = 1;
    }

    @Override
    public final Object[] createSpans(Editable editable, int i) {
        return new Object[]{new LabelSpan(i, HashUtils.formatLabel(new StringBuilder(), this.counter++, '.'), this.app)};
    }
}
