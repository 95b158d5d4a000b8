package listeners;

/**
 * Told the size offered to a root layout (the raw spec sizes) before the layout measures its
 * children, so it can adjust them first.
 */
public interface PreMeasureListener {

    void onPreMeasure(int width, int height);
}
