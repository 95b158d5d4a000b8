/*
 * Kotlin suspend lambda of two arguments that carries a stage flag and a TrainingScreenController,
 * and copies both into every new instance. invoke casts its arguments, makes a fresh instance
 * through create and runs invokeSuspend on it with Unit. invokeSuspend passes the result to
 * u5.c_2.F and returns Unit without suspending.
 */
package ui.list;

import app.training.screen.TrainingScreenController;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

/* Suspend lambda whose two stages run the same body: it only completes. */
public final class ImageNameLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final int stage;
    public final TrainingScreenController directories;

    public ImageNameLoadCoroutine(
            TrainingScreenController directories, kotlin.coroutines.Continuation completion, int stage) {
        // Arity 2 matches the Function2 interface, so the runtime treats this as a two-argument
        // lambda.
        super(2, completion);
        this.stage = stage;
        this.directories = directories;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        switch(this.stage){
            case 0:
                {
                    // A fresh instance per call gives each run its own continuation instead of
                    // reusing this one.
                    ImageNameLoadCoroutine coroutine =
                            (ImageNameLoadCoroutine) this.create(coroutineScope, completion);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ImageNameLoadCoroutine coroutine =
                            (ImageNameLoadCoroutine) this.create(coroutineScope, completion);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(
            Object object, kotlin.coroutines.Continuation completion) {
        switch (this.stage){
            case 0:
                return new ImageNameLoadCoroutine(this.directories, completion, 0);
            default:
                // Any non-zero stage is stored as 1, so a lambda built with stage 5 produces
                // copies with stage 1, and these take the same branches.
                return new ImageNameLoadCoroutine(this.directories, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.stage){
            case 0:
                // With no suspension point, Unit is returned straight away rather than a suspended
                // marker.
                u5.c_2.F(result);
                return unit;
            default:
                u5.c_2.F(result);
                return unit;
        }
    }
}
