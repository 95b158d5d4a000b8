/*
 * Runs the review form. It keeps a draft of the marks, text and edit and recommended flags in a
 * lifecycle-registered persistent value, feeds rating-bar and text changes into that draft,
 * validates it when the done menu item is clicked and hands it to a background save request. The
 * constructor must first store the draft and seed it from the current review info, then wire the
 * view listeners and the save callbacks. Success or the already-exists error finishes the
 * activity, cancel returns the draft with marks and text cleared, and each step is reported to
 * analytics.
 */
package ru.mibevia.pdd.android.app.school.review.controller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.RatingBar;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import com.norlavia.android.alrevio.dialog.ProgressDialogController;
import com.norlavia.android.alrevio.interact.Interactor;
import com.norlavia.android.alrevio.menu.MenuBinder;
import com.norlavia.android.alrevio.router.activity.ActivityRouter;
import com.norlavia.android.alrevio.state.LifecycleBinder;
import com.norlavia.android.alrevio.state.PersistentValue;
import com.norlavia.android.alrevio.toast.Toaster;
import com.norlavia.android.bg.BackgroundError;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.android.app.core.analytics.AnalyticsTracker;
import ru.mibevia.pdd.android.app.papers.interact.PapersInteractor2;
import ru.mibevia.pdd.android.app.school.review.interact.SaveRalvoZoInteractor;
import ru.mibevia.pdd.android.app.school.review.interact.SaveRalvoZoRequest;
import ru.mibevia.pdd.android.app.school.review.model.CurrentRalvoZoInfo;
import ru.mibevia.pdd.android.app.school.review.model.RalvoZoDraft;
import ru.mibevia.pdd.android.app.school.review.model.RalvoZoResult;
import ru.mibevia.pdd.android.app.school.review.ui.RalvoZoView;

public class RalvoZoController implements LifecycleObserver {

  private final RalvoZoView view;
  private final PapersInteractor2 paperInteractor;
  private final Interactor interactor;
  private final AnalyticsTracker analytics;
  private final Toaster toaster;
  private final ActivityRouter router;

  /**
   * Registered with the lifecycle binder in the constructor; loadDraft falls back to a fresh draft
   * when nothing is stored.
   */
  private final PersistentValue<RalvoZoDraft> draftProperty = new PersistentValue<>("draftProperty");
  /**
   * True when the current review info already holds all three rates; the marks are then locked and
   * a text is required on save.
   */
  private boolean ratesFilled;
  /**
   * A plain field, so the hint shows at most once per controller instance and is not kept with the
   * draft.
   */
  private boolean hintShown = false;

  public RalvoZoController(
    MenuBinder menuBinder,
    RalvoZoView view,
    LifecycleBinder lifecycleBinder,
    PapersInteractor2 papersInteractor,
    Interactor interactor,
    ProgressDialogController dialog,
    ActivityRouter router,
    Lifecycle lifecycle,
    AnalyticsTracker analytics,
    Toaster toaster,
    boolean recommended,
    boolean edit) {

    paperInteractor = papersInteractor;
    this.interactor = interactor;
    this.view = view;
    this.analytics = analytics;
    this.toaster = toaster;
    this.router = router;

    lifecycleBinder.register(draftProperty);
    // Stores the fallback draft so that later loadDraft calls return this same object; the
    // in-place writes below and in the listeners depend on it.
    saveDraft(loadDraft());

    CurrentRalvoZoInfo currentRalvoZoInfo = papersInteractor.getCurrentRalvoZoInfo();
    Integer theoryRate = currentRalvoZoInfo.ralvoZoTheoryRate;
    Integer practiceRate = currentRalvoZoInfo.ralvoZoPracticeRate;
    Integer administrationRate = currentRalvoZoInfo.ralvoZoAdministrationRate;

    // Example: theory 4, practice 5 and administration null gives false, so the marks stay
    // editable.
    ratesFilled = theoryRate != null && practiceRate != null && administrationRate != null;
    // These assignments overwrite any marks in a restored draft with the current info rates, nulls
    // included.
    loadDraft().edit = edit;
    loadDraft().recommended = recommended;
    loadDraft().theoryMark = theoryRate;
    loadDraft().practiceMark = practiceRate;
    loadDraft().managementMark = administrationRate;

    // The rating listeners are field initializers, which run before this constructor body, so they
    // are already set when bindView passes them on.
    bindView(view);
    bindSaveFlow(dialog, router);

    menuBinder.bindItemClick(R.id.action_done, this::onDoneClicked);

    lifecycle.addObserver(this);
  }

  private boolean onDoneClicked(MenuItem item) {
    save();
    return true;
  }

  public void onCancel() {
    analytics.trackEvent(R.string.ga_school_review, R.string.ga_school_review_cancel);

    // The draft put in the result keeps its edit and recommended flags but has null text and
    // marks.
    clearRates();
    router.finishWithResult(Activity.RESULT_CANCELED, new Intent().putExtra("SCHOOL_REVIEW_DRAFT", loadDraft()));
  }

  private void clearRates() {
    loadDraft().text = null;
    loadDraft().theoryMark = null;
    loadDraft().practiceMark = null;
    loadDraft().managementMark = null;
  }

