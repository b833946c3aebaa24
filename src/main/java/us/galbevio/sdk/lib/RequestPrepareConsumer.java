/*
 * Update step for the database that sets the staging message's config to the request's config
 * update, so only that delta is merged and stored.
 */
package us.galbevio.sdk.lib;

import java.util.function.Consumer;

final class RequestPrepareConsumer implements Consumer<ModuleMessage> {
    
    private final ModuleMessage request;

    public RequestPrepareConsumer(ModuleMessage request) {
        this.request = request;
    }
    
    @Override
    public void accept(ModuleMessage settings) {
        settings.setName(request.getName());
    }
    
}
