package binding;

import app.menu2.PlainItem;

import ru.mibevia.pdd.android.app.R;

/**
 * Builds the full (not minimized) result header item. The header is a PlainItem, whose int field
 * is the icon drawable (LessonItemBinder kind 14 sets it with setImageResource): the green success
 * or the red fail mark, as the favourites result screens use them.
 */
public final class TextBinder {

    private TextBinder() {
    }

    public static PlainItem create(
            String title,
            String summary,
            String leftText,
            String rightText,
            boolean completed) {
        int icon = completed
                ? R.drawable.training_result_component_success_foreground
                : R.drawable.training_result_component_fail_foreground;
        return new PlainItem(icon, title, summary, leftText, rightText);
    }
}
