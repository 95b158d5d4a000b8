/*
 * Activity whose content comes entirely from ComponentHostActivity, which receives the
 * DeviceStatsCollector Kotlin class to host.
 */
package ru.mibevia.pdd.exam.result.infra.ui;

import app.result.screen.DeviceStatsCollector;

import kotlin.jvm.internal.Reflection;

import host.ComponentHostActivity;

public final class ExamResultActivity extends ComponentHostActivity {
    public ExamResultActivity() {
        super(Reflection.getOrCreateKotlinClass(DeviceStatsCollector.class));
    }
}
