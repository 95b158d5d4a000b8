package values;

import java.util.Objects;

/**
 * One keyframe of an animated value: the value it starts from and the value it ends at.
 */
public class KeyframeValue {
    public Object startValue;
    public Object endValue;

    public KeyframeValue(Object startValue, Object endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }

    /** True when the value does not change over this keyframe. */
    public boolean isConstant() {
        return Objects.equals(startValue, endValue);
    }
}
