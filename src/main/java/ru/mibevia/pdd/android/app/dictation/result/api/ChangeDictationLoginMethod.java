/*
 * Describes a PUT request to the dictation login endpoint. It sends the device id and a login as
 * the form fields deviceId and login.
 */
package ru.mibevia.pdd.android.app.dictation.result.api;

import com.norlavia.android.httpbox.annotation.FormParam;
import com.norlavia.android.httpbox.annotation.PUT;

import ru.mibevia.pdd.android.app.core.network.api.ApiMethod;

@PUT(value = "/v1.2/pdd/dictation/login")
public class ChangeDictationLoginMethod extends ApiMethod {

    @FormParam(value = "deviceId")
    public final String deviceId;

    @FormParam(value = "login")
    public final String login;

    public ChangeDictationLoginMethod(String deviceId, String login) {
        this.deviceId = deviceId;
        this.login = login;
    }

}
