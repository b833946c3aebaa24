/*
 * Reads the OS name, version, architecture, VM name and JavaFX platform once at class load and
 * lowercases them. detectOs checks Android and iOS on the JavaFX platform first, then Windows, macOS
 * and Linux on the OS name. The first match wins, and an unknown system throws. detectArch maps
 * common os.arch aliases onto four architectures. The GraalVM check uses the VM name or a
 * native-image property.
 */
package us.galbevio.sdk.lib;

public final class OperatingSystemDetector {

    /**
     * The mobile checks run first, since Android's os.name reports Linux: a javafx.platform that
     * names a mobile platform wins over os.name.
     */
    public static OperatingSystem detectOs() {
        if (isAndroid()) return OperatingSystem.Android;
        if (isIos()) return OperatingSystem.iOS;
        if (isWindows()) return OperatingSystem.Windows;
        if (isMac()) return OperatingSystem.MacOS;
        if (isLinux()) return OperatingSystem.Linux;
        throw new UnsupportedOperationException("Unsupported OS: " + osName);
    }

    public static CpuArchitecture detectArch() {
        // The switch uses the lowercased value, so "AMD64" matches "amd64"; any value not listed
        // falls through to the throw.
        switch (osArch) {
            // x86_64
            case "amd64":
            case "x86_64":
            case "ia64":
                return CpuArchitecture.x86_64;
            // x86
            case "x86":
            case "i386":
            case "i486":
            case "i586":
            case "i686":
                return CpuArchitecture.x86_32;
            // ARM
            case "arm":
                return CpuArchitecture.aarch_32;
            case "aarch64":
                return CpuArchitecture.aarch_64;
        }

        // The message shows the raw property value rather than the lowercased copy.
        throw new UnsupportedOperationException("Unsupported arch: " + System.getProperty("os.arch"));
    }

    public static boolean isWindows() {
        return osName.contains("win");
    }

    public static boolean isMac() {
        return osName.contains("mac");
    }

    public static boolean isLinux() {
        return osName.contains("nix") ||
                osName.contains("nux") ||
                osName.indexOf("aix") >= 0;
    }

    public static String getOsVersion() {
        return osVersion;
    }

    public static boolean isGraalVm() {
        return graalNative;
    }

    public static boolean isMobile() {
        return isAndroid() || isIos();
    }

    private static boolean isAndroid() {
        return javaFxPlatform.contains("android");
    }

    private static boolean isIos() {
        return javaFxPlatform.contains("ios");
    }

    /**
     * Unlike javafx.platform below, these are read without a default, so every later check works
     * on the values captured here.
     */
    private final static String osName = System.getProperty("os.name").toLowerCase();
    private final static String osVersion = System.getProperty("os.version").toLowerCase();
    private final static String osArch = System.getProperty("os.arch").toLowerCase();
    private final static String vmName = System.getProperty("java.vm.name").toLowerCase();
    /**
     * The default "Desktop" means an unset property never matches "android" or "ios".
     */
    private final static String javaFxPlatform = System.getProperty("javafx.platform", "Desktop").toLowerCase();
    /**
     * Setting the native-image property to any value counts, just as the VM name containing
     * "substrate vm" does.
     */
    private final static boolean graalNative = vmName.contains("substrate vm") ||
            System.getProperty("org.graalvm.nativeimage.imagecode") != null;

}
