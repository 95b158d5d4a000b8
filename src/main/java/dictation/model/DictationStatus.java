/*
 * Holds one dictation's timing values, activity flags, optional result and login, region and city
 * fields in final fields, and can be sent through kotlinx serialization or an Android Parcel.
 * DictationStatusSerializer uses the seen-mask constructor, which rejects input missing a required
 * element and fills absent optional ones with defaults. The plain constructor instead always
 * derives isPassed and topPosition from result. writeToParcel lays fields out in a fixed sequence
 * that any reader must consume in the same order.
 */
package dictation.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.codec.UsesCodec;

import school.data.ParcelCreator;

import jvm.Intrinsics;

import support.ParcelHelper;

import kotlinx.serialization.internal.PluginExceptionsKt;

@UsesCodec
public final class DictationStatus implements Parcelable {
    public static final DictationStatusCompanion Companion = new DictationStatusCompanion();
    /**
     * Parcel reader paired with writeToParcel; it has to read back exactly the layout written
     * there.
     */
    public static final Parcelable.Creator<DictationStatus> CREATOR = new ParcelCreator(13);

    public final String dictationId;
    public final Long dictationStartTime;
    public final boolean isDictationActive;
    public final boolean isStarted;
    public final TopInfoResult result;
    public final long time;
    public final long timeStart;
    public final long timeStop;
    public final String login;
    public final int examinationCount;
    public final Integer regionId;
    public final Integer cityId;
    /**
     * Unless a decoded input supplied them, isPassed and topPosition are derived from result.
     */
    public final boolean isPassed;
    public final Integer topPosition;

    /**
     * Bit n of seen marks that descriptor element n was decoded. 567 is 1+2+4+16+32+512, the bits
     * of time, timeStart, timeStop, isDictationActive, isStarted and id, which are the elements
     * declared non-optional.
     */
    public DictationStatus(int seen, long time, long timeStart, long timeStop, Long dictationStartTime, boolean isDictationActive, boolean isStarted, TopInfoResult result, String login, int examinationCount, String dictationId, Integer regionId, Integer cityId, boolean isPassed, Integer topPosition) {
        // If any required bit is clear, throwMissingFieldException throws with the mask and the
        // descriptor, so no partly built instance escapes.
        if (567 != (seen & 567)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 567, DictationStatusSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.time = time;
            this.timeStart = timeStart;
            this.timeStop = timeStop;
            if ((seen & 8) == 0) {
                this.dictationStartTime = null;
            } else {
                this.dictationStartTime = dictationStartTime;
            }
            this.isDictationActive = isDictationActive;
            this.isStarted = isStarted;
            if ((seen & 64) == 0) {
                this.result = null;
            } else {
                this.result = result;
            }
            if ((seen & 128) == 0) {
                this.login = null;
            } else {
                this.login = login;
            }
            // An absent examinationCount becomes 0, the same value serialize leaves out unless
            // defaults are requested.
            if ((seen & 256) == 0) {
                this.examinationCount = 0;
            } else {
                this.examinationCount = examinationCount;
            }
            this.dictationId = dictationId;
            if ((seen & 1024) == 0) {
                this.regionId = null;
            } else {
                this.regionId = regionId;
            }
            if ((seen & 2048) == 0) {
                this.cityId = null;
            } else {
                this.cityId = cityId;
            }
            // Defaults to whether a result is present. result is assigned earlier in this
            // constructor, so this step must stay after it.
            if ((seen & 4096) == 0) {
                this.isPassed = this.result != null;
            } else {
                this.isPassed = isPassed;
            }
            // Taken from result.position, or null without a result; for example, a result at
            // position 7 gives 7.
            if ((seen & 8192) == 0) {
                TopInfoResult currentResult = this.result;
                this.topPosition = currentResult != null ? Integer.valueOf(currentResult.position) : null;
            } else {
                this.topPosition = topPosition;
            }
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Layout: three longs, then a 0/1 presence marker before each nullable value, booleans as
        // 1 or 0, and the nested result written by its own writeToParcel.
        dest.writeLong(this.time);
        dest.writeLong(this.timeStart);
        dest.writeLong(this.timeStop);
        Long startTime = this.dictationStartTime;
        if (startTime == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(startTime.longValue());
        }
        dest.writeInt(this.isDictationActive ? 1 : 0);
        dest.writeInt(this.isStarted ? 1 : 0);
        TopInfoResult topInfoResult = this.result;
        if (topInfoResult == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            topInfoResult.writeToParcel(dest, flags);
        }
        // Parcel.writeString accepts null, so login needs no separate presence marker.
        dest.writeString(this.login);
        dest.writeInt(this.examinationCount);
        dest.writeString(this.dictationId);
        Integer region = this.regionId;
        // A null region writes only a 0 marker; a non-null one goes through ParcelHelper with 1,
        // and cityId below follows the same pattern.
        if (region == null) {
            dest.writeInt(0);
        } else {
            ParcelHelper.writeFlaggedInt(dest, 1, region);
        }
        Integer city = this.cityId;
        if (city == null) {
            dest.writeInt(0);
        } else {
            ParcelHelper.writeFlaggedInt(dest, 1, city);
        }
    }

    /**
     * Builds a status directly from values. isPassed is true exactly when result is non-null, and
     * topPosition copies result.position, so neither can be set independently through this
     * constructor.
     */
    public DictationStatus(long time, long timeStart, long timeStop, Long dictationStartTime, boolean isDictationActive, boolean isStarted, TopInfoResult result, String login, int examinationCount, String id, Integer regionId, Integer cityId) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.time = time;
        this.timeStart = timeStart;
        this.timeStop = timeStop;
        this.dictationStartTime = dictationStartTime;
        this.isDictationActive = isDictationActive;
        this.isStarted = isStarted;
        this.result = result;
        this.login = login;
        this.examinationCount = examinationCount;
        this.dictationId = id;
        this.regionId = regionId;
        this.cityId = cityId;
        this.isPassed = result != null;
        this.topPosition = result != null ? Integer.valueOf(result.position) : null;
    }
}
