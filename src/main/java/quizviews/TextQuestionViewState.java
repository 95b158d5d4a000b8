package quizviews;

import java.util.List;

/**
 * What a text (multiple choice) quiz question shows: its title, the text of the next-step button
 * and its answer options.
 */
public final class TextQuestionViewState {
    public final String title;
    public final String nextStepText;
    public final List options;

    public TextQuestionViewState(String title, String nextStepText, List options) {
        this.title = title;
        this.nextStepText = nextStepText;
        this.options = options;
    }
}
