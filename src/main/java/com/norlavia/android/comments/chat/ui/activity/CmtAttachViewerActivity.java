/*
 * Full-screen pager over a chat thread's image attachments; subclasses supply the thread, the
 * start image and the image repository. On each resume it subscribes to the repository's fetch
 * results for the thread and fetches around the start image. Each successful result is merged into
 * the adapter's sorted list, where one end entry sorts to position 0 ahead of all images. Swiping
 * onto that end page while idle with more available requests the next batch, and the pager is
 * re-pointed by entry rather than by index so insertions do not jump the view. Taps on any page
 * toggle immersive mode, and the pager position is saved on pause and restored on the first result
 * after recreation.
 */
package com.norlavia.android.comments.chat.ui.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.SortedList;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norlavia.android.common.util.DensityUtils;
import com.norlavia.android.alrevio.BaseActivity;
import com.norlavia.android.alrevio.state.StateValue;
import com.norlavia.android.bg.BackgroundError;
import com.norlavia.android.bg.BackgroundExecutors;
import com.norlavia.android.bg.FetchResultBus;
import com.norlavia.android.bg.observer.FetchObserver;
import com.norlavia.android.comments.chat.ChatThreadRef;
import com.norlavia.android.comments.chat.CmtImagesRepository;
import com.norlavia.android.comments.chat.R;
import com.norlavia.android.comments.chat.common.entry.ViewEntry;
import com.norlavia.android.comments.entity.CmtAttachComment;
import com.norlavia.android.comments.entity.CmtAttachViewerImage;
import com.norlavia.android.comments.util.LazyFetchResult;

import java.util.Collection;

import me.relex.photodraweeview.OnPhotoTapListener;
import me.relex.photodraweeview.PhotoDraweeView;

// TODO: Задокументировать публичное АПИ.
public abstract class CmtAttachViewerActivity<T extends CmtAttachViewerImage> extends BaseActivity {

  /**
   * Key of the StateValue holding the pager position.
   */
  private static final String EXTRA_PAGER_POS = "pager_pos";

  private CmtAttachViewerActivity<T>.Adapter adapter;
  private ViewGroup bottomView;
  private TextView userNameView;
  private ViewPager pager;
  /**
   * Only checked for null in the first fetch result, to choose between jumping to startImage and
   * restoring pagerPosition.
   */
  private Bundle savedState;
  private FetchResultBus fetchResultBus;
  /**
   * False until the first successful result; that result positions the pager, later ones keep the
   * visible page.
   */
  private boolean isInited;
  private ChatThreadRef threadRef;
  private T startImage;
  private boolean isUIVisible = true;
  private View decorView;
  /**
   * Starts true so selecting a page cannot start a fetch before the first result or error;
   * onLoading sets it, onSuccess and onError clear it.
   */
  private boolean isLoading = true;
  /**
   * Copied from each result; decides both whether the end page can load more and which indicator
   * it shows.
   */
  private boolean hasMore;
  private StateValue pagerPosition;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    pagerPosition = new StateValue(EXTRA_PAGER_POS);
    // onPause writes the current page here, and the first result reads it back when savedState is
    // non-null.
    stateRegistry().register(pagerPosition);
    fetchResultBus = new FetchResultBus(BackgroundExecutors.defaultExecutor());
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    decorView = getWindow().getDecorView();
    threadRef = getThreadRef();
    startImage = getStartImage();
    savedState = savedInstanceState;

    setContentView(R.layout.cmt_activity_attach_viewer);
    pager = (ViewPager) findViewById(R.id.view_pager);

    bottomView = (ViewGroup) findViewById(R.id.bottom_view);
    // onResume lays content out behind the navigation bar, so the bottom padding equals the
    // soft-button height, falling back to 12dp when that is zero.
    int softButtonsHeight = getSoftButtonsHeight();
    this.bottomView.setPadding(
        DensityUtils.dpToPx(12.0F), 0, DensityUtils.dpToPx(12.0F), softButtonsHeight == 0 ? DensityUtils.dpToPx(12.0F) : softButtonsHeight
    );
    onCreateBottomViewContent(bottomView);

