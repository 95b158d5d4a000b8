package handling;

/**
 * Placeholder: app.activity.ActivityTracker extends it; no caller uses a member of it.
 */
public class HandlerRegistry {

}
