/*
 * LinkedHashMap that also keeps its values in a parallel list, so valueAt can fetch a value by
 * position in constant time. Each mutator shown updates that list alongside the map, and
 * readObject rebuilds it after deserialization.
 */
package com.norlavia.android.dictionary.bulls;

import androidx.annotation.Keep;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Keep
public class IndexedMap<K, V> extends LinkedHashMap<K, V> {

    public IndexedMap() {
        super();
    }

    public IndexedMap(int initialCapacity) {
        super(initialCapacity);
    }

    private static final long serialVersionUID = 5388757581035942403L;

    /**
     * Transient, so it is not serialized, and its initializer does not run on deserialization;
     * readObject must rebuild it.
     */
    protected transient List<V> mValues = new ArrayList<>();

    private void readObject(java.io.ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        // Rebuilt in the map's iteration order, which for a LinkedHashMap is insertion order, so
        // positions match before and after serialization.
        mValues = new ArrayList<>(size());
        for (Map.Entry<K, V> entry : entrySet()) {
            mValues.add(entry.getValue());
        }
    }

    @Override
    public V put(K key, V value) {
        mValues.add(value);
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> arg0) {
        for (Map.Entry<? extends K, ? extends V> entry : arg0.entrySet()) {
            mValues.add(entry.getValue());
        }
        super.putAll(arg0);
    }

    @Override
    public V remove(Object key) {
        V value = get(key);
        mValues.remove(value);
        return super.remove(key);
    }

    @Override
    public boolean remove(Object key, Object value) {
        boolean result = super.remove(key, value);
        if (result) {
            mValues.remove(value);
        }
        return result;
    }

    /**
     * index runs from 0 to size minus 1; outside that range ArrayList.get throws
     * IndexOutOfBoundsException.
     */
    public V valueAt(int index) {
        return mValues.get(index);
    }

}
