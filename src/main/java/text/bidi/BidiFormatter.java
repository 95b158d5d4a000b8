/*
 * Adds Unicode direction marks and embeddings around text so that it keeps its own direction
 * inside a left-to-right or right-to-left context. Two shared instances cover both contexts, and
 * isRtl is the only per-instance state. unicodeWrap chooses what to add from the localeLtr
 * heuristic's result, the first-strong heuristics and two static scans. getEntryDirection walks
 * forward to the first strong character or embedding, and getExitDirection walks backward from the
 * end. Both scans return -1 for left-to-right, 1 for right-to-left and 0 when no direction is
 * found.
 */
package text.bidi;

import android.text.SpannableStringBuilder;

import com.google.android.gms.internal.measurement.l3_2;

/**
 * Wraps text in Unicode directional marks and embeddings so that it keeps its own
 * direction inside an LTR or RTL context.
 */
public final class BidiFormatter {
    public static final String ltrMark;
    public static final BidiFormatter defaultLtrInstance;
    public static final BidiFormatter defaultRtlInstance;
    public static final String rtlMark;
    /**
     * True when the surrounding context is right-to-left. unicodeWrap compares the text's
     * direction against it.
     */
    public final boolean isRtl;

    static {
        l3_2 textDirectionHeuristic = TextDirectionHeuristics.localeLtr;
        // LRM (U+200E) and, below, RLM (U+200F) are the invisible marks that unicodeWrap appends
        // before and after the text.
        ltrMark = Character.toString('\u200e');
        rtlMark = Character.toString('\u200f');
        defaultLtrInstance = new BidiFormatter(false);
        defaultRtlInstance = new BidiFormatter(true);
    }

    public BidiFormatter(boolean isRtl) {
        l3_2 heuristic = TextDirectionHeuristics.firstStrongLtr;
        this.isRtl = isRtl;
    }

