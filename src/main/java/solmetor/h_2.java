package solmetor;

public final class h_2 implements wq.a_2 {
    public final lr.h_2[] a;

    public h_2(lr.h_2[] trackers) {
        this.a = trackers;
    }

    @Override public Object b() {
        // Returns an array with one slot per tracker, all initially null.
        return new c_2[a.length];
    }
}
