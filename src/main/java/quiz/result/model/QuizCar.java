/*
 * Holds one car result as seven immutable fields and moves it through two formats: an Android
 * Parcel, written field by field by writeToParcel, and kotlinx serialization, driven by
 * QuizCarSerializer through the mask-checked constructor. hashCode dereferences label,
 * thumbnailUrl, searchParams and deepLink directly but guards description, minPrice and bullCount
 * with null checks. equals and hashCode cover all seven fields, so results with equal contents
 * compare equal.
 */
package quiz.result.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ModelCreator;

import wr.c1_2;

import xq.j;

@kotlinx.serialization.Serializable
public final class QuizCar implements Parcelable {

	public static final QuizCarCompanion Companion = new QuizCarCompanion();
	public final String label;
	public final String description;
	public final String minPrice;
	public final Integer bullCount;
	public final String thumbnailUrl;
	public final SearchParams searchParams;
	public final String deepLink;
	/**
	 * A reader of these parcels has to consume the fields in the same order, and honour the same
	 * null flags, that writeToParcel writes.
	 */
	public static final Parcelable.Creator<QuizCar> CREATOR = new ModelCreator(17);

	public QuizCar(String label, String description,
	               String price, Integer bulls,
	               String thumbnail, SearchParams search,
	               String link) {
		// Only these four arguments are checked; description, price and bulls may be null.
		j.e(label, "label");
		j.e(thumbnail, "thumbnailUrl");
		j.e(search, "searchParams");
		j.e(link, "deepLink");
		this.label = label;
		this.description = description;
		this.minPrice = price;
		this.bullCount = bulls;
		this.thumbnailUrl = thumbnail;
		this.searchParams = search;
		this.deepLink = link;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		j.e(parcel, "dest");
		parcel.writeString(label);
		parcel.writeString(description);
		parcel.writeString(minPrice);
		// bullCount is written as a flag int, 0 for null, or 1 followed by the value, so null
		// gives [0] and a count of 0 gives [1, 0] and the two stay distinct.
		Integer value = bullCount;
		if (value == null) {
			parcel.writeInt(0);
		}
		else {
			parcel.writeInt(1);
			parcel.writeInt(value);
		}

		parcel.writeString(thumbnailUrl);
		// The nested params are written inline into this same parcel, so their ints sit between
		// thumbnailUrl and deepLink.
		searchParams.writeToParcel(parcel, flags);
		parcel.writeString(deepLink);
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		else if (!(obj instanceof QuizCar)) {
			return false;
		}
		else {
			QuizCar other = (QuizCar) obj;
			if (!j.a(this.label, other.label)) {
				return false;
			}
			else if (!j.a(this.description, other.description)) {
				return false;
			}
			else if (!j.a(this.minPrice, other.minPrice)) {
				return false;
			}
			else if (!j.a(this.bullCount, other.bullCount)) {
				return false;
			}
			else if (!j.a(this.thumbnailUrl, other.thumbnailUrl)) {
				return false;
			}
			else if (!j.a(this.searchParams, other.searchParams)) {
				return false;
			}
			else {
				return j.a(this.deepLink, other.deepLink);
			}
		}
	}

	public int hashCode() {
		int labelHash = this.label.hashCode();
		int descriptionHash = this.description == null ? 0 : this.description.hashCode();
		int minPriceHash = this.minPrice == null ? 0 : this.minPrice.hashCode();
		Integer bulls = this.bullCount;
		int bullCountHash;
		if (bulls == null) {
			bullCountHash = 0;
		}
		else {
			bullCountHash = bulls.hashCode();
		}

		// Fields are folded with multiplier 31 in declaration order, with null optional fields
		// contributing 0; for example, with all three optionals null, a label hash h becomes
		// ((h*31+0)*31+0)*31+0 before the required tail is added.
		return (((((labelHash * 31 + descriptionHash) * 31 + minPriceHash) * 31 + bullCountHash) * 31 + this.thumbnailUrl.hashCode()) * 31 + this.searchParams.hashCode()) * 31 + this.deepLink.hashCode();
	}

	public String toString() {
		return "QuizCar(label=" + label + ", description=" + description + ", minPrice=" + minPrice + ", bullCount=" + bullCount + ", thumbnailUrl=" + thumbnailUrl + ", searchParams=" + searchParams + ", deepLink=" + deepLink + ')';
	}

	// Used by the serializer; every one of the seven fields must have been read
	public QuizCar(int seenMask, String label, String description, String minPrice, Integer bullCount, String thumbnailUrl, SearchParams searchParams, String deepLink) {
		// 127 sets the low seven bits, one per element; a missing deepLink leaves the mask at 63,
		// which fails the check and goes to c1_2.k with the mask and the expected bits.
		if (127 != (seenMask & 127)) {
			c1_2.k(seenMask, 127, QuizCarSerializer.instance.getDescriptor());
			throw null;
		} else {
			this.label = label;
			this.description = description;
			this.minPrice = minPrice;
			this.bullCount = bullCount;
			this.thumbnailUrl = thumbnailUrl;
			this.searchParams = searchParams;
			this.deepLink = deepLink;
		}
	}
}
