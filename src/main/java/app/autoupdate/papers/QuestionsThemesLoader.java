/*
 * Loads one question set from the network as a two-argument suspend lambda, where caseIndex picks
 * the job. Index 0 runs GetQuestionsMethod through questionsClient, maps the response with
 * questionsParser and returns its questions list. Any other index runs GetThemesMethod through
 * themesClient, parses the response into a list, filters it with ThemeTransform(0), maps it with
 * ThemeTransform(1) and returns the result. invoke first builds a fresh copy through create and
 * then runs invokeSuspend on that copy. Neither branch suspends, so each request runs to
 * completion within that call.
 */
package app.autoupdate.papers;

import app.images2.HttpResponse;

import app.holder.ComponentHolder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import internal.Intrinsics;

import java.util.List;

import kotlin.jvm.functions.Function2;

import network.response.ResponseMapper;

import paper.api.ApiQuestions;

import results.ResultUtils;

import ru.mibevia.pdd.content.autoupdate.data.paper.api.GetQuestionsMethod;
import ru.mibevia.pdd.content.autoupdate.data.paper.api.GetThemesMethod;

import core.SyncJob;

import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class QuestionsThemesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the questions request; any other value selects the themes request.
     */
    public final int caseIndex;
    public final Navigator loader;
    public final long questionSetId;

    public QuestionsThemesLoader(Navigator loader, long questionSetId, Continuation completion, int caseIndex) {
        // Arity 2 matches Function2: a coroutine scope plus the completion continuation.
        super(2, completion);
        this.caseIndex = caseIndex;
        this.loader = loader;
        this.questionSetId = questionSetId;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int index = this.caseIndex;
        CoroutineScope coroutineScope = (CoroutineScope)object;
        Continuation continuation = (Continuation)object2;
        switch (index) {
            default: {
                // Each call gets its own copy, so this instance's state is never reused; the copy
                // starts with SyncJob.INSTANCE as its resume value.
                QuestionsThemesLoader questionsLoader2 = (QuestionsThemesLoader)this.create(coroutineScope, continuation);
                return questionsLoader2.invokeSuspend(SyncJob.INSTANCE);
            }
            case 0: {
                QuestionsThemesLoader questionsLoader = (QuestionsThemesLoader)this.create(coroutineScope, continuation);
                return questionsLoader.invokeSuspend(SyncJob.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        int index = this.caseIndex;
        switch (index) {
            default: {
                // Any non-zero index is normalised to 1. For example, caseIndex 5 yields a copy
                // with 1, which still takes this themes branch.
                QuestionsThemesLoader questionsLoader2 = new QuestionsThemesLoader(this.loader, this.questionSetId, completion, 1);
                return (Continuation)questionsLoader2;
            }
            case 0: {
                QuestionsThemesLoader questionsLoader = new QuestionsThemesLoader(this.loader, this.questionSetId, completion, 0);
                return (Continuation)questionsLoader;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int index = this.caseIndex;
        long questionSetId2 = this.questionSetId;
        Navigator loader2 = this.loader;
        switch (index) {
            default: {
                ResultUtils.throwOnFailure(object);
                Long themesSetId = new Long(questionSetId2);
                GetThemesMethod getThemesMethod = new GetThemesMethod(themesSetId);
                // The themes client and parser come from the shared Navigator, which holds a
                // separate client and parser for questions.
                HttpResponse response = ((ComponentHolder)loader2.themesClient).execute(getThemesMethod);
                // Fails fast if execute returned null, before the parser sees it.
                Intrinsics.checkNotNullExpressionValue(response, "execute(...)");
                Object parsed = ((ResponseMapper)loader2.themesParser).parse(response);
                Intrinsics.checkNotNullExpressionValue(parsed, "parse(...)");
                Iterable themes = (Iterable)(List)parsed;
                Sequence source = CollectionsKt.asSequence(themes);
                // filter and map are lazy, and toList walks the themes once, applying both steps
                // per element.
                Sequence filtered = SequencesKt.filter(source, new ThemeTransform(0));
                return SequencesKt.toList(SequencesKt.map(filtered, new ThemeTransform(1)));
            }
            case 0: {
                ResultUtils.throwOnFailure(object);
                Long questionsSetId = new Long(questionSetId2);
                GetQuestionsMethod getQuestionsMethod = new GetQuestionsMethod(questionsSetId);
                HttpResponse response = ((ComponentHolder)loader2.questionsClient).execute(getQuestionsMethod);
                Intrinsics.checkNotNullExpressionValue(response, "execute(...)");
                // Questions go through map rather than parse and are returned without filtering.
                return ((ApiQuestions)((ResponseMapper)loader2.questionsParser).map(response)).questions;
            }
        }
    }
}
