package unnamed;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;
import java.util.Vector;

/**
 * The progress view: the items in a list, the one being removed selected, a message and a bar.
 */
public class d5 extends GridBagPanel
{
	final List list = new List(10);
	final Label message = new Label();
	int progress;

	private final Canvas bar = new Canvas()
	{
		public void paint(Graphics g)
		{
			g.setColor(Color.gray);
			g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
			g.setColor(Color.blue);
			g.fillRect(1, 1, (getWidth() - 2) * progress / 100, getHeight() - 2);
		}
	};

	public d5()
	{
		Insets insets = new Insets(4, 12, 4, 12);

		addComponent(list, 0, 0, 1, 1, GridBagConstraints.BOTH, insets, GridBagConstraints.CENTER, 1, 1);
		addComponent(message, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL, insets, GridBagConstraints.WEST, 1, 0);
		bar.setSize(100, 16);
		addComponent(bar, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL, insets, GridBagConstraints.WEST, 1, 0);
	}

	public void a(Vector items)
	{
		list.removeAll();
		for( Object item : items )
		{
			list.add(String.valueOf(item));
		}
	}

	/**
	 * Selects the next item of the list: the first when none is selected yet.
	 */
	public void d()
	{
		int next = list.getSelectedIndex() + 1;

		list.select(next);
		list.makeVisible(next);
	}

	public void a(String s)
	{
		message.setText(s);
	}

	public void a(int n)
	{
		progress = n;
		bar.repaint();
	}
}
