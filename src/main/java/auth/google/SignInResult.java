package auth.google;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import pg.l_2;

/**
 * Pairs an account with the status of the sign-in call. The account may be null.
 */
public final class SignInResult implements l_2 {
    public final GoogleSignInAccount account;
    public final Status status;

    public SignInResult(GoogleSignInAccount googleSignInAccount, Status status) {
        this.account = googleSignInAccount;
        this.status = status;
    }

    @Override
    public final Status a() {
        return this.status;
    }
}
