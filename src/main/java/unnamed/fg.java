package unnamed;

/**
 * Thrown when a Mac OS call, such as a launch, answers with an error; the cause is its MacOSError.
 */
public class fg extends Exception
{
	public fg(Exception cause)
	{
		super(cause);
	}
}
