/*
 * Chat author profile with two added fields, city name and driving school name.
 */
package ru.mibevia.pdd.android.app.chat;

import androidx.annotation.Keep;

import com.norlavia.android.comments.entity.CmtProfile;

@Keep
public class PddChatProfile extends CmtProfile {

    public String cityName;
    public String drivingSchoolName;

}
