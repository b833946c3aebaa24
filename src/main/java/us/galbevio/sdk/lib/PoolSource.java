/*
 * Contract for objects that dispatch feedback messages and hand out pooled items through acquire.
 */
package us.galbevio.sdk.lib;

interface PoolSource {

    void dispatch(FeedbackMessage message);

    PooledItem acquire();

}
