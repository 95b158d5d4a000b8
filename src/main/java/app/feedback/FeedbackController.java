/*
 * Drives the feedback form. The constructor builds a Feedback from the configuration (email, keyed
 * custom fields, non-blank prefilled text) and keeps it and a focus flag in saved-state delegates.
 * It also wires listeners to the account chooser, the image picker, a user request, the confirm
 * dialog, the toolbar and the screen's sections. After that the form's data is read through
 * getFeedback. updateMenuIcons uses isValidEmail and hasMissingRequiredField to decide whether
 * attaching is allowed and how the send icon is tinted. execute forwards to executeAction, which
 * asks for confirmation only when something has been entered.
 */
package app.feedback;

import android.content.ActivityNotFoundException;
import android.view.MenuItem;
import android.view.View;

import android.accounts.AccountManager;

import f6.AnalyticsTracker;

import app.auth.ActionHandler;
import app.camera.ui.FeedbackScreen;
import app.core2.TypedDelegate;
import app.dictionary.ui.ActionClickListener;
import app.dispatch2.Analytics;
import app.dispatch2.SwitchHolder;
import app.feedback.binding.ImageAttachmentsBinder;
import app.feedback.binding.MultilineFieldBinder;
import app.feedback.binding.TextFieldBinder;
import app.feedback2.FeedbackToolbarController;
import app.interop.HttpClient;
import app.menu.ImageChooser;
import app.model.pair.CustomField;
import app.regionsearch.RequestBuilder;
import app.support.ServiceHolder;
import app.sync.SharedTaskHolder;

import app.tasks3.TaskRunner;

import feedback.FeedbackAccountListener;

import com.norlavia.android.alrevio.state.delegate.exceptions.MisusingDelegateBuilderException;
import com.norlavia.android.feedback.model.Feedback;
import com.norlavia.android.feedback.model.FeedbackConfiguration;

import com.norlavia.android.alrevio.toast.Toaster;
import decoration.DecorationSpec;

import app.shared.SlotHolder;

import dialog.DialogState;

import handlers.IndexedHandler;

import java.util.ArrayList;
import java.util.regex.Pattern;

import navigation.NavigationController;

import util.HashUtils;

import photopicker.ImagePickerPresenter;

import prompts.DialogCallback;

import kotlin.reflect.KProperty;

import ru.mibevia.pdd.android.app.R;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import runtime.Reflection;

import app.provider.ContextHolder;

import savedstate2.BooleanPreference;
import savedstate2.SavedStateRegistryImpl;

import text.StringUtils;

import network.callback.UserRequestTask;

public final class FeedbackController implements handlers.ExecutableTask {

  // Ссылки на свойства, через которые работают делегаты сохранённого состояния.
  public static final KProperty[] delegatedProperties = {
      new MutablePropertyReference1Impl(FeedbackController.class, "shouldInitFocus", "getShouldInitFocus()Z", 0),
      HashUtils.mutableProperty(Reflection.factory, FeedbackController.class, "feedbackProperty",
          "getFeedbackProperty()Lcom/norlavia/android/feedback/model/Feedback;")
  };

  public final SwitchHolder switchHolder;

  public final Toaster contextHelper;

  public final Analytics analytics;

  public final FeedbackScreen screen;

  public final FeedbackToolbarController toolbarController;

  public final SlotHolder confirmDialogController;

  public final DialogState dialogState;

  public final FeedbackConfiguration configuration;

  public final HttpClient httpClient;
  public SharedTaskHolder sharedTaskHolder;
  /**
   * Saved-state boolean under the key feedback_controller_should_init_focus, starting as false.
   */
  public final TypedDelegate shouldInitFocus;
  /**
   * Saved-state holder of the Feedback being edited, under the key feedback_controller_property.
   */
  public final TypedDelegate feedbackProperty;

