/*
 * Converts a BullsDictionary to and from a Kryo binary stream made only of ints and strings. read
 * consumes the fields in exactly the order write emits them: version, eTag, brands, parents,
 * generation parent ids, parent index, models, popular firm ids, popular model ids, and sort
 * order. The stream carries no field tags, so the two methods must change together. The static
 * helpers encode the nested parent/child trees and the int lists that several sections share. The
 * two Callback fields are never written; they are handed to every dictionary that read builds.
 */
package com.norlavia.android.dictionary.bulls;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.Serializer;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import com.norlavia.android.dictionary.bulls.entry.PopularFirmsAndModels;
import com.norlavia.android.dictionary.exceptions.CacheOutdatedException;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import callback.Callback;

public final class BullsCacheSerializer extends Serializer {

    /**
     * Written first and checked first on read. Any change to the field order or encoding in write
     * and read needs a new value here, so that caches in the old layout fail with
     * CacheOutdatedException instead of being misread.
     */
    private static final int VERSION = 11;
    public final Callback cache;
    public final Callback settings;

    /**
     * Layout: the parent count, then for each parent its id, title, synonym count and synonyms,
     * and its child count. Each child follows as id, title, genitive, synonym count and synonyms.
     * Parents and children are visited through valueAt, so the stream keeps the maps' index order.
     */
    public static void writeParents(Output output, IndexedMap<?, Parent> parents) {
        int parentsSize = parents.size();
        output.writeInt(parentsSize);
        for (int i = 0; i < parentsSize; i++) {
            Parent parent = parents.valueAt(i);
            output.writeInt(parent.id);
            output.writeString(parent.title);
            String[] synonyms = parent.synonyms;
            // A null array and an empty array both encode as count 0. readParents turns 0 back
            // into null, so an empty array comes back as null.
            if (synonyms == null) {
                output.writeInt(0);
            } else {
                int synonymsSize = synonyms.length;
                output.writeInt(synonymsSize);
                for (String synonyn : synonyms) {
                    output.writeString(synonyn);
                }
            }
            // No parent id is stored per child; readParents gives each child the id of the parent
            // it is nested under.
            int childrenSize = parent.children.size();
            output.writeInt(childrenSize);
            for (int j = 0; j < childrenSize; j++) {
                Child child = parent.children.valueAt(j);
                output.writeInt(child.id);
                output.writeString(child.title);
                output.writeString(child.genitive);
                String[] childSynonyms = child.synonyms;
                if (childSynonyms == null) {
                    output.writeInt(0);
                } else {
                    int childSynonymsSize = childSynonyms.length;
                    output.writeInt(childSynonymsSize);
                    for (String synonym : childSynonyms) {
                        output.writeString(synonym);
                    }
                }
            }
        }
    }

    /**
     * Writes the size, then each element. Each Integer is unboxed, so a null element throws
     * NullPointerException.
     */
    public static void writeIntCollection(Output output, Collection<Integer> ids) {
        output.writeInt(ids.size());
        for (Integer id : ids) {
            output.writeInt(id);
        }
    }

    /**
     * The inverse of writeIntCollection. A count of 0 gives an empty list, never null.
     */
    public static LinkedList<Integer> readIntList(Input input) {
        int size = input.readInt();
        LinkedList<Integer> result = new LinkedList<>();
        for (int i = 0; i < size; i++) {
            result.add(input.readInt());
        }
        return result;
    }

    /**
     * Rebuilds the exact layout that writeParents produces, keying parents and children by their
     * ids in stream order.
     */
    public static IndexedMap<Integer, Parent> readParents(Input input) {
        int size = input.readInt();
        IndexedMap<Integer, Parent> parents = new IndexedMap<>(size);
        for (int i = 0; i < size; i++) {
            int id = input.readInt();
            String title = input.readString();
            int synonymsSize = input.readInt();
            // A count of 0 yields null rather than an empty array, which matches how writeParents
            // encodes a null array.
            String[] synonyms = synonymsSize == 0 ? null : new String[synonymsSize];
            for (int s = 0; s < synonymsSize; s++) {
                synonyms[s] = input.readString();
            }
            int onlyChildrenSize = input.readInt();
            IndexedMap<Integer, Child> children = new IndexedMap<>(onlyChildrenSize);
            for (int j = 0; j < onlyChildrenSize; j++) {
                int childId = input.readInt();
                String childTitle = input.readString();
                String childGenitive = input.readString();
                int childSynonymsSize = input.readInt();
                String[] childSynonyms = childSynonymsSize == 0 ? null : new String[childSynonymsSize];
                for (int s = 0; s < childSynonymsSize; s++) {
                    childSynonyms[s] = input.readString();
                }
                // The child's parent id is the enclosing parent's id read above, because it is not
                // in the stream.
                Child child = new Child(childId, childTitle, childGenitive, id, childSynonyms);
                children.put(childId, child);
            }
            Parent parent = new Parent(id, title, synonyms, children);
            parents.put(parent.id, parent);
        }
        return parents;
    }

