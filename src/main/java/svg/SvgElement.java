package svg;

/**
 * An element of a parsed SVG document; other elements refer to it by its id ("#id").
 */
public class SvgElement implements SvgNode {
    public String id;
}
