/*
 * Computes kinematic and dynamic quantities on an arm model for MATLAB callers. These are
 * Jacobians of output frames, of the end effector or of centres of mass, inverse-kinematics
 * solutions, and joint torques from gravity or from a target trajectory. Each compute method reads
 * an already-parsed config object and writes into buffers and frame lists held as fields of this
 * instance. It returns arrays built by the TransformReader or MatrixArrayBuilder helpers. The
 * torque methods enable the payload for the call and disable it in a finally block; the
 * inverse-kinematics method clears the chain evaluator before and after solving.
 */
package us.galbevio.sdk.lib;

import java.util.Arrays;
import java.util.List;

import us.galbevio.sdk.matlab.structs.BodyInfoStruct;

/**
 * Kinematics solver for MATLAB.
 */
public final class KinematicsSolver {
	
	////////////////////////////////////////////////////////////////////////
	// MATLAB Struct Support
	////////////////////////////////////////////////////////////////////////

	public final Object toStruct() {
		// Wraps the arm model in a BodyInfoStruct.
		return new BodyInfoStruct(armModel);
	}

	////////////////////////////////////////////////////////////////////////
	// Helpers
	////////////////////////////////////////////////////////////////////////

	private static double[][][] toTensor(DenseMatrix dense, MatrixArrayBuilder factory) {
		// Splits a stacked Jacobian of 6-row blocks, one block per frame, into a [6][dof][frame]
		// array. Example: 12 rows by 3 columns gives frameCount 2 and a 6 x 3 x 2 tensor, with
		// tensor[2][1][1] taken from row 8, column 1.
		final int dofCount = dense.cols();
		// A row count not divisible by 6, such as 13, fails here before anything is allocated.
		Check.checkArgument(dense.rows() % 6 == 0, "Unexpected number of rows");
		final int frameCount = dense.rows()/6;

		// [component within 6-row block, dof, frame]
		double[][][] tensor = factory.allocate(6, dofCount, frameCount);

		for (int b=0; b<frameCount; b++) {
			for (int j=0;j<dofCount;j++) {
				for (int r=0;r<6;r++) {
					tensor[r][j][b] = dense.get(b*6 + r,j);
				}
			}
		}

		return tensor;
	}

	////////////////////////////////////////////////////////////////////////
	// Functionality
	////////////////////////////////////////////////////////////////////////

	public final Object computeJacobian(FrameConfig config) {

		double[] frameInput = config.getPositions();
		
		// Output and CenterOfMass both fill the shared stateJacobian and return a per-frame
		// tensor. EndEffector fills its own buffer and returns a plain matrix. Any other frame
		// type throws.
		switch (config.getFrameType()) {
			case Output:
				armModel.computeOutputJacobian(frameInput,stateJacobian);
				return toTensor(stateJacobian,resultFactory);

			case EndEffector:
				armModel.computeJacobian(frameInput,endEffectorBuffer);
				return endEffectorConverter.copyMatrix(endEffectorBuffer);

			case CenterOfMass:
				armModel.computeCenterOfMassJacobian(frameInput,stateJacobian);
				return toTensor(stateJacobian,resultFactory);

			default:
				throw new IllegalArgumentException(
						String.format("Missing implementation for type '%s'", config.getFrameType()));

		}
	}
	
	/**
	 * Clearing and enabling joints first keeps objectives from an earlier call from carrying over,
	 * and the finally block clears again even when the solver throws. maxIterations is passed even
	 * when omitted, so the config's default applies.
	 */
	public final Object computeInverseKinematics(RotationSetting state) {
		try {

			chainEvaluator.clear();
			chainEvaluator.enableJoints();

			transformer.setMaxIterations(state.getMaxIterations());

			// Objectives (optional)
			if (state.hasXyz()) {
				double[] x = state.getXyz();
				// Only the first three entries of the vector are used.
				chainEvaluator.setXyzObjective(x[0], x[1], x[2]);
			}

			if (state.hasTipAxis()) {
				double[] x = state.getTipAxis();
				chainEvaluator.setAxisObjective(x[0], x[1], x[2]);
			}

			if (state.hasSo3()) {
				chainEvaluator.setPoseObjective(state.getSo3());
			}

			// Initial positions
			double[] initialPositions;
			// Without initial positions the solver starts from all zeros, one per chain input;
			// e.g. four inputs give {0, 0, 0, 0}.
			if (state.hasInitialPositions()) {
				initialPositions = state.getInitialPositions();
			} else {
				double[][] initialPositionsAllocation = vectorAllocator.matrixOf(1, chainEvaluator.getInputCount());
				initialPositions = initialPositionsAllocation[0];
				Arrays.fill(initialPositions, 0);
			}

			// A 1 x inputCount array whose single row the solver fills in place.
			double[][] results = matrixAllocator.matrixOf(1, chainEvaluator.getInputCount());
			transformer.solve(chainEvaluator,initialPositions,results[0]);
			return results;

		} finally {
			chainEvaluator.clear();
		}
	}

