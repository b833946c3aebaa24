/*
 * Builds per-body tables for a kinematic chain, storing one row per body with each cell a small
 * matrix. The constructor reads every body once. It fills in the body's number, type and mass, and
 * for joints only it also fills minimum and maximum limit pairs. Nothing changes afterward, since
 * every field is final.
 */
package us.galbevio.sdk.matlab.structs;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import us.galbevio.sdk.lib.Joint;
import us.galbevio.sdk.lib.KinematicChain;
import us.galbevio.sdk.lib.KinematicBody;
import us.galbevio.sdk.lib.BodyTypes;

/**
 * Info about each of the bodies in the kinematic chain
 *
 */
public class BodyInfoStruct implements Serializable {
	
	public final int[][] body;
	public final char[][][] type;
	public final boolean[][] isDoF;
	public final double[][] mass;
	public final double[][] positionLimit;
	public final double[][] velocityLimit;
	public final double[][] effortLimit;
	
	public BodyInfoStruct(KinematicChain chain) {
		int bodyCount = chain.getBodyCount();
		// Tables get one row per body, and the loop fills every row.
		body = new int[bodyCount][1];
		type = new char[bodyCount][][];
		isDoF = new boolean[bodyCount][1];
		mass = new double[bodyCount][1];
		positionLimit = new double[bodyCount][2];
		velocityLimit = new double[bodyCount][2];
		effortLimit = new double[bodyCount][2];
		
		// Body Info
		for (int i = 0; i < chain.getBodyCount(); i++) {
			KinematicBody b = chain.getBody(i);
			// Body numbers are 1-based: for three bodies, rows 0 to 2 hold 1, 2 and 3.
			body[i][0] = i+1;
			type[i] = BodyTypes.toCharMatrix(b);
			mass[i][0] = b.getMass();
			if (b instanceof Joint) {
				Joint j = (Joint)b;
				isDoF[i][0] = true;
				positionLimit[i][0] = j.getMinPosition();
				positionLimit[i][1] = j.getMaxPosition();
				velocityLimit[i][0] = j.getMinVelocity();
				velocityLimit[i][1] = j.getMaxVelocity();
				effortLimit[i][0] = j.getMinAcceleration();
				effortLimit[i][1] = j.getMaxAcceleration();
			}
			else {
				// Non-joint bodies are marked as not a degree of freedom and get NaN for every
				// limit instead of zero, so they never read as real bounds.
				isDoF[i][0] = false;
				positionLimit[i][0] = Double.NaN;
				positionLimit[i][1] = Double.NaN;
				velocityLimit[i][0] = Double.NaN;
				velocityLimit[i][1] = Double.NaN;
				effortLimit[i][0] = Double.NaN;
				effortLimit[i][1] = Double.NaN;
			}
		}
	}
	
	@Override
	public String toString() {
		return "Call 'struct(ans)' to display data.";
	}
	
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
	}
	
	private static final long serialVersionUID = 1L;
	
}
