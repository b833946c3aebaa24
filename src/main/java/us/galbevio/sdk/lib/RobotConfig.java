/*
 * Loads a robot configuration from YAML into typed fields and checks it. parseURL reads the stream
 * into a map and applies the version entry first. It then passes every other entry to setProperty,
 * which converts each value by key and enforces the version rules, and it keeps the source URL as
 * origin. relativizePaths then resolves the hrdf and gains paths against origin, and validate
 * checks the counts, the version and the map keys. The required order is therefore parse,
 * relativize, validate, which is the order tryReadFile uses.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.SneakyThrows;
import lombok.ToString;

import org.yaml.snakeyaml.Yaml;
import us.galbevio.core.io.xml.util.XmlValues;

/**
 * Lombok builds equals, hashCode and toString from every instance field, including origin, so the
 * same content loaded from two different URLs does not compare equal.
 */
@ToString
@EqualsAndHashCode
public class RobotConfig {

    /**
     * Only parseURL sets this field, and relativizePaths needs it to resolve file paths.
     */
    @Getter
    private URL origin;

    @Getter
    private SemanticVersion version;

    /**
     * The empty defaults mean a file with no names or families fails validate rather than leaving
     * the field null.
     */
    @Getter
    private List<String> names = Collections.emptyList();

    @Getter
    private List<String> families = Collections.emptyList();

    /**
     * NaN means the file gave no feedback_frequency; commandLifetime uses NaN the same way.
     */
    @Getter
    private double feedbackFrequency = Double.NaN;

    @Getter
    private double commandLifetime = Double.NaN;

    @Getter
    private String hrdf;

    @Getter
    private Map<String, String> gains = Collections.emptyMap();

    @Getter
    private List<PluginConfig> plugins = Collections.emptyList();

    /**
     * Stays null until a user_data key is read; validateKeys accepts null.
     */
    @Getter
    private Map<String, Object> userData;

    /**
     * Requires a regular file and obtains a URL for it through PathReadTask. It then parses the
     * file and resolves relative paths before validating, because relativizePaths needs the origin
     * that parseURL sets.
     */
    public static RobotConfig tryReadFile(final Path path) throws IOException {
        Adapters.checkArgument(Files.isRegularFile(path), "file is not a regular file");
        return parseURL(Concurrency.callUnchecked(new PathReadTask(path)))
                .relativizePaths().validate();
    }

    @SneakyThrows
    public static RobotConfig parseURL(final URL url) throws IOException {
        Adapters.checkNotNull(url, "invalid input: %s", url);

        // Parse the file
        final Yaml parser = new Yaml();
        final Map<String, Object> parsed;
        try (InputStream inputStream = url.openStream()) {
            parsed = parser.load(inputStream);
        }
        // A missing or empty document is reported as an IOException instead of producing a config
        // that holds only defaults.
        if (parsed == null || parsed.isEmpty())
            throw new IOException("YAML file is empty: " + url);

        // Set properties for the parsed entries
        final RobotConfig obj = new RobotConfig();

        // First we need to apply the version
        final Object version;
        // The version is applied first whatever the map order, because the feature checks and the
        // unknown-key branch in setProperty both read it.
        if ((version = parsed.get("version")) != null)
            obj.setProperty("version", version);

        // Now we handle the properties in any order parsed
        for (Map.Entry<String, Object> entry : parsed.entrySet()) {
            // The version entry is skipped here so it is not applied a second time.
            if (!entry.getKey().equals("version"))
                obj.setProperty(entry.getKey(), entry.getValue());
        }
        return obj.setOrigin(url);
    }

    private RobotConfig setOrigin(final URL url) {
        this.origin = url;
        return this;
    }

    /**
     * Transforms all paths from being relative to the config
     * file into absolute paths.
     * <p>
     * MUST be called after {@link #setOrigin(URL)}.
     *
     * @return this instance afterwards
     */
    public RobotConfig relativizePaths() {
        // origin is null unless the object came from parseURL, so the check fails on any other
        // instance.
        final URL checked = Adapters.checkNotNull(origin, "origin: null");
        final URI uri = Concurrency.callUnchecked(new UrlToUriTask(checked));

        hrdf = relativize(uri, hrdf);
        // Replaces each gains value in place, so a map taken directly from the parsed YAML is
        // changed as well; the empty default map has nothing to replace.
        gains.replaceAll(new RelativizePathsFunction(this, uri));

        return this;
    }

