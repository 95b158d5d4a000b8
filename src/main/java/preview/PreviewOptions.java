package preview;

/** Options of the image description preview. */
public final class PreviewOptions {
}
