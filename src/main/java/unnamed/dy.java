package unnamed;

/**
 * The uninstall record has no product name or no locale line.
 */
public class dy extends Exception
{
	public dy(String message)
	{
		super(message);
	}
}
