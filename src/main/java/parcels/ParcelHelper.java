package parcels;

/**
 * The parcel helper that the app graph hands between its parts.
 */
public class ParcelHelper {
    public static int marker;

}
