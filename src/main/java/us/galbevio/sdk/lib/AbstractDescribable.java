package us.galbevio.sdk.lib;

/**
 * Base class whose subclasses are required to provide their own toString().
 */
abstract class AbstractDescribable {

    public AbstractDescribable() {
    }

    @Override
    public String toString() {
        throw new IllegalStateException("toString() must be implemented by child class.");
    }

}
