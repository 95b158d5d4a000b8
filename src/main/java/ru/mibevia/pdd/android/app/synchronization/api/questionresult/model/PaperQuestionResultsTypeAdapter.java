package ru.mibevia.pdd.android.app.synchronization.api.questionresult.model;

import ca.p_2;
import ca.q_2;
import ca.r_2;
import ca.s_2;
import ca.t_2;
import ca.u_2;
import ca.v_2;

import java.util.ArrayList;

import x1.c_2;

/**
 * Converts between a JSON array and PaperQuestionResult[]; element order sets each result's index.
 */
public final class PaperQuestionResultsTypeAdapter implements v_2, q_2 {

    @Override
    public final Object a(r_2 tree, c_2 decoder) {
        // A missing tree gives null rather than an empty array.
        if (tree == null) {
            return null;
        } else {
            ArrayList elements = tree.j().s;
            int size = elements.size();
            PaperQuestionResult[] results = new PaperQuestionResult[size];

            for (int i = 0; i < size; ++i) {
                // Every element must be an object, and "questionId" is required; a missing one
                // makes t(...) return null and fails on .n().
                t_2 item = ((r_2) elements.get(i)).k();
                r_2 numberField = item.t("answer");
                Integer answer;
                if (numberField != null) {
                    answer = numberField.d();
                } else {
                    answer = null;
                }

                r_2 field = item.t("isHintUsed");
                Boolean hintUsed;
                // A JSON null for the hint flag is treated the same as an absent field.
                if (field != null && !(field instanceof s_2)) {
                    hintUsed = field.a();
                } else {
                    hintUsed = null;
                }

                long questionId = item.t("questionId").n();
                // An answer of 0 means no answer was given
                Integer givenAnswer = answer != null && answer == 0 ? null : answer;
                field = item.t("correct");
                boolean correct;
                if (field != null) {
                    correct = field.a();
                } else {
                    correct = false;
                }

                numberField = item.t("timeSpent");
                long timeSpent;
                if (numberField != null) {
                    timeSpent = numberField.n();
                } else {
                    timeSpent = 0L;
                }

                boolean hintShown;
                if (hintUsed != null) {
                    hintShown = hintUsed;
                } else {
                    hintShown = false;
                }

                field = item.t("finishDate");
                long finishDate;
                if (field != null) {
                    finishDate = field.n();
                } else {
                    finishDate = 0L;
                }

                // The first argument is the position i in the array, not a value read from the
                // JSON.
                results[i] = new PaperQuestionResult(i, questionId, givenAnswer, correct, hintShown, timeSpent, finishDate);
            }

            return results;
        }
    }

    @Override
    public final r_2 b(Object value) {
        PaperQuestionResult[] results = (PaperQuestionResult[]) value;
        p_2 array;
        // Null input is written as an empty array, so reading it back gives a zero-length array,
        // not null.
        if (results == null) {
            array = new p_2();
        } else {
            array = new p_2();
            for (PaperQuestionResult result : results) {
                t_2 item = new t_2();
                item.s("questionId", result.getQuestionId());
                Integer answer = result.getAnswer();
                // A null answer is written as 0, which the reader turns back into null, so round
                // trips keep "no answer".
                item.s("answer", answer != null ? answer.intValue() : 0);
                Boolean correct = result.getCorrect();
                item.r("correct", new u_2(correct));
                item.s("timeSpent", result.getTimeSpent());
                Boolean hintShown = result.isHintShown();
                // A null hint flag is written as an explicit JSON null, not left out.
                item.r("isHintUsed", hintShown == null ? s_2.s : new u_2(hintShown));
                item.s("finishDate", result.getFinishDate());
                array.s.add(item);
            }
        }
        return array;
    }
}
