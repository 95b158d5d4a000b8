/*
 * Image source identified by a file path; equality, hash and text form all depend on that path
 * alone.
 */
package jalmero;

import helpers.HashUtils;

import xq.j;

public final class DrawableImage implements ImageSource {

    public final String filePath;

    public DrawableImage(String filePath) {
        j.e(filePath, "filePath");
        this.filePath = filePath;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DrawableImage)) return false;
        DrawableImage that = (DrawableImage) other;
        if (!j.a(filePath, that.filePath)) return false;
        return true;
    }

    public int hashCode() {
        return filePath.hashCode();
    }

    public String toString() {
        // The helper receives the prefix builder, the path and a closing parenthesis to finish the
        // text.
        return HashUtils.finishWithString(new StringBuilder("DrawableImage(filePath="), filePath, ')');
    }
}
