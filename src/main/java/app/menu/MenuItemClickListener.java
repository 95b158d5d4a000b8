/*
 * Handles a menu click for an ImageChooser host, with behaviour chosen by kind. Kind 0 opens the
 * picker unless the selected count has already reached maxCount, and in that case shows a toast
 * instead. Any other kind runs the host's otherAction. Both paths report the click as handled.
 */
package app.menu;

import android.view.MenuItem;

import lottie.cache.ContextHelper;

import kotlin.jvm.functions.Function0;

import xq.j;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final ImageChooser host;

    public MenuItemClickListener(ImageChooser host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        // Only kind 0 checks the limit; every other kind value falls to default.
        switch (kind) {
            default: {
                j.e(it, "it");
                ImageChooser chooser = host;
                Function0 selectedAction = (Function0) chooser.otherAction;
                selectedAction.invoke();
                return true;
            }

            case 0: {
                j.e(it, "it");
                ImageChooser chooser = host;
                Function0 counter = (Function0) chooser.selectedCount;
                int itemCount = ((Number) counter.invoke()).intValue();

                // The check is inclusive: with maxCount 5 and 5 already selected the toast is
                // shown and the picker stays closed, while with 4 selected it opens.
                if (itemCount >= chooser.maxCount) {
                    // The toast joins two fixed strings around itemCount, the current selected
                    // count.
                    String hintText = new StringBuilder("\u0412\u044b \u043d\u0435 \u043c\u043e\u0436\u0435\u0442\u0435 \u0432\u044b\u0431\u0440\u0430\u0442\u044c \u0431\u043e\u043b\u044c\u0448\u0435 ")
                            .append(itemCount)
                            .append(" \u0444\u043e\u0442\u043e")
                            .toString();
                    ((ContextHelper) chooser.contextHelper).showToast(hintText);
                } else {
                    ((Function0) chooser.openPicker).invoke();
                }
            }
        }
        return true;
    }
}
