/*
 * Holds the suspended state of QuestionsLoader.load: two spilled values, the latest result and a
 * step label, and resumes by calling load again with itself.
 */
package app.autoupdate.papers;

import coroutineimpl.ContinuationImpl;

public final class LoaderContinuation extends ContinuationImpl {
    public Object firstSpill;
    public Object secondSpill;
    public Object result;
    public int label;
    public final QuestionsLoader loader;

    public LoaderContinuation(QuestionsLoader questionsLoader, ContinuationImpl completion) {
        super(completion);
        this.loader = questionsLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit, so label turns negative before load re-enters.
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(this);
    }
}
