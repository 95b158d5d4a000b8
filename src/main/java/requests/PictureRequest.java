package requests;

import sizing.ResizeSpec;
import sizing.RotationSpec;

/**
 * The picture request that the app graph hands between its parts.
 */
public class PictureRequest {
    public RotationSpec rotationOptions;
    public ResizeSpec resizeOptions;

}
