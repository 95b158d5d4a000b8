/*
 * Reads launch state from shared preferences once, in the constructor: whether this is the first
 * launch, and whether the stored version name differs from the current one. Both results are kept
 * in atomic flags. The repository then adds itself, wrapped in a TaggedValue of tag 3, to the
 * overwrite action's listener list.
 */
package app.version;

import android.content.SharedPreferences;

import app.autoupdate.papers.PaperOverwriteAction;

import app.scope.TaggedValue;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import xq.Intrinsics;

public final class VersionRepository {

  public final SharedPreferences prefs;
  public final String versionName;
  public final AtomicBoolean firstLaunch;
  public final AtomicBoolean versionChanged;

  public VersionRepository(SharedPreferences prefs, String versionName, PaperOverwriteAction overwriteAction) {
    this.prefs = prefs;
    this.versionName = versionName;
    // With no stored flag, the launch counts as first.
    this.firstLaunch = new AtomicBoolean(prefs.getBoolean("app_version_repo_is_first_launch", true));
    this.versionChanged = new AtomicBoolean(isVersionChanged());
    TaggedValue taggedValue = new TaggedValue(3, this);
    ((ArrayList) overwriteAction.listeners).add(taggedValue);
  }

  // True when a version name was stored before and differs from the current one.
  public final synchronized boolean isVersionChanged() {
    String storedName = this.prefs.getString("app_version_repo_name", null);
    // A stored "1.0" with a current "1.1" gives true, and equal names give false.
    return !Intrinsics.a(this.prefs.getString("app_version_repo_name", null), null)
        && !this.versionName.equals(storedName);
  }
}
