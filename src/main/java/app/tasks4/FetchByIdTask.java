/*
 * Background task that, on each run, resolves the AuthComponent from the scope registry, takes its
 * lazily provided category-stats source and returns getCategoryStats for taskId.
 */
package app.tasks4;

import app.tasks.BgTask;

import app.di10.AuthComponent;

import app.delegates2.ScopeRegistry;

import stats.CategoryStatsProvider;

public final class FetchByIdTask implements BgTask {
    public final int taskId;

    public FetchByIdTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final Object run() {
        AuthComponent component = (AuthComponent)ScopeRegistry.resolve(AuthComponent.class);
        CategoryStatsProvider stats = (CategoryStatsProvider)component.apiProvider.getValue();
        return stats.getCategoryStats(this.taskId);
    }
}
