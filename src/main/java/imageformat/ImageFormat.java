/*
 * Fixed set of three image encodings a caller can choose between: JPEG, PNG and WEBP.
 */
package imageformat;

public enum ImageFormat {
    JPEG,
    PNG,
    WEBP
}
