package app.lookup;

import dradezo.WebViewRef;

public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ProcessContinuation(WebViewRef webView, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.source = webView;
    }

    public Object value;
    public int state;
    public boolean flag;
    public int count;

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.value = outcome;
        // Setting the sign bit marks a resumption; loadPage gets this object back and continues
        // from the stored value.
        this.state |= Integer.MIN_VALUE;
        return this.source.loadPage(0, null, false, this);
    }

    public final WebViewRef source;
}
