/*
 * A Container with a GridBagLayout whose addComponent overloads forward to GridBagHelper, so they
 * use its shared static constraints; this class never assigns its own constraints field.
 */
package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

public class GridBagContainer extends Container implements ad {

	public GridBagConstraints constraints = null;

	public GridBagContainer() {		
		setLayout(new GridBagLayout());
	}

	public void addComponent(Component component, int x, int y, int width, int height, int fill, Insets insets, int anchor) {
		GridBagHelper.add(
				this,
				component, 
				x, y, 
				width, height, 
				fill, 
				insets, 
				anchor);
	} 
	
	/**
	 * Passes zero padding; the int weights widen to the double weightx and weighty.
	 */
	public void addComponent(Component component, int x, int y, int width, int height, int fill, Insets insets, int anchor, int weightx, int weighty) {
		GridBagHelper.add(
				this,
				component, 
				x, y, 
				width, height, 
				fill, 0, 0,
				insets, 
				anchor,
				weightx, weighty);
	} 
}
