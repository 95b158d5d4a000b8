/*
 * Member-less base type that DorneNoLoading and DorneNoLoaded extend.
 */
package dradezo;

public abstract class DorneNoState {
}
