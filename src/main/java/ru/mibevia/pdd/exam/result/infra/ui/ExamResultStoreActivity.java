/*
 * Exam result screen activity whose constructor only hands the Kotlin class of ExamResultViewModel
 * to StoreActivity.
 */
package ru.mibevia.pdd.exam.result.infra.ui;

import bb.StoreActivity;

import kotlin.jvm.internal.Reflection;

import Vj.ExamResultViewModel;

public final class ExamResultStoreActivity extends StoreActivity {
    public ExamResultStoreActivity() {
        super(Reflection.getOrCreateKotlinClass(ExamResultViewModel.class));
    }
}
