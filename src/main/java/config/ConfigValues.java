package config;

/**
 * String values of a configuration, by path (e.g. "/code/code1").
 */
public interface ConfigValues {
    String getString(String path, String defaultValue);
}
