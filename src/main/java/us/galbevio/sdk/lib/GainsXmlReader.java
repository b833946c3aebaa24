/*
 * Parses a gains document into one MutableGains per axis and turns them into a group info message.
 * parse builds the DOM, and the constructor strips whitespace-only text, applies control_strategy,
 * then reads the position, velocity and effort elements. Every value vector is
 * whitespace-separated, with one entry per axis. The first vector read fixes the axis count, and
 * every later vector must have the same length. toGroupGains then builds each axis and copies it
 * into one message.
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

/**
 * Parses a gains XML document into per-axis gains.
 */
public final class GainsXmlReader {

    /**
     * Parser failures become IllegalArgumentException with the SAXException as cause, while stream
     * failures stay IOException.
     */
    public static GainsXmlReader parse(InputStream inputStream) throws IOException, IllegalArgumentException {
        try {
            DocumentBuilder documentBuilder = GainHelper.newDocumentBuilder();
            Document document = documentBuilder.parse(inputStream);
            return new GainsXmlReader(document);
        } catch (SAXException xml) {
            throw new IllegalArgumentException(xml);
        }
    }

    /**
     * Order matters: whitespace must be removed before any readValues call. control_strategy is
     * read before the categories, so when present it is the vector that sizes axes.
     */
    private GainsXmlReader(Document doc) {
        this.document = doc;
        GainHelper.removeEmptyTextNodes(document);

        // Read values
        applyControlStrategy();
        for (GainCategory category : GainCategory.values()) {
            readCategory(category);
        }
    }

    private void applyControlStrategy() {
        Optional<Node> controlStrategy = findSingleElement("control_strategy");
        if (!controlStrategy.isPresent()) {
            return;
        }

        double[] values = readValues(controlStrategy.get());
        Check.checkArgument(ensureAxisCount(values), "Unexpected vector length in <control_strategy>");
        for (int axis = 0; axis < values.length; axis++) {
            double value = values[axis];
            // Non-finite entries such as NaN leave that axis's profile unset; finite values go
            // through ControlStrategy.fromValue.
            if (Numbers.isFinite(value)) {
                axes[axis].getBuilder().withProfile(ControlStrategy.fromValue(value));
            }
        }
    }

    /**
     * A missing category element is not an error; the category simply contributes nothing.
     * Children whose names are not gain fields are ignored, while a known field with the wrong
     * vector length is rejected.
     */
    private void readCategory(GainCategory categoryId) {
        Optional<Node> categoryNode = findSingleElement(categoryId.getXmlId());
        if (!categoryNode.isPresent()) {
            return;
        }

        NodeList fields = categoryNode.get().getChildNodes();
        for (int fieldIndex = 0; fieldIndex < fields.getLength(); fieldIndex++) {
            Node field = fields.item(fieldIndex);

            Optional<GainField> fieldId = GainField.fromXmlId(field.getNodeName());
            if (!fieldId.isPresent()) {
                continue;
            }
            double[] values = readValues(field);

            Check.checkArgument(ensureAxisCount(values), "Unexpected vector length in <%s>", fieldId.get().getXmlId());
            for (int axis = 0; axis < values.length; axis++) {
                GainHelper.setGain(axes[axis].getBuilder(), categoryId, fieldId.get(), values[axis]);
            }
        }
    }

    private static double[] readValues(Node node) {
        String valueString = node.getFirstChild().getNodeValue();
        return parseValues(valueString);
    }

    private static double[] parseValues(String vector) {
        // Trims leading and trailing whitespace before splitting on runs of whitespace, so " 1
        // 2\n3 " yields the tokens 1, 2 and 3.
        String[] tokens = vector.trim().split("\\s+");
        double[] values = new double[tokens.length];
        for (int i = 0; i < tokens.length; i++) {
            values[i] = NumericStrings.parseDouble(tokens[i]);
        }
        return values;
    }

    /**
     * Searches the whole document by tag name, not just the root's children, so a same-named
     * element at any depth counts; a second occurrence is rejected through Check.checkArgument.
     */
    private Optional<Node> findSingleElement(String name) {
        NodeList tags = document.getElementsByTagName(name);
        if (tags.getLength() > 0) {
            Check.checkArgument(tags.getLength() == 1, "Expected tag %s no more than once", name);
            return Optional.of(tags.item(0));
        }
        return Optional.empty();
    }

    /**
     * Lazily sizes axes from the first vector it sees and reports whether the given vector matches
     * that size. For example, a first vector of 3 values creates three empty MutableGains; a later
     * vector of 2 values returns false, which the callers turn into a Check.checkArgument failure
     * naming the element.
     */
    private boolean ensureAxisCount(double[] values) {
        final int length = values.length;
        if (axes == null) {
            axes = new MutableGains[length];
            for (int i = 0; i < length; i++) {
                axes[i] = new MutableGains();
            }
        }
        return axes.length == length;
    }

    /**
     * Builds each axis's gains, wraps them in an InfoAccumulator and copies them into entry i of a
     * message sized to the axis count, with the sync time set from the clock.
     */
    public final Info toGroupGains() {
        InfoMessage data = InfoMessage.create(axes.length);
        data.setSyncTime(Clock.now());
        for (int i = 0; i < axes.length; i++) {
            InfoAccumulator accum = new InfoAccumulator(axes[i].build());
            AxisInfo writer = data.getFeedback(i);
            writer.copyFrom(accum);
        }
        return data;
    }

    private Document document;
    private MutableGains[] axes;

}
