/*
 * Immutable, parcelable result of a quiz. It holds a list of matched cars, two optional counts and
 * an optional "more cars" button, and writes them to a Parcel in a fixed order. Each nullable
 * field is preceded by a presence marker, so the reader can restore nulls.
 */
package ru.mibevia.pdd.quiz.result.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

import parcel.CreatorFactory;

import util.ParcelWriter;

import quiz.result.model.QuizCar;

@Keep
public final class QuizResult implements Parcelable {
    private final List<QuizCar> cars;
    private final Integer modelsCount;
    private final MoreCarsButtonModel moreCarsButton;
    private final Integer totalBulletinsCount;

    public QuizResult(List<QuizCar> cars, Integer modelsCount, MoreCarsButtonModel moreCarsButton, Integer totalBulletinsCount) {
        this.cars = cars;
        this.modelsCount = modelsCount;
        this.moreCarsButton = moreCarsButton;
        this.totalBulletinsCount = totalBulletinsCount;
    }

    public List<QuizCar> getCars() {
        return cars;
    }

    public Integer getModelsCount() {
        return modelsCount;
    }

    public MoreCarsButtonModel getMoreCarsButton() {
        return moreCarsButton;
    }

    public Integer getTotalBulletinsCount() {
        return totalBulletinsCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The list is written as a count followed by each car. For two cars that is the int 2,
        // then car one, then car two. A null list fails here, so cars must be non-null.
        out.writeInt(cars.size());
        for (QuizCar car: cars) {
            car.writeToParcel(out, flags);
        }
        // A null count is written as a lone 0. Otherwise 1 is passed to writeWithFlag as the
        // presence marker together with the value.
        if (modelsCount == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeWithFlag(out, 1, modelsCount);
        }
        // Same presence scheme for the button: 0 for absent, or 1 followed by the button's own
        // parcel data.
        if (moreCarsButton == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            moreCarsButton.writeToParcel(out, flags);
        }
        if (totalBulletinsCount == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeWithFlag(out, 1, totalBulletinsCount);
        }
    }

    /**
     * Reading must mirror the write order: cars, models count, button, then total bulletins count.
     */
    public static final Creator<QuizResult> CREATOR = new CreatorFactory(18);
}
