package platforms;

/** A push platform, named by its vendor ("gms", "hms"). */
public final class Platform {
    public final Vendor vendor;

    public Platform(Vendor vendor) {
        this.vendor = vendor;
    }

    /** The vendor of a push platform; {@code name} is its id ("gms", "hms"). */
    public static final class Vendor {
        public final String name;

        public Vendor(String name) {
            this.name = name;
        }
    }
}
