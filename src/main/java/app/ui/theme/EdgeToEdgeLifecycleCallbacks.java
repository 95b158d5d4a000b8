package app.ui.theme;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.autoupdate.MultiTypeFactory;
import app.base.BaseActivity;
import app.ui.lifecycle.ActivityLifecycleDefaults;
import app.ui2.ViewInsets;
import app.ui2.ViewRegistry;

import checks.Intrinsics;

import java.util.WeakHashMap;

import ru.mibevia.pdd.android.app.splash.SplashActivity;

import results.ResultUtils;

/**
 * Edge-to-edge setup is applied when each activity is created.
 */
public final class EdgeToEdgeLifecycleCallbacks implements ActivityLifecycleDefaults {
    /**
     * Включает отрисовку от края до края для экранов {@link BaseActivity},
     * кроме {@link SplashActivity}, и назначает обработчик отступов для контента.
     *
     * @param activity — активити
     * @param savedInstanceState — сохраненное состояние
     */
    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // The splash screen is excluded even though it passes the BaseActivity check below.
        if (activity instanceof SplashActivity) return;

        if (!(activity instanceof BaseActivity)) return;

        // With fitsSystemWindows off, content draws under the system bars, so the insets listener
        // below must supply the padding.
        ResultUtils.setFitsSystemWindows(activity.getWindow(), false);

        View content = activity.getWindow()
                .getDecorView()
                .findViewById(android.R.id.content);
        Intrinsics.checkNotNullExpressionValue(content, "findViewById(...)");
        // Обращение к реестру инициализирует его статическое состояние
        WeakHashMap viewMap = ViewRegistry.viewMap;
        // Registered on android.R.id.content so every screen's root layout gets the inset
        // handling.
        ViewInsets.setInsetsListener(content, new MultiTypeFactory(25));
    }
}
