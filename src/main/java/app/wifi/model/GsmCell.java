package app.wifi.model;

/**
 * One GSM cell as NetworkStatus reads it: dbm the signal strength; for the registered cell read
 * from the cell location, lac and centerFreq hold LAC and cell id, width the SNR.
 */
public class ApInfoExt {
    public int dbm;
    public int lac;
    public int centerFreq;
    public int width;
    public String networkMode;
    public boolean valid;
}
