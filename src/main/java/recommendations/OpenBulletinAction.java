/*
 * RecommendationsAction carrying a bulletin position and the deeplink string to open.
 */
package recommendations;

public final class OpenBulletinAction implements RecommendationsAction {

    public final int position;
    public final String deeplink;

    public OpenBulletinAction(int position, String deeplink) {
        this.position = position;
        this.deeplink = deeplink;
    }
}
