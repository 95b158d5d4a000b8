/*
 * Marker type shared by the banner events that end up in the presenter's store.
 */
package dashboard.banner;

import app.action.Action;

public interface BannerEvent extends Action {

}
