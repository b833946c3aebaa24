/*
 * Static entry points that each parse an ArgumentList with a dedicated parser, then read or write
 * a gains, safety-parameter, robot-config or log file and return the result. Every method follows
 * the same order: create the parser, parse, use its getters, then reset the parser in finally so
 * it drops the argument list whatever happens. Streams are declared before the try so the same
 * finally block can close them. Argument errors surface as IllegalArgumentException from parse,
 * before any file is read or written.
 */
package us.galbevio.sdk.lib;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Path;

import javax.xml.stream.XMLStreamException;
import javax.xml.transform.TransformerException;

import org.xml.sax.SAXException;

import us.galbevio.sdk.matlab.structs.GainStruct;
import us.galbevio.sdk.matlab.structs.RobotConfigStruct;
import us.galbevio.sdk.matlab.structs.SafetyParamsStruct;

public class ParamFileConverters implements Serializable {

    /**
     * Returns what LogFileConverter.convert gives for the file, format and view; omitted options fall
     * back to MemoryLogParser's defaults, Memory and Simple.
     */
    protected static Object convertLogFile(ArgumentList args) {
        MemoryLogParser parser = new MemoryLogParser();
        try {
            parser.parse(args);
            return LogFileConverter.convert(parser.getInputFile(), parser.getLogFormat(), parser.getView());
        } finally {
            parser.reset();
        }
    }

    /**
     * Returns four elements: [0] kinematics for the base chain, [1] a one-row matrix of that chain's
     * 1-based joint indices, [2] kinematics for each end-effector chain, [3] the matching index
     * matrices. Any model-loading failure is rethrown as a RuntimeException carrying the formatted
     * cause chain.
     */
    protected static Object readHrdf(ArgumentList args) throws IOException, SAXException {
        GainsInputParser parser = new GainsInputParser();
        try {
            parser.parse(args);

            KinematicTree tree;
            try {
                tree = ArmModelBuilder.fromFile(parser.getInputFile()).buildKinematics();
            } catch (Exception e) {
                throw new RuntimeException(Exceptions.formatCauseChain(e));
            }

            Object[] ret = new Object[4];
            KinematicChain baseChain = tree.createChain();
            ret[0] = MatrixConverter.fromDescription(baseChain);
            // mapJointIndices output is shifted in place, so {0, 2} becomes {1, 3}, and then
            // wrapped as a single row.
            ret[1] = new int[][]{ ArrayUtils.incrementAll(tree.mapJointIndices(baseChain)) };
            Object[] endEffectorKinematics = new Object[tree.getEndEffectorCount()];
            Object[] endEffectorMapping = new Object[endEffectorKinematics.length];
            for (int i = 0; i < endEffectorKinematics.length; i++) {
                KinematicChain chainTo = tree.createChainToBody(i);
                endEffectorKinematics[i] = MatrixConverter.fromDescription(chainTo);
                endEffectorMapping[i] = new int[][]{ ArrayUtils.incrementAll(tree.mapJointIndices(chainTo)) };
            }
            ret[2] = endEffectorKinematics;
            ret[3] = endEffectorMapping;
            return ret;
        } finally {
            parser.reset();
        }
    }

    /**
     * The module group is sized to the widest matrix in the gains struct. The output path already
     * ends in .xml because the parser ensures it. Returns that path as a string.
     */
    protected static Object writeGainFile(ArgumentList args) throws IOException, TransformerException {
        GainStructOutputParser parser = new GainStructOutputParser();
        FileOutputStream outStream = null;
        try {
            parser.parse(args);

            // Set Gains
            int size = StructUtils.maxMatrixColumns(parser.getGains());
            ModuleGroup group = ModuleGroup.ofSize(size);
            StructUtils.setGainValues(parser.getGains(), group);

            // Write to file
            GainsXmlWriter writer = GainsXmlWriter.fromGains(group);
            // The stream is opened only after the group is built, so a failure before this point
            // leaves outStream null when finally runs.
            outStream = new FileOutputStream(parser.getOutputFile());
            writer.writeXml(outStream);
            return parser.getOutputFile().getPath();
        } finally {
            Concurrency.closeAll(outStream);
            parser.reset();
        }
    }

    protected static GainStruct readGainFile(ArgumentList args) throws IOException, SAXException {
        XmlInputParser parser = new XmlInputParser();
        FileInputStream inStream = null;
        try {
            parser.parse(args);
            // inStream is assigned inside the call so the finally block can still close it if
            // parse2 throws.
            ControlStrategyParser strategy = ControlStrategyParser.parse2(inStream = new FileInputStream(parser.getInputFile()));
            GroupInfoEvent gains = strategy.buildStrategy();
            // A 1-by-N struct whose width is the module count from the parsed strategy.
            GainStruct struct = new GainStruct(1, gains.getSize());
            StructUtils.applyGains(struct, gains);
            return struct;
        } finally {
            Concurrency.closeAll(inStream);
            parser.reset();
        }
    }

    protected static Object writeSafetyParamsFile(ArgumentList args) throws IOException, TransformerException, XMLStreamException {
        SafetyParamsFileParser parser = new SafetyParamsFileParser();
        try {
            parser.parse(args);
            RobotConfigXml config = SafetyParamsConverter.toLimits(parser.getSafetyParams());
            RobotConfigXml.io.write(config, parser.getOutputFile());
            return parser.getOutputFile().getPath();
        } finally {
            parser.reset();
        }
    }

    /**
     * Same input rules as readGainFile: the path may omit its .xml extension.
     */
    protected static SafetyParamsStruct readSafetyParamsFile(ArgumentList args) throws IOException, SAXException, XMLStreamException {
        XmlInputParser parser = new XmlInputParser();
        try {
            parser.parse(args);
            RobotConfigXml config = RobotConfigXml.io.read(parser.getInputFile());
            return SafetyParamsConverter.toStruct(config);
        } finally {
            parser.reset();
        }
    }

    protected static RobotConfigStruct readRobotConfig(ArgumentList args) throws IOException {
        XmlInputParser parser = new XmlInputParser();
        // Set before parse so a path without an extension is retried with .yaml instead of .xml.
        parser.format = "yaml";
        try {
            parser.parse(args);
            Path absPath = parser.getInputFile().toPath();
            return new RobotConfigStruct(RobotConfig.tryReadFile(absPath));
        } finally {
            parser.reset();
        }
    }

}
