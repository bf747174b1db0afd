/*
 * Holds one Next button in a grid-bag row, anchored right, and hands it out through c() so the
 * pages can listen to it.
 */
package unnamed;

import java.awt.Button;
import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * The button bar under the pages.
 */
public class ButtonBar extends GridBagContainer
{
	private final Button next = new Button(d2.a);

	public ButtonBar()
	{
		addComponent(next, 0, 0, 1, 1, GridBagConstraints.NONE, new Insets(8, 12, 12, 12), GridBagConstraints.EAST, 1, 0);
	}

	public Button c()
	{
		return next;
	}
}
