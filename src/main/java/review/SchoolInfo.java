/*
 * Value type for a driving school: two instances are equal when id, region id and name all match,
 * with a null name equal only to another null name, and the hash combines the same three fields.
 */
package review;

/**
 * The driving school a review is written for: its id, its region and its name.
 */
public final class SchoolInfo {

    public final int id;
    public final int regionId;
    public final String name;

    public SchoolInfo(int id, int regionId, String name) {
        this.id = id;
        this.regionId = regionId;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SchoolInfo)) {
            return false;
        }
        SchoolInfo o = (SchoolInfo) other;
        return id == o.id && regionId == o.regionId && (name == null ? o.name == null : name.equals(o.name));
    }

    @Override
    public int hashCode() {
        // For id 1, region 2 and a null name: (31 * 1 + 2) * 31 + 0 = 1023.
        return (31 * id + regionId) * 31 + (name == null ? 0 : name.hashCode());
    }

    @Override
    public String toString() {
        return "SchoolInfo(id=" + id + ", regionId=" + regionId + ", name=" + name + ")";
    }
}
