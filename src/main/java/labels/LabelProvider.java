package labels;

import android.content.res.Resources;

/** The texts a result section shows, read from the app's resources. */
public final class LabelProvider {

    public final Resources resources;

    public LabelProvider(Resources resources) {
        this.resources = resources;
    }

    public String label(int resId) {
        return resources.getString(resId);
    }

    public String quantity(int pluralsId, int count) {
        return resources.getQuantityString(pluralsId, count, count);
    }
}
