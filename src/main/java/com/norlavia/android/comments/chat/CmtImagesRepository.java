package com.norlavia.android.comments.chat;

import com.norlavia.android.bg.BackgroundExecutors;
import com.norlavia.android.bg.BackgroundInteractor;
import com.norlavia.android.bg.BackgroundResult;
import com.norlavia.android.comments.client.CmtClient;
import com.norlavia.android.comments.client.CmtImageSelectDirection;
import com.norlavia.android.comments.entity.CmtAttachViewerImage;
import com.norlavia.android.comments.entity.CmtBaseComment;
import com.norlavia.android.comments.entity.CmtImage;
import com.norlavia.android.comments.entity.CmtImagesNearby;
import com.norlavia.android.comments.util.LazyFetchResult;

import java.util.Arrays;
import java.util.HashMap;
import java.util.TreeSet;

/**
 * <p>
 * Хранилище изображений чата для их одновременного просмотра.
 * Каждая ветка чата имеет свой набор изображений.
 * <p>
 * Дополнительно поддерживается ленивая подгрузка соседних изображений.
 * <p>
 * Конкретные типы изображений требуют реализации фабричного метода.
 *
 * @see CmtImagesRepository#newAttachViewerImage(CmtImage, CmtBaseComment)
 */

@SuppressWarnings("unchecked")
public abstract class CmtImagesRepository<I extends CmtAttachViewerImage> {

  /**
   * Page size for imagesNearby; a response with exactly 5 images on the sides is read as more
   * being available.
   */
  public static final int LIMIT = 5;
  private static final String TAG = "CmtImagesRepository";

  /**
   * Sorted per thread, so first() is the earliest image and headSet size gives an image's
   * position.
   */
  private final HashMap<ChatThreadRef, TreeSet<I>> images = new HashMap<>();
  private final HashMap<ChatThreadRef, Boolean> hasMore = new HashMap<>();

  private final BackgroundExecutors bg;
  private final CmtClient cmt;
  private final BackgroundInteractor bgInteractor;
  private final Class<I> attachViewerImageClass;

  public CmtImagesRepository(final CmtClient cmt, final BackgroundExecutors bg, final Class<I> attachViewerImageClass) {
    this.cmt = cmt;
    this.bg = bg;
    this.attachViewerImageClass = attachViewerImageClass;
    this.bgInteractor = new BackgroundInteractor(bg);
  }

  protected abstract I newAttachViewerImage(final CmtImage image, final CmtBaseComment comment);

  /**
   * Если изображения ещё нет в наборе, выполняется подгрузка соседних с ним изображений,
   * иначе при наличии ещё не загруженных изображений подгружаются предшествующие первому,
   * а подписчикам по тегу ветки передаётся текущий набор сохраненных изображений
   */
  public synchronized void fetch(final ChatThreadRef threadRef, final I image) {
    // Position in the sorted set, or -1 when the image is not held yet.
    final int i = indexOf(threadRef, image);
    if (i == -1) {
      // For an unknown image, neighbours on both sides are loaded around it.
      final CmtImageRequest<I> request = new CmtImageRequest<>(image, CmtImageSelectDirection.BOTH);
      bgInteractor.execute(new CmtImagesNearbyTask<>(threadRef, request, this), tag(threadRef));
    } else {
      if (hasMore(threadRef)) {
        // For a known image, loading continues to the left of the first held image while more
        // remain.
        final CmtImageRequest<I> request = new CmtImageRequest<>(imagesSet(threadRef).first(), CmtImageSelectDirection.LEFT);
        bgInteractor.execute(new CmtImagesNearbyTask<>(threadRef, request, this), tag(threadRef));
      }
      // Subscribers get the current set at once, before any background load finishes.
      notifySuccess(threadRef);
    }
  }

