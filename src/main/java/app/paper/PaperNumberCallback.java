package app.paper;

/** The listener a question-number cell binder holds for the paper strip. */
public interface PaperNumberCallback {
}
