package config;

/**
 * Holds the resources a carousel is built from.
 */
public interface ResourceHolder {
}
