package animatable;

import java.util.List;

/**
 * A value animated over keyframes.
 */
public interface AnimatedValue {

    /** The keyframes of the value. */
    List getItems();

    /** True when the value has a single keyframe, so it never changes. */
    boolean isSingleItem();
}
