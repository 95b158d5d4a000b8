/*
 * Downloads a store page, finds the JSON-LD script that mentions "Дром Авто", and reads its
 * aggregateRating into a GooglePlayScore holding the vote count and the average rating. The same
 * two numbers are written to the app preferences, reached through the service locator captured at
 * construction, so they outlast the call. A failed HTTP response raises ConnectException. A
 * missing script, missing keys or unparsable numbers fail before anything is stored.
 */
package ru.mibevia.pdd.android.app.core.network.interact;

import app.tasks.BgTask;

import app.model.serializers.GooglePlayScore;

import app.images2.HttpResponse;

import di.component.AppServiceLocator;

import app.settings3.AppPreferences;

import kotlin.reflect.KProperty;

import strings.StringUtils;

import app.delegates2.ScopeRegistry;

import app.network4.NetworkConfig;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import runtime.Intrinsics;

import app.imagecache.AppComponents;

import java.net.ConnectException;
import java.util.Iterator;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public final class DromAutoScoreFetcher implements BgTask {
    /**
     * Service locator resolved once in the constructor; run uses it to reach AppPreferences.
     */
    public final AppServiceLocator storage;

    public DromAutoScoreFetcher() {
        // The scope read here must already be set; a null value throws before storage is assigned.
        AppComponents appXScope = io.sentry.config.a_2.b;
        if (appXScope != null) {
            this.storage = appXScope.getServiceLocator();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("precedingAppXScope");
            throw null;
        }
    }

    @Override
    public final Object run() throws ConnectException {
        HttpResponse httpResponse = ((NetworkConfig) ScopeRegistry.resolve(NetworkConfig.class)).httpBox.execute(new GetDromAutoScoreMethod());
        Intrinsics.checkNotNullExpressionValue(httpResponse, "execute(...)");
        int statusCode = httpResponse.status.code;
        // Only 2xx statuses with a non-null body continue; for example, a 304, or a 200 without a
        // body, throws ConnectException.
        if (!(statusCode >= 200 && statusCode < 300) || httpResponse.body == null) {
            throw new ConnectException("Response is not successful!");
        }
        Element doc = Jsoup.parse(httpResponse.body);
        Intrinsics.checkNotNullExpressionValue(doc, "parse(...)");
        Elements select = doc.select("script[type=application/ld+json]");
        Intrinsics.checkNotNullExpressionValue(select, "select(...)");
        // Picks the first application/ld+json script whose text contains "Дром Авто" and ignores
        // later matches. When none matches, scriptWithData stays null and the check below fails.
        Object scriptWithData = null;
        Iterator it = select.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                String data = ((Element) next).data();
                Intrinsics.checkNotNullExpressionValue(data, "data(...)");
                if (StringUtils.contains(data, "Дром Авто", false)) {
                    scriptWithData = next;
                    break;
                }
            } else {
                break;
            }
        }
        Intrinsics.checkNotNull(scriptWithData);
        String data2 = ((Element) scriptWithData).data();
        Intrinsics.checkNotNullExpressionValue(data2, "data(...)");
        Json jsonConverter = Json.Default;
        // The script text must decode as a single JSON object, or decoding throws.
        JsonObject jsonObjectNode = (JsonObject) jsonConverter.decodeFromString(JsonObject.Companion.serializer(), data2);
        JsonElement ratingNode = jsonObjectNode.get("aggregateRating");
        Intrinsics.checkNotNull(ratingNode);
        JsonElement ratingValueNode = JsonElementKt.getJsonObject(ratingNode).get("ratingValue");
        Intrinsics.checkNotNull(ratingValueNode);
        // For example, aggregateRating {"ratingValue":"4.7","ratingCount":"1234"} yields 4.7f and
        // 1234. getContent returns the text of quoted and bare numbers alike, but a count such as
        // "1234.0" makes parseInt throw.
        float parseFloat = Float.parseFloat(JsonElementKt.getJsonPrimitive(ratingValueNode).getContent());
        JsonElement votesNode = jsonObjectNode.get("aggregateRating");
        Intrinsics.checkNotNull(votesNode);
        JsonElement ratingCountNode = JsonElementKt.getJsonObject(votesNode).get("ratingCount");
        Intrinsics.checkNotNull(ratingCountNode);
        int parseInt = Integer.parseInt(JsonElementKt.getJsonPrimitive(ratingCountNode).getContent());
        // The constructor takes the count first and the rating second.
        GooglePlayScore result = new GooglePlayScore(parseInt, parseFloat);
        AppServiceLocator appServiceLocator = this.storage;
        AppPreferences sharedPrefsManager = appServiceLocator.getSharedPrefsManager();
        // properties[3] and properties[4] are the property metadata passed with the dromAutoScore
        // and dromAutoVotes delegates, so each index must stay paired with its delegate. Nothing
        // is stored unless both values parsed.
        KProperty[] properties = AppPreferences.propertyDelegates;
        sharedPrefsManager.dromAutoScore$delegate.setValue(sharedPrefsManager, properties[3], parseFloat);
        AppPreferences sharedPrefsManager2 = appServiceLocator.getSharedPrefsManager();
        sharedPrefsManager2.dromAutoVotes$delegate.setValue(sharedPrefsManager2, properties[4], parseInt);
        return result;
    }
}
