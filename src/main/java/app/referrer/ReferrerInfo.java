package app.referrer;

/**
 * The campaign parts of the install referrer ("utm_source=...&utm_medium=...&utm_campaign=...
 * &utm_term=..."), the string the install referrer flow stores under "referer_key". Each field
 * keeps its part as "name=value" (an empty value when the referrer lacks it), the form
 * app.params.AttributeFactory turns into one analytics attribute.
 */
public final class ReferrerInfo {
    public final String source;
    public final String medium;
    public final String campaign;
    public final String term;

    public ReferrerInfo(String source, String medium, String campaign, String term) {
        this.source = source;
        this.medium = medium;
        this.campaign = campaign;
        this.term = term;
    }

    /** Splits a stored referrer; a missing referrer gives four empty parts. */
    public static ReferrerInfo parse(String referrer) {
        return new ReferrerInfo(part(referrer, "utm_source"), part(referrer, "utm_medium"),
                part(referrer, "utm_campaign"), part(referrer, "utm_term"));
    }

    private static String part(String referrer, String name) {
        if (referrer != null) {
            for (String pair : referrer.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return pair;
                }
            }
        }
        return name + "=";
    }
}
