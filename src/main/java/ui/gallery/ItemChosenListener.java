package ui.gallery;

import photopicker.ImageItem;

/**
 * Listener for chosen image
 */
public interface ItemChosenListener {

  /**
   * Called when the user chooses a photo.
   *
   * @param imageItem chosen item
   */
  void onItemChosen(ImageItem imageItem);
}
