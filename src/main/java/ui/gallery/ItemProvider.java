/*
 * Looks up the image item shown at a given pager position.
 */
package ui.gallery;

import photopicker.ImageItem;

public interface ItemProvider {

    ImageItem getItem(int position);
}
