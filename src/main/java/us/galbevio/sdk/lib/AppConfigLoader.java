/*
 * Sets app.binDir and app.dir from the launcher's location when the class loads, then copies
 * app.properties into System properties. When app.dir is already set, only app.binDir is derived
 * from it through a chain of path functions; with neither property set nothing happens. getVersion
 * builds a version string from app.version and app.revision.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.Optional;
import java.util.Properties;

/**
 * Loads app configurations. Sets the app directories and loads the
 * app.properties file if it exists.
 */
public final class AppConfigLoader {
    static {
        if(System.getProperty("app.dir") == null && System.getProperty("launcher.executablePath") != null) {
            // E.g. on Linux /opt/x/bin/x gives /opt/x/bin, and app.dir is looked for at
            // /opt/x/lib/app.
            Path launcherDir = Paths.get(System.getProperty("launcher.executablePath")).getParent();
            String binDirKey = "app.binDir";
            System.setProperty(binDirKey, launcherDir.toString());
            Debug.log("Set app.binDir to %s", launcherDir);
            Path path;
            if (OperatingSystemDetector.isMac()) {
                path = launcherDir.getParent().resolve("Resources");
            } else if (OperatingSystemDetector.isWindows()) {
                path = launcherDir.resolve("app");
            } else {
                if (!OperatingSystemDetector.isLinux()) {
                    // Thrown from a static initializer, this makes class loading fail.
                    throw new UnsupportedOperationException("Unsupported operating system: " + OperatingSystemDetector.detectOs());
                }

                path = launcherDir.getParent().resolve("lib").resolve("app");
            }

            // app.dir is set only if the directory exists; otherwise only app.binDir is set.
            if (Files.isDirectory(path)) {
                Debug.log("Set app.dir to %s", path);
                System.setProperty("app.dir", path.toString());
                Path propPath;
                // A missing app.properties is not an error.
                if (Files.exists(propPath = path.resolve("app.properties"))) {
                    Debug.log("Loading properties from %s", propPath);
                    try {
                        InputStream inputStream = Files.newInputStream(propPath);
                        // Hand-written try-with-resources: a failure while closing after an error
                        // is attached as suppressed, and the first error is rethrown.
                        Throwable throwable = null;

                        try {
                            Properties properties;
                            (properties = new Properties()).load(inputStream);
                            Iterator<String> keys = properties.stringPropertyNames().iterator();

                            while(keys.hasNext()) {
                                String key;
                                // Each file entry overrides any existing system property,
                                // including app.binDir set above.
                                System.setProperty(key = keys.next(), properties.getProperty(key));
                            }

                            // Read after the file is loaded, so the file can supply
                            // launcher.displayName.
                            Optional.ofNullable(System.getProperty("launcher.displayName"))
                                    .ifPresent(DisplayNameSetter.INSTANCE);
                        } catch (Throwable primary) {
                            throwable = primary;
                            throw primary;
                        } finally {
                            if (inputStream != null) {
                                if (throwable != null) {
                                    try {
                                        inputStream.close();
                                    } catch (Throwable closeError) {
                                        throwable.addSuppressed(closeError);
                                    }
                                } else {
                                    inputStream.close();
                                }
                            }

                        }
                    } catch (IOException e) {
                        // IO errors are printed and swallowed; properties already copied stay set.
                        System.err.println(Exceptions.formatCauseChain(e));
                    }
                }
            } else {
                Debug.log("No app.dir found at %s", path);
            }
        } else if(System.getProperty("app.dir") != null) {
            // E.g. on Linux app.dir lib/app run from /home/u/pkg becomes /home/u/pkg/lib/app, then
            // /home/u/pkg/lib/app/../../bin/, normalized to /home/u/pkg/bin.
            Optional.ofNullable(System.getProperty("app.dir"))
                    .map(ToPathFunction.INSTANCE)
                    .map(ToAbsolutePathFunction.INSTANCE)
                    .map(BinDirFunction.INSTANCE)
                    .map(NormalizePathFunction.INSTANCE)
                    .ifPresent(BinDirSetter.INSTANCE);
        }
    }

    /**
     * @return app version if set. Returns SNAPSHOT otherwise.
     */
    public static String getVersion() {
        // Version V with no revision gives V-SNAPSHOT, revision 0 gives V, revision 7 gives V-7;
        // no app.version gives SNAPSHOT.
        String version = System.getProperty("app.version");
        if (version == null) {
            return "SNAPSHOT";
        } else {
            String buildNumber;
            if ((buildNumber = System.getProperty("app.revision")) == null) {
                return version + "-SNAPSHOT";
            } else {
                return "0".equals(buildNumber) ? version : version + "-" + buildNumber;
            }
        }
    }
}
