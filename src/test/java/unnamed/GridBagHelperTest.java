/*
 * Checks the constraints that GridBagHelper and the two grid-bag container classes record for each
 * component, by reading them back from the GridBagLayout. It covers the four-cell form, the form
 * with fill, insets and anchor, the spacer form, and addComponent with weights and with null
 * insets.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Arrays;

import org.junit.Test;

public class GridBagHelperTest
{
	private static GridBagConstraints of(Container c, Component component)
	{
		// getConstraints returns a copy of what the layout stored, so reading it changes nothing.
		return ((GridBagLayout) c.getLayout()).getConstraints(component);
	}

	@Test
	public void helperPlacesEachComponentWithItsOwnConstraints()
	{
		Container c = new Container();
		Component first = new Container(), second = new Container();
		c.setLayout(new GridBagLayout());

		GridBagHelper.add(c, first, 1, 2, 3, 4);
		GridBagHelper.add(c, second, 0, 0, 1, 1, GridBagConstraints.BOTH, new Insets(1, 2, 3, 4), GridBagConstraints.EAST);
		// The spacer becomes the third child, at index 2; it fills the rest of its row and its
		// weights multiply to 1.
		GridBagHelper.add(c, 5, 6);

		GridBagConstraints a = of(c, first), b = of(c, second), spacer = of(c, c.getComponent(2));
		assertEquals(Arrays.asList(1, 2, 3, 4), Arrays.asList(a.gridx, a.gridy, a.gridwidth, a.gridheight));
		// The four-cell form defaults to zero insets and a CENTER anchor.
		assertEquals(new Insets(0, 0, 0, 0), a.insets);
		assertEquals(GridBagConstraints.CENTER, a.anchor);
		assertEquals(new Insets(1, 2, 3, 4), b.insets);
		assertEquals(GridBagConstraints.EAST, b.anchor);
		assertTrue(c.getComponent(2) instanceof Spacer);
		assertEquals(GridBagConstraints.BOTH, spacer.fill);
		assertEquals(GridBagConstraints.REMAINDER, spacer.gridwidth);
		assertEquals(1.0, spacer.weightx * spacer.weighty, 0);
	}

	@Test
	public void panelsKeepEachComponentsWeightsAndInsets()
	{
		GridBagPanel panel = new GridBagPanel();
		GridBagContainer container = new GridBagContainer();
		Component first = new Container(), second = new Container(), third = new Container();

		panel.addComponent(first, 0, 0, 1, 1, GridBagConstraints.NONE, new Insets(1, 1, 1, 1), GridBagConstraints.WEST, 0.5, 0);
		panel.addComponent(second, 0, 1, 1, 1, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), GridBagConstraints.EAST, 1, 1);
		container.addComponent(third, 0, 0, 1, 1, GridBagConstraints.NONE, null, GridBagConstraints.EAST, 1, 0);

		assertEquals(0.5, of(panel, first).weightx, 0);
		assertEquals(new Insets(1, 1, 1, 1), of(panel, first).insets);
		assertEquals(GridBagConstraints.BOTH, of(panel, second).fill);
		assertEquals(1.0, of(container, third).weightx, 0);
		// Null insets are stored as zero insets, and the container keeps weightx 1 while the panel
		// kept 0.5, so each component keeps its own weights.
		assertEquals(new Insets(0, 0, 0, 0), of(container, third).insets);
	}
}
