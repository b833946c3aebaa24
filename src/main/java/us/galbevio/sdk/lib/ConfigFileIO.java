/*
 * Entry points that read or write trajectory logs, robot description files, gains, safety
 * parameters and robot configuration. Each one builds a fresh parameter parser, parses the
 * arguments, performs the file operation, and in a finally block closes any stream and resets the
 * parser so it drops its references to the arguments even when parsing or I/O fails.
 */
package us.galbevio.sdk.lib;

import static us.galbevio.sdk.lib.Checks.checkNotNull;
import static us.galbevio.sdk.lib.Exceptions.formatCauseChain;
import static us.galbevio.sdk.lib.Concurrency.closeQuietly;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Path;

import javax.xml.bind.JAXBException;
import javax.xml.transform.TransformerException;

import org.xml.sax.SAXException;

import us.galbevio.sdk.matlab.structs.GainStruct;
import us.galbevio.sdk.matlab.structs.RobotConfigStruct;
import us.galbevio.sdk.matlab.structs.SafetyParamsStruct;

/**
 * Reading and writing of HEBI configuration files, including gains and logs
 */
public class ConfigFileIO implements Serializable {

    // ----------------------------------------------------------
    // Trajectory log parameters
    // ----------------------------------------------------------

    protected static Object readTrajectory(ArgumentList input) {
        MemoryTrajectoryLogParam param = new MemoryTrajectoryLogParam();
        try {
            // Parse and execute
            param.parse(input);
            // Format and view fall back to the parser's defaults when the arguments do not set
            // them.
            return LogFileConverter.convert(param.getInputFile(), param.getLogFormat(), param.getView());
        } finally {
            param.reset();
        }
    }


    // ----------------------------------------------------------
    // Kinematics file
    // ----------------------------------------------------------

    protected static Object readHrdf(ArgumentList input) throws IOException, SAXException {
        TrajectoryFileInputParam param = new TrajectoryFileInputParam();
        try {
            // Parse and execute
            param.parse(input);
            ImportResult model = null;
            try {
                model = HebiFileLoader.load(param.getInputFile()).createModel();
            } catch (Exception e) {
                // Any load or model-building failure is rethrown unchecked carrying only the
                // original message, not its cause.
                throw new RuntimeException(formatCauseChain(e));
            }

            // Adapt to MATLAB type
            Object masterKinematics;
            Object jointIndicesForMaster;
            Object endEffectorsX;
            Object endEffectorsJointIndices;
            {
                // Master
                KinematicsDescription def = model.buildFullChain();
                masterKinematics = MatrixConverter.fromDescription(def);
                // Joint indices are wrapped as a single-row int matrix so they match the
                // end-effector entries below.
                jointIndicesForMaster = new int[][]{checkNotNull(model.getJointIndices(def))};

                // End Effectors
                endEffectorsX = new Object[model.getEndEffectorCount()];
                endEffectorsJointIndices = new Object[((Object[]) endEffectorsX).length];
                for (int i = 0; i < ((Object[]) endEffectorsX).length; i++) {
                    // End effector i becomes entry i of both arrays, so the two arrays always have
                    // the same length and order.
                    KinematicsDescription eeDef = model.buildChain(i);
                    ((Object[]) endEffectorsX)[i] = MatrixConverter.fromDescription(eeDef);
                    ((Object[]) endEffectorsJointIndices)[i] = new int[][]{checkNotNull(model.getJointIndices(eeDef))};
                }
            }

            // Return as a HebiImportResult struct
            return new Object[]{
                    masterKinematics,
                    jointIndicesForMaster,
                    endEffectorsX,
                    endEffectorsJointIndices
            };
        } finally {
            param.reset();
        }
    }

    // ----------------------------------------------------------
    // Gains parameters
    // ----------------------------------------------------------

    protected static Object writeGains(ArgumentList input) throws IOException, TransformerException {
        GainStructConverter param = new GainStructConverter();
        FileOutputStream is = null;
        try {
            // Parse and execute
            param.parse(input);

            // Create a model that can be serialized
            GainsList gl = GainsList.fromGroupGains(TrajectoryUtils.toGroupGains(param.getGains())); // grab names etc
            TrajectoryUtils.fillGainsList(param.getGains(), gl); // set gains
            GainsXmlWriter writer = GainsXmlWriter.fromGains(gl);

            // Write to file
            is = new FileOutputStream(param.getOutputFile());
            writer.writeXml(is);

            // Done
            return param.getOutputFile().getPath();

        } finally {
            // Runs on success and failure alike, so the output stream is closed even when writing
            // throws.
            closeQuietly(is);
            param.reset();
        }
    }

    protected static GainStruct readGainsXml(ArgumentList input) throws IOException, SAXException {
        XmlFileInputParam param = new XmlFileInputParam();
        FileInputStream is = null;
        try {
            // Parse and execute
            param.parse(input);
            is = new FileInputStream(param.getInputFile());

            GroupGains groupGains = GainsXmlReader.parse2(is).toGroupGains();
            // Sized from the number of entries in the parsed group so fillGainStruct can fill
            // every one.
            GainStruct gainStruct = new GainStruct(1, groupGains.getCount());
            TrajectoryUtils.fillGainStruct(gainStruct, groupGains);

            // All done
            return gainStruct;
        } finally {
            closeQuietly(is);
            param.reset();
        }
    }

    // ----------------------------------------------------------
    // Safety parameters
    // ----------------------------------------------------------

    protected static Object writeSafetyParamsXml(ArgumentList input) throws IOException, TransformerException, JAXBException {
        SafetyParamsOutputParam param = new SafetyParamsOutputParam();
        FileOutputStream is = null;
        try {
            // Parse and execute
            param.parse(input);

            // Create a model that can be serialized
            GroupSafetyParams sp = SafetyParamsConverter.toSafetyParams(param.getSafetyParams());

            // Write to file
            is = new FileOutputStream(param.getOutputFile());
            new ElementBinding().write(sp, is);

            // Done
            return param.getOutputFile().getPath();

        } finally {
            closeQuietly(is);
            param.reset();
        }
    }

    protected static SafetyParamsStruct readSafetyParamsXml(ArgumentList input) throws IOException, SAXException, JAXBException {
        XmlFileInputParam param = new XmlFileInputParam();
        FileInputStream is = null;
        try {
            // Parse and execute
            param.parse(input);
            is = new FileInputStream(param.getInputFile());
            // The XML document is bound straight into the group safety parameters and then
            // converted to the struct returned to the caller.
            GroupSafetyParams params = new ElementBinding().read(is);
            return SafetyParamsConverter.fromSafetyParams(params);
        } finally {
            closeQuietly(is);
            param.reset();
        }
    }

    protected static Object readRobotConfigYaml(ArgumentList input) throws IOException {
        XmlFileInputParam param = new XmlFileInputParam();
        // Set before parse so that a path given without extension is retried with .yaml instead of
        // .xml.
        param.format = "yaml";
        AutoCloseable is = null;
        try {
            // Parse and execute
            param.parse(input);
            Path p = param.getInputFile().toPath();
            // The file is read by path, so no stream is opened here.
            GroupConfig config = GroupConfig.tryReadFile(p);
            return new RobotConfigStruct(config);
        } finally {
            closeQuietly(is);
            param.reset();
        }
    }

}
