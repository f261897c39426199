package app.math;

public abstract class Interpolation {
    // Shifts the value by origin, scales it and shifts it again by offset.
    public static float rescale(float value, float origin, float scale, float offset) {
        // Example: rescale(5, 1, 2, 10) = (5 - 1) * 2 + 10 = 18.
        return (value - origin) * scale + offset;
    }
}
