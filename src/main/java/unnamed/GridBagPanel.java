/*
 * A Container that owns its own GridBagLayout and one reusable GridBagConstraints, both created in
 * the constructor.
 */
package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

public class GridBagPanel extends Container {
	
	public GridBagConstraints constraints;
	public GridBagLayout layout;
	
	public GridBagPanel() {		
		constraints = new GridBagConstraints();
		layout = new GridBagLayout();
		setLayout(layout);
	}
	
	/**
	 * Sets grid position, size, fill, insets, anchor and weights but never ipadx or ipady;
	 * setConstraints stores a clone, so reuse leaves earlier components unchanged.
	 */
	public void addComponent(Component c, int x, int y, int width, int height, int fill, Insets insets, int anchor, double weightx, double weighty) {
		constraints.gridx = x;
		constraints.gridy = y;
		constraints.gridwidth = width;
		constraints.gridheight = height;
		constraints.fill = fill;
		constraints.insets = insets;
		constraints.anchor = anchor;
		constraints.weightx = weightx;
		constraints.weighty = weighty;
		layout.setConstraints(c, constraints);
		add(c);
	}
}
