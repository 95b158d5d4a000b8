/*
 * Static readers for intent and bundle extras that use the class-typed getters added in API 33,
 * returning null when the key is absent. Callers use these only on new enough platforms; the quiz
 * fragment, for example, calls getCameFrom only when SDK_INT is at least 34.
 */
package quiz2;

import android.content.Intent;
import android.os.Bundle;

import app.calroto.CalriBex;
import app.quiz3.QuizOrigin;
import app.search.result.Place;
import app.survey2.TextMultipleQuestion;
import app.survey2.ThumbnailMultipleQuestion;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class QuizExtras {

    public static Serializable getExtraPlace(Intent intent) {
        return intent.getSerializableExtra("extra_place", Place.class);
    }

    public static Serializable getCameFrom(Bundle bundle) {
        return bundle.getSerializable("came_from", QuizOrigin.class);
    }

    public static Object getPassedThemeExtra(Intent intent) {
        return intent.getParcelableExtra("passed_theme_extra", CalriBex.class);
    }

    /**
     * This method and getQuestionDataExtra read the same key and differ only in the class they
     * expect.
     */
    public static Object getQuestionData(Bundle bundle) {
        return bundle.getParcelable("question_data", TextMultipleQuestion.class);
    }

    public static ArrayList getAllThemesExtra(Intent intent) {
        return intent.getParcelableArrayListExtra("all_themes_extra", CalriBex.class);
    }

    public static Object getQuestionDataExtra(Bundle bundle) {
        return bundle.getParcelable("question_data", ThumbnailMultipleQuestion.class);
    }
}
