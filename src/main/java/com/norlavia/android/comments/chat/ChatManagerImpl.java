/*
 * Keeps one comment repository per chat thread, created on first use, and fills it from cached
 * data, paged server queries, and comments pushed by the socket or the pending-comments manager.
 * initComments must run for a thread before paging; moreComments and restoreHistory fall back to
 * it for a thread not yet initialized. Socket status changes and every initComments call put
 * threads into needRestoreHistory. restoreHistory then refetches the newest page and either merges
 * it or replaces the held list. A received comment removes its pending copy, joins the repository
 * and is then passed to registered receivers on the main thread.
 */
package com.norlavia.android.comments.chat;

import android.os.Handler;
import android.os.Looper;

import com.norlavia.android.bg.BackgroundExecutors;
import com.norlavia.android.comments.chat.cache.LocalPhotoAspectRatioCache;
import com.norlavia.android.comments.chat.data.AddCommentInteractor;
import com.norlavia.android.comments.chat.data.AddCommentTaskFactory;
import com.norlavia.android.comments.chat.data.CommentReceiver;
import com.norlavia.android.comments.chat.data.comment.CommentsDiskCache;
import com.norlavia.android.comments.chat.data.comment.CommentsRepository;
import com.norlavia.android.comments.chat.data.comment.CommentsRepositoryFactory;
import com.norlavia.android.comments.chat.data.pending.JobScheduler;
import com.norlavia.android.comments.chat.data.pending.PendingCommentsManager;
import com.norlavia.android.comments.chat.profile.ProfileManager;
import com.norlavia.android.comments.chat.socket.CmtSocket;
import com.norlavia.android.comments.client.CmtClient;
import com.norlavia.android.comments.client.where.CommentsWhere;
import com.norlavia.android.comments.client.where.ThreadWhere;
import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.entity.CmtFetchPart;
import com.norlavia.android.comments.entity.CmtLastVisitNewProfile;
import com.norlavia.android.comments.entity.CmtLastVisitProfile;
import com.norlavia.android.comments.entity.CmtNewComment;
import com.norlavia.android.comments.entity.CmtProfile;
import com.norlavia.android.comments.entity.CmtSocketComment;
import com.norlavia.android.comments.entity.CmtThread;
import com.norlavia.android.comments.entity.LastVisit;
import com.norlavia.android.comments.util.LazyFetchResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Менеджер комментариев, которые получены из сети и добавлены локально.
 */
