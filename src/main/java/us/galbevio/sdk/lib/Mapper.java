package us.galbevio.sdk.lib;

/**
 * Maps one value to another.
 */
public interface Mapper<F, T> {

    T apply(F input);

}
