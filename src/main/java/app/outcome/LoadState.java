/*
 * Fixed singleton load states; equals is not overridden, so these compare by identity.
 */
package app.outcome;

public final class LoadState implements LoadOutcome, LoadStatus, LoadResult
{
	public final static LoadState initial = new LoadState();
	public final static LoadState loading = new LoadState();
	public final static LoadState empty = new LoadState();
	public final static LoadState failed = new LoadState();
	public final static LoadState done = new LoadState();
}
