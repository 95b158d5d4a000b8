/*
 * Holds a request code, a result code and an optional Intent, for example an activity result. Its
 * status depends only on the result code. writeToParcel stores the three values as fields 1 to 3
 * between a header opened first and closed last.
 */
package app.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import api.Result;
import creator.ParcelCreator;
import parcelable.AbstractParcelable;
import app.util.Utils;

public final class SignInResult extends AbstractParcelable implements Result {
   public static final Parcelable.Creator<SignInResult> CREATOR = new ParcelCreator(12);
   public final Intent data;
   public final int requestCode;
   public final int resultCode;

   public SignInResult(int requestCode, int resultCode, Intent data) {
      this.requestCode = requestCode;
      this.resultCode = resultCode;
      this.data = data;
   }

   @Override
   public final Status getStatus() {
      // Only a result code of exactly 0 gives Status.e; any other value, including negative ones,
      // gives Status.i.
      if (this.resultCode == 0) {
         return Status.e;
      }
      return Status.i;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = Utils.writeHeaderStart(20293, parcel);
      // Both int fields put down their field number and size by hand before the value. The two
      // pairs must stay in this order, because requestCode is field 1 and resultCode is field 2.
      Utils.writeShortPair(parcel, 1, 4);
      parcel.writeInt(this.requestCode);
      Utils.writeShortPair(parcel, 2, 4);
      parcel.writeInt(this.resultCode);
      Utils.writeParcelable(parcel, 3, this.data, flags);
      Utils.finishHeader(header, parcel);
   }
}
