package unnamed;

import java.io.File;

/**
 * A file of the installer's. MacFile extends it with the Mac OS calls.
 */
public class ag extends File
{
	public ag(String path)
	{
		super(path);
	}

	/**
	 * Called before the file is handed to a native call. A plain file holds no state of its own
	 * to bring up to date, so there is nothing to do.
	 */
	public void d()
	{
	}
}
