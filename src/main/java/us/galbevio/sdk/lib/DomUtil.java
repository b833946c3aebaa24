/*
 * Helpers for DOM work: newBuilder returns a DocumentBuilder from the default factory settings,
 * and stripWhitespace removes whitespace-only text nodes from a document's whole element tree.
 */
package us.galbevio.sdk.lib;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Contains misc utility functions for creating XML files with DOM
 */
final class DomUtil {

    /**
     * @param document DOM document to cleanup
     */
    public static void stripWhitespace(Document document) {
        stripWhitespace(document.getDocumentElement());
    }

    private static void stripWhitespace(Node node) {
        NodeList childNodes = node.getChildNodes();
        // Walks backwards because removeChild shifts later entries in the live NodeList; a forward
        // walk would skip the node after each removal.
        for (int i = childNodes.getLength() - 1; i >= 0; i--) {
            Node child = childNodes.item(i);
            if (child.getNodeType() == Node.TEXT_NODE) {
                // Text with any visible character stays whole, including its own leading and
                // trailing spaces.
                if (child.getNodeValue().trim().isEmpty()) {
                    node.removeChild(child);
                }
            } else if (child.getNodeType() == Node.ELEMENT_NODE) {
                // Recursion reaches only element children, so comments and other node kinds are
                // left untouched.
                stripWhitespace(child);
            }
        }
    }

    public static DocumentBuilder newBuilder() {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder();
        } catch (ParserConfigurationException ex) {
            // The checked exception becomes an unchecked error, so callers need no handler for
            // builder creation.
            throw new AssertionError("Could not create xml builder. This should be included in JRE?");
        }
    }

}
