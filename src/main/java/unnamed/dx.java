package unnamed;

/**
 * The uninstall record is missing or can't be read.
 */
public class dx extends Exception
{
	public dx(String message)
	{
		super(message);
	}
}
