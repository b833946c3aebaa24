/*
 * Turns user-supplied file names into absolute paths. When the MATLAB JMI classes can be loaded,
 * relative paths are resolved against MATLAB's current folder; otherwise they resolve against the
 * JVM's working directory. The check for those classes happens once, in a lazily created shared
 * instance.
 */
package us.galbevio.sdk.lib;

import static us.galbevio.sdk.lib.Checks.checkArgument;
import static us.galbevio.sdk.lib.Checks.checkNotNull;

import java.io.File;
import java.lang.reflect.Method;

public final class FileResolver {

    // Matlab filesystem related
    private boolean jmiAvailable = false;
    private Method getDirectoryMethod = null;

    /**
     * A null or empty directory uses fileName alone; otherwise fileName must be relative and is
     * joined to it, e.g. directory logs and name run.hebilog give logs/run.hebilog, which then
     * becomes absolute under the MATLAB folder or the JVM working directory.
     */
    public static File resolvePath(File directory, File fileName) {
        checkNotNull(fileName);
        File file = fileName;
        if (directory == null || directory.getPath().isEmpty()) {
            // use just file name
        } else {
            checkArgument(!fileName.isAbsolute(), "FileName can't be absolute if directory is set");
            file = new File(directory, file.getPath());
        }

        // Handle relative path
        FileResolver instance = getInstance();
        // Only relative paths are redirected; an absolute path is returned as is by the final
        // line.
        if (instance.jmiAvailable && !file.isAbsolute()) {
            // Use MATLAB's current working directory
            File pwd = getInstance().getCurrentWorkingDirectory();
            return new File(pwd, file.getPath());
        }

        // Return as absolute path
        return file.getAbsoluteFile();
    }

    /**
     * Call JMI's current working directory query to find the "current folder" in MATLAB
     *
     * @return Current folder in MATLAB when using MatlabPath.getCurrentDirectory()
     */
    private File getCurrentWorkingDirectory() {
        try {
            // The reflected method is static, hence the null receiver.
            return (File) getDirectoryMethod.invoke(null);
        } catch (ReflectiveOperationException e) {
            // Only the message of the reflective failure is kept.
            throw new RuntimeException("Could not get path via JMI: " + e.getMessage());
        }
    }


    //
    // File Resolver instance init
    //

    final boolean isJmiAvailable() {
        return jmiAvailable;
    }

    private FileResolver() {
        try {
            // Find JMI Class
            Class<?> jmi = Class.forName("com.mathworks.jmi.MatlabPath", true, getClass().getClassLoader());
            getDirectoryMethod = jmi.getMethod("getCurrentDirectory");

            // It could partially be there. Check native class as well
            Class<?> proj = Class.forName("com.mathworks.jmi.NativeMatlab", true, getClass().getClassLoader());
            proj.getMethod("nativeIsMatlabThread");

            // Mark as available
            jmiAvailable = true;

        } catch (ReflectiveOperationException e) {
            // Mark as not available
            jmiAvailable = false;
        }
    }

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static FileResolver instance;

    static FileResolver getInstance() {
        if (instance == null) {
            instance = new FileResolver();
        }
        return instance;
    }

}
