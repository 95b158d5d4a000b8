package app.photopicker2;

/** An action row of the photo picker's sheet (e.g. take a photo), shown by its title. */
public final class ActionItem {

    public final int id;
    public final String title;

    public ActionItem(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
