/*
 * Fetches the bulletin dictionary over HTTP and sends the version of the data already held. On
 * HTTP 304 the held object is returned unchanged. Otherwise Gson parses the JSON body into Root
 * and Data. Firms are then grouped with their models and regions with their cities, and each group
 * is sorted before it is put into IndexedMaps. The first "etag" header value becomes the version
 * of the new DictionaryBulls, and the next load sends that version back.
 */
package com.norlavia.android.dictionary.bulls;

import android.util.Log;

import androidx.annotation.Keep;

import com.norlavia.android.dictionary.DictionaryRequest;
import com.norlavia.android.httpbox.HttpClient;
import com.norlavia.android.httpbox.HttpResponse;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DictionaryBullsLoader implements DictionaryRequest.DictionaryLoader {

    private final Gson gson = new Gson();

    @Override
    public Object loadData(DictionaryRequest request) throws Exception {
        return load(request);
    }

    public DictionaryBulls load(DictionaryRequest<DictionaryBulls> request) throws Exception {
        final DictionaryBulls currentData = request.getCurrentData();
        // With no held data the version is null, so the request carries no version.
        final DictionaryBullsMethod method = new DictionaryBullsMethod(currentData == null ? null : currentData.version, null);

        HttpClient httpClient = HttpClient.getInstance();
        HttpResponse response = httpClient.execute(method);

        // Returns the same instance that was passed in, so callers keep their current object;
        // nothing is re-parsed.
        if (response.getCode() == HttpURLConnection.HTTP_NOT_MODIFIED) {
            Log.d(request.getTag(), "not modified!");
            return currentData;
        }

        return parseResponse(response);
    }

    public DictionaryBulls parseResponse(HttpResponse httpResponse) throws Exception {
        Root root = gson.fromJson(httpResponse.getBody(), Root.class);
        // A body with success false aborts the whole load with an exception, and no partial
        // dictionary is returned.
        if (!root.success) {
            throw new Exception("Response is not success!");
        }

        Data data = root.data;

        // This scratch list is reused for every firm and later for every region. Each pass clears
        // it after its Child objects have been put into an IndexedMap.
        final List<Child> firmChildren = new ArrayList<>(100);
        final List<Parent> firmParents = new ArrayList<>(data.firms.length);
        for (int i = 0; i < data.firms.length; i++) {
            CarFirm firm = data.firms[i];
            firmChildren.clear();
            // Every firm scans all models, so the cost is firms × models. A model whose firmId
            // matches no firm is silently dropped.
            for (int j = 0; j < data.models.length; j++) {
                CarModel model = data.models[j];
                if (model.firmId == firm.id) {
                    firmChildren.add(new Child(model.id, model.title,
                                               null,
                                               firm.id,
                                               model.synonyms));
                }
            }

            final IndexedMap<Integer, Child> indexedFirmChildren = new IndexedMap<>(firmChildren.size());
            // Sorting by Child's natural order before insertion means entries go into the
            // IndexedMap in that order, not in server order.
            Collections.sort(firmChildren);
            for (Child firmChild : firmChildren) {
                indexedFirmChildren.put(firmChild.id, firmChild);
            }

            firmParents.add(new Parent(firm.id,
                                       firm.title,
                                       firm.synonyms,
                                       indexedFirmChildren));
        }
        Collections.sort(firmParents);
        IndexedMap<Integer, Parent> indexedFirms = new IndexedMap<>(data.firms.length);
        for (Parent firmParent : firmParents) {
            indexedFirms.put(firmParent.id, firmParent);
        }

        final Map<Integer, Integer> regionCapitals = new HashMap<>();
        // Reusing the firm parent list works because indexedFirms already holds every firm Parent.
        // Clearing the list only empties the scratch storage.
        final List<Parent> regionParents = firmParents;
        regionParents.clear();
        List<Child> regionChildren = firmChildren;
        for (int i = 0; i < data.regions.length; i++) {
            Region region = data.regions[i];
            regionChildren.clear();
            for (int j = 0; j < data.cities.length; j++) {
                City city = data.cities[j];
                if (city.regionId == region.id) {
                    // Cities carry the genitive title taken from JSON "titlePP". Unlike models,
                    // they have no synonyms.
                    regionChildren.add(new Child(city.id, city.title,
                                                 city.genitive,
                                                 region.id));
                    // If several cities in a region are flagged as capital, the last one in
                    // data.cities order overwrites the rest. A region with no flagged city gets no
                    // entry at all.
                    if (city.isRegionCapital) {
                        regionCapitals.put(city.regionId, city.id);
                    }
                }
            }

            IndexedMap<Integer, Child> indexedRegionChildren = new IndexedMap<>(regionChildren.size());
            Collections.sort(regionChildren);
            for (Child regionChild : regionChildren) {
                indexedRegionChildren.put(regionChild.id, regionChild);
            }

            regionParents.add(new Parent(region.id,
                                         region.title,
                                         indexedRegionChildren));
        }
        Collections.sort(regionParents);
        IndexedMap<Integer, Parent> indexedRegions = new IndexedMap<>(data.regions.length);
        for (Parent regionParent : regionParents) {
            indexedRegions.put(regionParent.id, regionParent);
        }

        // Only the first value under the "etag" key is used. It becomes the version sent on the
        // next load.
        return new DictionaryBulls(indexedRegions, regionCapitals,
                                   indexedFirms,
                                   httpResponse.getHeaders().get("etag").get(0));
    }

    @Keep
    public static class Root {
        public Data data;
        public boolean success;
    }

    @Keep
    public static class Data {
        @SerializedName("region")
        public Region[] regions;
        @SerializedName("city")
        public City[] cities;
        @SerializedName("firm")
        public CarFirm[] firms;
        @SerializedName("model")
        public CarModel[] models;
        /** Cities where bulletins are paid only; absent when there are none. */
        public int[] payOnlyCityIds;
    }

    @Keep
    public static class City {
        public int id;
        public String title;
        @SerializedName("titlePP")
        public String genitive;
        public int regionId;
        public boolean isRegionCapital;
    }

    @Keep
    public static class Region {
        public int id;
        public String title;
        /** Null when the server does not say; such a region counts as a possible home region. */
        public Boolean canBeHomeRegion;
    }

    @Keep
    public static class CarFirm {
        public int id;
        public String title;
        public String[] synonyms;
    }

    @Keep
    public static class CarModel {
        public int id;
        public String title;
        public int firmId;
        public String[] synonyms;
    }
}
