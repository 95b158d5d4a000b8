/*
 * Describes a PUT request that saves the profile, sending the nickname, surname, device id, city
 * id and school id as form parameters.
 */
package ru.mibevia.pdd.android.app.profile.api;

import com.norlavia.android.httpbox.annotation.FormParam;
import com.norlavia.android.httpbox.annotation.PUT;

import app.api.ApiConfig;

@PUT("v1.2/pdd/profile")
public final class ProfileSaveMethod implements ApiConfig {

    @FormParam
    private final String nickName;
    @FormParam
    private final String surname;
    @FormParam
    private final String deviceId;
    @FormParam
    private final Integer cityId;
    @FormParam
    private final Integer schoolId;

    /**
     * The parameter order differs from the field order. Two Integers and three Strings mean a
     * swapped argument still compiles, so callers must follow this order.
     */
    public ProfileSaveMethod(
            Integer schoolId,
            Integer cityId,
            String deviceId,
            String nickName,
            String surname
    ) {
        this.deviceId = deviceId;
        this.nickName = nickName;
        this.schoolId = schoolId;
        this.cityId = cityId;
        this.surname = surname;
    }
}
