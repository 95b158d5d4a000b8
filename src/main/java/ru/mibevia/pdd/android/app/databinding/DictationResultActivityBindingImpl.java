/*
 * Binds a dictation result screen's views to values pushed in through typed setters or
 * setVariable, plus an included app bar binding. Each rebinding setter stores its value, sets its
 * own bit in mDirtyFlags, notifies the property id and requests a rebind. executeBindings later
 * takes and clears those bits under the instance lock and updates only the views whose inputs
 * changed. Bit 0x4000, set by invalidateAll, is part of every update mask, so the first pass after
 * construction writes every view. Click actions go through four small Runnable classes that
 * forward to the shared DictationResultHandler.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.binding.FontUtils;
import ru.mibevia.pdd.android.app.dictation.result.handler.DictationResultHandler;
import ru.mibevia.pdd.android.app.questions.model.QuestionType;

public class DictationResultActivityBindingImpl extends DictationResultActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The binding array has 17 slots; slot 16 holds the included main_appbar layout, which
        // sits inside the view at index 0, and mapBindings fills the other slots from the layout's
        // tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        final String[] includeLayouts = {"main_appbar"};
        final int[] includeIds = {16};
        final int[] includeLayoutIds = {R.layout.main_appbar};
        sIncludes.setIncludes(0, includeLayouts, includeIds, includeLayoutIds);
        // No view is looked up by id alone, so only the tagged views and the include fill the
        // array.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ProgressBar mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Cached click wrappers: each is created the first time a non-null handler is bound and is
     * reused on later passes by retargeting it with setValue.
     */
    private RunnableImpl mHandlerOnEditContactsJavaLangRunnable;
    private RunnableImpl1 mHandlerOnOpenMistakesJavaLangRunnable;
    private RunnableImpl2 mHandlerOnOpenTopJavaLangRunnable;
    private RunnableImpl3 mHandlerOnEditPseudonymJavaLangRunnable;
    /**
     * Pending-change bits: each rebinding setter owns one bit, 0x4000 means rebind everything, and
     * higher bits are set only on the local copy inside executeBindings to record which branch was
     * taken. It starts at -1 and the constructor's invalidateAll replaces it with 0x4000.
     */
    private long mDirtyFlags = -1L;

    public DictationResultActivityBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // Delegates to the private constructor after mapBindings collects the 17 views and the
        // included app bar from the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DictationResultActivityBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the app bar, whose changes
        // arrive in onFieldChange. Slot 6 becomes contactsAlert and slot 16 the app bar binding.
        super(bindingComponent, root, 1
                , (TextView) bindings[6]
                , (MainAppbarBinding) bindings[16]
        );
        // Each slot is cast by index, so every index must match the view type in the layout;
        // clearing the tags removes the binding markers once the views are mapped.
        contactsAlert.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Registers this binding on the root view; the full invalidate then schedules the first
        // pass, which writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4000 is in every mask checked by executeBindings, so
                // no other bit is needed for a full pass.
                mDirtyFlags = 0x4000L;
        }
        // The included app bar is invalidated too, so both bindings refresh on the next pass.
        mainAppbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setCorrectCount((int) variable);
        }
        else if (34 == variableId) {
            setContacts((String) variable);
        }
        else if (10 == variableId) {
            setPseudonym((String) variable);
        }
        else if (2 == variableId) {
            setHandler((DictationResultHandler) variable);
        }
        else if (16 == variableId) {
            setPassed((boolean) variable);
        }
        else if (27 == variableId) {
            setLoading((boolean) variable);
        }
        else if (11 == variableId) {
            setPseudonymChanged((boolean) variable);
        }
        else if (14 == variableId) {
            setIsSubscribed((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setTimeTaken((String) variable);
        }
        else if (20 == variableId) {
            setCommonCount((int) variable);
        }
        else if (23 == variableId) {
            setSynced((boolean) variable);
        }
        else if (21 == variableId) {
            setRatingPosition((int) variable);
        }
        else if (33 == variableId) {
            setMistakesAvailable((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCorrectCount(final int CorrectCount) {
        this.mCorrectCount = CorrectCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setContacts(@Nullable final String Contacts) {
        this.mContacts = Contacts;
    }
    @Override
    public void setPseudonym(@Nullable final String Pseudonym) {
        this.mPseudonym = Pseudonym;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable final DictationResultHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPassed(final boolean Passed) {
        this.mPassed = Passed;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setLoading(final boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setPseudonymChanged(final boolean PseudonymChanged) {
        this.mPseudonymChanged = PseudonymChanged;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIsSubscribed(@Nullable final java.lang.Boolean IsSubscribed) {
        this.mIsSubscribed = IsSubscribed;
    }
    @Override
    public void setTimeTaken(@Nullable final String TimeTaken) {
        this.mTimeTaken = TimeTaken;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setCommonCount(final int CommonCount) {
        this.mCommonCount = CommonCount;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setSynced(final boolean Synced) {
        this.mSynced = Synced;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setRatingPosition(final int RatingPosition) {
        this.mRatingPosition = RatingPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setMistakesAvailable(final boolean MistakesAvailable) {
        this.mMistakesAvailable = MistakesAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mainAppbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainAppbar((MainAppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainAppbar(MainAppbarBinding MainAppbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the app bar binding changed as a whole; bit 0x1 records it so
            // hasPendingBindings reports work.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int correctCount = mCorrectCount;
        java.lang.String pseudonym = mPseudonym;
        DictationResultHandler handler = mHandler;
        boolean passed = mPassed;
        boolean loading = mLoading;
        boolean pseudonymChanged = mPseudonymChanged;
        java.lang.String timeTaken = mTimeTaken;
        int commonCount = mCommonCount;
        boolean synced = mSynced;
        int ratingPosition = mRatingPosition;
        boolean mistakesAvailable = mMistakesAvailable;
        // Locals start at the values used when a block is skipped; each view is written under the
        // same mask that computes its value, so a skipped default never reaches a view.
        java.lang.String _valueOfRatingPositionMRatingInt = null;
        int valueOfQuestionTypeDICTATIONBoolean = 0;
        int valueOfQuestionTypeDICTATIONBooleanInt = 0;
        boolean notLoading = false;
        int pseudonymTextColor = 0;
        RunnableImpl contactsCallback = null;
        RunnableImpl1 handlerReject = null;
        RunnableImpl2 handlerAccept = null;
        RunnableImpl3 handlerEdit = null;
        java.lang.String pointOfCorrectCountMCommonCount = null;
        boolean areCorrectCountMAndMCommonCountNotEquals = false;
        boolean notSynced = false;
        boolean syncedAndNotLoading = false;
        boolean useGreyIcon = false;
        boolean notPseudonymChanged = false;
        boolean editPseudonymEnabled = false;
        boolean greyEditIcon = true;
        Drawable editIconDrawable = null;
        // Decides whether the counts differ, which gates the mistakes link. Example: 18 of 20
        // records bit 0x10000000, while 20 of 20 records 0x8000000.
        if ((dirtyFlags & 0x6402L) != 0) {

                if (correctCount != commonCount) {

                    areCorrectCountMAndMCommonCountNotEquals = true;
                } else {

                    areCorrectCountMAndMCommonCountNotEquals = false;
                }
            if ((dirtyFlags & 0x6402L) != 0) {
                if (areCorrectCountMAndMCommonCountNotEquals) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        if ((dirtyFlags & 0x4402L) != 0) {

                // Formats both counts into the answer text, passing for example 18 and 20 as the
                // string's two arguments.
                pointOfCorrectCountMCommonCount = mboundView11.getResources().getString(R.string.dictation_result_answer_count, correctCount, commonCount);
        }
        if ((dirtyFlags & 0x4010L) != 0) {

            // With a null handler the four callbacks stay null; otherwise each cached wrapper is
            // created once and then retargeted.
            if (handler != null) {
                contactsCallback = (((mHandlerOnEditContactsJavaLangRunnable == null) ? (mHandlerOnEditContactsJavaLangRunnable = new RunnableImpl()) : mHandlerOnEditContactsJavaLangRunnable).setValue(handler));
                handlerReject = (((mHandlerOnOpenMistakesJavaLangRunnable == null) ? (mHandlerOnOpenMistakesJavaLangRunnable = new RunnableImpl1()) : mHandlerOnOpenMistakesJavaLangRunnable).setValue(handler));
                handlerAccept = (((mHandlerOnOpenTopJavaLangRunnable == null) ? (mHandlerOnOpenTopJavaLangRunnable = new RunnableImpl2()) : mHandlerOnOpenTopJavaLangRunnable).setValue(handler));
                handlerEdit = (((mHandlerOnEditPseudonymJavaLangRunnable == null) ? (mHandlerOnEditPseudonymJavaLangRunnable = new RunnableImpl3()) : mHandlerOnEditPseudonymJavaLangRunnable).setValue(handler));
            }
        }
        if ((dirtyFlags & 0x4020L) != 0) {

                // Both results are resource ids chosen by the pass flag; the image id goes to
                // mboundView1 and the title id to mboundView2.
                valueOfQuestionTypeDICTATIONBoolean = QuestionType.DICTATION.getResultImageRes(passed);
                valueOfQuestionTypeDICTATIONBooleanInt = QuestionType.DICTATION.getResultTitleRes(passed);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            if ((dirtyFlags & 0x4040L) != 0) {
                if (loading) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // notLoading feeds the rating text visibility and, through syncedAndNotLoading,
                // the edit check.
                notLoading = !loading;
                // the pseudonym is greyed out while loading
                pseudonymTextColor = getColorFromResource(mboundView3, loading ? R.color.more_grey : R.color.almost_black);
        }
        // Records the synced branch in 0x100000 or 0x80000 and the negated branch in 0x400000 or
        // 0x200000, so 0x100000 and 0x200000 are set exactly when synced is true, which the
        // 0x300000 test below relies on.
        if ((dirtyFlags & 0x48c0L) != 0) {
            if ((dirtyFlags & 0x48c0L) != 0) {
                if (synced) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                notSynced = !synced;
            if ((dirtyFlags & 0x48c0L) != 0) {
                if (notSynced) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        if ((dirtyFlags & 0x5000L) != 0) {

                _valueOfRatingPositionMRatingInt = java.lang.String.valueOf(ratingPosition);
        }
        // Runs when synced is true and recomputes notLoading, because the loading block above is
        // skipped when only synced or pseudonymChanged changed.
        if ((dirtyFlags & 0x300000L) != 0) {
            if ((dirtyFlags & 0x4040L) != 0) {
                if (loading) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

            if ((dirtyFlags & 0x100000L) != 0) {

                    notLoading = !loading;
            }
        }
        // Edit rules: the icon is enabled only if synced, not loading and the pseudonym is
        // unchanged, and it is grey if not synced, loading or already changed. Example: synced,
        // not loading and unchanged gives an enabled black icon; failing any one of the three
        // gives a grey, disabled icon.
        if ((dirtyFlags & 0x48c0L) != 0) {

                if (synced) {

                    syncedAndNotLoading = notLoading;
                } else {
                    syncedAndNotLoading = false;
                }
                if (notSynced) {

                    useGreyIcon = true;
                } else {
                    useGreyIcon = loading;
                }
                if ((dirtyFlags & 0x48c0L) != 0) {
                    if (syncedAndNotLoading) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                if ((dirtyFlags & 0x48c0L) != 0) {
                    if (useGreyIcon) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
        }
        // the mistakes link is shown only when some answers were wrong
        if ((dirtyFlags & 0x6402L) != 0) {
                // Equal counts hide the link whatever mMistakesAvailable says; with 18 of 20 the
                // link follows mMistakesAvailable.
                if (!areCorrectCountMAndMCommonCountNotEquals) {
                    mistakesAvailable = false;
                }
        } else {
            mistakesAvailable = false;
        }
        // notPseudonymChanged is computed only when syncedAndNotLoading set 0x10000, and it is
        // read only in that same case.
        if ((dirtyFlags & 0x30000L) != 0) {
            if ((dirtyFlags & 0x10000L) != 0) {

                    notPseudonymChanged = !pseudonymChanged;
            }
        }
        if ((dirtyFlags & 0x48c0L) != 0) {
            if (syncedAndNotLoading) {
                    editPseudonymEnabled = notPseudonymChanged;
            }
            // greyEditIcon starts true, so it is overwritten only when synced and not loading, and
            // then follows pseudonymChanged.
            if (!useGreyIcon) {
                    greyEditIcon = pseudonymChanged;
            }
            if ((dirtyFlags & 0x48c0L) != 0) {
                if (greyEditIcon) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                editIconDrawable = getDrawableFromResource(mboundView4, greyEditIcon ? R.drawable.ic_edit_grey_24dp : R.drawable.ic_edit_black_24dp);
        }
        // Bit 0x4000 alone gates the fonts, the sizing and other one-time setup, so this runs on
        // the first pass and after invalidateAll but not on ordinary setter changes.
        if ((dirtyFlags & 0x4000L) != 0) {

                FontUtils.setFont(contactsAlert, contactsAlert.getResources().getString(R.string.font_roboto_regular));
                FontUtils.resize(mboundView1,360,235,360);
                FontUtils.setFont(mboundView10, mboundView10.getResources().getString(R.string.font_roboto_regular));
                FontUtils.setFont(mboundView11, mboundView11.getResources().getString(R.string.font_roboto_regular));
                FontUtils.setFont(mboundView12, mboundView12.getResources().getString(R.string.font_roboto_regular));
                FontUtils.setFont(mboundView13, mboundView13.getResources().getString(R.string.font_roboto_regular));
                FontUtils.setFont(mboundView14, mboundView14.getResources().getString(R.string.font_roboto_regular));
                FontUtils.setFont(mboundView15, mboundView15.getResources().getString(R.string.font_roboto_regular));
                FontUtils.setFont(mboundView2, mboundView2.getResources().getString(R.string.font_roboto_medium));
                FontUtils.setFont(mboundView3, mboundView3.getResources().getString(R.string.font_roboto_regular));
                FontUtils.setFont(mboundView5, mboundView5.getResources().getString(R.string.font_roboto_regular));
                FontUtils.setFont(mboundView8, mboundView8.getResources().getString(R.string.font_roboto_regular));
                FontUtils.setFont(mboundView9, mboundView9.getResources().getString(R.string.font_roboto_regular));
        }
        // Click mapping as bound: contactsAlert calls onEditContacts, mboundView10 onOpenTop,
        // mboundView13 onOpenMistakes and mboundView4 onEditPseudonym.
        if ((dirtyFlags & 0x4010L) != 0) {

            FontUtils.setOnClick(contactsAlert,contactsCallback);
            FontUtils.setOnClick(mboundView10,handlerAccept);
            FontUtils.setOnClick(mboundView13,handlerReject);
            FontUtils.setOnClick(mboundView4,handlerEdit);
        }
        if ((dirtyFlags & 0x4020L) != 0) {

            FontUtils.setImage(mboundView1,valueOfQuestionTypeDICTATIONBoolean);
            mboundView2.setText(valueOfQuestionTypeDICTATIONBooleanInt);
        }
        if ((dirtyFlags & 0x4402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView11, pointOfCorrectCountMCommonCount);
        }
        if ((dirtyFlags & 0x6402L) != 0) {

            mboundView13.setVisibility(FontUtils.toVisibility(mistakesAvailable));
        }
        if ((dirtyFlags & 0x4200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView14, timeTaken);
        }
        if ((dirtyFlags & 0x4008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, pseudonym);
        }
        // The progress bar mboundView7 shows while loading and the rating text mboundView8 shows
        // otherwise, so exactly one of them is visible.
        if ((dirtyFlags & 0x4040L) != 0) {

            mboundView3.setTextColor(pseudonymTextColor);
            mboundView7.setVisibility(FontUtils.toVisibility(loading));
            mboundView8.setVisibility(FontUtils.toVisibility(notLoading));
        }
        if ((dirtyFlags & 0x48c0L) != 0) {

            // The button is enabled exactly when the black drawable is chosen, so the two writes
            // always agree.
            mboundView4.setEnabled(editPseudonymEnabled);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(mboundView4, editIconDrawable);
        }
        // String.valueOf turns the position into text, so 5 becomes "5".
        if ((dirtyFlags & 0x5000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView8, _valueOfRatingPositionMRatingInt);
        }
        // The included app bar runs its own pending bindings after this layout's views are
        // written.
        executeBindingsOn(mainAppbar);
    }
    /**
     * Forwards a click to onEditContacts on the handler set last. setValue returns null for a null
     * handler, so no callback is bound, and returns itself otherwise, so one instance serves every
     * pass.
     */
    public static class RunnableImpl implements Runnable {
        private DictationResultHandler value;
        public RunnableImpl setValue(DictationResultHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            value.onEditContacts();
        }
    }
    /**
     * Same pattern, forwarding to onOpenMistakes; executeBindings binds it to mboundView13.
     */
    public static class RunnableImpl1 implements Runnable {
        private DictationResultHandler value;
        public RunnableImpl1 setValue(DictationResultHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            value.onOpenMistakes();
        }
    }
    /**
     * Same pattern, forwarding to onOpenTop; executeBindings binds it to mboundView10.
     */
    public static class RunnableImpl2 implements Runnable {
        private DictationResultHandler value;
        public RunnableImpl2 setValue(DictationResultHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            value.onOpenTop();
        }
    }
    /**
     * Same pattern, forwarding to onEditPseudonym; executeBindings binds it to the edit icon
     * mboundView4.
     */
    public static class RunnableImpl3 implements Runnable {
        private DictationResultHandler value;
        public RunnableImpl3 setValue(DictationResultHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            value.onEditPseudonym();
        }
    }
}