    /**
     * Resolves path against the config's URI and returns an absolute file-system path. For
     * example, origin file:/robots/arm.yaml with path gains/a.xml gives /robots/gains/a.xml. Null
     * passes through when the key was absent.
     */
    private String relativize(final URI uri, final String path) {
        if (path == null) return null;
        return Paths.get(uri.resolve(path))
                .toAbsolutePath()
                .toString();
    }

    /**
     * Builds the relative path from rootPath to path, then makes it absolute against the working
     * directory; null passes through.
     */
    private String relativize(final Path rootPath, final String path) {
        if (path == null) return null;
        return rootPath.relativize(Paths.get(path))
                .toAbsolutePath()
                .toString();
    }

    /**
     * Each check fails through Adapters.checkArgument with its message. For example, names [a, b,
     * c] accepts families [F] or [F, G, H] but not [F, G].
     */
    public RobotConfig validate() {
        Adapters.checkArgument(!names.isEmpty(), "Names must not be empty");
        Adapters.checkArgument(!families.isEmpty(), "Families must not be empty");
        Adapters.checkArgument(families.size() == 1 || families.size() == names.size(),
                "Families must be singular or match the number of names");
        Adapters.checkArgument(version != null, "Version must be set");
        validateKeys(gains);
        validateKeys(userData);
        if (plugins != null && !plugins.isEmpty())
            for (PluginConfig plugin : plugins)
                validateKeys(plugin.getProps());
        return this;
    }

    /**
     * Stops at the first key that does not match VALID_STRUCT_FIELD_NAME and names it in the
     * failure; null and empty maps pass.
     */
    private static void validateKeys(final Map<String, ?> map) {
        if (map != null && !map.isEmpty()) {
            for (String key : map.keySet())
                Adapters.checkArgument(isValidKey(key),
                        "Keys must be alphanumeric with optional underscores and do not start with a number. " +
                                "Encountered invalid key '%s'", key);
        }
    }

    /**
     * The first character must be a letter or underscore, followed by letters, digits or
     * underscores: gain_1 and _x pass, while 1gain and my-key fail.
     */
    private static final Pattern VALID_STRUCT_FIELD_NAME = Pattern.compile("^[a-zA-Z_][a-zA-Z0-9_]*$");

    private static boolean isValidKey(final String key) {
        return VALID_STRUCT_FIELD_NAME.matcher(key).matches();
    }

    private void setProperty(final String key, final Object value) {
        switch (key) {
            case "version":
                // With 1.1.0 supported, a file at 2.0.0 is rejected and a file at 1.0.0 is
                // accepted with a warning on standard error.
                version = new SemanticVersion(asString(value));
                if (HIGHEST_SUPPORTED_VERSION.isLessThan(version))
                    throw new IllegalArgumentException(String.format("This API supports robot config version '%s'. " +
                            "Please update your API to parse version '%s' files.", HIGHEST_SUPPORTED_VERSION, version));
                if (!HIGHEST_SUPPORTED_VERSION.equals(version))
                    System.err.printf("This API supports robot config version '%s'. " +
                            "Please upgrade your API to fully parse version '%s'. " +
                            "Some features may not be available.%n", HIGHEST_SUPPORTED_VERSION, version);
                break;
            case "names":
                names = asStringList(value);
                break;
            case "families":
                families = asStringList(value);
                break;
            case "feedback_frequency":
                // requireMinimumVersion reads version, which parseURL sets before any other key
                // when the file has one.
                requireMinimumVersion(VERSION_1_1_0);
                feedbackFrequency = asDouble(value);
                break;
            case "command_lifetime":
                requireMinimumVersion(VERSION_1_1_0);
                commandLifetime = asDouble(value);
                break;
            case "hrdf":
                hrdf = asString(value);
                break;
            case "gains":
                // A single string is stored under the key default, so gains: arm.xml becomes
                // {default=arm.xml}. A map is used as is, and its values are cast without checking
                // that they are strings.
                if (value == null) {
                    gains = Collections.emptyMap();
                } else if (value instanceof String) {
                    gains = new HashMap<>();
                    gains.put("default", (String) value);
                } else if (value instanceof Map) {
                    //noinspection unchecked
                    gains = (Map<String, String>) value;
                } else {
                    throw new IllegalArgumentException("Expected file or list of named gains. Found: " + value);
                }
                break;
            case "user_data":
                // If the key is absent, userData stays null; an explicit null value gives an empty
                // map instead.
                if (value == null) {
                    userData = Collections.emptyMap();
                } else if (value instanceof Map) {
                    @SuppressWarnings("unchecked") final Map<String, Object> userData =
                            (Map<String, Object>) value;
                    this.userData = userData;
                } else {
                    throw new IllegalArgumentException("Expected list of key:value pairs. Found: " + value);
                }
                break;
            case "plugins":
                // A single map becomes one plugin, and a list gives one PluginConfig per map, in
                // the same order.
                final List<Map<String, Object>> pluginRawMaps = asMapList(value);
                plugins = new ArrayList<>(pluginRawMaps.size());
                for (Map<String, Object> pluginRawMap : pluginRawMaps)
                    plugins.add(new PluginConfig(pluginRawMap));
                break;
            // With no version the entry cannot be judged, so it throws. At exactly
            // HIGHEST_SUPPORTED_VERSION an unknown key is an error. At any other version, such as
            // 1.0.0, the entry is printed and skipped.
            default:
                // Handle unknowns
                if (version == null)
                    throw new IllegalStateException("Encountered unknown field for an unknown version. " +
                            "Please specify the file version on the first line.");
                if (HIGHEST_SUPPORTED_VERSION.equals(version))
                    throw new IllegalArgumentException("Encountered unsupported key '" + key + "' with value '" + value + "'");
                System.err.printf("Ignoring unknown field '%s' with value '%s'%n", key, value);
        }
    }

