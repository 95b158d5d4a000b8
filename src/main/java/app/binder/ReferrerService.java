package app.binder;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The store's install referrer service (IGetInstallReferrerService): given the asking package in
 * a bundle, answers with a bundle of the install referrer details.
 */
public interface ReferrerService extends IInterface {

    String DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";

    Bundle requestReferrer(Bundle params) throws RemoteException;
}
