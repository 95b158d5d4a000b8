package com.google.android.gms.internal.measurement;

/**
 * R8-merged app class kept in this library package by the build (not a measurement class): a small
 * holder of a flag {@link #a} and a value {@link #b}. Its roles, by who builds it: the settings
 * screen's presenter holder (b = the registered presenters, a = whether setup already ran), a text
 * direction heuristic (b = the algorithm, a = whether the default is right-to-left), and the
 * resource/tablet state of a result screen (a = the flag, b = the resources or context).
 */
public final class l3_2 {
    public boolean a;
    public Object b;

    public l3_2() {
    }

    public l3_2(Object value, boolean flag) {
        this.b = value;
        this.a = flag;
    }

    public l3_2(boolean flag, Object value) {
        this.a = flag;
        this.b = value;
    }
}
