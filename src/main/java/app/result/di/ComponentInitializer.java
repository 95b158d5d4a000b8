/*
 * Holds an Analytics initializer and five providers. On initialize or preload it calls
 * initializer.initialize() and then get() on the providers in order from first to fifth. The kind
 * chosen at construction decides which concrete type all five providers are cast to:
 * ProviderFactory for 0, ComponentProvider for 1, ResultScreenProvider for any other value. The
 * values returned by get() are discarded, so the calls matter only for their side effects, such as
 * the caching ProviderFactory does on its screen component.
 */
package app.result.di;

import app.dispatch2.Analytics;
import app.provider.ComponentProvider;
import app.result.screen.ResultScreenProvider;

import javax.inject.Provider;

import startup.Initializable;

/**
 * Инициализирует родительский компонент и затем запрашивает все пять провайдеров.
 */
public final class ComponentInitializer implements Initializable, component.ComponentProvider {

    /**
     * Runs before any of the five providers in every branch.
     */
    public final Analytics initializer;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    /**
     * Must match the real type of all five providers. A mismatch throws ClassCastException only
     * when initialize runs, not at construction.
     */
    public final int kind;

    public ComponentInitializer(Analytics analytics, Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, int kind) {
        this.kind = kind;
        this.initializer = analytics;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    /** The screen host warms the components up by initializing them. */
    @Override
    public final void preload() {
        initialize();
    }

    @Override
    public final void initialize() {
        // Each branch casts all five providers before calling anything. A wrong provider type
        // therefore fails before the initializer has run.
        switch ( this.kind) {
            case 0:
                ProviderFactory firstFactory = (ProviderFactory) this.firstProvider;
                ProviderFactory secondFactory = (ProviderFactory) this.secondProvider;
                ProviderFactory thirdFactory = (ProviderFactory) this.thirdProvider;
                ProviderFactory fourthFactory = (ProviderFactory) this.fourthProvider;
                ProviderFactory fifthFactory = (ProviderFactory) this.fifthProvider;
                initializer.initialize();
                // Order can matter: with ProviderFactory, an earlier get() may fill a field on the
                // shared screen component that a later one reuses instead of building again.
                firstFactory.get();
                secondFactory.get();
                thirdFactory.get();
                fourthFactory.get();
                fifthFactory.get();
                return;
            case 1:
                ComponentProvider firstComponentProvider = (ComponentProvider) this.firstProvider;
                ComponentProvider secondComponentProvider = (ComponentProvider) this.secondProvider;
                ComponentProvider thirdComponentProvider = (ComponentProvider) this.thirdProvider;
                ComponentProvider fourthComponentProvider = (ComponentProvider) this.fourthProvider;
                ComponentProvider fifthComponentProvider = (ComponentProvider) this.fifthProvider;
                initializer.initialize();
                firstComponentProvider.get();
                secondComponentProvider.get();
                thirdComponentProvider.get();
                fourthComponentProvider.get();
                fifthComponentProvider.get();
                return;
            default:
                ResultScreenProvider firstScreenProvider = (ResultScreenProvider) this.firstProvider;
                ResultScreenProvider secondScreenProvider = (ResultScreenProvider) this.secondProvider;
                ResultScreenProvider thirdScreenProvider = (ResultScreenProvider) this.thirdProvider;
                ResultScreenProvider fourthScreenProvider = (ResultScreenProvider) this.fourthProvider;
                ResultScreenProvider fifthScreenProvider = (ResultScreenProvider) this.fifthProvider;
                initializer.initialize();
                firstScreenProvider.get();
                secondScreenProvider.get();
                thirdScreenProvider.get();
                fourthScreenProvider.get();
                fifthScreenProvider.get();
        }
    }
}
