package prefs;

import java.util.ArrayList;
import java.util.List;

/**
 * The shuffled answer orders of the current questions, one entry per question.
 */
public final class OrderStorage {

    /** The answer orders, replaced as a whole when an order changes. */
    public List orders = new ArrayList();
}
