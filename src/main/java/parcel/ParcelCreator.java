/*
 * Restores a recommendation-list state from a parcel, picked by kind 10 to 15. The four states
 * that carry bulletins read the Bulletins record first and then one int. The two singletons read
 * and drop a placeholder int and return their shared instance. Any other kind throws from both
 * methods.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import bulletin.Bulletins;
import bulletin.state.AllPagesLoaded;
import bulletin.state.CachedPages;
import bulletin.state.FailedPageLoading;
import bulletin.state.InitialState;
import bulletin.state.LoadingState;
import bulletin.state.PageLoaded;

/**
 * One {@link Parcelable.Creator} for the recommendation list states, chosen by the selector given
 * to the constructor; each case reads the fields in the order the state's writeToParcel writes.
 */
@SuppressWarnings("rawtypes")
public final class ParcelCreator implements Parcelable.Creator {

    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 10: {
                // The local fixes the order: the Bulletins record comes before the int in the
                // parcel, so the int is read only after Bulletins.CREATOR has consumed its fields.
                Bulletins bulletins = Bulletins.CREATOR.createFromParcel(parcel);
                return new AllPagesLoaded(bulletins, parcel.readInt());
            }
            case 11:
                return new CachedPages(Bulletins.CREATOR.createFromParcel(parcel));
            case 12:
                // The singletons write one placeholder int.
                parcel.readInt();
                return InitialState.INSTANCE;
            case 13: {
                Bulletins bulletins = Bulletins.CREATOR.createFromParcel(parcel);
                return new FailedPageLoading(bulletins, parcel.readInt());
            }
            case 14:
                // The placeholder must still be consumed, or any read after this state would start
                // one int early.
                parcel.readInt();
                return LoadingState.INSTANCE;
            case 15: {
                Bulletins bulletins = Bulletins.CREATOR.createFromParcel(parcel);
                return new PageLoaded(bulletins, parcel.readInt());
            }
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Typed arrays use the same kind numbers as createFromParcel.
        switch (kind) {
            case 10: return new AllPagesLoaded[size];
            case 11: return new CachedPages[size];
            case 12: return new InitialState[size];
            case 13: return new FailedPageLoading[size];
            case 14: return new LoadingState[size];
            case 15: return new PageLoaded[size];
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }
}
