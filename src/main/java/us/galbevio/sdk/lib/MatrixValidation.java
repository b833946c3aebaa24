/*
 * Checks and reads single-row double[][] matrices, treating null, zero-length and a lone null row
 * as empty. Only row 0 is ever indexed, and the index arguments pick the column within it.
 */
package us.galbevio.sdk.lib;

public final class MatrixValidation {

   public static boolean isValidVector( int columns, int rows, double[][] m ) {
      // An empty matrix passes; otherwise there must be exactly one row whose length equals rows,
      // so {{1,2,3}} with rows 3 is valid.
      return isEmptyMatrix( m ) || m.length == 1 && m[0].length == rows;
   }

   public static double getValue( int columns, int row, double[][] m ) {
      // Without a row 0 the result is NaN.
      return hasRow(0, m) ? m[0][row] : Double.NaN;
   }

   public static boolean isFiniteValue( int columns, int rows, double[][] m ) {
      return hasRow(0, m) && Numbers.isFinite( m[0][rows] );
   }

   public static boolean isNotNaN( int rows, int columns, double[][] m ) {
      return hasRow(0, m) && !Double.isNaN( m[0][columns] );
   }

   public static double getRow( int row, int column, double[][] m ) {
      return hasRow(row, m) ? m[row][column] : Double.NaN;
   }

   public static boolean hasEnumValue( int rows, int columns, double[][] m ) {
      return isNotNaN( rows, columns, m );
   }

   public static boolean hasRow(int row, double[][] m) {
      return !isEmptyMatrix(m) && m[row] != null;
   }

   private static boolean isEmptyMatrix( final double[][] m ) {
      return m == null || m.length == 0 || m.length == 1 && m[0] == null;
   }

}
