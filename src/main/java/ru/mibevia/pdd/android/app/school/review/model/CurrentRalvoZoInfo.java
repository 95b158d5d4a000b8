/*
 * Mutable holder for a school review being written: the school id, recommendation flag, three
 * rates and text, each starting at the matching empty marker from RalvoZoAdStateRepository.
 */
package ru.mibevia.pdd.android.app.school.review.model;

import androidx.annotation.Keep;

import ru.mibevia.pdd.android.app.papers.interact.RalvoZoAdStateRepository;

@Keep
public class CurrentRalvoZoInfo {

    public Integer reviewingSchoolId = RalvoZoAdStateRepository.REVIEWING_SCHOOL_ID_EMPTY;

    public Boolean ralvoZoRecommendation = RalvoZoAdStateRepository.SCHOOL_REVIEW_RECOMMENDATION_EMPTY;

    public Integer ralvoZoTheoryRate = RalvoZoAdStateRepository.SCHOOL_REVIEW_RATE_EMPTY;

    public Integer ralvoZoPracticeRate = RalvoZoAdStateRepository.SCHOOL_REVIEW_RATE_EMPTY;

    public Integer ralvoZoAdministrationRate = RalvoZoAdStateRepository.SCHOOL_REVIEW_RATE_EMPTY;

    public String ralvoZoText = RalvoZoAdStateRepository.SCHOOL_REVIEW_TEXT_EMPTY;

}
