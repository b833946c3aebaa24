/*
 * Maps each pair of gain category and gain field onto one numbered setting of a motion config, in
 * both directions, and supplies the XML plumbing that the gains reader and writer share. setGain
 * writes a value into a MotionConfigBuilder, and getGain reads a value from a TrajectoryConfig.
 * The writer chains the two to copy every gain, so a pairing changed in one switch has to be
 * changed in the other. The DOM helpers build parsers with external entities, external DTDs and
 * XInclude switched off, and they strip whitespace-only text after parsing. An instance also
 * carries one timestamp for rate-limited printing to standard error.
 */
package us.galbevio.sdk.lib;

import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Helpers for reading and writing gains in XML documents.
 */
public final class GainHelper {

    /**
     * Dispatches on category, then on field, and calls exactly one builder method per known pair,
     * so each of the 42 combinations (3 categories times 14 fields) owns a distinct setting. NaN
     * is treated as absent: the builder is left untouched, so callers can pass vectors holding NaN
     * for axes that should keep whatever the builder already has.
     */
    public static void setGain(MotionConfigBuilder builder, GainCategory category,
                               GainField field, double value) {
        // Checked before any dispatch, so a NaN never reaches a setter, whatever the category or
        // field.
        if (Double.isNaN(value)) {
            // NaN values are not written
            return;
        }

        // A null category or field throws NullPointerException at the switch, as Java enum
        // switches do; a constant with no case falls out of both switches and nothing is written.
        switch (category) {
            case Position:
                switch (field) {
                    case kp:
                        builder.withSettingA(value);
                        return;
                    case ki:
                        builder.withSettingB(value);
                        return;
                    case kd:
                        builder.withSettingC(value);
                        return;
                    case feedForward:
                        builder.withSettingD(value);
                        return;
                    case deadZone:
                        builder.withSettingE(value);
                        return;
                    case iClamp:
                        builder.withSettingF(value);
                        return;
                    case punch:
                        builder.withSettingG(value);
                        return;
                    case minTarget:
                        builder.withSettingH(value);
                        return;
                    case maxTarget:
                        builder.withSettingI(value);
                        return;
                    // Setting letters do not follow field declaration order: target_lowpass takes
                    // L while min_output and max_output take J and K, and the same offset repeats
                    // for velocity (Z against X and Y) and effort (AN against AL and AM).
                    case targetLowPass:
                        builder.withSettingL(value);
                        return;
                    case minOutput:
                        builder.withSettingJ(value);
                        return;
                    case maxOutput:
                        builder.withSettingK(value);
                        return;
                    case outputLowPass:
                        builder.withSettingM(value);
                        return;
                    case dOnError:
                        builder.withSettingN(value);
                        return;
                }
                // Reached only for a field with no case here; the method then returns without
                // writing or reporting anything, unlike getGain.
                break;
            case Velocity:
                switch (field) {
                    case kp:
                        builder.withSettingO(value);
                        return;
                    case ki:
                        builder.withSettingP(value);
                        return;
                    case kd:
                        builder.withSettingQ(value);
                        return;
                    case feedForward:
                        builder.withSettingR(value);
                        return;
                    case deadZone:
                        builder.withSettingS(value);
                        return;
                    case iClamp:
                        builder.withSettingT(value);
                        return;
                    case punch:
                        builder.withSettingU(value);
                        return;
                    case minTarget:
                        builder.withSettingV(value);
                        return;
                    case maxTarget:
                        builder.withSettingW(value);
                        return;
                    case targetLowPass:
                        builder.withSettingZ(value);
                        return;
                    case minOutput:
                        builder.withSettingX(value);
                        return;
                    case maxOutput:
                        builder.withSettingY(value);
                        return;
                    case outputLowPass:
                        builder.withSettingAA(value);
                        return;
                    case dOnError:
                        builder.withSettingAB(value);
                        return;
                }
                break;
            case Effort:
                switch (field) {
                    case kp:
                        builder.withSettingAC(value);
                        return;
                    case ki:
                        builder.withSettingAD(value);
                        return;
                    case kd:
                        builder.withSettingAE(value);
                        return;
                    case feedForward:
                        builder.withSettingAF(value);
                        return;
                    case deadZone:
                        builder.withSettingAG(value);
                        return;
                    case iClamp:
                        builder.withSettingAH(value);
                        return;
                    case punch:
                        builder.withSettingAI(value);
                        return;
                    case minTarget:
                        builder.withSettingAJ(value);
                        return;
                    case maxTarget:
                        builder.withSettingAK(value);
                        return;
                    case targetLowPass:
                        builder.withSettingAN(value);
                        return;
                    case minOutput:
                        builder.withSettingAL(value);
                        return;
                    case maxOutput:
                        builder.withSettingAM(value);
                        return;
                    case outputLowPass:
                        builder.withSettingAO(value);
                        return;
                    case dOnError:
                        builder.withSettingAP(value);
                        return;
                }
                break;
        }
    }

