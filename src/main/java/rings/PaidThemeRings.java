package rings;

import paidthemesdb.DorneNoDao;

/**
 * The paid theme rings: holds the objects it is built with and hands them out to the app graph.
 */
public class PaidThemeRings {
    public final DorneNoDao dorneNoDao;

    public PaidThemeRings(DorneNoDao dorneNoDao) {
        this.dorneNoDao = dorneNoDao;
    }

}
