/*
 * Static helpers that build tab-indented text lines ending in the platform line separator.
 */
package camera.fps;

import java.util.ArrayList;
import java.util.Set;
import jq.l_2;

public abstract class TextFormat {

    public static final String NEWLINE = System.getProperty("line.separator");

    public static final String indent(Object any) {
        // A null argument prints as the word null instead of failing.
        any = any != null ? any : "null";
        StringBuilder stringBuilder = new StringBuilder("\t\t");
        stringBuilder.append(any);
        stringBuilder.append(NEWLINE);
        return stringBuilder.toString();
    }

    public static final String formatSet(Set set) {
        // Each element becomes an entry that starts with a newline and two tabs, and the list's
        // own toString, with its brackets and commas, is returned with a final newline.
        ArrayList<String> arrayList = new ArrayList(l_2.b0(set, 10));
        for (Object next: set) {
            arrayList.add(NEWLINE + "\t\t" + next);
        }
        return arrayList + NEWLINE;
    }
}
