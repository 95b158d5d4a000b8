package vehicles;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A selectable option of a checkable list: its id (a vehicle category number on the onboarding
 * screen, an answer id in a survey), the name shown, and a second value (a description or the
 * option's position). Kept in saved state, so it is parcelable and compared by value.
 */
public final class VehicleModel implements Parcelable {

    public static final Parcelable.Creator<VehicleModel> CREATOR = new Parcelable.Creator<VehicleModel>() {
        @Override
        public VehicleModel createFromParcel(Parcel parcel) {
            ClassLoader loader = VehicleModel.class.getClassLoader();
            return new VehicleModel(parcel.readValue(loader), parcel.readString(), parcel.readValue(loader));
        }

        @Override
        public VehicleModel[] newArray(int size) {
            return new VehicleModel[size];
        }
    };

    public final Object id;
    public final String name;
    public final Object extra;

    public VehicleModel(Object id, String name, Object extra) {
        this.id = id;
        this.name = name;
        this.extra = extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeValue(extra);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VehicleModel)) {
            return false;
        }
        VehicleModel model = (VehicleModel) other;
        return Objects.equals(id, model.id) && Objects.equals(name, model.name) && Objects.equals(extra, model.extra);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, extra);
    }

    @Override
    public String toString() {
        return "VehicleModel(id=" + id + ", name=" + name + ", extra=" + extra + ")";
    }
}
