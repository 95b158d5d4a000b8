package intents;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import school.data.ParcelCreator;

/**
 * A {@link PendingIntent} with one flag beside it; the shared creator (kind 3) reads both back in
 * the order written here.
 */
public final class IntentWrapper implements IntentHolder {
    public static final Parcelable.Creator<IntentWrapper> CREATOR = new ParcelCreator(3);

    public final PendingIntent pendingIntent;
    public final boolean flag;

    public IntentWrapper(PendingIntent pendingIntent, boolean flag) {
        this.pendingIntent = pendingIntent;
        this.flag = flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.pendingIntent, flags);
        dest.writeInt(this.flag ? 1 : 0);
    }
}