	/**
	 * Computes joint torques due to gravity at the given positions, with the payload included.
	 * Each body's mass times the scaled gravity forms a 6M x 1 force column, which is combined
	 * with the centre-of-mass Jacobian to give one value per joint.
	 */
	public final Object computeGravityTorques(GravityVectorConfig config) {
		try {

			// Prepare
			armModel.enablePayload();

			// Scale gravity vector to intended value
			double[] direction = config.getGravityVector();
			// direction, gravityVector and the config's stored array are one array. The scaling
			// below therefore changes the config value in place, and the fill loop reads the
			// scaled entries through direction.
			double[] gravityVector = direction;
			{
				Check.checkArgument(gravityVector.length == 3);
				double sqrNorm = 0;
				for (int i = 0; i < 3; i++) {
					double x = gravityVector[i];
					sqrNorm += x * x;
				}
				// Rescales to magnitude 9.80665 while keeping the direction: (0, 0, -2) has norm 2
				// and becomes (0, 0, -9.80665). A zero vector gives a zero norm and non-finite
				// entries.
				double norm = Math.sqrt(sqrNorm);
				for (int i = 0; i < 3; i++) {
					gravityVector[i] *= 9.80665/norm;
				}
			}

			// Create buffers for calculation
			final int N = armModel.getLimitedJointCount();
			// N is the number of limited joints (one result entry each); M is the element count.
			// Each element owns a 6-row block, so 4 elements give 24 rows.
			final int M = armModel.getElementCount();
			final int frameBlock = 6*M;
			fullJacobian.resize(frameBlock,1,false);		// [M6 x 1] (gravity applies only to linear components)
			stateJacobian.resize(frameBlock,N,false);		// [M6 x N]
			massMatrixBuffer.resize(N,frameBlock,false);	// [N  x M6]
			dotBuffer.resize(N,1,false);					// [N  x 1]

			// Get mass of each component
			armModel.getMasses(weightBuffer);

			// Fill full Jacobian
			for (int i=0;i<M;i++) {
				// gravity only affects linear accelerations, so the linear components
				// of the frame kinematic Jacobian are its mass times gravity.
				double m_i = weightBuffer.data[i];

				// Translational velocity affected by gravity
				final int row = i*6;
				for (int j=0;j<3;j++) {
					// Example: mass 2 with gravity (0, 0, -9.80665) fills the block's first three
					// rows with (0, 0, -19.6133).
					fullJacobian.set(row+j, m_i*direction[j]);
				}
				// Rotational velocity not affected by gravity
				for (int j=3;j<6;j++) {
					fullJacobian.set(row+j,0);
				}
			}

			// Calculate mass matrix Jacobian
			armModel.computeCenterOfMassJacobian(config.getPositions(), stateJacobian);
			// The product lands in massMatrixBuffer, sized N x 6M; multiplying it by the force
			// column then gives an N x 1 result.
			MatrixOps.multiply(stateJacobian, massMatrixBuffer);

			// Calculate result
			MatrixOps.multiplyInto(massMatrixBuffer, fullJacobian, dotBuffer);
			// Resized to 1 x N so the caller receives one row with an entry per joint.
			dotBuffer.resize(1,N,true);
			return jacobianConverter.copyMatrix(dotBuffer);

		} finally {
			// Restore
			armModel.disablePayload();
		}
	}

