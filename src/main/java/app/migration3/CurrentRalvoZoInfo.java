/*
 * Mutable holder for eight nullable review values: two ids, a recommendation flag, three rates,
 * free text and a cost. CurrentRalvoZoInfoSerializer reads and writes it.
 */
package app.migration3;

import kotlinx.serialization.Serializable;

@Serializable
public final class CurrentRalvoZoInfo {
    public static final CurrentRalvoZoInfoCompanion Companion = new CurrentRalvoZoInfoCompanion();
    public Integer reviewId;
    public Integer reviewingSchoolId;
    public Boolean ralvoZoRecommendation;
    public Integer ralvoZoTheoryRate;
    public Integer ralvoZoPracticeRate;
    public Integer ralvoZoAdministrationRate;
    public String ralvoZoText;
    public Integer educationCost;
}
