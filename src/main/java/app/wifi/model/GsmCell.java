package app.wifi.model;

/**
 * One GSM cell as NetworkStatus reads it: dbm the signal strength; for the registered cell read
 * from the cell location, its LAC, cell id and the SNR.
 */
public class GsmCell {
    /**
     * All fields are public and start at 0, null and false until set.
     */
    public int dbm;
    public int lac;
    public int cid;
    public int snr;
    public String networkMode;
    public boolean valid;
}
