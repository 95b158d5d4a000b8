/*
 * Writes keyed fields into an Android Parcel, each headed by an int length slot and then the int
 * key, and skips through such fields to find a key. h opens a field and backpatches the previous
 * field's length using the offsets map. e hops from position toward endPosition using those
 * lengths. a makes a nested writer on the same Parcel that shares the superclass maps and is
 * indented two more spaces.
 */
package parcel2;

import android.os.Parcel;
import android.util.SparseIntArray;

import s.e_2;

public final class ParcelWriter extends a_2 {
	
	public final Parcel parcel;
	/**
	 * Maps each key to its field's length slot, which the next h call patches.
	 */
	public final SparseIntArray offsets = new SparseIntArray();
	public final int startPosition;
    public final int endPosition;
    public final String indent;

    /**
     * -1 means no field is open, so the first h call patches nothing.
     */
    public int currentKey = -1;
    public int nextKey = -1;
    public int position;
    
    public ParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new e_2(0), new e_2(0), new e_2(0));
    }
    
    public ParcelWriter(Parcel parcel, int startPosition, int endPosition, String indent, e_2 firstMap, e_2 secondMap, e_2 thirdMap) {
        super(firstMap, secondMap, thirdMap);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.position = startPosition;
        this.indent = indent;
    }

    @Override
    public final ParcelWriter a() {
        Parcel parcel = this.parcel;
        int pos = parcel.dataPosition();
        // A child made before this writer moved keeps this writer's end; otherwise it ends where
        // this writer's scan stopped.
        int usePos = this.position == this.startPosition ? this.endPosition : this.position;
        String indent = this.indent + "  ";
        e_2 secondMap = this.b;
        e_2 thirdMap = this.c;
        ParcelWriter parcelWriter = new ParcelWriter(parcel, pos, usePos, indent, this.a, secondMap, thirdMap);
        return parcelWriter;
    }

    // Skips over length-prefixed fields until the given key is reached or passed.
    @Override
    public final boolean e(int key) {
        while (this.position < this.endPosition) {
            int nextKey = this.nextKey;
            if (nextKey == key) {
                return true;
            }
            // Keys compare as decimal text: when seeking 9, a key of 10 does not stop the scan but
            // 90 does.
            if (String.valueOf(nextKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }

            int position = this.position;
            this.parcel.setDataPosition(position);

            int length = this.parcel.readInt();
            this.nextKey = this.parcel.readInt();
            this.position += length;
        }

        return this.nextKey == key;
    }

    // Writes the length of the previous field, then starts a new field with the given key.
    @Override
    public final void h(int key) {

        int currentKey = this.currentKey;

        if (currentKey >= 0) {
            int offset = offsets.get(currentKey);
            Parcel parcel = this.parcel;
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(offset);
            // A slot at 40 with the end at 60 stores 20, which covers both header ints plus 12
            // payload bytes; e adds this to reach the next field.
            parcel.writeInt(dataPosition - offset);
            parcel.setDataPosition(dataPosition);
        }

        this.currentKey = key;
        offsets.put(key, parcel.dataPosition());

        Parcel parcel = this.parcel;
        parcel.writeInt(0);
        parcel.writeInt(key);
    }
}