public abstract class ChatManagerImpl<C extends CmtChatComment, N extends CmtNewComment>
  implements ChatManager<C, N>, CmtSocket.CommentListener {

  /**
   * Page size for every findComments call here, whether first page, older page or restore.
   */
  private static final int COMMENTS_LIMIT_FOR_RESPONSE = 50;
  /**
   * Minimum spacing between visit registrations for one thread: ten minutes, i.e. 600000 ms.
   */
  private static final long REGISTER_PERIOD = TimeUnit.MINUTES.toMillis(10);

  private final CmtClient cmtClient;

  private final Class<C> commentClass;
  private final Class<N> newCommentClass;
  private final ProfileManager profileManager;

  private final LocalPhotoAspectRatioCache localPhotoAspectRatioCache = new LocalPhotoAspectRatioCache();

  /**
   * Guarded by its own monitor, which getCommentRepository, persistCache and the constructor's
   * status listener take; no entry is removed in this class.
   */
  private final HashMap<ChatThreadRef, CommentsRepository<C>> commentsRepositories = new HashMap<>();

  /**
   * A set, so registering the same receiver twice keeps one entry; it is iterated on the main
   * thread in onCommentReceived.
   */
  private final Set<CommentReceiver<C>> commentListeners = new HashSet<>();
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  private final CommentsRepositoryFactory<C> commentsRepositoryFactory;
  /**
   * Time of the last successful visit registration per thread, read and written only inside
   * registerVisit under this map's lock.
   */
  private final HashMap<ChatThreadRef, Date> registerDate = new HashMap<>();
  private final CmtSocket socket;
  /**
   * Threads currently joined through joinRoom; it decides whether joinRoom adds another status
   * listener.
   */
  private final Set<ChatThreadRef> socketThreads = new HashSet<>();
  private final AddCommentTaskFactory<C, N> addCommentTaskFactory;
  /**
   * When socket was turned to connecting state then it is possible that syncing be damaged for some comments
   * therefore need to restore from server part of the chat
   */
  private final Set<ChatThreadRef> needRestoreHistory = new HashSet<>();
  private final PendingCommentsManager<C, N> pendingCommentsManager;

  public ChatManagerImpl(final CmtClient cmtClient,
                         final CmtSocket socket,
                         final Class<C> commentClass,
                         final Class<N> newCommentClass,
                         final CmtImagesRepository cmtImagesRepository,
                         final CommentsDiskCache<C> cache,
                         final ProfileManager profileManager,
                         final JobScheduler scheduler) {
    this.cmtClient = cmtClient;
    this.socket = socket;
    this.commentClass = commentClass;
    this.newCommentClass = newCommentClass;
    this.profileManager = profileManager;
    commentsRepositoryFactory = new CommentsRepositoryFactory<>(cache, cmtImagesRepository);
    this.socket.registerListener(this);
    // On any status other than 1, marks every thread whose repository is already initialized, so
    // its next restoreHistory refetches; uninitialized threads need no mark because initComments
    // adds one itself.
    this.socket.registerListener((CmtSocket.StatusListener) status -> {
      if (status != 1) {
        synchronized (commentsRepositories) {
          for (final ChatThreadRef ref : commentsRepositories.keySet()) {
            if (commentsRepositories.get(ref).isInitialized()) {
              needRestoreHistory.add(ref);
            }
          }
        }
      }
    });
    addCommentTaskFactory = new AddCommentTaskFactory<>(cmtClient, commentClass);
    // Receives this manager as its second argument; the send delegate set next runs add-comment
    // tasks on the shared background executor.
    pendingCommentsManager = new PendingCommentsManager<>(null, this, scheduler);
    pendingCommentsManager.setSendCommentDelegate(new AddCommentInteractor<>(
      BackgroundExecutors.getInstance().getExecutor(), getAddCommentTaskFactory()));
  }

  /** The comments socket this manager listens to (the chat screen's controller uses it too). */
  public CmtSocket getSocket() {
    return socket;
  }

  /** The comments client this manager talks to (the chat's profile requests use it too). */
  public CmtClient getCmtClient() {
    return cmtClient;
  }

  @Override
  public void persistCache() throws Exception {
    // Saves each repository under the map lock; an exception from one save propagates and leaves
    // the later repositories unsaved.
    synchronized (commentsRepositories) {
      for (final CommentsRepository<C> repo : commentsRepositories.values()) {
        repo.save();
      }
    }
  }

  @Override
  public void persistPendingCache() throws Exception {
    pendingCommentsManager.persistCache();
  }

  /**
   * Adapts ChatArgs to the provider form so moreComments and restoreHistory can fall back to a
   * full initialization.
   */
  private ChatInitializationResult<C, N> initComments(final ChatArgs args) throws Exception {
    return initComments(new ChatThreadRefProvider.SimpleProvider(args.threadRef), args.forceLoad);
  }

  @Override
  public ChatInitializationResult<C, N> initComments(final ChatThreadRefProvider provider, final boolean forceLoad) throws Exception {
    // Takes the manager's own monitor, as moreComments and restoreHistory do, so initialization,
    // paging and restore run one at a time across all threads.
    synchronized (this) {
      final ChatThreadRef ref = provider.getRef();
      final int profileId = profileManager.getProfileId(forceLoad);
      final CommentsRepository<C> commentsRepository = getCommentRepository(ref);
      // A profile id of -1 drops the repository's caches before anything is read from them.
      if (profileId == -1) {
        commentsRepository.resetCaches();
      }

      // Every call marks the thread, so the first restoreHistory after initialization refetches
      // the newest page instead of returning early.
      needRestoreHistory.add(ref);

      // Already initialized and not forced: the held comments are returned without touching the
      // cache or the network.
      if (isChatInited(ref) && !forceLoad) {
        return new ChatInitializationResult<>(ref, commentsRepository.getAllAsLazyFetchResult(), profileId);
      }
      // The cache is read first; only when it yields nothing is the newest page, with no id bound
      // and at most 50 comments, fetched from the server.
      commentsRepository.loadFromCache();
      if (commentsRepository.getComments().isEmpty()) {
        final CmtFetchPart<C> comments = cmtClient.findComments(commentClass,
          buildCommentsWhere(new ChatArgs(ref, forceLoad), null),
          COMMENTS_LIMIT_FOR_RESPONSE);
        commentsRepository.add(comments);
      } else {
        needRestoreHistory.add(ref);
      }
      // Marked initialized even if the server page was empty, so later calls take the early return
      // above.
      commentsRepository.initialized();
      return new ChatInitializationResult<>(ref, commentsRepository.getAllAsLazyFetchResult(), profileId);
    }
  }

  @Override
  public int getLastReadCommentId(final ChatThreadRef ref) throws Exception {
    // Looks up the thread by type and name and asks for one result; any other count raises the
    // exception below.
    final ThreadWhere where = new ThreadWhere().byTypeAndName(ref.type, ref.name);
    final CmtThread[] cmtThreads = cmtClient.findThread(CmtThread.class, where, 1);
    if (cmtThreads.length != 1) {
      throw new Exception("Cant find thread by thread ref " + ref); // FIXME use special exception
    }
    return cmtThreads[0].lastReadCommentId;
  }

  @Override
  public LazyFetchResult<C> moreComments(final ChatArgs args) throws Exception {
    synchronized (this) {
      final ChatThreadRef threadRef = args.threadRef;
      // An uninitialized thread gets its first load instead of a next page, returned whole.
      if (!isChatInited(threadRef)) {
        return initComments(args).result;
      }
      final CommentsRepository<C> commentsRepository = getCommentRepository(threadRef);
      // Nothing older is left, so the whole held list is returned as a full list, not a part.
      if (!commentsRepository.hasMore()) {
        return LazyFetchResult.newList(commentsRepository.getComments(), commentsRepository.hasMore());
      }
      // Asks for at most 50 comments with ids strictly below the repository's next comment id
      // (next id 120 gives ids up to 119); only this page is returned, as a part.
      final CmtFetchPart<C> more = cmtClient.findComments(
        commentClass,
        buildCommentsWhere(args, commentsRepository.getNextCommentId()),
        COMMENTS_LIMIT_FOR_RESPONSE);
      commentsRepository.add(more);
      return LazyFetchResult.newPart(more.comments, commentsRepository.hasMore());
    }
  }

  @Override
  public LazyFetchResult<C> restoreHistory(final ChatArgs args) throws Exception {
    synchronized (this) {
      final ChatThreadRef threadRef = args.threadRef;
      if (!isChatInited(threadRef)) {
        return initComments(args).result;
      }
      // Without a restore mark there is nothing to repair, and initComments returns the held
      // comments for an initialized thread unless forceLoad is set.
      if (!isNeedRestoreHistory(threadRef)) {
        return initComments(args).result;
      }
      final CommentsRepository<C> commentsRepository = getCommentRepository(threadRef);
      final CmtFetchPart<C> comments = cmtClient.findComments(
        commentClass,
        buildCommentsWhere(args, null),
        COMMENTS_LIMIT_FOR_RESPONSE);
      // If the last comment of the fresh page is already held, the page overlaps the held list and
      // is merged; otherwise set() replaces the list and the caller gets isAppend false. An empty
      // page counts as an append.
      boolean isAppend = true;
      if (!comments.comments.isEmpty()) {
        isAppend = commentsRepository.contains(comments.comments.get(comments.comments.size() - 1));
      }
      if (isAppend) {
        commentsRepository.add(comments);
      } else {
        commentsRepository.set(comments);
      }
      // Cleared only after the repository is updated, so if findComments throws the mark stays and
      // a later call tries again.
      needRestoreHistory.remove(threadRef);
      return new LazyFetchResult<>(comments.comments, commentsRepository.hasMore(), isAppend);
    }
  }

  @Override
  public boolean isNeedRestoreHistory(final ChatThreadRef ref) {
    return needRestoreHistory.contains(ref);
  }

  @Override
  public void registerVisit(final ChatArgs args) {
    final ChatThreadRef threadRef = args.threadRef;
    synchronized (registerDate) {
      final long now = System.currentTimeMillis();
      final Date last = registerDate.get(threadRef);
      // Goes ahead if the thread was never registered, if the last registration is more than ten
      // minutes old, or if forced; with the last one at t, a call at t+5 min is skipped and one at
      // t+11 min goes through.
      if (last == null || last.getTime() < now - REGISTER_PERIOD || args.forceLoad) {
        try {
          updateProfileLastVisit(threadRef);
        } catch (Exception x) {
          return;
        }
        registerDate.put(threadRef, new Date(now));
      }
    }
  }

  /**
   * Позволяет получить CommentsRepository из вне для работы с ним
   */
  public CommentsRepository<C> getRepository(final ChatThreadRef ref) {
    return getCommentRepository(ref);
  }

  private void updateProfileLastVisit(final ChatThreadRef threadRef) throws Exception {
    // Keeps every last-visit entry of other threads, drops those matching this thread's type and
    // name, and appends one stamped now, so this thread ends with exactly one entry.
    final CmtLastVisitProfile profile = cmtClient.profileBySpy(CmtLastVisitProfile.class);
    final List<LastVisit> lastVisits = new ArrayList<>();
    // A null list is treated as empty.
    if (profile.lastVisit != null) {
      for (final LastVisit visit : profile.lastVisit) {
        if (!(threadRef.type.equals(visit.threadType) && threadRef.name.equals(visit.threadName))) {
          lastVisits.add(visit);
        }
      }
    }
    lastVisits.add(new LastVisit(threadRef.type, threadRef.name, new Date()));
    final CmtLastVisitNewProfile newProfile = new CmtLastVisitNewProfile();
    newProfile.lastVisit = lastVisits.toArray(new LastVisit[lastVisits.size()]);
    // Saves the whole rebuilt array as the profile's list.
    cmtClient.saveProfile(CmtProfile.class, newProfile);
  }

  /**
   * Creates an empty repository as a side effect if the thread has none yet.
   */
  protected boolean isChatInited(final ChatThreadRef ref) {
    return getCommentRepository(ref).isInitialized();
  }

  /**
   * A null commentId selects the newest comments; a value limits the query to ids strictly below
   * it, which is how older pages are requested.
   */
  protected CommentsWhere buildCommentsWhere(final ChatArgs args, final Integer commentId) {
    final ChatThreadRef threadRef = args.threadRef;
    final CommentsWhere where = new CommentsWhere().byThreadType(threadRef.type).byThreadName(threadRef.name);
    if (commentId != null) {
      where.field("id").lt(commentId);
    }
    return where;
  }

  @Override
  public N createNewComment() {
    try {
      // Needs a public no-argument constructor on the new-comment class; any reflection failure is
      // rethrown unchecked.
      return newCommentClass.getConstructor().newInstance();
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  @Override
  public AddCommentTaskFactory<C, N> getAddCommentTaskFactory() {
    return addCommentTaskFactory;
  }

  @Override
  public PendingCommentsManager<C, N> getPendingCommentsManager() {
    return pendingCommentsManager;
  }

  /**
   * Зарегистрировать получателя события добавления/удаления комментариев.
   *
   * @param listener добавляемый получатель
   */
  @Override
  public void registerListener(final CommentReceiver<C> listener) {
    commentListeners.add(listener);
  }

  @Override
  public void unregisterListener(final CommentReceiver<C> listener) {
    commentListeners.remove(listener);
  }

  @Override
  public void joinRoom(final ChatThreadRef ref) {
    getCommentRepository(ref); // обеспечим создание репозитариев
    // A status listener is added only when the thread is not already joined; unlike the
    // constructor's listener it marks the thread on every status, 1 included.
    if (!socketThreads.contains(ref)) {
      socket.registerListener((CmtSocket.StatusListener) status -> needRestoreHistory.add(ref)); // TODO надо таки как-то удалять этих слушалей
    }
    socket.joinRoom(ref);
    socketThreads.add(ref);
  }

  @Override
  public void leaveRoom(final ChatThreadRef ref) {
    socket.leaveRoom(ref);
    // Only the joined-set entry is dropped; the thread's repository and restore mark stay.
    socketThreads.remove(ref);
  }

  @Override
  public void onNewComment(final CmtSocketComment[] comments) {
    for (final CmtSocketComment comment : comments) {
      // The subclass converts each socket comment, which is then handled like any other received
      // comment.
      final C chatComment = convertCommentFromSocket(comment);

      onCommentReceived(chatComment);
    }
  }

  @Override
  public void onCommentReceived(final C comment) {
    final ChatThreadRef threadRef = ChatThreadRef.byComment(comment);
    // A comment that yields no thread reference is dropped without notifying anyone.
    if (threadRef == null) {
      return;
    }
    // The arrived comment takes the place of its pending copy, which is removed before the
    // remaining pending comments are sent.
    pendingCommentsManager.getPendingCommentsRepository(threadRef).remove(comment);
    pendingCommentsManager.actuallySendComments();
    // Stored before receivers run, so a receiver that reads the repository in its callback already
    // finds the comment.
    getCommentRepository(threadRef).add(comment);
    // Receiver calls are posted to the main looper and run there later, not on the calling thread.
    mainHandler.post(() -> {
      for (final CommentReceiver<C> listener : commentListeners) {
        listener.onCommentReceived(comment);
      }
    });
  }

  @Override
  public LocalPhotoAspectRatioCache getLocalPhotoAspectRatioCache() {
    return localPhotoAspectRatioCache;
  }

  private CommentsRepository<C> getCommentRepository(final ChatThreadRef ref) {
    // Get-or-create under the map lock, so concurrent callers for one ref share a single
    // repository.
    synchronized (commentsRepositories) {
      CommentsRepository<C> commentsRepository = commentsRepositories.get(ref);
      if (commentsRepository != null) {
        return commentsRepository;
      }
      commentsRepository = commentsRepositoryFactory.create(ref);
      commentsRepositories.put(ref, commentsRepository);
      return commentsRepository;
    }
  }

  /**
   * Преобразует комментарий полученный из
   * весокета к типу <C>, этим методом
   * должен заниматься наследующий класс
   */
  protected abstract C convertCommentFromSocket(final CmtSocketComment comment);
}
