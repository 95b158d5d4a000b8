/*
 * Mutable holder for the settings of a GoogleSignInOptions: requested scopes, account, token and
 * auth flags, server client id, hosted domain, extensions and log session id. It can start empty
 * or be seeded from existing options.
 */
package auth.google;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.HashMap;
import java.util.HashSet;

import com.google.android.gms.common.internal.Preconditions;

public final class GoogleSignInOptionsBuilder {
    public HashMap extensions;
    public Account account;
    public boolean idTokenRequested;
    public String logSessionId;
    public boolean forceCodeForRefreshToken;
    public String serverClientId;
    public HashSet scopes;
    public boolean serverAuthRequested;
    public String hostedDomain;

    /**
     * Starts with no scopes, no extensions, false flags and null strings and account.
     */
    public GoogleSignInOptionsBuilder() {
        this.scopes = new HashSet();
        this.extensions = new HashMap();
    }

    /**
     * Copies each field of the given options into the matching builder field. Scopes go into a new
     * HashSet, so adding scopes to the builder leaves the source options' collection untouched. A
     * null argument is rejected by Preconditions.
     */
    public GoogleSignInOptionsBuilder(GoogleSignInOptions googleSignInOptions) {
        this.scopes = new HashSet();
        this.extensions = new HashMap();
        Preconditions.checkNotNull(googleSignInOptions);
        this.scopes = new HashSet(googleSignInOptions.b);
        this.idTokenRequested = googleSignInOptions.e;
        this.serverAuthRequested = googleSignInOptions.f;
        this.forceCodeForRefreshToken = googleSignInOptions.d;
        this.serverClientId = googleSignInOptions.g;
        this.account = googleSignInOptions.c;
        this.hostedDomain = googleSignInOptions.h;
        this.extensions = GoogleSignInOptions.d(googleSignInOptions.i);
        this.logSessionId = googleSignInOptions.j;
    }
}