	/**
	 * Computes joint torques for the target motion. Each body's linear acceleration is estimated
	 * by a second difference of its frame position over one sample step and scaled by its mass.
	 * The result is then combined with the centre-of-mass Jacobian exactly as in
	 * computeGravityTorques.
	 */
	public final Object computeDynamicTorques(JacobianTrajectoryConfig config) {

		try {

			// Prepare
			armModel.enablePayload();
			int N = armModel.getLimitedJointCount();

			// Fails before any buffer is resized when a vector's length differs from the joint
			// count.
			config.validateDimensions(N);
			double[] x = config.getTargetPositions();
			double[] v = config.getTargetVelocities();
			double[] a = config.getTargetAccelerations();
			double dt = config.getDtSample();
			double dtSqr = dt * dt;

			// Create buffers for calculation
			final int M = armModel.getElementCount();
			final int frameBlock = 6*M;
			fullJacobian.resize(frameBlock,1,false);
			stateJacobian.resize(frameBlock,N,false);
			massMatrixBuffer.resize(N,frameBlock,false);
			dotBuffer.resize(N,1,false);

			// Create position trajectories
			double[] xPlus = new double[N];
			double[] xMinus = new double[N];
			// Positions one step ahead and one step behind. The acceleration term has the same
			// sign in both, so xPlus + xMinus - 2x = a * dt * dt. Example: x 0.1, v 2, a 4, dt
			// 1e-3 give xPlus 0.102002 and xMinus 0.098002, whose sum minus 0.2 is 4e-6.
			for (int i=0;i<N;i++) {
				xPlus[i] = x[i] + v[i]*dt + 0.5*a[i]*dtSqr;
				xMinus[i] = x[i] - v[i]*dt + 0.5*a[i]*dtSqr;
			}

			// Get frames
			List<ImuParams> frames = armModel.computeFrames(x,framesNominal);
			// Each computeFrames call fills its own list held by this instance, so the three frame
			// sets stay separate.
			List<ImuParams> framesPlus = armModel.computeFrames(xPlus,this.framesPlus);
			List<ImuParams> framesMinus = armModel.computeFrames(xMinus,this.framesMinus);

			// Get mass of each component
			armModel.getMasses(weightBuffer);

			// Fill full Jacobian
			int index = 0;
			for (int i=0;i<M;i++) {

				// Position derivatives
				ImuParams tNominal = frames.get(i);
				ImuParams tPlus = framesPlus.get(i);
				ImuParams tMinus = framesMinus.get(i);

				// Second difference of the translation column (column 3) divided by dt squared;
				// this is the x acceleration, and y and z follow the same pattern.
				double dXx = (tPlus.get(0,3) + tMinus.get(0,3) - 2*tNominal.get(0,3)) / dtSqr;
				double dXy = (tPlus.get(1,3) + tMinus.get(1,3) - 2*tNominal.get(1,3)) / dtSqr;
				double dXz = (tPlus.get(2,3) + tMinus.get(2,3) - 2*tNominal.get(2,3)) / dtSqr;

				// component i contributes acceleration(i)*mass(i)
				double m = weightBuffer.data[i]; // mass
				// index advances six per element, three mass-weighted accelerations then three
				// zeros, matching the 6-row block layout.
				fullJacobian.set(index++,dXx*m);
				fullJacobian.set(index++,dXy*m);
				fullJacobian.set(index++,dXz*m);

				// Rotational components are zero
				for (int j=3;j<6;j++) {
					fullJacobian.set(index++,0);
				}

			}

			// Calculate mass matrix Jacobian
			armModel.computeCenterOfMassJacobian(config.getPositions(), stateJacobian);
			MatrixOps.multiply(stateJacobian, massMatrixBuffer);

			// Calculate result
			MatrixOps.multiplyInto(massMatrixBuffer, fullJacobian, dotBuffer);
			dotBuffer.resize(1,N,true);
			return jacobianConverter.copyMatrix(dotBuffer);

		} finally {
			// Restore
			armModel.disablePayload();
		}
		
	}
	
	
	////////////////////////////////////////////////////////////////////////
	// State
	////////////////////////////////////////////////////////////////////////
	
	private static ThreadLocal<ClassDisplayBuilder> threadLocalBuilder = new KinematicsTableBuilderLocal();

