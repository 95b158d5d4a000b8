package solmetor;

import app.coroutine.t_2;

import android.net.ConnectivityManager;

import androidx.work.impl.model.WorkSpec;

import xq.Intrinsics;

public final class d_2 implements z2.d_2 {
    public final ConnectivityManager a;

    public d_2(ConnectivityManager connectivityManager) {
        this.a = connectivityManager;
    }

    /**
     * Only specs whose constraints carry a network request are handled by this tracker.
     */
    @Override
    public final boolean a(WorkSpec workSpec) {
        Intrinsics.e(workSpec, "workSpec");
        return workSpec.constraints.getRequiredNetworkRequest() != null;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow b(androidx.work.Constraints constraints) {
        Intrinsics.e(constraints, "constraints");
        // The returned flow runs the block with this tracker and the given constraints, using
        // capacity -2 and suspend mode.
        t_2 block = new t_2(constraints, this, null, 10, false);
        kotlinx.coroutines.channels.BufferOverflow mode = kotlinx.coroutines.channels.BufferOverflow.SUSPEND;
        kotlin.coroutines.EmptyCoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        return kotlinx.coroutines.flow.FlowKt.callbackFlow(block);
    }
}
