package com.cyvalia.uh2.models.locationservice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Request body of the GetLocations3 call (posted to Rest/, routed by the urn-routing headers).
 */
public class GetLocations3Request {

    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("Latitude")
    @Expose
    private Double latitude;
    @SerializedName("Longitude")
    @Expose
    private Double longitude;
    @SerializedName("MaxDistance")
    @Expose
    private Integer maxDistance;
    @SerializedName("MaxRows")
    @Expose
    private Integer maxRows;
    @SerializedName("PageSize")
    @Expose
    private Integer pageSize;
    @SerializedName("StartRowIndex")
    @Expose
    private Integer startRowIndex;
    @SerializedName("OrderBy")
    @Expose
    private String orderBy;
    @SerializedName("AvailableServices")
    @Expose
    private List<Integer> availableServices;
    @SerializedName("ExcludeBasicAffiliates")
    @Expose
    private boolean excludeBasicAffiliates;
    @SerializedName("ExcludeKiosk")
    @Expose
    private boolean excludeKiosk;
    @SerializedName("FilterByCountry")
    @Expose
    private boolean filterByCountry;
    @SerializedName("OnlyFenvotorOwned")
    @Expose
    private boolean onlyFenvotorOwned;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Integer getMaxDistance() {
        return maxDistance;
    }

    public void setMaxDistance(Integer maxDistance) {
        this.maxDistance = maxDistance;
    }

    public Integer getMaxRows() {
        return maxRows;
    }

    public void setMaxRows(Integer maxRows) {
        this.maxRows = maxRows;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getStartRowIndex() {
        return startRowIndex;
    }

    public void setStartRowIndex(Integer startRowIndex) {
        this.startRowIndex = startRowIndex;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public List<Integer> getAvailableServices() {
        return availableServices;
    }

    public void setAvailableServices(List<Integer> availableServices) {
        this.availableServices = availableServices;
    }

    public boolean isExcludeBasicAffiliates() {
        return excludeBasicAffiliates;
    }

    public void setExcludeBasicAffiliates(boolean excludeBasicAffiliates) {
        this.excludeBasicAffiliates = excludeBasicAffiliates;
    }

    public boolean isExcludeKiosk() {
        return excludeKiosk;
    }

    public void setExcludeKiosk(boolean excludeKiosk) {
        this.excludeKiosk = excludeKiosk;
    }

    public boolean isFilterByCountry() {
        return filterByCountry;
    }

    public void setFilterByCountry(boolean filterByCountry) {
        this.filterByCountry = filterByCountry;
    }

    public boolean isOnlyFenvotorOwned() {
        return onlyFenvotorOwned;
    }

    public void setOnlyFenvotorOwned(boolean onlyFenvotorOwned) {
        this.onlyFenvotorOwned = onlyFenvotorOwned;
    }
}
