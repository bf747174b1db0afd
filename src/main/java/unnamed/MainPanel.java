package unnamed;

import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * The main panel of the window: the pages over the button bar.
 */
public class MainPanel extends GridBagPanel
{
	private final ButtonBar bar = new ButtonBar();
	private final d1 pages = new d1(bar.c());

	public MainPanel()
	{
		Insets none = new Insets(0, 0, 0, 0);

		addComponent(pages, 0, 0, 1, 1, GridBagConstraints.BOTH, none, GridBagConstraints.CENTER, 1, 1);
		addComponent(bar, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL, none, GridBagConstraints.CENTER, 1, 0);
	}

	public d1 c()
	{
		return pages;
	}

	public ButtonBar b()
	{
		return bar;
	}
}
