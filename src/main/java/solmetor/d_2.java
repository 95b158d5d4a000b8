package solmetor;

import app.coroutine.t_2;

import android.net.ConnectivityManager;

import app.database.work.p_2;

import xq.Intrinsics;

public final class d_2 implements z2.d_2 {
    public final ConnectivityManager a;

    public d_2(ConnectivityManager connectivityManager) {
        this.a = connectivityManager;
    }

    /**
     * Only specs whose j_2.a() returns non-null are handled by this tracker.
     */
    @Override
    public final boolean a(p_2 workSpec) {
        Intrinsics.e(workSpec, "workSpec");
        return workSpec.j_2.a() != null;
    }

    @Override
    public final lr.c_2 b(androidx.work.Constraints constraints) {
        Intrinsics.e(constraints, "constraints");
        // The returned flow runs the block with this tracker and the given constraints, using
        // capacity -2 and suspend mode.
        t_2 block = new t_2(constraints, this, null, 10, false);
        kotlinx.coroutines.channels.BufferOverflow mode = kotlinx.coroutines.channels.BufferOverflow.SUSPEND;
        kotlin.coroutines.EmptyCoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        return new lr.c_2(block, context, -2, mode);
    }
}
