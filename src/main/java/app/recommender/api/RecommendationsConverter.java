package app.recommender.api;

import java.util.ArrayList;
import java.util.List;

import app.recommendations2.BulletinCategory;
import app.recommendations2.Recommendations;
import app.recommendations2.RecommendedBulletin;
import geo.GeoLocation;

/**
 * Turns the recommender's response into the app's recommendations for one location.
 */
public final class RecommendationsConverter {

    private RecommendationsConverter() {
    }

    /**
     * Builds the recommendations for the location the request was made for. The response's
     * vehicle type gives the category: "moto" is MOTO, "auto" or no type is CAR, and any other
     * type (truck, bus, special vehicles) is SPEC. A bulletin without an id, a title or a link
     * is left out. Every bulletin carries the response's rid, recommendation type and category.
     */
    public static Recommendations toRecommendations(ApiRecommendationsResponse response, GeoLocation location) {
        BulletinCategory category = categoryOf(response.vehicleType);
        List<RecommendedBulletin> bulletins = new ArrayList<>();
        if (response.bulls != null) {
            for (ApiRecommendedBulletin bull : response.bulls) {
                if (bull == null || bull.id == null || bull.title == null || bull.deepLink == null) {
                    continue;
                }
                bulletins.add(new RecommendedBulletin(
                        bull.id.longValue(),
                        bull.title,
                        bull.price != null ? bull.price.intValue() : 0,
                        firstPhotoUrl(bull.mainPhoto),
                        response.recommendationType,
                        category,
                        bull.deepLink,
                        response.rid));
            }
        }
        return new Recommendations(location, response.rid, bulletins, category, response.deepLink);
    }

    /** The category for a vehicle type string of the recommender API. */
    public static BulletinCategory categoryOf(String vehicleType) {
        if (vehicleType == null || "auto".equals(vehicleType) || "car".equals(vehicleType)) {
            return BulletinCategory.CAR;
        }
        if ("moto".equals(vehicleType)) {
            return BulletinCategory.MOTO;
        }
        return BulletinCategory.SPEC;
    }

    /** The address of the first photo that has one, or null. */
    private static String firstPhotoUrl(List<ApiPhoto> photos) {
        if (photos == null) {
            return null;
        }
        for (ApiPhoto photo : photos) {
            if (photo != null && photo.url != null) {
                return photo.url;
            }
        }
        return null;
    }
}
