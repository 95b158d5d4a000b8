/*
 * Binds the settings screen's layout to its state: a rating, a logged-in flag, a SettingsHandler,
 * a highlight flag, user info and a mark count. Setters such as setRating store the value, set a
 * bit in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose masks they touch. Clicks go through small
 * Runnable holders wrapping the current handler, and the highlight switch reports back through
 * mCallback1. The included app bar binding, and the stub's binding once inflated, are rebound at
 * the end of every pass.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.norlavia.android.alrevio.widget.form.DromBoolView;
import com.norlavia.android.common.util.ScreenUtils;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.generated.callback.SettingsCheckListener;
import ru.mibevia.pdd.android.app.auth.model.UserInfo;
import ru.mibevia.pdd.android.app.core.binding.FontUtils;
import ru.mibevia.pdd.android.app.settings.ui.SettingsHandler;

/**
 * Implements CheckedChangeCallback so the SettingsCheckListener held in mCallback1 can call back
 * into this binding with the switch's new state.
 */
public class SettingsActivityBindingImpl extends SettingsActivityBinding implements SettingsCheckListener.CheckedChangeCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Cached click holders: each is created on first need in executeBindings and reused on later
     * passes by pointing it at the current handler.
     */
    private ChooseAutoRunnable mChooseAutoRunnable;
    private ClearStatsRunnable mClearStatsRunnable;
    private GotoDromAutoRunnable mGotoDromAutoRunnable;
    private LoginRunnable mLoginRunnable;
    private LogoutRunnable mLogoutRunnable;
    private OpenAgreementRunnable mOpenAgreementRunnable;
    private OpenDromRunnable mOpenDromRunnable;
    private OpenNotificationSettingsRunnable mOpenNotificationSettingsRunnable;
    private SendFeedbackRunnable mSendFeedbackRunnable;

    /**
     * Pending-change bits: 1 app bar, 2 rating, 4 isLogged, 8 handler, 16 highlight, 32 userInfo,
     * 128 markCount, 256 full rebind. Access is synchronized on this.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views taken from the mapped array; each name's numeric suffix is the view's slot in objArr.
     */
    private final LinearLayout mboundView0;
    private final CardView mboundView1;
    private final DromBoolView mboundView10;
    private final TextView mboundView11;
    private final LinearLayout mboundView12;
    private final TextView mboundView14;
    private final TextView mboundView15;
    private final TextView mboundView16;
    private final TextView mboundView17;
    private final TextView mboundView19;
    private final TextView mboundView2;
    private final Button mboundView20;
    private final TextView mboundView21;
    private final TextView mboundView22;
    private final TextView mboundView23;
    private final TextView mboundView24;
    private final TextView mboundView25;
    private final TextView mboundView26;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final LinearLayout mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    /**
     * Checked-change listener for mboundView10, attached during a full rebind and carrying
     * callback id 1.
     */
    private final CompoundButton.OnCheckedChangeListener mCallback1;

    static {
        // The array has 30 slots. setIncludes(0, ...) records that the root, slot 0, holds one
        // include of main_appbar, which mapBindings places at slot 28.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, new String[]{"main_appbar"}, new int[]{28}, new int[]{R.layout.main_appbar});
        // dc_stub is found by its id rather than by a binding tag and goes to slot 29.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dc_stub, 29);
    }

    /**
     * mapBindings walks the inflated view tree and fills a 30-entry array by tag, include and id,
     * then hands it to the private constructor.
     */
    public SettingsActivityBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 30, sIncludes, sViewsWithIds));
    }

    private SettingsActivityBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Passes the base class its named views: the TextView at slot 13, the stub at 29 wrapped
        // in a ViewStubProxy, the RatingBar at 18, the app bar binding at 28 and the TextView at
        // 27. The 1 is the count of observed fields, matching the single case in onFieldChange.
        super(bindingComponent, view, 1, (TextView) objArr[13], new ViewStubProxy((ViewStub) objArr[29]), (RatingBar) objArr[18], (MainAppbarBinding) objArr[28], (TextView) objArr[27]);

        // Clearing each tag removes the marker used to find the view; the field keeps the
        // reference from here on.
        chooseAuto.setTag(null);
        // Tells the stub proxy its owner, so a layout inflated from the stub can be bound along
        // with this binding.
        dcStub.setContainingBinding(this);
        dromRating.setTag(null);
        mboundView0 = (LinearLayout) objArr[0];
        mboundView0.setTag(null);
        mboundView1 = (CardView) objArr[1];
        mboundView1.setTag(null);
        mboundView10 = (DromBoolView) objArr[10];
        mboundView10.setTag(null);
        mboundView11 = (TextView) objArr[11];
        mboundView11.setTag(null);
        mboundView12 = (LinearLayout) objArr[12];
        mboundView12.setTag(null);
        mboundView14 = (TextView) objArr[14];
        mboundView14.setTag(null);
        mboundView15 = (TextView) objArr[15];
        mboundView15.setTag(null);
        mboundView16 = (TextView) objArr[16];
        mboundView16.setTag(null);
        mboundView17 = (TextView) objArr[17];
        mboundView17.setTag(null);
        mboundView19 = (TextView) objArr[19];
        mboundView19.setTag(null);
        mboundView2 = (TextView) objArr[2];
        mboundView2.setTag(null);
        mboundView20 = (Button) objArr[20];
        mboundView20.setTag(null);
        mboundView21 = (TextView) objArr[21];
        mboundView21.setTag(null);
        mboundView22 = (TextView) objArr[22];
        mboundView22.setTag(null);
        mboundView23 = (TextView) objArr[23];
        mboundView23.setTag(null);
        mboundView24 = (TextView) objArr[24];
        mboundView24.setTag(null);
        mboundView25 = (TextView) objArr[25];
        mboundView25.setTag(null);
        mboundView26 = (TextView) objArr[26];
        mboundView26.setTag(null);
        mboundView3 = (TextView) objArr[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) objArr[4];
        mboundView4.setTag(null);
        mboundView5 = (LinearLayout) objArr[5];
        mboundView5.setTag(null);
        mboundView6 = (TextView) objArr[6];
        mboundView6.setTag(null);
        mboundView7 = (TextView) objArr[7];
        mboundView7.setTag(null);
        mboundView8 = (TextView) objArr[8];
        mboundView8.setTag(null);
        mboundView9 = (TextView) objArr[9];
        mboundView9.setTag(null);
        settingsVersionValue.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        // Created only after all views are assigned; it forwards checked changes to
        // _internalCallbackOnCheckedChanged with id 1.
        mCallback1 = new SettingsCheckListener(this, 1);
        // Schedules the first pass with bit 256, so every view, font and listener is set once.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 256, invalidates the included app bar and schedules a pass.
     * Replacing is enough because 256 is part of every mask tested in executeBindings: 258, 260,
     * 264, 272, 288 and 384.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        mainAppbar.invalidateAll();
        requestRebind();
    }

    /**
     * True while any bit of this binding is set or the included app bar still has changes it has
     * not applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mainAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not use.
     * Double, Boolean and Integer values are unboxed for primitive setters, so null for those ids
     * throws NullPointerException.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z = true;
        if (5 == i) {
            setRating((Double) obj);
        } else if (6 == i) {
            setIsLogged((Boolean) obj);
        } else if (2 == i) {
            setHandler((SettingsHandler) obj);
        } else if (15 == i) {
            setHighlightCorrectAnswer((Boolean) obj);
        } else if (3 == i) {
            setUserInfo((UserInfo) obj);
        } else if (7 == i) {
            setDromInstalled((Boolean) obj);
        } else if (29 == i) {
            setMarkCount((Integer) obj);
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Stores the value, sets bit 2 under the lock, notifies observers of property id 5 and
     * requests a pass. Bit 2 drives only the rating bar.
     */
    @Override
    public void setRating(double d) {
        mRating = d;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Bit 4 drives the visibility of mboundView4, mboundView5 and mboundView25.
     */
    @Override
    public void setIsLogged(boolean z) {
        mIsLogged = z;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Bit 8 points the cached click holders at the new handler. The checked-change callback does
     * not use it; it reads mHandler when the event fires.
     */
    @Override
    public void setHandler(SettingsHandler settingsHandler) {
        mHandler = settingsHandler;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 16 drives only the checked state of mboundView10.
     */
    @Override
    public void setHighlightCorrectAnswer(boolean z) {
        mHighlightCorrectAnswer = z;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Bit 32 recomputes the user id text, the info text and its color.
     */
    @Override
    public void setUserInfo(UserInfo userInfo) {
        mUserInfo = userInfo;
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setDromInstalled(boolean z) {
        mDromInstalled = z;
    }

    /**
     * Bit 128 recomputes the plural text in mboundView19.
     */
    @Override
    public void setMarkCount(int i) {
        mMarkCount = i;
        synchronized (this) {
            mDirtyFlags |= 128;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Gives the included app bar the same owner, so its observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainAppbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field reports a change; local field id 0 is the included app bar,
     * the only observed field.
     */
    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeMainAppbar((MainAppbarBinding) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Property id 0 means any property of the app bar changed: this sets bit 1 and returns true so
     * a rebind follows. Other property ids are ignored and return false.
     */
    private boolean onChangeMainAppbar(MainAppbarBinding mainAppbarBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Copies the pending bits and clears them under the lock, so a setter that runs meanwhile sets
     * a fresh bit for the next pass. The fields are then read without the lock, and each section
     * tests its mask. Example: after only setRating, j is 2, so 2 & 258 updates the rating bar
     * while 2 & 264, 2 & 288 and the other masks are zero and those views are left alone.
     */
    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double rating = mRating;
        boolean isLogged = mIsLogged;
        SettingsHandler settingsHandler = mHandler;
        boolean highlightCorrectAnswer = mHighlightCorrectAnswer;
        UserInfo userInfo = mUserInfo;
        float ratingValue = 0.0f;
        int markCount = mMarkCount;
        // RatingBar takes a float, so a rating of 4.5 becomes 4.5f. It stays 0 when the rating bit
        // is clear, but then the bar is not updated either.
        if ((j & 258) != 0) {
            ratingValue = (float) rating;
        }
        // Only meaningful when bit 4 or 256 is set; the visibility section tests the same mask.
        boolean notLogged = (j & 260) != 0 ? !isLogged : false;
        // 256 is set by invalidateAll and forces a full rebind
        if ((j & 256) != 0) {
            if (ScreenUtils.isAppInstalled("ru.norlavia.dromfilter")) {
                j |= 16384;
            } else {
                j |= 8192;
            }
        }
        // These stay null unless the handler bit is pending and a handler exists. With a null
        // handler, every click binding below receives null.
        OpenNotificationSettingsRunnable openNotificationSettingsRunnable = null;
        OpenAgreementRunnable openAgreementRunnable = null;
        LoginRunnable loginRunnable = null;
        ChooseAutoRunnable chooseAutoRunnable = null;
        OpenDromRunnable openDromRunnable = null;
        GotoDromAutoRunnable gotoDromAutoRunnable = null;
        LogoutRunnable logoutRunnable = null;
        SendFeedbackRunnable sendFeedbackRunnable = null;
        ClearStatsRunnable clearStatsRunnable = null;
        // Each holder is created once, cached in its field and re-pointed with setValue. setValue
        // returns the holder itself here, because settingsHandler is non-null.
        if ((j & 264) != 0 && settingsHandler != null) {
            OpenNotificationSettingsRunnable openNotificationSettingsRunnable2 = mOpenNotificationSettingsRunnable;
            if (openNotificationSettingsRunnable2 == null) {
                openNotificationSettingsRunnable2 = new OpenNotificationSettingsRunnable();
                mOpenNotificationSettingsRunnable = openNotificationSettingsRunnable2;
            }
            openNotificationSettingsRunnable = openNotificationSettingsRunnable2.setValue(settingsHandler);
            OpenAgreementRunnable openAgreementRunnable2 = mOpenAgreementRunnable;
            if (openAgreementRunnable2 == null) {
                openAgreementRunnable2 = new OpenAgreementRunnable();
                mOpenAgreementRunnable = openAgreementRunnable2;
            }
            openAgreementRunnable = openAgreementRunnable2.setValue(settingsHandler);
            LoginRunnable loginRunnable2 = mLoginRunnable;
            if (loginRunnable2 == null) {
                loginRunnable2 = new LoginRunnable();
                mLoginRunnable = loginRunnable2;
            }
            loginRunnable = loginRunnable2.setValue(settingsHandler);
            ChooseAutoRunnable chooseAutoRunnable2 = mChooseAutoRunnable;
            if (chooseAutoRunnable2 == null) {
                chooseAutoRunnable2 = new ChooseAutoRunnable();
                mChooseAutoRunnable = chooseAutoRunnable2;
            }
            chooseAutoRunnable = chooseAutoRunnable2.setValue(settingsHandler);
            OpenDromRunnable openDromRunnable2 = mOpenDromRunnable;
            if (openDromRunnable2 == null) {
                openDromRunnable2 = new OpenDromRunnable();
                mOpenDromRunnable = openDromRunnable2;
            }
            openDromRunnable = openDromRunnable2.setValue(settingsHandler);
            GotoDromAutoRunnable gotoDromAutoRunnable2 = mGotoDromAutoRunnable;
            if (gotoDromAutoRunnable2 == null) {
                gotoDromAutoRunnable2 = new GotoDromAutoRunnable();
                mGotoDromAutoRunnable = gotoDromAutoRunnable2;
            }
            gotoDromAutoRunnable = gotoDromAutoRunnable2.setValue(settingsHandler);
            LogoutRunnable logoutRunnable2 = mLogoutRunnable;
            if (logoutRunnable2 == null) {
                logoutRunnable2 = new LogoutRunnable();
                mLogoutRunnable = logoutRunnable2;
            }
            logoutRunnable = logoutRunnable2.setValue(settingsHandler);
            SendFeedbackRunnable sendFeedbackRunnable2 = mSendFeedbackRunnable;
            if (sendFeedbackRunnable2 == null) {
                sendFeedbackRunnable2 = new SendFeedbackRunnable();
                mSendFeedbackRunnable = sendFeedbackRunnable2;
            }
            sendFeedbackRunnable = sendFeedbackRunnable2.setValue(settingsHandler);
            ClearStatsRunnable clearStatsRunnable2 = mClearStatsRunnable;
            if (clearStatsRunnable2 == null) {
                clearStatsRunnable2 = new ClearStatsRunnable();
                mClearStatsRunnable = clearStatsRunnable2;
            }
            clearStatsRunnable = clearStatsRunnable2.setValue(settingsHandler);
        }
        // Non-zero when the user info changed or a full rebind is pending.
        long userInfoDirty = j & 288;
        boolean hasUserInfo;
        boolean noUserInfo;
        int infoColor;
        if (userInfoDirty != 0) {
            hasUserInfo = userInfo != null;
            noUserInfo = userInfo == null;
            // Bit 1024 lets the getInfo call below run and bit 65536 the userId read; both are set
            // only when user info is present.
            if (hasUserInfo) {
                j = j | 1024 | 4096 | 65536;
            } else {
                j = j | 512 | 2048 | 32768;
            }
            // The info text is more_grey when a user is known and almost_black otherwise, resolved
            // through mboundView7.
            infoColor = hasUserInfo ? getColorFromResource(mboundView7, R.color.more_grey) : getColorFromResource(mboundView7, R.color.almost_black);
        } else {
            noUserInfo = false;
            hasUserInfo = false;
            infoColor = 0;
        }
        // Non-zero when the mark count changed or a full rebind is pending.
        long markCountDirty = j & 384;
        String markCountText;
        if (markCountDirty != 0) {
            mboundView19.getResources().getQuantityString(R.plurals.settings_mark_count, markCount, Integer.valueOf(markCount));
            // Picks the plural form that matches markCount and inserts the count into it. For
            // example, 3 selects the form for quantity 3 with 3 filled in.
            markCountText = mboundView19.getResources().getQuantityString(R.plurals.settings_mark_count, markCount, Integer.valueOf(markCount));
        } else {
            markCountText = null;
        }
        // These are read only when the branch bits above were set, that is, when userInfo was
        // dirty and non-null.
        String info = (j & 1024) != 0 && userInfo != null ? userInfo.getInfo() : null;
        String userId = (j & 65536) != 0 && userInfo != null ? userInfo.userId : null;
        String infoText;
        // Without user info, both texts become empty strings, which clears the views. When this
        // section is not dirty, both are null and go unused.
        if (userInfoDirty != 0) {
            infoText = hasUserInfo ? info : "";
            if (!hasUserInfo) {
                userId = "";
            }
        } else {
            userId = null;
            infoText = null;
        }
        // Setup done only on a full rebind: fonts for every text view, the flag and listener of
        // the switch, and the button's label.
        if ((j & 256) != 0) {
            FontUtils.setFont(chooseAuto, chooseAuto.getResources().getString(R.string.font_roboto_regular));
            FontUtils.setDromBoolViewFlag(mboundView10, true);
            FontUtils.setOnCheckedChangeListener(mboundView10, mCallback1);
            FontUtils.setFont(mboundView11, mboundView11.getResources().getString(R.string.font_roboto_medium));
            FontUtils.setFont(mboundView14, mboundView14.getResources().getString(R.string.font_roboto_regular));
            FontUtils.setFont(mboundView15, mboundView15.getResources().getString(R.string.font_roboto_medium));
            FontUtils.setFont(mboundView16, mboundView16.getResources().getString(R.string.font_roboto_medium));
            FontUtils.setFont(mboundView17, mboundView17.getResources().getString(R.string.font_roboto_regular));
            FontUtils.setFont(mboundView19, mboundView19.getResources().getString(R.string.font_roboto_regular));
            FontUtils.setFont(mboundView2, mboundView2.getResources().getString(R.string.font_roboto_regular));
            String buttonText;
            // The label, open or install, depends on what ScreenUtils.isAppInstalled returns for
            // that package name at bind time. It is recomputed only on a full rebind, so a later
            // change shows only after invalidateAll.
            if (ScreenUtils.isAppInstalled("ru.norlavia.dromfilter")) {
                buttonText = mboundView20.getResources().getString(R.string.settings_open);
            } else {
                buttonText = mboundView20.getResources().getString(R.string.settings_install);
            }
            TextViewBindingAdapter.setText(mboundView20, buttonText);
            FontUtils.setFont(mboundView20, mboundView20.getResources().getString(R.string.font_roboto_bold));
            FontUtils.setFont(mboundView21, mboundView21.getResources().getString(R.string.font_roboto_medium));
            FontUtils.setFont(mboundView22, mboundView22.getResources().getString(R.string.font_roboto_regular));
            FontUtils.setFont(mboundView23, mboundView23.getResources().getString(R.string.font_roboto_regular));
            FontUtils.setFont(mboundView24, mboundView24.getResources().getString(R.string.font_roboto_regular));
            FontUtils.setFont(mboundView25, mboundView25.getResources().getString(R.string.font_roboto_regular));
            FontUtils.setFont(mboundView26, mboundView26.getResources().getString(R.string.font_roboto_regular));
            FontUtils.setFont(mboundView3, mboundView3.getResources().getString(R.string.font_roboto_medium));
            FontUtils.setFont(mboundView4, mboundView4.getResources().getString(R.string.font_roboto_regular));
            FontUtils.setFont(mboundView6, mboundView6.getResources().getString(R.string.font_roboto_regular));
            FontUtils.setFont(mboundView7, mboundView7.getResources().getString(R.string.font_roboto_regular));
            FontUtils.setFont(mboundView8, mboundView8.getResources().getString(R.string.font_roboto_medium));
            FontUtils.setFont(mboundView9, mboundView9.getResources().getString(R.string.font_roboto_regular));
            FontUtils.setFont(settingsVersionValue, settingsVersionValue.getResources().getString(R.string.font_roboto_regular));
        }
        if ((j & 258) != 0) {
            // Applied on a rating change or a full rebind.
            RatingBarBindingAdapter.setRating(dromRating, ratingValue);
        }
        if ((j & 264) != 0) {
            // Nine views get their holders, which may be null. With no handler, all nine receive
            // null.
            FontUtils.setOnClick(mboundView1, openDromRunnable);
            FontUtils.setOnClick(mboundView12, chooseAutoRunnable);
            FontUtils.setOnClick(mboundView20, gotoDromAutoRunnable);
            FontUtils.setOnClick(mboundView22, sendFeedbackRunnable);
            FontUtils.setOnClick(mboundView23, openAgreementRunnable);
            FontUtils.setOnClick(mboundView24, clearStatsRunnable);
            FontUtils.setOnClick(mboundView25, logoutRunnable);
            FontUtils.setOnClick(mboundView4, loginRunnable);
            FontUtils.setOnClick(mboundView9, openNotificationSettingsRunnable);
        }
        if ((j & 272) != 0) {
            // Applies highlightCorrectAnswer to mboundView10 on a highlight change or a full
            // rebind.
            mboundView10.setChecked(highlightCorrectAnswer);
        }
        if (markCountDirty != 0) {
            TextViewBindingAdapter.setText(mboundView19, markCountText);
        }
        if ((j & 260) != 0) {
            // If isLogged is true, mboundView4 is passed true while mboundView25 and mboundView5
            // are passed false; if it is false, all three values flip.
            FontUtils.setGone(mboundView25, notLogged);
            FontUtils.setGone(mboundView4, isLogged);
            FontUtils.setGone(mboundView5, notLogged);
        }
        if (userInfoDirty != 0) {
            // mboundView6 shows the user id and is passed noUserInfo, so a null userInfo hides it.
            // mboundView7 gets the info text and the color chosen above.
            TextViewBindingAdapter.setText(mboundView6, userId);
            FontUtils.setGone(mboundView6, noUserInfo);
            TextViewBindingAdapter.setText(mboundView7, infoText);
            mboundView7.setTextColor(infoColor);
        }
        // Child bindings run last on every pass. The stub's binding exists only after the stub has
        // been inflated.
        executeBindingsOn(mainAppbar);
        if (dcStub.getBinding() != null) {
            executeBindingsOn(dcStub.getBinding());
        }
    }

    /**
     * Called through mCallback1 with id 1 and the new checked state. It reads mHandler when the
     * event fires and does nothing while that is null.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int i, CompoundButton compoundButton, boolean z) {
        SettingsHandler settingsHandler = mHandler;
        boolean z2 = settingsHandler != null;
        if (z2) {
            settingsHandler.onCorrectAnswerHighlightChanged(z);
        }
    }

    /**
     * Click holder bound to mboundView24. setValue stores the handler and returns this, or null
     * when given null, so the view receives no holder at all. run calls clearStats on the stored
     * handler.
     */
    public static class ClearStatsRunnable implements Runnable {
        private SettingsHandler value;

        public ClearStatsRunnable setValue(SettingsHandler settingsHandler) {
            value = settingsHandler;
            return settingsHandler == null ? null : this;
        }

        @Override
        public void run() {
            value.clearStats();
        }
    }

    /**
     * Same holder pattern, bound to mboundView22; run calls sendFeedback on the stored handler.
     */
    public static class SendFeedbackRunnable implements Runnable {
        private SettingsHandler value;

        public SendFeedbackRunnable setValue(SettingsHandler settingsHandler) {
            value = settingsHandler;
            return settingsHandler == null ? null : this;
        }

        @Override
        public void run() {
            value.sendFeedback();
        }
    }

    /**
     * Same holder pattern, bound to mboundView25, which is shown only while logged in; run calls
     * logout.
     */
    public static class LogoutRunnable implements Runnable {
        private SettingsHandler value;

        public LogoutRunnable setValue(SettingsHandler settingsHandler) {
            value = settingsHandler;
            return settingsHandler == null ? null : this;
        }

        @Override
        public void run() {
            value.logout();
        }
    }

    /**
     * Same holder pattern, bound to the open-or-install button mboundView20; run calls
     * gotoDromAuto.
     */
    public static class GotoDromAutoRunnable implements Runnable {
        private SettingsHandler value;

        public GotoDromAutoRunnable setValue(SettingsHandler settingsHandler) {
            value = settingsHandler;
            return settingsHandler == null ? null : this;
        }

        @Override
        public void run() {
            value.gotoDromAuto();
        }
    }

    /**
     * Same holder pattern, bound to the card mboundView1; run calls openDrom.
     */
    public static class OpenDromRunnable implements Runnable {
        private SettingsHandler value;

        public OpenDromRunnable setValue(SettingsHandler settingsHandler) {
            value = settingsHandler;
            return settingsHandler == null ? null : this;
        }

        @Override
        public void run() {
            value.openDrom();
        }
    }

    /**
     * Same holder pattern, bound to the row mboundView12; run calls chooseAuto.
     */
    public static class ChooseAutoRunnable implements Runnable {
        private SettingsHandler value;

        public ChooseAutoRunnable setValue(SettingsHandler settingsHandler) {
            value = settingsHandler;
            return settingsHandler == null ? null : this;
        }

        @Override
        public void run() {
            value.chooseAuto();
        }
    }

    /**
     * Same holder pattern, bound to mboundView4, which is hidden while logged in; run calls login.
     */
    public static class LoginRunnable implements Runnable {
        private SettingsHandler value;

        public LoginRunnable setValue(SettingsHandler settingsHandler) {
            value = settingsHandler;
            return settingsHandler == null ? null : this;
        }

        @Override
        public void run() {
            value.login();
        }
    }

    /**
     * Same holder pattern, bound to mboundView23; run calls openAgreement.
     */
    public static class OpenAgreementRunnable implements Runnable {
        private SettingsHandler value;

        public OpenAgreementRunnable setValue(SettingsHandler settingsHandler) {
            value = settingsHandler;
            return settingsHandler == null ? null : this;
        }

        @Override
        public void run() {
            value.openAgreement();
        }
    }

    /**
     * Same holder pattern, bound to mboundView9; run calls openNotificationSettings.
     */
    public static class OpenNotificationSettingsRunnable implements Runnable {
        private SettingsHandler value;

        public OpenNotificationSettingsRunnable setValue(SettingsHandler settingsHandler) {
            value = settingsHandler;
            return settingsHandler == null ? null : this;
        }

        @Override
        public void run() {
            value.openNotificationSettings();
        }
    }
}
