/*
 * Turns a set of library versions into one line of name/version tokens, fixed at construction. On
 * each describe it appends the tokens from the set held by a LocalizedResources, reading that set
 * under its lock.
 */
package app.versions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersions {
    public final LocalizedResources holder;
    public final String versionsText;

    public LibraryVersions(Set set, LocalizedResources localizedResources) {
        this.versionsText = joinVersions(set);
        this.holder = localizedResources;
    }

    /**
     * Each element must be a LibraryVersion. Tokens follow the set's iteration order with a space
     * only between them, so an empty set gives an empty string and {a/1, b/2} gives a/1 b/2.
     */
    public static String joinVersions(Set set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String describe() {
        String str = this.versionsText;
        LocalizedResources localizedResources = this.holder;
        Set unmodifiableSet;
        // holder.target must be a HashSet, which the LocalizedResources int constructor builds for
        // codes without a case.
        synchronized ((HashSet) localizedResources.target) {
            unmodifiableSet = Collections.unmodifiableSet((HashSet) localizedResources.target);
        }
        // With an empty holder set the stored text comes back unchanged, with no trailing space.
        if (unmodifiableSet.isEmpty()) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(' ');
        Set unmodifiableSet2;
        synchronized ((HashSet) localizedResources.target) {
            unmodifiableSet2 = Collections.unmodifiableSet((HashSet) localizedResources.target);
        }
        sb.append(joinVersions(unmodifiableSet2));
        return sb.toString();
    }
}
