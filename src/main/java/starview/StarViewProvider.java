package starview;

import com.norlavia.android.survey.ui.star.ui.StarView;

import kotlin.jvm.functions.Function0;

/**
 * The lazy values of a {@link StarView}, by {@link #kind}: 0 the star size, 1 the star spacing
 * (the most a star may grow by), 2 the background bitmap, 3 the painted bitmap, 4 the painted
 * drawable.
 */
public final class StarViewProvider implements Function0 {
    public final StarView view;
    public final int kind;

    public StarViewProvider(StarView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return StarView.readStarSize(view);
            case 1:
                return StarView.readStarSpacing(view);
            case 2:
                return StarView.loadStarBackgroundBitmap(view);
            case 3:
                return StarView.loadPaintedStarBitmap(view);
            default:
                return StarView.loadPaintedDrawable(view);
        }
    }
}
