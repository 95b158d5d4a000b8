package screen;

/**
 * An activity that handles the intent it was started with once (the notification action activity):
 * {@link #intentHolder} gives that intent, made on first use.
 */
public abstract class ResultActivity extends app.base.BaseActivity {
    public holder.IntentHolder intentHolder;

    /** The class the activity's scope is registered under. */
    public final kotlin.reflect.KClass<?> componentClass;

    public ResultActivity(kotlin.reflect.KClass<?> componentClass) {
        this.componentClass = componentClass;
    }

    /**
     * The activity's scope (alrevio.activity.AlrevioActivityComponent over the app's notification
     * controller) hands the intent's action data to the action handler once (app.paper.ActivityHost
     * kind 1), which opens what the notification's listener says and closes this activity.
     */
    @Override
    public void onCreate(android.os.Bundle bundle) {
        super.onCreate(bundle);
        alrevio.activity.AlrevioActivityComponent component = new alrevio.activity.AlrevioActivityComponent();
        component.activity = this;
        component.actionHandler = ((app.notification3.NotificationModule) app.delegates2.ScopeRegistry.resolve(
                app.notification3.NotificationModule.class)).getNotificationController();
        component.inRoute = new routing.InRoute() { };
        new app.paper.ActivityHost(1, component).get();
    }
}
