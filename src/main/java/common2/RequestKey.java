/*
 * Immutable key over a consent key, a consent value and a name, for use in hash-based collections.
 * Its hash is fixed when it is constructed.
 */
package common2;

import java.util.Arrays;

import consent.ConsentKey;
import consent.ConsentValue;
import util.Equality;

/** Hashable key made of two values and a name; the hash is computed once. */
public final class RequestKey {
  public final ConsentKey first;
  public final ConsentValue second;
  public final String name;
  public final int hash;

  public RequestKey(ConsentKey first, ConsentValue second, String name) {
    this.first = first;
    this.second = second;
    this.name = name;
    // Arrays.hashCode treats null elements as 0, so null parts still hash. The stored value stays
    // consistent only while the parts' own hashes do not change.
    this.hash = Arrays.hashCode(new Object[]{first, second, name});
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof RequestKey)) {
      return false;
    }
    RequestKey other = (RequestKey) obj;
    // Compares the same three parts that feed the hash, each through Equality.equal.
    return Equality.equal(first, other.first)
        && Equality.equal(second, other.second)
        && Equality.equal(name, other.name);
  }

  @Override
  public final int hashCode() {
    return hash;
  }
}
