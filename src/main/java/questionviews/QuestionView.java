package questionviews;

/**
 * A question's answer view (exam.ExamStepRunnable marks the chosen answer on it before the presenter is
 * told): select(answer, selected) shows the answer at that index as chosen or not.
 */
public interface QuestionView {
    void select(int answer, boolean selected);
}
