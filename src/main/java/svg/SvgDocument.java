package svg;

import com.caverock.androidsvg.SVG;

import java.util.ArrayList;
import java.util.List;

/**
 * The root element of a parsed SVG document: its declared width and height, its view box, and
 * the parsed document itself, which draws it.
 */
public class SvgDocument extends SvgElement implements SvgContainer {
    public SvgLength width;
    public SvgLength height;
    public Box viewBox;
    public final List<SvgNode> children = new ArrayList<>();
    /** The parsed document, for drawing. */
    public SVG svg;

    @Override
    public List getChildren() {
        return children;
    }
}
