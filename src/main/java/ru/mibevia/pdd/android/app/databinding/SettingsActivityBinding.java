/*
 * Gives typed access to the settings_activity views, together with seven bindable values that the
 * layout's expressions read: a handler, several flags, a rating, a mark count and user info. The
 * setters are abstract and left to a concrete subclass, while the getters here return the stored
 * fields directly. Every inflate and bind overload resolves to layout settings_activity. When no
 * component is given, DataBindingUtil's default component is used.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.auth.model.UserInfo;
import ru.mibevia.pdd.android.app.settings.ui.SettingsHandler;

public abstract class SettingsActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView chooseAuto;

    /**
     * A ViewStubProxy, not a view: per ViewStubProxy, its binding is null until the stub has been
     * inflated, so callers must check before using it.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy dcStub;

    @NonNull
    public final android.widget.RatingBar dromRating;

    /**
     * A nested binding for the included app bar, not a view.
     */
    @NonNull
    public final ru.mibevia.pdd.android.app.databinding.MainAppbarBinding mainAppbar;

    @NonNull
    public final android.widget.TextView settingsVersionValue;

    @Bindable
    protected SettingsHandler mHandler;

    @Bindable
    protected boolean mHighlightCorrectAnswer;

    /**
     * Stored as given; nothing in this class checks its range.
     */
    @Bindable
    protected double mRating;

    @Bindable
    protected int mMarkCount;

    @Bindable
    protected boolean mIsLogged;

    @Bindable
    protected UserInfo mUserInfo;

    @Bindable
    protected boolean mDromInstalled;

    protected SettingsActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount, android.widget.TextView chooseAuto, androidx.databinding.ViewStubProxy dcStub, android.widget.RatingBar dromRating, ru.mibevia.pdd.android.app.databinding.MainAppbarBinding mainAppbar, android.widget.TextView settingsVersionValue) {
        super(bindingComponent, root_, localFieldCount);
        this.chooseAuto = chooseAuto;
        this.dcStub = dcStub;
        this.dromRating = dromRating;
        this.mainAppbar = mainAppbar;
        // Registering this binding as the container sends the app bar's rebind requests through
        // this binding.
        setContainedBinding(this.mainAppbar);
        this.settingsVersionValue = settingsVersionValue;
    }
    /**
     * Until setHandler is called, getHandler returns null, as do the other reference getters such
     * as getUserInfo.
     */
    public abstract void setHandler(@Nullable SettingsHandler Handler);
    @Nullable
    public SettingsHandler getHandler() {
        return mHandler;
    }
    public abstract void setHighlightCorrectAnswer(boolean HighlightCorrectAnswer);
    /**
     * The primitive fields keep Java defaults, false or 0, until their setters run.
     */
    public boolean getHighlightCorrectAnswer() {
        return mHighlightCorrectAnswer;
    }
    public abstract void setRating(double Rating);
    public double getRating() {
        return mRating;
    }
    public abstract void setMarkCount(int MarkCount);
    public int getMarkCount() {
        return mMarkCount;
    }
    public abstract void setIsLogged(boolean IsLogged);
    public boolean getIsLogged() {
        return mIsLogged;
    }
    public abstract void setUserInfo(@Nullable UserInfo UserInfo);
    @Nullable
    public UserInfo getUserInfo() {
        return mUserInfo;
    }
    public abstract void setDromInstalled(boolean DromInstalled);
    public boolean getDromInstalled() {
        return mDromInstalled;
    }
    @NonNull
    public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.settings_activity, root, attachToRoot, component);
    }
    @NonNull
    public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // With a null parent and attachToRoot false, the root comes back detached, without parent
        // layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.settings_activity, null, false, component);
    }
    @NonNull
    public static SettingsActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsActivityBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The cast holds only if the view was inflated from settings_activity.
        return (SettingsActivityBinding)bind(component, view, R.layout.settings_activity);
    }
}
