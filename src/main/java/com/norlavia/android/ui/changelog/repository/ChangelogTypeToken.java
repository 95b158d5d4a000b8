/*
 * Captures ArrayList<ChangeLog> as its superclass type argument so that Gson can recover it at
 * runtime.
 */
package com.norlavia.android.ui.changelog.repository;

import com.norlavia.android.ui.changelog.model.ChangeLog;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class ChangelogTypeToken extends TypeToken<ArrayList<ChangeLog>> {
    public ChangelogTypeToken() {}
}
