/*
 * Binds the dictation questionnaire layout to a DictationQuestionnaireHandler. It caches the
 * layout's views, turns the handler into seven click Runnables for the age, city, experience and
 * region views and three text views, and applies HTML text and fonts to the static text views.
 * Setters and invalidateAll record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the object lock and updates only the
 * affected views. The included main_appbar binding is invalidated, checked for pending work, given
 * the lifecycle owner and executed alongside this one.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.norlavia.android.alrevio.widget.form.DromTextInfoView;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.binding.FontUtils;
import ru.mibevia.pdd.android.app.dictation.questionnaire.handler.DictationQuestionnaireHandler;

public class DictationQuestionnaireActivityBindingImpl extends DictationQuestionnaireActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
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
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Cached click Runnables, each created on the first binding with a non-null handler and then
     * reused. Later rebinds only swap the handler held inside them.
     */
    private OpenAgeRunnable mHandlerOnChooseAgeJavaLangRunnable;
    private ChooseCityRunnable mHandlerOnChooseCityJavaLangRunnable;
    private ChooseExperienceRunnable mHandlerOnChooseExperienceJavaLangRunnable;
    private ChooseRegionRunnable mHandlerOnChooseRegionJavaLangRunnable;
    private OpenRulesRunnable mHandlerOnOpenRulesJavaLangRunnable;
    private OpenTopRunnable mHandlerOnOpenTopJavaLangRunnable;
    private StartDictationRunnable mHandlerOnStartDictationJavaLangRunnable;
    /**
     * Dirty bits: 0x1 means the included appbar changed, 0x2 the handler changed, and 0x4 asks for
     * a full rebind. Starting at -1 marks everything dirty until invalidateAll in the constructor
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        // Seventeen view slots (0 to 16) match the array size passed to mapBindings, and slot 16
        // under the root (slot 0) holds the included main_appbar layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"main_appbar"}, new int[] {16}, new int[] {R.layout.main_appbar});
        sViewsWithIds = null;
    }

    public DictationQuestionnaireActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 17-slot array with the tagged views,
        // which the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DictationQuestionnaireActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 8, 9, 10 and 16 go to the superclass's public fields. The argument 1 is the
        // number of local observable fields, and id 0 is the one handled in onFieldChange.
        super(bindingComponent, root, 1, (DromTextInfoView) bindings[7], (DromTextInfoView) bindings[10], (DromTextInfoView) bindings[9], (MainAppbarBinding) bindings[16], (DromTextInfoView) bindings[8]);
        // Clearing the tags removes the binding markers that mapBindings read, so bound views no
        // longer carry them.
        this.age.setTag(null);
        this.city.setTag(null);
        this.experience.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.region.setTag(null);
        // setRootTag stores this binding on the root so it can be found again from the view, and
        // invalidateAll then schedules the first full binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x4 alone makes executeBindings redo both the click
            // listeners and the fonts, because it matches both the 0x6 and 0x4 masks.
            mDirtyFlags = 4;
        }
        // The included appbar keeps its own dirty state, so it has to be invalidated separately.
        mainAppbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked under the lock first, and the appbar is asked
            // only if none are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainAppbar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the handler. Any other id is ignored and reported as not set by
        // returning false.
        if (2 == variableId) {
            setHandler((DictationQuestionnaireHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable DictationQuestionnaireHandler Handler) {
        // Only bit 0x2 is set, so the next executeBindings rewires the seven click listeners but
        // skips the font and text work that needs 0x4. notifyPropertyChanged uses the same id 2
        // that setVariable accepts.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included appbar observes the same lifecycle as this binding.
        mainAppbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included appbar, is observed, and changes from any other field
        // are reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeMainAppbar((MainAppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainAppbar(MainAppbarBinding MainAppbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the appbar as changed: bit 0x1 is set, and returning true tells the
            // framework a rebind is needed. No view in this layout depends on 0x1, but the appbar
            // is still rebound through executeBindingsOn.
            case 0: {
                synchronized (this) {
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
        // The bits are copied and cleared together under the lock. A setter running during the
        // binding pass therefore sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DictationQuestionnaireHandler Handler = mHandler;
        OpenRulesRunnable handlerOnOpenRulesRunnable = null;
        OpenAgeRunnable handlerOnChooseAgeRunnable = null;
        StartDictationRunnable handlerOnStartDictationRunnable = null;
        ChooseRegionRunnable handlerOnChooseRegionRunnable = null;
        OpenTopRunnable handlerOnOpenTopRunnable = null;
        ChooseExperienceRunnable handlerOnChooseExperienceRunnable = null;
        ChooseCityRunnable handlerOnChooseCityRunnable = null;
        // 0x6 covers a handler change (0x2) and a full rebind (0x4). With a null handler every
        // Runnable local stays null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (Handler != null) {
                if (mHandlerOnOpenRulesJavaLangRunnable == null) {
                    mHandlerOnOpenRulesJavaLangRunnable = new OpenRulesRunnable();
                }
                // setValue returns the Runnable itself only for a non-null handler, so the cached
                // object is reused and only retargeted.
                handlerOnOpenRulesRunnable = mHandlerOnOpenRulesJavaLangRunnable.setValue(Handler);
                if (mHandlerOnChooseAgeJavaLangRunnable == null) {
                    mHandlerOnChooseAgeJavaLangRunnable = new OpenAgeRunnable();
                }
                handlerOnChooseAgeRunnable = mHandlerOnChooseAgeJavaLangRunnable.setValue(Handler);
                if (mHandlerOnStartDictationJavaLangRunnable == null) {
                    mHandlerOnStartDictationJavaLangRunnable = new StartDictationRunnable();
                }
                handlerOnStartDictationRunnable = mHandlerOnStartDictationJavaLangRunnable.setValue(Handler);
                if (mHandlerOnChooseRegionJavaLangRunnable == null) {
                    mHandlerOnChooseRegionJavaLangRunnable = new ChooseRegionRunnable();
                }
                handlerOnChooseRegionRunnable = mHandlerOnChooseRegionJavaLangRunnable.setValue(Handler);
                if (mHandlerOnOpenTopJavaLangRunnable == null) {
                    mHandlerOnOpenTopJavaLangRunnable = new OpenTopRunnable();
                }
                handlerOnOpenTopRunnable = mHandlerOnOpenTopJavaLangRunnable.setValue(Handler);
                if (mHandlerOnChooseExperienceJavaLangRunnable == null) {
                    mHandlerOnChooseExperienceJavaLangRunnable = new ChooseExperienceRunnable();
                }
                handlerOnChooseExperienceRunnable = mHandlerOnChooseExperienceJavaLangRunnable.setValue(Handler);
                if (mHandlerOnChooseCityJavaLangRunnable == null) {
                    mHandlerOnChooseCityJavaLangRunnable = new ChooseCityRunnable();
                }
                handlerOnChooseCityRunnable = mHandlerOnChooseCityJavaLangRunnable.setValue(Handler);
            }
        }
        // Example: after setHandler(null) the flags are 0x2, so the block above is entered but
        // creates nothing, and FontUtils.setOnClick receives null for all seven views.
        if ((dirtyFlags & 0x6L) != 0) {
            FontUtils.setOnClick(this.age, handlerOnChooseAgeRunnable);
            FontUtils.setOnClick(this.city, handlerOnChooseCityRunnable);
            FontUtils.setOnClick(this.experience, handlerOnChooseExperienceRunnable);
            FontUtils.setOnClick(this.mboundView13, handlerOnStartDictationRunnable);
            FontUtils.setOnClick(this.mboundView15, handlerOnOpenTopRunnable);
            FontUtils.setOnClick(this.mboundView4, handlerOnOpenRulesRunnable);
            FontUtils.setOnClick(this.region, handlerOnChooseRegionRunnable);
        }
        // The text and fonts depend on no variable, so they run only on a full rebind (0x4),
        // normally once after the constructor. A handler change alone (0x2) skips them.
        if ((dirtyFlags & 0x4L) != 0) {
            FontUtils.setFont(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_roboto_medium));
            // The string resource is parsed as HTML before it is set, so markup in it is rendered
            // rather than shown as plain characters.
            TextViewBindingAdapter.setText(this.mboundView11, Html.fromHtml(this.mboundView11.getResources().getString(R.string.dictation_questionnaire_attention_1)));
            FontUtils.setFont(this.mboundView11, this.mboundView11.getResources().getString(R.string.font_roboto_regular));
            FontUtils.setFont(this.mboundView12, this.mboundView12.getResources().getString(R.string.font_roboto_regular));
            FontUtils.setFont(this.mboundView13, this.mboundView13.getResources().getString(R.string.font_roboto_medium));
            FontUtils.setFont(this.mboundView14, this.mboundView14.getResources().getString(R.string.font_roboto_regular));
            FontUtils.setFont(this.mboundView15, this.mboundView15.getResources().getString(R.string.font_roboto_regular));
            FontUtils.setFont(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_roboto_regular));
            FontUtils.setFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_roboto_regular));
            FontUtils.setFont(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_roboto_regular));
            FontUtils.setFont(this.mboundView5, this.mboundView5.getResources().getString(R.string.font_roboto_medium));
            FontUtils.setFont(this.mboundView6, this.mboundView6.getResources().getString(R.string.font_roboto_regular));
        }
        // This runs on every pass whatever bits were set, so the appbar's pending work is flushed
        // together with this layout's.
        executeBindingsOn(this.mainAppbar);
    }

    /**
     * Each of these adapters holds one handler and calls one of its methods from run(). setValue
     * retargets the adapter and returns null for a null handler, so executeBindings never wires an
     * adapter without a target. This one is wired to mboundView4.
     */
    public static class OpenRulesRunnable implements Runnable {
        private DictationQuestionnaireHandler value;
        public OpenRulesRunnable setValue(DictationQuestionnaireHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.onOpenRules();
        }
    }
    /**
     * Wired to the age view.
     */
    public static class OpenAgeRunnable implements Runnable {
        private DictationQuestionnaireHandler value;
        public OpenAgeRunnable setValue(DictationQuestionnaireHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.onChooseAge();
        }
    }
    /**
     * Wired to the experience view.
     */
    public static class ChooseExperienceRunnable implements Runnable {
        private DictationQuestionnaireHandler value;
        public ChooseExperienceRunnable setValue(DictationQuestionnaireHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.onChooseExperience();
        }
    }
    /**
     * Wired to the city view.
     */
    public static class ChooseCityRunnable implements Runnable {
        private DictationQuestionnaireHandler value;
        public ChooseCityRunnable setValue(DictationQuestionnaireHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.onChooseCity();
        }
    }
    /**
     * Wired to the region view.
     */
    public static class ChooseRegionRunnable implements Runnable {
        private DictationQuestionnaireHandler value;
        public ChooseRegionRunnable setValue(DictationQuestionnaireHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.onChooseRegion();
        }
    }
    /**
     * Wired to mboundView13.
     */
    public static class StartDictationRunnable implements Runnable {
        private DictationQuestionnaireHandler value;
        public StartDictationRunnable setValue(DictationQuestionnaireHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.onStartDictation();
        }
    }
    /**
     * Wired to mboundView15.
     */
    public static class OpenTopRunnable implements Runnable {
        private DictationQuestionnaireHandler value;
        public OpenTopRunnable setValue(DictationQuestionnaireHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.onOpenTop();
        }
    }
}
