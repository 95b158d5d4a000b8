/*
 * Loads recommendations from the network and blacklists the returned bulletins in the local
 * database. It maps each vehicle category to a wire name, then builds an ApiRecommendationsRequest
 * with the region and city of the location and the given tags, fields, limit and params. It
 * JSON-encodes the request into the method body and parses the response into Recommendations. The
 * IDs of all returned bulletins are stored as blacklist items, and the blacklist is trimmed when
 * it grows past 1000 rows. All steps run in a row on the calling thread, and the database calls
 * block.
 */
package app.dashboard.geobanner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.dashboard.MultiActionFunction;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import app.holder.ComponentHolder;

import app.recommender.RecommenderState;
import app.recommender.RecommenderBlackListItem;

import category.CategoryInteractor;

import app.db.theme2.DbQueryHandler;

import geo.GeoLocation;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;

import loading.DataLoader;
import loading.LoadResult;

import network.response.ResponseMapper;

import app.recommendations2.Recommendations;
import app.recommendations2.RecommendedBulletin;

import app.recommender.api.ApiRecommendationsRequest;
import app.recommender.api.ApiRecommendationsResponse;

import app.db.result.DbQueryTask;

import ru.mibevia.pdd.recommender.data.api.ApiRecommendationsMethod;

import search.SearchSource;

import app.queue.ConnectivityChecker;

import vehicle.VehicleType;

public final class RecommendationsLoader implements DataLoader {
    /**
     * Typed as Object but must hold an Iterable of VehicleType, since the loader casts it that
     * way.
     */
    public final Object categories;
    /**
     * Provides the response mapper, the request builder, the Json converter and the category
     * interactor, all read by field and cast in the loader.
     */
    public final ConnectivityChecker componentsHolder;
    public final String[] fields;
    public final GeoLocation location;
    public final int limit;
    public final Map params;
    public final List tags;

    public RecommendationsLoader(ConnectivityChecker componentsHolder, List list, GeoLocation geoLocation, List list2, String[] strArr, int i, Map map) {
        this.componentsHolder = componentsHolder;
        this.categories = list;
        this.location = geoLocation;
        this.tags = list2;
        this.fields = strArr;
        this.limit = i;
        this.params = map;
    }

    @Override // loading.DataLoader
    public final LoadResult loadRecommendations() {
        ConnectivityChecker connectivityChecker = this.componentsHolder;
        Iterable iterable = (Iterable) this.categories;
        // Sized from the collection size when known, falling back to 10 for other iterables.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (VehicleType vehicleType : (Iterable<VehicleType>) iterable) {
            // The mapping goes by declaration position, so reordering VehicleType changes the
            // names sent: 0 is moto, 1 auto, 2 truck, 3 bus, 4 other.
            int ordinal = vehicleType.ordinal();
            String str = "moto";
            if (ordinal == 0) {
                str = "moto";
            } else if (ordinal == 1) {
                str = "auto";
            } else if (ordinal == 2) {
                str = "truck";
            } else if (ordinal == 3) {
                str = "bus";
            } else if (ordinal == 4) {
                str = "other";
            } else {
                // A constant beyond the five handled positions stops the load with an exception
                // instead of sending an unknown category.
                throw new NoWhenBranchMatchedException();
            }
            arrayList.add(str);
        }
        GeoLocation geoLocation = this.location;
        // Either ID may be null and is passed through as is.
        Integer num = geoLocation.regionId;
        Integer num2 = geoLocation.cityId;
        ApiRecommendationsRequest request = new ApiRecommendationsRequest(arrayList, num, num2, tags, fields, limit, params);
        ResponseMapper responseMapper = (ResponseMapper) connectivityChecker.responseMapper;
        ComponentHolder componentHolder = (ComponentHolder) connectivityChecker.componentHolder;
        Json json = (Json) connectivityChecker.jsonConverter;
        // The request is encoded with the converter's own settings, so its key names and null
        // handling decide the body that is sent.
        String body = json.encodeToString(ApiRecommendationsRequest.Companion.serializer(), request);
        Object transform = responseMapper.read(componentHolder.buildRequest(new ApiRecommendationsMethod(body)));
        // A null parse result throws here, before any database work.
        Intrinsics.checkNotNullExpressionValue(transform, "parse(...)");
        // The location is passed along with the response so the converted recommendations refer to
        // the request's location.
        Recommendations recommendations = app.recommender.api.RecommendationsConverter.toRecommendations((ApiRecommendationsResponse) transform, geoLocation);
        CategoryInteractor categoryInteractor = (CategoryInteractor) connectivityChecker.categoryInteractor;
        Iterable bulletins = (Iterable) recommendations.bulletins;
        ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bulletins, 10));
        // Every returned bulletin is blacklisted, so a repeat load will see these IDs as already
        // recommended.
        for (RecommendedBulletin bulletin : (Iterable<RecommendedBulletin>) bulletins) {
            arrayList2.add(Long.valueOf(bulletin.id));
        }
        RecommenderState recommendationBlacklistStorage = (RecommenderState) categoryInteractor.source;
        ArrayList arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        for (Number number : (ArrayList<Number>) arrayList2) {
            arrayList3.add(new RecommenderBlackListItem(number.longValue()));
        }
        RoomDatabase database = recommendationBlacklistStorage.source;
        // The inserts run before the count below, so the count includes the items just added.
        DBUtil.performBlocking(database, false, true, new MultiActionFunction(recommendationBlacklistStorage, 7, arrayList3));
        // The returned row count is the only figure used for the trim check.
        int intValue = ((Number) DBUtil.performBlocking(database, true, false, new DbQueryHandler(18))).intValue();
        // keep at most 1000 blacklisted entries
        if (intValue > 1000) {
            // Only the excess is passed on: a count of 1250 passes 250.
            DBUtil.performBlocking(database, false, true, new DbQueryTask(intValue - 1000, 11));
        }
        // The result carries the converted recommendations; the blacklist writes do not change it.
        return new LoadResult(recommendations, null);
    }
}
