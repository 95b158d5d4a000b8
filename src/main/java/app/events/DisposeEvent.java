package app.events;

/**
 * What a widgets-appear controller (DisposableBag) is told to do: check now which widgets became
 * visible ({@link DisposeRequested}) or check after the current message ({@link DisposeDeferred}).
 * EventDispatchLambda kind 0 routes it.
 */
public abstract class DisposeEvent {
}
