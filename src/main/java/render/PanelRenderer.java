package render;

/** Draws the caption panel of a gallery. */
public interface PanelRenderer {
}
