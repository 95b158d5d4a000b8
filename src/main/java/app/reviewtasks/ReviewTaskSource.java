package app.reviewtasks;

/**
 * The producer side of a review task: whoever holds it completes {@link #task}.
 */
public final class ReviewTaskSource {

    public final ReviewTask task = new ReviewTask();

    public boolean trySetResult(Object result) {
        return task.setResult(result);
    }

    public boolean trySetException(Exception error) {
        return task.setException(error);
    }
}
