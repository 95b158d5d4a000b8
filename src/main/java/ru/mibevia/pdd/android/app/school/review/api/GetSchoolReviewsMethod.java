/*
 * Describes a GET request for reviews that sends only the device id as a query parameter; the
 * nested builder sets it and build() copies it into the immutable request, leaving it null if the
 * setter was never called.
 */
package ru.mibevia.pdd.android.app.school.review.api;

import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Query;

import ru.mibevia.pdd.android.app.core.network.api.ApiMethod;

@GET("v1.2/pdd/user/reviews/")
public class GetSchoolReviewsMethod extends ApiMethod {

  @Query
  public final String deviceId;

  private GetSchoolReviewsMethod(GetSchoolReviewsBuilder builder) {
    deviceId = builder.deviceId;
  }


  public static final class GetSchoolReviewsBuilder {

    private String deviceId;

    public GetSchoolReviewsBuilder setDeviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }


    public GetSchoolReviewsMethod build() {
      return new GetSchoolReviewsMethod(this);
    }


  }
}
