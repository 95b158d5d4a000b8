/*
 * Routes two view callbacks to the owning RulesPresenter. A retry click calls the rules loader's
 * onCleared. A link click opens the URL through the presenter's router, titled with the current
 * section's rule, or with titleFor(null) when no section is selected.
 */
package app.rules2;

import app.dispatch2.Analytics;
import app.links2.UrlClickListener;
import app.retry.RetryClickListener;
import sections.Section;

public final class RetryListener implements RetryClickListener, UrlClickListener {
    public final RulesPresenter presenter;

    public RetryListener(RulesPresenter rulesPresenter) {
        this.presenter = rulesPresenter;
    }

    @Override
    public void onRetryClick() {
        this.presenter.rulesLoader.onCleared();
    }

    @Override
    public void onLinkClicked(String str) {
        RulesPresenter rulesPresenter = this.presenter;
        Analytics router = rulesPresenter.router;
        Section section = rulesPresenter.getCurrentSection();
        Analytics.openLink$default(router, str, rulesPresenter.titleFor(section != null ? section.rule : null), null, 4);
    }
}
