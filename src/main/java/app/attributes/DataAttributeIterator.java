package app.attributes;

import java.util.Iterator;

import org.jsoup.nodes.Attribute;
import org.jsoup.nodes.Attributes;

public final class DataAttributeIterator implements Iterator {

    /**
     * Relies on hasNext having run first: current is the entry it stopped on, returned under its
     * key without the five-character prefix.
     */
    public final Object next() {
        Attribute nextEntry = this.current;
        // Strip the "data-" prefix from the key.
        return new Attribute(nextEntry.getKey().substring(5), nextEntry.getValue());
    }

    public final boolean hasNext() {
        Iterator iterator = this.iterator;

        while (iterator.hasNext()) {
            this.current = (Attribute) iterator.next();
            String key = this.current.getKey();
            if (key.startsWith("data-")) {
                // A bare "data-" key has nothing after the prefix, so it is skipped instead of
                // yielding an empty key.
                if (key.length() > 5) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Removes by the full prefixed key of the entry hasNext last stopped on.
     */
    public final void remove() {
        String attributeKey = this.current.getKey();
        Attributes attributes = this.owner.attributes;
        attributes.remove(attributeKey);
    }

    public DataAttributeIterator(DataAttributesMap owner) {
        this.owner = owner;
        this.iterator = owner.attributes.iterator();
    }

    public final Iterator iterator;
    public Attribute current;

    public final DataAttributesMap owner;
}
