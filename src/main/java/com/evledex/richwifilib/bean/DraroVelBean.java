/*
 * Parcelable record for one map point, combining coordinates and access-point fields with site
 * fields such as streetName, siteName and roomNumber. Two convenience constructors fill only
 * coordinates plus one or two labels, while the Parcel constructor and writeToParcel carry every
 * field in one fixed order, and CREATOR rebuilds instances from a Parcel. Several getters reshape
 * what is stored: getSsid and getUnit replace null, the site getters pass through
 * StringUtils.emptyIfNull, getConnSsid lowercases, and getDoubleDistance parses distance.
 */
package com.evledex.richwifilib.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.util.StringUtils;

public class DraroVelBean implements Parcelable {
    public String updateDate;
    public String districtName;
    public String siteTypeName;
    public double latitude;
    public String contract;
    public int mountCount;
    public String apMac;
    public String ssid;
    public String apName;
    public String layout;
    public int areaId;
    public String areaName;
    public String acId;
    public String installation;
    public boolean online;
    public String id;
    public int exportBandwidth;
    public double longitude;
    public String createDate;
    public String distance;
    public String unit;
    /**
     * Boxed so it has a third state, null, meaning never set; that state survives parceling as
     * byte 0.
     */
    public Boolean isWifiCoverage; //是否有wifi覆盖，布尔值：true=有，false=无

    //网点对应的其他字段
    public String streetName;
    public String element;
    public String siteName;
    public String remark;
    public String roomNumber;
    public String floorLevel;
    public String connSsid;
    /**
     * Stays null unless set; writeStringList and createStringArrayList carry a null list through
     * the parcel as null.
     */
    public List<String> siteNameArray;

    /**
     * Fills only latitude, areaName and longitude; every other field keeps its default of null, 0
     * or false, so getUnit reports the default unit and isWifiCoverage returns null.
     */
    public DraroVelBean(double latitude, String areaName, double longitude) {
        this.latitude = latitude;
        this.areaName = areaName;
        this.longitude = longitude;
    }

    /**
     * Like the constructor above but labelled by apName and installation; areaName stays null
     * here.
     */
    public DraroVelBean(double latitude, String apName, String installation, double longitude) {
        this.latitude = latitude;
        this.apName = apName;
        this.installation = installation;
        this.longitude = longitude;
    }

    public String getApName() {
        return apName;
    }

