package consent;

/**
 * One field of a consent form: app.ui.SheetSettleRunner's kind 2 keeps an array of them (with an
 * outer runner, a flag and a feedback type). Nothing in the app builds that kind or reads a
 * field's members, so the type has none.
 */
public final class ConsentField {
}
