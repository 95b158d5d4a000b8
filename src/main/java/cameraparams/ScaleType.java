package cameraparams;

/** How the camera preview fills its view: cropped to fill it, or fitted inside it. */
public enum ScaleType {
    CenterCrop,
    CenterInside
}
