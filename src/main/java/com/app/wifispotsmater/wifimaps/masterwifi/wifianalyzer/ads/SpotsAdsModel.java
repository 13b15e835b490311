/*
 * Holds one ad configuration record (id, title, type and status) that Gson converts to and from
 * JSON. SpotsApplication writes these records as JSON into shared preferences and reads one back.
 * LanguageScreens1 checks the status string to decide whether to load an ad.
 */
package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.ads;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class SpotsAdsModel {

    /**
     * Gson uses these JSON keys rather than the field names, so adId is written as "ad_id" and
     * renaming a field keeps the stored key.
     */
    @SerializedName("ad_id")
    private String adId;
    @SerializedName("ad_title")
    private String adTitle;
    @SerializedName("ad_type")
    private String adType;
    @SerializedName("ad_status")
    private String adStatus;

    @Override
    public String toString() {
        return "adId='" + this.adId + '\'' +
                ", adTitle='" + this.adTitle + '\'' +
                ", adType='" + this.adType + '\'' +
                ", adStatus='" + this.adStatus + '\'';

    }

    /**
     * Gson can build instances through this no-argument constructor when it reads JSON.
     */
    public SpotsAdsModel() {

    }

    public SpotsAdsModel(String adId, String adTitle) {
        this.adId = adId;
        this.adTitle = adTitle;
    }

    public SpotsAdsModel(String adId, String adTitle, String adType, String adStatus) {
        this.adId = adId;
        this.adTitle = adTitle;
        this.adType = adType;
        this.adStatus = adStatus;
    }

    public String getAdId() {
        return this.adId;
    }

    public String getAdStatus() {
        return this.adStatus;
    }

    public String getAdTitle() {
        return this.adTitle;
    }

    public String getAdType() {
        return this.adType;
    }

    public void setAdId(String str) {
        this.adId = str;
    }

    public void setAdStatus(String str) {
        this.adStatus = str;
    }

    public void setAdTitle(String str) {
        this.adTitle = str;
    }

    public void setAdType(String str) {
        this.adType = str;
    }

}
