/*
 * Holds an area name with its count, both as Strings, so any numeric use of count needs parsing
 * and a null check.
 */
package com.evledex.richwifilib.bean;

public class AreaApNumBean {
    public String areaName;
    public String count;

    public String getAreaName() {
        return areaName;
    }

    public String getCount() {
        return count;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
