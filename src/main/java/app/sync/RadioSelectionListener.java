/*
 * Routes a radio-group selection to one of two places, depending on which constructor built the
 * listener: with id 0, to a feed switch on a learning toolbar; with id 1, to a theme selector.
 */
package app.sync;

import android.widget.RadioGroup;

import app.result.ui.PaperResultPresenter;

import app.database.work.SwitchLambda;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.core.ui.theme.Theme;

import themes.ThemeSelector;

public final class RadioSelectionListener implements RadioGroup.OnCheckedChangeListener {
    public final int id;
    public final Object parameters;

    /**
     * The presenter argument is not stored; only the selector is kept.
     */
    public RadioSelectionListener(ThemeSelector themeSelector, PaperResultPresenter bindingData) {
        this.id = 1;
        this.parameters = themeSelector;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        Object obj = this.parameters;
        switch (this.id) {
            case 0:
                FeedType feedType = null;
                // Ids other than the car and moto buttons are ignored, and so is a selection when
                // the callback is missing.
                if (i == R.id.car_recommendation_feed) {
                    feedType = FeedType.CAR;
                } else if (i == R.id.moto_recommendation_feed) {
                    feedType = FeedType.MOTO;
                }
                if (feedType != null) {
                    SwitchLambda switchLambda = (SwitchLambda) ((LearningToolbarWidget) obj).selectionCallback;
                    if (switchLambda != null) {
                        switchLambda.invoke(feedType);
                        return;
                    }
                    return;
                }
                return;
            default:
                ((ThemeSelector) obj)
                        .select(i != R.id.dark_theme_button
                        ? i != R.id.light_theme_button
                        ? i != R.id.system_theme_button ? Theme.LIGHT : Theme.SYSTEM : Theme.LIGHT : Theme.DARK);
                return;
        }
    }

    public RadioSelectionListener(LearningToolbarWidget widget) {
        this.id = 0;
        this.parameters = widget;
    }
}
