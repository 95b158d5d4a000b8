package cameraparams;

/** The zoom a camera supports: fixed, or variable over a list of ratios. */
public abstract class Zoom {
}
