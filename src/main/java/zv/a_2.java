package zv;

/** The question screens' analytics component, as they look it up when their task holder is made. */
public interface a_2 extends mf.b_2 {
}
