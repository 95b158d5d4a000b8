/*
 * Carries the outcome of a sign-in step: a status code, a ConnectionResult and a ResolvedAccount.
 * writeToParcel puts them into a Parcel as fields 1 to 3, between a header opened first and closed
 * last, so every field must be written between those two calls.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import account.ResolvedAccount;
import connection.ConnectionResult;
import creator.ParcelCreator;
import parcelable.AbstractParcelable;
import app.util.Utils;

public final class AuthResolution extends AbstractParcelable {
   public static final Parcelable.Creator<AuthResolution> CREATOR = new ParcelCreator(14);
   public final ConnectionResult connectionResult;
   public final ResolvedAccount resolvedAccount;
   public final int statusCode;

   public AuthResolution(int statusCode, ConnectionResult connectionResult, ResolvedAccount resolvedAccount) {
      this.statusCode = statusCode;
      this.connectionResult = connectionResult;
      this.resolvedAccount = resolvedAccount;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = Utils.writeHeaderStart(20293, parcel);
      // Field 1 is a raw int, so its field number is written by hand just before writeInt; the 4
      // matches the four bytes writeInt writes.
      Utils.writeShortPair(parcel, 1, 4);
      parcel.writeInt(this.statusCode);
      Utils.writeParcelable(parcel, 2, this.connectionResult, flags);
      Utils.writeParcelable(parcel, 3, this.resolvedAccount, flags);
      Utils.finishHeader(header, parcel);
   }
}
