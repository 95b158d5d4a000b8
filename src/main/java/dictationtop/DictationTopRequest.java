package dictationtop;

import task.Task;

/**
 * The dictation top screen's request for the top list (sent on every start of the screen): posted
 * on the interactor, it tells the subscribers of this task class, which load the top, to do so.
 */
public final class DictationTopRequest implements Task<DictationTopRequest> {

    @Override
    public DictationTopRequest run() {
        return this;
    }
}
