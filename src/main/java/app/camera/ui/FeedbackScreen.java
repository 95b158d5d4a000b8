/*
 * Backs two unrelated screens through one set of untyped public fields whose meaning depends on
 * which constructor ran. The (ViewStateHolder, HostActivity, Analytic) constructor serves a camera
 * screen: the fields start empty and act as lazy caches filled by getCameraLayout, getOutputPhoto,
 * getComponentProvider and the CameraProvider instances it creates. The RecyclerView constructor
 * sets up a feedback form list and fills the fields with view factories and binders, which
 * sendFeedback and updateRequiredFields later read back by casting. The Camera.Parameters
 * constructor puts a LazyProvider in every field. Each method expects the field contents left by
 * its own constructor; its casts fail with ClassCastException on another setup's values.
 */
package app.camera.ui;

import app.analytics5.Analytic;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feedback.binding.ExpandableTextBinder;
import app.feedback.binding.FeedbackFieldBinder;
import app.feedback.binding.ImageAttachmentsBinder;
import app.feedback.binding.MultilineFieldBinder;
import app.feedback.binding.TextFieldBinder;

import camera.settings.ParamsReader;
import capabilities.StaticFactory;

import category.CategoryInteractor;

import com.norlavia.android.feedback.model.Feedback;
import com.norlavia.android.feedback.model.FeedbackConfiguration;

import androidx.core.content.res.ResourcesCompat;

import component.ComponentProvider;

import core.LazyProvider;


import app.activity.IntentExtras;

import app.ui.factories.BulletinViewFactory;
import app.ui.factories.FeedbackViewFactory;
import app.ui.factories.QuizItemViewFactory;

import app.feedback.FeedbackPresenterListener;

import app.fragment.ComponentHolder;

import host.HostActivity;

import internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import inflation.LayoutInflater2;

import marathon.ui.MarathonItemBinder;

import app.model.FileRef;

import app.interop.HttpClient;

import app.model.pair.CustomField;

import adapter.DelegatingAdapter;
import recycler.DividerDecoration;

import app.result.di.ImageAttachmentAdapter;

import ru.mibevia.pdd.android.app.R;

import savedstate2.SavedStateRegistryImpl;

import screen.ScreenView;

import tracking.ErrorTracker;

import ui.widget.Widget;

public final class FeedbackScreen implements ScreenView, Widget {
    /**
     * Holds the ViewStateHolder in the camera setup, or a CategoryInteractor wrapping the list
     * adapter in the form setup.
     */
    public final Object source;
    /**
     * Holds the host activity in the camera setup, or the FeedbackConfiguration in the form setup.
     */
    public final Object activity;
    /**
     * Caches the host activity used for navigation and saved-state lookups in the camera setup;
     * holds the header binder in the form setup.
     */
    public Object nameSection;
    public final Object headerSection;
    /**
     * Caches the CameraPreviewController in the camera setup; holds the email binder in the form
     * setup.
     */
    public Object emailSection;
    /**
     * Caches the inflated camera layout in the camera setup; holds the email view factory in the
     * form setup.
     */
    public Object emailView;
    /**
     * Caches the output photo FileRef in the camera setup; holds the question binder in the form
     * setup.
     */
    public Object questionSection;
    /**
     * Caches the tracker scope from CameraProvider index 2 in the camera setup.
     */
    public Object questionField;
    /**
     * Caches the ComponentHolder built by getComponentProvider in the camera setup.
     */
    public Object customFieldView;
    /**
     * Caches the navigation controller in the camera setup; holds the message binder in the form
     * setup.
     */
    public Object messageSection;
    /**
     * In the camera setup, messageView, imagesSection, imagesView and fieldListener hold the
     * CameraProvider instances for indices 2, 3, 0 and 1.
     */
    public Object messageView;
    public Object imagesSection;
    public Object imagesView;
    public Object fieldListener;

    @Override
    public View getView() {
        // The screen's root view is the camera layout, which is inflated on the first call.
        return getCameraLayout();
    }

    public FeedbackScreen(final state.ViewStateHolder appModule, HostActivity hostActivity, Analytic analytic) {
        // Only these three fields are set; every cache field starts null and is filled on demand.
        this.source = appModule;
        this.activity = hostActivity;
        this.headerSection = analytic;
    }

    public FileRef getOutputPhoto() {
        FileRef fileRef = (FileRef) this.questionSection;
        // Cached after the first lookup, so later calls return the same FileRef without building
        // the intent again.
        if (fileRef != null) {
            return fileRef;
        }
        state.ViewStateHolder appModule = (state.ViewStateHolder) this.source;
        Intent intentCreateOutputIntent = ErrorTracker.createOutputIntent((HostActivity) this.activity);
        Intrinsics.checkNotNullParameter(appModule, "inRoute");
        // From API 34 the IntentExtras helper reads the extra; older releases use the untyped
        // getParcelableExtra with the key output_photo_file_uri.
        FileRef fileRef2 = (FileRef) (Build.VERSION.SDK_INT >= 34
                ? (Parcelable) IntentExtras.getOutputPhotoFileUri(intentCreateOutputIntent)
                : intentCreateOutputIntent.getParcelableExtra("output_photo_file_uri"));
        this.questionSection = fileRef2;
        return fileRef2;
    }

