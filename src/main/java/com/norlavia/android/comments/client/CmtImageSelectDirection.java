/*
 * Which side of an image imagesNearby searches; mapped to 1, 2 or 3.
 */
package com.norlavia.android.comments.client;

public enum CmtImageSelectDirection {

    LEFT,
    RIGHT,
    BOTH

}
