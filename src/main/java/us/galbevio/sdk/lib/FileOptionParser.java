/*
 * Reads a file option by passing the value and its argument position to
 * InputPathParsers.parseFile.
 */
package us.galbevio.sdk.lib;

import java.io.File;

final class FileOptionParser extends FileOptionBase
{
	
	@Override
	protected final File readFile(DynamicValue input)
	{
		return InputPathParsers.parseFile(input, position());
	}
  
}
