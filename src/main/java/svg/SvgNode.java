package svg;

/**
 * A node of a parsed SVG document: an element or a piece of text.
 */
public interface SvgNode {
}
