/*
 * Checked exception carrying only a message string, with no cause attached.
 */
package ru.mibevia.pdd.content.autoupdate.data.paper;

public final class ImageDownloadingException extends Exception {

    public ImageDownloadingException(String message) {
        super(message);
    }

}
