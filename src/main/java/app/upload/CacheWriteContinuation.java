package app.upload;

import app.dispatch2.SwitchHolder;

import app.download.ImageDownloader;

import app.results.ResultUtils;

import app.session.UploadSession;

import iq.w_2;

import ir.v_2;

import java.io.File;

import kotlin.jvm.functions.Function2;

import mq.c_2;

import nq.a_2;

import oq.i;

/**
 * Suspend lambda that hands a file to the image downloader under the given cache key, tagged with
 * the session id.
 */
public final class CacheWriteContinuation extends i implements Function2 {
    public final String cacheKey;
    public final File file;
    public final UploadSession session;
    public final SwitchHolder store;

    public CacheWriteContinuation(SwitchHolder store, File file, String cacheKey, UploadSession session, c_2 continuation) {
        super(2, continuation);
        this.store = store;
        this.file = file;
        this.cacheKey = cacheKey;
        this.session = session;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        // Builds a fresh copy bound to the new continuation and runs it at once with the unit
        // value.
        CacheWriteContinuation cacheWriteContinuation = (CacheWriteContinuation) l((v_2) scope, (c_2) continuation);
        w_2 result = w_2.a;
        cacheWriteContinuation.o(result);
        return result;
    }

    @Override
    public final c_2 l(Object scope, c_2 continuation) {
        // Copies all captured fields so each invocation has its own state.
        return new CacheWriteContinuation(this.store, this.file, this.cacheKey, this.session, continuation);
    }

    @Override
    public final Object o(Object result) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure delivered on resume before the download call is made.
        ResultUtils.checkResult(result);
        ((ImageDownloader) this.store.secondary).downloadImage(this.file, this.cacheKey, this.session.id);
        return w_2.a;
    }
}