  /**
   * Обеспечивает ручное добавление одного изображения из {@link CmtBaseComment}
   * Дополнительно уведомляет подписчиков всех изменений.
   *
   * @param threadRef      идентификатор ветки
   * @param image          изображение для вставки
   * @param currentComment комментарий, из которого почерпываются данные об изображении
   */
  public synchronized void add(final ChatThreadRef threadRef, final CmtImage image, final CmtBaseComment currentComment) {
    final I attachViewerImage = newAttachViewerImage(image, currentComment);
    // Subscribers are notified only when the set actually changed; an equal image already held is
    // ignored.
    if (imagesSet(threadRef).add(attachViewerImage)) {
      notifySuccess(threadRef);
    }
  }

  private void notifySuccess(final ChatThreadRef ref) {
    final LazyFetchResult<I> result;
    synchronized (this) {
      result = LazyFetchResult.newList(imagesSet(ref), hasMore(ref));
    }
    bg.getListeners().forTag(tag(ref)).onSuccess(null, result);
  }

  /**
   * Map updates are synchronized because background tasks for several threads mutate the shared maps.
   */
  private LazyFetchResult<I> fetchSync(final ChatThreadRef ref, final CmtImageRequest<I> request) throws Exception {
    final CmtImagesNearby nearby = cmt.imagesNearby(attachViewerImageClass, request.image.image.id, request.direction, LIMIT);
    // The requested image is put back as the start, so it lands in the set even if the response
    // omits it.
    nearby.startImage = request.image;
    int i = 0;
    synchronized (this) {
      final TreeSet<I> set = imagesSet(ref);
      if (nearby.left != null) {
        i += nearby.left.length;
        set.addAll(Arrays.asList((I[]) nearby.left));
      }
      if (nearby.right != null) {
        i += nearby.right.length;
        set.addAll(Arrays.asList((I[]) nearby.right));
      }
      if (nearby.startImage != null) {
        set.add((I) nearby.startImage);
      }
      // Counts left plus right; e.g. 3 left and 2 right give 5, equal to LIMIT, so hasMore stays
      // true.
      setHasMore(ref, i == LIMIT);
      return LazyFetchResult.newList(set, hasMore(ref));
    }
  }

  private int indexOf(final ChatThreadRef ref, final I image) {
    final TreeSet<I> images = imagesSet(ref);
    return images.contains(image) ? images.headSet(image).size() : -1;
  }

  private TreeSet<I> imagesSet(final ChatThreadRef ref) {
    TreeSet<I> images = this.images.get(ref);
    if (images == null) {
      images = new TreeSet<>();
      this.images.put(ref, images);
    }
    return images;
  }

  private void setHasMore(final ChatThreadRef ref, final boolean hasMore) {
    this.hasMore.put(ref, hasMore);
  }

  private boolean hasMore(final ChatThreadRef ref) {
    // A thread with no recorded answer counts as having more, so the first fetch always happens.
    return !Boolean.FALSE.equals(hasMore.get(ref));
  }

  /**
   * Загружает изображения ветки, соседние с заданным.
   *
   * @param <T> тип изображения в ленте
   */
  private static class CmtImagesNearbyTask<T extends CmtAttachViewerImage> implements BackgroundResult<LazyFetchResult<T>> {

    private final ChatThreadRef ref;
    private final CmtImageRequest<T> arguments;
    private final CmtImagesRepository<T> repo;

    public CmtImagesNearbyTask(final ChatThreadRef ref, final CmtImageRequest<T> arguments, final CmtImagesRepository<T> repo) {
      this.ref = ref;
      this.arguments = arguments;
      this.repo = repo;
    }

    @Override
    public LazyFetchResult<T> run() throws Exception {
      return repo.fetchSync(ref, arguments);
    }
  }

  private static class CmtImageRequest<T extends CmtAttachViewerImage> {

    public final T image;
    public final CmtImageSelectDirection direction;

    private CmtImageRequest(T image, CmtImageSelectDirection direction) {
      this.image = image;
      this.direction = direction;
    }
  }

  /**
   * Tag keyed by the thread, so subscribers of one thread do not receive another thread's images.
   */
  public static String tag(final ChatThreadRef ref) {
    return TAG + " " + ref;
  }
}
