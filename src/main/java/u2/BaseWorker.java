package u2;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * A synchronous WorkManager worker that keeps its parameters at hand (attempt count, input).
 */
public abstract class BaseWorker extends Worker {

    public final WorkerParameters parameters;

    public BaseWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
        this.parameters = parameters;
    }
}
