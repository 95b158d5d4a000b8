package ru.mibevia.pdd.android.app.exam.result;

import app.result.screen.DeviceStatsCollector;

import host.ScreenHostActivity;

import kotlin.jvm.internal.Reflection;

/**
 * The whole screen lives in ExamResultScreen; this activity only hands that class to the host.
 * (The exam result screen is the one the exam result scope registers, app.result.screen
 * .DeviceStatsCollector, as ru.mibevia.pdd.exam.result.infra.ui.ExamResultActivity shows it; its
 * page is app.result.screen.TrainingResultComponent.)
 */
public final class ExamResultActivityNew extends ScreenHostActivity {
    public ExamResultActivityNew() {
        super(Reflection.getOrCreateKotlinClass(DeviceStatsCollector.class));
    }
}
