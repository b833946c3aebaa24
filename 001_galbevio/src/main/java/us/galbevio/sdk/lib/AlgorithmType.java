package us.galbevio.sdk.lib;

/**
 * Lists the trajectory algorithms and resolves a string key to one of them.
 */
enum AlgorithmType {

	MinJerkPhase( "MinJerkPhase" ),
    UnconstrainedQp( "UnconstrainedQp" );

   final String key;

   /**
    * values() builds a new array on each call, so it is called once here and the result is reused.
    */
   private static AlgorithmType[] cachedValues = values();
   
   AlgorithmType( String key ) {
      this.key = key;
   }

   /**
    * Only string values are compared, using equalsIgnoreCase2. A non-string, or a string matching
    * no key, throws an error that lists the accepted keys.
    */
   public static AlgorithmType fromKey( DynamicValue value ) {
      if ( value.isString() ) {
         final String str = value.getString();
         for ( AlgorithmType e : cachedValues )
            if ( ArgParser.equalsIgnoreCase2( str, e.key ) )
               return e;
      }

      final String keyList = "\n    '" + MinJerkPhase.key + "', " +
                             "\n    '" + UnconstrainedQp.key + "'";

      throw ArgParser.unsupportedArgument(1, keyList);
   }

}
