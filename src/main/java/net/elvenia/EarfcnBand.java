/*
 * Maps an LTE EARFCN to its band number through a static table of band ranges. findBand fills the
 * shared bands list through initBands on first use, then scans it in insertion order for the first
 * entry whose inclusive range holds the value. getBandNumber reads the band number from that
 * result, and a value that fits no range yields a fresh entry with band 0.
 */
package net.elvenia;

import java.util.ArrayList;
import java.util.List;

public class EarfcnBand {

    /**
     * Shared by every caller and filled lazily; the initial capacity of 38 equals the entries
     * initBands appends (26 FDD, 12 TDD).
     */
    public static List<EarfcnBand> bands = new ArrayList<>(38);

    public int bandNumber;

    /**
     * Inclusive bounds checked by findBand; in the table these ranges do not overlap and rise in
     * insertion order.
     */
    public int minEarfcn;
    public int maxEarfcn;

    /**
     * Only the band number and the EARFCN range are stored; the duplex mode, offsets and frequency
     * edges are accepted but not kept, so they play no part in lookups.
     */
    public EarfcnBand(int band, int duplexMode, int minEarfcn, int maxEarfcn, int minFreqOffset, int maxFreqOffset,
                      double downlinkLowFreq, double downlinkHightFreq, double uplinkLowFreq, double uplinkHightFreq) {

        this.bandNumber = band;

        this.minEarfcn = minEarfcn;
        this.maxEarfcn = maxEarfcn;
    }

    /**
     * Never null: an EARFCN outside every range, such as 5500 between bands 14 and 17, gives 0.
     */
    public static int getBandNumber(int earfcn) {
        return EarfcnBand.findBand(earfcn).bandNumber;
    }

    /**
     * Example: 1300 fails band 1 (0..599) and band 2 (600..1199), then matches band 3
     * (1200..1949).
     */
    public static EarfcnBand findBand(int earfcn) {
        if (bands.isEmpty()) {
            initBands();
        }

        for (EarfcnBand band : bands) {
            if (band.minEarfcn <= earfcn && band.maxEarfcn >= earfcn) {
                return band;
            }
        }

        // Built anew on each miss and not added to bands; its range 0..0 never wins, because band
        // 1 already covers 0 earlier in the scan.
        return new EarfcnBand(0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    }

    /**
     * Appends rather than replaces, so a second call would add duplicate entries; findBand still
     * returns the first match. Always returns true.
     */
    public static boolean initBands() {
        //FDD MODE
        bands.add(new EarfcnBand(1, 0, 0, 599, 18000, 18599, 2110, 2170, 1920, 1980));
        bands.add(new EarfcnBand(2, 0, 600, 1199, 18600, 19199, 1930, 1990, 1850, 1910));
        bands.add(new EarfcnBand(3, 0, 1200, 1949, 19200, 19949, 1805, 1880, 1710, 1785));
        bands.add(new EarfcnBand(4, 0, 1950, 2399, 19950, 20399, 2110, 2155, 1710, 1755));
        bands.add(new EarfcnBand(5, 0, 2400, 2649, 20400, 20649, 869, 894, 824, 849));
        bands.add(new EarfcnBand(6, 0, 2650, 2749, 20650, 20749, 875, 885, 830, 840));
        bands.add(new EarfcnBand(7, 0, 2750, 3449, 20750, 21449, 2620, 2690, 2500, 2570));
        bands.add(new EarfcnBand(8, 0, 3450, 3799, 21450, 21799, 925, 960, 880, 915));
        bands.add(new EarfcnBand(9, 0, 3800, 4149, 21800, 22149, 1844.9, 1879.9, 1749.9, 1784.9));
        bands.add(new EarfcnBand(10, 0, 4150, 4749, 22150, 22749, 2110, 2170, 1710, 1770));
        bands.add(new EarfcnBand(11, 0, 4750, 4999, 22750, 22999, 1475.9, 1500.9, 1427.9, 1452.9));
        bands.add(new EarfcnBand(12, 0, 5000, 5179, 23000, 23179, 728, 746, 698, 716));
        bands.add(new EarfcnBand(13, 0, 5180, 5279, 23180, 23279, 746, 756, 777, 787));
        bands.add(new EarfcnBand(14, 0, 5280, 5379, 23280, 23379, 758, 768, 788, 798));
        bands.add(new EarfcnBand(17, 0, 5730, 5849, 23730, 23849, 734, 746, 704, 716));
        bands.add(new EarfcnBand(18, 0, 5850, 5999, 23850, 23999, 860, 875, 815, 830));
        bands.add(new EarfcnBand(19, 0, 6000, 6149, 24000, 24149, 875, 890, 830, 845));
        bands.add(new EarfcnBand(20, 0, 6150, 6449, 24150, 24449, 791, 821, 832, 862));
        bands.add(new EarfcnBand(21, 0, 6450, 6599, 24450, 24599, 1495.9, 1510.9, 1447.9, 1462.9));
        bands.add(new EarfcnBand(22, 0, 6600, 7399, 24600, 25399, 3510, 3590, 3410, 3490));
        bands.add(new EarfcnBand(23, 0, 7500, 7699, 25500, 25699, 2180, 2200, 2000, 2020));
        bands.add(new EarfcnBand(24, 0, 7700, 8039, 25700, 26039, 1525, 1559, 1626.5, 1660.5));
        bands.add(new EarfcnBand(25, 0, 8040, 8689, 26040, 26689, 1930, 1995, 1850, 1915));
        bands.add(new EarfcnBand(26, 0, 8690, 9039, 26690, 27039, 859, 894, 814, 849));
        bands.add(new EarfcnBand(27, 0, 9040, 9209, 27040, 27209, 852, 869, 807, 824));
        bands.add(new EarfcnBand(28, 0, 9210, 9659, 27210, 27659, 758, 803, 703, 748));

        //TDD MODE
        bands.add(new EarfcnBand(33, 1, 36000, 36199, 36000, 36199, 1900, 1920, 1900, 1920));
        bands.add(new EarfcnBand(34, 1, 36200, 36349, 36200, 36349, 2010, 2025, 2010, 2025));
        bands.add(new EarfcnBand(35, 1, 36350, 36949, 36350, 36949, 1850, 1910, 1850, 1910));
        bands.add(new EarfcnBand(36, 1, 36950, 37549, 36950, 37549, 1930, 1990, 1930, 1990));
        bands.add(new EarfcnBand(37, 1, 37550, 37749, 37550, 37749, 1910, 1930, 1910, 1930));
        bands.add(new EarfcnBand(38, 1, 37750, 38249, 37750, 38249, 2570, 2620, 2570, 2620));
        bands.add(new EarfcnBand(39, 1, 38250, 38649, 38250, 38649, 1880, 1920, 1880, 1920));
        bands.add(new EarfcnBand(40, 1, 38650, 39649, 38650, 39649, 2300, 2400, 2300, 2400));
        bands.add(new EarfcnBand(41, 1, 39650, 41589, 39650, 41589, 2496, 2690, 2496, 2690));
        bands.add(new EarfcnBand(42, 1, 41590, 43589, 41590, 43589, 3400, 3600, 3400, 3600));
        bands.add(new EarfcnBand(43, 1, 43590, 45589, 43590, 45589, 3600, 3800, 3600, 3800));
        bands.add(new EarfcnBand(44, 1, 45590, 46589, 45590, 46589, 703, 803, 703, 803));

        return true;
    }
}
