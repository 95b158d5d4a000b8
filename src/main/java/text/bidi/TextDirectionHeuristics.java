/*
 * Holds four shared l3_2 instances: a first-strong pair built with null and a locale pair built
 * with TextDirectionLocales.ALGORITHM, each in an LTR and an RTL form.
 */
package text.bidi;

import com.google.android.gms.internal.measurement.l3_2;

public abstract class TextDirectionHeuristics {
    public static final l3_2 firstStrongLtr = new l3_2(null, false);
    public static final l3_2 firstStrongRtl = new l3_2(null, true);
    public static final l3_2 localeLtr = new l3_2(TextDirectionLocales.ALGORITHM, false);
    public static final l3_2 localeRtl = new l3_2(TextDirectionLocales.ALGORITHM, true);
}
