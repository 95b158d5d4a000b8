/*
 * Immutable value holder for one record: a theme id, start and finish dates, a mistake count, the
 * time spent and a nullable passed flag. equals and hashCode use these six fields and also fold in
 * a constant false. toString prints that false as synced, along with a fixed syncDate=null, so the
 * text shows two fields the class does not store.
 */
package migration;

import common.HashUtils;

import java.util.Objects;

import shared.Strings;

public final class MigrationV3MelveVo {
  public final long themeId;
  public final long startDate;
  public final long finishDate;
  public final int mistakeCount;
  public final long timeSpent;

  /**
   * The only boxed field; it is the one that needs null-safe comparison and hashing.
   */
  public final Boolean passed;

  public MigrationV3MelveVo(long themeId, long startDate, long finishDate,
                                int mistakeCount, long timeSpent, Boolean passed) {
    this.themeId = themeId;
    this.startDate = startDate;
    this.finishDate = finishDate;
    this.mistakeCount = mistakeCount;
    this.timeSpent = timeSpent;
    this.passed = passed;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof MigrationV3MelveVo)) return false;

    MigrationV3MelveVo that = (MigrationV3MelveVo) other;

    if (themeId != that.themeId) return false;
    if (startDate != that.startDate) return false;
    if (finishDate != that.finishDate) return false;
    if (mistakeCount != that.mistakeCount) return false;
    if (timeSpent != that.timeSpent) return false;
    // passed may be null here and in hashCode.
    if (!Objects.equals(passed, that.passed)) return false;
    Boolean synced = false;
    return synced.equals(synced);
  }

  @Override
  public final int hashCode() {
    // Example: themeId 5 starts the hash at 155, then startDate and finishDate are mixed in, each
    // with multiplier 31.
    int result = Strings.mixLong(Strings.mixLong(Long.hashCode(themeId) * 31, startDate, 31), finishDate, 31);
    result = Strings.mixLong(HashUtils.mixInt(mistakeCount, result, 31), timeSpent, 31);
    result = (Objects.hashCode(passed) + result) * 31;
    // Boolean.FALSE hashes to 1237, so every instance adds that same constant before the final
    // multiply by 31.
    return (Boolean.FALSE.hashCode() + result) * 31;
  }

  @Override
  public final String toString() {
    // The synced and syncDate parts are fixed text, not fields, so every instance prints
    // synced=false and syncDate=null.
    return "MigrationV3MelveVo(themeId=" + this.themeId + ", startDate=" + this.startDate +
      ", finishDate=" + this.finishDate + ", mistakeCount=" + this.mistakeCount + ", timeSpent="
      + this.timeSpent + ", passed=" + this.passed + ", synced=" + Boolean.FALSE + ", syncDate=null)";
  }
}
