/*
 * Turns values into short strings: zero, false and empty values become empty strings, lists join
 * with commas, and maps print sorted key=value pairs that skip empty values. Nested lists and maps
 * get brackets or braces while the top level does not, and recursion stops after ten levels.
 * Subclasses also implement attach.
 */
package measurement;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Base class with helpers that turn values into readable strings.
 */
public abstract class ValueFormatter
{
    public abstract void attach(ValueFormatter manager);

    /**
     * @param value value to be stringified
     * @return string representation of given value
     */
    public static String stringifyValue(Object value)
    {
        return stringify(0, value);
    }

    public static String stringify(int recursionLevel, Object value)
    {
        // Guards self-containing or very deep lists and maps: a level above 10 yields this message
        // in place of the value.
        if(recursionLevel > 10)
            return "ERROR: Recursive toString calls";

        if(value == null)
            return "";

        if(value instanceof String)
            return !TextUtils.isEmpty((String)value) ? value.toString() : "";
        else if(value instanceof Integer)
            return ((Integer)value) != 0 ? value.toString() : "";
        else if(value instanceof Long)
            return ((Long)value) != 0 ?  value.toString() : "";
        else if(value instanceof Double)
            return ((Double)value) != 0 ? value.toString() : "";
        else if(value instanceof Boolean)
            return ((Boolean)value) ? value.toString() : "";
        else if(value instanceof List)
        {
            StringBuilder listStringBuilder = new StringBuilder();
            if(recursionLevel > 0)
                listStringBuilder.append("[");

            // Length before any entry, so the first entry gets no separator while an empty entry
            // still adds one; example: [1, 0, "a"] gives "1, , a" at top level and "[1, , a]"
            // nested.
            int listSize = listStringBuilder.length();
            List<?> list = (List<?>)value;
            for(Object entry: list)
            {
                if(listStringBuilder.length() > listSize)
                    listStringBuilder.append(", ");

                String nestedStringValue = stringify(recursionLevel + 1, entry);
                listStringBuilder.append(nestedStringValue);
            }

            if(recursionLevel > 0)
                listStringBuilder.append("]");

            return listStringBuilder.toString();
        }
        else if(value instanceof Map)
        {
            StringBuilder mapStringBuilder = new StringBuilder();
            boolean bracketsAppended = false;
            int mapSize = 0;
            // The TreeMap copy sorts by key, so keys must be mutually comparable; the cast below
            // also requires String keys.
            Map<?, ?> map = new TreeMap<>((Map<?, ?>)value);
            for(Map.Entry<?, ?> entry: map.entrySet())
            {
                // Entries whose value stringifies to empty are dropped; example: {b=2, a=0} gives
                // "b=2" at top level and "{b=2}" nested.
                String nestedStringValue = stringify(recursionLevel + 1, entry.getValue());

                if(!TextUtils.isEmpty(nestedStringValue))
                {
                    // Braces open only at the first non-empty value, so a nested map with no such
                    // values yields "" rather than "{}".
                    if(recursionLevel > 0 && !bracketsAppended)
                    {
                        mapStringBuilder.append("{");
                        bracketsAppended = true;
                        mapSize = mapStringBuilder.length();
                    }

                    if(mapStringBuilder.length() > mapSize)
                        mapStringBuilder.append(", ");

                    mapStringBuilder.append((String)entry.getKey());
                    mapStringBuilder.append('=');
                    mapStringBuilder.append(nestedStringValue);
                }
            }

            if(bracketsAppended)
                mapStringBuilder.append("}");

            return mapStringBuilder.toString();
        }
        else
            // If we don't know how to parse this object, just call its own toString method.
            return value.toString();
    }
}
