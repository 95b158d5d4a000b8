/*
 * Holds the settings that CmtClientImpl reads into every request.
 */
package com.norlavia.android.comments.client;

public class CmtConfig {

    public String baseUrl;
    public String projectId;
    public String apiKey;
    public String spy;
    public String appName;

}