    public BullsCacheSerializer(
            Callback cache,
            Callback settings
    ) {
        this.cache = cache;
        this.settings = settings;
    }

    @Override
    public final void write(Kryo kryo, Output output, Object object) {
        BullsDictionary dictionary = (BullsDictionary) object;
        output.writeInt(VERSION);
        output.writeString(dictionary.eTag);
        writeParents(output, dictionary.brands);
        writeParents(output, dictionary.parents);
        // Only the keys of generations are stored. read looks them up in parents to rebuild the
        // map, so these keys are expected to be parent ids.
        writeIntCollection(output, dictionary.generations.keySet());
        HashMap<Integer, Integer> parentIndex = dictionary.parentIndex;
        // Written as a size followed by key/value int pairs, in HashMap iteration order.
        output.writeInt(parentIndex.size());
        for (Map.Entry<Integer, Integer> e : parentIndex.entrySet()) {
            output.writeInt(e.getKey());
            output.writeInt(e.getValue());
        }

        {
            AbstractMap<Integer, IndexedMap<Integer, Generation>> models = dictionary.models;
            // A null map and an empty map both write 0, and read turns 0 into a null models map.
            if (models == null) {
                output.writeInt(0);
            } else {
                output.writeInt(models.size());
                for (Map.Entry<Integer, IndexedMap<Integer, Generation>> e : models.entrySet()) {
                    output.writeInt(e.getKey());
                    IndexedMap<Integer, Generation> generations = e.getValue();
                    output.writeInt(generations.size());
                    int generationsSize = generations.size();
                    for (int i = 0; i < generationsSize; i++) {
                        Generation generation = generations.valueAt(i);
                        output.writeInt(generation.number);
                        List<Restyling> restylings = generation.restylings;
                        // The restyling count is written before the restylings so that read can
                        // size its ArrayList and stop after that many.
                        output.writeInt(restylings.size());
                        for (Restyling restyling : restylings) {
                            output.writeInt(restyling.number);
                            output.writeString(restyling.title);
                            // -1 stands for a missing year
                            output.writeInt(restyling.yearStart == null ? -1 : restyling.yearStart);
                            output.writeInt(restyling.yearEnd == null ? -1 : restyling.yearEnd);
                            output.writeString(restyling.photoUrl);
                        }
                    }
                }
            }
        }

        PopularFirmsAndModels popularFirmsAndModels = dictionary.popularFirmsAndModels;
        {
            // When popularFirmsAndModels is null, this section and the popular-model section below
            // each write a single 0.
            AbstractMap<Integer, List<Integer>> popularFirmIds = popularFirmsAndModels != null
                    ? popularFirmsAndModels.getPopularFirmIds() : null;
            if (popularFirmIds == null) {
                output.writeInt(0);
            } else {
                output.writeInt(popularFirmIds.size());
                for (Map.Entry<Integer, List<Integer>> e : popularFirmIds.entrySet()) {
                    // Integer.MIN_VALUE stands for a null key
                    output.writeInt(e.getKey() != null ? e.getKey() : Integer.MIN_VALUE);
                    List<Integer> list = e.getValue();
                    // A null list is written as count 0 and read back by readIntList as an empty
                    // list.
                    if (list == null) {
                        output.writeInt(0);
                    } else {
                        writeIntCollection(output, list);
                    }
                }
            }
        }

        {
            AbstractMap<Integer, IndexedMap<Integer, List<Integer>>>
                    popularModelIds = popularFirmsAndModels != null ? popularFirmsAndModels.getPopularModelIds() : null;
            if (popularModelIds == null) {
                output.writeInt(0);
            } else {
                output.writeInt(popularModelIds.size());
                for (Map.Entry<Integer, IndexedMap<Integer, List<Integer>>> e : popularModelIds.entrySet()) {
                    output.writeInt(e.getKey() != null ? e.getKey() : Integer.MIN_VALUE);
                    IndexedMap<Integer, List<Integer>> map = e.getValue();
                    // A null inner map writes 0 and comes back as an empty IndexedMap, not as
                    // null.
                    if (map == null) {
                        output.writeInt(0);
                    } else {
                        output.writeInt(map.size());
                        for (Map.Entry<Integer, List<Integer>> e2 : map.entrySet()) {
                            output.writeInt(e2.getKey() != null ? e2.getKey() : Integer.MIN_VALUE);
                            writeIntCollection(output, e2.getValue());
                        }
                    }
                }
            }
        }

        {
            int[] sortOrder = dictionary.sortOrder;
            // A null array uses -1 rather than 0 as its marker, so an empty array (length 0) stays
            // distinct from null after a round trip.
            if (sortOrder == null) {
                output.writeInt(-1);
            } else {
                output.writeInt(sortOrder.length);
                for (int id : sortOrder) {
                    output.writeInt(id);
                }
            }
        }
    }

