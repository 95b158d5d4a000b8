/*
 * Prepares a search query before it is used. A query that passes the m_2.f0 check is returned
 * unchanged. Any other query goes through normalizer.normalizeText. If that throws, the exception
 * is wrapped with the query in an IllegalStateException, passed to errorReporter, and the raw
 * query is returned.
 */
package app.search2;

import android.util.LruCache;

import app.base.DelegateAdapter;
import app.core.ProxyHolder;
import app.text.TextBuffer;

import com.google.android.gms.internal.measurement.f3_2;

import fr.m_2;

import java.util.ArrayList;

import themes2.TextSource;

import u2.g0_2;

public final class SearchTextPreparer {
    public final TextSource textSource;
    public final TextBuffer textService;
    public final ProxyHolder normalizer;
    public final f3_2 analytics;
    public final DelegateAdapter errorReporter;
    public final LruCache cache;
    public final ArrayList pending = new ArrayList();

    public SearchTextPreparer(TextSource textSource, TextBuffer textService, ProxyHolder normalizer, f3_2 analytics, DelegateAdapter errorReporter, LruCache cache) {
        this.textSource = textSource;
        this.textService = textService;
        this.normalizer = normalizer;
        this.analytics = analytics;
        this.errorReporter = errorReporter;
        this.cache = cache;
    }

    public final String prepare(String query) {
        if (m_2.f0(query)) {
            return query;
        }
        try {
            return normalizer.normalizeText(query);
        } catch (Exception exception) {
            IllegalStateException throwable = new IllegalStateException(g0_2.c('\"', "Text preparation has failed: \"", query), exception);
            errorReporter.reportError(throwable);
            // Falling back to the raw query lets search go on when normalization fails.
            return query;
        }
    }
}
