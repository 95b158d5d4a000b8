/*
 * Declares the binding for the dictation result layout. It exposes the contactsAlert text view and
 * the included main_appbar binding, and keeps thirteen layout variables in protected fields. Every
 * setter is abstract, so the concrete binding decides how each change triggers a rebind, while the
 * getters only read the fields. Static inflate and bind methods create or attach the binding for
 * R.layout.dictation_result_activity, using the default DataBindingComponent when none is given.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.dictation.result.handler.DictationResultHandler;

public abstract class DictationResultActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView contactsAlert;
    @NonNull
    public final MainAppbarBinding mainAppbar;

    /**
     * number is the count of local observable fields passed to ViewDataBinding.
     * setContainedBinding registers the appbar as a child of this binding.
     */
    protected DictationResultActivityBinding(DataBindingComponent component, View view, int number, TextView contactsAlert, MainAppbarBinding mainAppbar) {
        super(component, view, number);
        this.contactsAlert = contactsAlert;
        this.mainAppbar = mainAppbar;
        setContainedBinding(this.mainAppbar);
    }

    @Nullable
    public DictationResultHandler getHandler() {
        return mHandler;
    }

    /**
     * The getters only read the protected fields, so a value set here becomes visible through them
     * only once the subclass stores it.
     */
    public abstract void setHandler(@Nullable DictationResultHandler Handler);

    /**
     * Unlike the primitive flags and counts, this is a boxed Boolean, so it returns null until a
     * value is stored.
     */
    @Nullable
    public Boolean getIsSubscribed() {
        return mIsSubscribed;
    }

    public abstract void setIsSubscribed(@Nullable Boolean IsSubscribed);

    public boolean getSynced() {
        return mSynced;
    }

    public abstract void setSynced(boolean Synced);

    public int getCorrectCount() {
        return mCorrectCount;
    }

    public abstract void setCorrectCount(int CorrectCount);

    public int getCommonCount() {
        return mCommonCount;
    }

    public abstract void setCommonCount(int CommonCount);

    public boolean getPassed() {
        return mPassed;
    }

    public abstract void setPassed(boolean Passed);

    public boolean getLoading() {
        return mLoading;
    }

    public abstract void setLoading(boolean Loading);

    @Nullable
    public String getPseudonym() {
        return mPseudonym;
    }

    public abstract void setPseudonym(@Nullable String Pseudonym);

    public boolean getPseudonymChanged() {
        return mPseudonymChanged;
    }

    public abstract void setPseudonymChanged(boolean PseudonymChanged);

    @Nullable
    public String getContacts() {
        return mContacts;
    }

    public abstract void setContacts(@Nullable String Contacts);

    public int getRatingPosition() {
        return mRatingPosition;
    }

    public abstract void setRatingPosition(int RatingPosition);

    @Nullable
    public String getTimeTaken() {
        return mTimeTaken;
    }

    public abstract void setTimeTaken(@Nullable String TimeTaken);

    public boolean getMistakesAvailable() {
        return mMistakesAvailable;
    }

    public abstract void setMistakesAvailable(boolean MistakesAvailable);

    /**
     * Backing fields for the getters above. Primitives start at false or 0 and references at null
     * until their setters run.
     */
    protected DictationResultHandler mHandler;
    protected Boolean mIsSubscribed;
    protected boolean mSynced;
    protected int mCorrectCount;
    protected int mCommonCount;
    protected boolean mPassed;
    protected boolean mLoading;
    protected String mPseudonym;
    protected boolean mPseudonymChanged;
    protected String mContacts;
    protected int mRatingPosition;
    protected String mTimeTaken;
    protected boolean mMistakesAvailable;

    /**
     * Uses the default component from DataBindingUtil. attachToParent decides whether the inflated
     * root is added to Parent.
     */
    @NonNull
    public static DictationResultActivityBinding inflate(LayoutInflater inflater, ViewGroup Parent, boolean attachToParent) {
        return inflate(inflater, Parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DictationResultActivityBinding inflate(LayoutInflater inflater, ViewGroup Parent, boolean attachToParent,
                                                                                                @Nullable DataBindingComponent bindingComponent) {
        return (DictationResultActivityBinding)DataBindingUtil
            .inflate(inflater, R.layout.dictation_result_activity, Parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller has to add the root view
     * itself.
     */
    @NonNull
    public static DictationResultActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DictationResultActivityBinding inflate(LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (DictationResultActivityBinding)DataBindingUtil.inflate(inflater, R.layout.dictation_result_activity, null, false, bindingComponent);
    }

    /**
     * Binds a view that has already been inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static DictationResultActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DictationResultActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells ViewDataBinding which binding to create, and the result is cast to
        // this type.
        return (DictationResultActivityBinding)bind(bindingComponent, view, R.layout.dictation_result_activity);
    }
}
