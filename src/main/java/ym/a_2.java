package ym;

/** A feed page's data as its paging reads it: {@link #a()} says whether it is the last page. */
public interface a_2 {
    boolean a();
}
