/*
 * Holds the exam screen's settings state. This is a DialogState tied to the saved-state registry
 * and back dispatcher, plus a boolean "selection_state" entry in that registry that defaults to
 * false. ModeRadioClickListener writes the entry through selectionStateHolder, passing
 * delegatedProperties[0] as the property reference, so the static array and the holder must stay
 * in step.
 */
package app.exam.ui;

import com.norlavia.android.alrevio.state.delegate.exceptions.MisusingDelegateBuilderException;

import java.util.ArrayList;

import app.core2.TypedDelegate;
import app.paper.ActivityHost;
import app.provider.ContextHolder;
import app.screens.TaskDispatcher;
import calribex.presenter.WindowHelper;
import ru.mibevia.pdd.android.app.questions.sub.exam.ui.ExamActivity;
import savedstate2.SavedStateRegistryImpl;
import savedstate2.BooleanPreference;
import dialog.DialogState;
import f6.BackDispatcher;
import ui.widget.Widget;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class ExamSettings implements Widget {

    public static final KProperty[] delegatedProperties;
    public final ExamActivity activity;
    public ActivityHost selectionStore;
    public final TypedDelegate selectionStateHolder;
    public TaskDispatcher confirmationHandler;
    public final WindowHelper windowConfig;
    public final DialogState dialogPresenter;

    /**
     * dialogRegistry and windowConfig are null-checked, while activity and stateRegistry are
     * stored or passed on without a check.
     */
    public ExamSettings(ExamActivity activity, SavedStateRegistryImpl stateRegistry, BackDispatcher dialogRegistry, WindowHelper windowConfig) {
        Intrinsics.checkNotNullParameter(dialogRegistry, "dialogRegistry");
        Intrinsics.checkNotNullParameter(windowConfig, "windowConfig");
        this.activity = activity;
        this.windowConfig = windowConfig;
        // The RangeCallback receives this object before the constructor finishes, so during
        // construction it cannot count on selectionStateHolder, which is assigned last.
        this.dialogPresenter = new DialogState(stateRegistry, dialogRegistry, new RangeCallback(0, this));

        // Relies on the static initializer having already filled slot 0 with the property
        // reference.
        Intrinsics.checkNotNullParameter(delegatedProperties[0], "property");
        KClass javaClass = Reflection.getOrCreateKotlinClass(Boolean.class);
        KClass javaClass2 = Reflection.getOrCreateKotlinClass(ArrayList.class);
        // Rejects ArrayList-typed values, which must use the list-based builder instead; the
        // Boolean type used here passes.
        if (javaClass.equals(javaClass2)) {
            StringBuilder sb = new StringBuilder("Property(");
            sb.append("selection_state");
            sb.append(") Error: for ArrayList delegates use listStateProperty instead.");
            throw new MisusingDelegateBuilderException(sb.toString());
        }

        Boolean defaultValue = Boolean.FALSE;
        // The entry is keyed "selection_state" in the registry with false as its default, so the
        // flag reads false until a value has been stored.
        ContextHolder holder = new ContextHolder(Reflection.getOrCreateKotlinClass(Boolean.class), "selection_state", stateRegistry, defaultValue);
        BooleanPreference result = holder.build();
        this.selectionStateHolder = new TypedDelegate(26, result);
    }

    static {
        // Holds a single property reference, isConfirmationModeSelectedState with a boolean
        // getter; index 0 is the one used by the constructor and by ModeRadioClickListener.
        KProperty[] props = new KProperty[1];
        kotlin.jvm.internal.MutablePropertyReference1Impl ref = new kotlin.jvm.internal.MutablePropertyReference1Impl(ExamSettings.class, "isConfirmationModeSelectedState", "isConfirmationModeSelectedState()Z", 0);
        props[0] = ref;
        delegatedProperties = props;
    }
}
