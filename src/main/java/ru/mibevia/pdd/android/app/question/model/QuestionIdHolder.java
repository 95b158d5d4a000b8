package ru.mibevia.pdd.android.app.question.model;

/**
 * A stored record that refers to one question by its id.
 */
public interface QuestionIdHolder {

    long getQuestionId();
}
