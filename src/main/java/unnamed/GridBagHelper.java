/*
 * Places components in a GridBag container by filling one shared static GridBagConstraints and
 * adding with it. Every overload ends in the thirteen-argument add, which assigns each field it
 * uses before the call, so no value from an earlier call carries over.
 */
package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

public class GridBagHelper {

	public static GridBagConstraints constraints = new GridBagConstraints();
	
	public static void add(
			Container container, 
			Component component, 
			int x, int y, 
			int width, int height) {
		// Defaults: no fill, no padding, zero insets, centred and zero weights, so the cell keeps
		// its preferred size.
		add(container, component, x, y, width, height, GridBagConstraints.NONE, 0, 0, null, GridBagConstraints.CENTER, 0, 0);
	}
	
	public static void add(
			Container container, 
			Component component, 
			int x, int y, 
			int width, int height, 
			int fill, int anchor, 
			int weightx, int weighty) {
		add(container, component, x, y, width, height, fill, 0, 0, null, anchor, weightx, weighty);
	}
	
	public static void add(
			Container container, 
			Component component, 
			int x, int y, 
			int width, int height, 
			int fill, int ipadx, int ipady, 
			Insets insets, 
			int anchor, 
			int weightx, int weighty) {
		constraints.gridx = x;
		constraints.gridy = y;
		constraints.gridwidth = width;
		constraints.gridheight = height;
		constraints.fill = fill;
		constraints.ipadx = ipadx;
		constraints.ipady = ipady;
		// Overloads that pass null still leave a non-null zero Insets in the shared constraints.
		if( insets == null ) {
			insets = new Insets(0, 0, 0, 0);
		}
		constraints.insets = insets;
		constraints.anchor = anchor;
		constraints.weightx = weightx;
		constraints.weighty = weighty;
		// GridBagLayout keeps its own clone of the constraints when the component is added, which
		// is why the one shared object can be refilled next call.
		container.add(component, constraints);
	}
	
	public static void add(
			Container container, 
			Component component, 
			int x, int y, 
			int width, int height, 
			int fill, 
			Insets insets, 
			int anchor) {
		add(container, component, x, y, width, height, fill, 0, 0, insets, anchor, 0, 0);
	}

	public static void add(Container container, int x, int y) {
		// REMAINDER width and height, BOTH fill and weights 1 make the spacer take the rest of
		// its row and column and all spare space.
		add(container, new Spacer(), x, y, GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 1, 1);
	}
}
