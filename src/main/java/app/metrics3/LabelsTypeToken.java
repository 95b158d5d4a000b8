package app.metrics3;

import java.util.Map;

/**
 * Type token for a map of label names to label values, keeping the generic type at runtime.
 */
public final class LabelsTypeToken extends vl.a_2<Map<String, ? extends String>> {
}
