package fr;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.utils.NetworkRequestCompat;
import java.util.LinkedHashSet;

/** Short name for WorkManager's {@code WorkTypeConverters}: each member hands on to the real one. */
public final class n_2 {

    private n_2() {
    }

    /** toNetworkRequest(bytes). */
    public static NetworkRequestCompat G(byte[] bytes) {
        return WorkTypeConverters.toNetworkRequest$work_runtime_release(bytes);
    }

    /** byteArrayToSetOfTriggers(bytes): a LinkedHashSet in the real code. */
    public static LinkedHashSet i(byte[] bytes) {
        return (LinkedHashSet) WorkTypeConverters.byteArrayToSetOfTriggers(bytes);
    }

    /** intToBackoffPolicy(value). */
    public static BackoffPolicy m(int value) {
        return WorkTypeConverters.intToBackoffPolicy(value);
    }

    /** intToNetworkType(value). */
    public static NetworkType n(int value) {
        return WorkTypeConverters.intToNetworkType(value);
    }

    /** intToState(value). */
    public static WorkInfo.State p(int value) {
        return WorkTypeConverters.intToState(value);
    }
}
