/*
 * Receives binder calls for the sign-in callback interface and unpacks their arguments. Each
 * recognised transaction code reads its objects from the Parcel, finishes the read and writes an
 * empty reply. Only code 8 passes its object on, to deliverResult, so a subclass learns only of
 * AuthResolution calls. The other known codes are read and acknowledged without effect, and
 * unknown codes return false.
 */
package app.signin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import connection.ConnectionResult;
import reader.SafeParcelReader;

public abstract class SignInCallbacksStub extends Binder implements SignInCallbacks, IInterface {
   public SignInCallbacksStub() {
      this.attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
   }

   @Override
   public final IBinder asBinder() {
      return this;
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Codes above this bound first go to Binder's own handling and skip the interface check. If
      // Binder does not claim such a code, it then falls through to the switch and ends at the
      // default case.
      if (code > 16777215) {
         if (super.onTransact(code, data, reply, flags)) {
            return true;
         }
      } else {
         data.enforceInterface(this.getInterfaceDescriptor());
      }

      // The order of requireObject calls in each case has to match the order in which the caller
      // wrote the objects.
      switch(code) {
      case 3:
         SafeParcelReader.requireObject(data, ConnectionResult.CREATOR);
         SafeParcelReader.requireObject(data, SignInResult.CREATOR);
         SafeParcelReader.finishRead(data);
         reply.writeNoException();
         return true;
      case 4:
         SafeParcelReader.requireObject(data, Status.CREATOR);
         SafeParcelReader.finishRead(data);
         reply.writeNoException();
         return true;
      default:
         return false;
      case 6:
         SafeParcelReader.requireObject(data, Status.CREATOR);
         SafeParcelReader.finishRead(data);
         reply.writeNoException();
         return true;
      case 7:
         SafeParcelReader.requireObject(data, Status.CREATOR);
         SafeParcelReader.requireObject(data, GoogleSignInAccount.CREATOR);
         SafeParcelReader.finishRead(data);
         reply.writeNoException();
         return true;
      case 8:
         // The resolution is read and the read is finished before deliverResult runs, so the
         // callback sees a fully unpacked object.
         AuthResolution resolution = (AuthResolution)SafeParcelReader.requireObject(data, AuthResolution.CREATOR);
         SafeParcelReader.finishRead(data);
         this.deliverResult(resolution);
         reply.writeNoException();
         return true;
      case 9:
         SafeParcelReader.requireObject(data, AccountIdsResult.CREATOR);
         SafeParcelReader.finishRead(data);
         reply.writeNoException();
         return true;
      }
   }
}
