package io.fotoapparat.preview;

/**
 * Stand-in for fotoapparat's Frame (library not served): one preview frame of the camera.
 */
public class Frame {
}