    @SuppressWarnings({"ConstantConditions"})
    @Override
    public final Object read(Kryo kryo, Input input, Class type) {
        // The version is checked before anything else, because the rest of the layout is only
        // meaningful for the current VERSION.
        int version = input.readInt();
        if (version != VERSION) {
            throw new CacheOutdatedException(
                    "File cache outdated, was version " + version + " while expecting " + VERSION
            );
        }
        String eTag = input.readString();

        IndexedMap<Integer, Parent> brands = readParents(input);
        IndexedMap<Integer, Parent> parents = readParents(input);
        LinkedList<Integer> generationParentIds = readIntList(input);
        IndexedMap<Integer, Parent> generations;
        // An empty id list makes generations the same map object as parents, not a copy. Otherwise
        // each id is looked up in parents. For example, ids [3, 7] where only parent 3 exists give
        // a one-entry map holding 3. If none of the ids exist, the result is an empty map, not
        // parents.
        if (generationParentIds.isEmpty()) {
            generations = parents;
        } else {
            generations = new IndexedMap<>(generationParentIds.size());
            for (Integer parentId : generationParentIds) {
                Parent parent = parents.get(parentId);
                if (parent == null) {
                    continue;
                }
                generations.put(parentId, parent);
            }
        }

        int parentIndexSize = input.readInt();
        // Each put reads the key before the value, because Java evaluates arguments left to right;
        // this matches the pair order in write.
        HashMap<Integer, Integer> parentIndex = new HashMap<>(parentIndexSize);
        for (int i = 0; i < parentIndexSize; i++) {
            parentIndex.put(input.readInt(), input.readInt());
        }

        IndexedMap<Integer, IndexedMap<Integer, Generation>> models;
        {
            int size = input.readInt();
            // A count of 0 means models was null or empty when written, and it is restored as
            // null.
            if (size == 0) {
                models = null;
            } else {
                models = new IndexedMap<>(size);
                for (int m = 0; m < size; m++) {
                    int firmId = input.readInt();
                    int generationsSize = input.readInt();
                    IndexedMap<Integer, Generation> generations0 = new IndexedMap<>(generationsSize);
                    for (int i = 0; i < generationsSize; i++) {
                        int number = input.readInt();
                        int restylingsSize = input.readInt();
                        ArrayList<Restyling> restylings = new ArrayList<>(restylingsSize);
                        for (int r = 0; r < restylingsSize; r++) {
                            int restylingNumber = input.readInt();
                            String title = input.readString();
                            int yearStart = input.readInt();
                            int yearEnd = input.readInt();
                            String photoUrl = input.readString();
                            // Any negative year, not only the -1 marker, is turned back into null.
                            restylings.add(new Restyling(
                                    restylingNumber,
                                    title,
                                    yearStart < 0 ? null : yearStart,
                                    yearEnd < 0 ? null : yearEnd,
                                    photoUrl
                            ));
                        }
                        Generation generation = new Generation(number, restylings);
                        generations0.put(generation.number, generation);
                    }
                    models.put(firmId, generations0);
                }
            }
        }

        IndexedMap<Integer, List<Integer>> popularFirmIds;
        {
            int size = input.readInt();
            if (size == 0) {
                popularFirmIds = null;
            } else {
                popularFirmIds = new IndexedMap<>(size);
                for (int i = 0; i < size; i++) {
                    int key = input.readInt();
                    // Integer.MIN_VALUE is the marker for a null firm key and is mapped back to
                    // null here.
                    popularFirmIds.put(
                            key == Integer.MIN_VALUE ? null : key,
                            readIntList(input)
                    );
                }
            }
        }

        IndexedMap<Integer, IndexedMap<Integer, List<Integer>>> popularModelIds;
        {
            int size = input.readInt();
            if (size == 0) {
                popularModelIds = null;
            } else {
                popularModelIds = new IndexedMap<>(size);
                for (int i = 0; i < size; i++) {
                    int key = input.readInt();
                    Integer firmKey = key == Integer.MIN_VALUE ? null : key;
                    int size1 = input.readInt();
                    IndexedMap<Integer, List<Integer>> map = new IndexedMap<>(size1);
                    for (int i1 = 0; i1 < size1; i1++) {
                        map.put(input.readInt(), readIntList(input));
                    }
                    popularModelIds.put(firmKey, map);
                }
            }
        }

        // The object is rebuilt only when both popular sections had at least one entry. If either
        // count was 0, the dictionary gets null, and brands is passed in alongside the two maps.
        PopularFirmsAndModels popularFirmsAndModels = popularFirmIds == null || popularModelIds == null
                ? null
                : new PopularFirmsAndModels(popularFirmIds, popularModelIds, brands);

        int[] sortOrder;
        {
            int size = input.readInt();
            // -1 restores null. A size of 0 gives an empty array.
            if (size == -1) {
                sortOrder = null;
            } else {
                sortOrder = new int[size];
                for (int i = 0; i < size; i++) {
                    sortOrder[i] = input.readInt();
                }
            }
        }

        // The cache and settings callbacks come from this serializer and not from the stream.
        return new BullsDictionary(
                parents,
                generations,
                parentIndex,
                brands,
                models,
                popularFirmsAndModels,
                sortOrder,
                eTag,
                cache,
                settings
        );

    }

}
