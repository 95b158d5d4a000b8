package worker;

import injection.DiBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/**
 * The content-update worker registration (ContentUpdateScope.workerAction): registers the worker
 * scope factory under the scope class ContentUpdateWorker resolves its dependencies by
 * (imagepicker2.ImagePickerPresenter).
 */
public class WorkerAction implements Function1 {
    public final WorkerScopeFactory workerScopeFactory0;
    public final int kind;

    public WorkerAction(WorkerScopeFactory workerScopeFactory0, int kind) {
        this.workerScopeFactory0 = workerScopeFactory0;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        DiBuilder builder = (DiBuilder) obj;
        builder.register(Reflection.getOrCreateKotlinClass(imagepicker2.ImagePickerPresenter.class), workerScopeFactory0);
        return Unit.INSTANCE;
    }
}
