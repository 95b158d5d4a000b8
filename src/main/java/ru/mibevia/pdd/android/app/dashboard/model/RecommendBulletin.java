/*
 * Immutable recommendation entry that can travel in a Parcel. The constructor rejects null for its
 * six @NonNull parameters through Intrinsics checks, which throw, while recommendationType and rid
 * may be null. writeToParcel flattens all eight values to strings in one fixed order, writing the
 * category as its enum name, and CREATOR supplies the reverse path.
 */
package ru.mibevia.pdd.android.app.dashboard.model;

import L6.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import app.recommendations2.BulletinCategory;

@Keep
public final class RecommendBulletin implements Parcelable {

	// shared creator, selected by its index
	public static final Parcelable.Creator<RecommendBulletin> CREATOR = new CreatorFactory(24);


	@NonNull
	private final String id;

	@NonNull
	private final String label;

	@NonNull
	private final String price;

	@NonNull
	private final String photoUrl;

	@NonNull
	private final String url;

	@NonNull
	private final BulletinCategory bulletinCategory;

	private final String recommendationType;

	private final String rid;

	public RecommendBulletin(@NonNull final String id, @NonNull final String label, @NonNull final String price, @NonNull final String photoUrl, @NonNull final String url, @NonNull final BulletinCategory bulletinCategory, final String recommendationType, final String rid) {
		// The checks run before any field is assigned, so a null argument throws and no object is
		// produced.
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(label, "label");
		Intrinsics.checkNotNullParameter(price, "price");
		Intrinsics.checkNotNullParameter(photoUrl, "photoUrl");
		Intrinsics.checkNotNullParameter(url, "url");
		Intrinsics.checkNotNullParameter(bulletinCategory, "bulletinCategory");

		this.id = id;
		this.label = label;
		this.price = price;
		this.photoUrl = photoUrl;
		this.url = url;
		this.bulletinCategory = bulletinCategory;
		this.recommendationType = recommendationType;
		this.rid = rid;
	}

	@NonNull
	public final BulletinCategory getBulletinCategory() {
		return bulletinCategory;
	}

	@NonNull
	public final String getId() {
		return id;
	}

	@NonNull
	public final String getLabel() {
		return label;
	}

	@NonNull
	public final String getPhotoUrl() {
		return photoUrl;
	}

	@NonNull
	public final String getPrice() {
		return price;
	}

	public final String getRecommendationType() {
		return recommendationType;
	}

	public final String getRid() {
		return rid;
	}

	@NonNull
	public final String getUrl() {
		return url;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(@NonNull final Parcel dest, final int flags) {
		Intrinsics.checkNotNullParameter(dest, "dest");

		// Whatever reads the parcel must take the strings back in exactly this order: id, label,
		// price, photoUrl, url, category, recommendationType, rid.
		dest.writeString(id);
		dest.writeString(label);
		dest.writeString(price);
		dest.writeString(photoUrl);
		dest.writeString(url);
		// Written by name(), so reading it back depends on the enum constant names.
		dest.writeString(bulletinCategory.name());
		// These two may be null; Parcel.writeString accepts null.
		dest.writeString(recommendationType);
		dest.writeString(rid);
	}
}
