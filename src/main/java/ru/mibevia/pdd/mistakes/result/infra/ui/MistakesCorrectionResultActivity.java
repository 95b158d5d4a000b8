package ru.mibevia.pdd.mistakes.result.infra.ui;

import app.training.screen.TrainingScreenController;

import host.ComponentHostActivity;

import xq.u_2;

/**
 * Hosts the result screen of a mistakes correction (its intent carries PASSED, QUESTION_COUNT,
 * ERROR_COUNT and PAPER_ID), named by the screen key its scope binds (app.component.ServiceBindings
 * kind 5: TrainingScreenController -> ComponentFactory 13), like the paper result host.
 */
public final class MistakesCorrectionResultActivity extends ComponentHostActivity {
    public MistakesCorrectionResultActivity() {
        super(u_2.a(TrainingScreenController.class));
    }
}
