/*
 * Parses an argument list that holds only a required file argument, which the subclass's readFile
 * converts. Any named option is rejected, and read resets the file to null first.
 */
package us.galbevio.sdk.lib;

import java.io.File;

abstract class FileOptionBase extends ArgParser {

  private static final String[] noKeys = {};

  private File file;
  public final File getFile() { return file; }
  protected abstract File readFile( DynamicValue value );

  @Override
  public final void reset() {
    super.reset();
    file = null;
  }

  public final void read( final ArgumentList args ) {
    reset();
    init( args );

    requireArgument( "file" );
    file = readFile( nextArg() );

    parseAll();
  }

  @Override protected final void setOption( String key, DynamicValue value ) {
    throw unrecognizedParameter( key, noKeys );
  }
}
