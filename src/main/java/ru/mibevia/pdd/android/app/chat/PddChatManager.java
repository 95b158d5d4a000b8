package ru.mibevia.pdd.android.app.chat;

import android.preference.PreferenceManager;

import app.delegates2.Component;
import app.delegates2.ScopeRegistry;
import app.network4.NetworkConfig;

import com.norlavia.android.bg.BackgroundExecutors;
import com.norlavia.android.comments.chat.ChatManagerImpl;
import com.norlavia.android.comments.chat.data.comment.CommentsDiskCache;
import com.norlavia.android.comments.chat.data.kryo.CommentsKryoCache;
import com.norlavia.android.comments.chat.data.pending.JobScheduler;
import com.norlavia.android.comments.chat.interact.SocketLoginTaskFactory;
import com.norlavia.android.comments.chat.profile.CachedProfileManager;
import com.norlavia.android.comments.chat.profile.CmtProfileChangedObservable;
import com.norlavia.android.comments.chat.profile.DefaultProfileLoader;
import com.norlavia.android.comments.chat.profile.ProfileCache;
import com.norlavia.android.comments.chat.profile.ProfileManager;
import com.norlavia.android.comments.chat.socket.CmtSocket;
import com.norlavia.android.comments.chat.socket.CmtSocketImpl;
import com.norlavia.android.comments.client.CmtClient;
import com.norlavia.android.comments.client.CmtClientBuilder;
import com.norlavia.android.comments.entity.CmtSocketComment;
import com.norlavia.android.httpbox.HttpClient;

import io.sentry.config.ConfigValue;

import ru.mibevia.pdd.android.app.core.App;

/**
 * The app chat's comments manager, which the chat screen, the pending-comments senders and the
 * change-name request look up as ChatManagerImpl: the comments module's manager over the app's
 * comments (Comment, NewComment), the comments REST client, the comments socket, the thread's
 * attachment images ({@link #attachRepository}, which the attachment viewer reads), the disk cache,
 * the comments profile and the app's pending-comments send scheduler. A comment the socket
 * delivers becomes an app comment in {@link #convertCommentFromSocket}.
 */
public class PddChatManager extends ChatManagerImpl<Comment, NewComment> implements Component {

    /**
     * The settings that name the comments project and its API key: the app carries neither, so a
     * run supplies them (system properties, as app.api.ServerAddress reads the server); without
     * them the comments client is not built (CmtClientBuilder.build refuses it).
     */
    public static final String PROJECT_PROPERTY = "app.comments.project";
    public static final String API_KEY_PROPERTY = "app.comments.apiKey";

    /** How long the comments socket stays connected after the chat's last pause. */
    private static final long SOCKET_DISCONNECT_DELAY_MILLIS = 30_000L;

    public final AttachRepository attachRepository;

    public PddChatManager(CmtClient cmtClient, CmtSocket socket, AttachRepository attachRepository,
            CommentsDiskCache<Comment> cache, ProfileManager profileManager, JobScheduler scheduler) {
        super(cmtClient, socket, Comment.class, NewComment.class, attachRepository, cache, profileManager, scheduler);
        this.attachRepository = attachRepository;
    }

    /**
     * The manager over the app's parts: the comments client on the network config's base HTTP
     * client, the user known to the comments service by this device's id (the spy key), the
     * socket.io comments socket (its address through app.server too), the kryo disk cache, the
     * profile id cached in the default preferences and the app graph's send scheduler
     * (PddCommentsSendWorker).
     */
    public static PddChatManager create(App app) {
        NetworkConfig networkConfig = (NetworkConfig) ScopeRegistry.resolve(NetworkConfig.class);
        String deviceId = ConfigValue.appXScope.deviceIdManager.getDeviceId();
        CmtClient cmtClient = new CmtClientBuilder()
                .setProjectId(System.getProperty(PROJECT_PROPERTY))
                .setApiKey(System.getProperty(API_KEY_PROPERTY))
                .setSpy(deviceId)
                .setHttpBox(new HttpClient(networkConfig.database.getClient()))
                .build();
        ProfileManager profileManager = new CachedProfileManager(
                new ProfileCache(PreferenceManager.getDefaultSharedPreferences(app)),
                new DefaultProfileLoader(cmtClient), new CmtProfileChangedObservable());
        // The production socket over https; it disconnects 30 s after the chat's last pause and
        // tells this device's own typing events apart by the device id.
        CmtSocket socket = new CmtSocketImpl(false, true, false, SOCKET_DISCONNECT_DELAY_MILLIS, deviceId,
                new SocketLoginTaskFactory(cmtClient));
        return new PddChatManager(cmtClient, socket,
                new AttachRepository(cmtClient, BackgroundExecutors.getInstance()), new CommentsKryoCache<>(),
                profileManager, ConfigValue.appXScope.getJobScheduler());
    }

    /** A socket comment as the app's comment: its fields, and its author as the comment's profile. */
    @Override
    protected Comment convertCommentFromSocket(CmtSocketComment socketComment) {
        Comment comment = new Comment();
        comment.id = socketComment.id;
        comment.commentKey = socketComment.commentKey;
        comment.text = socketComment.text != null ? socketComment.text.toString() : null;
        comment.name = socketComment.name;
        comment.dateTime = socketComment.dateTime;
        // Sorted by its time, as CommentsRepository sorts the comments that the REST service lists.
        comment.sortTimestamp = socketComment.dateTime;
        comment.parent = socketComment.parent;
        comment.threadType = socketComment.threadType;
        comment.threadName = socketComment.threadName;
        comment.images = socketComment.images;
        PddChatProfile profile = new PddChatProfile();
        profile.id = socketComment.profileId;
        profile.userId = socketComment.userId;
        profile.displayName = socketComment.name;
        profile.avatar = socketComment.avatar;
        comment.profile = profile;
        return comment;
    }
}
