package ru.mibevia.pdd.android.app.exam.result;

import examresult.ExamResultScreen;

import host.ScreenHostActivity;

import kotlin.jvm.internal.Reflection;

/**
 * The whole screen lives in ExamResultScreen; this activity only hands that class to the host.
 */
public final class ExamResultActivityNew extends ScreenHostActivity {
    public ExamResultActivityNew() {
        super(Reflection.getOrCreateKotlinClass(ExamResultScreen.class));
    }
}
