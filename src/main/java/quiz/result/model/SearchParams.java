/*
 * Carries seven nullable Integer values and one list of integers, parcelable for Android and
 * serializable through SearchParamsSerializer. The public constructor stores its arguments without
 * checks, while the mask constructor is the deserialization entry and insists that all eight
 * elements were read. The static serializers array supplies the list serializer that
 * SearchParamsSerializer reads at index 7, so slot positions there must match the descriptor.
 * frameType is dereferenced by writeToParcel and hashCode, so it has to be non-null.
 */
package quiz.result.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import parcel.ModelCreator;

import wr.c1_2;
import kotlinx.serialization.internal.IntSerializer;

import xq.j;

@kotlinx.serialization.Serializable
public final class SearchParams implements Parcelable {

	public static final SearchParamsCompanion Companion = new SearchParamsCompanion();
	public final Integer firmId;
	public final Integer modelId;
	public final Integer generationNumber;
	public final Integer minPrice;
	public final Integer maxPrice;
	public final Integer minYear;
	public final Integer maxYear;
	public final List<Integer> frameType;
	/**
	 * Per-element serializers by descriptor index; only slot 7 is filled, and the integer slots
	 * stay null because the serializer uses IntSerializer directly for them.
	 */
	public static final kotlinx.serialization.KSerializer[] serializers;
	public static final Parcelable.Creator<SearchParams> CREATOR;

	public SearchParams(Integer firmId, Integer modelId,
	                    Integer generationNumber, Integer minPrice,
	                    Integer maxPrice, Integer minYear,
	                    Integer maxYear, List<Integer> frameType) {
		this.firmId = firmId;
		this.modelId = modelId;
		this.generationNumber = generationNumber;
		this.minPrice = minPrice;
		this.maxPrice = maxPrice;
		this.minYear = minYear;
		this.maxYear = maxYear;
		this.frameType = frameType;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		j.e(parcel, "dest");
		// Each nullable Integer goes out as a presence flag followed, when present, by its value:
		// firmId 5 gives [1, 5] and a null gives [0]. The seven values follow declaration order.
		Integer value = this.firmId;
		if (value == null) {
			parcel.writeInt(0);
		}
		else {
			parcel.writeInt(1);
			parcel.writeInt(value);
		}

		value = this.modelId;
		if (value == null) {
			parcel.writeInt(0);
		}
		else {
			parcel.writeInt(1);
			parcel.writeInt(value);
		}

		value = this.generationNumber;
		if (value == null) {
			parcel.writeInt(0);
		}
		else {
			parcel.writeInt(1);
			parcel.writeInt(value);
		}

		value = this.minPrice;
		if (value == null) {
			parcel.writeInt(0);
		}
		else {
			parcel.writeInt(1);
			parcel.writeInt(value);
		}

		value = this.maxPrice;
		if (value == null) {
			parcel.writeInt(0);
		}
		else {
			parcel.writeInt(1);
			parcel.writeInt(value);
		}

		value = this.minYear;
		if (value == null) {
			parcel.writeInt(0);
		}
		else {
			parcel.writeInt(1);
			parcel.writeInt(value);
		}

		value = this.maxYear;
		if (value == null) {
			parcel.writeInt(0);
		}
		else {
			parcel.writeInt(1);
			parcel.writeInt(value);
		}

		// The list is written as its size followed by each element, so [2, 3] gives [2, 2, 3] and
		// an empty list writes just 0; elements must be non-null because each one is unboxed with
		// intValue.
		List<Integer> frameType = this.frameType;
		parcel.writeInt(frameType.size());
		for (Number number : frameType) {
			parcel.writeInt(number.intValue());
		}

	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		else if (!(obj instanceof SearchParams)) {
			return false;
		}
		else {
			SearchParams other = (SearchParams) obj;
			if (!j.a(this.firmId, other.firmId)) {
				return false;
			}
			else if (!j.a(this.modelId, other.modelId)) {
				return false;
			}
			else if (!j.a(this.generationNumber, other.generationNumber)) {
				return false;
			}
			else if (!j.a(this.minPrice, other.minPrice)) {
				return false;
			}
			else if (!j.a(this.maxPrice, other.maxPrice)) {
				return false;
			}
			else if (!j.a(this.minYear, other.minYear)) {
				return false;
			}
			else if (!j.a(this.maxYear, other.maxYear)) {
				return false;
			}
			else {
				return j.a(this.frameType, other.frameType);
			}
		}
	}

	public int hashCode() {
		int firmIdHash;
		int modelIdHash;
		int generationHash;
		int minPriceHash;
		int maxPriceHash;
		int minYearHash;
		Integer value = this.firmId;
		// Only maxYearHash starts at 0; it is assigned only when maxYear is non-null, while the
		// other six hashes are set on both branches.
		int maxYearHash = 0;
		if (value == null) {
			firmIdHash = 0;
		} else {
			firmIdHash = value.hashCode();
		}

		value = this.modelId;
		if (value == null) {
			modelIdHash = 0;
		} else {
			modelIdHash = value.hashCode();
		}

		value = this.generationNumber;
		if (value == null) {
			generationHash = 0;
		} else {
			generationHash = value.hashCode();
		}

		value = this.minPrice;
		if (value == null) {
			minPriceHash = 0;
		} else {
			minPriceHash = value.hashCode();
		}

		value = this.maxPrice;
		if (value == null) {
			maxPriceHash = 0;
		} else {
			maxPriceHash = value.hashCode();
		}

		value = this.minYear;
		if (value == null) {
			minYearHash = 0;
		} else {
			minYearHash = value.hashCode();
		}

		value = this.maxYear;
		if (value != null) {
			maxYearHash = value.hashCode();
		}

		// Eight hashes are folded with multiplier 31, wrapping on int overflow; with all seven
		// integers null each step adds 0, so the result is just frameType.hashCode(), which is 1
		// for an empty list.
		return (((((((firmIdHash * 31 + modelIdHash) * 31 + generationHash) * 31 + minPriceHash) * 31 + maxPriceHash) * 31 + minYearHash) * 31 + maxYearHash) * 31 + this.frameType.hashCode());
	}

	public String toString() {
		return "SearchParams(firmId=" + firmId + ", modelId=" + modelId + ", generationNumber=" + generationNumber + ", minPrice=" + minPrice + ", maxPrice=" + maxPrice + ", minYear=" + minYear + ", maxYear=" + maxYear + ", frameType=" + frameType + ')';
	}

	// Used by the serializer; every one of the eight fields must have been read
	public SearchParams(int seenMask, Integer firmId, Integer modelId, Integer generationNumber, Integer minPrice, Integer maxPrice, Integer minYear, Integer maxYear, List frameType) {
		// 255 covers bits 0 to 7, one per element; a decode that never saw frameType yields at
		// most 127 and fails the check.
		if (255 != (seenMask & 255)) {
			c1_2.k(seenMask, 255, SearchParamsSerializer.instance.getDescriptor());
			throw null;
		} else {
			this.firmId = firmId;
			this.modelId = modelId;
			this.generationNumber = generationNumber;
			this.minPrice = minPrice;
			this.maxPrice = maxPrice;
			this.minYear = minYear;
			this.maxYear = maxYear;
			this.frameType = frameType;
		}
	}

	static {
		// Slot 7 decodes the frameType list of Ints, and its position must match frameType's
		// descriptor index.
		serializers = new kotlinx.serialization.KSerializer[]{null, null, null, null, null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(IntSerializer.INSTANCE)};
		CREATOR = new ModelCreator(19);
	}
}
