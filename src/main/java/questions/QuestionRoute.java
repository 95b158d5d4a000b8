package questions;

import android.content.Context;
import android.content.Intent;

/**
 * The route to a question of a paper: an intent for the question screen with the paper id and
 * question number as extras.
 */
public final class QuestionRoute {

    public static final QuestionRoute INSTANCE = new QuestionRoute();

    private QuestionRoute() {
    }

    public Intent intent(Context context, int paperId, int questionNumber) {
        Intent intent = new Intent();
        intent.setPackage(context.getPackageName());
        intent.setAction(context.getPackageName() + ".QUESTION");
        intent.putExtra("PAPER_ID", paperId);
        intent.putExtra("QUESTION_NUMBER", questionNumber);
        return intent;
    }
}
