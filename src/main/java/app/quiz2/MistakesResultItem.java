/*
 * Maps a screen state to toolbar text by formatting the mistakes-result title string with an int
 * held by the item. One constructor takes the int directly; the other reads it from a dimension
 * resource.
 */
package app.quiz2;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

import ru.mibevia.pdd.android.app.R;

import screen.StateSnapshot;

import app.push.state.StateMapper;
import app.push.state.StateText;

public final class MistakesResultItem implements StateMapper {
    public final int horizontalOffset;
    public final Resources resources;

    public MistakesResultItem(Resources resources, int i) {
        this.resources = resources;
        this.horizontalOffset = i;
    }

    public MistakesResultItem(Resources resources) {
        this.resources = resources;
        // getDimensionPixelSize rounds the dimension to whole pixels, giving the int stored here.
        this.horizontalOffset = resources.getDimensionPixelSize(R.dimen.quiz_result_item_horizontal_offset);
    }

    @Override
    public StateText map(StateSnapshot uiState) {
        Intrinsics.checkNotNullParameter(uiState, "state");
        // The stored int is the single format argument, so the resource string must accept an
        // integer placeholder.
        String string = this.resources.getString(R.string.mistakes_result_toolbar_title, new Object[]{Integer.valueOf(this.horizontalOffset)});
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return new StateText(string, false, 0);
    }
}
