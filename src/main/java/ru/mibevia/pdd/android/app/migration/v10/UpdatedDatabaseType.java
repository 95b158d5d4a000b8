/*
 * Four choices: papers database, rules database, both, or no update.
 */
package ru.mibevia.pdd.android.app.migration.v10;

import androidx.annotation.Keep;

@Keep
public enum UpdatedDatabaseType {
    PAPERS_DATABASE,
    RULES_DATABASE,
    ALL_DATABASES,
    NO_UPDATE
}
