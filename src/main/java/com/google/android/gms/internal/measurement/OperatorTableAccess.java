package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * Shim: the measurement script engine's operator handlers as app.sync3.PurchaseHolder's operator
 * table (its default kind, the role of zzbb) builds them. Five of the eight handler classes have protected constructors
 * and the operator list (zzay.zza) is package-private, so the table reaches them through this class.
 *
 * Kinds are the order zzbb's constructor registers them in: 0 zzaw (bitwise), 1 zzba (comparison), 2 zzbc (control flow,
 * functions), 3 zzbg (logic), 4 zzbi (loops), 5 zzbo (arithmetic), 6 zzbq (the fallback for names with no handler),
 * 7 zzbt (assignment, objects, properties). Each handler's constructor fills its own operator list.
 */
public final class OperatorTableAccess {

    private OperatorTableAccess() {
    }

    public static zzay handler(int kind) {
        switch (kind) {
            case 0:
                return new zzaw();
            case 1:
                return new zzba();
            case 2:
                return new zzbc();
            case 3:
                return new zzbg();
            case 4:
                return new zzbi();
            case 5:
                return new zzbo();
            case 6:
                return new zzbq();
            case 7:
                return new zzbt();
            default:
                throw new IllegalArgumentException("operator handler kind " + kind);
        }
    }

    /** The operators the handler serves (zzay.zza). */
    public static List<zzbv> operators(zzay handler) {
        return handler.zza;
    }
}
