/*
 * Adapts an activity to Invalidatable: invalidate asks the activity to rebuild its options menu on
 * the next menu pass.
 */
package ui.gallery;

import app.base.BaseActivity;
import app.invalidation.Invalidatable;

public final class OptionsMenuInvalidator implements Invalidatable {
    public final BaseActivity activity;

    public OptionsMenuInvalidator(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void invalidate() {
        activity.invalidateOptionsMenu();
    }
}
