package us.galbevio.sdk.lib;

import lombok.Generated;

final class ImuRawView {
    private final RawGainsMessage source;

    @Generated
    public ImuRawView(RawGainsMessage source) {
        this.source = source;
    }
}
