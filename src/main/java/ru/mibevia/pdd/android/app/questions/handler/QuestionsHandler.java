package ru.mibevia.pdd.android.app.questions.handler;

/** The actions of the questions screen bound by its data binding: the hint button shows the hint. */
public interface QuestionsHandler {

    void showHint(boolean show);
}
