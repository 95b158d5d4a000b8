/*
 * Describes a POST request for personal recommendations; each field marked as a form parameter
 * carries one value of the request, and all of them are set once by the constructor.
 */
package ru.mibevia.pdd.recommender.data.api;

import com.norlavia.android.httpbox.annotation.FormParam;
import com.norlavia.android.httpbox.annotation.POST;

import ru.mibevia.pdd.android.app.core.network.api.ApiMethod;

@POST("v1.3/bulls/personal/with_block_viewed")
public final class GetRecommendationsMethod extends ApiMethod {
    @FormParam private final String user;
    /**
     * Region and city are boxed, so either may be null, unlike limit, which always holds a number.
     */
    @FormParam private final Integer region;
    @FormParam private final Integer city;
    @FormParam private final int limit;
    @FormParam private final long[] blacklist;

    public GetRecommendationsMethod(String user, Integer region, Integer city,
                                    int limit, long[] blacklist) {
        this.user = user;
        this.region = region;
        this.city = city;
        this.limit = limit;
        this.blacklist = blacklist;
    }
}
