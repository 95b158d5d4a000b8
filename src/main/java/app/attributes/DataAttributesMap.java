package app.attributes;

import java.util.AbstractMap;
import java.util.Set;

import org.jsoup.nodes.Attributes;

// Exposes the "data-" attributes as a map keyed without that prefix.
public final class DataAttributesMap extends AbstractMap {
    public DataAttributesMap(Attributes attributes) {
        this.attributes = attributes;
    }

    public final Set entrySet() {
        // The entry set of the same "data-" attributes: jsoup's public dataset view of them, which
        // this map mirrors (R8 had merged jsoup's private entry-set class here).
        return attributes.dataset().entrySet();
    }

    /**
     * Stores under the prefixed key and returns the previous value, or null when that key was
     * absent, as Map.put requires.
     */
    public final Object put(Object keyObject, Object valueObject) {
        String key = (String) keyObject;
        String value = (String) valueObject;
        String attributeKey = "data-" + key;
        Object oldValue = null;
        Attributes attributes = this.attributes;
        if (attributes.hasKey(attributeKey)) oldValue = attributes.get(attributeKey);
        attributes.put(attributeKey, value);
        return oldValue;
    }

    public final Attributes attributes;
}
