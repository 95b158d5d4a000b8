package support;

/**
 * The paid question page's two adapters (app.solving.SolvingQuestionFragment fills it; app.quiz3.QuizViewBinder
 * and app.solving.QuestionPresenter read it): {@code first} the question's own adapter
 * (app.solving.items.QuestionAdapter), {@code second} the answers list adapter (ImageAttachmentAdapter).
 */
public final class AdapterPair {
    public Object first;
    public Object second;
}
