/*
 * Bundles what a question's answer list needs: the shared list adapter, a BulletinViewFactory of
 * kind 2, the question's position and two flags.
 */
package app.solving;

import app.base.DelegateAdapter;

import app.result.di.ImageAttachmentAdapter;

import app.ui.factories.BulletinViewFactory;

import ui.widget.Widget;

public final class AnswerAdapterItem implements Widget {

  public final BulletinViewFactory delegate;
  public final ImageAttachmentAdapter answers;
  public final boolean hasExtraQuestions;
  public final boolean debugMode;
  public final int position;
  /**
   * Left null by the constructor; QuestionPresenter assigns it afterwards, so it must not be read
   * before that.
   */
  public DelegateAdapter listener;

  public AnswerAdapterItem(
      ImageAttachmentAdapter answers,
      boolean hasExtraQuestions,
      boolean debugMode,
      int position
  ) {
    this.delegate = new BulletinViewFactory(2);
    this.answers = answers;
    this.hasExtraQuestions = hasExtraQuestions;
    this.debugMode = debugMode;
    this.position = position;
  }
}
