/*
 * Binds the generic EnumAdapter to ConnectorType by passing its class.
 */
package us.galbevio.sdk.lib;

public final class ConnectorTypeAdapter extends EnumAdapter<ConnectorType> {
    protected ConnectorTypeAdapter() {
        super(ConnectorType.class);
    }
}
