/*
 * Holds a caption panel together with the preference that records its expanded state; the editor
 * keeps two of these as its expand and collapse links.
 */
package app.caption;

import savedstate2.BooleanPreference;

public final class PanelStateLink {
    public final CaptionPanel panel;
    public final BooleanPreference expandedState;

    public PanelStateLink(CaptionPanel captionPanel, BooleanPreference booleanPreference) {
        this.panel = captionPanel;
        this.expandedState = booleanPreference;
    }

}
