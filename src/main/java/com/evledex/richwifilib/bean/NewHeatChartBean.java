/*
 * Holds one heat-map cell, pairing an h3 grid id string with the signal strength measured there,
 * through plain accessors.
 */
package com.evledex.richwifilib.bean;

/**
 * 新版热力图数据类
 */
public class NewHeatChartBean {

    //热力图h3网格id
    public String h3;
    //信号强度
    public int rsrp;

    public String getH3() {
        return h3;
    }

    public int getRsrp() {
        return rsrp;
    }

    public void setH3(String h3) {
        this.h3 = h3;
    }

    public void setRsrp(int rsrp) {
        this.rsrp = rsrp;
    }
}
