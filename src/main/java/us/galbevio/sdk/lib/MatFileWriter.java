/*
 * Collects group feedback into one MatWriter per channel, each created in a temporary folder named
 * after the output file. consume is called once per feedback message. It writes one group time
 * sample and then one value per module to every channel, adding the extended channels only when
 * extended is set. convert picks a converter by log format and view, runs it on the log file, and
 * returns a File result as its path string. MatConverter fills these writers and then reads the
 * public fields to compress them into the final file.
 */
package us.galbevio.sdk.lib;

import java.io.File;
import java.io.IOException;

final public class MatFileWriter implements TimestampCallback {

    /**
     * -1 means not yet set. It is either preset by the caller or taken from the first message
     * consumed.
     */
    long startTime = -1;

    // Storage
    final String baseName;
    final File tempDir;
    final boolean extended;

    // General
    MatWriter timeSeries;

    // Extended Group Feedback
    MatWriter pcRxTime, pcTxTime, hwRxTime, hwTxTime;

    // Quant x Actuators
    MatWriter positionCmd, velocityCmd, torqueCmd, position, velocity, torque;

    // Quant x Sensors
    MatWriter accelX, accelY, accelZ, gyroX, gyroY, gyroZ;

    // Quant x Modules
    MatWriter motorCurrent, windingCurrent, ambientTemperature, windingTemperature, voltage;

    // Extended Quant x Actuators
    MatWriter pwmCmd, innerTorqueCmd, deflection, motorVelocity, deflectionVelocity;

    // Extended Quant x Modules
    MatWriter motorTemperature, processorTemperature;

    // Extended Actuator Temperature
    MatWriter actuatorTemperature;

    // LED color
    MatWriter ledR, ledG, ledB;

    /**
     * mkdirs returns false when the folder already exists, so a leftover "<name>.temp" folder
     * makes construction fail. dof is the column count of each per-module writer.
     */
    MatFileWriter(String fileName, int dof, boolean extended) {

        this.baseName = Check.checkNotNull(fileName);
        tempDir = new File(fileName + ".temp");
        Check.checkArgument(tempDir.mkdirs(), "could not create temporary folder");
        this.extended = extended;

        // Basics
        timeSeries = MatWriter.create(tempDir, "time", 1);
        positionCmd = MatWriter.create(tempDir, "positionCmd", dof);
        velocityCmd = MatWriter.create(tempDir, "velocityCmd", dof);
        torqueCmd = MatWriter.create(tempDir, "torqueCmd", dof);
        position = MatWriter.create(tempDir, "position", dof);
        velocity = MatWriter.create(tempDir, "velocity", dof);
        torque = MatWriter.create(tempDir, "torque", dof);
        accelX = MatWriter.create(tempDir, "accelX", dof);
        accelY = MatWriter.create(tempDir, "accelY", dof);
        accelZ = MatWriter.create(tempDir, "accelZ", dof);
        gyroX = MatWriter.create(tempDir, "gyroX", dof);
        gyroY = MatWriter.create(tempDir, "gyroY", dof);
        gyroZ = MatWriter.create(tempDir, "gyroZ", dof);
        motorCurrent = MatWriter.create(tempDir, "motorCurrent", dof);
        windingCurrent = MatWriter.create(tempDir, "windingCurrent", dof);
        ambientTemperature = MatWriter.create(tempDir, "ambientTemperature", dof);
        windingTemperature = MatWriter.create(tempDir, "windingTemperature", dof);
        voltage = MatWriter.create(tempDir, "voltage", dof);

        // Extended Feedback
        if (extended) {
            pcRxTime = MatWriter.create(tempDir, "pcRxTime", dof);
            pcTxTime = MatWriter.create(tempDir, "pcTxTime", dof);
            hwRxTime = MatWriter.create(tempDir, "hwRxTime", dof);
            hwTxTime = MatWriter.create(tempDir, "hwTxTime", dof);
            pwmCmd = MatWriter.create(tempDir, "pwmCmd", dof);
            innerTorqueCmd = MatWriter.create(tempDir, "innerTorqueCmd", dof);
            deflection = MatWriter.create(tempDir, "deflection", dof);
            motorVelocity = MatWriter.create(tempDir, "motorVelocity", dof);
            deflectionVelocity = MatWriter.create(tempDir, "deflectionVelocity", dof);
            motorTemperature = MatWriter.create(tempDir, "motorTemperature", dof);
            processorTemperature = MatWriter.create(tempDir, "processorTemperature", dof);
            actuatorTemperature = MatWriter.create(tempDir, "actuatorTemperature", dof);
            ledR = MatWriter.create(tempDir, "ledR", dof);
            ledG = MatWriter.create(tempDir, "ledG", dof);
            ledB = MatWriter.create(tempDir, "ledB", dof);
        }

    }

