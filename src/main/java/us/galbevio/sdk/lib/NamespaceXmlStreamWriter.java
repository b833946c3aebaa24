/*
 * Writes XML start elements and attributes, choosing or inventing namespace prefixes and emitting
 * the declarations they need. Element writes pass through writeElement, which takes a prefix
 * already bound on the current element, else one from lookupPrefix, and then declares whatever it
 * used on that element. Attribute writes resolve their prefix through resolveQualifiedName.
 * Preferences from registerPrefix and setDefaultNamespace are kept here only as hints for URIs not
 * yet bound; the bound state itself lives on currentElement. Attributes and namespace declarations
 * are accepted only while a start tag is open.
 */
package us.galbevio.sdk.lib;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.stream.XMLStreamException;

/**
 * Stream writer that declares namespaces and generates prefixes as needed.
 */
public final class NamespaceXmlStreamWriter extends NamespaceWriterBase {

    /**
     * Stem handed to generatePrefix whenever a new prefix must be made up; it comes from the
     * writer configuration.
     */
    private String prefixBase;
    /**
     * Created on first need with a starting value of 1 and kept for the writer's lifetime, so
     * generated prefixes continue across elements. It is a one-element array so that
     * generatePrefix can update it.
     */
    private int[] prefixCounter = null;
    /**
     * Preferred default namespace; null when it was never set or was set to an empty URI.
     */
    private String defaultNamespace = null;
    /**
     * Maps a namespace URI to its preferred prefix; created on the first registration.
     */
    private HashMap<String, String> namespaceMap = null;

    public NamespaceXmlStreamWriter(XmlWriterConfig config, StreamTarget streamWriter,
                                    LowLevelWriter lowLevelWriter) {
        super(config, streamWriter, lowLevelWriter);
        prefixBase = config.getPrefixBase();
    }

    @Override
    public final void setDefaultNamespace(String uri) throws XMLStreamException {
        defaultNamespace = (uri == null || uri.length() == 0) ? null : uri;
    }

    @Override
    public final void registerPrefix(String prefix, String uri) {
        // An empty URI unbinds the prefix
        if (uri == null || uri.length() == 0) {
            // Unbinding goes by prefix value, so every URI mapped to that prefix is dropped. With
            // no map yet there is nothing to remove.
            if (namespaceMap != null) {
                // remove all entries that match "prefix"
                Iterator<Map.Entry<String, String>> it = namespaceMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> e = it.next();
                    if (e.getValue().equals(prefix)) {
                        it.remove();
                    }
                }
            }
            return;
        }

