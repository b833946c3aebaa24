/*
 * Flattens a linked structure of bodies into parallel lists of bodies and parent indices, starting
 * at a root and following each body's child. It also keeps index lists of end effectors, of
 * non-segment bodies and of joints, all in visit order. Bodies that are CenterOfMassBody branch
 * into segments, and each segment is visited depth-first before the composite's main child. A
 * chain is built by walking parent indices from a chosen end body back to the root, then copying
 * that path into a new KinematicChain that uses this tree's base frame.
 */
package us.galbevio.sdk.lib;

import java.util.ArrayList;
import java.util.List;

import lombok.ToString;

/**
 * Tree of kinematic bodies from which kinematic chains can be created
 */
@ToString
public final class KinematicTree {

  public KinematicTree() {}

  /**
   * Flattening runs once, here; bodies attached to the structure afterwards are not picked up.
   */
  public KinematicTree(final Transform transform, final KinematicBody root) {
    baseFrame.copyFrom(transform);
    this.root = root;
    invalidate(this);
  }

  /**
   * Index of the last body on the root's own child line, or -1 for an empty tree. createChain uses
   * it when the tree has no end effectors.
   */
  private int lastRootIndex = -1;
  private List<KinematicBody> bodies = new ArrayList<>();
  private List<Joint> joints = new ArrayList<>();
  private IntList parentIndices = IntList.newInstance();
  private IntList endEffectorIndices = IntList.newInstance();
  private IntList comIndices = IntList.newInstance();
  private final Transform baseFrame = Transform.create();
  private KinematicBody root = null;

  private void invalidate(KinematicTree tree) {

    // Organize chain
    tree.bodies.clear();
    tree.joints.clear();
    tree.parentIndices.clear();
    tree.endEffectorIndices.clear();
    tree.comIndices.clear();
    tree.lastRootIndex = -1;
    // The root gets parent -1, which collectPath treats as the top of the tree.
    if(tree.root != null) tree.lastRootIndex = addBranch(tree.root, -1);
  }

  /**
   * Individual branch of the chain. Parent index indices the body's parent.
   * Root should have parent of -1
   *
   * @param current      body to process
   * @param parentIndex
   * @return index of the last body on this branch, or parentIndex if current is null
   */
  private int addBranch(final KinematicBody current, final int parentIndex) {
    // A null child ends the branch. Returning parentIndex makes the caller's result the index of
    // the last real body.
    if(current == null) return parentIndex;

    // Add current body and continue processing loop
    final int currentIndex = addBody((AbstractBody) current, parentIndex);

    // If composite structure, process segments
    if(current instanceof CenterOfMassBody) {
      final CenterOfMassBody com = (CenterOfMassBody) current;
      int segmentCount = 1;
      for(Segment segment : com.getChildren()) {
        // Segment names are the composite's display name plus a 1-based counter, e.g. a composite
        // shown as Arm yields Arm_1 and Arm_2.
        segment.setDisplayName(com.toString()+"_"+segmentCount++);
        int segmentIndex = addBody((AbstractBody) segment, currentIndex);
        // A segment's sub-branch is added before the composite's own child, so its bodies get
        // lower indices. The return value is dropped because only the main line sets
        // lastRootIndex.
        addBranch(segment.getChild(), segmentIndex);
      }
    }

    // Add next body
    return addBranch(current.getChild(), currentIndex);
  }

  /**
   * Inserts a body into lists and updates required information
   *
   * @param body
   * @param parentIndex
   * @return body's index
   */
  private int addBody(final AbstractBody body, final int parentIndex) {

    // Add branch
    final int index = bodies.size();
    // index is the position in both bodies and parentIndices, so the two lists stay aligned.
    bodies.add(body);
    parentIndices.add(parentIndex);

    // Add to center of mass list unless it is a segment
    if(!(body instanceof Segment)) {
      comIndices.length();
      comIndices.add(index);
    }

    // Track end effectors
    if(body instanceof EndEffector) {
      endEffectorIndices.length();
      endEffectorIndices.add(index);
    }

    // Track joints in order
    if(body instanceof Joint) {
      final Joint joint = (Joint) body;
      final int jointIndex = joints.size();
      // A joint's position in this list is its tree joint index, which is the value
      // mapJointIndices returns.
      joints.add(joint);
    }

    return index;
  }



  /**
   * Creates a chain to the first end effector, or to the end of the root branch if there is none
   */
  public final KinematicChain createChain() {

    // Any end effectors?
    if(getEndEffectorCount() > 0) return createChainToBody(0);

    // Otherwise, treat the end of the root branch as an end effector
    return buildChain(lastRootIndex, false);
  }
  
  public final int getEndEffectorCount() {
    return endEffectorIndices.length();
  }
  
  public final KinematicChain createChainToBody(final int index) {
    return createChainToBody(index, false);
  }
  
  private KinematicChain createChainToBody(int index, boolean fullModel) {
    // The argument is an end-effector ordinal, not a body index: 0 means the first end effector
    // visited.
    index = getEndEffectorIndex(index);
    return buildChain(index, false);
  }
  
  private int getEndEffectorIndex(int index) {
    return endEffectorIndices.get(index);
  }

  /**
   * Maps joint index between kinematic chain and kinematic tree
   */
  public final int[] mapJointIndices(final KinematicChain kinematicChain) {

    // Find joint indices of chain in tree
    int[] treeIndices = new int[kinematicChain.getJointCount()];
    for(int i = 0; i < treeIndices.length; i++) {
      // indexOf compares with equals. A chain joint absent from the tree gives -1 and fails the
      // check. Example: a chain holding tree joints 1 and 3 maps to [1, 3].
      treeIndices[i] = joints.indexOf(kinematicChain.getJoint(i));
      Preconditions.check(treeIndices[i] >= 0, "KinematicChain is not a subset of this KinematicTree");
    }

    return treeIndices;
  }

  private KinematicChain buildChain(final int endEffectorIndex, final boolean fullModel) {

    List<KinematicBody> activeBodies = getPathBodies(endEffectorIndex);

    // Choose list to work with
    List<? extends KinematicBody> dynamicBodyList = fullModel ? joints : activeBodies;

    // Instantiate and initialize chain
    KinematicChain chain = KinematicChain.create(activeBodies.size(), Math.min(activeBodies.size(), joints.size()));
    chain.applyBaseTransform(baseFrame);
    // pushBody and pushJoint are protected, and they are reachable here because both classes are
    // in the same package.
    for(KinematicBody body : activeBodies) chain.pushBody(body);
    for(KinematicBody body : dynamicBodyList) {
      if(body instanceof Joint) {
        chain.pushJoint((Joint) body);
      }
    }

    return chain;
  }

  private List<KinematicBody> getPathBodies(final int endEffectorIndex) {

    // Instantiate
    ArrayList<KinematicBody> path = new ArrayList<>();
    collectPath(path, endEffectorIndex);

    // Done
    return path;
  }

  private void collectPath(final List<KinematicBody> path, final int endEffectorIndex) {

    // Reached top?
    if(endEffectorIndex == -1) return;

    // Add all parents
    int parentIndex = parentIndices.get(endEffectorIndex);
    // Recursing before adding puts ancestors first, so the path runs from the root to the end
    // body. Example: parents [-1, 0, 1] and end index 2 give bodies 0, 1, 2. Recursion depth
    // equals the path length.
    if(parentIndex != -1) collectPath(path, parentIndex);

    // Add current index
    path.add(bodies.get(endEffectorIndex));
  }
  
}