    /**
     * Returns the direction the text starts with. A strong left-to-right character (directionality
     * 0) outside any embedding gives -1, a right-to-left one (1 or 2) gives 1, and otherwise the
     * embedding holding the first non-neutral character decides. For "a", the first step returns
     * -1. For an RLE followed by a right-to-left letter, the letter is met at level 1, the loop
     * stops and the RLE's direction 1 is returned.
     */
    public static int getEntryDirection(CharSequence charSequence) {
        BidiCharScanner bidiCharScanner = new BidiCharScanner(charSequence);
        bidiCharScanner.position = 0;
        int firstNonEmptyLevel = 0;
        int embeddingDirection = 0;
        int embeddingLevel = 0;
        while (true) {
            int position = bidiCharScanner.position;
            // The scan stops at the end of the text, or once a non-neutral character has been
            // recorded inside an embedding as firstNonEmptyLevel.
            if (position >= bidiCharScanner.length || firstNonEmptyLevel != 0) {
                break;
            }
            CharSequence text = bidiCharScanner.text;
            byte directionality;
            bidiCharScanner.lastChar = text.charAt(position);
            if (Character.isHighSurrogate(bidiCharScanner.lastChar)) {
                int codePoint = Character.codePointAt(text, bidiCharScanner.position);
                bidiCharScanner.position += Character.charCount(codePoint);
                directionality = Character.getDirectionality(codePoint);
            } else {
                bidiCharScanner.position++;
                char lastChar = bidiCharScanner.lastChar;
                if (lastChar < '\u0700') {
                    directionality = BidiCharScanner.DIRECTIONALITY_CACHE[lastChar];
                } else {
                    directionality = Character.getDirectionality(lastChar);
                }
            }
            if (directionality != 0) {
                if (directionality != 1 && directionality != 2) {
                    // Boundary neutrals (9) are skipped without changing the level.
                    if (directionality == 9) {
                        continue;
                    }
                    // LRE and LRO (14, 15) open a left-to-right embedding, RLE and RLO (16, 17)
                    // open a right-to-left one, and PDF (18) closes one. Each is counted, but none
                    // ends the scan.
                    switch (directionality) {
                        case 14:
                        case 15:
                            embeddingLevel++;
                            embeddingDirection = -1;
                            continue;
                        case 16:
                        case 17:
                            embeddingLevel++;
                            embeddingDirection = 1;
                            continue;
                        case 18:
                            embeddingLevel--;
                            embeddingDirection = 0;
                            continue;
                        default:
                            break;
                    }
                } else if (embeddingLevel == 0) {
                    return 1;
                }
            } else if (embeddingLevel == 0) {
                return -1;
            }
            // Weak and neutral characters at level 0 leave firstNonEmptyLevel at 0, so the scan
            // goes on. Inside an embedding they end it.
            firstNonEmptyLevel = embeddingLevel;
        }
        if (firstNonEmptyLevel != 0) {
            // An embedding still open when the scan ends gives its direction directly. After a PDF
            // the direction is 0, and the backward walk below finds which embedding held the
            // character.
            if (embeddingDirection != 0) {
                return embeddingDirection;
            }
            // Walking backward, each PDF raises the level and each non-matching opener lowers it,
            // until the opener at firstNonEmptyLevel is found.
            while (bidiCharScanner.position > 0) {
                switch (bidiCharScanner.previousDirectionality()) {
                    case 14:
                    case 15:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return 1;
                        }
                        break;
                    case 18:
                        embeddingLevel++;
                        continue;
                    default:
                        continue;
                }
                embeddingLevel--;
            }
        }
        return 0;
    }

    /**
     * Returns the direction the text ends with by scanning backward from the end. A strong
     * character at level 0 decides at once. One inside an embedding sets lastNonEmptyLevel, so the
     * opener at that level supplies the answer. For example, take text ending in RLE, a
     * right-to-left letter and PDF: the PDF raises the level to 1, the letter restarts the outer
     * loop with lastNonEmptyLevel 1, and the RLE at level 1 returns 1.
     */
    public static int getExitDirection(CharSequence charSequence) {
        BidiCharScanner bidiCharScanner = new BidiCharScanner(charSequence);
        bidiCharScanner.position = bidiCharScanner.length;
        int embeddingLevel = 0;
        scan:
        while (true) {
            // Each restart through continue scan records the current level as the one whose
            // embedding decides the result.
            int lastNonEmptyLevel = embeddingLevel;
            while (bidiCharScanner.position > 0) {
                byte directionality = bidiCharScanner.previousDirectionality();
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        if (directionality != 9) {
                            switch (directionality) {
                                case 14:
                                case 15:
                                    if (lastNonEmptyLevel == embeddingLevel) {
                                        return -1;
                                    }
                                    break;
                                case 16:
                                case 17:
                                    if (lastNonEmptyLevel == embeddingLevel) {
                                        return 1;
                                    }
                                    break;
                                case 18:
                                    embeddingLevel++;
                                    continue;
                                default:
                                    if (lastNonEmptyLevel == 0) {
                                        continue scan;
                                    }
                                    continue;
                            }
                            embeddingLevel--;
                        }
                        continue;
                    }
                    if (embeddingLevel != 0) {
                        if (lastNonEmptyLevel == 0) {
                            continue scan;
                        }
                        continue;
                    }
                    return 1;
                }
                if (embeddingLevel == 0) {
                    return -1;
                }
                if (lastNonEmptyLevel == 0) {
                    continue scan;
                }
            }
            // Reached when the start of the text is hit without a decision, so the exit direction
            // is unknown.
            return 0;
        }
    }

    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence) {
        SpannableStringBuilder spannableStringBuilder;
        l3_2 textDirectionHeuristic = TextDirectionHeuristics.localeLtr;
        if (charSequence == null) {
            spannableStringBuilder = null;
        } else {
            // The locale heuristic's answer over the full length sets isTextRtl. That value picks
            // the first-strong heuristic below and decides whether an embedding is needed.
            boolean isTextRtl = textDirectionHeuristic.u(charSequence, charSequence.length());
            spannableStringBuilder = new SpannableStringBuilder();
            boolean isRtl = this.isRtl;
            boolean startsRtl = (isTextRtl ? TextDirectionHeuristics.firstStrongRtl : TextDirectionHeuristics.firstStrongLtr).u(charSequence, charSequence.length());
            // In an LTR context, an LRM goes first when startsRtl is true or the entry direction
            // is 1. In an RTL context, an RLM goes first when startsRtl is false or the entry
            // direction is -1. Otherwise the empty string is appended.
            spannableStringBuilder.append((isRtl || !(startsRtl || getEntryDirection(charSequence) == 1)) ? (!isRtl || (startsRtl && getEntryDirection(charSequence) != -1)) ? "" : rtlMark : ltrMark);
            // Only a mismatch between isTextRtl and the context direction wraps the text in an
            // embedding; otherwise the text is appended unchanged.
            if (isTextRtl != isRtl) {
                // RLE or LRE, closed by PDF
                spannableStringBuilder.append(isTextRtl ? (char) 8235 : (char) 8234);
                spannableStringBuilder.append(charSequence);
                spannableStringBuilder.append((char) 8236);
            } else {
                spannableStringBuilder.append(charSequence);
            }
            boolean endsRtl = (isTextRtl ? TextDirectionHeuristics.firstStrongRtl : TextDirectionHeuristics.firstStrongLtr).u(charSequence, charSequence.length());
            // Same rule as the opening mark, with endsRtl and getExitDirection in place of the
            // entry checks.
            spannableStringBuilder.append((isRtl || !(endsRtl || getExitDirection(charSequence) == 1)) ? (!isRtl || (endsRtl && getExitDirection(charSequence) != -1)) ? "" : rtlMark : ltrMark);
        }
        // Null input gives a null result rather than an empty builder.
        return spannableStringBuilder;
    }
}
