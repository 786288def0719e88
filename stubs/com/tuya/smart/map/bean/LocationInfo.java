package com.tuya.smart.map.bean;

/** Stand-in for the map module's location bean: a centre, its address and a geofence radius (metres). */
public class LocationInfo {
    private double lat;
    private double lng;
    private int geoFenceRadius;
    private String address;

    public double getLat() { return lat; }
    public void setLat(double lat) { this.lat = lat; }
    public double getLng() { return lng; }
    public void setLng(double lng) { this.lng = lng; }
    public int getGeoFenceRadius() { return geoFenceRadius; }
    public void setGeoFenceRadius(int geoFenceRadius) { this.geoFenceRadius = geoFenceRadius; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
}
