/*
 * Holds a parsed dictionary with two trees: regions with their cities, and car firms with their
 * models. Each tree is an IndexedMap of Parent objects keyed by id, and each Parent holds an
 * IndexedMap of Child objects. Lookups find the parent first and then the child, except
 * getCity(cityId), which scans every region. The version string is kept alongside the data, and
 * the four-argument constructor stamps the current scheme version.
 */
package com.norlavia.android.dictionary.bulls;

import androidx.annotation.Keep;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Keep
public class DictionaryBulls {

    public static final int CURRENT_SCHEME_VERSION = 4;

    public static final int[] POPULAR_FIRMS = new int[]{49, 2, 56, 59, 4, 5, 6, 7, 9, 99};

    public static final List<Pair<Integer, Integer>> POPULAR_CITIES = new ArrayList<>();

    static {
        // pairs of (region id, city id)
        POPULAR_CITIES.add(new Pair<>(77, 92));
        POPULAR_CITIES.add(new Pair<>(54, 109));
        POPULAR_CITIES.add(new Pair<>(25, 23));
        POPULAR_CITIES.add(new Pair<>(27, 173));
        POPULAR_CITIES.add(new Pair<>(38, 56));
        POPULAR_CITIES.add(new Pair<>(66, 43));
        POPULAR_CITIES.add(new Pair<>(23, 75));
    }

    public static final String REGION = "regionId";
    public static final String FIRM = "firmId";

    public int schemeVersion;
    public String version;

    public Map<Integer, Integer> regionCapitals;
    public IndexedMap<Integer, Parent> regions;
    public IndexedMap<Integer, Parent> firms;

    /**
     * Leaves every field at its default, so schemeVersion stays 0 and all maps stay null until
     * they are assigned.
     */
    public DictionaryBulls() {
    }

    public DictionaryBulls(IndexedMap<Integer, Parent> regions, Map<Integer, Integer> regionCapitals, IndexedMap<Integer, Parent> firms, String version) {
        this.regions = regions;
        this.regionCapitals = regionCapitals;
        this.firms = firms;

        this.version = version;
        // Only this constructor sets CURRENT_SCHEME_VERSION. An instance made through the
        // no-argument constructor keeps 0 unless the field is assigned.
        this.schemeVersion = CURRENT_SCHEME_VERSION;
    }

    /**
     * Scans regions in index order and returns the first child stored under cityId. If the same
     * city id appears in two regions, the lower-index region wins. Returns null when no region
     * contains the id.
     */
    public Child getCity(int cityId) {
        for (int i = 0; i < regions.size(); i++) {
            IndexedMap<Integer, Child> groupChildren = regions.valueAt(i).children;
            Child child = groupChildren.get(cityId);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    public Child getCity(int regionId, int cityId) {
        Parent parent = regions.get(regionId);
        if (parent != null) {
            return parent.children.get(cityId);
        }
        return null;
    }

    public Child getModel(int firmId, int modelId) {
        Parent parent = firms.get(firmId);
        if (parent != null) {
            return parent.children.get(modelId);
        }
        return null;
    }

    /**
     * Only the REGION and FIRM key strings are accepted. Any other value throws
     * IllegalArgumentException, and a null bullType throws NullPointerException from the String
     * switch.
     */
    public IndexedMap<Integer, Parent> getParents(String bullType) {
        switch (bullType) {
            case DictionaryBulls.REGION:
                return regions;
            case DictionaryBulls.FIRM:
                return firms;
            default:
                throw new IllegalArgumentException(bullType);
        }
    }

    public boolean isThisCityTheCapital(int regionId, int cityId) {
        // The Integer from the map is unboxed for the == comparison. A region with no capital
        // entry gives null, so this throws NullPointerException instead of returning false.
        return regionCapitals.get(regionId) == cityId;
    }

}
