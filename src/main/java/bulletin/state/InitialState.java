/*
 * Single-instance state with no fields, chosen when loading ends and no bulletins are available.
 * It does not override equals, so comparisons against INSTANCE depend on using that one object.
 */
package bulletin.state;

import android.os.Parcel;

import parcel.ParcelCreator;

import xq.j;

public final class InitialState implements ParcelableState, QuestionOrderRecord {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        j.e(out, "dest");
        // The parcel form is a lone int 1, since the state carries no data.
        out.writeInt(1);
    }

    public static final Creator<InitialState> CREATOR = new ParcelCreator(12);

    public static final InitialState INSTANCE = new InitialState();
}
