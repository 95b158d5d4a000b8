package app.di2;

/**
 * The module holder that the app graph hands between its parts.
 */
public class ModuleHolder {
}
