package app.quiz.ui;

import util.HashUtils;

import keys.StableKey;

/**
 * A key made of a single int index. Two StubIds are equal exactly when their indices match, and
 * the hash follows the index, so StubId(4) and another StubId(4) collide as intended.
 */
public final class StubId implements StableKey {

  public final int index;

  public StubId(int index) {
    this.index = index;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof StubId)) {
      return false;
    }
    StubId that = (StubId) other;
    return this.index == that.index;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.index);
  }

  @Override
  public final String toString() {
    // HashUtils.build gets the prefix, the index and a closing parenthesis.
    return HashUtils.build(new StringBuilder("StubId(index="), this.index, ')');
  }
}
