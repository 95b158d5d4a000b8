/*
 * Gives each question's answers a random order that is drawn once and then reused from
 * ShuffleState, so later calls for the same question show the same order. shuffleSessionQuestion
 * rebuilds a session question with its answers, correct number and selected number moved to their
 * shuffled positions. getDisplayNumber maps a shown position back to the original answer number.
 */
package shuffle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import answers.AnswerSelector;

import question.model.QuestionItem;

import ru.mibevia.pdd.android.app.question.data.Question;

import shufflestate.ShuffleState;

/**
 * Shows each question's answers in a random order, chosen once per question and then kept in
 * the {@link ShuffleState}; the correct and the selected answer follow their answers.
 */
public final class ShufflingAnswerSelector implements AnswerSelector {
    public final ShuffleState state;

    public ShufflingAnswerSelector(ShuffleState state) {
        this.state = state;
    }

    @Override
    public int getDisplayNumber(long questionId, int position) {
        AnswerOrder order = state.get(questionId);
        // Positions are 1-based. With order [2, 0, 1], position 1 reads index 2 and returns 3.
        // Without a stored order, or with an out-of-range position, the position is returned
        // unchanged.
        if (order != null && position >= 1 && position <= order.order.size()) {
            Integer original = order.order.get(position - 1);
            if (original != null) {
                return original + 1;
            }
        }
        return position;
    }

    @Override
    public QuestionItem shuffleSessionQuestion(QuestionItem sessionQuestion) {
        Question question = sessionQuestion.question;
        List<String> answers = answersOf(question);
        AnswerOrder order = state.get(question.getId());
        // A stored order whose length differs from the current answer count is discarded and drawn
        // again.
        if (order == null || order.order.size() != answers.size()) {
            ArrayList<Integer> indexes = new ArrayList<>();
            for (int i = 0; i < answers.size(); i++) {
                indexes.add(i);
            }
            Collections.shuffle(indexes);
            order = new AnswerOrder(question.getId(), indexes);
            state.put(order);
        }
        ArrayList<String> shown = new ArrayList<>(answers.size());
        for (Integer index : order.order) {
            shown.add(answers.get(index));
        }
        // getCorrectAnswer is 1-based, so it is turned into an original index and then looked up
        // among the shown positions. With correct 3 and order [2, 0, 1], indexOf(2) is 0, giving
        // 1.
        int correct = order.order.indexOf(question.getCorrectAnswer() - 1) + 1;
        // shown.get(1) requires at least two non-null answers; slots 3 to 5 become null when
        // absent.
        Question shuffled = new Question(question.getId(), question.getPaperId(), question.getPaperOrder(), question.getText(),
                question.getImage(), shown.get(0), shown.get(1), at(shown, 2), at(shown, 3), at(shown, 4), correct,
                question.getHint(), question.getCategoryId());
        Integer selected = sessionQuestion.selectedAnswer == null
                ? null
                : Integer.valueOf(order.order.indexOf(sessionQuestion.selectedAnswer - 1) + 1);
        // When an answer is selected, marked is recomputed as whether it equals the shuffled
        // correct number; otherwise the earlier marked value is kept.
        return new QuestionItem(sessionQuestion.number, shuffled, selected,
                selected == null ? sessionQuestion.marked : Boolean.valueOf(selected == correct));
    }

    /** The question's answers in their stored order; missing (null) answers at the end are left out. */
    private static List<String> answersOf(Question question) {
        ArrayList<String> answers = new ArrayList<>(5);
        String[] all = {question.getAnswer1(), question.getAnswer2(), question.getAnswer3(), question.getAnswer4(), question.getAnswer5()};
        for (String answer : all) {
            if (answer != null) {
                answers.add(answer);
            }
        }
        return answers;
    }

    private static String at(List<String> list, int index) {
        return index < list.size() ? list.get(index) : null;
    }
}
