package ru.mibevia.pdd.android.app.school.review.model;

import java.io.Serializable;

/**
 * The school review being written: the three marks (null while not rated), the text, and whether
 * it recommends the school and whether it edits a review already sent. Serializable, so it is kept
 * in the screen's saved state and handed back in the result intent.
 */
public class RalvoZoDraft implements Serializable {

    public boolean edit;
    public boolean recommended;
    public Integer theoryMark;
    public Integer practiceMark;
    public Integer managementMark;
    public String text;
}
