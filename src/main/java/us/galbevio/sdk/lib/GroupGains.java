/*
 * Snapshots the control gains of every module in a group and writes them as indented XML, with one
 * space-separated value per module in group order. create reads each module's parameters and
 * copies strategy, mode and every category/parameter gain into the limit settings of a new
 * NanoCommand. It then reads the parameters back from that command, so only the copied fields
 * carry into the result. write builds a group_gains root holding a control_strategy element, then
 * one element per ControlCategory with one child per ControlParameter. All values pass through
 * format, which reuses one StringBuilder, so calls to write on one instance must not overlap.
 */
package us.galbevio.sdk.lib;

import java.io.OutputStream;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import us.galbevio.core.io.xml.util.XmlValues;

/**
 * Defines the control information for a Group of modules/actuators
 */
public final class GroupGains {

    public static GroupGains create(ModuleGroup group) {

        // Read params from modules
        MotionConfig[] configs = new MotionConfig[group.getCount()];
        for (int i = 0; i < configs.length; i++) {
            // The module is cast to SessionHolder to reach its motor settings, and index i follows
            // module order, so each output column matches one module.
            configs[i] = new ModuleImpl(((SessionHolder) group.getModuleAt(i)).getDeviceConfig()).getParams();
        }

        // Extract control info
        MotionConfig[] gains = new MotionConfig[configs.length];
        for (int i = 0; i < gains.length; i++) {
            MotionConfig config = configs[i];
            // A new command serves as a blank carrier, so the parameters read back below hold the
            // strategy, mode and gains copied in.
            NanoCommand dummy = new NanoCommand();

            MotionStopConfigurator limitSettings = dummy.getLimitSettings();
            limitSettings.withStrategy(config.getStrategy());
            limitSettings.withMode(config.getMode());
            // Every category and parameter pair is copied, so a new enum constant is picked up
            // here and in write without other changes.
            for (ControlCategory category : ControlCategory.values()) {
                for (ControlParameter parameter : ControlParameter.values()) {
                    PidFieldUtil.applyGain(limitSettings, category, parameter,
                            PidFieldUtil.getGain(config, category, parameter));
                }
            }

            // Reading back needs NanoCommand to be a SessionHolder; otherwise this cast throws
            // ClassCastException.
            gains[i] = new ModuleImpl(((SessionHolder) dummy).getDeviceConfig()).getParams();
        }

        return new GroupGains(gains);
    }

    public final void write(OutputStream out) throws TransformerException {
        Document doc = DomUtil.newBuilder().newDocument();

        // Root
        {
            Element rootXml = doc.createElement("group_gains");
            doc.appendChild(rootXml);

            // control strategy
            {
                Element strategyXml = doc.createElement("control_strategy");
                // One entry per module; for example, three modules give three numbers in a single
                // text node.
                double[] strategy = new double[groups.length];
                for (int i = 0; i < groups.length; i++) {
                    strategy[i] = groups[i].getStrategy().getValue();
                }
                strategyXml.appendChild(doc.createTextNode(format(strategy)));
                rootXml.appendChild(strategyXml);
            }

            // pid values
            for (ControlCategory category : ControlCategory.values()) {
                // Element names come from getXmlId, so each id must be a valid XML name or
                // createElement throws.
                Element loopXml = doc.createElement(category.getXmlId());
                rootXml.appendChild(loopXml);

                for (ControlParameter parameter : ControlParameter.values()) {
                    Element paramXml = doc.createElement(parameter.getXmlId());
                    loopXml.appendChild(paramXml);

                    double[] gainData = new double[groups.length];
                    for (int i = 0; i < gainData.length; i++) {
                        // Each column takes the same category and parameter from every module, in
                        // group order.
                        gainData[i] = PidFieldUtil.getGain(groups[i], category, parameter);
                    }
                    paramXml.appendChild(doc.createTextNode(format(gainData)));
                }
            }
        }

        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        // This key is a vendor output property read by the JDK's built-in transformer; without it,
        // indented output may use a different step or none.
        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
        transformer.transform(new DOMSource(doc), new StreamResult(out));

    }

    private String format(double[] values) {
        // An empty group returns early, because the trim below would call setLength(-1) and throw.
        if (values.length == 0) return "";
        builder.setLength(0);
        for (double value : values) {
            builder.append(XmlValues.formatDouble(value)).append(" ");
        }
        // Drops the trailing separator, so two values written as "a b " become "a b".
        builder.setLength(builder.length() - 1);
        return builder.toString();
    }

    private GroupGains(MotionConfig[] groups) {
        this.groups = groups;
    }

    private final MotionConfig[] groups;
    /**
     * The buffer is shared by every format call and starts at 50 characters, growing as needed.
     */
    private final StringBuilder builder = new StringBuilder(10 * 5);

}
