/*
 * Converts a binary log into a ".mat" file. The log's address map gives the module count. A
 * LogParser decodes raw bytes into group feedback for a MatFileWriter, which fills its per-channel
 * writers in a temporary folder. Once the pipeline has drained, every channel is compressed into
 * one output stream in a fixed order, and the temporary folder is removed. The basic or extended
 * channel set is fixed when the instance is created through one of the two factories.
 */
package us.galbevio.sdk.lib;

import java.io.File;
import java.io.IOException;

class MatConverter implements FileReader {

    public static MatConverter createBasic() {
        return new MatConverter(false);
    }

    public static MatConverter createExtended() {
        return new MatConverter(true);
    }

    /**
     * A log without an address mapping is rejected before any output or temporary folder is
     * created.
     */
    private File convertLog(File file, String path) throws IOException {

        LogFileReader logParser = new LogFileReader(file);
        Check.checkArgument(logParser.hasAddress(), "Address mapping was not found in log");
        AddressMap dataAddressMap = logParser.getAddress();
        LogParser parser = new LogParser(dataAddressMap);
        MatFileWriter output = new MatFileWriter(path, dataAddressMap.size(), extended);

        // First sample
        if (logParser.isReady()) {
            long startTime = logParser.getFirstTimestamp();
            Check.checkArgument(startTime >= 0, "StartTime can't be negative.");
            Check.checkState(output.startTime == -1, "StartTime has already been set.");
            output.startTime = startTime;
        }

        // Get threads ready
        ChannelGroup threads = ChannelGroup.create(MatConverter.class.getSimpleName());
        Channel inputChannel = threads.createInputChannel(); // log -> bytes
        Channel feedbackChannel = threads.createGroupFeedbackChannel(dataAddressMap.size()); // bytes -> data
        logParser.connect(inputChannel).to(parser);
        parser.connect(feedbackChannel).to(output);

        // Convert log to mat file
        threads.start();
        logParser.run();
        while (inputChannel.getLag() > 0 || feedbackChannel.getLag() > 1) Check.sleep(10);
        threads.shutdown();

        // If mat file already exists, delete
        File matFile = new File(output.baseName + ".mat");
        // An existing file at the output path must be deletable, or the conversion stops before
        // writing.
        if (matFile.exists()) {
            Check.checkState(matFile.delete(), "Mat-file already exists and could not be deleted.");
        }

        // Write all files to matfile
        PositionalOutput stream = LogOutputStream.open(matFile);

        Check.checkNotNull(stream);
        try {
        // Channels are written in a fixed order with time first. The extended block is written
        // only under the same flag that created those writers, because they are null otherwise.
        output.timeSeries.compressTo(stream);
        output.positionCmd.compressTo(stream);
        output.velocityCmd.compressTo(stream);
        output.torqueCmd.compressTo(stream);
        output.position.compressTo(stream);
        output.velocity.compressTo(stream);
        output.torque.compressTo(stream);
        output.accelX.compressTo(stream);
        output.accelY.compressTo(stream);
        output.accelZ.compressTo(stream);
        output.gyroX.compressTo(stream);
        output.gyroY.compressTo(stream);
        output.gyroZ.compressTo(stream);
        output.motorCurrent.compressTo(stream);
        output.windingCurrent.compressTo(stream);
        output.ambientTemperature.compressTo(stream);
        output.windingTemperature.compressTo(stream);
        output.voltage.compressTo(stream);
        // Extended
        if (output.extended) {
            output.pcRxTime.compressTo(stream);
            output.pcTxTime.compressTo(stream);
            output.hwRxTime.compressTo(stream);
            output.hwTxTime.compressTo(stream);
            output.pwmCmd.compressTo(stream);
            output.innerTorqueCmd.compressTo(stream);
            output.deflection.compressTo(stream);
            output.motorVelocity.compressTo(stream);
            output.deflectionVelocity.compressTo(stream);
            output.motorTemperature.compressTo(stream);
            output.processorTemperature.compressTo(stream);
            output.actuatorTemperature.compressTo(stream);
            output.ledR.compressTo(stream);
            output.ledG.compressTo(stream);
            output.ledB.compressTo(stream);
        }
        } finally {
            Concurrency.closeQuietly(stream);
        }
        // Failing to remove the temporary folder only prints a message. The converted file is
        // still returned.
        if (!output.tempDir.delete())
            System.out.println("Could not delete temporary folder. It may have been accessed by another application.");

        // Return File
        return matFile;

    }

    private boolean extended;

    /**
     * The flag selects the extended channel set and is passed to MatFileWriter for every
     * conversion.
     */
    private MatConverter(boolean view) {
        this.extended = view;
    }

    @Override
    final public Object convert(File file, String path) throws IOException {
        return convertLog(file, path);
    }

}
