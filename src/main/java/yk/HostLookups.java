package yk;

import android.app.Activity;

import androidx.appcompat.widget.e0_2;

import app.base.HostComponents;

import calribex.presenter.ValueRepository;

import lottie.cache.ContextHelper;

/**
 * Lookups a screen's graph makes on the host screen it runs in.
 */
public final class HostLookups {

    private HostLookups() {
    }

    /** The host screen's resources, as a value the blocks share. */
    public static ValueRepository resourcesRepository(HostComponents host) {
        return new ValueRepository(((Activity) host).getResources());
    }

    /** The host screen's context helper (toasts and the like). */
    public static ContextHelper contextHelper(HostComponents host) {
        return host.getContextHolder();
    }

    /** The host screen's menu host. */
    public static e0_2 appcompatState(HostComponents host) {
        return host.getMenuHost();
    }
}