    pager.setBackgroundColor(Color.BLACK);
    pager.setAdapter(this.adapter = new Adapter());
    pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        if (!isLoading && hasMore) {
          // Only position 0, the end entry, passes; it asks for the next batch anchored on the
          // image at index 1, the first image page.
          if (position + 1 >= 2) {
            // skip;
          } else {
            getRepoInstance().fetch(threadRef, ((ImageViewEntry) adapter.items.get(1)).attach);
          }
        }

        // The end page passes null so onPageChanged hides the bottom bar.
        CmtAttachViewerImage image = position > 0 ? ((ImageViewEntry) adapter.items.get(position)).attach : null;
        onPageChanged(position, (T) image);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });

    setTitle("");

  }

  /**
   * Contributes content to bottom view.
   * Default implementation will remove all views,
   * create {@link #userNameView} and add it
   * to {@code viewGroup}.
   * <p>Subclasses are free to remove all content and provide their own.</p>
   */
  protected void onCreateBottomViewContent(ViewGroup viewGroup) {
    viewGroup.removeAllViews();
    viewGroup.addView(userNameView = new TextView(this));
    userNameView.setTextColor(Color.WHITE);
  }

  /**
   * Common callback for pager's page scrolling with
   * buildin behaviour to update {@link #userNameView} in
   * {@link #bottomView} and bottom view's visibility
   * state, based on {@link #isUIVisible}.
   * <p>Subclasses are free to change what they will do
   * on page change.</p>
   */
  protected void onPageChanged(final int position, final T image) {
    if (image != null) {
      if (isUIVisible()) {
        bottomView.setVisibility(View.VISIBLE);
      }
      // The author name comes from the image's comment, cast to CmtAttachComment.
      userNameView.setText(((CmtAttachComment) image.comment).name);
    } else {
      bottomView.setVisibility(View.GONE);
    }
  }

  /**
   * Tells whether system UI is currently shown,
   * as last set by {@link #onResume()} or
   * {@link #toggleUiVisibility()}.
   *
   * @return Whether UI is visible
   */
  public boolean isUIVisible() {
    return isUIVisible;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Subscribing before fetching lets this fetch's result reach fetchObserver; the fetch repeats
    // on every resume, and later results take the non-initial branch of onSuccess.
    fetchResultBus.subscribe(CmtImagesRepository.tag(threadRef), fetchObserver);
    getRepoInstance().fetch(threadRef, startImage);

    // These flags draw the window under the system bars while keeping them shown, so resuming
    // always leaves immersive mode and shows the bottom bar.
    if (Build.VERSION.SDK_INT >= 16) {
      decorView.setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
              View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
              View.SYSTEM_UI_FLAG_LAYOUT_STABLE
      );
      bottomView.setVisibility(View.VISIBLE);
      isUIVisible = true;
    }
  }

  @Override
  protected void onPause() {
    // Results arriving while paused are not delivered; the current page is saved for recreation.
    fetchResultBus.unsubscribe(CmtImagesRepository.tag(threadRef), fetchObserver);
    pagerPosition.set(pager.getCurrentItem());
    super.onPause();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  /**
   * Shows or hides system UI according to new flags
   * in {@link #decorView}'s {@link View#getSystemUiVisibility()}.
   * If {@link View#SYSTEM_UI_FLAG_IMMERSIVE} is set,
   * it will show UI and hide it if not.
   * <br/>
   * <p>After processing, it will set or unset
   * {@link #isUIVisible} flag.<p/>
   * <p>Called when the user taps a page.</p>
   */
  public void toggleUiVisibility() {
    if (Build.VERSION.SDK_INT < 16) return;
    // Within this class only the hiding branch below sets IMMERSIVE, so its presence means the UI
    // is currently hidden.
    if ((decorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_IMMERSIVE) == View.SYSTEM_UI_FLAG_IMMERSIVE) {
      decorView.setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
              View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
              View.SYSTEM_UI_FLAG_LAYOUT_STABLE
      );
      isUIVisible = true;
      // The bottom bar stays hidden while the end page at position 0 is shown.
      bottomView.setVisibility(pager.getCurrentItem() != 0 ? View.VISIBLE : View.GONE);
    } else {
      decorView.setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_FULLSCREEN |
              View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
              View.SYSTEM_UI_FLAG_IMMERSIVE |
              View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
              View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
              View.SYSTEM_UI_FLAG_LAYOUT_STABLE
      );
      isUIVisible = false;
      bottomView.setVisibility(View.GONE);
    }
  }

  /**
   * Computes y-offset for bottom part of vertical
   * screen space, that is occupied by OS software buttons.
   * This does not compute vertical offsets for software
   * navigation panel that is docked to the sides.
   * <br/>
   * <p>On devices prior API 17 always returns zero.</p>
   *
   * @return Bottom offset of soft buttons elements
   */
  public int getSoftButtonsHeight() {
    if (Build.VERSION.SDK_INT >= 17) {
      int usable = 0;
      int real = 0;
      DisplayMetrics metrics = new DisplayMetrics();
      getWindowManager().getDefaultDisplay().getMetrics(metrics);
      usable = metrics.heightPixels;
      getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
      real = metrics.heightPixels;

      // The difference between real and usable heights is the bar height, e.g. real 1920 and
      // usable 1794 give 126; without a bottom bar it stays 0.
      if (real > usable) return real - usable;
    }
    return 0;
  }

  private final FetchObserver<LazyFetchResult<T>> fetchObserver = new FetchObserver<LazyFetchResult<T>>() {
    @Override
    public void onLoading() {
      isLoading = true;
      // Rebuilds the pages, and through the adapter's override refreshes the end page.
      adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(LazyFetchResult<T> result) {
      hasMore = result.hasMore;
      isLoading = false;
      // First result: the pager is positioned once, and startImage is located by the sorted-list
      // comparison, so it lands at index 1 or later.
      if (!isInited) {
        adapter.setData(result.items);

        if (savedState == null) {
          int idx = adapter.items.indexOf(new ImageViewEntry(Adapter.TYPE_IMAGE, startImage));
          pager.setCurrentItem(idx, false);
        } else {
          Integer val = (Integer) pagerPosition.get();
          // Restores the page saved in onPause, or 0 if none was stored.
          pager.setCurrentItem(val == null ? 0 : val);
        }

        isInited = true;
      } else {
        int prevPosition = pager.getCurrentItem();
        // Adapter.TYPE_IMAGE (1) is used as an index: on the end page the anchor is the first
        // image at index 1, otherwise the page being shown.
        ViewEntry visible = prevPosition == 0 ? adapter.items.get(Adapter.TYPE_IMAGE) : adapter.items.get(prevPosition);
        adapter.setData(result.items);

        // From the end page the pager moves to the page just before the old first image; e.g.
        // [END, A, B] gaining X and Y sorted before A becomes [END, X, Y, A, B], indexOf(A) is 3,
        // and Y at 2 is shown.
        if (prevPosition == 0) pager.setCurrentItem(adapter.items.indexOf(visible) - 1, false);
        else pager.setCurrentItem(adapter.items.indexOf(visible), false);
      }
    }

    @Override
    public void onError(BackgroundError error) {
      // Clearing isLoading lets a later return to the end page retry the fetch; hasMore keeps its
      // previous value.
      isLoading = false;
    }
  };

  public abstract ChatThreadRef getThreadRef();

  public abstract T getStartImage();

  public abstract CmtImagesRepository<T> getRepoInstance();

  /**
   * Pager entry wrapping one image attachment.
   */
  private class ImageViewEntry extends ViewEntry {
    public T attach;

    public ImageViewEntry(int type, T attach) {
      super(type);
      this.attach = attach;
    }
  }

  private class Adapter extends PagerAdapter {
    /**
     * The type values also fix the order: END (0) sorts before IMAGE (1).
     */
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_END = 0;

    private SortedList<ViewEntry> items = new SortedList<>(ViewEntry.class, new SortedList.Callback<ViewEntry>() {
      @Override
      public int compare(ViewEntry o1, ViewEntry o2) {
        if (o1.type == TYPE_IMAGE && o2.type == TYPE_IMAGE) {
          return ((ImageViewEntry) o1).attach.compareTo(((ImageViewEntry) o2).attach);
        }
        // Mixed or end-only pairs compare by type, which places the end entry at position 0.
        return Integer.compare(o1.type, o2.type);
      }

      // Per-change callbacks are empty because setData notifies the pager once after all inserts.
      @Override
      public void onInserted(int position, int count) {
      }

      @Override
      public void onChanged(int position, int count) {
      }

      @Override
      public void onRemoved(int position, int count) {
      }

      @Override
      public void onMoved(int fromPosition, int toPosition) {
      }

      @Override
      public boolean areContentsTheSame(ViewEntry o1, ViewEntry o2) {
        // Image entries match by image id; an end entry never matches anything.
        return o1.type == TYPE_IMAGE && o2.type == TYPE_IMAGE && ((ImageViewEntry) o1).attach.image.id == ((ImageViewEntry) o2).attach.image.id;

      }

      @Override
      public boolean areItemsTheSame(ViewEntry o1, ViewEntry o2) {
        return o1.type == TYPE_IMAGE && o2.type == TYPE_IMAGE && ((ImageViewEntry) o1).attach.image.id == ((ImageViewEntry) o2).attach.image.id;
      }
    });
    /**
     * Page views by position, filled by instantiateItem and cleared by destroyItem; key 0 is the
     * end page.
     */
    private SparseArray<View> views = new SparseArray<>();

    public Adapter() {
      // The end entry is present from the start, so getCount is at least 1.
      items.add(new ViewEntry(TYPE_END));
    }

    @Override
    public int getCount() {
      return items.size();
    }

    @Override
    public int getItemPosition(Object object) {
      // POSITION_NONE makes the pager rebuild every page on each notify, since inserts shift the
      // positions of existing images.
      return POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
      super.notifyDataSetChanged();
      // Reuses the live end page view, passing no container so nothing is inflated, and only
      // updates its indicators.
      if (views.indexOfKey(0) > -1) {
        getEndView(null, views.get(0));
      }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      View view = null;
      ViewEntry entry = items.get(position);
      switch (entry.type) {
        case Adapter.TYPE_IMAGE: {
          view = getImageView((ImageViewEntry) entry, container, null);
          break;
        }
        case Adapter.TYPE_END: {
          view = getEndView(container, null);
          break;
        }
      }

      // Recorded so notifyDataSetChanged can find the end page at key 0.
      views.put(position, view);
      container.addView(view);

      return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      views.remove(position);
      container.removeView((View) object);
    }

    private View getEndView(ViewGroup container, View view) {
      if (view == null) {
        view = getLayoutInflater().inflate(R.layout.cmt_item_attach_end, container, false);
      }

      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          toggleUiVisibility();
        }
      });
      // With more available the clock stub shows; otherwise the end-reached marker does.
      view.findViewById(R.id.end_reached).setVisibility(hasMore ? View.GONE : View.VISIBLE);
      view.findViewById(R.id.stub_clock).setVisibility(hasMore ? View.VISIBLE : View.GONE);

      return view;
    }

    private View getImageView(final ImageViewEntry entry, ViewGroup container, View view) {
      if (view == null) {
        view = getLayoutInflater().inflate(R.layout.cmt_item_attach_img, container, false);
      }
      PhotoDraweeView photoView = ((PhotoDraweeView) view.findViewById(R.id.photo_view));
      // Loads the image's high URI; tapping the photo toggles the system UI.
      photoView.setPhotoUri(Uri.parse(entry.attach.image.high));
      photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
        @Override
        public void onPhotoTap(View view, float x, float y) {
          toggleUiVisibility();
        }
      });

      return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      // instantiateItem returns the page view itself, so identity identifies it.
      return view == object;
    }

    public void setData(Collection<T> result) {
      // Adds are batched into one sorted-list update before the pager is told once.
      items.beginBatchedUpdates();
      for (T image : result) items.add(new ImageViewEntry(TYPE_IMAGE, image));
      items.endBatchedUpdates();
      notifyDataSetChanged();
    }
  }
}
