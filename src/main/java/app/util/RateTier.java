/*
 * Maps a level to a rate through fixed threshold steps.
 */
package app.util;

public class RateTier {
    public static double tierRate(double level) {
        double rate = 2;
        // Each band includes its upper bound: 12 or less gives 15, up to 13 gives 10, up to 14
        // gives 5, up to 16 gives 2, and anything above 16, such as 16.5, gives 1.
        if (level <= 12) {
            rate = 15;
        } else if (level > 12 && level <= 13) {
            rate = 10;
        } else if (level > 13 && level <= 14) {
            rate = 5;
        } else if (level > 14 && level <= 15) {
            rate = 2;
        } else if (level > 15 && level <= 16) {
            rate = 2;
        } else {
            rate = 1;
        }
        return rate;
    }
}
