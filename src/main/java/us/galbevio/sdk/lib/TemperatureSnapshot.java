/*
 * The electrical settings of a motor as a module reports them; absent optional values read as NaN.
 */
package us.galbevio.sdk.lib;

public interface TemperatureSnapshot {

    double getTimestamp();

    double getExposure();

    double getGain();

    double getIso();

    double getFlashEnergy();

    double getAperture();

    double getFocalDistance();

    double getSensitivity();

    double getWhiteBalance();

    PhaseWiring getPhaseWiring();

    PhaseOrder getPhaseOrder();

    ElectricalOffset getElectricalOffset();

}
