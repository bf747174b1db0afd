package unnamed;

/**
 * The button labels: a moves to the next page, d ends the program once the uninstall is done.
 */
public class d2
{
	public static final String a = z.a("d2.a");
	public static final String d = z.a("d2.d");
}
