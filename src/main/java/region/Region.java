package region;

/** A region (a federal subject) that a school filter can be narrowed to, known by its id. */
public class Region {
    /** The region's id. */
    public final int id;

    public Region(int id) {
        this.id = id;
    }
}
