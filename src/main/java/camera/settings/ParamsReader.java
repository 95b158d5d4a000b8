/*
 * Reads one camera capability from a Camera.Parameters object on each invoke, and the kind fixed
 * at construction picks which one. The parameters live in source.source and are cast on every
 * call, so they must be a Camera.Parameters or the call throws ClassCastException. Nothing is
 * cached, so each invoke sees the current values. Results come back as Object: lists of modes,
 * sizes or fps ranges, boxed ints and booleans, an exposure IntRange, integers parsed from a
 * parameter string, or a Zoom.
 */
package camera.settings;

import android.hardware.Camera;

import app.camera.ui.FeedbackScreen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One reader per kind; each call to b() reads source.source again, and that must be a
 * Camera.Parameters.
 */
public final class ParamsReader implements kotlin.jvm.functions.Function0 {

    /** Selects the parameter to read */
    public final int kind;

    /** Holds the camera parameters being read */
    public final FeedbackScreen source;

    /**
     * Kinds 0 to 10 pick the specific cases below; any other value, such as 11, falls to the zoom
     * case.
     */
    public ParamsReader(FeedbackScreen source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
        case 0: {
            final List flashModes = ((Camera.Parameters) source.source).getSupportedFlashModes();
            // A null list from the camera is replaced by a one-element list holding "off", so
            // callers never see null here.
            return flashModes != null ? flashModes : java.util.Collections.singletonList("off");
        }
        case 1: {
            final boolean smoothZoomSupported = ((Camera.Parameters)source.source).isSmoothZoomSupported();
            return smoothZoomSupported;
        }
        case 2: {
            List antibanding = ((Camera.Parameters) source.source).getSupportedAntibanding();
            // Uses the same null fallback as the flash modes: a missing anti-banding list becomes
            // a list holding just "off".
            return antibanding != null ? antibanding : java.util.Collections.singletonList("off");
        }
        case 3: {
            Object emptyRange = kotlin.ranges.IntRange.Companion.getEMPTY();
            FeedbackScreen screen = source;
            int minExposureCompensation = ((Camera.Parameters) screen.source).getMinExposureCompensation();
            int maxExposureCompensation = ((Camera.Parameters) screen.source).getMaxExposureCompensation();
            // Bounds are inclusive, so min -2 and max 2 give the five steps -2 to 2, and equal
            // zero bounds give the single value 0.
            return new kotlin.ranges.IntRange(minExposureCompensation, maxExposureCompensation);
        }
        case 4: {
            final int maxNumFocusAreas = ((Camera.Parameters)source.source).getMaxNumFocusAreas();
            return maxNumFocusAreas;
        }
        case 5: {
            final int maxNumMeteringAreas = ((Camera.Parameters)source.source).getMaxNumMeteringAreas();
            return maxNumMeteringAreas;
        }
        case 6:
            // Cases 6 to 9 return the camera's lists unchanged, without the null fallback used for
            // flash and anti-banding.
            return ((Camera.Parameters)source.source).getSupportedFocusModes();
        case 7: {
            final List previewSizes = ((Camera.Parameters)source.source).getSupportedPreviewSizes();
            return previewSizes;
        }
        case 8: {
            final List pictureSizes  = ((Camera.Parameters)source.source).getSupportedPictureSizes();
            return pictureSizes;
        }
        case 9: {
            final List previewFpsRanges = ((Camera.Parameters)source.source).getSupportedPreviewFpsRange();
            return previewFpsRanges;
        }
        case 10: {
            // Takes the first key that has a value, splits it on commas and keeps the entries that parse as integers
            Camera.Parameters parameters = (Camera.Parameters) source.source;
            List keys = ParameterKeys.keys;
            Iterator iterator = ((Iterable) keys).iterator();
            List values;
            // Keys are tried in list order. A key with no value sets values to null and the loop
            // moves on. The first key that has any value ends the search, even if none of its
            // entries parse later.
            do {
                if (!iterator.hasNext()) {
                    // When every key is missing, the result is an empty list.
                    values = kotlin.collections.EmptyList.INSTANCE;
                    break;
                }
                String raw = parameters.get((String) iterator.next());
                if (raw != null) {
                    Pattern pattern = Pattern.compile(",");
                    int start = 0;
                    fr.m_2.n0(0);
                    Matcher matcher = pattern.matcher(raw);
                    if (!matcher.find()) {
                        values = java.util.Collections.singletonList(raw.toString());
                    } else {
                        ArrayList parts = new ArrayList<>(10);
                        do {
                            // Each match adds the text before the comma, then start moves past it,
                            // so "15,30" gives "15" and "30".
                            parts.add(raw.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        // The tail after the last comma is always added, so a trailing comma
                        // yields an empty last entry.
                        parts.add(raw.subSequence(start, raw.length()).toString());
                        values = parts;
                    }
                } else {
                    values = null;
                }
            } while (values == null);
            ArrayList result = new ArrayList<>();
            for (String value : (Iterable<String>) values) {
                Integer parsed = null;
                try {
                    parsed = Integer.parseInt(fr.m_2.x0(value).toString());
                } catch (NumberFormatException e) {}
                if (parsed != null) {
                    result.add(parsed);
                }
            }
            return result;
        }
        default: {
            Camera.Parameters parameters = (Camera.Parameters) source.source;
            Zoom zoom;
            // Without zoom support the shared FixedZoom instance is returned; otherwise a new
            // VariableZoom carries the max zoom index and the ratio list.
            if (parameters.isZoomSupported()) {
                int maxZoom = parameters.getMaxZoom();
                List<Integer> zoomRatios = parameters.getZoomRatios();
                zoom = new VariableZoom(maxZoom, zoomRatios);
            } else {
                zoom = FixedZoom.INSTANCE;
            }
            return zoom;
        }
        }
    }

}
