package web;

/**
 * The web page opener that the app graph hands between its parts.
 */
public class WebPageOpener {
}
