/*
 * Holds one page of area records: total, size and current describe the page, and records carries
 * the entries as Records objects. Both the page fields and every Records field are plain mutable
 * Strings with matching getters and setters, so null stands for any value that was never set.
 */
package com.evledex.richwifilib.bean;

import java.util.List;

public class AreaIdBean {

    /**
     * total, size and current are Strings, so page arithmetic such as current + 1 must parse them
     * first; Integer.parseInt on null or non-digit text throws NumberFormatException.
     */
    public String total;
    public String size;
    public String current;
    /**
     * May be null rather than empty when no records were set, so callers iterating it need a null
     * check.
     */
    public List<Records> records;

    public String getCurrent() {
        return current;
    }

    public List<Records> getRecords() {
        return records;
    }

    public String getSize() {
        return size;
    }

    public String getTotal() {
        return total;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Declared static so instances can be created without an enclosing AreaIdBean.
     */
    public static class Records {

        /**
         * No field is validated or converted; values such as deviceOnlineNum, bandWidth, startTime
         * and endTime stay as the raw Strings given, so comparing or summing them needs parsing
         * first.
         */
        public String radiusUrl;
        public String acId;
        public String authCycle;
        public String areaId;
        public String deviceOnlineNum;
        public String bandWidth;
        public String auditId;
        public String endTime;
        public String state;
        public String perceptionState;
        public String areaName;
        public String createTime;
        public String startTime;

        public String getAcId() {
            return acId;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAuditId() {
            return auditId;
        }

        public String getAuthCycle() {
            return authCycle;
        }

        public String getBandWidth() {
            return bandWidth;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDeviceOnlineNum() {
            return deviceOnlineNum;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getPerceptionState() {
            return perceptionState;
        }

        public String getRadiusUrl() {
            return radiusUrl;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getState() {
            return state;
        }

        public void setAcId(String acId) {
            this.acId = acId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setAuditId(String auditId) {
            this.auditId = auditId;
        }

        public void setAuthCycle(String authCycle) {
            this.authCycle = authCycle;
        }

        public void setBandWidth(String bandWidth) {
            this.bandWidth = bandWidth;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeviceOnlineNum(String deviceOnlineNum) {
            this.deviceOnlineNum = deviceOnlineNum;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setPerceptionState(String perceptionState) {
            this.perceptionState = perceptionState;
        }

        public void setRadiusUrl(String radiusUrl) {
            this.radiusUrl = radiusUrl;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
