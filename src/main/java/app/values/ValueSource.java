/*
 * Contract for reading string values by key or all at once.
 */
package app.values;

import java.util.Map;

public interface ValueSource {

    String getValue(final String key);

    Map getAllValues();
}
