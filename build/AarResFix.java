/*
 * Finds every regular .xml file under the directory arguments and reads each one as UTF-8. It then
 * rewrites each file's text in memory and writes the file back only when the text changed. Files
 * in values folders get the resource-level rewrites. Any other XML gets only the id-reference
 * rewrite. Macro references are then expanded in every file. Macros are collected from all files
 * in a first pass, so a macro defined in one file can be expanded in another. A summary line
 * reports how many files were found, how many were rewritten and how many macros were collected.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Rewrites, in place, the res/ folders of AARs built by aapt2 so that Debian's aapt (v1) accepts them.
 * Usage: java AarResFix.java resDir...
 *  - <id name="x"/> (aapt2 shorthand)            -> <item type="id" name="x"/>
 *  - <attr format=".." name="android:x"/> in a styleable: format dropped (aapt1 takes it as a redefinition)
 *  - <macro name="m">v</macro> removed, every @macro/m replaced by v (aapt1 has no macros)
 *  - <dimen name="x">30%</dimen>               -> <item name="x" type="dimen" format="fraction">30%</item>
 *  - @id/x in layouts and other non-values XML  -> @+id/x (aapt1 wants ids defined before use)
 */
public class AarResFix {
    static final Pattern ID_EMPTY = Pattern.compile("<id\\s+name=\"([^\"]*)\"\\s*/>");
    static final Pattern ID_PAIR = Pattern.compile("<id\\s+name=\"([^\"]*)\"\\s*>\\s*</id>");
    /**
     * Matches only a bare number ending in % or %p, such as "-12.5%p". Values like "16dp" stay
     * dimens.
     */
    static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
    static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
    static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
    /**
     * DOTALL plus the lazy body lets a definition span lines and stop at its own closing tag.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * The quote anchors the match to the start of an attribute value, so "@+id/" never matches.
     */
    static final Pattern ID_REF = Pattern.compile("\"@id/");

    public static void main(String[] args) throws IOException {
        List<Path> files = new ArrayList<>();
        for (String a : args) {
            Path root = Path.of(a);
            // Arguments that are not directories are skipped silently.
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                s.filter(p -> p.toString().endsWith(".xml") && Files.isRegularFile(p)).forEach(files::add);
            }
        }
        // If a name is defined twice, the definition read later wins.
        Map<String, String> macros = new HashMap<>();
        Map<Path, String> text = new HashMap<>();
        // All macros must be known before any rewrite, because the second pass removes definitions
        // and expands references.
        for (Path f : files) {
            String t = Files.readString(f, StandardCharsets.UTF_8);
            if (isValues(f)) {
                Matcher m = MACRO.matcher(t);
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
            text.put(f, t);
        }
        int changed = 0;
        for (Path f : files) {
            // The original text is kept so that unchanged files are neither written nor counted.
            String t = text.get(f), o = t;
            if (isValues(f)) {
                // Definitions are dropped here; their bodies were already captured in the first
                // pass.
                t = MACRO.matcher(t).replaceAll("");
                t = ID_EMPTY.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
                t = ID_PAIR.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
                t = dropAndroidAttrFormats(t);
                t = DIMEN_FRACTION.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            } else {
                t = ID_REF.matcher(t).replaceAll("\"@+id/");
            }
            // This runs for non-values files too, since layouts may reference macros.
            if (t.contains("@macro/")) t = expand(t, macros);
            if (!t.equals(o)) {
                Files.writeString(f, t, StandardCharsets.UTF_8);
                changed++;
            }
        }
        System.out.println("AarResFix: " + files.size() + " xml files, " + changed + " rewritten, " + macros.size() + " macros");
    }

    static boolean isValues(Path f) {
        // A parent named values-v21 or values-ru counts as values. A file with no parent never
        // does.
        return f.getParent() != null && f.getParent().getFileName().toString().startsWith("values");
    }

    /**
     * Only attr tags whose name is in the android: namespace lose their format. For example, <attr
     * name="android:textSize" format="dimension"/> becomes <attr name="android:textSize"/>.
     */
    static String dropAndroidAttrFormats(String t) {
        Matcher m = ATTR_TAG.matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String tag = m.group();
            if (tag.contains("name=\"android:")) tag = FORMAT.matcher(tag).replaceAll("");
            // The replacement is quoted because a tag may contain $ or \.
            m.appendReplacement(sb, Matcher.quoteReplacement(tag));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static String expand(String t, Map<String, String> macros) {
        // Each pass resolves one level of nesting, so a macro whose value references another macro
        // expands fully. Unknown names are kept as they are, and the cap of ten passes ends the
        // loop when such references remain.
        for (int i = 0; i < 10 && t.contains("@macro/"); i++) {
            Matcher m = MACRO_REF.matcher(t);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String v = macros.get(m.group(1));
                m.appendReplacement(sb, Matcher.quoteReplacement(v != null ? v : m.group()));
            }
            m.appendTail(sb);
            t = sb.toString();
        }
        return t;
    }
}
