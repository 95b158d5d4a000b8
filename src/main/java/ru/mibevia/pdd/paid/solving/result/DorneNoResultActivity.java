package ru.mibevia.pdd.paid.solving.result;

import host.ScreenHostActivity;

import introduction2.IntroductionModule;

import kotlin.jvm.internal.Reflection;

/**
 * Hosts the result of a solved paid theme (extras mistake_count_extra, common_count_extra,
 * passed_theme_extra, all_themes_extra); its component inflates paid_themes_result_container.
 */
public final class DorneNoResultActivity extends ScreenHostActivity {

    public DorneNoResultActivity() {
        super(Reflection.getOrCreateKotlinClass(IntroductionModule.class));
    }
}
