package uu;

/** The publications feed's page source over its page config (app.sync.SharedTaskHolder kind 29). */
public final class l_2 {
    public final Object config;

    public l_2(Object config) {
        this.config = config;
    }
}
