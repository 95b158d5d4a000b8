/*
 * Base contract for factories that return the span objects for an Editable and an int argument.
 */
package text.spans;

import android.text.Editable;

public abstract class EditableSpanFactory {
    public abstract Object[] createSpans(Editable editable, int i);
}
