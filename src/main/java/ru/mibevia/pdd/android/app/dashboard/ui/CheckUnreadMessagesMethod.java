package ru.mibevia.pdd.android.app.dashboard.ui;

import com.norlavia.android.httpbox.annotation.GET;

/**
 * The dashboard's "are there unread messages" request (httpbox request object, sent with
 * api.ApiClient.execute). It is an authenticated GET on the portal API that carries no parameters
 * of its own; the auth-token migration (app.result.di.ImageAttachmentAdapter.addUserAttribute) sends
 * it only to read the new-format token from the answer's set-cookie header. The host is the same
 * portal API base that ru.norlavia.auth.UserIdentificationMethod uses.
 */
@GET("https://api.portal.example/v1.2/user/messages/unread/")
public final class CheckUnreadMessagesMethod {

    public CheckUnreadMessagesMethod() {
    }
}