    public void setApName(String apName) {
        this.apName = apName;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a field added, removed or moved
     * in one method must change at the same position in the other, or every later field is read
     * from the wrong place.
     */
    public DraroVelBean(Parcel in) {
        updateDate = in.readString();
        districtName = in.readString();
        siteTypeName = in.readString();
        latitude = in.readDouble();
        contract = in.readString();
        mountCount = in.readInt();
        apMac = in.readString();
        ssid = in.readString();
        apName = in.readString();
        layout = in.readString();
        areaId = in.readInt();
        areaName = in.readString();
        acId = in.readString();
        installation = in.readString();
        // online travels as one byte, and any nonzero value reads back as true.
        online = in.readByte() != 0;
        id = in.readString();
        exportBandwidth = in.readInt();
        longitude = in.readDouble();
        createDate = in.readString();
        distance = in.readString();
        unit = in.readString();
        // Decodes the tri-state byte: 0 gives null, 1 gives true, and any other value
        // (writeToParcel uses 2) gives false.
        byte tmp = in.readByte();
        isWifiCoverage = tmp == 0 ? null : tmp == 1;
        streetName = in.readString();
        element = in.readString();
        siteName = in.readString();
        remark = in.readString();
        roomNumber = in.readString();
        floorLevel = in.readString();
        connSsid = in.readString();
        siteNameArray = in.createStringArrayList();
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAcId() {
        return acId;
    }

    public String getDistance() {
        return distance;
    }

    /**
     * Returns distance as a double, falling back to 0 when it is null or not a number: "1.5" gives
     * 1.5, while null or "abc" throw inside parseDouble and the empty catch leaves 0, so a real 0
     * and a failed parse look the same.
     */
    public double getDoubleDistance() {
        double dis = 0;
        try {
            dis = Double.parseDouble(distance);
        } catch (Exception e) {
        }
        return dis;
    }

    public String getApMac() {
        return apMac;
    }

    public String getLayout() {
        return layout;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getId() {
        return id;
    }

    public String getInstallation() {
        return installation;
    }

    public String getContract() {
        return contract;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDistrictName() {
        return districtName;
    }

    public int getAreaId() {
        return areaId;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getMountCount() {
        return mountCount;
    }

    /**
     * Unlike most getters here, a null ssid comes back as an empty string so callers can compare
     * without a null check; the stored field itself stays null.
     */
    public String getSsid() {
        return ssid == null ? "" : ssid;
    }

    public String getSiteTypeName() {
        return siteTypeName;
    }

    public int getExportBandwidth() {
        return exportBandwidth;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public boolean isOnline() {
        return online;
    }

    public Boolean isWifiCoverage() {
        return isWifiCoverage;
    }

    /**
     * Writes the default unit text into the field on first read when it is null, so writeToParcel
     * then writes that default too, and a later setUnit(null) is replaced again on the next read.
     */
    public String getUnit() {
        if (unit == null)
            unit = "公里";

        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setWifiCoverage(Boolean isWifiCoverage) {
        this.isWifiCoverage = isWifiCoverage;
    }

    public String getStreetName() {
        return StringUtils.emptyIfNull(streetName);
    }

    public String getElement() {
        return StringUtils.emptyIfNull(element);
    }

    public String getSiteName() {
        return StringUtils.emptyIfNull(siteName);
    }

    public String getRemark() {
        return StringUtils.emptyIfNull(remark);
    }

    public String getRoomNumber() {
        return StringUtils.emptyIfNull(roomNumber);
    }

    public String getFloorLevel() {
        return StringUtils.emptyIfNull(floorLevel);
    }

    /**
     * Only the getter lowercases, using the default locale; setConnSsid and the parcel keep the
     * original case, so compare against a value lowercased the same way.
     */
    public String getConnSsid() {
        // 小写连接ssid
        return StringUtils.emptyIfNull(connSsid).toLowerCase();
    }

    /**
     * Returns the stored list itself, which may be null; changes made through it change this bean.
     */
    public List<String> getSiteNameArray() {
        return siteNameArray;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setElement(String element) {
        this.element = element;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public void setFloorLevel(String floorLevel) {
        this.floorLevel = floorLevel;
    }

    public void setConnSsid(String connSsid) {
        this.connSsid = connSsid;
    }

    public void setSiteNameArray(List<String> siteNameArray) {
        this.siteNameArray = siteNameArray;
    }

    public void setAcId(String acId) {
        this.acId = acId;
    }

    public void setApMac(String apMac) {
        this.apMac = apMac;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setExportBandwidth(int exportBandwidth) {
        this.exportBandwidth = exportBandwidth;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstallation(String installation) {
        this.installation = installation;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMountCount(int mountCount) {
        this.mountCount = mountCount;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setSiteTypeName(String siteTypeName) {
        this.siteTypeName = siteTypeName;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    @Override
    public int describeContents() {
        // 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here pairs with the read at the same position in DraroVelBean(Parcel); unit
        // is written as stored, so it is null unless getUnit or setUnit filled it.
        dest.writeString(updateDate);
        dest.writeString(districtName);
        dest.writeString(siteTypeName);
        dest.writeDouble(latitude);
        dest.writeString(contract);
        dest.writeInt(mountCount);
        dest.writeString(apMac);
        dest.writeString(ssid);
        dest.writeString(apName);
        dest.writeString(layout);
        dest.writeInt(areaId);
        dest.writeString(areaName);
        dest.writeString(acId);
        dest.writeString(installation);
        dest.writeByte((byte) (online ? 1 : 0));
        dest.writeString(id);
        dest.writeInt(exportBandwidth);
        dest.writeDouble(longitude);
        dest.writeString(createDate);
        dest.writeString(distance);
        dest.writeString(unit);
        // Encodes the three states of isWifiCoverage: null as 0, true as 1, false as 2.
        dest.writeByte((byte) (isWifiCoverage == null ? 0 : isWifiCoverage ? 1 : 2));
        dest.writeString(streetName);
        dest.writeString(element);
        dest.writeString(siteName);
        dest.writeString(remark);
        dest.writeString(roomNumber);
        dest.writeString(floorLevel);
        dest.writeString(connSsid);
        dest.writeStringList(siteNameArray);
    }

    /**
     * The Parcelable contract looks this field up by the name CREATOR, using it to rebuild single
     * objects through the Parcel constructor and to allocate arrays of the given size.
     */
    public static final Creator<DraroVelBean> CREATOR = new Creator<DraroVelBean>() {
        @Override
        public DraroVelBean createFromParcel(Parcel in) {
            return new DraroVelBean(in);
        }

        @Override
        public DraroVelBean[] newArray(int size) {
            return new DraroVelBean[size];
        }
    };
}
