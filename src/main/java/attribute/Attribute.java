package attribute;

/**
 * A configuration attribute, as supplied by {@code app.config.ConfigProvider}.
 */
public interface Attribute {
}
