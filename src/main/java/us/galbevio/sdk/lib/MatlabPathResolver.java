/*
 * Turns a file name, optionally under a directory, into the path to use for file access. Outside
 * MATLAB the path is made absolute against the JVM working directory; inside MATLAB a relative
 * path is placed under MATLAB's current directory. A lazily created singleton decides once whether
 * MATLAB is present, by looking up MATLAB's Java interface classes through reflection, and
 * SimplifiedException reads the same flag.
 */
package us.galbevio.sdk.lib;

import static us.galbevio.sdk.lib.Checks.checkArgument;
import static us.galbevio.sdk.lib.Checks.checkNotNull;

import java.io.File;
import java.lang.reflect.Method;

/**
 * Gets the absolute path of a file path in order to provide MATLAB and
 * non-MATLAB compatibility. Relative paths are resolved against the MATLAB
 * current directory when running inside a MATLAB Java session, and against
 * the current working directory otherwise.
 *
 */
public final class MatlabPathResolver {

    /**
     * Gets the absolute path based on the MATLAB current directory or relative
     * to the current working directory.
     *
     * @param directory Path to prepend before file name
     * @param fileName File or subdirectory relative to 'directory'
     * @return An absolute File
     */
    public static File resolve(File directory, File fileName) {

        // Apply directory which may be null
        checkNotNull(fileName);
        File combined = fileName;
        // A null or empty directory means fileName is used alone. Otherwise fileName must be
        // relative, e.g. "data" and "log.txt" combine to "data/log.txt".
        if (directory != null && !directory.getPath().isEmpty()) {
            checkArgument(!fileName.isAbsolute(), "FileName can't be absolute if directory is set");
            combined = new File(directory, fileName.getPath());
        }

        if (!getInstance().matlabAvailable || combined.isAbsolute()) {
            return combined.getAbsoluteFile();
        }

        // Queried on every call, so a change of MATLAB's current folder between calls is picked
        // up.
        File currentDirectory = getInstance().currentMatlabDirectory();
        return new File(currentDirectory, combined.getPath());
    }

    private File currentMatlabDirectory() {
        try {
            return (File) currentDirectoryMethod.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not get path via JMI: " + e.getMessage());
        }
    }

    /**
     * Both lookups must succeed for matlabAvailable to become true; a class or method missing from
     * the loader leaves it false.
     */
    private MatlabPathResolver() {
        try {

            // Prepare current directory query
            Class<?> klass = Class.forName("com.mathworks.jmi.MatlabPath", true, getClass().getClassLoader());
            currentDirectoryMethod = klass.getMethod("getCurrentDirectory");

            // Prepare matlab thread check
            klass = Class.forName("com.mathworks.jmi.NativeMatlab", true, getClass().getClassLoader());
            matlabThreadMethod = klass.getMethod("nativeIsMatlabThread");

            // All good
            matlabAvailable = true;

        } catch (ReflectiveOperationException e) {
            // Not running in MATLAB host
            matlabAvailable = false;
            matlabThreadMethod = null;
        }
    }

    /**
     * Created on first use and reused afterwards, so the MATLAB lookup runs only once.
     */
    static MatlabPathResolver getInstance() {
        if (instance == null) {
            instance = new MatlabPathResolver();
        }
        return instance;
    }

    boolean matlabAvailable = false;
    private Method currentDirectoryMethod = null;
    private Method matlabThreadMethod = null;
    private static MatlabPathResolver instance;

}
