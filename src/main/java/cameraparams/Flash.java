package cameraparams;

/** Flash modes: INITIAL is off, the mode the camera opens with; OPTIONAL is auto flash. */
public enum Flash {
    INITIAL,
    ON,
    OPTIONAL,
    TORCH
}
