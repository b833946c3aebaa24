/*
 * Converts safety limits between the struct, where each limit is a one-row double[][], and
 * RobotConfigXml, where each limit is a flat double[]. toLimits takes row 0 of every matrix and
 * toStruct wraps each array as a single row, with null kept as null both ways. Strategy arrays are
 * mapped element by element between stored doubles and enum constants through fromValue and
 * getValue.
 */
package us.galbevio.sdk.lib;

import us.galbevio.sdk.matlab.structs.SafetyParamsStruct;

/**
 * Converts between a SafetyParamsStruct and a RobotConfigXml.
 */

public final class SafetyParamsConverter {
	   public static RobotConfigXml toLimits(SafetyParamsStruct m){

		      RobotConfigXml rx = new RobotConfigXml();

		      // A null matrix, an empty one or one with a null first row becomes a null min or
		      // max.
		      rx.getPosition().setMinLimit(firstRow(m.positionMinLimit));
		      rx.getPosition().setMaxLimit(firstRow(m.positionMaxLimit));
		      rx.getVelocity().setMinLimit(firstRow(m.velocityMinLimit));
		      rx.getVelocity().setMaxLimit(firstRow(m.velocityMaxLimit));
		      rx.getEffort().setMinLimit(firstRow(m.effortMinLimit));
		      rx.getEffort().setMaxLimit(firstRow(m.effortMaxLimit));
		      // With no strategy row, the strategies are set to null explicitly.
		      if(firstRow(m.mStopStrategy) == null)
		      {
		    	  rx.getMotionStop().setStrategy(null);
		      } else{
		    	  MotionStopStrategy[] mstra = new MotionStopStrategy[firstRow(m.mStopStrategy).length];
		    	  for(int i =0; i<mstra.length; ++i){
		    		  // Each stored double maps back to a MotionStopStrategy in the same order, so
		    		  // a row {a, b} yields a two-element array.
		    		  mstra[i] = MotionStopStrategy.fromValue(firstRow(m.mStopStrategy)[i]);
		    	  }
		    	  rx.getMotionStop().setStrategy(mstra);
			      }
		      
		      if(firstRow(m.positionLimitStrategy) == null)
		      {
		    	  // The cast selects which setStrategies overload receives the null.
		    	  rx.getPosition().setStrategy((PositionLimitStrategy[])null);
		      } else {
		    	  PositionLimitStrategy[] plstra = new PositionLimitStrategy[firstRow(m.positionLimitStrategy).length];
		    	  for(int i =0; i<plstra.length; ++i){
		    		  plstra[i] = PositionLimitStrategy.fromValue(firstRow(m.positionLimitStrategy)[i]);
		    	  }
		    	  rx.getPosition().setStrategy(plstra);

		      }
		      return rx;
		   }

		   public static SafetyParamsStruct toStruct(RobotConfigXml rx) {
		      SafetyParamsStruct m;

		      m = new SafetyParamsStruct();

		      m.positionMinLimit = wrapRow(rx.getPosition().getMinLimit());
		      m.positionMaxLimit = wrapRow(rx.getPosition().getMaxLimit());
		      m.velocityMinLimit = wrapRow(rx.getVelocity().getMinLimit());
		      m.velocityMaxLimit = wrapRow(rx.getVelocity().getMaxLimit());
		      m.effortMinLimit = wrapRow(rx.getEffort().getMinLimit());
		      m.effortMaxLimit = wrapRow(rx.getEffort().getMaxLimit());
		      // When the XML has no strategies, the strategy fields are left at whatever the new
		      // struct starts with.
		      if(rx.getMotionStop().getStrategy() != null)
		      {
		    	  double[] temp = new double[rx.getMotionStop().getStrategy().length];
		    	  for(int i =0; i<temp.length; ++i) {
		    		  temp[i] = rx.getMotionStop().getStrategy()[i].getValue();
		    	  }
		    	  m.mStopStrategy = wrapRow(temp);
		      }
		      if(rx.getPosition().getStrategy() != null)
		      {
		    	  double[] temp = new double[rx.getPosition().getStrategy().length];
		    	  for(int i =0; i<temp.length; ++i) {
		    		  temp[i] = rx.getPosition().getStrategy()[i].getValue();
		    	  }
		    	  m.positionLimitStrategy = wrapRow(temp);
		      }

		      return m;

		   }

		   /**
		    * Only row 0 is returned, so {{1,2},{3,4}} gives {1,2}.
		    */
		   private static double[] firstRow(double[][] matrix){
		      return matrix == null || matrix.length == 0 || matrix[0] == null ? null : matrix[0];
		   }

		   /**
		    * The row is wrapped, not copied, so the struct and the XML share the same array.
		    */
		   private static double[][] wrapRow(double[] row){
		      return row == null ? null : new double[][]{ row };
		   }

}
