package ru.mibevia.pdd.mistakes.result.infra.ui;

import app.result.screen.TrainingResultComponent;

import kotlin.jvm.internal.Reflection;

import screens.ScreenHostActivity;

/**
 * Hosts the result screen of a mistakes correction (its intent carries PASSED, QUESTION_COUNT,
 * ERROR_COUNT and PAPER_ID, the arguments TrainingResultComponent and its providers read), named by
 * its component class like the other result hosts.
 */
public final class MistakesCorrectionResultActivity extends ScreenHostActivity {

    public MistakesCorrectionResultActivity() {
        super(Reflection.getOrCreateKotlinClass(TrainingResultComponent.class));
    }
}
