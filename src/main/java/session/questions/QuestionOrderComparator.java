/*
 * Orders Question objects by the position their id maps to in the given map, so sorting a list
 * with it reproduces the map's stored order. An id missing from the map gets a null position,
 * which compareValues places before any number.
 */
package session.questions;

import java.util.Comparator;
import java.util.LinkedHashMap;

import ru.mibevia.pdd.android.app.question.data.Question;

public final class QuestionOrderComparator implements Comparator {
    public final LinkedHashMap positions;

    public QuestionOrderComparator(LinkedHashMap positions) {
        this.positions = positions;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        Long id1 = ((Question) o1).getId();

        Integer pos1 = (Integer) this.positions.get(id1);

        Long id2 = ((Question) o2).getId();

        Integer pos2 = (Integer) this.positions.get(id2);

        return kotlin.comparisons.ComparisonsKt.compareValues(pos1, pos2);

    }
}
