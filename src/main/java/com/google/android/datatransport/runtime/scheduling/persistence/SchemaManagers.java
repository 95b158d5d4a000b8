package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.Context;

/**
 * Shim: builds datatransport's event database helper (SchemaManager is package-private in the
 * library) at the library's current schema version.
 */
public final class SchemaManagers {

    private SchemaManagers() {
    }

    public static Object create(Context context, String dbName) {
        return new SchemaManager(context, dbName, SchemaManager.SCHEMA_VERSION);
    }
}
