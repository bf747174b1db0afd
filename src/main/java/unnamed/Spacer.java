/*
 * Empty container that GridBagHelper adds to absorb spare space.
 */
package unnamed;

import java.awt.Container;

public class Spacer extends Container
{
	public Spacer() { }
}
