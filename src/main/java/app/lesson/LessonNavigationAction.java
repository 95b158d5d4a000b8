/*
 * Kotlin Function1 used as the lesson screen's click callbacks. LessonScreenPresenter builds three
 * instances with kinds 0, 1 and 2 and assigns them to the view's videoInfo, ruleInfo and themeInfo
 * slots. Each call first records an analytics event through the presenter's trackCategory, then
 * builds an Intent and starts it from the presenter's ScreenHost activity.
 */
package app.lesson;

import android.content.Intent;

import app.dispatch2.Analytics;

import app.lesson.model.LessonTheme;

import app.dorneno.ActionDispatcher;

import app.versions.LocalizedResources;

import app.screen.ScreenHost;

import kotlin.Unit;

import parcel.ParcelItem;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.questions.sub.fulltheme.ui.FullThemeActivity;
import ru.mibevia.pdd.android.app.questions.sub.theme.ui.ThemeActivity;

import kotlin.jvm.functions.Function1;

import xq.j;

/** Click action of the lesson screen: 0 opens a rule, 1 opens a theme, anything else opens a theme test. */
public final class LessonNavigationAction implements Function1 {
    /**
     * Fixed at construction; invoke switches on it, so 2 and any value other than 0 or 1 take the
     * default branch.
     */
    public final int kind;
    public final LessonScreenPresenter host;

    public LessonNavigationAction(LessonScreenPresenter lessonScreenPresenter, int kind) {
        this.kind = kind;
        this.host = lessonScreenPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // In this branch the argument must be an Integer rule id. The Intent comes from an
                // ActionDispatcher held by the navigation's LocalizedResources, which is called
                // with the context and the rule id.
                Integer ruleId = (Integer) obj;
                host.trackCategory(R.string.learning_open_rule_action);
                Analytics navigation = host.navigation;
                LocalizedResources resources = (LocalizedResources) navigation.localizedResources;
                ScreenHost activity = (ScreenHost) navigation.activity;
                activity.startActivity((Intent) ((ActionDispatcher) resources.target).invoke(activity.requireContext(), ruleId));
                break;
            }
            case 1: {
                LessonTheme lessonTheme = (LessonTheme) obj;
                // Each theme branch requires a non-null LessonTheme before it builds the intent.
                j.e(lessonTheme, "theme");
                host.trackCategory(R.string.learning_open_theme_action);
                ScreenHost activity = (ScreenHost) host.navigation.activity;
                // Both theme branches build the same ParcelItem from the theme id, -1 and the
                // theme name; they differ only in the analytics string and the target activity.
                ParcelItem item = new ParcelItem(lessonTheme.id, -1, lessonTheme.name);
                activity.startActivity(FullThemeActivity.createIntent(activity.requireContext(), item, true));
                break;
            }
            default: {
                LessonTheme lessonTheme = (LessonTheme) obj;
                j.e(lessonTheme, "theme");
                host.trackCategory(R.string.learning_open_theme_test_action);
                ScreenHost activity = (ScreenHost) host.navigation.activity;
                ParcelItem item = new ParcelItem(lessonTheme.id, -1, lessonTheme.name);
                activity.startActivity(ThemeActivity.createIntent(activity.requireContext(), item, true));
                break;
            }
        }
        // Function1 must return a value, so Unit is returned after every branch.
        return Unit.INSTANCE;
    }
}
