/*
 * Registers two dependency bindings into a BindingScope; kind picks which pair of classes is
 * bound. invoke is the Function1 entry point: it casts its argument to BindingScope and runs the
 * branch for kind. The first class in each branch is bound to a MultiTask built over dependency,
 * and the second to a TaskDispatcher built over provider. The two objects are made fresh on every
 * call, and nothing else is kept between calls.
 */
package app.component;

import app.autoupdate.papers.MultiTask;
import app.fragment.ComponentHolder;
import app.fragment.FragmentScreenModel;
import app.provider.ContextHolder;
import app.provider.MelveVoFragment;
import app.result.di.ImageAttachmentAdapter;
import app.result.di.TrainingResultScreen;
import app.result.screen.DeviceStatsCollector;
import app.result.screen.ResultScreenModel;
import app.screens.TaskDispatcher;
import app.section.SectionDependencies;
import app.section.SectionScreenModel;
import app.training.screen.TrainingScreenController;
import app.training.screen.TrainingScreenModel;

import kotlin.Unit;

import mo.BindingScope;

import screens.ScreenData;

import kotlin.jvm.functions.Function1;

import xq.Intrinsics;
import xq.Reflection;

public final class ServiceBindings implements Function1, cache.ScopeCache {

    /**
     * Kinds 0 to 4 each bind their own pair of classes. Any other value, negative included, falls
     * to the default branch.
     */
    public final int kind;
    /**
     * Passed into every MultiTask that invoke builds, whatever the kind.
     */
    public final ScreenData dependency;

    /**
     * Passed into every TaskDispatcher that invoke builds, whatever the kind.
     */
    public final ScopeFactory provider;

    /**
     * The branch selector comes last, after the two shared inputs.
     */
    public ServiceBindings(ScreenData dependency, ScopeFactory provider,int i) {
        this.kind = i;
        this.dependency = dependency;
        this.provider = provider;
   }

   @Override
   public final Object invoke(Object obj) {
        // The cast on the next lines comes before any binding. A non-BindingScope argument
        // therefore throws ClassCastException and leaves the scope untouched.
        int kind = this.kind;
        Object obj_pac;
        BindingScope scope = (BindingScope) obj;
        switch (kind){
            case 0:
                Intrinsics.e(scope, "<this>");
                // Each branch uses the same two literals, 25 for MultiTask and 24 for
                // TaskDispatcher. Only the bound classes differ between branches.
                final int i = 25;
                MultiTask multiTask = new MultiTask(i,dependency);
                scope.bind(Reflection.a(ImageAttachmentAdapter.class),multiTask);
                final int i2 = 24;
                TaskDispatcher taskDispatcher = new TaskDispatcher(i2,provider);
                scope.bind(Reflection.a(TrainingResultScreen.class), taskDispatcher);

                // The binding itself is the only effect, so the Function1 result is always
                // Unit.INSTANCE.
                obj_pac = Unit.INSTANCE;
                break;
            case 1:
                Intrinsics.e(scope, "<this>");
                MultiTask multiTask2 = new MultiTask(25,dependency);
                scope.bind(Reflection.a(SectionDependencies.class),multiTask2);
                TaskDispatcher taskDispatcher2 = new TaskDispatcher(24,provider);
                scope.bind(Reflection.a(SectionScreenModel.class), taskDispatcher2);

                obj_pac = Unit.INSTANCE;
                break;
            case 2:
                Intrinsics.e(scope, "<this>");
                MultiTask multiTask3 = new MultiTask(25,dependency);
                scope.bind(Reflection.a(ContextHolder.class),multiTask3);
                TaskDispatcher taskDispatcher3 = new TaskDispatcher(24,provider);
                scope.bind(Reflection.a(MelveVoFragment.class), taskDispatcher3);

                obj_pac = Unit.INSTANCE;
                break;
            case 3:
                Intrinsics.e(scope, "<this>");
                MultiTask multiTask4 = new MultiTask(25,dependency);
                scope.bind(Reflection.a(DeviceStatsCollector.class),multiTask4);
                TaskDispatcher taskDispatcher4 = new TaskDispatcher(24,provider);
                // The exam result page (ResultScreenModel is app.result.screen.TrainingResultComponent,
                // the page ScopeFactory kind 3 builds and ViewModelBinding hosts).
                scope.bind(Reflection.a(app.result.screen.TrainingResultComponent.class), taskDispatcher4);

                obj_pac = Unit.INSTANCE;
                break;
            case 4:
                Intrinsics.e(scope, "<this>");
                MultiTask multiTask5 = new MultiTask(25,dependency);
                scope.bind(Reflection.a(ComponentHolder.class),multiTask5);
                TaskDispatcher taskDispatcher5 = new TaskDispatcher(24,provider);
                scope.bind(Reflection.a(FragmentScreenModel.class),taskDispatcher5);

                obj_pac = Unit.INSTANCE;
                break;
            // Reached for kind 5 and for any other unlisted value. For example, kind 9 or -1 binds
            // TrainingScreenController and the mistakes result page.
            default:
                Intrinsics.e(scope, "<this>");
                MultiTask multiTask6 = new MultiTask(25,dependency);
                scope.bind(Reflection.a(TrainingScreenController.class), multiTask6);
                TaskDispatcher taskDispatcher6 = new TaskDispatcher(24, provider);
                // The mistakes result page: TrainingScreenModel stood for the page class its host
                // (app.training.screen.TrainingResultActivity) names.
                scope.bind(Reflection.a(app.training.screen.TrainingResultComponent.class), taskDispatcher6);

                obj_pac = Unit.INSTANCE;
                break;
        }
        // Every branch assigns obj_pac before break, so it is always set here.
        return obj_pac;
   }
}
