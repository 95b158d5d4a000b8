package sources;

import app.result.ResultView;

/** The result side of a paper's question source, as the paper screen holds it. */
public interface QuestionsSource extends ResultView {
}
