/*
 * Holds a from/to pair of ints that compares and hashes by both bounds, prints as from-to through
 * ErrorTracker.formatBound, and offers a shared pool of zeroed instances.
 */
package common

import pool.Pool
import tracking.ErrorTracker

class BytesRange(
    val from: Int,
    val to: Int,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BytesRange) return false

        return from == other.from && to == other.to
    }

    override fun hashCode(): Int {
        var result = from
        // For from=2 and to=5 the hash is 31*2+5 = 67.
        result = 31 * result + to
        return result
    }

    override fun toString(): String {
        return String.format(null, "%s-%s", ErrorTracker.formatBound(from), ErrorTracker.formatBound(to))
    }

    companion object {

        val pool: Pool<BytesRange> = Pool { BytesRange(0, 0) }
    }
}
