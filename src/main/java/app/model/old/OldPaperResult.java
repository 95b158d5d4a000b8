/*
 * Immutable value record of one finished paper attempt: dates, mistake count, time spent, nullable
 * pass and sync state, and category. equals compares all nine fields, and hashCode folds them in
 * the same order with multiplier 31. The nullable Boolean and Long fields are compared null-safely
 * and add 0 to the hash when null.
 */
package app.model.old;

import common.Strings;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class OldPaperResult {

  public final int paperId;
  public final long startDate;
  public final long finishDate;
  public final int mistakeCount;
  public final long timeSpent;
  /**
   * Nullable; compared with Intrinsics.areEqual, so two null values are equal.
   */
  public final Boolean passed;
  public final Boolean synced;
  /**
   * Nullable Long; null contributes 0 to the hash.
   */
  public final Long syncDate;
  public final int categoryId;

  public OldPaperResult(final int paperId, final long startDate, final long finishDate, final int mistakeCount, final long timeSpent, final Boolean passed, final Boolean synced, final Long syncDate, final int categoryId) {
    this.paperId = paperId;
    this.startDate = startDate;
    this.finishDate = finishDate;
    this.mistakeCount = mistakeCount;
    this.timeSpent = timeSpent;
    this.passed = passed;
    this.synced = synced;
    this.syncDate = syncDate;
    this.categoryId = categoryId;
  }

  @Override
  public final boolean equals(final Object o) {
    // Returns false for null or any other type before the identity shortcut is reached.
    if (o instanceof OldPaperResult) {
      final OldPaperResult other = (OldPaperResult) o;
      if (this == o) {
        return true;
      } else if (this.paperId != other.paperId) {
        return false;
      } else if (this.startDate != other.startDate) {
        return false;
      } else if (this.finishDate != other.finishDate) {
        return false;
      } else if (this.mistakeCount != other.mistakeCount) {
        return false;
      } else if (this.timeSpent != other.timeSpent) {
        return false;
      } else if (!Intrinsics.areEqual(this.passed, other.passed)) {
        return false;
      } else if (!Intrinsics.areEqual(this.synced, other.synced)) {
        return false;
      } else if (!Intrinsics.areEqual(this.syncDate, other.syncDate)) {
        return false;
      } else {
        return this.categoryId == other.categoryId;
      }
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // paperId is multiplied by 31 up front, and each following helper folds in the next field, so
    // field order matters as much as field values.
    int result = Integer.hashCode(this.paperId) * 31;
    result = Strings.hashLong(result, this.startDate, 31);
    result = Strings.hashLong(result, this.finishDate, 31);
    result = HashUtils.hashInt(this.mistakeCount, result, 31);
    result = Strings.hashLong(result, this.timeSpent, 31);
    Boolean passedValue = this.passed;
    int passedHash;
    if (passedValue == null) {
      passedHash = 0;
    } else {
      passedHash = passedValue.hashCode();
    }

    // Each nullable field is folded as (running + hash) * 31, with 0 for null. For example, passed
    // = null and synced = null add only the two multiplications.
    int withPassed = (result + passedHash) * 31;
    Boolean syncedValue = this.synced;
    int syncedHash;
    if (syncedValue == null) {
      syncedHash = 0;
    } else {
      syncedHash = syncedValue.hashCode();
    }

    int withSynced = (withPassed + syncedHash) * 31;
    Long syncDateValue = this.syncDate;
    int syncDateHash = 0;
    if (syncDateValue != null) {
      syncDateHash = syncDateValue.hashCode();
    }

    // categoryId is the last field, so it is added without a further multiply by 31.
    return Integer.hashCode(this.categoryId) + (withSynced + syncDateHash) * 31;
  }

  @Override
  public final String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("OldPaperResult(paperId=");
    sb.append(this.paperId);
    sb.append(", startDate=");
    sb.append(this.startDate);
    sb.append(", finishDate=");
    sb.append(this.finishDate);
    sb.append(", mistakeCount=");
    sb.append(this.mistakeCount);
    sb.append(", timeSpent=");
    sb.append(this.timeSpent);
    sb.append(", passed=");
    sb.append(this.passed);
    sb.append(", synced=");
    sb.append(this.synced);
    sb.append(", syncDate=");
    sb.append(this.syncDate);
    sb.append(", categoryId=");
    return HashUtils.appendClose(sb, this.categoryId, ')');
  }
}
