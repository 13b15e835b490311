/*
 * Value type for one reading. equals compares both strings with Objects.equals, so two null fields
 * count as equal, and hashCode hashes the same two fields, which keeps equal readings consistent
 * in hashed collections. Gson fills the private fields by reflection when spots are read back from
 * the database.
 */
package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.rooms;

import java.util.Objects;

/**
 * One reading of a saved spot: signal strength in dBm and link speed in Mbps, both as text (for
 * example "-60" and "72"). Two readings are equal when both values are.
 */
public final class SpotsModel {
    private String strength;
    private String speed;

    public SpotsModel(String strength, String speed) {
        this.strength = strength;
        this.speed = speed;
    }

    public String getStrength() {
        return strength;
    }

    public String getSpeed() {
        return speed;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof SpotsModel)) {
            return false;
        }
        SpotsModel model = (SpotsModel) other;
        return Objects.equals(strength, model.strength) && Objects.equals(speed, model.speed);
    }

    @Override
    public int hashCode() {
        return Objects.hash(strength, speed);
    }

    @Override
    public String toString() {
        return "SpotsModel(strength=" + strength + ", speed=" + speed + ")";
    }
}
