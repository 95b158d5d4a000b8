package binder;

import android.os.IBinder;

/**
 * Client-side proxy of a remote binder interface: the remote binder that transactions go to and
 * the interface descriptor written at the head of each request parcel.
 */
public class BinderProxy {
    public String descriptor;
    public IBinder remote;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}
