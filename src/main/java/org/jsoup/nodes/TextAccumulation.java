package org.jsoup.nodes;

import org.jsoup.internal.StringUtil;

/**
 * Public door to jsoup's package-private text helpers, for the app's copy of Element.text()'s
 * node visitor: appends a text node's normalised text the way Element.text() does, and tells
 * whether the accumulated text already ends in whitespace.
 */
public final class TextAccumulation {

    private TextAccumulation() {
    }

    /** Element.appendNormalisedText: whitespace-preserving parents keep the text as it is. */
    public static void appendNormalisedText(StringBuilder accum, TextNode textNode) {
        String text = textNode.getWholeText();
        if (Element.preserveWhitespace(textNode.parentNode) || textNode instanceof CDataNode) {
            accum.append(text);
        } else {
            StringUtil.appendNormalisedWhitespace(accum, text, TextNode.lastCharIsWhitespace(accum));
        }
    }

    /** TextNode.lastCharIsWhitespace. */
    public static boolean lastCharIsWhitespace(StringBuilder accum) {
        return TextNode.lastCharIsWhitespace(accum);
    }
}
