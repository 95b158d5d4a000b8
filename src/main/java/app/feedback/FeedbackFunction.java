/*
 * A single Function2 whose behaviour is chosen by kind. Kinds 0 and 1 copy edited text into a
 * Feedback; kinds 2 to 7 clear or adjust a WidgetRegistry for lesson, rules search and lesson list
 * screens; kinds 8 to 16 are fold steps over coroutine context elements; kind 17 and above look up
 * kotlinx serializers for a class with type arguments. Each branch casts both arguments to the
 * types that kind expects, so passing other types throws ClassCastException.
 */
package app.feedback;

import android.text.Editable;

import app.codec.Codec;
import app.learning.lesson.LessonScreen;
import app.list.holder.LessonsListPresenter;
import app.queue.ConnectivityChecker;
import app.rules.search2.RulesSearchController;
import com.norlavia.android.feedback.model.Feedback;
import core.SyncJob;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import lambdas.TypeLambda;
import kotlin.reflect.KClass;
import kotlinx.coroutines.ThreadContextElement;
import scope.ScopedValueArray;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import serializers.TypeFlags;
import ui.widget.InflatingWidgetFactory;
import ui.widget.LayoutWidgetFactory;
import ui.widget2.WidgetRegistry;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import xq.j;

public final class FeedbackFunction
implements Function2 {
    public final int kind;

    public FeedbackFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The checks are evaluated in order, and any kind above 17 falls through to the final
        // serializer branch.
        int n = this.kind;
        if (n == 0) {
            Feedback feedback = (Feedback)object;
            Editable editable = (Editable)object2;
            j.e(feedback, "feedback");
            j.e((Object)editable, "email");
            // String.valueOf turns a null Editable into the text "null" rather than leaving the
            // field null.
            feedback.email = String.valueOf(editable);
            // SyncJob.INSTANCE is the shared result returned by every branch that only has side
            // effects.
            return SyncJob.INSTANCE;
        }
        if (n == 1) {
            Feedback feedback = (Feedback)object;
            Editable editable = (Editable)object2;
            j.e(feedback, "feedback");
            j.e((Object)editable, "text");
            feedback.feedback = String.valueOf(editable);
            return SyncJob.INSTANCE;
        }
        if (n == 2) {
            LessonScreen lessonScreen = (LessonScreen)object;
            WidgetRegistry widgetRegistry = (WidgetRegistry)object2;
            j.e(lessonScreen, "$this$render");
            j.e((Object)widgetRegistry, "updater");
            widgetRegistry.clear();
            return SyncJob.INSTANCE;
        }
        if (n == 3) {
            RulesSearchController rulesSearchController = (RulesSearchController)object;
            WidgetRegistry widgetRegistry = (WidgetRegistry)object2;
            j.e(rulesSearchController, "$this$render");
            j.e((Object)widgetRegistry, "updater");
            widgetRegistry.clear();
            // The registry is cleared first, so afterwards the loading adapter's widget is its
            // only entry.
            widgetRegistry.createWidget(rulesSearchController.loadingAdapter);
            return SyncJob.INSTANCE;
        }
        if (n == 4) {
            RulesSearchController rulesSearchController = (RulesSearchController)object;
            WidgetRegistry widgetRegistry = (WidgetRegistry)object2;
            j.e(rulesSearchController, "$this$render");
            j.e((Object)widgetRegistry, "updater");
            LayoutWidgetFactory loadingAdapter = rulesSearchController.loadingAdapter;
            ConnectivityChecker headerAdapter = rulesSearchController.headerAdapter;
            // The position comes from the header adapter's target list and is then applied to both
            // registry lists. Those lists must therefore line up with that list index for index,
            // or the wrong widget is removed. When the adapter is absent, indexOf returns -1 and
            // nothing changes.
            int index = ((ArrayList)headerAdapter.target).indexOf(loadingAdapter);
            if (index != -1) {
                widgetRegistry.widgets.remove(index);
                widgetRegistry.widgetFactories.remove(index);
            }
            return SyncJob.INSTANCE;
        }
        if (n == 5) {
            RulesSearchController rulesSearchController = (RulesSearchController)object;
            WidgetRegistry widgetRegistry = (WidgetRegistry)object2;
            j.e(rulesSearchController, "$this$render");
            j.e((Object)widgetRegistry, "updater");
            InflatingWidgetFactory widgetFactory = rulesSearchController.everywhereAdapter;
            ConnectivityChecker headerAdapter = rulesSearchController.headerAdapter;
            j.e(widgetFactory, "widgetFactory");
            // Works like the loading removal above but targets the everywhere adapter. Kind 5 then
            // adds the loading widget, while kind 6 stops after the removal.
            int index = ((ArrayList)headerAdapter.target).indexOf(widgetFactory);
            if (index != -1) {
                widgetRegistry.widgets.remove(index);
                widgetRegistry.widgetFactories.remove(index);
            }
            widgetRegistry.createWidget(rulesSearchController.loadingAdapter);
            return SyncJob.INSTANCE;
        }
        if (n == 6) {
            RulesSearchController rulesSearchController = (RulesSearchController)object;
            WidgetRegistry widgetRegistry = (WidgetRegistry)object2;
            j.e(rulesSearchController, "$this$render");
            j.e((Object)widgetRegistry, "updater");
            InflatingWidgetFactory widgetFactory = rulesSearchController.everywhereAdapter;
            ConnectivityChecker headerAdapter = rulesSearchController.headerAdapter;
            j.e(widgetFactory, "widgetFactory");
            int index = ((ArrayList)headerAdapter.target).indexOf(widgetFactory);
            if (index != -1) {
                widgetRegistry.widgets.remove(index);
                widgetRegistry.widgetFactories.remove(index);
            }
            return SyncJob.INSTANCE;
        }
        if (n == 7) {
            LessonsListPresenter lessonsListPresenter = (LessonsListPresenter)object;
            WidgetRegistry widgetRegistry = (WidgetRegistry)object2;
            j.e(lessonsListPresenter, "$this$render");
            j.e((Object)widgetRegistry, "updater");
            widgetRegistry.clear();
            return SyncJob.INSTANCE;
        }
        if (n == 8) {
            // Returns the first argument unchanged; the cast throws if it is not a Boolean.
            return (Boolean)object;
        }
        if (n == 9) {
            return ((CoroutineContext)object).plus((CoroutineContext.Element)object2);
        }
        if (n == 10) {
            return ((CoroutineContext)object).plus((CoroutineContext.Element)object2);
        }
        if (n == 11) {
            String acc = (String)object;
            CoroutineContext.Element element = (CoroutineContext.Element)object2;
            j.e(acc, "acc");
            j.e(element, "element");
            // Joins elements into a readable list. For example, folding A then B gives "" to "A",
            // and then "A" to "A, B".
            return acc.length() == 0 ? element.toString() : acc + ", " + element;
        }
        if (n == 12) {
            CoroutineContext acc = (CoroutineContext)object;
            CoroutineContext.Element element = (CoroutineContext.Element)object2;
            CoroutineContext result = element;
            j.e(acc, "acc");
            j.e(result, "element");
            // The element being added replaces any existing element with the same key. If nothing
            // else remains, the element alone is the result.
            CoroutineContext removed = acc.minusKey(element.getKey());
            EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
            if (removed != empty) {
                ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                ContinuationInterceptor interceptor = (ContinuationInterceptor)removed.get(interceptorKey);
                if (interceptor == null) {
                    result = new CombinedContext(removed, element);
                } else {
                    // When an interceptor is present it is moved to the outer position, so it
                    // stays last. For example, acc = [Job, Dispatcher] and element = Name gives
                    // removed = [Job, Dispatcher], left = [Job], and the result is ((Job, Name),
                    // Dispatcher).
                    CoroutineContext left = removed.minusKey(interceptorKey);
                    if (left == empty) {
                        // Only the interceptor remained besides the new element, so the pair is
                        // (element, interceptor).
                        result = new CombinedContext(result, interceptor);
                    } else {
                        result = new CombinedContext(new CombinedContext(left, element), interceptor);
                    }
                }
            }
            return result;
        }
        if (n == 13) {
            int count = (Integer)object;
            // Counts every element, whatever its type.
            return count + 1;
        }
        if (n == 14) {
            CoroutineContext.Element element = (CoroutineContext.Element)object2;
            if (element instanceof ThreadContextElement) {
                Integer integer;
                // Counts ThreadContextElements. A non-Integer accumulator means one element is
                // already held, so it counts as 1.
                if (object instanceof Integer) {
                    integer = (Integer)object;
                } else {
                    integer = null;
                }
                int count;
                if (integer != null) {
                    count = integer;
                } else {
                    count = 1;
                }
                // With a start of 0, the first ThreadContextElement is stored itself; the next one
                // makes the count 2 and the one after that 3. Other element types leave the
                // accumulator unchanged.
                if (count == 0) {
                    object = element;
                } else {
                    object = count + 1;
                }
            }
            return object;
        }
        if (n == 15) {
            ThreadContextElement found = (ThreadContextElement)object;
            CoroutineContext.Element element = (CoroutineContext.Element)object2;
            // Keeps the first ThreadContextElement met; later ones are ignored once found is
            // non-null.
            if (found == null) {
                if (element instanceof ThreadContextElement) {
                    found = (ThreadContextElement)element;
                } else {
                    found = null;
                }
            }
            return found;
        }
        if (n == 16) {
            ScopedValueArray state = (ScopedValueArray)object;
            CoroutineContext.Element element = (CoroutineContext.Element)object2;
            if (element instanceof ThreadContextElement) {
                ThreadContextElement scopedValue = (ThreadContextElement)element;
                // The value returned by updateThreadContext is stored at the same index as its
                // element, so the two arrays stay paired. The arrays must have room for every
                // ThreadContextElement in the context, or the write at size overflows them.
                Object value = scopedValue.updateThreadContext(state.threadKey);
                Object[] values = state.values;
                int size = state.size;
                values[size] = value;
                ThreadContextElement[] entries = state.entries;
                // Size grows only after both slots at the old size are filled.
                state.size = size + 1;
                entries[size] = scopedValue;
            }
            return state;
        }
        if (n == 17) {
            KClass clazz = (KClass)object;
            List types = (List)object2;
            j.e(clazz, "clazz");
            j.e(types, "types");
            // The true flag is passed through to serializersForParameters for every type argument,
            // and parametrizedSerializerOrNull returns null when no serializer fits the class.
            List serializers = SerializersKt.serializersForParameters(TypeFlags.INSTANCE, types, true);
            j.b(serializers);
            return SerializersKt.parametrizedSerializerOrNull(clazz, serializers, (Function0) new TypeLambda(1, types));
        }
        KClass clazz = (KClass)object;
        List types = (List)object2;
        j.e(clazz, "clazz");
        j.e(types, "types");
        List serializers = SerializersKt.serializersForParameters(TypeFlags.INSTANCE, types, true);
        j.b(serializers);
        // Same lookup as kind 17, but with a TypeLambda of kind 2.
        KSerializer codec = SerializersKt.parametrizedSerializerOrNull(clazz, serializers, (Function0) new TypeLambda(2, types));
        // A found serializer goes through one more call before it is returned; a missing one gives
        // null.
        return codec != null ? com.facebook.imagepipeline.nativecode.b_2.q(codec) : null;
    }
}
