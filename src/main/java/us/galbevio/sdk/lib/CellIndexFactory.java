/*
 * A single-instance MessageFactory whose create returns a fresh CellIndex on each call.
 */
package us.galbevio.sdk.lib;

enum CellIndexFactory implements MessageFactory {

    INSTANCE;

    @Override
    public final MessageBase create() {
        return CellIndex.create();
    }

}
