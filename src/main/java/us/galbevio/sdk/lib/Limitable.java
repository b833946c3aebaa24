/*
 * Adds setters for the values Joint only reads, plus a rest position.
 */
package us.galbevio.sdk.lib;

public interface Limitable extends Joint, MutableBody {
	
	void setVelocity(double velocity);
	
	void setAcceleration(double acceleration);
	
	void setTorque(double torque);
	
	void setDamping(double damping);
	
	void setStiffness(double stiffness);
	
	void setRestPosition(double position);
	
}
