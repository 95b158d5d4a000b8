package util;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.mibevia.pdd.android.app.question.data.Question;

/**
 * Reorders questions loaded by id to follow a stored id order.
 */
public final class IdOrder {

    private IdOrder() {
    }

    /**
     * Sorts {@code questions} in place so that they follow the order of {@code ids}; a question
     * whose id is not listed goes last.
     */
    public static void sortByIds(List<Question> questions, Long[] ids) {
        Map<Long, Integer> positions = new HashMap<>();
        for (int i = 0; i < ids.length; i++) {
            positions.put(ids[i], i);
        }
        Collections.sort(questions, (first, second) -> Integer.compare(
                positionOf(positions, first.getId()), positionOf(positions, second.getId())));
    }

    private static int positionOf(Map<Long, Integer> positions, long id) {
        Integer position = positions.get(id);
        return position == null ? Integer.MAX_VALUE : position;
    }
}
