/*
 * Builds a POST to api/vote from a user's survey answer, sending the ring value, slug, rate,
 * review text and info as form fields.
 */
package com.norlavia.android.nps.interact;

import com.norlavia.android.httpbox.annotation.FormParam;
import com.norlavia.android.httpbox.annotation.POST;
import com.norlavia.android.nps.model.NPSUserResponse;

import api.nps.NpsBaseUrl;

@POST("api/vote")
public final class NPSSendResponseMethod extends NpsBaseUrl {

  @FormParam private final String ring;
  @FormParam private final String slug;
  @FormParam private final int rate;
  @FormParam private final String review;
  @FormParam private final String info;


  public NPSSendResponseMethod(final String ring, final NPSUserResponse response) {
    this.ring = ring;
    this.slug = response.getSlug();
    this.rate = response.getVotePosition();
    // A null answer text is sent as an empty string rather than left out, so the review field is
    // always present in the form.
    this.review = (response.getUserResponse() == null) ? "" : response.getUserResponse();
    this.info = response.getInfo();
  }

}
