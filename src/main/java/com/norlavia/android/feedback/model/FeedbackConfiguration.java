/*
 * Holds feedback-screen settings as public final fields, all set by one private constructor from a
 * FeedbackForm. Nine fields get fixed values whatever the form holds, so only the form's app info,
 * lists, texts and numeric ids differ between instances. @Keep keeps the class and its members
 * through code shrinking, and Serializable lets the whole object be passed as one serialized
 * value.
 */
package com.norlavia.android.feedback.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import feedback2.FeedbackDraft;
import feedback2.FeedbackForm;

import app.model.pair.CustomField;
import app.model.pair.NamedValue;

import java.io.Serializable;
import java.util.List;

@Keep
public class FeedbackConfiguration implements Serializable {
    @NonNull
    public final FeedbackDraft generalData;
    public final boolean isEmailRequired;
    public final boolean isImageRequired;
    /**
     * Fixed at 0 here, which is not a usable resource id.
     */
    @StringRes
    public final int customImageRequiredText;
    public final boolean askForGoogleAccount;
    public final boolean shouldValidateEmail;
    public final boolean shouldAllowHideQuestionHint;
    @Nullable
    public final List<String> tags;
    @Nullable
    public final List<CustomField> customFields;
    @Nullable
    public final List<NamedValue> customProperties;
    @Nullable
    public final String hint;
    @Nullable
    public final String questionHint;
    /**
     * Always 0, because the constructor never reads a question id into this field.
     */
    public final int questionId;
    public final int imageMax;
    public final int region;
    public final int city;
    @Nullable
    public final String userId;
    @Nullable
    public final String userLogin;
    @Nullable
    public final String userEmail;
    @Nullable
    public final String prefilledFeedback;

    // The int argument is not used.
    public FeedbackConfiguration(FeedbackForm builder, int ignored) {
        // Delegates everything to the private constructor, so this public signature is the only
        // way to build an instance.
        this(builder);
    }

    /**
     * Does no null checks: null lists or strings in the form pass straight into the nullable
     * fields, and a null form throws NullPointerException at the first read.
     */
    private FeedbackConfiguration(FeedbackForm builder) {
        this.generalData = builder.appInfo;
        this.isEmailRequired = true;
        this.isImageRequired = false;
        this.customImageRequiredText = 0;
        this.askForGoogleAccount = true;
        this.shouldValidateEmail = true;
        this.shouldAllowHideQuestionHint = true;
        this.tags = builder.images;
        this.customFields = builder.tags;
        this.customProperties = builder.customParams;
        this.hint = builder.placeholderText;
        this.questionHint = null;
        this.questionId = 0;
        this.imageMax = builder.maxImages;
        this.region = builder.selectedCategoryId;
        this.city = builder.selectedQuestionId;
        this.userId = builder.email;
        this.userLogin = builder.message;
        this.userEmail = builder.category;
        this.prefilledFeedback = null;
    }
}
