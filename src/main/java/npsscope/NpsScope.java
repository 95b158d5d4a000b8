package npsscope;

/**
 * The injection scope of the NPS survey screen (com.norlavia.android.nps.ui.NpsActivity): the
 * activity names it by its class so the host resolves the screen's component under this key.
 * The first commit reads no members of it; the component registered for it supplies the screen.
 */
public interface NpsScope {
}
