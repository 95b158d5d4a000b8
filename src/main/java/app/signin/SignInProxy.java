/*
 * Client-side proxy that hands a binder, an interface descriptor and a version to its base class.
 */
package app.signin;

import android.os.IBinder;

import app.ipc.AbstractRemoteProxy;

public final class SignInProxy extends AbstractRemoteProxy {
   public SignInProxy(IBinder binder, String descriptor, int version) {
      super(binder, descriptor, version);
   }
}
