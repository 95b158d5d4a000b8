/*
 * Loads the bulls dictionary over HTTP and builds it into a BullsDictionary. The cached
 * dictionary's eTag goes with the request, and a 304 answer returns the cached instance unchanged.
 * Any other answer is parsed from JSON with Gson, and firms with their models, and regions with
 * their cities, are grouped into sorted parent/child IndexedMaps. Alongside these it builds a
 * region-to-capital map and the subset of regions allowed as home regions. The request runs
 * through a shared ApiClient that is created on first use.
 */
package com.norlavia.android.dictionary.bulls;

import android.util.Log;

import okhttp3.OkHttpClient;

import api.ApiClient;
import api.RequestInterceptor;
import callback.Callback;
import config.ClientConfig;
import interceptor.InterceptorChain;
import app.images2.HttpResponse;
import app.dictionary.cache.DictionaryCache;
import transport.HttpTransport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public final class DictionaryBullsRepository {

    public final Gson converter = new Gson();
    public final Callback cache;
    public final Callback settings;

    public DictionaryBullsRepository(
            Callback cache,
            Callback settings
    ) {
        this.cache = cache;
        this.settings = settings;
    }

    public final BullsDictionary loadDictionary(DictionaryCache dictionaryCache) throws Exception {
        BullsDictionary cachedDictionary = (BullsDictionary) dictionaryCache.getDictionary();
        String eTag = cachedDictionary != null ? cachedDictionary.eTag : null;

        // These names are sent to DictionaryBullsMethod along with the eTag.
        HashSet<String> stop = new HashSet<>();
        stop.add("firm"); //CarFirm
        stop.add("model"); //CarModel
        stop.add("region");
        stop.add("city");

        // Lazily creates the shared API client
        if (ApiClient.instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a client.
            synchronized (ApiClient.class) {
                if (ApiClient.instance == null) {
                    ApiClient.instance = new ApiClient(new HttpTransport(new OkHttpClient.Builder().build()), new ClientConfig(),
                            new InterceptorChain(null, new RequestInterceptor[0]), null);
                }
            }
        }
        HttpResponse response = ApiClient.instance.execute(new DictionaryBullsMethod(eTag, stop.toArray(new String[0])));
        // On 304 the cached dictionary is returned as is, without parsing the body.
        if (response.status.code == 304) {
            Log.d(BullsDictionary.class.getName(), "not modified!");
            return cachedDictionary;
        } else {
            DictionaryBullsLoader.Root root = converter.fromJson(response.body, TypeToken.get(DictionaryBullsLoader.Root.class));
            // A response whose success flag is false throws instead of returning a partial
            // dictionary.
            if (root.success) {

                DictionaryBullsLoader.Data data = root.data;
                // Reused for every firm and later for every region. Its contents are copied into a
                // new IndexedMap before each clear.
                ArrayList<Child> children = new ArrayList<>(100);

                ArrayList<Parent> parents = new ArrayList<>(data.firms.length);

                for (int i = 0; i < data.firms.length; i++) {
                    DictionaryBullsLoader.CarFirm firm = data.firms[i];
                    children.clear();

                    // Each firm scans the whole model array, so 50 firms and 2000 models take
                    // 100000 comparisons.
                    for (int j = 0; j < data.models.length; j++) {
                        DictionaryBullsLoader.CarModel model = data.models[j];
                        if (model.firmId == firm.id) {
                            // Models carry no genitive form, so null is passed for it.
                            children.add(new Child(model.id, model.title, null, firm.id, model.synonyms));
                        }
                    }

                    IndexedMap<Integer, Child> modelsForFirm = new IndexedMap<>(children.size());

                    // Sorting happens before insertion, so children enter the map in Child's sort
                    // order.
                    Collections.sort(children);

                    for (Child child : children) {
                        modelsForFirm.put(child.id, child);
                    }

                    Parent parent = new Parent(firm.id, firm.title, firm.synonyms, modelsForFirm);
                    parents.add(parent);
                }
                Collections.sort(parents);
                IndexedMap<Integer, Parent> firmParents = new IndexedMap<>(data.firms.length);

                for (Parent parent : parents) {
                    firmParents.put(parent.id, parent);
                }

                HashMap<Integer, Integer> regionCapitals = new HashMap<>();

                // The firm parents were already copied into firmParents, so the list is reused for
                // regions.
                parents.clear();
                ArrayList<Parent> homeRegionsP = new ArrayList<>();

                for (int i = 0; i < data.regions.length; i++) {
                    DictionaryBullsLoader.Region region = data.regions[i];
                    children.clear();

                    for (int j = 0; j < data.cities.length; j++) {
                        DictionaryBullsLoader.City city = data.cities[j];
                        if (city.regionId == region.id) {
                            children.add(new Child(city.id, city.title, city.genitive, region.id));
                            if (city.isRegionCapital) {
                                // When a region has more than one city marked as capital, the last
                                // such city in the array wins.
                                regionCapitals.put(city.regionId, city.id);
                            }
                        }
                    }

                    IndexedMap<Integer, Child> citiesForRegion = new IndexedMap<>(children.size());

                    Collections.sort(children);

                    for (Child child : children) {
                        citiesForRegion.put(child.id, child);
                    }

                    Parent parent = new Parent(region.id, region.title, citiesForRegion);
                    parents.add(parent);
                    // A missing canBeHomeRegion flag counts as allowed.
                    if (region.canBeHomeRegion == null || region.canBeHomeRegion) {
                        homeRegionsP.add(parent);
                    }
                }

                Collections.sort(parents);

                IndexedMap<Integer, Parent> regionsParents = new IndexedMap<>(data.regions.length);

                for (Parent parent : parents) {
                    regionsParents.put(parent.id, parent);
                }

                Collections.sort(homeRegionsP);
                IndexedMap<Integer, Parent> homeRegionsParents = new IndexedMap<>(homeRegionsP.size());

                for (Parent parent : homeRegionsP) {
                    homeRegionsParents.put(parent.id, parent);
                }

                // The first value of the etag header becomes the dictionary's eTag for the next
                // conditional request.
                List<String> etags = response.headers.get("etag");

                // The regions fill the parents slot, home regions the generations slot, capitals
                // the parent index, and firms the brands slot. Models and the popular lists are
                // null, and payOnlyCityIds fills the sortOrder slot.
                return new BullsDictionary(
                        regionsParents,
                        homeRegionsParents,
                        regionCapitals,
                        firmParents,
                        null,
                        null,
                        data.payOnlyCityIds,
                        etags.get(0),
                        cache,
                        settings
                );
            } else {
                throw new Exception("Response is not success!");
            }
        }
    }

}
