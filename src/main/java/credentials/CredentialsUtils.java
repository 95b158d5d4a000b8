package credentials;

import app.auth3.BazaOpenId;
import network.response.BaseController;

/**
 * The push server requests' user id for a credential kind: only the BAZA open-id credentials carry one (their
 * norlaviaId); CMT, BAZA OAuth and anonymous credentials send none (null).
 * Used by PushRegistrator and app.sync3.PurchaseHolder (register, subscribe, token update).
 */
public final class CredentialsUtils {

    private CredentialsUtils() {
    }

    public static Integer getUserId(BaseController credentials) {
        if (credentials instanceof BazaOpenId) {
            return Integer.valueOf(((BazaOpenId) credentials).norlaviaId);
        }
        return null;
    }
}
