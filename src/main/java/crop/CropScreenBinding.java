package crop;

/** The views of the crop screen that saving a crop works on: the crop view and the progress dialog. */
public class CropScreenBinding {
    public Object cropImageView;
    public Object progressDialog;
}
