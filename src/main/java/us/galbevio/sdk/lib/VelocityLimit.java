/*
 * A joint's velocity bounds in rad/s, lowest and highest.
 */
package us.galbevio.sdk.lib;

class VelocityLimit {

    final double min;
    final double max;

    VelocityLimit(double min, double max) {
        this.min = min;
        this.max = max;
    }

    final boolean isFinite() {
        return Numbers.isFinite(min) && Numbers.isFinite(max);
    }

    /**
     * The speed the joint may move at in either direction.
     */
    final double getSpeed() {
        return Math.min(Math.abs(min), Math.abs(max));
    }

}
