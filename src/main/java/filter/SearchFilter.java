/*
 * A search filter compared field by field, where equals and hashCode cover the same eight fields,
 * so equal filters always hash alike.
 */
package filter;

import java.util.List;
import java.util.Objects;

/**
 * A vehicle search filter taken from the API's search parameters: firm, model and generation,
 * price and year ranges (a null bound is open) and the frame type ids.
 */
public final class SearchFilter {
    public final Integer firmId;
    public final Integer modelId;
    public final Integer generationNumber;
    public final Integer priceMin;
    public final Integer priceMax;
    public final Integer yearMin;
    public final Integer yearMax;
    /**
     * The frame type ids are compared with List equality, meaning the same ids in the same order;
     * the same ids in another order are not equal.
     */
    public final List frameTypes;

    public SearchFilter(Integer firmId, Integer modelId, Integer generationNumber, Integer priceMin,
            Integer priceMax, Integer yearMin, Integer yearMax, List frameTypes) {
        this.firmId = firmId;
        this.modelId = modelId;
        this.generationNumber = generationNumber;
        this.priceMin = priceMin;
        this.priceMax = priceMax;
        this.yearMin = yearMin;
        this.yearMax = yearMax;
        this.frameTypes = frameTypes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchFilter)) {
            return false;
        }
        SearchFilter that = (SearchFilter) other;
        // Null bounds are equal to each other, so two filters with open price ranges match, but an
        // open bound never equals a set one, as with priceMin null against 0.
        return Objects.equals(firmId, that.firmId) && Objects.equals(modelId, that.modelId)
                && Objects.equals(generationNumber, that.generationNumber)
                && Objects.equals(priceMin, that.priceMin) && Objects.equals(priceMax, that.priceMax)
                && Objects.equals(yearMin, that.yearMin) && Objects.equals(yearMax, that.yearMax)
                && Objects.equals(frameTypes, that.frameTypes);
    }

    @Override
    public int hashCode() {
        // Built over the same fields as equals, so equal filters give equal hashes, and a null
        // field counts as 0.
        return Objects.hash(firmId, modelId, generationNumber, priceMin, priceMax, yearMin, yearMax, frameTypes);
    }
}
