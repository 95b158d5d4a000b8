/*
 * Suspend lambda that captures a store, target file, cache key and upload session. When run, it
 * first passes its resume result to ResultUtils.checkResult. It then calls downloadImage on the
 * ImageDownloader held in store.secondary with the file, the key and the session id.
 */
package app.upload;

import app.dispatch2.SwitchHolder;

import images.ImageDownloader;

import results.ResultUtils;

import app.session.UploadSession;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CacheWriteContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String cacheKey;
    public final File file;
    public final UploadSession session;
    public final SwitchHolder store;

    public CacheWriteContinuation(SwitchHolder store, File file, String cacheKey, UploadSession session, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.file = file;
        this.cacheKey = cacheKey;
        this.session = session;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CacheWriteContinuation cacheWriteContinuation = (CacheWriteContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        cacheWriteContinuation.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new CacheWriteContinuation(this.store, this.file, this.cacheKey, this.session, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.checkResult(result);
        ((ImageDownloader) this.store.secondary).downloadImage(this.file, this.cacheKey, this.session.id);
        return Unit.INSTANCE;
    }
}
