/*
 * Immutable value object for the device and build details of an Android client, with twelve
 * fields, any of which may be null. equals and hashCode both go over all twelve fields in
 * declaration order, treating two nulls as equal and a null as hash 0, so equal objects hash
 * alike. toString prints every field as name=value.
 */
package app.transport;

import textutils.Strings;

/**
 * Subclass of ClientInfo; ClientInfoValue wraps one of these under the ANDROID_FIREBASE client
 * type.
 */
public final class AndroidClientInfo extends ClientInfo {
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once, without comparing fields.
        if(other == this) {
            return true;
        }
        // After the ClientInfo check the other object is cast to AndroidClientInfo. Each field
        // pair then counts as equal when both are null or when equals holds, and the chain stops
        // at the first mismatch.
        return other instanceof ClientInfo && (this.sdkVersion == null ? ((AndroidClientInfo)(((ClientInfo)other))).sdkVersion == null : this.sdkVersion.equals(((AndroidClientInfo)(((ClientInfo)other))).sdkVersion)) && (this.model == null ? ((AndroidClientInfo)(((ClientInfo)other))).model == null : this.model.equals(((AndroidClientInfo)(((ClientInfo)other))).model)) && (this.hardware == null ? ((AndroidClientInfo)(((ClientInfo)other))).hardware == null : this.hardware.equals(((AndroidClientInfo)(((ClientInfo)other))).hardware)) && (this.device == null ? ((AndroidClientInfo)(((ClientInfo)other))).device == null : this.device.equals(((AndroidClientInfo)(((ClientInfo)other))).device)) && (this.product == null ? ((AndroidClientInfo)(((ClientInfo)other))).product == null : this.product.equals(((AndroidClientInfo)(((ClientInfo)other))).product)) && (this.osBuild == null ? ((AndroidClientInfo)(((ClientInfo)other))).osBuild == null : this.osBuild.equals(((AndroidClientInfo)(((ClientInfo)other))).osBuild)) && (this.manufacturer == null ? ((AndroidClientInfo)(((ClientInfo)other))).manufacturer == null : this.manufacturer.equals(((AndroidClientInfo)(((ClientInfo)other))).manufacturer)) && (this.fingerprint == null ? ((AndroidClientInfo)(((ClientInfo)other))).fingerprint == null : this.fingerprint.equals(((AndroidClientInfo)(((ClientInfo)other))).fingerprint)) && (this.locale == null ? ((AndroidClientInfo)(((ClientInfo)other))).locale == null : this.locale.equals(((AndroidClientInfo)(((ClientInfo)other))).locale)) && (this.country == null ? ((AndroidClientInfo)(((ClientInfo)other))).country == null : this.country.equals(((AndroidClientInfo)(((ClientInfo)other))).country)) && (this.mccMnc == null ? ((AndroidClientInfo)(((ClientInfo)other))).mccMnc == null : this.mccMnc.equals(((AndroidClientInfo)(((ClientInfo)other))).mccMnc)) && (this.applicationBuild == null ? ((AndroidClientInfo)(((ClientInfo)other))).applicationBuild == null : this.applicationBuild.equals(((AndroidClientInfo)(((ClientInfo)other))).applicationBuild));
    }

    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003, the same prime used as the multiplier below; the hash starts from
        // sdkVersion's hash, or 0 when it is null, XOR 1000003.
        int hash = (this.sdkVersion == null ? 0 : this.sdkVersion.hashCode()) ^ 0xF4243;
        // Hash contribution of a null applicationBuild, matching the 0 used for the other null
        // fields.
        int nullHash = 0;
        // Each field then folds in as h = (h * 1000003) ^ fieldHash, in declaration order, with
        // int overflow wrapping silently; each line handles two fields.
        int hash2 = (hash * 1000003 ^ (this.model == null ? 0 : this.model.hashCode())) * 1000003 ^ (this.hardware == null ? 0 : this.hardware.hashCode());
        int hash3 = (hash2 * 1000003 ^ (this.device == null ? 0 : this.device.hashCode())) * 1000003 ^ (this.product == null ? 0 : this.product.hashCode());
        int hash4 = (hash3 * 1000003 ^ (this.osBuild == null ? 0 : this.osBuild.hashCode())) * 1000003 ^ (this.manufacturer == null ? 0 : this.manufacturer.hashCode());
        int hash5 = (hash4 * 1000003 ^ (this.fingerprint == null ? 0 : this.fingerprint.hashCode())) * 1000003 ^ (this.locale == null ? 0 : this.locale.hashCode());
        int hash6 = (hash5 * 1000003 ^ (this.country == null ? 0 : this.country.hashCode())) * 1000003 ^ (this.mccMnc == null ? 0 : this.mccMnc.hashCode());
        // Worked case: with every field null, h starts at 1000003 and each of the eleven later
        // steps only multiplies by 1000003, so the result is 1000003 to the 12th power wrapped to
        // 32 bits.
        return (this.applicationBuild == null ? nullHash : this.applicationBuild.hashCode()) ^ hash6 * 1000003;
    }

    @Override
    public final String toString() {
        // Fields are appended in declaration order; StringBuilder.append prints a null field as
        // the text null.
        StringBuilder builder = new StringBuilder("AndroidClientInfo{sdkVersion=");
        builder.append(this.sdkVersion);
        builder.append(", model=");
        builder.append(this.model);
        builder.append(", hardware=");
        builder.append(this.hardware);
        builder.append(", device=");
        builder.append(this.device);
        builder.append(", product=");
        builder.append(this.product);
        builder.append(", osBuild=");
        builder.append(this.osBuild);
        builder.append(", manufacturer=");
        builder.append(this.manufacturer);
        builder.append(", fingerprint=");
        builder.append(this.fingerprint);
        builder.append(", locale=");
        builder.append(this.locale);
        builder.append(", country=");
        builder.append(this.country);
        builder.append(", mccMnc=");
        builder.append(this.mccMnc);
        builder.append(", applicationBuild=");
        return Strings.finish(builder, this.applicationBuild, "}");
    }
}
