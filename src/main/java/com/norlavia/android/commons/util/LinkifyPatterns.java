package com.norlavia.android.commons.util;

import android.text.util.Linkify;
import android.util.Patterns;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Web address pattern for making links in message text; an address without a scheme gets
 * "http://" so that it opens in a browser.
 */
public final class LinkifyPatterns {

    public static final Pattern LINK_PATTERN = Patterns.WEB_URL;

    public static final Linkify.TransformFilter LINK_TRANSFORM_FILTER = (match, url) -> {
        String lower = url.toLowerCase(Locale.ROOT);
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            return url;
        }
        return "http://" + url;
    };

    private LinkifyPatterns() {
    }
}
