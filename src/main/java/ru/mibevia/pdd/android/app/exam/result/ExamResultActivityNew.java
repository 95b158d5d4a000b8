package ru.mibevia.pdd.android.app.exam.result;

import app.result.screen.TrainingResultComponent;

import host.ScreenHostActivity;

import kotlin.jvm.internal.Reflection;

/**
 * The whole screen lives in ExamResultScreen; this activity only hands that class to the host.
 * (The exam result screen class is app.result.screen.TrainingResultComponent: its provider builds
 * the exam-result parts, and ScopeFactory kind 3 creates it.)
 */
public final class ExamResultActivityNew extends ScreenHostActivity {
    public ExamResultActivityNew() {
        super(Reflection.getOrCreateKotlinClass(TrainingResultComponent.class));
    }
}
