/*
 * Describes the dictionary GET request: name, version 2 and generationPhotoWidth 600 go as query
 * parameters, and eTag is sent as If-None-Match so the server can answer 304 Not Modified when its
 * copy is unchanged.
 */
package com.norlavia.android.dictionary.bulls;

import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Header;
import com.norlavia.android.httpbox.annotation.Query;

@GET("https://api.autoportal.example/v1.2/bulls/dictionary")
public final class DictionaryBullsMethod {

    @Query
    private final String[] name;

    @Query
    private final int version = 2;

    @Query
    private final int generationPhotoWidth = 600;

    @Header("If-None-Match")
    private final String eTag;

    public DictionaryBullsMethod(final String eTag, final String[] name) {
        this.eTag = eTag;
        this.name = name;
    }

}
