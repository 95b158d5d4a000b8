package svg;

import java.util.List;

/**
 * An SVG node that holds other nodes, in document order.
 */
public interface SvgContainer extends SvgNode {
    List getChildren();
}
