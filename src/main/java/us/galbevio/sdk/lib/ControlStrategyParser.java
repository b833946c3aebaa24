/*
 * Builds per-module PID settings from an XML document and exposes them as a GroupInfoEvent. parse2
 * reads the stream into a DOM, and the constructor walks it: first an optional control_strategy
 * vector, then one element per ControlCategory whose child tags name ControlParameters. Each of
 * those tags holds one whitespace-separated number per module. The first vector parsed decides the
 * module count, creating one NanoCommand each, and every later vector must match it. buildStrategy
 * then turns each NanoCommand's motor settings into the device info of a new event stamped with
 * the current time.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.io.InputStream;
import java.util.Optional;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import us.galbevio.core.io.xml.util.XmlValues;

public final class ControlStrategyParser {

    // Document and per-module commands
    private Document document;
    private NanoCommand[] controllers;

    /**
     * Malformed XML surfaces as an IllegalArgumentException wrapping the SAXException, while
     * stream failures stay IOExceptions.
     */
    public static ControlStrategyParser parse2(InputStream inputStream) throws IOException, IllegalArgumentException {
        try {
            // Parse data
            DocumentBuilder doc = DomUtil.newBuilder();
            Document xml = doc.parse(inputStream);
            return new ControlStrategyParser(xml);
        } catch (SAXException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Needs at least one parsed vector, since controllers is only created by ensureLength. Device
     * i of the event takes its info from controller i.
     */
    public final GroupInfoEvent buildStrategy() {
        GroupInfoEvent groupInfo = GroupInfoEvent.create(controllers.length);
        groupInfo.setTimestamp(MicrosClock.nowMicros());
        ControllerBridge deviceInfo;
        for (int i = 0; i < controllers.length; i++) {
            ModuleImpl info = new ModuleImpl(((SessionHolder)controllers[i]).getDeviceConfig());
            (deviceInfo = groupInfo.getDevice(i)).setDecoder(info);
        }

        return groupInfo;
    }

    private ControlStrategyParser(Document document) {

        // Dom utils
        this.document = document;
        DomUtil.stripWhitespace(document);

        // Apply control strategy to each controller
        {
            ControlStrategyParser strategyParser = this;
            Optional<Node> control_strategy = strategyParser.findElement("control_strategy");
            if (control_strategy.isPresent()) {
                Node node = control_strategy.get();
                double[] valueArray = strategyParser.parseVectorNode(node);
                // Runs before the category loop, so when this vector is present it is the one that
                // fixes the module count.
                Preconditions2.check(strategyParser.ensureLength(valueArray), "Unexpected vector length in <control_strategy>");
                for (int i = 0; i < valueArray.length; i++) {
                    // NaN entries leave that module's control strategy
                    // unchanged; the others are converted with ControlStrategy.fromValue.
                    if (!Double.isNaN(valueArray[i])) {
                        NanoCommand device = strategyParser.controllers[i];
                        ControlStrategy value = ControlStrategy.fromValue(valueArray[i]);
                        device.getLimitSettings().withStrategy(value);
                    }
                }
            }
        }

        // Write each field
        ControlStrategyParser strategyParser = this;
        for (ControlCategory f : ControlCategory.values()) {
            ControlCategory cat = f;
            Optional<Node> categoryOpt = strategyParser.findElement(f.getXmlId());
            if (categoryOpt.isPresent()) {

                // Iterate over the category's child nodes
                Node node2 = categoryOpt.get();
                NodeList controlTags = node2.getChildNodes();

                // Overwrite data from strategies
                NodeList nodeList = controlTags;
                for (int i = 0; i < nodeList.getLength(); i++) {
                    Node n;
                    Optional<ControlParameter> parameterOpt;
                    // Child tags whose names match no ControlParameter are skipped without error.
                    if ((parameterOpt = ControlParameter.fromXmlId((n = nodeList.item(i)).getNodeName())).isPresent()) {
                        ControlParameter p = parameterOpt.get();
                        Node node = n;
                        ControlParameter param = p;
                        ControlCategory ctlCat = cat;
                        ControlStrategyParser strat = strategyParser;
                        double[] values = strat.parseVectorNode(node);
                        // The message names the offending tag, for example <i_clamp>, when its
                        // vector length differs from the module count.
                        Preconditions2.check(strat.ensureLength(values), "Unexpected vector length in <%s>",
                                param.getXmlId());
                        for (int k = 0; k < values.length; k++) {
                            NanoCommand dev = strat.controllers[k];
                            // Value k goes to module k. applyGain ignores NaN entries, so a module
                            // keeps its current gain for this parameter.
                            PidFieldUtil.applyGain(dev.getLimitSettings(), ctlCat, param, values[k]);
                        }
                    }
                }
            }
        }
    }

    private static double[] parseVectorNode(Node parent) {
        // Takes the vector only from the node value of the element's first child.
        return parseVectorText(parent.getFirstChild().getNodeValue());
    }

    private static double[] parseVectorText(String text) {
        // Assume values are whitespace separated
        String[] stringValues = text.trim().split("\\s+");
        // Example: "  0.5 1.0\n2.0 " is trimmed and split on runs of whitespace into three
        // strings, giving a three-element array.
        double[] values = new double[stringValues.length];
        for (int i = 0; i < stringValues.length; i++) {
            values[i] = XmlValues.parseDouble(stringValues[i]);
        }
        return values;
    }

    private Optional<Node> findElement(String categoryName) {
        NodeList nodes = document.getElementsByTagName(categoryName);
        if (nodes.getLength() > 0) {
            // getElementsByTagName searches the whole document, so the same tag name appearing
            // twice anywhere fails this check.
            Preconditions2.check(nodes.getLength() == 1,
                             "Expected tag %s no more than once",
                             categoryName);
            return Optional.of(nodes.item(0));
        }
        return Optional.empty();
    }

    private boolean ensureLength(double[] newValues) {
        int newLength = newValues.length;
        // The first call sizes controllers from this vector; for example, three values create
        // three NanoCommands. Later calls only compare lengths, so a four-value vector after that
        // returns false and fails the caller's check.
        if (controllers == null) {
            controllers = new NanoCommand[newLength];
            for (int i = 0; i < newLength; i++) {
                controllers[i] = new NanoCommand();
            }
        }
        return (controllers.length == newLength);
    }
}
