package auth.google;

import android.accounts.Account;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.delegates.SignInExtension;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

/**
 * Parcel creator for three types: 0 creates GoogleSignInAccount, 1 creates GoogleSignInOptions,
 * and any other value creates SignInAccount.
 */
public final class GoogleSignInParcelCreator implements Parcelable.Creator {
    public final int type;

    public GoogleSignInParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                // Reads the object header and returns the end position. Fields are read until that
                // end, in any order.
                int end = a.a_2.R(parcel);
                String id = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                Uri photoUrl = null;
                String serverAuthCode = null;
                String obfuscatedIdentifier = null;
                ArrayList scopes = null;
                String givenName = null;
                String familyName = null;
                // Any field missing from the parcel keeps its default: null, 0 or false.
                long expirationTime = 0L;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The low 16 bits of each header hold the field id. Unknown ids are skipped,
                    // so a parcel with extra fields still reads.
                    switch (0xFFFF & header) {
                        case 1:
                            versionCode = a.a_2.J(parcel, header);
                            break;
                        case 2:
                            id = a.a_2.p(parcel, header);
                            break;
                        case 3:
                            idToken = a.a_2.p(parcel, header);
                            break;
                        case 4:
                            email = a.a_2.p(parcel, header);
                            break;
                        case 5:
                            displayName = a.a_2.p(parcel, header);
                            break;
                        case 6:
                            photoUrl = (Uri) a.a_2.o(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            serverAuthCode = a.a_2.p(parcel, header);
                            break;
                        case 8:
                            expirationTime = a.a_2.K(parcel, header);
                            break;
                        case 9:
                            obfuscatedIdentifier = a.a_2.p(parcel, header);
                            break;
                        case 10:
                            scopes = a.a_2.r(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            givenName = a.a_2.p(parcel, header);
                            break;
                        case 12:
                            familyName = a.a_2.p(parcel, header);
                            break;
                        default:
                            a.a_2.N(parcel, header);
                    }
                }
                // Confirms that reading stopped exactly at the end of the object.
                a.a_2.t(parcel, end);
                return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedIdentifier, scopes, givenName, familyName);
            }
            case 1: {
                int end = a.a_2.R(parcel);
                ArrayList extensions = null;
                ArrayList scopes = null;
                Account account = null;
                String serverClientId = null;
                String hostedDomain = null;
                String logSessionId = null;
                int versionCode = 0;
                boolean idTokenRequested = false;
                boolean serverAuthRequested = false;
                boolean forceCodeForRefreshToken = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (0xFFFF & header) {
                        case 1:
                            versionCode = a.a_2.J(parcel, header);
                            break;
                        case 2:
                            scopes = a.a_2.r(parcel, header, Scope.CREATOR);
                            break;
                        case 3:
                            account = (Account) a.a_2.o(parcel, header, Account.CREATOR);
                            break;
                        case 4:
                            idTokenRequested = a.a_2.H(parcel, header);
                            break;
                        case 5:
                            serverAuthRequested = a.a_2.H(parcel, header);
                            break;
                        case 6:
                            forceCodeForRefreshToken = a.a_2.H(parcel, header);
                            break;
                        case 7:
                            serverClientId = a.a_2.p(parcel, header);
                            break;
                        case 8:
                            hostedDomain = a.a_2.p(parcel, header);
                            break;
                        case 9:
                            extensions = a.a_2.r(parcel, header, SignInExtension.CREATOR);
                            break;
                        case 10:
                            logSessionId = a.a_2.p(parcel, header);
                            break;
                        default:
                            a.a_2.N(parcel, header);
                    }
                }
                a.a_2.t(parcel, end);
                // The extension list is converted into the map form the options store.
                return new GoogleSignInOptions(versionCode, scopes, account, idTokenRequested, serverAuthRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, GoogleSignInOptions.d(extensions), logSessionId);
            }
            default: {
                int end = a.a_2.R(parcel);
                // A missing email or user id is read as an empty string, not null.
                String email = "";
                GoogleSignInAccount googleAccount = null;
                String userId = "";
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (0xFFFF & header) {
                        case 4:
                            email = a.a_2.p(parcel, header);
                            break;
                        case 7:
                            googleAccount = (GoogleSignInAccount) a.a_2.o(parcel, header, GoogleSignInAccount.CREATOR);
                            break;
                        case 8:
                            userId = a.a_2.p(parcel, header);
                            break;
                        default:
                            a.a_2.N(parcel, header);
                    }
                }
                a.a_2.t(parcel, end);
                return new SignInAccount(email, googleAccount, userId);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new GoogleSignInAccount[size];
            case 1:
                return new GoogleSignInOptions[size];
            default:
                return new SignInAccount[size];
        }
    }
}
