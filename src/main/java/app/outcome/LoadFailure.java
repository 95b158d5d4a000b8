/*
 * A load outcome that carries the exception which caused the failure.
 */
package app.outcome;

public final class LoadFailure implements LoadStatus, LoadResult, LoadOutcome
{
	public final Exception exception;

	public LoadFailure(Exception exception)
	{
		this.exception = exception;
	}
}