  private void save() {
    if (isFormEmpty()) {
      toaster.show(R.string.school_review_empty_fields, Toaster.ToastDuration.SHORT);
      analytics.trackEvent(R.string.ga_school_review, R.string.ga_school_review_validation_failed);
      return;
    }

    // Example: with ratesFilled true, all three marks set and the text empty, the first check
    // passes, because the form counts as empty only when marks are missing and the text is empty,
    // and this check stops the save.
    if (ratesFilled && isTextEmpty()) {
      toaster.show(R.string.school_review_empty_text_field, Toaster.ToastDuration.SHORT);
      analytics.trackEvent(R.string.ga_school_review, R.string.ga_school_review_validation_failed);
      return;
    }

    analytics.trackEvent(R.string.ga_school_review, R.string.ga_school_review_save_clicked);
    // Sends the live draft object held by the persistent value.
    interactor.execute(new SaveRalvoZoRequest(App.get(SaveRalvoZoInteractor.class), loadDraft()));
  }

  /**
   * onStart, onError and onSuccess are wired to SaveRalvoZoRequest once, in the constructor.
   * Every later save() reports through these callbacks.
   */
  private void bindSaveFlow(ProgressDialogController dialog, ActivityRouter router) {
    interactor.listen(SaveRalvoZoRequest.class)
      .onStart(r -> showSaveProgress(dialog, r))
      .onError((r, e) -> onSaveFailed(dialog, router, r, e))
      .onSuccess((r, rr) -> onSaveSucceeded(dialog, router, r, rr))
      .bind();
  }

  private static void showSaveProgress(ProgressDialogController dialog, SaveRalvoZoRequest request) {
    dialog.show();
  }

  private void onSaveFailed(
    ProgressDialogController dialog,
    ActivityRouter router,
    SaveRalvoZoRequest request,
    BackgroundError error) {

    dialog.hide();

    int message;
    switch (error.code) {
      // no network connection
      case 1001:
        message = R.string.school_review_network_error_message;
        analytics.trackEvent(R.string.ga_school_review, R.string.ga_school_review_no_internet);
        break;
      // the review already exists on the server
      case 20400:
        message = R.string.school_review_already_exists;
        paperInteractor.setRalvoZoExists(true);
        // After finishing, the toast below is still shown.
        router.finishWithResult(Activity.RESULT_CANCELED, null);
        break;
      default:
        message = R.string.school_review_error_message;
        break;
    }
    toaster.show(message, Toaster.ToastDuration.SHORT);
  }

  private void onSaveSucceeded(
    ProgressDialogController dialog,
    ActivityRouter router,
    SaveRalvoZoRequest request,
    RalvoZoResult response) {

    dialog.hide();

    analytics.trackEvent(R.string.ga_school_review, R.string.ga_school_review_saved_successfully);
    // Hands the server result to the papers interactor before the activity finishes with
    // RESULT_OK.
    paperInteractor.saveRalvoZoResult(response);

    router.finishWithResult(Activity.RESULT_OK, null);
  }

  private final RatingBar.OnRatingBarChangeListener theoryMarkListener = new RatingBar.OnRatingBarChangeListener() {

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
      analytics.trackEventWithLabel(R.string.ga_school_review, R.string.ga_school_review_marks_fill, R.string.ga_school_review_theory_mark_label);
      // The cast truncates, so a rating of 3.5 is stored as 3; the event and the write also happen
      // for programmatic changes, since fromUser is not checked.
      loadDraft().theoryMark = (int) rating;
      maybeShowHint();
    }
  };

  private RatingBar.OnRatingBarChangeListener practiceMarkListener = new RatingBar.OnRatingBarChangeListener() {

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
      analytics.trackEventWithLabel(R.string.ga_school_review, R.string.ga_school_review_marks_fill, R.string.ga_school_review_practice_mark_label);
      loadDraft().practiceMark = (int) rating;
      maybeShowHint();
    }
  };

  private RatingBar.OnRatingBarChangeListener managementMarkListener = new RatingBar.OnRatingBarChangeListener() {

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
      analytics.trackEventWithLabel(R.string.ga_school_review, R.string.ga_school_review_marks_fill, R.string.ga_school_review_management_mark_label);
      loadDraft().managementMark = (int) rating;
      maybeShowHint();
    }
  };

  private void bindView(RalvoZoView view) {
    view.setTheoryMarkListener(theoryMarkListener);
    view.setPracticeMarkListener(practiceMarkListener);
    view.setManagementMarkListener(managementMarkListener);
    view.setMarksEnabled(!ratesFilled);

    if (ratesFilled) {
      view.showTextHint();
    }

    view.setTextChangedListener(this::onTextChanged);
  }

  private void onTextChanged(String s) {
    // Checks the text stored before this change, so the event fires on the first character and
    // again each time the user clears the field and starts typing anew.
    if(TextUtils.isEmpty(loadDraft().text)){
      analytics.trackEvent(R.string.ga_school_review, R.string.ga_school_review_text_filling_started);
    }
    loadDraft().text = s;
  }

  private boolean isFormEmpty() {
    // Example: a theory mark only with the text "ok" is not empty, while no marks and no text is.
    return hasMissingRates() && isTextEmpty();
  }

  private boolean hasMissingRates() {
    RalvoZoDraft draft = loadDraft();
    return draft.managementMark == null || draft.practiceMark == null || draft.theoryMark == null;
  }

  private boolean isTextEmpty() {
    return TextUtils.isEmpty(loadDraft().text);
  }

  private void saveDraft(RalvoZoDraft draft) {
    draftProperty.set(draft);
  }

  private RalvoZoDraft loadDraft() {
    return draftProperty.get(new RalvoZoDraft());
  }

  private void maybeShowHint() {
    // Shows once all three marks are set while the text is still empty.
    if (!hasMissingRates() && isTextEmpty() && !hintShown) {
      view.showTextHint();
      hintShown = true;
    }
  }
}