        // if necessary, make new map:
        if (namespaceMap == null) {
            namespaceMap = new HashMap<String, String>(16);
        }
        namespaceMap.put(uri, prefix);
    }

    @Override
    public final void writeAttribute(String uri, String localName, String value)
            throws XMLStreamException {
        if (!startElementOpen) {
            throwOutputError(ErrorMessages.ATTRIBUTE_OUTSIDE_START_ELEMENT);
        }
        // Without a URI the attribute is unqualified; otherwise a prefix is found, or declared, on
        // the open element.
        NamespaceName elemName = (uri == null || uri.length() == 0) ?
                symbols.findName(localName)
                : resolveQualifiedName(null, localName, uri);
        AttributeValueWriter attrWriter = attrValueWriter;
        writeAttributeValue(elemName, value);
    }

    @Override
    public final void writeAttribute(String prefix, String uri, String localName, String value)
            throws XMLStreamException {
        if (!startElementOpen)
            throwOutputError(ErrorMessages.ATTRIBUTE_OUTSIDE_START_ELEMENT);
        // The given prefix is tried first and is replaced by a bound or generated one when it
        // can't serve this URI.
        NamespaceName elemName = ((uri == null) || (uri.length() == 0)) ?
                symbols.findName(localName)
                : resolveQualifiedName(prefix, localName, uri);
        AttributeValueWriter attrWriter = attrValueWriter;
        writeAttributeValue(elemName, value);
    }

    @Override
    public final void writeDefaultNamespace(String uri) throws XMLStreamException {
        if (!startElementOpen)
            throwOutputError(ErrorMessages.NAMESPACE_OUTSIDE_START_ELEMENT);
        // A null URI is treated as the empty URI.
        if (uri == null) {
            uri = "";
        }
        // Nothing is written when this default is already in effect for the element, so repeated
        // calls don't duplicate the declaration.
        if (!currentElement.isNamespaceDeclared("", uri, nsRepairing)) { // needs writing?
            currentElement.setDefaultNs(uri); // updates current NS
            writeDefaultNsDeclaration(uri); // writes the attribute out
        }
    }

    @Override
    public final void writeEmptyElement(String uri, String localName)
            throws XMLStreamException {
        writeElement(null, localName, uri, true);
    }

    @Override
    public final void writeEmptyElement(String prefix, String localName, String uri)
            throws XMLStreamException {
        writeElement(prefix, localName, uri, true);
    }

    @Override
    public final void writeNamespace(String prefix, String uri) throws XMLStreamException {
        if (prefix == null || prefix.length() == 0) { // default NS
            writeDefaultNamespace(uri);
            return;
        }
        // Otherwise must make sure NS declaration is valid:
        if (!startElementOpen)
            throwOutputError(ErrorMessages.NAMESPACE_OUTSIDE_START_ELEMENT);

        // When the prefix can't be declared here, the call writes nothing and does not fail.
        if (currentElement.canDeclarePrefix(prefix, nsRepairing)) {
            currentElement.addPrefix(prefix, uri);
            writeNsDeclaration(prefix, uri);
        }
    }

    @Override
    public final void writeStartElement(String uri, String localName)
            throws XMLStreamException {
        writeElement(null, localName, uri, false);
    }

    @Override
    public final void writeStartElement(String prefix, String localName, String uri)
            throws XMLStreamException {
        writeElement(prefix, localName, uri, false);
    }

    /**
     * A given prefix is kept if it is already bound to this URI, or if it can be bound now (in
     * which case it is declared). Otherwise any prefix bound to the URI is reused, and only when
     * there is none is a new prefix generated and declared.
     */
    private NamespaceName resolveQualifiedName(String prefix, String inputLocalName, String uri)
            throws XMLStreamException {
        if (prefix != null && prefix.length() > 0) {
            // Let's first see whether the given prefix can be used:
            switch (currentElement.checkPrefixBinding(prefix, uri, nsRepairing)) {
                // The prefix is not yet declared for this URI, so it is declared on the element
                // before it is used.
                case MODE_DECLARED_INCOMPLETE:
                    writeNsDeclaration(prefix, uri);
                    currentElement.addPrefix(prefix, uri);
                    return symbols.findName(prefix, inputLocalName);

                case MODE_DECLARED_MATCH:
                    return symbols.findName(prefix, inputLocalName);

                default:
            }
        }
        // No prefix or one we can't use, let's see what we can do instead:
        String currentPrefix = currentElement.getPrefixFor(uri, nsRepairing);
        // A generated prefix is written and recorded on the element at once, so later lookups for
        // this URI on the element can find it.
        if (currentPrefix == null) { // new URI; let's define a new prefix
            if (prefixCounter == null) {
                prefixCounter = new int[1];
                prefixCounter[0] = 1;
            }
            currentPrefix = currentElement.generatePrefix(nsRepairing, prefixBase, prefixCounter);
            // need to declare it here
            writeNsDeclaration(currentPrefix, uri);
            currentElement.addPrefix(currentPrefix, uri);
        }
        return symbols.findName(currentPrefix, inputLocalName);
    }

    /**
     * Writes a start or empty element and declares its namespace if needed.
     *
     * @param prefix     Prefix to use for the namespace
     * @param uri        URI of the namespace
     * @param isEmpty    flag indicating whether the element has no children.
     */
    private void writeElement(String prefix, String localName, String uri, boolean isEmpty)
            throws XMLStreamException {
        // let's first figure out prefix to use:
        if (uri == null || uri.length() == 0) {
            checkStartElement(null, localName);
            // However, perhaps we have had a defNS that needs resetting?
            openStartElement(symbols.findName(localName), isEmpty, null);
            // The new element is in no namespace, so an inherited non-empty default has to be
            // cancelled here and reset to empty.
            if (!currentElement.hasEmptyDefaultNs()) {
                writeDefaultNsDeclaration(uri);
                currentElement.setDefaultNs("");
            }
            return;
        }
        // A prefix given?
        if (prefix == null) { // None given; maybe there's a default?
            // A prefix already bound in scope is reused and nothing is declared.
            String currPrefix = currentElement.findPrefix(uri);
            if (currPrefix != null) { // Some prefix is already defined...
                writeNamespacedElement(currPrefix, localName, uri, isEmpty);
                return;
            }
            // lookupPrefix yields null for the preferred default namespace, otherwise a registered
            // or generated prefix. A null result is written unprefixed and declared as the
            // default; any other result is declared as a prefix.
            currPrefix = lookupPrefix(uri);
            if (writeNamespacedElement(currPrefix, localName, uri, isEmpty)) {
                // No prefix: the namespace becomes the default namespace
                writeDefaultNsDeclaration(uri);
                currentElement.setDefaultNs(uri);
            } else {
                writeNsDeclaration(currPrefix, uri);
                currentElement.addPrefix(currPrefix, uri);
            }
            return;
        }
        // Explicit prefix:
        boolean usedDefault = writeNamespacedElement(prefix, localName, uri, isEmpty);

        // Finally, should we also write the namespace declaration?
        if (!currentElement.isNamespaceDeclared(prefix, uri, nsRepairing)) {
            // Yes, if it was declared as default ns, need to use default URI:
            if (usedDefault) {
                // An explicit empty prefix also lands here, which makes the URI the element's
                // default namespace.
                writeDefaultNsDeclaration(uri);
                currentElement.setDefaultNs(uri);
            } else {
                writeNsDeclaration(prefix, uri);
                currentElement.addPrefix(prefix, uri);
            }
        }
    }

    /**
     * Method that writes a namespace qualified element from given info.
     *
     * @return True, if we wrote out a default namespace element (no prefix);
     * false if had prefix
     */
    private final boolean writeNamespacedElement(String prefix,
                                                 String localName, String uri, boolean isEmpty)
            throws XMLStreamException {
        // A null prefix and an empty prefix both count as no prefix.
        if (prefix == null || prefix.length() == 0) { // default NS (won't need prefix -- let's write now)
            checkStartElement(null, localName);
            openStartElement(symbols.findName(localName), isEmpty, uri);
            return true;
        }
        checkStartElement(prefix, localName);
        openStartElement(symbols.findName(prefix, localName), isEmpty, uri);
        return false;
    }

    /**
     * Preference order: the default namespace from setDefaultNamespace (null means write
     * unprefixed), then a prefix from registerPrefix, then a generated one. Generated prefixes are
     * not added to namespaceMap; only the caller binds them on the current element.
     */
    private String lookupPrefix(String uri) throws XMLStreamException {
        // Default ns?
        if (defaultNamespace != null && defaultNamespace.equals(uri)) {
            return null;
        }
        String prefix;

        // Aliased ns?
        if (namespaceMap != null) {
            prefix = (String) namespaceMap.get(uri);
            if (prefix != null) {
                return prefix;
            }
        }

        // Ok, need to generate a prefix, then:
        if (prefixCounter == null) {
            prefixCounter = new int[1];
            prefixCounter[0] = 1;
        }
        return currentElement.generatePrefix(nsRepairing, prefixBase, prefixCounter);
    }

}
