/*
 * Orders Scope objects by the natural String order of their scope URIs. Both comparison modes
 * behave identically. ORDER is a shared mode-0 instance, and non-Scope arguments fail with
 * ClassCastException.
 */
package auth.google;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
    public static final ScopeComparator ORDER = new ScopeComparator(0);
    public final int comparisonMode;

    public ScopeComparator(int i) {
        this.comparisonMode = i;
    }

    @Override
    public final int compare(Object o, Object o2) {
        switch (this.comparisonMode) {
            case 0:
                Scope scope = (Scope) o;
                return scope.getScopeUri().compareTo(((Scope) o2).getScopeUri());
            default:
                Scope otherScope = (Scope) o;
                return otherScope.getScopeUri().compareTo(((Scope) o2).getScopeUri());
        }
    }
}
