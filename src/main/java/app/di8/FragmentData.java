/*
 * Carries the dashboard fragment's recycler and root layout, its list controller, its header and
 * spacing decorations, a premium state and twenty-six service providers, each passed once to the
 * constructor and kept in a final public field. Callers read these parts straight from the fields.
 * As a component provider it offers preload, which walks the providers in declaration order and
 * calls get on each, ignoring the results. The views, decorations, controller and premium state
 * are only stored here and never touched by this class.
 */
package app.di8;

import androidx.recyclerview.widget.RecyclerView;
import dashboardlist.DashboardListController;
import headers.HeaderDecoration;
import premium.PremiumState;
import ru.mibevia.pdd.core.ui.custom.RootFrameLayout;
import spacing.BlockSpacingDecoration;

/**
 * The fragment data: holds the objects it is built with and hands them out to the app graph.
 */
public class FragmentData implements component.ComponentProvider {
    public final RecyclerView recycler;
    public final RootFrameLayout layout;
    public final DashboardListController listController;
    public final HeaderDecoration headerDecoration;
    public final BlockSpacingDecoration spacingDecoration;
    /**
     * preload names these providers again in this same order, so a provider added to the fields is
     * not called by preload unless it is also added to that method's array.
     */
    public final ServiceProvider provider8;
    public final ServiceProvider provider13;
    public final ServiceProvider provider14;
    public final ServiceProvider provider21;
    public final ServiceProvider provider10;
    public final ServiceProvider provider12;
    public final ServiceProvider provider23;
    public final ServiceProvider provider11;
    public final ServiceProvider provider0;
    public final ServiceProvider provider24;
    public final ServiceProvider provider7;
    public final ServiceProvider provider16;
    public final ServiceProvider provider6;
    public final ServiceProvider provider19;
    public final ServiceProvider provider22;
    public final ServiceProvider provider5;
    public final ServiceProvider provider20;
    public final ServiceProvider provider17;
    public final ServiceProvider provider4;
    public final ServiceProvider provider26;
    public final ServiceProvider provider2;
    /**
     * premiumBadge sits among the providers but is a PremiumState, not a ServiceProvider, and
     * preload leaves it out.
     */
    public final PremiumState premiumBadge;
    public final ServiceProvider provider1;
    public final ServiceProvider provider15;
    public final ServiceProvider provider25;
    public final ServiceProvider provider3;
    public final ServiceProvider provider9;

    /**
     * The arguments arrive in the same order as the fields are declared and are stored as given,
     * with no null checks, so a null provider only fails later, inside preload.
     */
    public FragmentData(RecyclerView recycler, RootFrameLayout layout, DashboardListController listController, HeaderDecoration headerDecoration, BlockSpacingDecoration spacingDecoration, ServiceProvider provider8, ServiceProvider provider13, ServiceProvider provider14, ServiceProvider provider21, ServiceProvider provider10, ServiceProvider provider12, ServiceProvider provider23, ServiceProvider provider11, ServiceProvider provider0, ServiceProvider provider24, ServiceProvider provider7, ServiceProvider provider16, ServiceProvider provider6, ServiceProvider provider19, ServiceProvider provider22, ServiceProvider provider5, ServiceProvider provider20, ServiceProvider provider17, ServiceProvider provider4, ServiceProvider provider26, ServiceProvider provider2, PremiumState premiumBadge, ServiceProvider provider1, ServiceProvider provider15, ServiceProvider provider25, ServiceProvider provider3, ServiceProvider provider9) {
        this.recycler = recycler;
        this.layout = layout;
        this.listController = listController;
        this.headerDecoration = headerDecoration;
        this.spacingDecoration = spacingDecoration;
        this.provider8 = provider8;
        this.provider13 = provider13;
        this.provider14 = provider14;
        this.provider21 = provider21;
        this.provider10 = provider10;
        this.provider12 = provider12;
        this.provider23 = provider23;
        this.provider11 = provider11;
        this.provider0 = provider0;
        this.provider24 = provider24;
        this.provider7 = provider7;
        this.provider16 = provider16;
        this.provider6 = provider6;
        this.provider19 = provider19;
        this.provider22 = provider22;
        this.provider5 = provider5;
        this.provider20 = provider20;
        this.provider17 = provider17;
        this.provider4 = provider4;
        this.provider26 = provider26;
        this.provider2 = provider2;
        this.premiumBadge = premiumBadge;
        this.provider1 = provider1;
        this.provider15 = provider15;
        this.provider25 = provider25;
        this.provider3 = provider3;
        this.provider9 = provider9;
    }

    /**
     * Builds the dashboard's parts once, in the order the screen hands them over: each provider
     * caches its part on the screen graph and binds it to the views and the host's lifecycle.
     */
    @Override
    public void preload() {
        // A new array of all twenty-six providers is built on each call, so calling preload twice
        // calls get on every provider twice; whether a second get reuses earlier work is up to
        // ServiceProvider.
        for (ServiceProvider provider : new ServiceProvider[]{provider8, provider13, provider14, provider21, provider10,
                provider12, provider23, provider11, provider0, provider24, provider7, provider16, provider6, provider19,
                provider22, provider5, provider20, provider17, provider4, provider26, provider2, provider1, provider15,
                provider25, provider3, provider9}) {
            // The value get returns is dropped. A null entry throws NullPointerException here, and
            // so does any exception from get; either way the loop stops and the providers after
            // that entry are not reached.
            provider.get();
        }
    }
}
