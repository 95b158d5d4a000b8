package core;

/** Decides whether picking goes through the system file picker instead of the gallery. */
public interface UseFilePicker {
}
