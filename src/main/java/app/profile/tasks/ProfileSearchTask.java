/*
 * A background task that resolves the ProfileComponent from ScopeRegistry when it runs. It then
 * calls its profile manager's createAndStore with the name, the optional minimum and maximum, and
 * the category, and returns whatever that call returns.
 */
package app.profile.tasks;

import app.profile.ProfileComponent;
import app.dispatch2.SwitchHolder;
import app.delegates2.ScopeRegistry;
import app.tasks.BgTask;

public final class ProfileSearchTask implements BgTask {
    public final String category;
    public final String name;
    /**
     * The bounds are boxed and may be null; they are passed through without checks.
     */
    public final Integer maxValue;
    public final Integer minValue;

    public ProfileSearchTask(String name, Integer minValue, Integer maxValue, String category) {
        this.name = name;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.category = category;
    }

    @Override
    public final Object run() {
        ProfileComponent component = (ProfileComponent) ScopeRegistry.resolve(ProfileComponent.class);
        SwitchHolder manager = component.profileManager;
        return manager.createAndStore(name, minValue, maxValue, category);
    }
}
