/*
 * Base class whose meaning depends on type. Type 0 holds a package-name string for the store
 * subclasses, type 2 wraps a CoreService, and type 3 treats value as a list of keyframes. Methods
 * cast value to the kind that matches their own use and do not check type first. As a result,
 * calling checkWorker, getValues or isStatic on the wrong kind throws ClassCastException.
 */
package app.store;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import app.core2.CoreService;
import app.core2.Logger;
import app.core2.ServiceScope;
import app.core2.Settings;
import app.core2.Worker;

import app.provider.ContextHolder;

import com.google.android.gms.common.util.Clock;

import com.airbnb.lottie.value.Keyframe;

import com.google.android.gms.common.internal.Preconditions;


public abstract class InstallerSource implements ServiceScope, KeyframeList {
    public final int type;
    public Object value;

    public InstallerSource() {
        // Type 1 leaves value null, so isStatic and checkWorker throw NullPointerException on such
        // an instance.
        this.type = 1;
    }

    @Override
    public Worker getWorker() {
        throw null;
    }

    @Override
    public Logger getLogger() {
        throw null;
    }

    @Override
    public Clock getClock() {
        throw null;
    }

    @Override
    public Settings getSettings() {
        throw null;
    }

    @Override
    public Context getContext() {
        throw null;
    }

    public void checkWorker() {
        // This is valid only for type 2 instances. The worker is passed to checkInitialized before
        // ensureReady is called on it.
        Worker worker = ((CoreService) this.value).worker;
        CoreService.checkInitialized(worker);
        worker.ensureReady();
    }

    @Override
    public List getValues() {
        return (List) this.value;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 3:
                {
                    StringBuilder builder = new StringBuilder();
                    List values = (List) this.value;
                    // An empty list prints as an empty string rather than as values=[].
                    if (!values.isEmpty()) {
                        builder.append("values=");
                        builder.append(Arrays.toString(values.toArray()));
                    }
                    return builder.toString();
                }
            default:
                // Every type other than 3 falls back to Object.toString, which gives the class
                // name and identity hash.
                return super.toString();
        }
    }

    @Override
    public boolean isStatic() {
        List values = (List) this.value;
        // For example, an empty list is static, and a single keyframe is static only if that
        // keyframe is. Two or more keyframes are never static.
        return values.isEmpty() || values.size() == 1 && ((Keyframe) values.get(0)).isStatic();
    }

    public InstallerSource(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    public InstallerSource(CoreService service) {
        this.type = 2;
        // A null service is rejected with NullPointerException before it is stored.
        Preconditions.checkNotNull(service);
        this.value = service;
    }

    public void configure(ContextHolder contextHolder) {
        throw null;
    }

    public String sourceName() {
        throw null;
    }
}
