/*
 * Exposes static overloads that send a mobile layout through HebiMobileIOBase.sendMobileLayout.
 * Each overload clears the ArgumentList from this class's bufferHolder, adds its arguments in
 * parameter order and hands it to invokeSendMobileLayout. That helper rethrows any Throwable as
 * HebiMobileIO$Error, clears the buffer in finally and returns null on success.
 */
package us.galbevio.sdk.matlab;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import us.galbevio.sdk.lib.ArgumentList;
import us.galbevio.sdk.lib.HebiMobileIOBase;

/**
 * Static entry points for sending a layout to a mobile IO device.
 */
public final class HebiMobileIO extends HebiMobileIOBase implements Serializable {

    /**
     * Only default deserialization runs, and the static bufferHolder is not part of the serialized
     * form.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        ois.defaultReadObject();
    }

    public static Object sendMobileLayout() {
        final ArgumentList buffer = bufferHolder.get().clear();
        return invokeSendMobileLayout(buffer);
    }

    public static Object sendMobileLayout(Object layoutHtmlPath) {
        // With one argument, layoutHtmlPath is the first entry, while the longer overloads put mac
        // first, so the same position holds different values depending on how many arguments were
        // given.
        final ArgumentList buffer = bufferHolder.get().clear().add(layoutHtmlPath);
        return invokeSendMobileLayout(buffer);
    }

    public static Object sendMobileLayout(Object mac, Object layoutHtmlPath) {
        final ArgumentList buffer = bufferHolder.get().clear().add(mac).add(layoutHtmlPath);
        return invokeSendMobileLayout(buffer);
    }

    public static Object sendMobileLayout(Object mac, Object layoutHtmlPath, Object familyName) {
        final ArgumentList buffer = bufferHolder.get().clear().add(mac).add(layoutHtmlPath).add(familyName);
        return invokeSendMobileLayout(buffer);
    }

    public static Object sendMobileLayout(Object mac, Object layoutHtmlPath, Object familyName, Object moduleName) {
        final ArgumentList buffer = bufferHolder.get().clear().add(mac).add(layoutHtmlPath).add(familyName).add(moduleName);
        return invokeSendMobileLayout(buffer);
    }

    public static Object sendMobileLayout(Object mac, Object layoutHtmlPath, Object familyName, Object moduleName, Object group) {
        final ArgumentList buffer = bufferHolder.get().clear().add(mac).add(layoutHtmlPath).add(familyName).add(moduleName).add(group);
        return invokeSendMobileLayout(buffer);
    }

    private static Object invokeSendMobileLayout(ArgumentList buffer) {
        try {
            HebiMobileIOBase.sendMobileLayout(buffer);
        } catch (Throwable e) {
            throw new HebiMobileIO$Error(e);
        } finally {
            buffer.clear();
        }
        // Reached only after sendMobileLayout completes without throwing, so a null result always
        // means success.
        return null;
    }

    @Override
    public final String toString() {
        try {
            return super.toString();
        } catch (Throwable e) {
            // The failure message goes to System.err before the wrapped rethrow.
            System.err.println("Display failed: " + e.getMessage());
            throw new HebiMobileIO$Error(e);
        }
    }

    /**
     * Although declared last, this static field is set during class initialization, before any of
     * the static methods above can run.
     */
    private static final ThreadBuffer5 bufferHolder = new ThreadBuffer5();

}
