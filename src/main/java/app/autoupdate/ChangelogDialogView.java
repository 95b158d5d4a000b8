/*
 * Fills a changes dialog. The constructor sets the title text, wires the close view, and prepares
 * one inflating factory per row kind plus two divider factories, all over the same RecyclerView,
 * along with a list adapter for that RecyclerView. bindChangelog then adds one log row per change
 * string to a ListEditor. show and hideDialog pass straight to the held ExamDialog.
 */
package app.autoupdate;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ExamDialog;
import app.flow.FlowAction;
import app.learning.lesson.TextBinder;
import app.ui.delegate.UniversalDelegate;

import cookies.CookieStore;

import java.util.List;

import widget.list.ListEditor;

import ru.mibevia.pdd.android.app.R;

import ui.gallery.ActionClickListener;
import ui.widget.InflatingWidgetFactory;
import ui.widget.LayoutWidgetFactory;
import ui.widget.Widget;

import handles.DialogHandle;

public final class ChangelogDialogView implements Widget, DialogHandle {
  public final LayoutWidgetFactory blocksDivider;
  public final LayoutWidgetFactory headerDivider;
  public final InflatingWidgetFactory headerSection;
  public final InflatingWidgetFactory logSection;
  public final InflatingWidgetFactory titleSection;
  public final CookieStore adapter;
  /**
   * Not final and not set by this constructor, so it stays null until something assigns it.
   */
  public FlowAction presenter;

  /** The dialog this view fills; shown and hidden through this view as the dialog's handle. */
  public final ExamDialog dialog;

  /**
   * titleView, closeView, changelogRecyclerView and resources are dereferenced directly, so none
   * of them may be null.
   */
  public ChangelogDialogView(ExamDialog view, TextView titleView, View closeView,
      RecyclerView changelogRecyclerView, Resources resources) {
    this.dialog = view;
    UniversalDelegate titleDelegate = new UniversalDelegate(28);
    titleSection =
        new InflatingWidgetFactory(
            R.layout.content_autoupdate_changes_title, titleDelegate, changelogRecyclerView);
    UniversalDelegate headerDelegate = new UniversalDelegate(29);
    headerSection =
        new InflatingWidgetFactory(
            R.layout.content_autoupdate_changes_header, headerDelegate, changelogRecyclerView);
    // Log rows get their widget from MultiTypeFactory(0).findWidget, which looks up
    // R.id.changes_log in each inflated row.
    logSection =
            new InflatingWidgetFactory(R.layout.content_autoupdate_changes_log, new MultiTypeFactory(0),
                    changelogRecyclerView);
    blocksDivider = new LayoutWidgetFactory(changelogRecyclerView, R.layout.content_autoupdate_changes_blocks_divider);
    headerDivider =
        new LayoutWidgetFactory(changelogRecyclerView, R.layout.content_autoupdate_header_divider);

    changelogRecyclerView.getContext();
    // The adapter uses a non-reversed LinearLayoutManager built from the RecyclerView's context,
    // and RenderTargetFactory.INSTANCE to create its render target.
    CookieStore adapter =
        new CookieStore(
            changelogRecyclerView,
            new LinearLayoutManager(changelogRecyclerView.getContext(), 1, false),
            RenderTargetFactory.INSTANCE,
            4);
    this.adapter = adapter;

    titleView.setText(resources.getString(R.string.content_autoupdate_changes_dialog_title));
    // Clicks on the close view go to an ActionClickListener built with code 21 and this view as
    // its handle.
    closeView.setOnClickListener(new ActionClickListener(21, this));
  }

  /**
   * Appends one logSection widget per entry of changelog.logs, in list order, and binds each to a
   * TextBinder of that string; the header is not added here. Every element must be a String or the
   * cast throws ClassCastException, and an empty list adds nothing.
   */
  public final void bindChangelog(ListEditor listBuilder, UiChangelog changelog) {
    List logs = changelog.logs;
    for (Object element : logs) {
      String log = (String) element;
      listBuilder.addWidget(logSection).parent = new TextBinder(log, 3);
    }
  }

  /** Shows the changes dialog again (handle of the widget dialog that SwitchHolder keeps). */
  @Override
  public void show() {
    dialog.show();
  }

  @Override
  public void hideDialog() {
    dialog.dismiss();
  }
}
