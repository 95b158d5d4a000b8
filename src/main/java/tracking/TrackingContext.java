package tracking;

/**
 * The analytics measurement service that a measurement-type holder (app.dispatch2.SwitchHolder,
 * kind 26) reports to; the analytics context (gtm.zzbu) hands it out. Holders only check that
 * there is one, so it carries nothing of its own.
 */
public class TrackingContext {
}
