/*
 * Base class whose toString throws IllegalStateException until a subclass overrides it.
 */
package us.galbevio.sdk.lib;

abstract class AbstractObject {

    @Override
    public String toString() {
        throw new IllegalStateException("toString() must be implemented by child class.");
    }

}
