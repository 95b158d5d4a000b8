/*
 * Immutable wrapper around a list of ObsaRenBulletin items; the constructor throws on a null list,
 * so getBulls never returns null.
 */
package ru.mibevia.pdd.android.app.migration.v22;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Keep
public final class ObsaRenBulletins {
    private final List<ObsaRenBulletin> bulls;

    public ObsaRenBulletins(List<ObsaRenBulletin> bulls) {
        Intrinsics.checkNotNullParameter(bulls, "bulls");
        this.bulls = bulls;
    }

    public final List<ObsaRenBulletin> getBulls() {
        return bulls;
    }

}
