package ri;

/** The publications feed's page mapper (app.sync.SharedTaskHolder kind 29). */
public final class f_2 {
}
