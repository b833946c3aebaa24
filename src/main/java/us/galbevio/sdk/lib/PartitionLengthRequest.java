/*
 * BootloaderCommand's partition_length_request field (field 4). Its owner reads none of its
 * fields, so it is a FieldlessMessage.
 */
package us.galbevio.sdk.lib;

public final class PartitionLengthRequest extends FieldlessMessage<PartitionLengthRequest> {

    private PartitionLengthRequest() {
    }

    public static PartitionLengthRequest newInstance() {
        return new PartitionLengthRequest();
    }

}
