/*
 * Producer that returns a value drawn from a ServiceFactory owner, with providerId, fixed at
 * construction, choosing the case on every invoke. Ids 0, 1 and 5 wrap the exam, marathon and
 * papers resolver counters in a new BackgroundTaskHelper, and any id outside 0 to 5 does the same
 * with the themes counter. Id 2 resets the resolver and returns Unit, id 3 returns the installer
 * package name, and id 4 returns the stored referer preference. The owner's LazyValue is queried
 * on each call, so that LazyValue decides whether the same resolvers object comes back each time.
 */
package di3;

import app.factories.ServiceFactory;
import app.survey.prefs.NpsResolvers;
import di.component.AppServiceLocator;
import function.Producer;
import kotlin.Unit;
import provider.LazyValue;

public final class ProviderFactory implements Producer {
    public final int providerId;
    public final ServiceFactory owner;

    public ProviderFactory(ServiceFactory owner, int providerId) {
        this.providerId = providerId;
        this.owner = owner;
    }

    @Override // function.Producer
    public final Object invoke() {
        switch (this.providerId) {
            case 0:
                // secondDependency must hold a LazyValue of NpsResolvers; any other type makes
                // this cast throw ClassCastException.
                NpsResolvers npsResolvers = (NpsResolvers) ((LazyValue) this.owner.secondDependency).get();
                return new ru.mibevia.pdd.android.app.core.network.interact.BackgroundTaskHelper(npsResolvers.getExamResolverCounter());
            case 1:
                NpsResolvers npsResolvers2 = (NpsResolvers) ((LazyValue) this.owner.secondDependency).get();
                return new ru.mibevia.pdd.android.app.core.network.interact.BackgroundTaskHelper(npsResolvers2.getMarathonResolverCounter());
            case 2:
                NpsResolvers npsResolvers3 = (NpsResolvers) ((LazyValue) this.owner.secondDependency).get();
                // This case is run for its side effect, the reset, and callers receive
                // Unit.INSTANCE rather than a usable value.
                npsResolvers3.getResolver().reset();
                return Unit.INSTANCE;
            case 3:
                return this.owner.app.getPackageManager().getInstallerPackageName("ru.mibevia.pdd.android.app");
            case 4:
                // Null is the default passed, so when referer_key was never stored the caller gets
                // null.
                return ((AppServiceLocator) ((LazyValue) this.owner.firstDependency).get()).prefsStore().prefs.getString("referer_key", null);
            case 5:
                NpsResolvers npsResolvers4 = (NpsResolvers) ((LazyValue) this.owner.secondDependency).get();
                return new ru.mibevia.pdd.android.app.core.network.interact.BackgroundTaskHelper(npsResolvers4.getPapersResolverCounter());
            // Every id other than 0 to 5, for example 6 or -1, falls through to the themes
            // counter.
            default:
                NpsResolvers npsResolvers5 = (NpsResolvers) ((LazyValue) this.owner.secondDependency).get();
                return new ru.mibevia.pdd.android.app.core.network.interact.BackgroundTaskHelper(npsResolvers5.getThemesResolverCounter());
        }
    }
}
