package categorydialog;

import answers.QuestionsCallback;

/**
 * An exam screen as its question pages see it: it gives the answer order of its session (see
 * {@link QuestionsCallback}).
 */
public interface CategoryDialogHost extends QuestionsCallback {
}
