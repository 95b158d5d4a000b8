/*
 * Keeps a map from tag strings to UserAnswer objects in a SavedStateRegistry under the key
 * saved_user_answers. The collection property is wrapped in a WebViewRef. Each access unwraps it
 * again and works directly on the property's current value map.
 */
package app.quiz3;

import java.util.LinkedHashMap;
import java.util.Map;

import app.survey2.UserAnswer;
import dradezo.WebViewRef;
import state.mutablecollection.MutableCollectionParcelableStateProperty;
import savedstate2.SavedStateRegistry;
import xq.u_2;

import xq.j;

public final class SavedAnswersStore {

    public static final kotlin.reflect.KProperty[] savedAnswersProperty;
    public final WebViewRef savedAnswersState;

    static {
        kotlin.jvm.internal.PropertyReference1Impl reference = new kotlin.jvm.internal.PropertyReference1Impl(
            SavedAnswersStore.class,
            "savedAnswers",
            "getSavedAnswers()Ljava/util/Map;", 0);
        u_2.a.getClass();
        savedAnswersProperty = new kotlin.reflect.KProperty[]{reference};
    }

    public SavedAnswersStore(SavedStateRegistry stateRegistry) {
        j.e(stateRegistry, "stateRegistry");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        kotlin.reflect.KProperty kProperty = savedAnswersProperty[0];
        j.e(kProperty, "property");
        MutableCollectionParcelableStateProperty mutableCollectionStateProperty = 
        new MutableCollectionParcelableStateProperty("saved_user_answers", linkedHashMap, stateRegistry);
        savedAnswersState = new WebViewRef(mutableCollectionStateProperty);
    }

    /**
     * Writes into the map that getSavedAnswers2 returns. A second answer for the same tag replaces
     * the first.
     */
    public final void saveAnswer(String tag, UserAnswer answer) {
        j.e(tag, "tag");
        getSavedAnswers2().put(tag, answer);
    }

    /**
     * Returns null when nothing was saved under the tag, as Map.get does for a missing key.
     */
    public final UserAnswer getAnswer(String tag) {
        j.e(tag, "tag");
        return (UserAnswer) getSavedAnswers2().get(tag);
    }

    /**
     * Unwraps the property on every call and returns its value field as it is, so callers modify
     * the stored map itself.
     */
    public final Map getSavedAnswers2() {
        kotlin.reflect.KProperty iFacePro = savedAnswersProperty[0];
        WebViewRef webViewRef2 = savedAnswersState;
        webViewRef2.getClass();
        j.e(iFacePro, "property");
        MutableCollectionParcelableStateProperty mutableCollectionStateProperty = 
        (MutableCollectionParcelableStateProperty) webViewRef2.getWrapped();
        return (Map) mutableCollectionStateProperty.value;
    }
}
