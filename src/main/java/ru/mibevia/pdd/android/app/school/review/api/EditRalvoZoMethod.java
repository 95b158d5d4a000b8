/*
 * Describes a PUT request that edits an existing school review. The school and review ids go in
 * the URL, and the device id, three optional marks and the text go as form parameters. Callers
 * fill the nested builder through chained setters and call build(), which copies every builder
 * field once into the immutable request.
 */
package ru.mibevia.pdd.android.app.school.review.api;

import com.norlavia.android.httpbox.annotation.FormParam;
import com.norlavia.android.httpbox.annotation.PUT;
import com.norlavia.android.httpbox.annotation.Path;

import ru.mibevia.pdd.android.app.core.network.api.ApiMethod;

@PUT("v1.2/pdd/schools/{schoolId}/review/{reviewId}/")
public class EditRalvoZoMethod extends ApiMethod {

  @Path
  public final int schoolId;

  @Path
  public final int reviewId;

  @FormParam
  public final String deviceId;

  @FormParam
  private final Integer theoryMark;

  @FormParam
  private final Integer practiceMark;

  @FormParam
  private final Integer managementMark;

  @FormParam
  private final String text;


  /**
   * Copies a snapshot, so setters called on the builder after build() do not change this request.
   */
  private EditRalvoZoMethod(EditRalvoZoBuilder builder) {
    schoolId = builder.schoolId;
    reviewId = builder.reviewId;
    deviceId = builder.deviceId;
    theoryMark = builder.theoryMark;
    practiceMark = builder.practiceMark;
    managementMark = builder.managementMark;
    text = builder.text;
  }


  /**
   * Unset fields keep Java defaults: both ids stay 0, and the marks, device id and text stay null.
   */
  public static final class EditRalvoZoBuilder {

    private int schoolId;
    private int reviewId;
    private String deviceId;
    private Integer theoryMark;
    private Integer practiceMark;
    private Integer managementMark;
    private String text;

    public EditRalvoZoBuilder setSchoolId(int schoolId) {
      this.schoolId = schoolId;
      return this;
    }

    public EditRalvoZoBuilder setReviewId(int reviewId) {
      this.reviewId = reviewId;
      return this;
    }

    public EditRalvoZoBuilder setDeviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    public EditRalvoZoBuilder setTheoryMark(Integer theoryMark) {
      this.theoryMark = theoryMark;
      return this;
    }

    public EditRalvoZoBuilder setPracticeMark(Integer practiceMark) {
      this.practiceMark = practiceMark;
      return this;
    }

    public EditRalvoZoBuilder setManagementMark(Integer managementMark) {
      this.managementMark = managementMark;
      return this;
    }

    public EditRalvoZoBuilder setText(String text) {
      this.text = text;
      return this;
    }


    /**
     * Each call returns a new request, so one builder can produce several requests that differ by
     * later setter calls.
     */
    public EditRalvoZoMethod build() {
      return new EditRalvoZoMethod(this);
    }


  }
}
