/*
 * Marker type that DrawableImage and ResourcesImage implement as image sources.
 */
package jalmero;

public interface ImageSource {}
