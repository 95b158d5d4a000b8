/*
 * Gives typed access to the views of school_review_activity: three rating bars with their labels,
 * an edit text, other labels, the scroll containers and the binding of the included main_appbar.
 * Every static inflate and bind overload resolves to layout school_review_activity. When no
 * component is passed, DataBindingUtil's default component is used. The constructor stores the
 * views that the concrete subclass supplies and registers the app bar as a contained binding.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;

public abstract class RalvoZoActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView administrationLabel;

    @NonNull
    public final android.widget.RatingBar administrationRatingBar;

    /**
     * A nested binding for the included app bar, not a view; the app bar's own views are reached
     * through its fields.
     */
    @NonNull
    public final ru.mibevia.pdd.android.app.databinding.MainAppbarBinding mainAppbar;

    @NonNull
    public final android.widget.LinearLayout mainContent;

    @NonNull
    public final android.widget.ScrollView mainScroll;

    @NonNull
    public final android.widget.TextView practiceLabel;

    @NonNull
    public final android.widget.RatingBar practiceRatingBar;

    @NonNull
    public final android.widget.LinearLayout rateContent;

    @NonNull
    public final android.widget.TextView rateSchoolExperienceLabel;

    @NonNull
    public final android.widget.TextView rateSchoolLabel;

    @NonNull
    public final android.widget.EditText rateRalvoZoEditText;

    @NonNull
    public final android.widget.TextView theoryLabel;

    @NonNull
    public final android.widget.RatingBar theoryRatingBar;

    /**
     * localFieldCount is supplied by the subclass; RalvoZoActivityBindingImpl passes 1, for
     * the main_appbar include.
     */
    protected RalvoZoActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount, android.widget.TextView administrationLabel, android.widget.RatingBar administrationRatingBar, ru.mibevia.pdd.android.app.databinding.MainAppbarBinding mainAppbar, android.widget.LinearLayout mainContent, android.widget.ScrollView mainScroll, android.widget.TextView practiceLabel, android.widget.RatingBar practiceRatingBar, android.widget.LinearLayout rateContent, android.widget.TextView rateSchoolExperienceLabel, android.widget.TextView rateSchoolLabel, android.widget.EditText rateRalvoZoEditText, android.widget.TextView theoryLabel, android.widget.RatingBar theoryRatingBar) {
        super(bindingComponent, root_, localFieldCount);
        this.administrationLabel = administrationLabel;
        this.administrationRatingBar = administrationRatingBar;
        this.mainAppbar = mainAppbar;
        // Registering this binding as the container routes the app bar's rebind requests through
        // this binding, whose pass then runs the app bar's bindings.
        setContainedBinding(this.mainAppbar);
        this.mainContent = mainContent;
        this.mainScroll = mainScroll;
        this.practiceLabel = practiceLabel;
        this.practiceRatingBar = practiceRatingBar;
        this.rateContent = rateContent;
        this.rateSchoolExperienceLabel = rateSchoolExperienceLabel;
        this.rateSchoolLabel = rateSchoolLabel;
        this.rateRalvoZoEditText = rateRalvoZoEditText;
        this.theoryLabel = theoryLabel;
        this.theoryRatingBar = theoryRatingBar;
    }
    @NonNull
    public static RalvoZoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RalvoZoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // The layout resource is school_review_activity, not a name derived from the class, and
        // every inflate and bind path here uses it.
        return DataBindingUtil.inflate(inflater, R.layout.school_review_activity, root, attachToRoot, component);
    }
    @NonNull
    public static RalvoZoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RalvoZoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // With a null parent and attachToRoot false, the root comes back detached and without
        // parent layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.school_review_activity, null, false, component);
    }
    @NonNull
    public static RalvoZoActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RalvoZoActivityBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The cast holds only if the view was inflated from school_review_activity, because that
        // layout id chooses the binding class.
        return (RalvoZoActivityBinding)bind(component, view, R.layout.school_review_activity);
    }
}
