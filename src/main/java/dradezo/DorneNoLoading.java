/*
 * Stateless loading state, shared through a single static instance.
 */
package dradezo;

public final class DorneNoLoading extends DorneNoState {
    public static final DorneNoLoading instance = new DorneNoLoading();
}
