package ui.drag;

/** Told how far a drag has moved the content vertically (in pixels, upward positive). */
public interface DragListener {

    void onDragOffset(float offset);
}
