/*
 * Stacks a bold title, a text label and a list in one column over a spacer row; the list stays
 * hidden until a(String[]) fills it, and a(String) retitles the page.
 */
package unnamed;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;

import com.zerog.ia.uninstaller.UnInstaller;

/**
 * A page of text under a title, with a list that shows once names are given to it.
 */
public class TextPage extends GridBagPanel
{
	final Label title;
	final List list = new List(10);

	public TextPage(String title, String text)
	{
		Insets insets = new Insets(8, 12, 4, 12);

		this.title = new Label(title);
		this.title.setFont(UnInstaller.boldFont);
		addComponent(this.title, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, insets, GridBagConstraints.WEST, 1, 0);
		addComponent(new Label(text), 0, 1, 1, 1, GridBagConstraints.HORIZONTAL, insets, GridBagConstraints.WEST, 1, 0);
		addComponent(list, 0, 2, 1, 1, GridBagConstraints.BOTH, insets, GridBagConstraints.CENTER, 1, 1);
		// Hidden so a page with no names shows only its title and text.
		list.setVisible(false);
		GridBagHelper.add(this, 0, 3);
	}

	public void a(String s)
	{
		title.setText(s);
	}

	public void a(String[] names)
	{
		// Clearing first makes a second call replace the names rather than add to them.
		list.removeAll();
		for( String name : names )
		{
			list.add(name);
		}
		list.setVisible(true);
	}
}