    @Override
    public void handle(Object next, long batchMessageNumber, boolean reachedEndOfBatch) throws Exception {

        FeedbackMessage feedback = (FeedbackMessage) next;
        if (startTime == -1) startTime = feedback.getTimestamp();

        // Group Time
        timeSeries.write((feedback.getTimestamp() - startTime) * 1e-6);

        // Each channel receives feedback.size() values per message, one per module in index order.
        for (int i = 0; i < feedback.size(); i++) {

            // Actuator state feedback
            ActuatorFeedback actuatorFeedback = feedback.get(i).getActuatorFeedback();
            positionCmd.write(actuatorFeedback.getPosition());
            velocityCmd.write(actuatorFeedback.getVelocity());
            torqueCmd.write(actuatorFeedback.getTorque());
            position.write(actuatorFeedback.getRawPosition());
            velocity.write(actuatorFeedback.getPositionSetpoint());
            torque.write(actuatorFeedback.getVelocitySetpoint());
            accelX.write(actuatorFeedback.getTorqueError());
            accelY.write(actuatorFeedback.getMotorTemperature());
            accelZ.write(actuatorFeedback.getBoardTemperature());
            gyroX.write(actuatorFeedback.getBusVoltage());
            gyroY.write(actuatorFeedback.getBusCurrent());
            gyroZ.write(actuatorFeedback.getPwm());
            motorCurrent.write(actuatorFeedback.getDutyCycle());
            windingCurrent.write(actuatorFeedback.getEncoderCount());
            ambientTemperature.write(actuatorFeedback.getInductance());
            windingTemperature.write(actuatorFeedback.getPowerIn());
            voltage.write(actuatorFeedback.getPowerOut());

            // Extended User Feedback
            if (extended) {

                pcRxTime.write(feedback.get(i).getRxTime() * 1e-6);
                pcTxTime.write(feedback.get(i).getSequenceNumber() * 1e-6);
                hwRxTime.write(feedback.get(i).getLatency() * 1e-6);
                hwTxTime.write(feedback.get(i).getTimeOffset() * 1e-6);

                pwmCmd.write(actuatorFeedback.getCurrent());
                innerTorqueCmd.write(actuatorFeedback.getVoltage());
                deflection.write(actuatorFeedback.getTorqueSetpoint());
                motorVelocity.write(actuatorFeedback.getPositionError());
                deflectionVelocity.write(actuatorFeedback.getVelocityError());
                motorTemperature.write(actuatorFeedback.getHallAngle());
                processorTemperature.write(actuatorFeedback.getResistance());
                actuatorTemperature.write(actuatorFeedback.getEnergy());

                // LED channels scaled to [0, 1], NaN if the LED is off
                LedFeedback led = feedback.get(i).getLedFeedback();
                // Each color channel byte is divided by 255, so 255 gives 1.0 and 128 gives about
                // 0.502.
                ledR.write(led.isOn() ? (led.getRed() / 255.0) : Double.NaN);
                ledG.write(led.isOn() ? (led.getGreen() / 255.0) : Double.NaN);
                ledB.write(led.isOn() ? (led.getBlue() / 255.0) : Double.NaN);

            }

        }

    }

    /**
     * Both the file and its format and view must be non-null, and the file must be a regular file.
     * Csv and Mat need Simple or Full. Memory and HdrHistogram accept any view. The converter's
     * target is the log path with its known extension stripped, for example "logs/run1.hebilog"
     * becomes "logs/run1".
     */
    static public Object convert(File file, LogFormat fmt, FeedbackType view) {

        Check.checkNotNull(file);
        Check.checkNotNull(fmt);
        Check.checkNotNull(view);
        // isFile already implies that the file exists.
        Check.checkArgument(file.isFile() && file.exists(), "log file does not exist and can't be converted");

        FileReader<?> converter;
        switch (fmt) {
            case Memory:
                converter = FeedbackLogReader.create(view);
                break;
            case Csv:
                switch (view) {
                    case Simple:
                        converter = CsvConverter.createSimple();
                        break;
                    case Full:
                        converter = CsvConverter.createFull();
                        break;
                    default:
                        throw new IllegalArgumentException(
                                String.format("The combination of LogFormat '%s' with View '%s' is not supported",
                                        fmt, view));
                }
                break;
            case Mat:
                switch (view) {
                    case Simple:
                        converter = MatConverter.createBasic();
                        break;
                    case Full:
                        converter = MatConverter.createExtended();
                        break;
                    default:
                        throw new IllegalArgumentException(
                                String.format("The combination of LogFormat '%s' with View '%s' is not supported",
                                        fmt, view));
                }
                break;
            case HdrHistogram:
                converter = HdrHistogramConverter.create();
                break;
            default:
                throw new IllegalArgumentException(
                        String.format("The combination of LogFormat '%s' with View '%s' is not supported",
                                fmt, view));
        }

        try {
            Object result = converter.convert(file, LogFiles.stripExtension(file));
            // File results are returned as their path strings. Other results, such as in-memory
            // logs, are returned unchanged.
            if (result instanceof File)
                return ((File) result).getPath();
            return result;
        } catch (IOException ex) {
            // Only the message of the IOException is kept in the unchecked exception.
            throw new RuntimeException("Unable to convert log: " + ex.getMessage());
        }

    }

}
