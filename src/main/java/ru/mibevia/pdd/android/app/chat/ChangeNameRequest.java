package ru.mibevia.pdd.android.app.chat;

import com.norlavia.android.bg.BackgroundResult;
import com.norlavia.android.comments.chat.ChatManagerImpl;
import com.norlavia.android.comments.entity.CmtNewProfile;

import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.android.app.core.mvp.base.CurrentUser;

/**
 * Saves the user's new chat name: the chat profile's display name goes to the comments server
 * through the chat's comments client, and the name the server kept becomes the current user's
 * nickname.
 */
public class ChangeNameRequest implements BackgroundResult<Void> {

    public final String name;

    public ChangeNameRequest(String name) {
        this.name = name;
    }

    @Override
    public Void run() throws Exception {
        CmtNewProfile newProfile = new CmtNewProfile();
        newProfile.displayName = name;
        ChatManagerImpl<?, ?> chatManager = App.get(ChatManagerImpl.class);
        PddChatProfile saved = chatManager.getCmtClient().saveProfile(PddChatProfile.class, newProfile);
        new CurrentUser(App.getInstance()).setNickname(saved.displayName);
        return null;
    }
}
