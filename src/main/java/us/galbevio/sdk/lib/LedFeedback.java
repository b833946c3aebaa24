package us.galbevio.sdk.lib;

public interface LedFeedback {

    /**
     * True when either red, green or blue are reported
     *
     * @return is any LED component on
     */
    boolean isOn();

    int getRed();

    int getGreen();

    int getBlue();

}
