package mapper;

import java.util.ArrayList;
import java.util.List;

import paidresult.CalriBexResult;
import paidresult.CalroTo;
import progress.LoadedTheme;

/**
 * Makes a paid theme's solving session from the loaded theme: each question with the answer saved
 * for it, the number of right answers, the time spent and the position. Nothing loaded gives the
 * empty session a screen starts with.
 */
public final class ResultMapper {

    public CalriBexResult map(LoadedTheme loaded) {
        if (loaded == null) {
            return new CalriBexResult(new ArrayList<>(), 0, 0L, 0);
        }
        List<CalroTo> questions = new ArrayList<>(loaded.questions.size());
        int progress = 0;
        for (app.calroto.CalroTo question : loaded.questions) {
            Integer answer = loaded.answers.get(question.questionId);
            boolean right = Boolean.TRUE.equals(loaded.correct.get(question.questionId));
            questions.add(new CalroTo(question, answer != null ? answer : -1, answer != null && right));
            if (answer != null && right) {
                progress++;
            }
        }
        int position = Math.max(0, Math.min(loaded.position, Math.max(0, questions.size() - 1)));
        return new CalriBexResult(questions, progress, loaded.elapsedTime, position);
    }
}
