/*
 * Attachment viewer for the chat screen. createIntent stores the starting image and thread
 * reference as serializable extras, and the overridden getters read them back under the same keys.
 * Images come from the app-wide AttachRepository.
 */
package ru.mibevia.pdd.android.app.chat;

import android.content.Context;
import android.content.Intent;

import com.norlavia.android.comments.chat.ChatThreadRef;
import com.norlavia.android.comments.chat.CmtImagesRepository;
import com.norlavia.android.comments.chat.ui.activity.CmtAttachViewerActivity;
import com.norlavia.android.comments.entity.CmtAttachViewerImage;

import ru.mibevia.pdd.android.app.core.App;

public class AttachViewerActivity extends CmtAttachViewerActivity {

    @Override
    public CmtImagesRepository<AttachViewerImage> getRepoInstance() {
        return App.get(AttachRepository.class);
    }

    @Override
    public CmtAttachViewerImage getStartImage() {
        // Delegates, so code that needs the concrete AttachViewerImage type can call
        // readStartImage directly.
        return readStartImage();
    }

    public AttachViewerImage readStartImage() {
        // The cast holds only for intents built by createIntent, which stores an AttachViewerImage
        // under "start_image".
        return (AttachViewerImage) getIntent().getSerializableExtra("start_image");
    }

    @Override
    public ChatThreadRef getThreadRef() {
        return (ChatThreadRef) getIntent().getSerializableExtra("thread_ref");
    }


    public static Intent createIntent(Context context, ChatThreadRef threadRef, AttachViewerImage startImage) {
        Intent intent = new Intent(context, AttachViewerActivity.class);
        intent.putExtra("start_image", startImage);
        intent.putExtra("thread_ref", threadRef);
        return intent;
    }

}
