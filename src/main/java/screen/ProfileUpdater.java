package screen;

import app.chatbot2.TaskRouter;
import app.text.TextBuffer;

/**
 * What a loaded profile is handed to (ProfileCallbackTask): the buffer whose dispatcher takes the
 * new profile, and the router that refreshes the screen after it.
 */
public final class ProfileUpdater {

    public final TextBuffer buffer;
    public final TaskRouter router;

    public ProfileUpdater(TextBuffer buffer, TaskRouter router) {
        this.buffer = buffer;
        this.router = router;
    }
}
