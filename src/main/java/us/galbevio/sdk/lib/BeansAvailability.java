/*
 * Reports whether java.beans is usable: false on the Android runtime, otherwise true only when
 * Introspector can be loaded.
 */
package us.galbevio.sdk.lib;

public final class BeansAvailability {

    public BeansAvailability() {
        isAndroid = null;
    }
    
    public final boolean hasBeans() {
        // The runtime name is checked once per instance and cached in the Boolean; null means it
        // has not been checked yet.
        if (isAndroid == null) {
            String vmName = System.getProperty("java.runtime.name");
            isAndroid = (vmName != null) && vmName.startsWith("Android Runtime");
        }
        if (isAndroid) {
            return false;
        }
        try {
            Class.forName("java.beans.Introspector");
            return true;
        } catch (final ClassNotFoundException ex) {
            return false;
        }
    }
    
    private Boolean isAndroid;

}
