package ui.list;

import app.training.screen.TrainingScreenController;

import iq.w_2;

import ir.v_2;

import kotlin.jvm.functions.Function2;

/* Suspend lambda whose two stages run the same body: it only completes. */
public final class ImageNameLoadCoroutine extends oq.i implements Function2 {

    public final int stage;
    public final TrainingScreenController directories;

    public ImageNameLoadCoroutine(
            TrainingScreenController directories, mq.c_2 completion, int stage) {
        super(2, completion);
        this.stage = stage;
        this.directories = directories;
    }

    /**
     * Builds a fresh instance bound to the given completion and runs its body with Unit straight
     * away.
     */
    @Override
    public final Object k(Object scope, Object continuation) {
        v_2 coroutineScope = (v_2) scope;
        mq.c_2 completion = (mq.c_2) continuation;
        switch(this.stage){
            case 0:
                {
                    ImageNameLoadCoroutine coroutine =
                            (ImageNameLoadCoroutine) this.l(coroutineScope, completion);
                    w_2 unit = w_2.a;
                    coroutine.o(unit);
                    return unit;
                }
            default:
                {
                    ImageNameLoadCoroutine coroutine =
                            (ImageNameLoadCoroutine) this.l(coroutineScope, completion);
                    w_2 unit = w_2.a;
                    coroutine.o(unit);
                    return unit;
                }
        }
    }

    /**
     * Each copy keeps the same directories and stage, so behaviour is the same for every
     * invocation.
     */
    @Override
    public final mq.c_2 l(
            Object object, mq.c_2 completion) {
        switch (this.stage){
            case 0:
                return new ImageNameLoadCoroutine(this.directories, completion, 0);
            default:
                return new ImageNameLoadCoroutine(this.directories, completion, 1);
        }
    }

    /**
     * F checks the incoming result, presumably rethrowing a failure, before the body completes
     * with Unit.
     */
    @Override
    public final Object o(Object result) {
        w_2 unit = w_2.a;
        switch (this.stage){
            case 0:
                u5.c_2.F(result);
                return unit;
            default:
                u5.c_2.F(result);
                return unit;
        }
    }
}
