/*
 * Body with no name that KinematicChain uses as its optional payload; its mass and output-frame
 * position are held by AbstractBody.
 */
package us.galbevio.sdk.lib;

final class Payload extends AbstractBody {

  @Override
  public final String getName() {
    return null;
  }
  
}
