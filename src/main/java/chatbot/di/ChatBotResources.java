package chatbot.di;

import android.content.res.Resources;

/**
 * The chat bot's resource provider: the plainest implementer of
 * {@link app.sync.ResourceProvider}, holding the app's resources.
 */
public final class ChatBotResources implements app.sync.ResourceProvider {
    public final Resources resources;

    public ChatBotResources(Resources resources) {
        this.resources = resources;
    }
}
