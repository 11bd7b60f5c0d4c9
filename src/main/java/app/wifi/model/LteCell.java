package app.wifi.model;

/**
 * One LTE cell (or the registered NR cell) as NetworkStatus reads it: noise holds the TAC, cellId
 * the CI, signal the PCI, quality the EARFCN, dbm the signal strength, snr the RSRP and capability
 * the RSRQ; security and vendorCode split cellId into eNB id and sector.
 */
public class ApInfoFull {
    public int cellId;
    public int noise;
    public int signal;
    public int quality;
    public int dbm;
    public int snr;
    public int capability;
    public int security;
    public int vendorCode;
    public String networkMode;
    public boolean valid;
}
