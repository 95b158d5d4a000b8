/*
 * Receives a sign-in AuthResolution through the binder interface.
 */
package app.signin;

import android.os.IInterface;

public interface SignInCallbacks extends IInterface {
   void deliverResult(AuthResolution resolution);
}
