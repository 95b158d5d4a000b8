/*
 * Routes a view click to one of many targets chosen by the integer kind, so a single listener
 * class serves the gallery, feed, dashboard, dialogs, input fields and other screens. Each case
 * casts target to the type that kind expects, then runs its callback, task or action, in most
 * cases skipping it when that member is null. Callers must pair each kind with a target of the
 * matching type, since a mismatch fails with ClassCastException only at click time. Any kind
 * without its own case, including negative ones, falls to the password toggle.
 */
package ui.gallery;

import static java.util.Objects.isNull;
import static java.util.Objects.nonNull;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.autoupdate.ChangelogDialogView;
import app.chatbot.ui.ChatbotButton;
import callbacks.ActionCallback;
import app.common.Callback;
import coroutines.CoroutineUtil;
import app.flow.FlowAction;
import app.flow.FlowItemHolder;
import app.holders.SecondTaskHolder;
import app.holders.TaskHolder;
import app.input.PasswordToggleHolder;
import app.input.SearchHolder;
import app.input.SearchInput;
import app.items.ItemAction;
import app.main.MixedTaskHandler;
import app.paper.ResultShareController;
import app.retry.RetryClickListener;
import app.sheet.BottomSheetHolder;
import app.support.ServiceHolder;
import app.tasks2.SwitchTask;
import app.toolbar.ToolbarAction;
import app.ui.DialogViewHolder;
import checklist.CheckBoxViewHolder;
import dashboard.recommend.RecommendBullModel;
import dashboard.recommend.RecommendBullViewHolder;
import dashboard.themes.ViewClickBinder;
import feed.view.FeedCallback;
import feed.view.FeedViewController;
import feed.view.ReloadEvent;
import feed.view.RetryEvent;
import imagegallery.ImageGallery;
import app.screen.ScreenUtils;
import dorneno.CalriBexSolvingAction;
import quiz3.DispatchTask;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.mistakes.ui.MistakesActivity;
import ru.mibevia.pdd.android.app.questions.sub.mistakes.correction.ui.MistakesCorrectionActivity;
import ui.list.FavoriteAdapter;
import viewholders.ActionsFeedItemHolder;
import viewholders.CheckBoxWithShareViewHolder;
import viewholders.TaskViewHolder;

public final class ActionClickListener implements View.OnClickListener {
  /**
   * Selects which case onClick runs, and so which type target must have.
   */
  public final int kind;
  /**
   * Cast inside onClick according to kind; its declared type says nothing about what it holds.
   */
  public final Object target;

