/*
 * Holds a fixed list of three keyword strings that name an ISO speed setting.
 */
package app.keywords;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class IsoSpeedKeywords {
    public static final List<String> ISO_KEYWORDS = CollectionsKt.listOf(new String[]{"iso", "iso-speed", "nv-picture-iso"});
}
