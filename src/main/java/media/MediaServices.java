package media;

import photopicker.ImageItem;

/**
 * The images a description editor works over, by position.
 */
public interface MediaServices {
    ImageItem get(int position);
}
