/*
 * Turns a DatabaseVersion's changelog data into a UiContentChanges for display, using only the
 * first ChangelogInfo and mapping each of its Changelog entries to a UiChangelog.
 */
package app.autoupdate;

import app.version.model.Changelog;
import app.version.model.ChangelogInfo;
import app.version.model.DatabaseVersion;

import collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChangelogMapper {
  /**
   * Returns null for a null version, a null changelogInfos list or an empty one. Otherwise it
   * keeps the first info's title and its logs in order; for example, two Changelog entries give a
   * list of two UiChangelog(header, changes).
   */
  public static UiContentChanges toUiChangelog(DatabaseVersion version) {
    List<ChangelogInfo> infoList = version == null ? null : version.changelogInfos;
    if (infoList == null) {
      return null;
    }
    ChangelogInfo logInfo = (ChangelogInfo) CollectionsKt.firstOrNull(infoList);
    if (logInfo != null) {
      Iterable logs = (Iterable) logInfo.logs;
      // The list is presized to the source size when logs is a Collection, and to 10 otherwise.
      ArrayList destination = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(logs, 10));
      Iterator iterator = logs.iterator();
      while (iterator.hasNext()) {
        Changelog changelog = (Changelog) iterator.next();
        destination.add(new UiChangelog(changelog.header, changelog.changes));
      }
      return new UiContentChanges(logInfo.title, destination);
    }
    return null;
  }
}
