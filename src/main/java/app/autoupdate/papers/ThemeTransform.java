package app.autoupdate.papers;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import paper.api.ApiTheme;

/**
 * The two steps {@link QuestionsThemesLoader} takes the downloaded themes through: kind 0 keeps a
 * theme only when it has an id and a name (both may be missing in the API's answer), kind 1 turns a
 * kept theme into the content update's theme (its AB and CD question ids; a missing list is empty).
 */
public final class ThemeTransform implements Function1 {
    public final int kind;

    public ThemeTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ApiTheme theme = (ApiTheme) value;
        if (kind == 0) {
            return theme.id != null && theme.name != null;
        }
        List questionsAB = theme.questionsAB != null ? theme.questionsAB : CollectionsKt.emptyList();
        List questionsCD = theme.questionsCD != null ? theme.questionsCD : CollectionsKt.emptyList();
        return new ru.mibevia.pdd.content.autoupdate.data.paper.api.ApiTheme(theme.id, theme.name, questionsAB, questionsCD);
    }
}