  public FeedbackController(SwitchHolder switchHolder, Toaster contextHelper, Analytics analytics, FeedbackScreen feedbackScreen, FeedbackToolbarController feedbackToolbarController, SlotHolder confirmDialogController, DialogState sheetSliderState, SavedStateRegistryImpl savedStateRegistryImpl, FeedbackConfiguration feedbackConfiguration, HttpClient httpClient, AnalyticsTracker analyticsTracker) {
    this.switchHolder = switchHolder;
    this.contextHelper = contextHelper;
    this.analytics = analytics;
    this.screen = feedbackScreen;
    this.toolbarController = feedbackToolbarController;
    this.confirmDialogController = confirmDialogController;
    this.dialogState = sheetSliderState;
    this.configuration = feedbackConfiguration;
    this.httpClient = httpClient;
    KProperty[] properties = delegatedProperties;
    // An ArrayList-typed delegate is rejected here with a message pointing to listStateProperty;
    // the same guard is repeated for the Feedback property.
    if (Reflection.getOrCreateKotlinClass(Boolean.class).equals(Reflection.getOrCreateKotlinClass(ArrayList.class))) {
      throw new MisusingDelegateBuilderException(HashUtils.concat("Property(", "feedback_controller_should_init_focus",
          ") Error: for ArrayList delegates use listStateProperty instead."));
    }
    BooleanPreference shouldInitFocusPreference = new ContextHolder(Reflection.getOrCreateKotlinClass(Boolean.class), "feedback_controller_should_init_focus", savedStateRegistryImpl, Boolean.FALSE).build();
    this.shouldInitFocus = new TypedDelegate(26, shouldInitFocusPreference);
    Feedback feedback = new Feedback();
    String userEmail = this.configuration.userEmail;
    feedback.email = userEmail;
    // This branch runs only when account selection is configured and no usable email was given. It
    // turns focus setup off and opens the account chooser for the single listed account type. If
    // no activity can handle the chooser, the exception is swallowed and the form opens without
    // it.
    if (this.configuration.askForGoogleAccount && (userEmail == null || StringUtils.isBlank(userEmail))) {
      setShouldInitFocus(false);
      try {
        ((ImageChooser) this.analytics.chooser).startForResult(AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"}, null, null, null, null));
      } catch (ActivityNotFoundException ignored) {
      }
    } else {
      setShouldInitFocus(true);
    }

    // Заполняем дополнительные поля, если таковые имеются.
    for (CustomField field : this.configuration.customFields) {
      // Fields without a key are skipped. A later field with the same key replaces the earlier
      // one.
      if (field.key != null) {
        feedback.additionalData.put(field.key, field);
      }
    }
    // Blank prefilled text, such as a few spaces, is ignored.
    if (this.configuration.prefilledFeedback != null && !StringUtils.isBlank(this.configuration.prefilledFeedback)) {
      feedback.feedback = this.configuration.prefilledFeedback;
    }
    if (Reflection.getOrCreateKotlinClass(Feedback.class).equals(Reflection.getOrCreateKotlinClass(ArrayList.class))) {
      throw new MisusingDelegateBuilderException(HashUtils.concat("Property(", "feedback_controller_property",
          ") Error: for ArrayList delegates use listStateProperty instead."));
    }
    // The locally prepared feedback becomes the property's initial value; from here on, the code
    // reads it only through getFeedback.
    this.feedbackProperty = new TypedDelegate(
        26,
        new ContextHolder(Reflection.getOrCreateKotlinClass(Feedback.class), "feedback_controller_property", savedStateRegistryImpl, feedback).build()
    );
    DecorationSpec controllerHolder = new DecorationSpec(this);
    ImageChooser chooser = (ImageChooser) this.analytics.chooser;
    // Both a chosen account and a cancelled chooser go to the same listener type, built on one
    // DecorationSpec that wraps this controller.
    chooser.resultListener = new FeedbackAccountListener(controllerHolder);
    chooser.cancelListener = new FeedbackAccountListener(controllerHolder);
    FeedbackPresenterListener pickerListener = new FeedbackPresenterListener(this);
    ImagePickerPresenter picker = (ImagePickerPresenter) ((DecorationSpec) this.analytics.pickerHolder).value;
    picker.resultListener = new TaskRunner(16, pickerListener);
    picker.fileListener = new FeedbackPresenterListener(this);
    analyticsTracker.register(new IndexedHandler(2, this));
    ServiceHolder serviceHolder = (ServiceHolder) this.switchHolder.primary;
    RequestBuilder requestBuilder = new RequestBuilder(serviceHolder, UserRequestTask.class);
    // All three callbacks are attached before execute runs, so no outcome of the request arrives
    // without a handler.
    requestBuilder.onFailure = new FeedbackPresenterListener(this);
    requestBuilder.onSuccess = new FeedbackPresenterListener(this);
    requestBuilder.onComplete = new FeedbackPresenterListener(this);
    requestBuilder.execute();
    SlotHolder dialogController = this.confirmDialogController;
    dialogController.callback = new FeedbackDialogClickListener(0, this);
    // The confirmation dialog stored in value is the one executeAction shows; its callback is set
    // on the line above.
    dialogController.value = new DialogState((SavedStateRegistryImpl) dialogController.second, dialogController.third, new DialogCallback(4, dialogController));
    this.toolbarController.toolbar.setNavigationOnClickListener(new ActionClickListener(10, this));
    this.toolbarController.setItemClickListener(R.id.fdbk_action_attach, new FeedbackMenuItemHandler(this, 0));
    this.toolbarController.setItemClickListener(R.id.fdbk_action_send, new FeedbackMenuItemHandler(this, 1));
    this.toolbarController.listener = new FeedbackPresenterListener(this);
    // Both branches above set this flag, so updateRequiredFields runs only when the
    // account-chooser branch was not taken.
    if ((Boolean) this.shouldInitFocus.getValue(this, properties[0])) {
      this.screen.updateRequiredFields(getFeedback().email);
    }
    TaskRunner toolbarCallback = new TaskRunner(23, this.toolbarController);
    ImageAttachmentsBinder imgAttachmentBinder = (ImageAttachmentsBinder) this.screen.imagesSection;
    imgAttachmentBinder.menuHolder = toolbarCallback;
    FeedbackPresenterListener attachmentListener = new FeedbackPresenterListener(this);
    imgAttachmentBinder.listener = new ActionHandler(imgAttachmentBinder, 17, attachmentListener);
    // The message and email sections each get their own watcher, and the two differ only in the
    // FieldSetter argument.
    FeedbackTextWatcher textChangedAdapter = new FeedbackTextWatcher(this, 0, new FieldSetter(1));
    ((MultilineFieldBinder) this.screen.messageSection).watcher = textChangedAdapter;

    FeedbackTextWatcher mailChangedAdapter = new FeedbackTextWatcher(this, 0, new FieldSetter(0));
    ((TextFieldBinder) this.screen.emailSection).watcher = mailChangedAdapter;
    this.screen.fieldListener = new FeedbackPresenterListener(this);
    this.screen.sendFeedback(getFeedback());
  }

  /**
   * Index 0 of delegatedProperties is the shouldInitFocus reference, the first entry in that
   * array.
   */
  public final void setShouldInitFocus(boolean value) {
    this.shouldInitFocus.setValue(this, delegatedProperties[0], Boolean.valueOf(value));
  }

  // Адрес обрезается по краям, затем проверяется его длина и формат.
  public final boolean isValidEmail() {
    // With validation off, any email passes, even an empty one. With it on, a null or blank email
    // fails.
    if (!this.configuration.shouldValidateEmail) {
      return true;
    }
    String email = getFeedback().email;
    if (email != null && !StringUtils.isBlank(email)) {
      String trimmed = StringUtils.trim(getFeedback().email.trim()).toString();
      if (trimmed.length() > 254) {
        return false;
      }
      return Pattern.compile("^(?![._%+-])[a-zA-Z0-9._%+-]+@[a-zA-Z0-9][a-zA-Z0-9-]*?(?<!-)(\\.[a-zA-Z][a-zA-Z0-9-]*(?<!-))*?\\.[a-zA-Z]{2,}$")
          .matcher(trimmed).matches();
    }
    return false;
  }

  // Пустой отзыв закрывает экран, иначе показывается диалог.
  public final void executeAction() {

    // The reset happens before either outcome.
    this.httpClient.reset();
    // Only length is checked, so text made only of spaces still counts as entered and shows the
    // dialog. With no text and no images, the screen closes directly.
    if (getFeedback().feedback.length() != 0 || !getFeedback().imageAddresses.isEmpty()) {
      DialogState dialog = (DialogState) this.confirmDialogController.value;
      if (dialog != null) {
        dialog.show();
      }
    } else {
      ((NavigationController) this.analytics.navigator).goBack();
    }
  }

  /**
   * A back press on the feedback screen (its back-press controller calls it through the
   * IndexedHandler registered in the constructor): handled as the close action, so it is always
   * consumed.
   */
  @Override
  public final boolean execute() {
    executeAction();
    return true;
  }

  /**
   * Each call reads through the delegate with the reference at index 1 of delegatedProperties.
   */
  public final Feedback getFeedback() {
    return (Feedback) this.feedbackProperty.getValue(this, delegatedProperties[1]);
  }

  public final void updateMenuIcons() {
    MenuItem menuItem;
    FeedbackToolbarController controller = this.toolbarController;
    View toolbar = controller.toolbar;
    int size = getFeedback().imageAddresses.size();
    FeedbackConfiguration feedbackConfiguration = this.configuration;
    // Attaching is allowed only below the limit. With imageMax 3, two images keep the item
    // enabled, and a third disables it and switches to the disabled tint.
    if (size >= feedbackConfiguration.imageMax) {
      MenuItem attachMenuItem = controller.attachMenuItem;
      if (attachMenuItem != null) {
        attachMenuItem.setEnabled(false);
        controller.setTintedIcon(controller.attachMenuItem, R.drawable.fdbk_ic_attach_drawable, toolbar.getContext().getColor(R.color.fdbk_attach_icon_disabled));
      }
    } else {
      MenuItem attachMenuItem = controller.attachMenuItem;
      if (attachMenuItem != null) {
        attachMenuItem.setEnabled(true);
        controller.setTintedIcon(controller.attachMenuItem, R.drawable.fdbk_ic_attach_drawable, toolbar.getContext().getColor(R.color.fdbk_attach_icon));
      }
    }
    // The send icon gets the active tint only when every check holds: the email passes
    // isValidEmail, the email is present when required, the text is not blank, an image is
    // attached when images are required, and no required custom field is missing. Any failure
    // falls through to the disabled tint, and the item's enabled state is not touched.
    if (isValidEmail()) {
      boolean feedbackBlank = true;
      if (!((feedbackConfiguration.isEmailRequired) && (getFeedback().email == null || StringUtils.isBlank(getFeedback().email)))) {
        String feedback = getFeedback().feedback;
        if (feedback != null && !StringUtils.isBlank(feedback)) {
          feedbackBlank = false;
        }
        if (!feedbackBlank && (!this.configuration.isImageRequired || !getFeedback().imageAddresses.isEmpty())) {
          if (!hasMissingRequiredField(getFeedback(), this.configuration)) {
            menuItem = controller.sendMenuItem;
            controller.setTintedIcon(menuItem, R.drawable.fdbk_ic_send, toolbar.getContext().getColor(R.color.fdbk_send_icon));
            return;
          }
        }
      }
    }
    menuItem = controller.sendMenuItem;
    controller.setTintedIcon(menuItem, R.drawable.fdbk_ic_send, toolbar.getContext().getColor(R.color.fdbk_send_icon_disabled));
  }

  /**
   * Returns true at the first required field whose entry in the additional data is absent or
   * blank. Required fields without a key are skipped, and an empty field list gives false.
   */
  public static boolean hasMissingRequiredField(Feedback feedback, FeedbackConfiguration feedbackConfiguration) {
    for (CustomField field : feedbackConfiguration.customFields) {
      if (field.required) {
        String key = field.key;
        if (key != null) {
          CustomField field2 = feedback.additionalData.get(key);
          if (field2 == null || StringUtils.isBlank(field2.value)) {
            return true;
          }
        }
      }
    }
    return false;
  }
}
