package svg;

import android.graphics.RectF;

import app.dispatch2.SwitchHolder;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.InputStream;
import java.util.HashMap;

/**
 * Parser state of {@link SwitchHolder#parseStream}: the stream is parsed by androidsvg and the
 * result becomes the document holder (primary = the root {@link SvgDocument}, tertiary = the
 * id-reference cache that {@link SwitchHolder#findReferencedElement} fills).
 */
public class SvgBuilder {
    /** Kind of the SVG document holder (its methods do not switch on it). */
    public static final int DOCUMENT_KIND = 1;

    public SwitchHolder document;
    public SvgElement currentElement;
    public boolean ignoring;
    public boolean inMetadata;
    public String metadataTag;
    public StringBuilder metadataContents;
    public boolean inStyle;
    public StringBuilder styleContents;

    /** Parses the whole stream into {@link #document}. */
    public void parse(InputStream inputStream) throws SVGParseException {
        SVG svg = SVG.getFromInputStream(inputStream);
        SvgDocument root = new SvgDocument();
        root.svg = svg;
        // androidsvg answers -1 for a size it cannot resolve (missing, or a relative unit)
        float width = svg.getDocumentWidth();
        if (width >= 0f) {
            root.width = new SvgLength(width);
        }
        float height = svg.getDocumentHeight();
        if (height >= 0f) {
            root.height = new SvgLength(height);
        }
        RectF viewBox = svg.getDocumentViewBox();
        if (viewBox != null) {
            root.viewBox = new Box(viewBox.left, viewBox.top, viewBox.width(), viewBox.height());
        }
        currentElement = root;
        document = new SwitchHolder(root, null, new HashMap<String, SvgElement>(), DOCUMENT_KIND);
    }
}
