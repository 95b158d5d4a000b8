package app.interop;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

import jalmero.Rule;

/**
 * Parcelable creator shared by several models; {@link #kind} selects the model it reads, in the
 * order that the model's writeToParcel writes its fields.
 */
public final class b_2 implements Parcelable.Creator {

    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 15: {
                int ruleId = parcel.readInt();
                // A 0 marker stands for a null parent id.
                Integer parentId = parcel.readInt() == 0 ? null : parcel.readInt();
                String title = parcel.readString();
                CharSequence displayText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                String url = parcel.readString();
                int childCount = parcel.readInt();
                ArrayList<String> images = parcel.createStringArrayList();
                return new Rule(ruleId, parentId, title, displayText, url, childCount, images);
            }
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 15:
                return new Rule[size];
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }
}
