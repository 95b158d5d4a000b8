/*
 * Pairs two version strings with two integers and orders ranges by the integers, major first and
 * then minor. The strings play no part in the ordering.
 */
package version.range;

import xq.j;

public final class VersionRange implements Comparable {
    public final String from;
    public final int minor;
    public final int major;
    public final String to;

    /**
     * The parameter names cross over: min is stored in major and max in minor, so compareTo sorts
     * by the first argument before the last.
     */
    public VersionRange(int min, String from, String to, int max) {
        j.e(from, "from");
        j.e(to, "to");
        this.major = min;
        this.minor = max;
        this.from = from;
        this.to = to;
    }

    @Override
    public final int compareTo(Object other) {
        VersionRange version = (VersionRange) other;
        j.e(version, "other");
        // The sign of the difference gives the order, so major 3 against 5 gives -2; a tie in
        // major falls through to the same subtraction on minor.
        int results = major - version.major;
        if (results == 0) {
            return minor - version.minor;
        } else {
            return results;
        }
    }
}
