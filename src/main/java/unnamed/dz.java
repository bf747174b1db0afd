package unnamed;

import java.awt.Frame;

/**
 * The uninstaller's window.
 */
public class dz extends Frame
{
	private final d3 main = new d3();

	public dz()
	{
		super(z.a("dz.title"));
		add(main);
		setSize(520, 380);
		setLocationRelativeTo(null);
	}

	public d3 b()
	{
		return main;
	}
}
