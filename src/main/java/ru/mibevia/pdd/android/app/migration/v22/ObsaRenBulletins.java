package ru.mibevia.pdd.android.app.migration.v22;

import androidx.annotation.Keep;

import fc.i;

import java.util.List;

@Keep
public final class ObsaRenBulletins {
    private final List<ObsaRenBulletin> bulls;

    /**
     * A null list is rejected at construction, so getBulls never returns null.
     */
    public ObsaRenBulletins(List<ObsaRenBulletin> bulls) {
        i.e(bulls, "bulls");
        this.bulls = bulls;
    }

    public final List<ObsaRenBulletin> getBulls() {
        return bulls;
    }

}
