/*
 * Runs one of four presenter-bound actions chosen by kind. Kind 0 returns the rule of the
 * presenter's current section, or null when there is none. Kind 1 opens a fixed web address in a
 * VIEW intent through the router's activity. Kind 2 switches the loading view to its failed state
 * with a retry listener, and any other kind shows the loading state. Every kind except 0 returns
 * Unit.
 */
package app.rules2;

import android.content.Intent;
import android.net.Uri;

import com.norlavia.android.alrevio.widget.loading.LoadingView;

import intents.IntentStarter;
import launcher.ActivityLauncher;
import sections.Section;

public final class LoadingAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final RulesPresenter owner;

    public LoadingAction(RulesPresenter rulesPresenter, int kind) {
        this.kind = kind;
        this.owner = rulesPresenter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Section section = this.owner.getCurrentSection();
                return section != null ? section.rule : null;
            case 1:
                IntentStarter.start(((routing.ActivityRouter) this.owner.router.router).getActivity(),
                        new Intent("android.intent.action.VIEW",
                        Uri.parse("https://xn--80aebkobnwfcnsfk1e0h.xn--p1ai/mens/avtovladeltsam/abm")));
                break;
            case 2:
                app.rules3.RulesPresenter rulesView = this.owner.presenterView;
                LoadingView loadingView = (LoadingView) rulesView.loadingView;
                loadingView.setRetryClickListener(rulesView.ruleSectionState);
                loadingView.showFailed();
                break;
            default:
                ((LoadingView) this.owner.presenterView.loadingView).showLoading();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
