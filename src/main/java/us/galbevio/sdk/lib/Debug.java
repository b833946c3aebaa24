/*
 * Reads the debug switch once at class load and offers debug-only console logging, a terminal
 * color check, and lookups for group log and statistics settings.
 */
package us.galbevio.sdk.lib;

import java.io.Console;
import java.lang.reflect.Method;
import java.util.Optional;

public final class Debug {

    /**
     * @return cached debug state
     */
    public static boolean isDebug() {
        return debug;
    }

    /**
     * Print in debug mode. The message is not pre-formatted, as it is only processed
     * if debugging is enabled.
     */
    public static void log(String format, Object... args) {
        // The prefix and a newline are added to the format; args are only formatted when debug is
        // on.
        if (debug) System.out.printf("[debug] " + format + "%n", args);
    }

    private static final String debugProperty = System.getProperty("launcher.debug", "false");
    /**
     * hebi.debug wins; when absent the launcher.debug system property, default false, is used, and
     * parseBoolean gives true only for true in any case. debugProperty must stay declared above,
     * since static fields initialize in order.
     */
    private static final boolean debug = Boolean.parseBoolean(EnvConfig.getProperty("hebi.debug", debugProperty));

    static {
        if (!EnvConfig.isEnvSet("NO_COLOR")
                && !supportsColor()
                && !EnvConfig.isEnvSet("CLICOLOR_FORCE")
                && !EnvConfig.isEnvSet("FORCE_COLOR")) {
        }
    }

    private static boolean supportsColor() {
        Console console = System.console();

        // Ask the console whether it is attached to a terminal
        if (console != null) {
            try {
                Method isTerminal = Console.class.getMethod("isTerminal");
                return (boolean) isTerminal.invoke(console);
            } catch (ReflectiveOperationException e) {
                // isTerminal() is not available, so assume a terminal since a console exists
                return true;
            }
        }

        String term = System.getenv("TERM");
        // On Windows without a console, a set OSTYPE or an xterm or cygwin TERM counts as color
        // support; other systems without a console get false.
        if (System.getProperty("os.name", "").toLowerCase().contains("win")) {
            String OSTYPE = System.getenv("OSTYPE");
            if (OSTYPE != null || (term != null && (term.startsWith("xterm") || term.toLowerCase().contains("cygwin")))) {
                return true;
            }
        }

        return false;
    }

    // ------------------------------------------------------------------------
    // Configuration

    public static Optional<String> getGroupLogDirectory() {
        return Optional.ofNullable(
                EnvConfig.getProperty("hebi.group.log.directory", null));
    }

    public static boolean isStatisticsEnabled() {
        return EnvConfig.getBoolean("hebi.statistics.group");
    }

    public static double getStatisticsFrequency() {
        // Frequency falls back to 1 when unset.
        return EnvConfig.getDouble("hebi.statistics.frequency", 1);
    }

}
