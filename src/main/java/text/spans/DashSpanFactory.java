/*
 * Creates one LabelSpan per call from the given int, an em dash label and the App.
 */
package text.spans;

import android.text.Editable;

import ru.mibevia.pdd.android.app.core.App;

public final class DashSpanFactory extends EditableSpanFactory {
    public final App app;

    public DashSpanFactory(App app) {
        this.app = app;
    }

    @Override
    public final Object[] createSpans(Editable editable, int i) {
        return new Object[]{new LabelSpan(i, "—", this.app)};
    }
}
