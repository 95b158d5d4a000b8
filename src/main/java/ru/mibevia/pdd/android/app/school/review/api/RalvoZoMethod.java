/*
 * Describes a POST request that creates a review for the school whose id fills the URL
 * placeholder, sending the device id, recommendation flag, three optional marks and text as form
 * parameters. Unlike the edit request it has no review id and all its fields are private, so the
 * values come only from the nested builder, whose build() copies them once into this immutable
 * object.
 */
package ru.mibevia.pdd.android.app.school.review.api;

import com.norlavia.android.httpbox.annotation.FormParam;
import com.norlavia.android.httpbox.annotation.POST;
import com.norlavia.android.httpbox.annotation.Path;

import ru.mibevia.pdd.android.app.core.network.api.ApiMethod;

@POST("v1.2/pdd/schools/{schoolId}/review")
public class RalvoZoMethod extends ApiMethod {

  @Path
  private final int schoolId;

  @FormParam
  private final String deviceId;

  /**
   * A primitive, so a builder whose setRecommended was never called yields false rather than null,
   * unlike the marks.
   */
  @FormParam
  private final boolean isRecommended;

  @FormParam
  private final Integer theoryMark;

  @FormParam
  private final Integer practiceMark;

  @FormParam
  private final Integer managementMark;

  @FormParam
  private final String text;


  private RalvoZoMethod(RalvoZoBuilder builder) {
    schoolId = builder.schoolId;
    deviceId = builder.deviceId;
    isRecommended = builder.isRecommended;
    theoryMark = builder.theoryMark;
    practiceMark = builder.practiceMark;
    managementMark = builder.managementMark;
    text = builder.text;
  }


  public static final class RalvoZoBuilder {

    /**
     * Stays 0 when setSchoolId is never called, and that 0 is the value the path placeholder then
     * gets.
     */
    private int schoolId;
    private String deviceId;
    private boolean isRecommended;
    private Integer theoryMark;
    private Integer practiceMark;
    private Integer managementMark;
    private String text;

    public RalvoZoBuilder setSchoolId(int schoolId) {
      this.schoolId = schoolId;
      return this;
    }

    public RalvoZoBuilder setDeviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    public RalvoZoBuilder setRecommended(boolean recommended) {
      isRecommended = recommended;
      return this;
    }

    public RalvoZoBuilder setTheoryMark(Integer theoryMark) {
      this.theoryMark = theoryMark;
      return this;
    }

    public RalvoZoBuilder setPracticeMark(Integer practiceMark) {
      this.practiceMark = practiceMark;
      return this;
    }

    public RalvoZoBuilder setManagementMark(Integer managementMark) {
      this.managementMark = managementMark;
      return this;
    }

    public RalvoZoBuilder setText(String text) {
      this.text = text;
      return this;
    }


    public RalvoZoMethod build() {
      return new RalvoZoMethod(this);
    }


  }
}
