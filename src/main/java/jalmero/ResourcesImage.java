/*
 * Image source named by a string, with equality, hash and text form based on that name alone.
 */
package jalmero;

import helpers.HashUtils;

import xq.j;

public final class ResourcesImage implements ImageSource {

    public final String name;

    public ResourcesImage(String name) {
        this.name = name;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResourcesImage)) return false;
        ResourcesImage that = (ResourcesImage) other;
        if (!j.a(name, that.name)) return false;
        return true;
    }

    public int hashCode() {
        return name.hashCode();
    }

    public String toString() {
        // The text form is built the same way as DrawableImage's: a prefix, the name and a closing
        // parenthesis handed to the helper.
        return HashUtils.finishWithString(new StringBuilder("ResourcesImage(name="), name, ')');
    }
}
