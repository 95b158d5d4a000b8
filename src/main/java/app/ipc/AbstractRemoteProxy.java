/*
 * Wraps an IBinder for client-side binder calls. newRequestParcel starts a request with the
 * descriptor as its interface token. Each transact method sends the request with flags 0, which
 * makes a blocking two-way call, and then calls readException so that an exception written by the
 * remote side is thrown here. Every transact method recycles the request parcel, so callers must
 * not touch it afterwards. The two methods that return the reply hand it to the caller, who must
 * recycle it.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AbstractRemoteProxy implements IInterface {
    /**
     * Only picks a case in newRequestParcel and asBinder, and every case in both gives the same
     * result, so any int behaves alike.
     */
    public final int variant;
    public final IBinder binder;
    /**
     * Written as the interface token at the head of every request built by newRequestParcel.
     */
    public final String descriptor;

    public AbstractRemoteProxy(IBinder iBinder, String str, int i) {
        this.variant = i;
        this.binder = iBinder;
        this.descriptor = str;
    }

    /**
     * Both branches obtain a pooled Parcel and write the descriptor token first; arguments must be
     * appended after it, in the order the receiver reads them.
     */
    public Parcel newRequestParcel() {
        switch (this.variant) {
            case 1: {
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken(this.descriptor);
                return obtain;
            }
            default: {
                Parcel obtain2 = Parcel.obtain();
                obtain2.writeInterfaceToken(this.descriptor);
                return obtain2;
            }
        }
    }

    /**
     * A RuntimeException from transact or readException recycles the reply before it propagates;
     * on success the caller owns the reply.
     */
    public Parcel transactAndRecycle(int i, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
        return reply;
    }

    /**
     * Catches any Throwable, including RemoteException, and rethrows it undeclared through
     * sneakyRethrow, so the signature needs no throws clause.
     */
    public void transactChecked(int i, Parcel parcel) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(i, parcel, reply, 0);
                reply.readException();
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable th) {
            // sneakyRethrow never returns, so this throw is never reached at run time; it lets the
            // method end on this path.
            throw sneakyRethrow(th);
        }
    }

    public void transactNoReply(int i, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, reply, 0);
            reply.readException();
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        switch (this.variant) {
            case 0:
                return this.binder;
            case 1:
                return this.binder;
            case 2:
                return this.binder;
            default:
                return this.binder;
        }
    }

    /**
     * Recycles the reply once the exception check is done and returns nothing, so it behaves the
     * same as transactNoReply.
     */
    public void transactReturningReply(int i, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, reply, 0);
            reply.readException();
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }

    /**
     * Same ownership rules as transactAndRecycle: the request is always recycled, and the reply is
     * recycled only when a RuntimeException escapes.
     */
    public Parcel transactWithReply(int i, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
        return reply;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as is, without
        // wrapping.
        throw (T) thrown;
    }
}
