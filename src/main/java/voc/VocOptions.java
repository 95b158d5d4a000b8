package voc;

/**
 * The voc options that the app graph hands between its parts.
 */
public class VocOptions {
}
