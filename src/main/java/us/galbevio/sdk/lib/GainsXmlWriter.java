/*
 * Writes per-axis gains as an indented XML document shaped like the one ControlStrategyParser
 * parses.
 * fromGains normalizes each axis by copying its control profile, stop strategy and every category
 * and field gain into a fresh MutableGains, and it keeps the resulting configs. writeXml then
 * emits a group_gains root holding a control_strategy vector and, for each category, one element
 * per field. Each of those elements holds one space-separated value per axis.
 */
package us.galbevio.sdk.lib;

import java.io.OutputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class GainsXmlWriter {

    /**
     * Each axis is rebuilt through setGain, so a NaN gain is not set on the fresh builder. Only
     * the profile, the stop strategy and the gain values are copied across.
     */
    public static GainsXmlWriter fromGains(ModuleGroup gainsList) {
        // Read the configs
        MotionConfig[] configs = new MotionConfig[gainsList.getCount()];
        for (int i = 0; i < configs.length; i++) {
            configs[i] = new InfoAccumulator(gainsList.getModuleAt(i).getDeviceConfig()).toConfig();
        }

        // Copy each axis into a fresh set of gains
        for (int axis = 0; axis < configs.length; axis++) {
            MotionConfig currentGains = configs[axis];
            MutableGains fixedGains = new MutableGains();

            // Copy values
            MotionStopConfigurator builder = fixedGains.getBuilder();
            builder.withStrategy(currentGains.getStrategy());
            builder.withMode(currentGains.getMode());
            for (ControlCategory category : ControlCategory.values()) {
                for (ControlParameter field : ControlParameter.values()) {
                    double value = PidFieldUtil.getGain(currentGains, category, field);
                    PidFieldUtil.applyGain(builder, category, field, value);
                }
            }

            // Pull into configs
            configs[axis] = new InfoAccumulator(fixedGains.build()).toConfig();
        }

        return new GainsXmlWriter(configs);
    }

    public final void writeXml(OutputStream outputStream) throws TransformerException {
        DocumentBuilder documentBuilder = DomUtil.newBuilder();
        Document document = documentBuilder.newDocument();
        Element rootElement = document.createElement("group_gains");
        document.appendChild(rootElement);

        // Control Strategy
        Element controlStrategy = document.createElement("control_strategy");
        // Profiles are written as their numeric values, matching the reader, which feeds finite
        // entries through ControlStrategy.fromValue.
        double[] strategy = new double[gains.length];
        for (int i = 0; i < strategy.length; i++) {
            strategy[i] = gains[i].getStrategy().getValue();
        }
        controlStrategy.appendChild(document.createTextNode(formatValues(strategy)));
        rootElement.appendChild(controlStrategy);

        // Normal Gains
        for (ControlCategory category : ControlCategory.values()) {
            Element categoryElement = document.createElement(category.getXmlId());
            rootElement.appendChild(categoryElement);

            // Every field is written for every category, in enum declaration order, whatever
            // values the axes hold.
            for (ControlParameter field : ControlParameter.values()) {
                Element fieldElement = document.createElement(field.getXmlId());
                categoryElement.appendChild(fieldElement);

                double[] values = new double[gains.length];
                for (int axis = 0; axis < values.length; axis++) {
                    values[axis] = PidFieldUtil.getGain(gains[axis], category, field);
                }
                fieldElement.appendChild(document.createTextNode(formatValues(values)));
            }
        }

        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        // This property name belongs to the Apache XSLT processor, which the JDK's built-in
        // transformer is based on.
        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
        DOMSource source = new DOMSource(document);
        StreamResult result = new StreamResult(outputStream);
        transformer.transform(source, result);
    }

    /**
     * Joins the formatted values with single spaces by appending a space after each and then
     * cutting the last one, so [a, b] gives "a b". The empty case returns early because cutting
     * one character from an empty builder would call setLength(-1), which throws.
     */
    private String formatValues(double[] values) {
        if (values.length == 0) {
            return "";
        }

        // Separate entries by spaces, without a trailing gap
        valueBuilder.setLength(0);
        for (double v : values) {
            valueBuilder.append(NumericStrings.formatDouble(v)).append(" ");
        }
        valueBuilder.setLength(valueBuilder.length() - 1);
        return valueBuilder.toString();
    }

    private final MotionConfig[] gains;
    /**
     * Scratch buffer reused by every formatValues call on this writer; toString copies its
     * contents out before the next call clears it.
     */
    private final StringBuilder valueBuilder = new StringBuilder(50);

    private GainsXmlWriter(MotionConfig[] gains) {
        this.gains = gains;
    }

}
