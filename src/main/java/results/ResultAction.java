package results;

import platform.PlatformInfo;

/**
 * The result action: holds the objects it is built with and hands them out to the app graph.
 */
public class ResultAction {
    public int kind;
    public PlatformInfo settingsRepo;

    public ResultAction(int kind) {
        this.kind = kind;
    }

    public ResultAction(int kind, PlatformInfo settingsRepo) {
        this.kind = kind;
        this.settingsRepo = settingsRepo;
    }

}