	// Arm containing Joints
	final JointList armModel = new JointList();

	// Helpers
	private IkSolver transformer = new IkSolver();

	// Scratch frame for the base frame and end-effector results
	final ImuParams scratchTransform = ImuParams.identity();


	// Transform Evaluation
	private IkObjectiveSet chainEvaluator = new IkObjectiveSet(armModel);

	// Buffers
	final List<ImuParams> framesNominal = Lists.withCapacity(16);
	/**
	 * Every compute call reuses and resizes these fields, and toString also reuses weightBuffer,
	 * so calls on one instance overwrite each other's working data.
	 */
	private List<ImuParams> framesPlus = Lists.withCapacity(16);
	private List<ImuParams> framesMinus = Lists.withCapacity(16);
	private DenseMatrix stateJacobian = new DenseMatrix(0,0);
	private DenseMatrix endEffectorBuffer = new DenseMatrix(0,0);
	final DenseMatrix weightBuffer = new DenseMatrix(0,0);
	private DenseMatrix fullJacobian = new DenseMatrix(0,0);
	private DenseMatrix massMatrixBuffer = new DenseMatrix(0,0);
	private DenseMatrix dotBuffer = new DenseMatrix(0,0);

	// Array converter
	final MatrixArrayBuilder matrixFactory = MatrixArrayBuilder.create();
	private MatrixArrayBuilder resultFactory = MatrixArrayBuilder.create();
	private TransformReader endEffectorConverter = TransformReader.create();
	final TransformReader outputConverter = TransformReader.create();
	final TransformReader comConverter = TransformReader.create();
	private TransformReader jacobianConverter = TransformReader.create();
	private TransformReader vectorAllocator = TransformReader.create();
	private TransformReader matrixAllocator = TransformReader.create();

	/**
	 * Prints the body count, DoF count, total mass and payload mass. Then it prints a table with
	 * one row per element, numbered from 1, with LimitedBody elements marked as DoF and masses
	 * shown to three significant digits. The builder is this thread's own instance, cleared first.
	 */
	@Override
	public final String toString() {

		// Get Text Builder
		ClassDisplayBuilder builder = threadLocalBuilder.get().clear();
		builder.appendScalar("numBodies", this.armModel.getElementCount());
		builder.appendScalar("numDoF", this.armModel.getLimitedJointCount());
		this.armModel.getMasses(weightBuffer);
		builder.appendScalar("mass", MatrixOps.totalMass(weightBuffer), "kg");
		builder.appendScalar("payload", this.armModel.getPayload().getMass(), "kg");
		builder.appendRaw("\n");

		// Create table
		final int bodyCount = this.armModel.getElementCount();
		List<String> b = Lists.withCapacity(bodyCount);
		List<String> t = Lists.withCapacity(bodyCount);
		List<String> d = Lists.withCapacity(bodyCount);
		List<String> m = Lists.withCapacity(bodyCount);
		int index = 1;
		for (ChainElement link : this.armModel.getElements()) {
			b.add(String.valueOf(index++));
			t.add(link.toString());
			d.add((link instanceof LimitedBody) ? "true" : "false");
			m.add(String.format("%3.3g",link.getMass()));
		}

		TablePrinter printer = new TablePrinter();
		printer.addColumn(new TableColumn("body",4,b));
		printer.addColumn(new TableColumn("type",10,t));
		printer.addColumn(new TableColumn("isDoF",3,d));
		printer.addColumn(new TableColumn("mass",5,m));
		builder.appendRaw(printer.toString());

		return builder.build();
	}
	
	public final JointList getArmModel() {
		return armModel;
	}

	/**
	 * Fills the arm with the bodies of a chain built from a robot description, in order: joints
	 * become inputs, every other body a fixed link; the chain's base frame is the base offset.
	 */
	public final void copyRobot(KinematicChain chain) {
		armModel.setBaseOffset(DescriptionLink.copy(chain.getBaseFrame(), ImuParams.identity()));
		for (int i = 0; i < chain.getBodyCount(); i++) {
			KinematicBody body = chain.getBody(i);
			armModel.addElement(body instanceof Joint ? new DescriptionJoint((Joint) body) : new DescriptionLink(body));
		}
	}

}
