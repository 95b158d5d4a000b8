/*
 * Bundles a parsed dictionary into one object: parents that own their children, further maps, an
 * index, a sort order, an eTag and two filter callbacks. The constructor stores every reference as
 * given, without copying, so the maps stay shared with whoever built them. findChild is the only
 * lookup and searches every parent's children.
 */
package com.norlavia.android.dictionary.bulls;

import com.norlavia.android.dictionary.bulls.entry.PopularFirmsAndModels;

import pair.IdPair;

import callback.Callback;

import java.util.ArrayList;
import java.util.HashMap;

public final class BullsDictionary {

    public static final int[] FEATURED_IDS = new int[]{
            102,
            80,
            81,
            84,
            85,
    };

    /**
     * Filled once by the static block below when the class is first initialised, keeping the
     * insertion order shown.
     */
    public static final ArrayList<IdPair> ID_PAIRS = new ArrayList<>();

    static {
        ID_PAIRS.add(new IdPair(22, 11));
        ID_PAIRS.add(new IdPair(25, 23));
        ID_PAIRS.add(new IdPair(66, 43));
        ID_PAIRS.add(new IdPair(38, 56));
        ID_PAIRS.add(new IdPair(42, 63));
        ID_PAIRS.add(new IdPair(23, 75));
        ID_PAIRS.add(new IdPair(24, 76));
        ID_PAIRS.add(new IdPair(77, 92));
        ID_PAIRS.add(new IdPair(54, 109));
        ID_PAIRS.add(new IdPair(55, 113));
        ID_PAIRS.add(new IdPair(78, 135));
        ID_PAIRS.add(new IdPair(72, 166));
        ID_PAIRS.add(new IdPair(27, 173));
        ID_PAIRS.add(new IdPair(74, 178));
        ID_PAIRS.add(new IdPair(101, 185));
    }

    public final IndexedMap<Integer, Parent> parents;
    public final IndexedMap models;
    public final IndexedMap generations;
    public final IndexedMap brands;
    public final PopularFirmsAndModels popularFirmsAndModels;
    public final HashMap parentIndex;
    public final int[] sortOrder;
    public final String eTag;

    public final Callback firmFilter;
    public final Callback modelFilter;

    public BullsDictionary(
            IndexedMap<Integer, Parent> parents,
            IndexedMap generations,
            HashMap parentIndex,
            IndexedMap brands,
            IndexedMap models,
            PopularFirmsAndModels popularFirmsAndModels,
            int[] sortOrder,
            String eTag,
            Callback firmFilter,
            Callback modelFilter
    ) {
        this.parents = parents;
        this.generations = generations;
        this.parentIndex = parentIndex;
        this.brands = brands;
        this.eTag = eTag;
        this.models = models;
        this.popularFirmsAndModels = popularFirmsAndModels;
        this.sortOrder = sortOrder;
        this.firmFilter = firmFilter;
        this.modelFilter = modelFilter;
    }

    /**
     * Scans parents by position through valueAt and returns the first child stored under id, so if
     * two parents both held id 5, the one inserted earlier wins. It returns null when no parent
     * has that id or parents is empty.
     */
    public final Child findChild(final int id) {
        for (int i = 0, s = parents.size(); i < s; i++) {
            final Parent parent = parents.valueAt(i);
            // id is boxed to Integer to match the children map's key type.
            final Child child = parent.children.get(id);
            if (child != null) {
                return child;
            }
        }

        return null;
    }

}
