package question.ui;

import app.base.DelegateAdapter;

import app.result.di.ImageAttachmentAdapter;

import app.ui.factories.BulletinViewFactory;

import ui.widget.Widget;

/**
 * Settings for the answer list of one question page (QuestionFragment), as
 * app.solving.AnswerAdapterItem is for the paid-theme page, plus whether the page's primary
 * action is enabled (off in EXAM and DICTATION). The delegate is the item's own; listener stays
 * null until the presenter sets it.
 */
public final class SheetSlideCallback implements Widget {

    public final BulletinViewFactory delegate;
    public final ImageAttachmentAdapter answers;
    public final boolean hasExtraQuestions;
    public final boolean primaryAction;
    public final boolean debugMode;
    public final int position;
    public DelegateAdapter listener;

    public SheetSlideCallback(ImageAttachmentAdapter answers, boolean hasExtraQuestions,
                              boolean primaryAction, boolean debugMode, int position) {
        this.delegate = new BulletinViewFactory(2);
        this.answers = answers;
        this.hasExtraQuestions = hasExtraQuestions;
        this.primaryAction = primaryAction;
        this.debugMode = debugMode;
        this.position = position;
    }
}
