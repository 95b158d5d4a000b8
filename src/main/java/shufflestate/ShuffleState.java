package shufflestate;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import savedstate2.SavedStateProvider;
import savedstate2.SavedStateRegistryImpl;

import shuffle.AnswerOrder;

/**
 * The shuffled answer orders of a session's questions, by question id. They are kept in the
 * screen's saved state, so a recreated screen shows each question's answers in the same order.
 */
public final class ShuffleState implements SavedStateProvider {
    private static final String KEY_IDS = "question_ids";
    private static final String KEY_ORDER = "order_";

    public final Map<Long, AnswerOrder> orders = new HashMap<>();

    public ShuffleState(SavedStateRegistryImpl registry) {
        registry.registerProvider(this);
    }

    /** The stored order of the question, or null when none is stored. */
    public AnswerOrder get(long questionId) {
        return orders.get(questionId);
    }

    /** Stores the order of the question, replacing any earlier one. */
    public void put(AnswerOrder order) {
        orders.put(order.questionId, order);
    }

    @Override
    public void restoreState(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        long[] ids = bundle.getLongArray(KEY_IDS);
        if (ids == null) {
            return;
        }
        for (long id : ids) {
            ArrayList<Integer> order = bundle.getIntegerArrayList(KEY_ORDER + id);
            if (order != null) {
                orders.put(id, new AnswerOrder(id, order));
            }
        }
    }

    @Override
    public void saveState(Bundle bundle) {
        long[] ids = new long[orders.size()];
        int i = 0;
        for (AnswerOrder order : orders.values()) {
            ids[i++] = order.questionId;
            bundle.putIntegerArrayList(KEY_ORDER + order.questionId, new ArrayList<>(order.order));
        }
        bundle.putLongArray(KEY_IDS, ids);
    }
}
