package app.rules3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine a rules image is loaded in: launched in the image widget's scope, it runs
 * {@link SvgDrawableLoader#run} (decode the SVG file off the main thread, then show it or report the
 * failure). It is the compiled suspend lambda {@code launch { loader.run() }}: state 0 starts the
 * call, state 1 takes its result after a suspension.
 */
public final class SvgLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SvgDrawableLoader loader;
    public int label;

    public SvgLoadTask(SvgDrawableLoader loader, Continuation<Object> completion) {
        super(2, completion);
        this.loader = loader;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation create(Object value, Continuation completion) {
        return new SvgLoadTask(loader, completion);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Object invoke(Object scope, Object completion) {
        return ((SvgLoadTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (loader.run(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
