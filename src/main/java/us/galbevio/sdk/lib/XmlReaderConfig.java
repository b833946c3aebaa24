/*
 * Holds per-document parser settings: identifiers, the declared XML version, encoding and
 * standalone flag, a reporter and resolver, feature bits kept by StaxPropertyBase, a shared
 * encoder cache and name table, and pooled buffers. StAX property calls go through a static table
 * that maps each name to a fixed Boolean, a feature bit or an explicit null, and unknown names
 * fall back to the parent class. Buffer pools are kept per thread behind a SoftReference, so
 * configs built on one thread reuse arrays until the collector clears them. setEncoding must come
 * before any encoder or decoder lookup, because those choose by the current encoding and throw
 * Error for anything else.
 */
package us.galbevio.sdk.lib;

import java.lang.ref.SoftReference;
import java.util.HashMap;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLReporter;
import javax.xml.stream.XMLResolver;

/**
 * Configuration for XML reader (parser) instances, including
 * recycled buffers and encoding-specific tables.
 */
public final class XmlReaderConfig
	extends StaxPropertyBase
{
	// // // Input configuration

	/**
	 * Declared encoding, if known (via explicit declaration
	 * or context); null if not (yet?) known.
	 */
	private String encoding = null;

	/*
	/**********************************************************************
	/* Configuration, document declaration
	/**********************************************************************
	 */

	/**
	 * Public identifier of the document being processed/parsed,
	 * if known; null if not.
	 */
	private final String publicId;

	/**
	 * System identifier of the document being processed/parsed;
	 * null if not known.
	 */
	private final String systemId;

	/**
	 * URL pointing to the base for resolving relative references
	 * defined in documents, if any.
	 */
	private final String baseUri;

	/**
	 * Xml version defined in xml declaration, if any was defined;
	 * one of values "1.0", "1.1" or null (none)
	 */
	private String xmlVersion = null;

	/**
	 * Encoding defined in xml declaration, if any was defined.
	 */
	private String encodingDecl = null;

	/**
	 * Standalone flag found from xml declaration, if any:
	 * <ul>
	 *  <li><code>1</code> if 'standalone="yes"' </li>
	 *  <li><code>2</code> if 'standalone="no"' </li>
	 *  <li><code>0</code> if not defined </li>
	 * </ul>
	 */
	private int standalone = 0;

	/*
	/**********************************************************************
	/* Configuration, external entity resolution
	/**********************************************************************
	 */

	/**
	 * Object that handles error reporting for the reader
	 */
	private XMLReporter reporter;

	/**
	 * Object that handles external entity resolution
	 */
	private XMLResolver resolver;

	/*
	/**********************************************************************
	/* Recycled stuff
	/**********************************************************************
	 */

	/**
	 * Reader state; never assigned here, so it stays null.
	 */
	private CharReader readerState;

	/*
	/**********************************************************************
	/* Recycled stuff, buffers
	/**********************************************************************
	 */

	private static ThreadLocal<SoftReference<ReusableBuffers>> bufferCache = new ThreadLocal<>();

	/**
	 * This config's pool. It is taken from the thread's cache at construction, or created by the
	 * first recycle call and then published to that cache; while it is null, every borrow call
	 * allocates a fresh array.
	 */
	private ReusableBuffers buffers = null;

	/*
	/**********************************************************************
	/* Known StAX properties
	/**********************************************************************
	 */

	private final static HashMap<String, Object> PROPERTY_DEFAULTS = new HashMap<>();

	static {
		// Integer values are feature flags, Boolean values are fixed
		PROPERTY_DEFAULTS.put(XMLInputFactory.IS_NAMESPACE_AWARE, Boolean.TRUE);
		PROPERTY_DEFAULTS.put(XMLInputFactory.IS_VALIDATING, 8);
		PROPERTY_DEFAULTS.put(XMLInputFactory.IS_COALESCING, 2);
		PROPERTY_DEFAULTS.put(XMLInputFactory.IS_REPLACING_ENTITY_REFERENCES, 16);
		PROPERTY_DEFAULTS.put(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		PROPERTY_DEFAULTS.put(XMLInputFactory.SUPPORT_DTD, 4);
		// A null value marks a name as known without handling it here: getProperty returns null
		// and setProperty returns false, so the reporter and resolver are set through setReporter
		// and setResolver instead.
		PROPERTY_DEFAULTS.put(XMLInputFactory.REPORTER, null);
		PROPERTY_DEFAULTS.put(XMLInputFactory.RESOLVER, null);
		PROPERTY_DEFAULTS.put(XMLInputFactory.ALLOCATOR, null);
		PROPERTY_DEFAULTS.put("com.ctc.wstx.lazyParsing", 256);
		PROPERTY_DEFAULTS.put("org.codehaus.stax2.internNames", 512);
		PROPERTY_DEFAULTS.put("org.codehaus.stax2.internNsUris", 1024);
		PROPERTY_DEFAULTS.put("org.codehaus.stax2.closeInputSource", 8192);
		PROPERTY_DEFAULTS.put("org.codehaus.stax2.preserveLocation", 4096);
		PROPERTY_DEFAULTS.put("org.codehaus.stax2.reportPrologWhitespace", Boolean.FALSE);
		PROPERTY_DEFAULTS.put("http://java.sun.com/xml/stream/properties/report-cdata-event", 2048);
		PROPERTY_DEFAULTS.put("org.codehaus.stax2.preserveLocation", 4096);
		PROPERTY_DEFAULTS.put("org.codehaus.stax2.propDtdOverride", null);
		PROPERTY_DEFAULTS.put("com.fasterxml.aalto.retainAttributeGeneralEntities", 16384);
	}

	/*
	/**********************************************************************
	/* Construction
	/**********************************************************************
	 */

	/**
	 * @param publicId Optional public identifier of this input location, if known
	 * @param systemId System identifier of the input source
	 * @param baseUri Base URI of the input source
	 *
	 * @param reporter XMLReporter to use, if any
	 * @param resolver XMLResolver to use, if any
	 * @param nameTable Name table (symbol table) to use
	 */
	private XmlReaderConfig(final String publicId, final String systemId, final String baseUri,
							final EncoderSet encoders, final int features, final int options,
	                        final XMLReporter reporter, final XMLResolver resolver, final StringCache nameTable)
	{
		super(features, options);
		this.publicId = publicId;
		this.systemId = systemId;
		this.baseUri = baseUri;
		// Reuse this thread's pool if createBufferPool published one and the collector has not
		// cleared it; a missing or cleared reference leaves buffers null.
		final SoftReference<ReusableBuffers> bufs = bufferCache.get();
		if (bufs != null) {
			buffers = bufs.get();
		}
		this.encoders = encoders;
		this.features = features;
		this.options = options;
		this.reporter = reporter;
		this.resolver = resolver;
		this.nameTable = nameTable;
	}

	/**
	 * Builds a config with no identifiers, a fresh EncoderSet and StringCache, and feature mask
	 * 7957, which is 4096+2048+1024+512+256+16+4+1; so isLazyParsing, isInternNames and
	 * isReportingCdata start true, while isCoalescing (bit 2) and isCloseInputSource (bit 8192)
	 * start false.
	 */
	public XmlReaderConfig()
	{
		// 7957: default feature flags
		this(null, null, null, new EncoderSet(), 7957,
				0, null, null, new StringCache());
	}

	/*
	/**********************************************************************
	/* Input configuration
	/**********************************************************************
	 */

	public void setEncoding(final String id) {
		// The encoding is assigned only here, and the encoder, decoder and setEncoder lookups read
		// it, so call this before any of them.
		encoding = id;
	}

	/**
	 * The version arrives as a code: 256 gives "1.0", 272 gives "1.1", and any other value clears
	 * xmlVersion to null. encDecl is stored as given, and a null standalone leaves the flag at 0.
	 */
	public void setXmlDeclaration(final int version, final String encDecl, final String standalone) {
		// First, xml version
		if (version == 256) {
			xmlVersion = "1.0";
		} else if (version == 272) {
			xmlVersion = "1.1";
		} else {
			xmlVersion = null;
		}
		// Then encoding decl
		encodingDecl = encDecl;
		// And standalone
		if (standalone == "yes") {
			this.standalone = 1;
		} else if (standalone == "no") {
			this.standalone = 2;
		} else {
			this.standalone = 0;
		}
	}

	/*
	/**********************************************************************
	/* Publicly settable settings (mostly for Stax properties)
	/**********************************************************************
	 */

	public void setReporter(final XMLReporter r) {
		// Only the field changes; getProperty for XMLInputFactory.REPORTER still returns null,
		// because the table lists that name with an explicit null.
		reporter = r;
	}

	public void setResolver(final XMLResolver r) {
		resolver = r;
	}

	/**
	 * Enables closing of the input source.
	 */
	public void enableCloseInputSource() {
		// Sets bit 8192, which the default mask 7957 leaves clear, so isCloseInputSource becomes
		// true.
		setFeature(8192, true);
	}

	public void disableLazyParsing() {
		// Clears bit 256, which the default mask 7957 has set, so isLazyParsing becomes false.
		setFeature(256, false);
	}

	/*
	/**********************************************************************
	/* Copying
	/**********************************************************************
	 */

	/**
	 * Creates a new instance that shares encoders, feature flags,
	 * reporter, resolver and name table with this one, but uses
	 * the given identifiers.
	 *<p>
	 * Encoding and xml declaration settings are NOT copied.
	 */
	final public XmlReaderConfig withIdentifiers(final String publicId, final String systemId, final String baseUri)
	{
		// The copy shares the same EncoderSet and StringCache objects, so encoder merges and
		// interned names made through either config reach both. Its buffers come from this
		// thread's cache in the constructor, not from this config's buffers field.
		return new XmlReaderConfig(publicId, systemId, baseUri,
				encoders, features, options, reporter, resolver, nameTable);
	}

	/*
	/**********************************************************************
	/* StAX-defined property access
	/**********************************************************************
	 */

	final public static boolean isValidating() {
		return false;
	}

	/**
	 * Each accessor tests one bit of the feature mask. For example, isCoalescing tests bit 2, the
	 * Integer stored for IS_COALESCING, so setProperty(IS_COALESCING, true) turns it on.
	 */
	final public boolean isReplacingEntityReferences() {
		return isFeatureEnabled(16);
	}

	final public boolean isCoalescing() {
		return isFeatureEnabled(2);
	}

	/*
	/**********************************************************************
	/* Methods for accessing other feature flags
	/**********************************************************************
	 */

	public static boolean isFallbackEnabled() {
		// Constant; no feature bit or property changes it.
		return true;
	}

	public boolean isLazyParsing() {
		return isFeatureEnabled(256);
	}

	public boolean isInternNames() {
		return isFeatureEnabled(512);
	}

	public boolean isInternNsUris() {
		return isFeatureEnabled(1024);
	}

	public boolean isReportingCdata() {
		return isFeatureEnabled(2048);
	}

	public boolean isPreserveLocation() {
		return isFeatureEnabled(4096);
	}

	public boolean isCloseInputSource() {
		return isFeatureEnabled(8192);
	}

	public boolean isInternNamesConfigured() {
		return isFeatureConfigured(512);
	}

	public boolean isInternNsUrisConfigured() {
		return isFeatureConfigured(1024);
	}

	/**
	 * Bit 16384 lies above the default mask 7957, so this stays false until setProperty turns it
	 * on with the retainAttributeGeneralEntities name.
	 */
	public boolean isRetainingGeneralEntities() {
		return isFeatureEnabled(16384);
	}

	/*
	/**********************************************************************
	/* Methods for accessing Configuration, document declaration
	/**********************************************************************
	 */

	public String getPublicId() {
		return publicId;
	}

	public String getSystemId() {
		return systemId;
	}

	public String getBaseUri() {
		return baseUri;
	}

	public String getXmlVersion() {
		return xmlVersion;
	}

	public String getEncoding() {
		return encoding;
	}

	public String getEncodingDecl() {
		return encodingDecl;
	}

	/**
	 * @return
	 * <ul>
	 *  <li><code>1</code> if 'standalone="yes"' </li>
	 *  <li><code>2</code> if 'standalone="no"' </li>
	 *  <li><code>0</code> if not defined </li>
	 * </ul>
	 */
	public int getStandalone() {
		return standalone;
	}

	/*
	/**********************************************************************
	/* Methods for accessing Configuration, external entity resolution
	/**********************************************************************
	 */

	public XMLReporter getReporter() {
		return reporter;
	}

	public XMLResolver getResolver() {
		return resolver;
	}

	/*
	/**********************************************************************
	/* Method for accessing anything to do with generic properties
	/**********************************************************************
	 */

	@Override
	final public Object getProperty(final String name, final boolean internalOk) {
		final Object val = PROPERTY_DEFAULTS.get(name);
		// A null from get is ambiguous, so containsKey tells an explicit null entry, which returns
		// null, from an unknown name, which goes to the parent.
		if (val == null) {
			if (PROPERTY_DEFAULTS.containsKey(name)) { // yes, explicit null
				return null;
			}
			return super.getProperty(name, internalOk);
		}

		// Fixed Boolean entries are returned as stored, without looking at any feature bit.
		if (val instanceof Boolean) {
			return ((Boolean) val).booleanValue();
		}
		if (val instanceof Integer) { // feature flag
			// Example: "org.codehaus.stax2.internNames" maps to 512, and the default mask 7957 has
			// that bit set, so the result is true.
			return isFeatureEnabled(((Integer) val).intValue());
		}
		throw new RuntimeException("Internal error: unrecognized property value type: " + val.getClass().getName());
	}

	@Override
	final public boolean setProperty(final String name, final Object value) {
		final Object defVal = PROPERTY_DEFAULTS.get(name);

		if (defVal == null) { // unrecognized; let's see if parent does
			if (PROPERTY_DEFAULTS.containsKey(name)) { // explicit null, won't be set
				return false;
			}
			return super.setProperty(name, value);
		}

		if (defVal instanceof Boolean) { // fixed value, can not be changed
			return false;
		} else if (defVal instanceof Integer) { // feature flag
			// value must be a Boolean. Any other type throws ClassCastException and null throws
			// NullPointerException, both before any bit changes.
			setFeature(((Integer) defVal).intValue(), ((Boolean) value).booleanValue());
			return true;
		}
		throw new RuntimeException("Internal error");
	}

	@Override
	public boolean isPropertySupported(final String name) {
		// Names stored with a null value still count as supported, even though setProperty refuses
		// them.
		if (PROPERTY_DEFAULTS.containsKey(name)) { // explicit one
			return true;
		}
		return super.isPropertySupported(name);
	}

	/*
	/**********************************************************************
	/* Accessors for interning and recycled buffers
	/**********************************************************************
	 */

	final public String internChars(final char[] ch, final int len) {
		// Uses the StringCache given at construction, which copies made by withIdentifiers share,
		// so all those configs intern into one table object.
		return nameTable.intern2(ch, len);
	}

	/**
	 * Tries the pool first, asking for size 60, and falls back to a new 60-char array when there
	 * is no pool or the pool returns null.
	 */
	final public char[] borrowSmallCharBuffer() {
		char[] result = null;

		// First, do we have a stashed away buffer?
		if (buffers != null) {
			result = buffers.takeShortCharBuffer(60);
		}
		// If not, let's allocate a default sized one
		if (result == null) {
			result = new char[60];
		}
		return result;
	}

	final public void recycleSmallCharBuffer(final char[] buf) {
		// The pool is created and published on first use, so a returned buffer can be handed out
		// by later borrow calls on this config and by configs built later on the same thread.
		if (buffers == null) {
			buffers = createBufferPool();
		}
		buffers.putShortCharBuffer(buf);
	}

	/**
	 * Unlike the small and large variants, the fallback length is the caller's minSize, so
	 * borrowCharBuffer(500) with no pool returns a new 500-char array.
	 */
	final public char[] borrowCharBuffer(final int minSize) {
		char[] result = null;

		// First, do we have a stashed away buffer?
		if (buffers != null) {
			result = buffers.takeLongCharBuffer(minSize);
		}
		// If not, let's allocate one of the requested size
		if (result == null) {
			result = new char[minSize];
		}
		return result;
	}

	final public void recycleCharBuffer(final char[] buf) {
		if (buffers == null) {
			buffers = createBufferPool();
		}
		buffers.putLongCharBuffer(buf);
	}

	/**
	 * Works like the small variant, but 4000 is both the size asked of the pool and the fallback
	 * length.
	 */
	final public char[] borrowLargeCharBuffer() {
		char[] result = null;

		// First, do we have a stashed away buffer?
		if (buffers != null) {
			result = buffers.takeAltCharBuffer(4000);
		}
		// If not, let's allocate a default sized one
		if (result == null) {
			result = new char[4000];
		}
		return result;
	}

	final public void recycleLargeCharBuffer(final char[] buf) {
		if (buffers == null) {
			buffers = createBufferPool();
		}
		buffers.putAltCharBuffer(buf);
	}

	/**
	 * Byte counterpart of the large char buffer, with 4000 as both the pool request and the
	 * fallback length.
	 */
	final public byte[] borrowByteBuffer() {
		byte[] result = null;
		// First, do we have a stashed away buffer?
		if (buffers != null) {
			result = buffers.takeByteBuffer(4000);
		}
		// If not, let's allocate a default sized one
		if (result == null) {
			result = new byte[4000];
		}
		return result;
	}

	final public void recycleByteBuffer(final byte[] buf) {
		if (buffers == null) {
			buffers = createBufferPool();
		}
		buffers.putByteBuffer(buf);
	}

	/**
	 * Replaces whatever reference the thread held, so an older pool stays reachable only through
	 * configs that already hold it in their buffers field.
	 */
	private static ReusableBuffers createBufferPool() {
		final ReusableBuffers buffers = new ReusableBuffers();
		bufferCache.set(new SoftReference<>(buffers));
		return buffers;
	}

	/*
	/**********************************************************************
	/* Accessors for things like encoders, decoders
	/**********************************************************************
	 */

	/**
	 * Shared cache of encoders and writers.
	 */
	private final EncoderSet encoders;

	/**
	 * Name table used for interning characters.
	 */
	final private StringCache nameTable;

	/**
	 * Returns a copy of the cached encoder for the current encoding;
	 * throws an error for any other encoding.
	 */
	final public TextEncoder getUtf8Encoder() {
		// While encoding is still null, none of the three names match, so this throws Error.
		if (encoding == "UTF-8") {
			return encoders.getUtf8Encoder();
		}
		if (encoding == "ISO-8859-1") {
			return encoders.getLatin1Encoder();
		}
		if (encoding == "US-ASCII") {
			return encoders.getAsciiEncoder();
		}
		throw new Error("Internal error, unknown encoding '" + encoding + "'");
	}

	/**
	 * Returns a copy of the cached writer.
	 */
	final public XmlStreamWriter2 getWriter() {
		return encoders.getWriter();
	}

	/**
	 * Merges enc into the cached encoder for the current encoding. EncoderSet creates that cached
	 * instance only in the matching get call, so the getter must run first.
	 */
	final public void setEncoder(final TextEncoder enc) {
		if (encoding == "UTF-8") {
			encoders.updateUtf8Encoder(enc);
		} else if (encoding == "ISO-8859-1") {
			encoders.updateLatin1Encoder(enc);
		} else if (encoding == "US-ASCII") {
			encoders.updateAsciiEncoder(enc);
		} else {
			throw new Error("Internal error, unknown encoding '" + encoding + "'");
		}
	}

	/**
	 * Merges into the cached writer, which exists only after getWriter has run at least once on
	 * the same EncoderSet.
	 */
	final public void setXmlWriter(final XmlStreamWriter2 writer) {
		encoders.updateWriter(writer);
	}

	/**
	 * Returns a character table from TextCodecs for the current encoding, matched on the same
	 * three names the encoder lookups use.
	 */
	final public CharTypeTable getDecoder() {
		if (encoding == "UTF-8") {
			return TextCodecs.utf8();
		}
		if (encoding == "ISO-8859-1") {
			return TextCodecs.latin1();
		}
		if (encoding == "US-ASCII") {
			return TextCodecs.ascii();
		}
		throw new Error("Internal error, unknown encoding '" + encoding + "'");
	}

	/*
	/**********************************************************************
	/* Reader state
	/**********************************************************************
	 */

	final public CharReader getReaderState() {
		return readerState;
	}

}
