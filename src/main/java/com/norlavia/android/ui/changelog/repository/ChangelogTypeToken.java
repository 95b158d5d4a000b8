package com.norlavia.android.ui.changelog.repository;

import com.norlavia.android.ui.changelog.model.ChangeLog;

import java.util.ArrayList;

import typetoken.TypeReference;

/**
 * Anonymous-style subclass capturing ArrayList of ChangeLog as a generic type for the mapper.
 */
class ChangelogTypeToken extends TypeReference<ArrayList<ChangeLog>> {
    public ChangelogTypeToken() {}
}
