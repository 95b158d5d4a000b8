package app.photopicker2;

/** The actions of the recent photos sheet: take a photo, open the gallery. */
public enum SheetAction {
    CAMERA,
    GALLERY
}
