/*
 * Rebuilds a URL in ASCII form. The host is percent-decoded and converted with IDN.toASCII, while
 * the path, query and fragment are re-encoded by appendEncoded. Valid %XX escapes are kept as they
 * are, and characters above 127 or in the listed unsafe set are encoded as UTF-8.
 */
package net.norvilor;

import java.io.UnsupportedEncodingException;
import java.net.IDN;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.jsoup.helper.DataUtil;
import org.jsoup.internal.StringUtil;

/**
 * A utility class to clean up bad formatted URL and also perform international domain name
 * conversion.
 */
public final class UrlNormalizer {

    public URL url;

    /**
     * Holds a pooled StringBuilder with the raw query, and stays null when the URL has none.
     */
    public StringBuilder query;

    public UrlNormalizer(URL url) {
        this.url = url;
        if (url.getQuery() != null)
            query = StringUtil.borrowBuilder().append(this.url.getQuery());
    }

    /**
     * Walks str by code point, so characters outside the BMP are encoded whole. plusForSpace is
     * true only for the query; the path and fragment get %20 instead.
     */
    public static void appendEncoded(StringBuilder stringBuilder, String str, boolean plusForSpace)
            throws UnsupportedEncodingException {
        for (int i = 0; i < str.length(); i++) {
            int cp = str.codePointAt(i);
            if (cp == ' ') {
                stringBuilder.append(plusForSpace ? '+' : "%20");
            } else if (cp == '%') {
                // A '%' followed by two hex digits counts as an existing escape and is copied
                // unchanged, so a%2Fb stays a%2Fb. A lone or invalid '%' becomes %25, so 50% turns
                // into 50%25.
                if (i < str.length() - 2 && isHexDigit(str.charAt(i + 1)) && isHexDigit(str.charAt(i + 2))) {
                    stringBuilder.append('%').append(str.charAt(++i)).append(str.charAt(++i));
                } else {
                    stringBuilder.append("%25");
                }
            } else if (cp > 127 || "<>\"{}|\\^[]`".indexOf(cp) != -1) {
                stringBuilder.append(URLEncoder.encode(new String(Character.toChars(cp)), DataUtil.UTF_8.name()));
                // For surrogate pairs
                if (Character.charCount(cp) == 2) {
                    // codePointAt already read both halves of a surrogate pair, so the low
                    // surrogate is skipped here.
                    i++;
                }
            } else {
                stringBuilder.append((char) cp);
            }
        }
    }

    public static String decode(String toBeDecoded) {
        try {
            return URLDecoder.decode(toBeDecoded, DataUtil.UTF_8.name());
        } catch (UnsupportedEncodingException exc) {
            // UTF-8 is always supported, so the checked exception is wrapped rather than declared.
            throw new RuntimeException(exc);
        }
    }

    public static boolean isHexDigit(char c) {
        return c >= '0' && c <= '9' || c >= 'A' && c <= 'F' || c >= 'a' && c <= 'f';
    }

    public final URL normalize() {
        try {
            // Only the scheme, user info, host and port go into the URI; path, query and fragment
            // stay null here and are appended as encoded text below.
            URI uri = new URI(
                    url.getProtocol(),
                    url.getUserInfo(),
                    IDN.toASCII(decode(url.getHost())),
                    url.getPort(),
                    null,
                    null,
                    null
            );

            StringBuilder path = StringUtil.borrowBuilder();
            path.append(uri.toASCIIString());
            // The path is encoded directly after the scheme-and-authority string built from the
            // URI.
            appendEncoded(path, url.getPath(), false);
            if (query != null) {
                path.append('?');
                // releaseBuilder returns the query text and hands the builder back to jsoup's
                // pool.
                appendEncoded(path, StringUtil.releaseBuilder(query), true);
            }
            if (url.getRef() != null) {
                path.append('#');
                appendEncoded(path, url.getRef(), false);
            }
            // If this constructor or anything above throws, url keeps its previous value.
            url = new URL(StringUtil.releaseBuilder(path));
        } catch (MalformedURLException | URISyntaxException | UnsupportedEncodingException exc) {
            // note: if an url that causes this exception, we just leave the url field untouched
        }
        return url;
    }
}