  public ActionClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onClick(View v) {
    switch (kind) {
      case 0:
        {
          // GalleryViewFactory.create sets kind 0 on the upload button, and the click is forwarded
          // to that factory's UploadListener.
          GalleryViewFactory factory = (GalleryViewFactory) target;
          factory.uploadListener.onUpload();
          return;
        }
      case 1:
        {
          ActionsFeedItemHolder holder = (ActionsFeedItemHolder) target;
          // Kinds 1 and 22 both run a Callback held by their holder, and only when one is set.
          Callback c = holder.callback;
          if (nonNull(c)) {
            c.run();
          }
          return;
        }
      case 2:
        {
          CheckBoxWithShareViewHolder holder = (CheckBoxWithShareViewHolder) target;
          // Clicking the row toggles the checkbox, the same as kind 12 does for another holder
          // type.
          holder.checkBox.toggle();
          return;
        }
      case 3:
        {
          TaskViewHolder holder = (TaskViewHolder) target;
          DispatchTask task = holder.task;
          if (nonNull(task)) {
            task.invoke();
          }
          return;
        }
      case 4:
        {
          FavoriteAdapter adapter = (FavoriteAdapter) target;
          if (nonNull(adapter.clickListener)) {
            // The clicked view itself is forwarded, so the adapter's listener sees the real source
            // of the click.
            adapter.clickListener.onClick(v);
          }
          return;
        }
      case 5:
        {
          SwitchTask task = (SwitchTask) target;
          task.invoke();
          return;
        }
      case 6:
        {
          ViewClickBinder binder = (ViewClickBinder) target;
          if (nonNull(binder.pendingState)) {
            binder.pendingState.invoke();
          }
          return;
        }
      case 7:
        {
          DialogViewHolder holder = (DialogViewHolder) target;
          ActionCallback c = holder.secondCallback;
          if (nonNull(c)) {
            c.run();
          }
          return;
        }
      case 8:
        {
          DispatchTask task = (DispatchTask) target;
          task.invoke();
          return;
        }
      case 9:
        {
          TaskHolder holder = (TaskHolder) target;
          DispatchTask task = (DispatchTask) holder.task;
          if (nonNull(task)) {
            task.invoke();
          }
          return;
        }
      case 10:
        {
          SecondTaskHolder holder = (SecondTaskHolder) target;
          DispatchTask task = holder.task;
          if (nonNull(task)) {
            task.invoke();
          }
          return;
        }
      case 11:
        {
          RetryClickListener listener = (RetryClickListener) target;
          // Kind 11 calls onRetryClick without a null check, so target must not be null.
          listener.onRetryClick();
          return;
        }
      case 12:
        {
          CheckBoxViewHolder holder = (CheckBoxViewHolder) target;
          holder.checkBox.toggle();
          return;
        }
      case 13:
        {
          MixedTaskHandler handler = (MixedTaskHandler) target;
          // Kind 13 toggles the favorite first and only then reads shouldTrackLastValue, so the
          // icon and label show the new state. True shows the remove icon and text, and false
          // shows the add ones.
          ResultShareController controller = (ResultShareController) handler.primary;
          controller.toggleFavorite();

          ServiceHolder holder = (ServiceHolder) handler.secondary;
          boolean favorite = controller.shouldTrackLastValue;
          ((ImageView) holder.secondary).setImageResource(favorite ? R.drawable.ic_remove_from_favorites : R.drawable.ic_add_to_favorites);
          ((TextView) holder.tertiary).setText(favorite ? R.string.favorite_remove_from_favorite : R.string.favorite_add_to_favorite);
          return;
        }
      case 14:
        {
          MistakesActivity activity = (MistakesActivity) target;
          Long id = activity.rootId;
          // The paper id from rootId goes in as the PAPER_ID extra, together with the start-time
          // extra that ScreenUtils adds.
          Intent intent = new Intent(activity, MistakesCorrectionActivity.class);
          intent.putExtra("PAPER_ID", id);
          ScreenUtils.putStartTimeExtra(intent);
          // MistakesActivity registers no result launcher (the correction screen sets no result),
          // so the screen is started directly.
          activity.startActivity(intent);
          return;
        }
      case 15:
        {
          // Kinds 15 and 16 run the same code: each runs the holder's action if one is set.
          FlowItemHolder holder = (FlowItemHolder) target;
          FlowAction action = holder.action;
          if (nonNull(action)) {
            action.run();
          }
          return;
        }
      case 16:
        {
          FlowItemHolder holder = (FlowItemHolder) target;
          FlowAction action = holder.action;
          if (nonNull(action)) {
            action.run();
          }
          return;
        }
      case 17:
        {
          FeedCallback callback = (FeedCallback) target;
          // Kind 17 picks the event by callback.index. An index of 1 emits ReloadEvent, and any
          // other index emits RetryEvent; both go through the controller's scope and lifecycle
          // owner.
          if (nonNull(callback)) {
            switch (callback.index) {
              case 1:
                {
                  FeedViewController controller = callback.controller;
                  CoroutineUtil.emit(controller.scope, controller.lifecycleOwner, ReloadEvent.INSTANCE);
                  break;
                }
              default:
                {
                  FeedViewController controller = callback.controller;
                  CoroutineUtil.emit(controller.scope, controller.lifecycleOwner, RetryEvent.INSTANCE);
                  break;
                }
            }
          }
          return;
        }
      case 18:
        {
          RecommendBullViewHolder holder = (RecommendBullViewHolder) target;
          ItemAction action = holder.details;
          if (nonNull(action)) {
            action.run();
          }
          return;
        }
      case 19:
        {
          RecommendBullModel model = (RecommendBullModel) target;
          DispatchTask task = model.content;
          if (nonNull(task)) {
            task.invoke();
          }
          return;
        }
      case 20:
        {
          ChatbotButton button = (ChatbotButton) target;
          button.run();
          return;
        }
      case 21:
        {
          ChangelogDialogView view = (ChangelogDialogView) target;
          FlowAction action = view.presenter;
          if (nonNull(action)) {
            action.run();
          }
          return;
        }
      case 22:
        {
          BottomSheetHolder holder = (BottomSheetHolder) target;
          Callback c = holder.callback;
          if (nonNull(c)) {
            c.run();
          }
          return;
        }
      case 23:
        {
          ToolbarAction action = (ToolbarAction) target;
          action.execute();
          return;
        }
      case 24:
        {
          // Kinds 24 and 25 both invoke the same action type.
          CalriBexSolvingAction action = (CalriBexSolvingAction) target;
          action.invoke();
          return;
        }
      case 25:
        {
          CalriBexSolvingAction action = (CalriBexSolvingAction) target;
          action.invoke();
          return;
        }
      case 26:
        {
          ImageGallery gallery = (ImageGallery) target;
          gallery.dismiss(0);
          return;
        }
      case 27:
        {
          SearchInput input = (SearchInput) target;
          // Without a field nothing happens, and resetState is not called either.
          if (isNull(input.field)) {
            return;
          }
          // The existing Editable is cleared in place, and resetState runs afterwards.
          Editable text = input.field.getText();
          if (nonNull(text)) {
            text.clear();
          }

          input.resetState();
          return;
        }
      case 28:
        {
          SearchHolder holder = (SearchHolder) target;
          // Kind 28 leaves all clearing to the holder, unlike kind 27, which clears the field
          // itself.
          holder.clear();
          return;
        }
      default:
        {
          // The default case toggles a password field. A PasswordTransformationMethod is removed
          // to show the text, and any other or absent method is replaced by it to hide the text.
          PasswordToggleHolder holder = (PasswordToggleHolder) target;
          if (isNull(holder.textView)) {
            return;
          }

          // The selection end is captured before the method changes and set back afterwards, so
          // the caret keeps its place. getSelectionEnd gives -1 when there is no selection, and
          // the check below then skips the restore.
          int cursorPosition = holder.textView.getSelectionEnd();
          if (nonNull(holder.textView) && (holder.textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
            holder.textView.setTransformationMethod(null);
          } else {
            holder.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
          }

          if (cursorPosition >= 0) {
            holder.textView.setSelection(cursorPosition);
          }

          // resetState runs after every toggle, whichever way it went.
          holder.resetState();
          return;
        }
    }
  }
}
