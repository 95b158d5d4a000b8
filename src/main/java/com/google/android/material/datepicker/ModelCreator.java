package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import ru.mibevia.pdd.android.app.core.notification.channel.newapp.NewAppNotificationModel;
import ru.mibevia.pdd.android.app.core.notification.util.DummyNotificationModel;

/**
 * The app's parcelable creator shared by the notification models (it only sits in this package);
 * {@link #kind} selects the model: 23 {@link NewAppNotificationModel}, 27
 * {@link DummyNotificationModel}. Each case reads what the model's writeToParcel writes.
 */
public final class ModelCreator implements Parcelable.Creator {

    public final int kind;

    public ModelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 23:
                return new NewAppNotificationModel(parcel.readString(), parcel.readString());
            case 27:
                // the model writes a constant only
                parcel.readInt();
                return new DummyNotificationModel();
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 23:
                return new NewAppNotificationModel[size];
            case 27:
                return new DummyNotificationModel[size];
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }
}
