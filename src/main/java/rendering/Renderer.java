package rendering;

/** Takes the events a render target is given (size, dimensions, posted messages) in order. */
public interface Renderer {
    void enqueue(Object event);
}
