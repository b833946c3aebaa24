/*
 * Obtains sun.misc.Unsafe once during class initialization, through UnsafeAccessAction run under
 * AccessController.doPrivileged, and exposes it as a constant. A failure is rethrown, which makes
 * class initialization fail.
 */
package us.galbevio.sdk.lib;

import java.security.AccessController;

import sun.misc.Unsafe;

public final class UnsafeHolder {

    public static final Unsafe UNSAFE;

    static {
        Unsafe unsafe = null;
        try {
            unsafe = AccessController.doPrivileged(new UnsafeAccessAction());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        UNSAFE = unsafe;
    }

}