    /**
     * A map becomes a one-item list, a list is checked element by element and returned as is, null
     * gives an empty list, and any other value fails.
     */
    private static List<Map<String, Object>> asMapList(final Object value) {
        if (value instanceof Map) {
            @SuppressWarnings("unchecked") final Map<String, Object> typed = (Map<String, Object>) value;
            return Collections.singletonList(typed);
        } else if (value instanceof List) {
            for (Object o : ((List<?>) value)) {
                if (!(o instanceof Map))
                    throw new IllegalArgumentException("Expected list of maps, but found: " +
                            (o == null ? "null" : o.getClass()));
            }
            @SuppressWarnings("unchecked") final List<Map<String, Object>> casted =
                    (List<Map<String, Object>>) value;
            return casted;
        } else if (value == null) {
            return Collections.emptyList();
        } else {
            throw new IllegalArgumentException("Expected map or list of maps");
        }
    }

    /**
     * A lone string becomes a one-item list, so names: base gives [base]. A list is returned
     * without checking its elements, and null or any other type throws.
     */
    @SuppressWarnings({"unchecked"})
    private static List<String> asStringList(Object value) {
        if (value instanceof String) {
            return Collections.singletonList((String) value);
        } else if (value instanceof List) {
            return (List<String>) value;
        } else {
            throw new IllegalArgumentException("Expected string or list of strings");
        }
    }

    /**
     * Null stays null; any other value goes through String.valueOf, so the number 5 becomes "5".
     */
    static String asString(Object value) {
        return (value == null) ? null : String.valueOf(value);
    }

    /**
     * Numbers convert directly; any other value is turned into text and parsed by
     * XmlValues.parseDouble.
     */
    private static double asDouble(final Object value) {
        return ((value instanceof Number)
                ? ((Number) value).doubleValue()
                : XmlValues.parseDouble(String.valueOf(value)));
    }

    /**
     * Passes only when the file's version equals minVersion; otherwise it reports both versions
     * through Exceptions.illegalArgument. A missing version fails with an IllegalStateException.
     */
    private void requireMinimumVersion(final SemanticVersion minVersion) {
        if (version == null)
            throw new IllegalStateException("Encountered a versioned feature for an unknown version. " +
                    "Please specify the file version on the first line.");
        if (!version.equals(minVersion))
            Exceptions.illegalArgument("The robot config file specifies version '%s' but uses features that were introduced in '%s'",
                    version.toString(), minVersion.toString());
    }

    private static final SemanticVersion VERSION_1_0_0 = new SemanticVersion("1.0.0");
    private static final SemanticVersion VERSION_1_1_0 = new SemanticVersion("1.1.0");
    /**
     * setProperty compares every file version against this value, and unknown keys fail only when
     * the file is at exactly this version.
     */
    public static SemanticVersion HIGHEST_SUPPORTED_VERSION = VERSION_1_1_0;

    // Resolves the gains file stored under the given name against the config location
    final String relativizeGain(final URI uri, final String name, final String path) {
        // Returns null when no gain has that name, because relativize passes null through.
        return relativize(uri, gains.get(name));
    }

    // Converts the config file path into a URL
    static URL toUrl(final Path path) throws Exception {
        // Path.toUri yields an absolute URI, so a relative path is first resolved against the
        // working directory.
        return path.toUri().toURL();
    }
}
