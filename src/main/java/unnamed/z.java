package unnamed;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The program's strings, from the bundle unnamed/uninstaller.properties. Until a locale is picked
 * they come from the bundle for the default locale.
 */
public class z
{
	private static final String BUNDLE = "unnamed.uninstaller";

	private static ResourceBundle bundle = ResourceBundle.getBundle(BUNDLE);

	public static void a(Locale l)
	{
		bundle = ResourceBundle.getBundle(BUNDLE, l);
	}

	public static String a(String key)
	{
		return bundle.getString(key);
	}
}