    public View getCameraLayout() {
        View view = (View) this.emailView;
        if (view != null) {
            return view;
        }
        // Inflated once in the activity's root container context and cached in emailView, so every
        // findViewById call in CameraProvider searches the same view tree.
        View viewInflate = LayoutInflater2.from(ErrorTracker.rootContainer((HostActivity) this.activity), null).inflate(R.layout.drom_camera_activity_camera);
        this.emailView = viewInflate;
        return viewInflate;
    }


    @Override
    public ComponentProvider getComponentProvider() {
        // Returns the cached holder if present. Otherwise it fills each provider slot
        // independently, then passes the providers for index 1, 3, 2 and 0 in that order.
        ComponentHolder componentHolder = (ComponentHolder) this.customFieldView;
        if (componentHolder != null) {
            return componentHolder;
        }
        CameraProvider cameraProvider = (CameraProvider) this.fieldListener;
        if (cameraProvider == null) {
            cameraProvider = new CameraProvider(this, 1);
            this.fieldListener = cameraProvider;
        }
        CameraProvider cameraProvider2 = (CameraProvider) this.imagesSection;
        if (cameraProvider2 == null) {
            cameraProvider2 = new CameraProvider(this, 3);
            this.imagesSection = cameraProvider2;
        }
        CameraProvider cameraProvider3 = (CameraProvider) this.messageView;
        if (cameraProvider3 == null) {
            cameraProvider3 = new CameraProvider(this, 2);
            this.messageView = cameraProvider3;
        }
        CameraProvider cameraProvider4 = (CameraProvider) this.imagesView;
        if (cameraProvider4 == null) {
            cameraProvider4 = new CameraProvider(this, 0);
            this.imagesView = cameraProvider4;
        }
        componentHolder = new ComponentHolder(cameraProvider, cameraProvider2, cameraProvider3, cameraProvider4, 4);
        this.customFieldView = componentHolder;
        return componentHolder;
    }


    public void sendFeedback(Feedback feedback) {
        // Expects the form setup: activity holds the configuration and source holds the
        // CategoryInteractor.
        FeedbackConfiguration configuration = (FeedbackConfiguration) this.activity;
        CategoryInteractor categoryInteractor = (CategoryInteractor) this.source;
        ImageAttachmentAdapter imageAttachmentAdapter = (ImageAttachmentAdapter) categoryInteractor.attachments;
        // Both sizes come from the same list, so size2 equals its full size and every item is
        // cleared.
        // The list (mode 6) keeps three parallel lists: the items (second), their view-holder
        // factories (third) and their binders (fourth), shown by its RecyclerView adapter.
        int size = ((ArrayList) imageAttachmentAdapter.second).size();
        int size2 = Math.min(size, ((ArrayList) imageAttachmentAdapter.second).size());
        ((ArrayList) imageAttachmentAdapter.second).subList(0, size2).clear();
        ((ArrayList) imageAttachmentAdapter.third).subList(0, size2).clear();
        ((ArrayList) imageAttachmentAdapter.fourth).subList(0, size2).clear();
        ((DelegatingAdapter) imageAttachmentAdapter.listAdapter).notifyItemRangeRemoved(0, size2);
        // The rows go into the same form list (the category interactor's attachments list) that
        // was cleared above and is redrawn below. Items are appended in display order: header, email, optional question, custom fields,
        // message, images.
        imageAttachmentAdapter.addItem(null, (FeedbackViewFactory) this.headerSection, (MarathonItemBinder) this.nameSection);
        imageAttachmentAdapter.addItem(feedback.email, (BulletinViewFactory) this.emailView, (TextFieldBinder) this.emailSection);
        String questionHint = configuration.questionHint;
        // The question row is added only when the hint has non-whitespace text; a hint of "  "
        // skips it.
        if (questionHint != null && !questionHint.trim().isEmpty()) {
            imageAttachmentAdapter.addItem(configuration.questionHint, (FeedbackViewFactory) this.questionField, (ExpandableTextBinder) this.questionSection);
        }
        for (CustomField customField : configuration.customFields) {
            // Each custom field gets a new binder. It receives the listener from fieldListener
            // only when one was assigned, since the form constructor leaves that field null.
            FeedbackFieldBinder feedbackFieldBinder = new FeedbackFieldBinder(0);
            FeedbackPresenterListener feedbackPresenterListener = (FeedbackPresenterListener) this.fieldListener;
            if (feedbackPresenterListener != null) {
                feedbackFieldBinder.listener = feedbackPresenterListener;
            }
            imageAttachmentAdapter.addItem(customField, (QuizItemViewFactory) this.customFieldView, feedbackFieldBinder);
        }
        imageAttachmentAdapter.addItem(feedback.feedback, (QuizItemViewFactory) this.messageView, (MultilineFieldBinder) this.messageSection);

        List<Uri> imageAddresses = feedback.imageAddresses;
        // The images row is skipped when the list of image addresses is null or empty.
        if (imageAddresses != null && !imageAddresses.isEmpty()) {
            imageAttachmentAdapter.addItem(feedback.imageAddresses, (BulletinViewFactory) this.imagesView, (ImageAttachmentsBinder) this.imagesSection);
        }
        ((ImageAttachmentAdapter) categoryInteractor.attachments).notifyChanged();
    }

