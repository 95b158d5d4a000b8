package app.links;

import android.net.Uri;
import android.text.util.Linkify;

import kotlin.text.StringsKt;

import java.util.Locale;
import java.util.regex.Matcher;

import xq.Intrinsics;

public final class UrlTransformFilter implements Linkify.TransformFilter {
    @Override // android.text.util.Linkify.TransformFilter
    public final String transformUrl(Matcher matcher, String str) {
        Uri parse = Uri.parse(str);
        Intrinsics.d(parse, "parse(...)");
        String scheme = parse.getScheme();
        String str2 = "http://" + parse;
        if (scheme == null || scheme.length() == 0) {
            return str2;
        }
        Intrinsics.b(str);
        Locale locale = Locale.getDefault();
        Intrinsics.d(locale, "getDefault(...)");
        String lowerCase = scheme.toLowerCase(locale);
        Intrinsics.d(lowerCase, "toLowerCase(...)");
        // With ignoreCase false, every exact occurrence of the scheme text is replaced, not only
        // the prefix; lowercasing follows the default locale.
        return StringsKt.replace(str, scheme, lowerCase, false);
    }
}
