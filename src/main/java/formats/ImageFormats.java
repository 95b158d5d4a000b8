package formats;

/**
 * The image formats that the app graph hands between its parts.
 */
public class ImageFormats {
    public static Object jpeg;

}