    /**
     * A null or empty string sets initial focus on the email field; any other value sets it on the
     * message field, so exactly one of the two binders focuses when bound.
     */
    public void updateRequiredFields(String str) {
        ((TextFieldBinder) this.emailSection).focusOnBind = TextUtils.isEmpty(str);
        ((MultilineFieldBinder) this.messageSection).focusOnBind = !TextUtils.isEmpty(str);
    }

    /**
     * Gives every field a LazyProvider, so nothing is computed until a provider is first read.
     * ParamsReader receives this screen and each index from 0 to 11 once, and messageView uses a
     * StaticFactory instead.
     */
    public FeedbackScreen(Camera.Parameters controller) {
        this.source = controller;
        this.activity = new LazyProvider(new ParamsReader(this, 0));
        this.nameSection = new LazyProvider(new ParamsReader(this, 6));
        this.headerSection = new LazyProvider(new ParamsReader(this, 7));
        this.emailSection = new LazyProvider(new ParamsReader(this, 8));
        this.emailView = new LazyProvider(new ParamsReader(this, 9));
        this.questionSection = new LazyProvider(new ParamsReader(this, 10));
        this.questionField = new LazyProvider(new ParamsReader(this, 11));
        this.customFieldView = new LazyProvider(new ParamsReader(this, 1));
        this.messageSection = new LazyProvider(new ParamsReader(this, 2));
        StaticFactory staticFactory = new StaticFactory(0);
        this.messageView = new LazyProvider(staticFactory);
        this.imagesSection = new LazyProvider(new ParamsReader(this, 3));
        this.imagesView = new LazyProvider(new ParamsReader(this, 4));
        this.fieldListener = new LazyProvider(new ParamsReader(this, 5));
    }


    /**
     * Builds the feedback form list: a vertical layout manager, dividers for rows of the three
     * view-factory types, and the item adapter behind a DelegatingAdapter.
     */
    public FeedbackScreen(RecyclerView listView, HttpClient httpClient, FeedbackConfiguration configuration, SavedStateRegistryImpl savedStateRegistry, boolean featureFlag) {
        this.activity = configuration;
        Resources resources = listView.getResources();
        Resources.Theme theme = listView.getContext().getTheme();
        Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.fdbk_divider_gray_line, theme);
        DividerDecoration dividerDecoration = new DividerDecoration(drawable);
        // Dividers are drawn only for rows whose view factory is one of these classes.
        List listAsList = Arrays.asList(BulletinViewFactory.class, FeedbackViewFactory.class, QuizItemViewFactory.class);
        dividerDecoration.types.addAll(listAsList);
        listView.getContext();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(listView.getContext(), 1, false);
        ImageAttachmentAdapter imageAttachmentAdapter = new ImageAttachmentAdapter(6);
        DelegatingAdapter composerAdapter = new DelegatingAdapter(imageAttachmentAdapter);
        listView.setLayoutManager(linearLayoutManager);
        int orientation = linearLayoutManager.getOrientation();
        // The manager was created with orientation 1 (vertical), so this branch runs; the
        // exception is reached only for an orientation other than 0 or 1.
        if (orientation == 0 || orientation == 1) {
            dividerDecoration.orientation = orientation;
            listView.addItemDecoration(dividerDecoration);
            listView.setAdapter(composerAdapter);
            // The fields are assigned only after the list is configured; sendFeedback later reads
            // these factories and binders back by type.
            this.source = new CategoryInteractor(imageAttachmentAdapter);
            this.nameSection = new MarathonItemBinder(1);
            this.headerSection = new FeedbackViewFactory(1);
            this.emailSection = new TextFieldBinder(httpClient);
            this.emailView = new BulletinViewFactory(0);
            this.questionSection = new ExpandableTextBinder(savedStateRegistry, featureFlag);
            this.questionField = new FeedbackViewFactory(0);
            this.customFieldView = new QuizItemViewFactory(0);
            this.messageSection = new MultilineFieldBinder(configuration.hint, httpClient);
            this.messageView = new QuizItemViewFactory(1);
            this.imagesSection = new ImageAttachmentsBinder(configuration.imageMax);
            this.imagesView = new BulletinViewFactory(1);
            return;
        }
        throw new IllegalArgumentException("Invalid orientation.");
    }
}
