package scope;

/** A factory registered in injection.ScopeRegistry for one worker scope class. */
public interface ScopeFactory {
}
