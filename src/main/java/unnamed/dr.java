package unnamed;

public class dr
{
	/**
	 * A path in the form the native calls take. They take the platform's own paths, so it is
	 * returned as it is.
	 */
	public static String a(String path)
	{
		return path;
	}
}
