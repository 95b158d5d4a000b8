/*
 * Holds a list of account ids and a token, with a status that depends only on the token. It writes
 * both into a Parcel under a header that is opened first and closed last, with the ids as field 1
 * and the token as field 2.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import api.Result;
import creator.ParcelCreator;
import parcelable.AbstractParcelable;
import app.util.Utils;

public final class AccountIdsResult extends AbstractParcelable implements Result {
   public static final Parcelable.Creator<AccountIdsResult> CREATOR = new ParcelCreator(13);
   public final List ids;
   public final String token;

   public AccountIdsResult(String token, ArrayList ids) {
      this.ids = ids;
      this.token = token;
   }

   @Override
   public final Status getStatus() {
      // Only the token decides the status: any non-null token gives Status.e, and a null token
      // gives Status.i, whatever the ids list holds.
      if (this.token != null) {
         return Status.e;
      }
      return Status.i;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = Utils.writeHeaderStart(20293, parcel);
      List ids = this.ids;
      // A null list writes nothing for field 1, not even its sub-header, so a reader sees only the
      // token field.
      if (ids != null) {
         int idsHeader = Utils.writeHeaderStart(1, parcel);
         parcel.writeStringList(ids);
         Utils.finishHeader(idsHeader, parcel);
      }

      Utils.writeString(parcel, 2, this.token);
      Utils.finishHeader(header, parcel);
   }
}
