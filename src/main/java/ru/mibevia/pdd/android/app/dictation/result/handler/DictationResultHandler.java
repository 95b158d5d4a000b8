package ru.mibevia.pdd.android.app.dictation.result.handler;

/** The actions of the dictation result screen, bound to its buttons by its data binding. */
public interface DictationResultHandler {

    void onEditContacts();

    void onOpenMistakes();

    void onOpenTop();

    void onEditPseudonym();
}
