/*
 * Ordered kinematic chain whose frames are built by multiplying element transforms from the base
 * outward, starting from a configurable offset. LimitedBody elements are also kept in a separate list,
 * and its order decides which entry of a positions array drives which joint. updateFrames
 * underlies every frame computation: it resizes the output list, sets joint positions and
 * accumulates tip transforms. computeFrames and the Jacobian routines build on it. The scratch
 * matrices and lists are instance fields reused by every call, so any result held in them is
 * overwritten by the next call.
 */
package us.galbevio.sdk.lib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class JointList {

	/**
	 * Resizes the given matrix to (element count x 1) and fills it with the
	 * mass of each element, with index corresponding to elements.
	 * 
	 * @param massMatrix
	 * @return
	 */
	public final DenseMatrix getMasses(DenseMatrix massMatrix) {
		Check.checkNotNull(massMatrix);
		// Store masses of every segment of the chain
		int n = elements.size();
		// Entry i holds element i's mass, so with the payload enabled the last entry is
		// the payload's.
		massMatrix.reshape(n, 1, false);
		for (int i = 0; i < n; i++) {
			double cur = elements.get(i).getMass();
			massMatrix.setEntry(i, 0, cur);
		}
		return massMatrix;
	}

	/**
	 * Returns the last cumulative frame, which is baseOffset times the tip transforms of all
	 * elements; pos needs one entry per LimitedBody element.
	 */
	public final ImuParams computeTipTransform(double[] pos, ImuParams result) {
		// Note: this is not the target frame which can be fixed somewhere with respect
		// to the tip
		updateFrames(pos, scratchFrames);
		result.set(scratchFrames.get(scratchFrames.size() - 1));
		return result;
	}

	/**
	 * Computes the transforms for all elements and children given a set of joint
	 * positions
	 * 
	 * @param pos
	 * @return
	 */
	public final List<ImuParams> computeFrames(double[] pos, List<ImuParams> frames) {
		updateFrames(pos, frames);

		// Accumulate forward
		for (int i = frames.size() - 1; i > 0; i--) {
			// The loop runs from the end so that frames[i - 1] is still a cumulative tip frame
			// when it is read. frames[i] becomes element i-1's cumulative tip times element i's
			// base transform; running forward would read entries that were already replaced.
			elements.get(i).getBaseTransform(scratch);
			MatrixOps.multiply((MatrixOperand) frames.get(i - 1), scratch, frames.get(i));
		}

		// Apply offset to the first element
		elements.get(0).getBaseTransform(scratch);
		// frames[0] uses baseOffset in place of a previous tip, as updateFrames does.
		MatrixOps.multiply(baseOffset, scratch, frames.get(0));

		return frames;
	}

	public final List<ImuParams> updateFrames(double[] pos, List<ImuParams> frames) {
		// Resize frames to fit elements
		int size = elements.size();
		Check.checkArgument(size >= 0, "Desired size must be positive.");
		// The list is grown with identity matrices or trimmed from the end until it has one entry
		// per element, so any list, even an empty one, may be passed.
		int difference = size - frames.size();
		if (difference > 0) {
			for (int i = 0; i < difference; i++) {
				frames.add(ImuParams.identity());
			}
		} else if (difference < 0) {
			for (int i = frames.size() - 1; i >= size; i--) {
				frames.remove(i);
			}
		}

		// Apply positions to joints
		Check.checkArgument(pos.length == getLimitedJointCount(), "Dimension mismatch");
		// Positions go to the joints in the order they were added; a pos length different from the
		// joint count is rejected before any position is applied.
		for (int i = 0; i < pos.length; i++) {
			limitedJoints.get(i).setPosition(pos[i]);
		}

		// Accumulate backwards with one temporary matrix
		elements.get(0).getTipTransform(scratch);
		// With two elements, frames[0] = baseOffset * tip0 and frames[1] = frames[0] * tip1. An
		// empty chain fails here because element 0 does not exist.
		MatrixOps.multiply(baseOffset, scratch, frames.get(0));
		for (int i = 1; i < size; i++) {
			elements.get(i).getTipTransform(scratch);
			MatrixOps.multiply((MatrixOperand) frames.get(i - 1), scratch, frames.get(i));
		}

		return frames;
	}

	/**
	 * @return all chain elements
	 */
	public final int getElementCount() {
		return elements.size();
	}

	/**
	 * @return Number of joints with position limits
	 */
	public final int getLimitedJointCount() {
		return limitedJoints.size();
	}

	/**
	 * @param i limited joint index to query
	 * @return lower position limit of joint i in [rad]
	 */
	public final double getMinLimit(int i) {
		return limitedJoints.get(i).getMinPosition();
	}

	/**
	 * @param i limited joint index to query
	 * @return upper position limit of joint i in [rad]
	 */
	public final double getMaxLimit(int i) {
		return limitedJoints.get(i).getMaxPosition();
	}

	/**
	 * Compute a 6xN end effector Jacobian, where J(:,i) corresponds to joint i
	 * from the base joint to the end effector. If your kinematics are a little
	 * rusty, the base joint is joint 0 and the end effector is joint N-1.
	 *
	 * Please note that this methods behavior is undefined for elements that don't
	 * behave as a rigid joint in your model.
	 *
	 * @param dst
	 */

	public final void computeJacobian(double[] pos, DenseMatrix dst) {
		// An empty chain returns before computeNumericJacobian, whose frame accumulation needs
		// element 0.
		if (getElementCount() == 0) {
			dst.reshape(6, 0);
			return;
		}
		// The Jacobian of all cumulative tip frames goes into the reused jacobianCache.
		computeNumericJacobian(pos, jacobianCache, false);

		// Store only the last 6 rows corresponding to the end effector
		dst.reshape(6, pos.length);
		// The last six rows belong to the last frame: with 4 elements the cache has 24 rows, and
		// rows 18 to 23 are copied.
		int offset = jacobianCache.getNumRows() - 6;
		for (int r = 0; r < 6; r++) {
			for (int c = 0; c < pos.length; c++) {
				dst.setEntry(r, c, jacobianCache.getEntry(r + offset, c));
			}
		}

	}

	/**
	 * Computes the Jacobian from the tip frames of each element incl.
	 * endeffector. Each block of 6 rows corresponds to an element within the
	 * chain where block(0:2) is linear and block(3:5) is angular velocity. The
	 * columns correspond to the inputs.
	 * 
	 * @param dst
	 */
	public final void computeOutputJacobian(double[] pos, DenseMatrix dst) {
		computeNumericJacobian(pos, dst, false);
	}

	/**
	 * Computes the Jacobian from the frames returned by computeFrames for each
	 * element incl. endeffector. Each block of 6 rows corresponds to an element
	 * within the chain where block(0:2) is linear and block(3:5) is angular
	 * velocity. The columns correspond to the inputs.
	 * 
	 * @param pos
	 * @param dst
	 */
	public final void computeCenterOfMassJacobian(double[] pos, DenseMatrix dst) {
		computeNumericJacobian(pos, dst, true);
	}

	/**
	 * Computes the Jacobian using differential quotient (finite difference) -->
	 * limit h -> 0 is (f(x+h)-f(x)) / h
	 * 
	 * We add all element incl. endeffector Jacobians together in the output matrix
	 * each block of 6 rows corresponds to an element within the chain.
	 * Block(0:2) is linear and block(3:5) is angular velocity. The columns
	 * correspond to the inputs.
	 * 
	 * @param dst
	 */

	private void computeNumericJacobian(double[] pos, DenseMatrix dst, boolean centerOfMass) {

		// The flag only chooses which frames are differenced: cumulative tip frames from
		// updateFrames, or the base-transformed frames from computeFrames. Both paths take a
		// one-sided difference.
		final boolean outputFrames = !centerOfMass;

		// We need base frames to difference against
		if (outputFrames)
			updateFrames(pos, baseFrames);
		else
			computeFrames(pos, baseFrames);

		// resize destination to match joints and frames
		int numFrames = baseFrames.size();
		int numJoints = pos.length;
		dst.reshape(numFrames * 6, numJoints);

		for (int c = 0; c < numJoints; c++) {

			// Save the original position and add small differential
			final double original = pos[c];
			// The caller's array is changed in place for one evaluation and restored right after,
			// so pos must be writable and must not be shared during the call.
			pos[c] += FINITE_DIFF_DELTA;

			// Compute new frames
			if (outputFrames)
				updateFrames(pos, scratchFrames);
			else
				computeFrames(pos, scratchFrames);

			// Reset joint position
			pos[c] = original;

			// Store Jacobian
			for (int f = 0; f < numFrames; f++) {

				ImuParams frame0 = baseFrames.get(f);
				ImuParams frame1 = scratchFrames.get(f);

				// Relative transform between the two frames
				MatrixOps.invert(frame0, scratchFrame);
				// scratchDelta is inverse(frame0) * frame1, the small rotation between the two
				// frames expressed in frame0.
				MatrixOps.multiply(scratchFrame, frame1, scratchDelta);

				// Position difference is straight up (solely) the last column of the frame
				double positionDx = (frame1.getEntry(0, 3) - frame0.getEntry(0, 3)) / FINITE_DIFF_DELTA;
				// Linear rows are plain world-frame differences: if x moves from 0.5 to 0.5000002,
				// the entry is 2e-7 / 1e-6 = 0.2.
				double positionDy = (frame1.getEntry(1, 3) - frame0.getEntry(1, 3)) / FINITE_DIFF_DELTA;
				double positionDz = (frame1.getEntry(2, 3) - frame0.getEntry(2, 3)) / FINITE_DIFF_DELTA;

				// Rotation difference is drawn from the relative transform
				double rotationDx = scratchDelta.getRotationX() / FINITE_DIFF_DELTA;
				double rotationDy = scratchDelta.getRotationY() / FINITE_DIFF_DELTA;
				double rotationDz = scratchDelta.getRotationZ() / FINITE_DIFF_DELTA;
				// A fourth component of 0 makes the 4x4 multiply below rotate the vector into the
				// world frame without adding frame0's translation.
				double rotationDw = 0;

				// We need to rotate this angular velocity into the world frame
				// (that is where all the positions are expressed)
				Check.checkNotNull(jacobianBuffer).reshape(4, 1);
				jacobianBuffer.getData()[0] = rotationDx;
				jacobianBuffer.getData()[1] = rotationDy;
				jacobianBuffer.getData()[2] = rotationDz;
				jacobianBuffer.getData()[3] = rotationDw;
				MatrixOps.multiply(frame0, jacobianBuffer, positionBuffer);
				rotationDx = positionBuffer.getValue(0, 0);
				rotationDy = positionBuffer.getValue(1, 0);
				rotationDz = positionBuffer.getValue(2, 0);

				// Copy to big jacobian matrix
				int startRow = f * 6;
				// Rows f*6 to f*6+2 hold linear rates and rows f*6+3 to f*6+5 hold angular rates
				// for frame f.
				dst.setValue(startRow++, c, positionDx);
				dst.setValue(startRow++, c, positionDy);
				dst.setValue(startRow++, c, positionDz);
				dst.setValue(startRow++, c, rotationDx);
				dst.setValue(startRow++, c, rotationDy);
				dst.setValue(startRow++, c, rotationDz);

			}

		}

	}

	/**
	 * baseFrames holds the unperturbed frames and scratchFrames the perturbed ones, which
	 * computeTipTransform also uses; both are resized to the element count on every use.
	 */
	private List<ImuParams> baseFrames = Lists.withCapacity(0);
	private List<ImuParams> scratchFrames = Lists.withCapacity(0);
	private ImuParams scratchFrame = ImuParams.identity();
	private ImuParams scratchDelta = ImuParams.identity();
	private DenseMatrix jacobianBuffer = new DenseMatrix(4, 1);
	private DenseMatrix positionBuffer = new DenseMatrix(4, 1);

	/**
	 * Holds all chain elements that define joint limits
	 */
	private List<LimitedBody> limitedJoints = new ArrayList<>();

	/**
	 * Holds all chain elements
	 */
	private List<ChainElement> elements = new ArrayList<>();

	/**
	 * Applied before the first element
	 */
	private ImuParams baseOffset = ImuParams.identity();

	// Scratch matrix (to avoid allocation) to store copy for next result
	private ImuParams scratch = ImuParams.identity();

	// delta used to compute jacobian
	private static final double FINITE_DIFF_DELTA = 1e-6;

	private DenseMatrix jacobianCache = new DenseMatrix(0, 0);

	/**
	 * The single payload instance exists from construction but enters the chain only through
	 * enablePayload.
	 */
	private PayloadElement payload = new PayloadElement();

	/**
	 * Add an element to the end of the chain
	 * 
	 * @param e
	 * @return
	 */
	public final JointList addElement(ChainElement e) {

		// Any LimitedBody becomes an input of updateFrames in the order it was added; other elements
		// only add frames.
		if (e instanceof LimitedBody)
			limitedJoints.add((LimitedBody) e);
		elements.add(e);
		return this;
	}

	public final JointList setBaseOffset(ImuParams base) {
		// The offset becomes the first factor of every frame in updateFrames and computeFrames.
		baseOffset.set(base);
		return this;
	}

	public final void enablePayload() {
		Check.checkState(!elements.contains(payload), "payload is already enabled");
		// The payload is appended at the current end, so elements added later follow it. It adds
		// one frame and six Jacobian rows but no input.
		elements.add(payload);
	}

	public final void disablePayload() {
		Check.checkState(elements.contains(payload), "payload is already disabled");
		elements.remove(payload);
	}

	public final PayloadElement getPayload() {
		return payload;
	}

	public final void copyBaseOffsetTo(ImuParams output) {
		output.set(baseOffset);
	}

	/**
	 * @return an un-modifiable list of elements in the chain
	 */
	public final Iterable<ChainElement> getElements() {
		return Collections.unmodifiableList(elements);
	}

	/**
	 * @return an un-modifiable list of limited joints in the chain
	 */
	public final Iterable<LimitedBody> getLimitedJoints() {
		return Collections.unmodifiableList(limitedJoints);
	}

}
