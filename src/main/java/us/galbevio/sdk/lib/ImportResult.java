/*
 * Flattens a linked structure of bodies, starting from a root, into parallel lists: bodies, each
 * body's parent index, joints, and index lists of end effectors and of non-Attachment bodies. The
 * constructor copies the base frame and calls reinitialize. reinitialize follows each body's next
 * links and recurses into the attachments of GenericLinkBody bodies. A chain is later rebuilt by
 * following parent indices from a chosen body back to a root, giving a KinematicsDescription
 * ordered from the root down.
 */
package us.galbevio.sdk.lib;

import java.util.ArrayList;
import java.util.List;

public final class ImportResult {
	
	//
	// Members
	//
	
	private int lastRootIndex = -1;
	private List<Actuator> bodies = new ArrayList<>();
	private List<Joint> joints = new ArrayList<>();
	private IndexList parentIndices = new IndexArrayList((byte) 0);
	private IndexList endEffectorIndices = new IndexArrayList();
	private IndexList comIndices = new IndexArrayList();
	
	//
	// Public API
	//
	
	/**
	 * Create a KinematicsDescription for the first end effector, or for the
	 * last root body if there is no end effector.
	 */
	public final KinematicsDescription buildFullChain() {
		// With no end effectors the chain ends at lastRootIndex. That index is -1 for a
		// default-constructed instance, which yields an empty chain, and the bodyCount > 0 check
		// in create then fails.
		return (getEndEffectorCount() > 0)
				? buildChainForEndEffector(0, false)
				: buildChainFromBody(lastRootIndex, false);
	}
	
	public final int getEndEffectorCount() {
		return endEffectorIndices.size();
	}
	
	public final KinematicsDescription buildChain(int index) {
		return buildChainForEndEffector(index, false);
	}
	
	private KinematicsDescription buildChainForEndEffector(int index, boolean jointsOnly) {
		// The returned chain's joints are those found among the collected bodies, in root-to-end
		// order.
		return buildChainFromBody(getEndEffectorBody(index), false);
	}
	
	private int getEndEffectorBody(int index) {
		return endEffectorIndices.get(index);
	}
	
	/**
	 * Return indices of given KinematicChain's joints with respect to this KinematicsDescription
	 *
	 * @param chain chain to query
	 * @return integer array that maps joints of chain to joints stored in this KinematicsDescription
	 */
	public final int[] getJointIndices(KinematicsDescription chain) {
		int[] jointIndices = new int[chain.getJointCount()];
		for (int i = 0; i < jointIndices.length; i++) {
			// indexOf gives -1 for a joint not held here, and that false condition is passed to
			// clm.b with the message; among equal joints the first wins.
			jointIndices[i] = joints.indexOf(chain.getJoint(i));
			clm.b(jointIndices[i] >= 0, "KinematicChain is not a subset of this KinematicTree");
		}
		return jointIndices;
	}
	
	private KinematicsDescription buildChainFromBody(int bodyIndex, boolean jointsOnly) {
		List<Actuator> chain = collectChain(bodyIndex);
		// With jointsOnly set, the joints come from every joint in this result rather than only
		// from the chain.
		List<? extends Actuator> from = (jointsOnly) ? joints : chain;
		// Joint capacity is capped at the chain length because the chain cannot hold more joints
		// than bodies; appendJoint grows the array if needed.
		KinematicsDescription c = KinematicsDescription
				.create(chain.size(), Math.min(chain.size(), joints.size()))
				.withBaseFrame(baseFrame);
		for (Actuator body : chain) {
			c.appendBody(body);
		}
		for (Actuator joint : from) {
			if (joint instanceof Joint)
				c.appendJoint((Joint) joint);
		}
		return c;
	}
	
	private List<Actuator> collectChain(int bodyIndex) {
		List<Actuator> chain = new ArrayList<>();
		collectAncestors(chain, bodyIndex);
		return chain;
	}
	
	private void collectAncestors(List<Actuator> chain, int bodyIndex) {
		if (bodyIndex == -1) return;
		int parentIndex = parentIndices.get(bodyIndex);
		// Recursing before adding puts ancestors first, so the list runs from the root down to
		// bodyIndex. For example, parents {-1, 0, 1} and bodyIndex 2 give bodies 0, 1, 2. The
		// recursion depth equals the chain length.
		if (parentIndex != -1) collectAncestors(chain, parentIndex);
		chain.add(bodies.get(bodyIndex));
	}
	
	//
	// Construction
	//
	
	public ImportResult() {
	}
	
	public ImportResult(Transform baseFrame, Actuator root) {
		this.baseFrame.copyFrom(baseFrame);
		this.root = root;
		reinitialize();
	}
	
	//
	// Helpers
	//
	
	private void reinitialize() {
		// Clears every list so the indices in parentIndices, endEffectorIndices and comIndices
		// stay positions in the rebuilt bodies list.
		bodies.clear();
		joints.clear();
		parentIndices.clear();
		endEffectorIndices.clear();
		comIndices.clear();
		lastRootIndex = -1;
		
		if (root != null) {
			lastRootIndex = addSubtree(root, -1);
		}
		
	}
	
	// Each body in the chain becomes the parent of the next one; returns the index of the last body
	private int addSubtree(Actuator link, int parentIndex) {
		// Each attachment is added right after its owner and recursed into with itself as parent,
		// so its subtree hangs off the attachment while this loop keeps following the owner's next
		// links.
		while (link != null) {
			// The cast requires every body reached through next links to be a Body; any other
			// Actuator causes a ClassCastException.
			parentIndex = addBody((Body) link, parentIndex);
			if (link instanceof GenericLinkBody) {
				GenericLinkBody rigidBody = (GenericLinkBody) link;
				int k = 1;
				for (Attachment cb : rigidBody.getAttachments()) {
					// Attachments are renamed from the owner's toString plus a 1-based counter,
					// giving _1, _2 and so on.
					cb.setName(rigidBody.toString() + "_" + k++);
					int cbIndex = addBody(cb, parentIndex);
					addSubtree(cb.getNext(), cbIndex);
				}
			}
			link = link.getNext();
		}
		return parentIndex;
	}
	
	private int addBody(Body body, int parentIndex) {
		int index = bodies.size();
		bodies.add(body);
		parentIndices.add(parentIndex);
		// Every body except an Attachment is listed in comIndices, and end effectors and joints go
		// into their own lists; index is taken before adding, so it is this body's position in
		// bodies.
		if (!(body instanceof Attachment)) {
			int comIndex = comIndices.size();
			comIndices.add(index);
		}
		if (body instanceof EndEffectorBody) {
			int ccbIndex = endEffectorIndices.size();
			endEffectorIndices.add(index);
		}
		if (body instanceof Joint) {
			int jointIndex = joints.size();
			joints.add((Joint) body);
		}
		return index;
	}
	
	//
	// Members
	//
	
	/**
	 * Static offset
	 */
	private final Transform baseFrame = Transform.identity();
	
	/**
	 * Root body
	 */
	private Actuator root = null;
	
	@Override
	public final String toString() {
		return "KinematicTree(lastRootIndex=" + lastRootIndex +
				", bodies=" + bodies +
				", joints=" + joints +
				", parentIndices=" + parentIndices +
				", endEffectorIndices=" + endEffectorIndices +
				", comIndices=" + comIndices +
				", baseFrame=" + baseFrame +
				", root=" + root +
				")";
	}
	
}
