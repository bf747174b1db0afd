package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import com.zerog.ia.uninstaller.UnInstaller;

/**
 * The uninstall engine. It works from the uninstall record: the product's name on line 1, its
 * locale (such as en_US) on line 2, then one installed path a line, in the order they are to be
 * removed.
 */
public class dv
{
	public static final String RECORD = "uninstall.txt";

	private final File record;
	private String name;
	private Locale locale;
	private final Vector items = new Vector();
	private final Vector left = new Vector();
	private List<String> recordLines;

	private dv(File record)
	{
		this.record = record;
	}

	/**
	 * The engine for the record in the folder the program is started from.
	 */
	public static dv p()
	{
		return new dv(new File(System.getProperty("user.dir"), RECORD));
	}

	/**
	 * The record's lines, read once: i() and h() both run at start.
	 */
	private List<String> read() throws dx, dy
	{
		if( recordLines != null )
		{
			return recordLines;
		}
		List<String> lines;
		try
		{
			lines = Files.readAllLines(record.toPath());
		}
		catch( IOException e )
		{
			throw new dx("Can't read " + record + ": " + e);
		}
		if( lines.size() < 2 || lines.get(0).trim().isEmpty() || lines.get(1).trim().isEmpty() )
		{
			throw new dy(record + " has no product name or no locale line");
		}
		recordLines = lines;
		return lines;
	}

	/**
	 * Reads the record's head: the product's name and its locale.
	 */
	public void i() throws dx, dy
	{
		List<String> lines = read();
		name = lines.get(0).trim();
		locale = Locale.forLanguageTag(lines.get(1).trim().replace('_', '-'));
	}

	/**
	 * Loads the recorded paths as the items to remove.
	 */
	public void h() throws dx, dy
	{
		List<String> lines = read();
		for( String line : lines.subList(2, lines.size()) )
		{
			if( !line.trim().isEmpty() )
			{
				items.addElement(line.trim());
			}
		}
	}

	public Locale e()
	{
		return locale;
	}

	public String f()
	{
		return name;
	}

	public Vector d()
	{
		return items;
	}

	/**
	 * The items that could not be removed.
	 */
	public Vector g()
	{
		return left;
	}

	/**
	 * Begins the uninstall with no item left in place yet.
	 */
	public void b() throws dx, dy
	{
		left.removeAllElements();
	}

	/**
	 * Removes item i: a file, or a folder once it is empty. An item still on disk afterwards is
	 * left in place and named by g().
	 */
	public void a(int i) throws dx, dy
	{
		String path = (String) items.elementAt(i);
		File file = new File(path);

		UnInstaller.showMessage(z.a("dv.removing") + " " + path);
		if( file.exists() && !file.delete() )
		{
			left.addElement(path);
		}
		UnInstaller.setProgress(100);
	}
}
