/*
 * Reads SafeParcelable objects back from a Parcel: GoogleSignInAccount, GoogleSignInOptions or
 * SignInAccount, chosen by the type given at construction. Each branch validates the object header
 * to find where the object ends. It then reads field headers until that position, dispatching on
 * the field id and skipping unknown ids. Finally it checks that the whole object was consumed
 * before calling the constructor. newArray uses the same type mapping.
 */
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
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInParcelCreator implements Parcelable.Creator {
    /**
     * Selects the product: 0 is GoogleSignInAccount and 1 is GoogleSignInOptions. Every other
     * value, including negatives, gives SignInAccount.
     */
    public final int type;

    public GoogleSignInParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                // end is the absolute parcel position just past this object; the loop below must
                // stop there.
                int end = SafeParcelReader.validateObjectHeader(parcel);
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
                long expirationTime = 0L;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    // In the SafeParcel encoding the low 16 bits of a header are the field id and
                    // the high bits hold the field size. For example, header 0x00080008 is field 8
                    // with 8 bytes, read here as expirationTime.
                    int header = parcel.readInt();
                    switch (0xFFFF & header) {
                        case 1:
                            versionCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            id = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            idToken = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            email = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            displayName = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            photoUrl = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            serverAuthCode = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            expirationTime = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 9:
                            obfuscatedIdentifier = SafeParcelReader.createString(parcel, header);
                            break;
                        case 10:
                            scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            givenName = SafeParcelReader.createString(parcel, header);
                            break;
                        case 12:
                            familyName = SafeParcelReader.createString(parcel, header);
                            break;
                        // Unknown ids are skipped by their encoded size, so parcels written with
                        // extra fields still decode.
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                // Throws if the fields read do not end exactly at end, catching a corrupt or
                // misaligned parcel before an account is built.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Fields absent from the parcel keep their defaults: null strings, uri and scopes,
                // and zero for expirationTime and versionCode.
                return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedIdentifier, scopes, givenName, familyName);
            }
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList extensions = null;
                ArrayList scopes = null;
                Account account = null;
                String serverClientId = null;
                String hostedDomain = null;
                String logSessionId = null;
                int versionCode = 0;
                // Missing boolean fields default to false, so absent flags mean that option was
                // not requested.
                boolean idTokenRequested = false;
                boolean serverAuthRequested = false;
                boolean forceCodeForRefreshToken = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (0xFFFF & header) {
                        case 1:
                            versionCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 3:
                            account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 4:
                            idTokenRequested = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            serverAuthRequested = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            forceCodeForRefreshToken = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            serverClientId = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            hostedDomain = SafeParcelReader.createString(parcel, header);
                            break;
                        case 9:
                            // Extensions arrive as a typed list and are passed through
                            // GoogleSignInOptions.d before construction, the same call the builder
                            // uses.
                            extensions = SafeParcelReader.createTypedList(parcel, header, SignInExtension.CREATOR);
                            break;
                        case 10:
                            logSessionId = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                // Same end-of-object check as the account branch; a size mismatch aborts
                // construction.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new GoogleSignInOptions(versionCode, scopes, account, idTokenRequested, serverAuthRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, GoogleSignInOptions.d(extensions), logSessionId);
            }
            default: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Unlike the other branches, missing string fields here default to empty strings
                // rather than null; only the nested account stays null.
                String email = "";
                GoogleSignInAccount googleAccount = null;
                String userId = "";
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (0xFFFF & header) {
                        case 4:
                            email = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            // Field 7 holds a full nested GoogleSignInAccount, decoded through its
                            // own CREATOR, which is this class with type 0.
                            googleAccount = (GoogleSignInAccount) SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                            break;
                        case 8:
                            userId = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SignInAccount(email, googleAccount, userId);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Array element types follow the same type mapping as createFromParcel, so parcel arrays
        // match the objects produced.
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
