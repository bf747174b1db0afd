/*
 * Window titled from the string bundle that holds the main panel, 520 by 380, centred on screen.
 */
package unnamed;

import java.awt.Frame;

/**
 * The uninstaller's window.
 */
public class dz extends Frame
{
	private final MainPanel main = new MainPanel();

	public dz()
	{
		super(z.a("dz.title"));
		add(main);
		setSize(520, 380);
		setLocationRelativeTo(null);
	}

	public MainPanel b()
	{
		return main;
	}
}
