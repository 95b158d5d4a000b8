/*
 * Selects its test by kind. Kind 0 unboxes the Boolean a DbQueryHandler returns, and kind 1 checks
 * that the jsoup Node is an instance of a class. Any other kind adds the Element to a HashSet,
 * passing only the first time an equal element arrives.
 */
package app.network4;

import java.util.HashSet;
import java.util.function.Predicate;

import app.db.theme2.DbQueryHandler;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

public final class FilterPredicate implements Predicate {
    public final int kind;
    public final Object operand;

    public FilterPredicate(int k, Object obj) {
        this.kind = k;
        this.operand = obj;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return ((Boolean) ((DbQueryHandler) this.operand).invoke(obj)).booleanValue();
            case 1:
                return ((Class) this.operand).isInstance((Node) obj);
            default:
                return ((HashSet) this.operand).add((Element) obj);
        }
    }
}
