package app.common;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * The rating screen's operations (app.dorneno.ThemeTask kind 2).
 * ASSUMPTION: nothing in the tree builds or reads a rate item, so an item is the plainest pair of
 * the rate and whether it is the chosen one.
 */
public class Operations {

    /** One item per rate, in order: (rate, rate equals the chosen rate). */
    public List buildRates(Object chosen, List rates) {
        List items = new ArrayList(rates.size());
        for (Object rate : rates) {
            items.add(new Pair(rate, chosen != null && chosen.equals(rate)));
        }
        return items;
    }
}
