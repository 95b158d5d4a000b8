/*
 * A single Parcelable.Creator serves many types. The int code given to the constructor decides, in
 * both createFromParcel and newArray, which class is rebuilt and which array type is made. Codes
 * 0, 1 and 2 serve NoneParcelable, DefaultParcelable and BooleanPairParcelable. Codes 3 to 10
 * build other types, and any other code builds a Firebase Performance Trace. A Parcel is read in
 * sequence, so each case must read fields in exactly the order that the matching writer wrote
 * them.
 */
package app.dictionary.select;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;

import app.voc.state.AllowedState;
import app.voc.state.VocEmptyState;
import app.voc.state.VocOptionState;
import app.voc.state.VocOptionsState;
import app.voc.state.VocState;
import app.voc.state.VocStepResponse;
import app.voc.state.VocStepState;
import sections.Section;
import jalmero.Rule;
import parcels.ParcelableData;

import xq.j;

public final class TypedParcelCreator implements Parcelable.Creator {

    public final int type;

    public TypedParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: 
                j.e(parcel, "parcel");
                // The writer stores one int. Reading and dropping it keeps the parcel position
                // aligned, and returning the shared instance preserves identity.
                parcel.readInt();
                return NoneParcelable.instance;
            case 1: 
                j.e(parcel, "parcel");
                parcel.readInt();
                return DefaultParcelable.instance;
            case 2: 
                j.e(parcel, "parcel");
                boolean z = parcel.readInt() != 0;
                boolean z2 = parcel.readInt() != 0;
                return new BooleanPairParcelable(z, z2);
            case 3: 
                j.e(parcel, "parcel");
                // A leading int says whether a Rule follows, with 0 meaning null. A count and that
                // many Rules come next. For example, 1, rule, 2, r1, r2 gives Section(rule, [r1,
                // r2]). A negative count makes the ArrayList constructor throw.
                Rule rule = (Rule) (parcel.readInt() == 0
                    ? null
                    : Rule.CREATOR.createFromParcel(parcel));
                int readInt = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt);
                for (int i = 0; i != readInt; i++) {
                    arrayList.add(Rule.CREATOR.createFromParcel(parcel));
                }
                return new Section(rule, arrayList);
            case 4: 
                j.e(parcel, "parcel");
                // Reads three strings, then two ints as booleans, where any non-zero value means
                // true.
                return new AllowedState(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
            case 5: 
                j.e(parcel, "parcel");
                parcel.readInt();
                return VocEmptyState.INSTANCE;
            case 6: 
                j.e(parcel, "parcel");
                return new VocOptionState(parcel.readString(), parcel.readInt() != 0);
            case 7: 
                j.e(parcel, "parcel");
                boolean z3 = parcel.readInt() != 0;
                int readInt2 = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(readInt2);
                for (int i2 = 0; i2 != readInt2; i2++) {
                    arrayList2.add(VocOptionState.CREATOR.createFromParcel(parcel));
                }
                // The nested VocState is read with readParcelable, using VocOptionsState's class
                // loader. It sits between the option list and the final boolean.
                return new VocOptionsState(z3, arrayList2, (VocState) parcel.readParcelable(VocOptionsState.class.getClassLoader()), parcel.readInt() != 0);
            case 8: 
                j.e(parcel, "parcel");
                int readInt3 = parcel.readInt();
                ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                String readString = parcel.readString();
                // The read order is int, string list, string, but the constructor takes the string
                // before the list.
                return new VocStepResponse(readInt3, readString, createStringArrayList);
            case 9: 
                j.e(parcel, "parcel");
                // The trailing VocOptionsState is read inline through its CREATOR, with no
                // presence flag in front of it.
                return new VocStepState(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), VocOptionsState.CREATOR.createFromParcel(parcel));
            case 10: 
                return new ParcelableData(parcel);
            default: 
                // Any code outside the range 0 to 10 ends up here.
                return new Trace(parcel, false);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // The codes must match the createFromParcel switch, so that one creator's objects and
        // arrays are of the same class.
        switch (this.type) {
            case 0:
                return new NoneParcelable[size];
            case 1:
                return new DefaultParcelable[size];
            case 2:
                return new BooleanPairParcelable[size];
            case 3:
                return new Section[size];
            case 4:
                return new AllowedState[size];
            case 5:
                return new VocEmptyState[size];
            case 6:
                return new VocOptionState[size];
            case 7:
                return new VocOptionsState[size];
            case 8:
                return new VocStepResponse[size];
            case 9:
                return new VocStepState[size];
            case 10:
                return new ParcelableData[size];
            default:
                return new Trace[size];
        }
    }
}
