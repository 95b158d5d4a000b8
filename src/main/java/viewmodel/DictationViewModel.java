package viewmodel;

import app.delegates2.Component;

/**
 * The dictation screens' component, resolved from the scope registry by the question screen and
 * the result screen. DictationActivity reads its current session (session.DictationSession, a
 * type nobody has yet); that member is added together with that type.
 */
public final class DictationViewModel implements Component {

    /** The current dictation, made on first use and kept while the app runs. */
    public final kotlin.Lazy<session.DictationSession> session = kotlin.LazyKt.lazy(session.DictationSession::new);
}
