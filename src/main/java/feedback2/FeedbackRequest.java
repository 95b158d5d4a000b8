/*
 * Carries the fields of one feedback submission. The seven values given to the constructor are
 * final. Region, city, question, user ids and the tag, param and image lists are public mutable
 * fields that stay null until set. toString renders all of them in one line.
 */
package feedback2;

import java.util.ArrayList;

public final class FeedbackRequest {

    public final String email;
    public final String message;
    public final String osVersion;
    public final String deviceName;
    public final String deviceId;
    public final String pushToken;
    public final String authenticated;
    public String region;
    public String city;
    public String questionId;
    public String userId;
    public String userLogin;
    public ArrayList tags;
    public ArrayList customParams;
    public ArrayList images;

    public FeedbackRequest(String email, String message, String osVersion, String deviceName, String deviceId, String pushToken, boolean authenticated) {
        this.email = email;
        this.message = message;
        this.osVersion = osVersion;
        this.deviceName = deviceName;
        this.deviceId = deviceId;
        this.pushToken = pushToken;
        // The flag is stored as the string "1" or "0", not as a boolean, so true becomes "1".
        this.authenticated = authenticated ? "1" : "0";
    }

    @Override
    public final String toString() {
        // StringBuilder.append writes unset fields as the text null, e.g. region='null'. The lists
        // print through their own toString.
        StringBuilder sb = new StringBuilder("FeedbackRequestModel{email='");
        sb.append(this.email);
        sb.append("', message='");
        sb.append(this.message);
        // Application name, version and os exist only as literal text in this output; no field
        // holds them.
        sb.append("', application='drom_pdd', applicationVersion='3.42.0 (197)', os='android', osVersion='");
        sb.append(this.osVersion);
        sb.append("', deviceName='");
        sb.append(this.deviceName);
        sb.append("', deviceId='");
        sb.append(this.deviceId);
        sb.append("', pushToken='");
        sb.append(this.pushToken);
        sb.append("', authenticated='");
        sb.append(this.authenticated);
        sb.append("', region='");
        sb.append(this.region);
        sb.append("', city='");
        sb.append(this.city);
        sb.append("', questionId='");
        sb.append(this.questionId);
        sb.append("', userId='");
        sb.append(this.userId);
        sb.append("', userLogin='");
        sb.append(this.userLogin);
        sb.append("', tags=");
        sb.append(this.tags);
        sb.append(", customParams=");
        sb.append(this.customParams);
        sb.append(", images=");
        sb.append(this.images);
        sb.append("}");
        return sb.toString();
    }
}
