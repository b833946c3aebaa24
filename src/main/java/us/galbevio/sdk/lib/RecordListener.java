package us.galbevio.sdk.lib;

/**
 * Allows processing of records as soon as they become available.
 */
public abstract class RecordListener {

    /**
     * Called once at the start of the recording. The metadata contains
     * basics such as start and end time of the recording and system details.
     */
    public void onHeader(RecordingMetadata metadata){
    }

    /**
     * Called every time a record is available.
     */
    public void onMessage(Packet packet, FeedbackSample message){
    };

    /**
     * Called at the end of the recording.
     */
    public void onEnd(){
    }

}
