/*
 * Plain holder for one saved spot. Name, ip, time and the readings list are fixed at construction,
 * while id is public so the DAO can fill it after an insert or a read. toString lists every field,
 * the readings through SpotsModel.toString.
 */
package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.rooms;

import java.util.ArrayList;

/**
 * One saved spot: its name ("name---ssid"), IP address, save time and readings. id is the row id
 * in the database, 0 until the spot is inserted.
 */
public final class MajorModel {
    public long id;
    private final String name;
    private final String ip;
    private final String time;
    private final ArrayList<SpotsModel> spots;

    public MajorModel(String name, String ip, String time, ArrayList<SpotsModel> spots) {
        this.name = name;
        this.ip = ip;
        this.time = time;
        // The list reference is stored as given, and SaveSpotCallback passes in a fresh ArrayList.
        this.spots = spots;
    }

    public String getName() {
        return name;
    }

    public String getIp() {
        return ip;
    }

    public String getTime() {
        return time;
    }

    public ArrayList<SpotsModel> getSpots() {
        return spots;
    }

    @Override
    public String toString() {
        return "MajorModel(id=" + id + ", name=" + name + ", ip=" + ip + ", time=" + time + ", spots=" + spots + ")";
    }
}
