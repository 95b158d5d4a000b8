package mf;

/** A component of the app graph as the question screens look it up (mf.d_2.f). */
public interface b_2 {
}
