package app.autoupdate.papers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The papers download of the content update (AutoUpdateController.papersDownloader, a
 * {@code suspend (Long) -> Unit}): runs {@link PaperDownloadCoroutine} for the version in its own
 * coroutine scope, so the download and the overwrite of the papers finish before it returns.
 */
public final class PapersDownloader implements Function2<Long, Continuation<? super Unit>, Object> {
    public final AutoUpdateController owner;

    public PapersDownloader(AutoUpdateController owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Long version, Continuation<? super Unit> completion) {
        return CoroutineScopeKt.coroutineScope(new PaperDownloadCoroutine(owner, version), completion);
    }
}
