package app.wifi.model;

/**
 * One LTE cell (or the registered NR cell) as NetworkStatus reads it: TAC, cell id, PCI, EARFCN,
 * the signal strength in dBm, RSRP and RSRQ; enbId and sectorId split cellId into eNB id and
 * sector.
 */
public class LteCell {
    /**
     * This class does not split cellId into enbId and sectorId; whoever fills it sets all three.
     */
    public int cellId;
    public int tac;
    public int pci;
    public int earfcn;
    public int dbm;
    public int rsrp;
    public int rsrq;
    public int enbId;
    public int sectorId;
    public String networkMode;
    public boolean valid;
}
