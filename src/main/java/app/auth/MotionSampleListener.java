/*
 * Callback contract for motion-related samples with six methods, each receiving numeric readings
 * and ending in a long timestamp ts that implementers get alongside the values.
 */
package app.auth;

public interface MotionSampleListener {
    void onMotionSample(float speedX, float speedY, float speedZ, float gyroX, float gyroY, float gyroZ, float speed, long ts);

    void onDistanceSample(double distance, long ts);

    void onSpeedSample(int x, float y, float z, float w, long ts);

    void onAttitudeSample(float a, float b, float c, float d, float e, float f, long ts);

    void onLevelSample(float a, float b, float c, long ts);

    void onTickSample(float a, int b, long ts);
}
