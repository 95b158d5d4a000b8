package app.quiz3;

import java.util.LinkedHashMap;
import java.util.Map;

import app.survey2.UserAnswer;
import dradezo.WebViewRef;
import state.mutablecollection.MutableCollectionStateProperty;
import savedstate2.SavedStateRegistry;
import xq.n_2;
import xq.u_2;

import xq.j;

/**
 * User answers keyed by tag, held in saved state under saved_user_answers.
 */
public final class SavedAnswersStore {

    public static final kotlin.reflect.KProperty[] savedAnswersProperty;
    public final WebViewRef savedAnswersState;

    static {
        n_2 reference = new n_2(
            SavedAnswersStore.class,
            "savedAnswers",
            "getSavedAnswers()Ljava/util/Map;");
        u_2.a.getClass();
        savedAnswersProperty = new kotlin.reflect.KProperty[]{reference};
    }

    public SavedAnswersStore(SavedStateRegistry stateRegistry) {
        j.e(stateRegistry, "stateRegistry");
        // LinkedHashMap keeps answers in the order their tags were first saved.
        Map linkedHashMap = new LinkedHashMap();
        kotlin.reflect.KProperty kProperty = savedAnswersProperty[0];
        j.e(kProperty, "property");
        MutableCollectionStateProperty mutableCollectionStateProperty = 
        new MutableCollectionStateProperty("saved_user_answers", linkedHashMap, stateRegistry);
        savedAnswersState = new WebViewRef(mutableCollectionStateProperty);
    }

    public final void saveAnswer(String tag, UserAnswer answer) {
        j.e(tag, "tag");
        // A second answer for the same tag replaces the first.
        getSavedAnswers2().put(tag, answer);
    }

    public final UserAnswer getAnswer(String tag) {
        j.e(tag, "tag");
        // Returns null when no answer was saved for the tag.
        return (UserAnswer) getSavedAnswers2().get(tag);
    }

    /**
     * Returns the live stored map, not a copy, so changes to it write through to saved state.
     */
    public final Map getSavedAnswers2() {
        kotlin.reflect.KProperty iFacePro = savedAnswersProperty[0];
        WebViewRef webViewRef2 = savedAnswersState;
        webViewRef2.getClass();
        j.e(iFacePro, "property");
        MutableCollectionStateProperty mutableCollectionStateProperty = 
        (MutableCollectionStateProperty) webViewRef2.delegate;
        return (Map) mutableCollectionStateProperty.value;
    }
}
