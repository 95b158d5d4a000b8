package app.errors;

/** Receives an error that its source handled without failing (for example a web cookie store), to report it. */
public interface ErrorForwarder {

    void forward(Throwable error);
}
