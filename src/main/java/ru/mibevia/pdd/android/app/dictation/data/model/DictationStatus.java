/*
 * Parcelable snapshot of a dictation's state: times, active and started flags, an optional
 * TopInfoResult, login, examination count, id, and optional region and city. isPassed and
 * topPosition are not parameters; the main constructor derives both from result. The second
 * constructor swaps chosen arguments for defaults by bit mask. writeToParcel writes the fields in
 * a fixed order, with a 0/1 presence marker before each nullable boxed value or nested object, and
 * any reader must consume them in the same order.
 */
package ru.mibevia.pdd.android.app.dictation.data.model;

import A9.ParcelUtils;

import L6.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import fc.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class DictationStatus implements Parcelable {

    /**
     * Серверное время
     */
    @SerializedName(value = "time")
    private final long serverTime;
    private final long timeStart;
    private final long timeStop;
    /**
     * Boxed Long, so it can be null. writeToParcel then writes only the 0 marker.
     */
    private final Long dictationStartTime;
    private final boolean isDictationActive;
    private final boolean isStarted;
    @Nullable
    private final TopInfoResult result;
    @Nullable
    private final String login;
    /**
     * Becomes 0 when the default mask sets bit 0x100.
     */
    private final int examinationCount;
    private final String id;
    @Nullable
    private final Integer regionId;
    @Nullable
    private final Integer cityId;
    /**
     * Derived: true exactly when result is non-null.
     */
    private final boolean isPassed;
    @Nullable
    private final Integer topPosition;

    public DictationStatus(
            long serverTime, long timeStart, long timeStop,
            Long dictationStartTime, boolean isDictationActive, boolean isStarted,
            @Nullable TopInfoResult result,
            @Nullable String login, int examinationCount, String id,
            @Nullable Integer regionId, @Nullable Integer cityId) {
        // id is the only reference parameter sent to the null check. result, login, regionId and
        // cityId may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        this.serverTime = serverTime;
        this.timeStart = timeStart;
        this.timeStop = timeStop;
        this.dictationStartTime = dictationStartTime;
        this.isDictationActive = isDictationActive;
        this.isStarted = isStarted;
        this.result = result;
        this.login = login;
        this.examinationCount = examinationCount;
        this.id = id;
        this.regionId = regionId;
        this.cityId = cityId;

        // Example: with result null, isPassed is false and topPosition is null; with a result
        // whose position is 5, isPassed is true and topPosition is 5.
        this.isPassed = result != null;
        this.topPosition = result != null ? result.getPosition() : null;
    }

    // Default-arguments constructor: each set bit in defaultsMask leaves that parameter at its default
    public DictationStatus(
            long serverTime, long timeStart, long timeStop,
            Long dictationStartTime, boolean isDictationActive, boolean isStarted,
            TopInfoResult result,
            String login, int examinationCount, String id,
            Integer regionId, Integer cityId, int defaultsMask, DefaultConstructorMarker marker) {
        // Each mask bit matches a zero-based parameter index: 8 (bit 3) dictationStartTime, 0x40
        // result, 0x80 login, 0x100 examinationCount, 0x400 regionId, 0x800 cityId. For example,
        // mask 0x180 yields a null login and examinationCount 0. The times, flags and id have no
        // bit here and always pass through.
        this(serverTime, timeStart, timeStop,
                (defaultsMask & 8) != 0 ? null : dictationStartTime, isDictationActive, isStarted,
                (defaultsMask & 0x40) != 0 ? null : result,
                (defaultsMask & 0x80) != 0 ? null : login, (defaultsMask & 0x100) != 0 ? 0 : examinationCount, id,
                (defaultsMask & 0x400) != 0 ? null : regionId, (defaultsMask & 0x800) != 0 ? null : cityId);
    }

    /**
     * Android unparcels this type through the static field named CREATOR.
     */
    public static final Parcelable.Creator<DictationStatus> CREATOR = new ParcelableCreator(15);

    public final Integer getCityId() {
        return this.cityId;
    }

    public final Long getDictationStartTime() {
        return this.dictationStartTime;
    }

    public final int getExaminationCount() {
        return this.examinationCount;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getLogin() {
        return this.login;
    }

    @Nullable
    public final Integer getRegionId() {
        return this.regionId;
    }

    @Nullable
    public final TopInfoResult getResult() {
        return this.result;
    }

    public final long getServerTime() {
        return this.serverTime;
    }

    public final long getTimeStart() {
        return this.timeStart;
    }

    public final long getTimeStop() {
        return this.timeStop;
    }

    @Nullable
    public final Integer getTopPosition() {
        return this.topPosition;
    }

    public final boolean isDictationActive() {
        return this.isDictationActive;
    }

    public final boolean isPassed() {
        return this.isPassed;
    }

    public final boolean isStarted() {
        return this.isStarted;
    }


    /**
     * Zero means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeLong(serverTime);
        dest.writeLong(timeStart);
        dest.writeLong(timeStop);
        // Marker 0 alone for null; marker 1 then the long otherwise. For example, 1700 is written
        // as 1 followed by 1700.
        if (dictationStartTime == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(dictationStartTime);
        }
        // Booleans go out as ints, 1 for true and 0 for false.
        dest.writeInt(isDictationActive ? 1 : 0);
        dest.writeInt(isStarted ? 1 : 0);

        if (result == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // The nested result's own fields follow inline in the layout written by
            // TopInfoResult.writeToParcel.
            result.writeToParcel(dest, flags);
        }
        // Parcel.writeString accepts null, so login needs no marker, unlike the boxed numbers.
        dest.writeString(login);
        dest.writeInt(examinationCount);
        dest.writeString(id);

        if (regionId == null) {
            dest.writeInt(0);
        } else {
            // The non-null branch hands marker 1 and the value to ParcelUtils.writeIntegerValue,
            // mirroring the lone 0 written for null. cityId below follows the same pattern.
            ParcelUtils.writeIntegerValue(dest, 1, regionId);
        }
        if (cityId == null) {
            dest.writeInt(0);
        } else {
            ParcelUtils.writeIntegerValue(dest, 1, cityId);
        }
    }
}
