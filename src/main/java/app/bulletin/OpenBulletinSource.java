package app.bulletin;

/**
 * A bulletin to open: its position on the screen and its deeplink (the tab it opens on), which
 * app.bulletin.EventRouter turns into a recommendations.OpenBulletinAction.
 */
public final class OpenBulletinSource extends BulletinSource {
    public final int screen;
    public final String selectedTab;

    public OpenBulletinSource(int screen, String selectedTab) {
        this.screen = screen;
        this.selectedTab = selectedTab;
    }
}
