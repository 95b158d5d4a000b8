/*
 * Describes a GET request to api/widget whose query parameter is the slug array given to the
 * constructor.
 */
package com.norlavia.android.nps.interact;

import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Query;

import ru.mibevia.pdd.android.app.core.network.api.ApiMethod;

@GET("api/widget")
public final class NPSFetchMethod extends ApiMethod {

  @Query
  private final String[] slug;


  public NPSFetchMethod(final String[] slug) {
    this.slug = slug;
  }

}
