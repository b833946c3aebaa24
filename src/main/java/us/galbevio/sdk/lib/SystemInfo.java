/*
 * The computer and runtime a log was recorded on: operating system name, version and
 * architecture, the Java runtime (its vendor as the runtime name, its version) and the API.
 */
package us.galbevio.sdk.lib;

public final class SystemInfo extends FieldMessage<SystemInfo> {

    public static SystemInfo create() {
        return new SystemInfo();
    }

    public SystemInfo setOsName(String value) { return setString(1, value); }
    public SystemInfo setOsVersion(String value) { return setString(2, value); }
    public SystemInfo setOsArch(String value) { return setString(3, value); }
    public SystemInfo setJavaVendor(String value) { return setString(4, value); }
    public SystemInfo setJavaVersion(String value) { return setString(5, value); }

    public String getOsName() { return getString(1); }
    public String getOsVersion() { return getString(2); }
    public String getOsArch() { return getString(3); }
    public String getRuntimeName() { return getString(4); }
    public String getRuntimeVersion() { return getString(5); }
    public String getApiName() { return getString(6); }
    public String getApiVersion() { return getString(7); }

    /**
     * Completes the info with the name and version of this API.
     */
    public SystemInfo finish() {
        Package api = SystemInfo.class.getPackage();
        setString(6, api.getName());
        return setString(7, api.getImplementationVersion() == null ? "" : api.getImplementationVersion());
    }

}