    /**
     * Returns the TrajectoryConfig getter paired with the given category and field. GainsXmlWriter
     * calls this and then setGain for every pair, so the two switches must stay paired entry by
     * entry for each value to land back in its own slot. An unhandled pair prints a message and
     * returns NaN, and setGain then ignores that NaN, so such a pair is dropped from a copy
     * instead of aborting it.
     */
    public static double getGain(TrajectoryConfig gains, GainCategory category,
                                  GainField field) {
        switch (category) {
            case Position:
                switch (field) {
                    case kp:
                        return gains.getSettingA();
                    case ki:
                        return gains.getSettingB();
                    case kd:
                        return gains.getSettingC();
                    case feedForward:
                        return gains.getSettingD();
                    case deadZone:
                        return gains.getSettingE();
                    case iClamp:
                        return gains.getSettingF();
                    case punch:
                        return gains.getSettingG();
                    case minTarget:
                        return gains.getSettingH();
                    case maxTarget:
                        return gains.getSettingI();
                    case targetLowPass:
                        // As in setGain, target_lowpass reads L while the output limits read J and
                        // K, here and in the other two categories.
                        return gains.getSettingL();
                    case minOutput:
                        return gains.getSettingJ();
                    case maxOutput:
                        return gains.getSettingK();
                    case outputLowPass:
                        return gains.getSettingM();
                    case dOnError:
                        return gains.getSettingN();
                }
                break;
            case Velocity:
                switch (field) {
                    case kp:
                        return gains.getSettingO();
                    case ki:
                        return gains.getSettingP();
                    case kd:
                        return gains.getSettingQ();
                    case feedForward:
                        return gains.getSettingR();
                    case deadZone:
                        return gains.getSettingS();
                    case iClamp:
                        return gains.getSettingT();
                    case punch:
                        return gains.getSettingU();
                    case minTarget:
                        return gains.getSettingV();
                    case maxTarget:
                        return gains.getSettingW();
                    case targetLowPass:
                        return gains.getSettingZ();
                    case minOutput:
                        return gains.getSettingX();
                    case maxOutput:
                        return gains.getSettingY();
                    case outputLowPass:
                        return gains.getSettingAA();
                    case dOnError:
                        return gains.getSettingAB();
                }
                break;
            case Effort:
                switch (field) {
                    case kp:
                        return gains.getSettingAC();
                    case ki:
                        return gains.getSettingAD();
                    case kd:
                        return gains.getSettingAE();
                    case feedForward:
                        return gains.getSettingAF();
                    case deadZone:
                        return gains.getSettingAG();
                    case iClamp:
                        return gains.getSettingAH();
                    case punch:
                        return gains.getSettingAI();
                    case minTarget:
                        return gains.getSettingAJ();
                    case maxTarget:
                        return gains.getSettingAK();
                    case targetLowPass:
                        return gains.getSettingAN();
                    case minOutput:
                        return gains.getSettingAL();
                    case maxOutput:
                        return gains.getSettingAM();
                    case outputLowPass:
                        return gains.getSettingAO();
                    case dOnError:
                        return gains.getSettingAP();
                }
                break;
        }

        // If it was not returned, then something is incorrect
        String errorMsg = "Unknown category (" + category + ") or field (" + field + ")";
        // Reached only when an enum constant has no case, since a null argument already fails at
        // the switch; the caller gets NaN rather than an exception.
        System.err.println(errorMsg);
        return Double.NaN;
    }

    /**
     * Deletes every text node whose content is only whitespace, such as the indentation between
     * tags. After parsing, a category element's children are then its field elements, and a field
     * element's first child is the text holding its values. Text containing any non-blank
     * character is kept whole, surrounding spaces included; parseValues trims those later.
     */
    public static void removeEmptyTextNodes(Document document) {
        try {
            // Use XPath to locate the empty text nodes
            XPath xp = XPathFactory.newInstance().newXPath();
            // normalize-space strips leading and trailing whitespace and collapses inner runs, so
            // a node holding a newline and two spaces becomes '' and matches, while " 1 2 "
            // becomes "1 2" and is kept.
            String expression = "//text()[normalize-space(.) = '']";
            NodeList nl = (NodeList) xp.compile(expression).evaluate(document, XPathConstants.NODESET);

            // Remove the empty text nodes (if any)
            for (int i = 0; i < nl.getLength(); ++i) {
                Node node = nl.item(i);
                // Each node is detached from its own parent, so matches at any depth are removed,
                // including whitespace directly under the root.
                node.getParentNode().removeChild(node);
            }
        } catch (XPathExpressionException e) {
            // Should not happen since expression is a constant
            throw new AssertionError("Failed to remove empty nodes: " + e.getMessage());
        }
    }

    /**
     * Returns a fresh builder on every call; the reader uses it for parsing and the writer for
     * creating empty documents. Each setFeature call can throw ParserConfigurationException when
     * the platform parser does not recognize the feature, and that case surfaces as an
     * AssertionError instead of a checked exception.
     */
    public static DocumentBuilder newDocumentBuilder() {
        try {
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            // Do not resolve external entities or DTDs while parsing
            dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            // This feature name belongs to Apache Xerces, which the JDK's built-in parser is based
            // on.
            dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            dbFactory.setXIncludeAware(false);
            return dbFactory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            throw new AssertionError("Could not create xml builder. This should be included in JRE?");
        }
    }

    /**
     * Prints msg only when more than 100 ms have passed since the last printed message, and drops
     * it otherwise. lastLogTime moves only when something is printed, so a steady stream of calls
     * still prints about once per 100 ms. Because lastLogTime starts at construction, messages in
     * the first 100 ms of an instance's life are dropped too.
     */
    public final void logThrottled(String msg) {
        long timeUs = Clock.nowMicros();
        // toMillis truncates, so the gap must reach 101 ms: a difference of 100,999 microseconds
        // gives 100 and is dropped, while 101,000 gives 101 and prints.
        if (TimeUnit.MICROSECONDS.toMillis(timeUs - lastLogTime) > 100) {
            System.err.println(msg);
            lastLogTime = timeUs;
        }
    }

    /**
     * Microsecond timestamp of the last printed message, held per instance and first set when the
     * instance is created.
     */
    private long lastLogTime = Clock.nowMicros();

}
