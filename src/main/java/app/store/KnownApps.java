package app.store;

/**
 * Fixed app entries. Both use id 0, so equality rests on packageName alone.
 */
public abstract class KnownApps {
    public static final AppInfo pddApp = new AppInfo("com.example.pdd", 0L);
    public static final AppInfo filterApp = new AppInfo("com.example.filter", 0L);
    /** The companion app the chat bot offers to open (its deep link) or to download. */
    public static final AppInfo companionApp = new AppInfo("com.example.companion", 0L);
    /** This app itself: the entry whose store page the rate dialog opens. */
    public static final AppInfo currentApp = pddApp;
}
